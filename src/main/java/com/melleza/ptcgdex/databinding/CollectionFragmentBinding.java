/*
 * Gives typed access to the six views of the collection_fragment layout: a search button, a bar,
 * an empty-state image and its container, a list and a result count text. Both inflate methods
 * build the view tree and pass it to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind finds every required view by id before it calls the private constructor, so an
 * instance is made only once all six views are present.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code collection_fragment} layout file.
 */
public final class CollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final LinearLayout customBar;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView textResultCount;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private CollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull LinearLayout customBar, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView recyclerSearch,
      @NonNull TextView textResultCount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.customBar = customBar;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerSearch = recyclerSearch;
    this.textResultCount = textResultCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's layout attributes from the file are ignored.
   */
  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards, so the parent only lends its layout params
    // during inflation. When attachToParent is true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several views are missing the error names the
    // earliest one, btnSearch before customBar.
    missingId: {
      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.customBar;
      LinearLayout customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.textResultCount;
      TextView textResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultCount == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CollectionFragmentBinding((RelativeLayout) rootView, btnSearch, customBar,
          imgEmpty, layoutEmpty, recyclerSearch, textResultCount);
    }
    // Converts the numeric id to a name such as "com.melleza.ptcgdex:id/btnSearch" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
