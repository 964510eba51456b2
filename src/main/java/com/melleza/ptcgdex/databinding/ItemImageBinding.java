/*
 * Wraps the item_image layout, a LinearLayout root holding a single ImageView. Both inflate
 * overloads pass the new tree to bind, and bind fails with an exception if that ImageView is not
 * found.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCost;

    private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCost) {
        this.rootView = rootView;
        this.imgCost = imgCost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left detached and without container layout parameters.
     */
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters; attachToParent decides whether addView runs,
        // which throws a NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // With one lookup, a break can only leave id equal to R.id.imgCost.
        missingId: {
            id = R.id.imgCost;
            ImageView imgCost = ViewBindings.findChildViewById(rootView, id);
            if (imgCost == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemImageBinding((LinearLayout) rootView, imgCost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
