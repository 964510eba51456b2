/*
 * Binds the item_set layout: a LinearLayout root holding an ImageView and two TextViews. The two
 * inflate overloads build the tree and call bind, which finds each child by id and either returns
 * a fully filled binding or throws naming the first child it could not find.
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

public final class ItemSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSet;

    @NonNull
    public final TextView textSet;

    @NonNull
    public final TextView textSetSize;

    private ItemSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSet, @NonNull TextView textSet,
            @NonNull TextView textSetSize) {
        this.rootView = rootView;
        this.imgSet = imgSet;
        this.textSet = textSet;
        this.textSetSize = textSetSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so it stays detached and has no container layout
     * parameters.
     */
    @NonNull
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters, with attachToRoot false; addView runs below
        // on request and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Checks imgSet, then textSet, then textSetSize. Example: if only textSetSize is missing,
        // both earlier lookups succeed and id ends as R.id.textSetSize.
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

            id = R.id.textSetSize;
            TextView textSetSize = ViewBindings.findChildViewById(rootView, id);
            if (textSetSize == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout top view; anything else throws
            // ClassCastException.
            return new ItemSetBinding((LinearLayout) rootView, imgSet, textSet, textSetSize);
        }
        // getResourceName yields the package:id/entry form of the stored id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
