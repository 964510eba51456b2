/*
 * Binds the item_collection layout: a LinearLayout root holding two ImageButtons, an ImageView, a
 * nested LinearLayout and a TextView. Both inflate overloads create the view tree and pass it to
 * bind. bind resolves every child by id before building the binding, so the fields are either all
 * set or no binding is returned at all.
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

public final class ItemCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageButton btnEdit;

    @NonNull
    public final ImageView imgCollection;

    /**
     * This is a LinearLayout inside the root, distinct from rootView; the two must not be confused
     * when adding or removing children.
     */
    @NonNull
    public final LinearLayout layoutCollectionDetail;

    @NonNull
    public final TextView txtCardName;

    private ItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnEdit, @NonNull ImageView imgCollection,
            @NonNull LinearLayout layoutCollectionDetail, @NonNull TextView txtCardName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.imgCollection = imgCollection;
        this.layoutCollectionDetail = layoutCollectionDetail;
        this.txtCardName = txtCardName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so no container layout parameters are applied and it is
     * not attached.
     */
    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout parameters; attachToRoot false means the inflater
        // returns the root itself. Attaching happens below only on request, and it throws a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run in the order btnDelete, btnEdit, imgCollection, layoutCollectionDetail,
        // txtCardName. Example: a layout without btnEdit breaks out with id equal to R.id.btnEdit,
        // even if later views are also missing.
        missingId: {
            id = R.id.btnDelete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.imgCollection;
            ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
            if (imgCollection == null) {
                break missingId;
            }

            id = R.id.layoutCollectionDetail;
            // The result is typed by the assignment, so a view with this id that is not a
            // LinearLayout fails with a ClassCastException rather than returning null.
            LinearLayout layoutCollectionDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollectionDetail == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new ItemCollectionBinding((LinearLayout) rootView, btnDelete, btnEdit, imgCollection,
                    layoutCollectionDetail, txtCardName);
        }
        // getResourceName maps the int id to its package:id/entry form so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
