/*
 * Binds the item_price layout: a LinearLayout root containing an ImageView and two TextViews,
 * exposed as public fields. inflate builds the tree and calls bind. bind looks up each child by id
 * once, so the fields never change, and it throws if any child is missing.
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

public final class ItemPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCardPrice;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceName;

    private ItemPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCardPrice,
            @NonNull TextView textPrice, @NonNull TextView textPriceName) {
        this.rootView = rootView;
        this.imgCardPrice = imgCardPrice;
        this.textPrice = textPrice;
        this.textPriceName = textPriceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached root with no layout parameters taken from a container.
     */
    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the root gets the parent's layout parameters and is
        // returned directly. Attaching happens only when asked, and fails with a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Order is imgCardPrice, textPrice, textPriceName. Example: a layout lacking textPrice
        // breaks out with id equal to R.id.textPrice, and textPriceName is never checked.
        missingId: {
            id = R.id.imgCardPrice;
            ImageView imgCardPrice = ViewBindings.findChildViewById(rootView, id);
            if (imgCardPrice == null) {
                break missingId;
            }

            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textPriceName;
            TextView textPriceName = ViewBindings.findChildViewById(rootView, id);
            if (textPriceName == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
            return new ItemPriceBinding((LinearLayout) rootView, imgCardPrice, textPrice, textPriceName);
        }
        // Converts the id into a package:id/entry name so the exception identifies the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
