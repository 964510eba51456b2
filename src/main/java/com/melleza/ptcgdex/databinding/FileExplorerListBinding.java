/*
 * Gives typed access to the file_explorer_list layout: its ConstraintLayout root, an ImageView and
 * a TextView. bind treats the root itself as clBackground and finds the other two views by id
 * before calling the private constructor. Both inflate methods end in bind.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code file_explorer_list} layout file.
 */
public final class FileExplorerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileAbsolutePath;

  private FileExplorerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivFile,
      @NonNull TextView tvFileAbsolutePath) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivFile = ivFile;
    this.tvFileAbsolutePath = tvFileAbsolutePath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileExplorerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileExplorerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_explorer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before any lookup, so a wrong root type throws
   * ClassCastException even when no view is missing.
   */
  @NonNull
  public static FileExplorerListBinding bind(@NonNull View rootView) {
    // The root view itself is the clBackground view.
    ConstraintLayout clBackground = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here are snake_case resource names, iv_file and tv_file_absolute_path, while the
      // fields are camelCase, so searching the layout for a field name finds nothing.
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_file_absolute_path;
      TextView tvFileAbsolutePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFileAbsolutePath == null) {
        break missingId;
      }

      return new FileExplorerListBinding((ConstraintLayout) rootView, clBackground, ivFile,
          tvFileAbsolutePath);
    }
    // Gives the resource name of the missing id, such as one ending in id/iv_file, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
