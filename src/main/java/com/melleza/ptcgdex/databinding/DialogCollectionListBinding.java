/*
 * Gives typed access to four views of the dialog_collection_list layout: an ImageView, a
 * RelativeLayout, a RecyclerView and a TextView. The inflate methods create the tree and end in
 * bind, which can also be given a tree inflated elsewhere. bind finds each view by id and builds
 * the object only when all four are present.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * {@code dialog_collection_list} layout file.
 */
public final class DialogCollectionListBinding implements ViewBinding {
  /**
   * Root, handed out by getRoot typed as RelativeLayout. layoutEmptyCollection is a separate
   * RelativeLayout found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout layoutEmptyCollection;

  @NonNull
  public final RecyclerView recyclerCollectionChoice;

  @NonNull
  public final TextView textCollectionTitle;

  private DialogCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout layoutEmptyCollection,
      @NonNull RecyclerView recyclerCollectionChoice, @NonNull TextView textCollectionTitle) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layoutEmptyCollection = layoutEmptyCollection;
    this.recyclerCollectionChoice = recyclerCollectionChoice;
    this.textCollectionTitle = textCollectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the layout attributes
    // on the root ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are missing: imgEmpty is
    // checked first and textCollectionTitle last.
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCollection;
      RelativeLayout layoutEmptyCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCollection == null) {
        break missingId;
      }

      id = R.id.recyclerCollectionChoice;
      RecyclerView recyclerCollectionChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionChoice == null) {
        break missingId;
      }

      id = R.id.textCollectionTitle;
      TextView textCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCollectionTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The root cast fails with ClassCastException
      // for a root that is not a RelativeLayout.
      return new DialogCollectionListBinding((RelativeLayout) rootView, imgEmpty, layoutEmptyCollection,
          recyclerCollectionChoice, textCollectionTitle);
    }
    // Resolves the id to a resource name, such as one ending in id/imgEmpty, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
