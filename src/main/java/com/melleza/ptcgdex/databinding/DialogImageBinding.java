/*
 * Gives typed access to the single ImageView of the dialog_image layout, obtained either through
 * the inflate methods or by calling bind on an existing tree.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code dialog_image} layout file.
 */
public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHiResCard;

  /**
   * Private, reached only from bind after the image view was found.
   */
  private DialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHiResCard) {
    this.rootView = rootView;
    this.imgHiResCard = imgHiResCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so attachToParent set to true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgHiResCard;
      // With a single lookup, imgHiResCard is the only id the exception can report.
      ImageView imgHiResCard = ViewBindings.findChildViewById(rootView, id);
      if (imgHiResCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new DialogImageBinding((RelativeLayout) rootView, imgHiResCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing image view surfaces as a NullPointerException with the id's resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
