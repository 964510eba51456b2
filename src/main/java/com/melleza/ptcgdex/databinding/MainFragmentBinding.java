/*
 * Binds the main_fragment layout, whose root is a RelativeLayout rather than a LinearLayout. The
 * root holds a Google Mobile Ads AdView, an ImageButton, a nested RelativeLayout, a ProgressBar
 * and a RecyclerView. inflate creates the tree and hands it to bind, which resolves all five
 * children by id and throws on the first one missing. The fields are final, so they keep pointing
 * at these views for as long as the binding is held.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.melleza.ptcgdex.R;

public final class MainFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton btnReverse;

    /**
     * A RelativeLayout nested inside the root, separate from rootView even though both have the
     * same type.
     */
    @NonNull
    public final RelativeLayout customBar;

    @NonNull
    public final ProgressBar progressSet;

    @NonNull
    public final RecyclerView recyclerSet;

    private MainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull ImageButton btnReverse, @NonNull RelativeLayout customBar, @NonNull ProgressBar progressSet,
            @NonNull RecyclerView recyclerSet) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnReverse = btnReverse;
        this.customBar = customBar;
        this.progressSet = progressSet;
        this.recyclerSet = recyclerSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent here, so the root is detached and gets no layout parameters from a container.
     */
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only to build matching layout parameters; attachToRoot false
        // means the root is returned rather than the parent. attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run adView, btnReverse, customBar, progressSet, recyclerSet. Example: if
        // customBar is absent, id ends as R.id.customBar, and progressSet and recyclerSet are not
        // searched.
        missingId: {
            id = R.id.adView;
            // Assigning to AdView means a view with this id of another class throws
            // ClassCastException rather than being treated as missing.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnReverse;
            ImageButton btnReverse = ViewBindings.findChildViewById(rootView, id);
            if (btnReverse == null) {
                break missingId;
            }

            id = R.id.customBar;
            RelativeLayout customBar = ViewBindings.findChildViewById(rootView, id);
            if (customBar == null) {
                break missingId;
            }

            id = R.id.progressSet;
            ProgressBar progressSet = ViewBindings.findChildViewById(rootView, id);
            if (progressSet == null) {
                break missingId;
            }

            id = R.id.recyclerSet;
            RecyclerView recyclerSet = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSet == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; a layout with a different root
            // type fails here.
            return new MainFragmentBinding((RelativeLayout) rootView, adView, btnReverse, customBar, progressSet,
                    recyclerSet);
        }
        // The message names the first missing view in package:id/entry form, built from the id
        // left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
