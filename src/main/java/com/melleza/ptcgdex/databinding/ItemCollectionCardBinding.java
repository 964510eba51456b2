/*
 * Binds the item_collection_card layout, a LinearLayout root with two ImageButtons, an ImageView
 * and two TextViews. Any binding instance comes from bind, either directly on an existing view or
 * through an inflate overload. bind checks every expected child by id and throws as soon as one is
 * missing, so a built binding never holds a null field.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

public final class ItemCollectionCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnPrice;

    @NonNull
    public final ImageButton btnView;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final TextView txtCardCode;

    @NonNull
    public final TextView txtCardName;

    private ItemCollectionCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPrice,
            @NonNull ImageButton btnView, @NonNull ImageView imgCard, @NonNull TextView txtCardCode,
            @NonNull TextView txtCardName) {
        this.rootView = rootView;
        this.btnPrice = btnPrice;
        this.btnView = btnView;
        this.imgCard = imgCard;
        this.txtCardCode = txtCardCode;
        this.txtCardName = txtCardName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root; with no parent there are no container layout parameters to apply.
     */
    @NonNull
    public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent-specific layout
        // parameters and is returned itself. Attaching happens only when attachToParent is true,
        // and then a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_collection_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionCardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Five lookups in the order btnPrice, btnView, imgCard, txtCardCode, txtCardName. Example:
        // if imgCard is missing, id holds R.id.imgCard after the break, and the text views are not
        // checked.
        missingId: {
            id = R.id.btnPrice;
            ImageButton btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.btnView;
            ImageButton btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.imgCard;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.txtCardCode;
            TextView txtCardCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCardCode == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            // Runs only after every lookup returned a view; rootView must be a LinearLayout or the
            // cast throws ClassCastException.
            return new ItemCollectionCardBinding((LinearLayout) rootView, btnPrice, btnView, imgCard, txtCardCode,
                    txtCardName);
        }
        // Turns the stored id into a package:id/entry name for the message; only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
