/*
 * Gives typed access to the fragment_simple_file_explorer layout: a FrameLayout root holding one
 * RecyclerView. The inflate methods create the tree and pass it to bind, which finds the list by
 * id before the private constructor runs.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code fragment_simple_file_explorer} layout file.
 */
public final class FragmentSimpleFileExplorerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFileExplorer;

  private FragmentSimpleFileExplorerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFileExplorer) {
    this.rootView = rootView;
    this.recyclerFileExplorer = recyclerFileExplorer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleFileExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_simple_file_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleFileExplorerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id uses the snake_case resource name recycler_file_explorer, unlike the camelCase
      // field.
      id = R.id.recycler_file_explorer;
      RecyclerView recyclerFileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileExplorer == null) {
        break missingId;
      }

      // Only reached if the list was found. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new FragmentSimpleFileExplorerBinding((FrameLayout) rootView, recyclerFileExplorer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
