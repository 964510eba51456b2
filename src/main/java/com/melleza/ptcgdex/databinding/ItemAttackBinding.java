/*
 * Holds typed references to the views of the item_attack layout: a LinearLayout root that contains
 * a RecyclerView and two TextViews. Both inflate overloads end in bind. bind finds each child by
 * id once and throws if any child is absent, so callers can read the public fields directly
 * instead of searching the view tree again.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

public final class ItemAttackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerCost;

    @NonNull
    public final TextView txtAttack;

    @NonNull
    public final TextView txtDamage;

    private ItemAttackBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerCost,
            @NonNull TextView txtAttack, @NonNull TextView txtDamage) {
        this.rootView = rootView;
        this.recyclerCost = recyclerCost;
        this.txtAttack = txtAttack;
        this.txtDamage = txtDamage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is left
     * detached; the caller must add it to a parent.
     */
    @NonNull
    public static ItemAttackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that suit that parent.
        // attachToRoot stays false and attaching is done by hand below, so the inflater returns
        // the inflated layout rather than the parent. If attachToParent is true while parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_attack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttackBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run in field order: recyclerCost, then txtAttack, then txtDamage. If txtAttack
        // is missing, id still holds R.id.txtAttack when control leaves the block, and txtDamage
        // is never searched.
        missingId: {
            id = R.id.recyclerCost;
            RecyclerView recyclerCost = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCost == null) {
                break missingId;
            }

            id = R.id.txtAttack;
            TextView txtAttack = ViewBindings.findChildViewById(rootView, id);
            if (txtAttack == null) {
                break missingId;
            }

            id = R.id.txtDamage;
            TextView txtDamage = ViewBindings.findChildViewById(rootView, id);
            if (txtDamage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemAttackBinding((LinearLayout) rootView, recyclerCost, txtAttack, txtDamage);
        }
        // getResourceName turns the numeric id into a readable package:id/entry name, so the
        // message names txtAttack rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
