/*
 * Binds the item_spinner_set layout, a LinearLayout root with an ImageView and a TextView. It has
 * the same field names as the set binding but no textSetSize field, and it inflates a different
 * layout. inflate builds the tree and calls bind, which throws if either child is missing.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

public final class ItemSpinnerSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSet;

    @NonNull
    public final TextView textSet;

    private ItemSpinnerSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSet,
            @NonNull TextView textSet) {
        this.rootView = rootView;
        this.imgSet = imgSet;
        this.textSet = textSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root without container layout parameters.
     */
    @NonNull
    public static ItemSpinnerSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only, and the returned view is the root itself.
        // The manual addView runs only when attachToParent is true, and a null parent then throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_spinner_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerSetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Two lookups, imgSet and then textSet. If imgSet is missing, textSet is never searched
        // and id stays R.id.imgSet.
        missingId: {
            id = R.id.imgSet;
            ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
            if (imgSet == null) {
                break missingId;
            }

            id = R.id.textSet;
            TextView textSet = ViewBindings.findChildViewById(rootView, id);
            if (textSet == null) {
                break missingId;
            }

            // Needs the layout root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemSpinnerSetBinding((LinearLayout) rootView, imgSet, textSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
