/*
 * Gives typed access to the three views of the dialog_collection layout: an EditText, a Spinner
 * and a TextView. Both inflate methods create the tree and pass it to bind. bind finds each view
 * by id and calls the private constructor only after all three are found.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code dialog_collection} layout file.
 */
public final class DialogCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCollectionName;

  @NonNull
  public final Spinner spinnerCollection;

  @NonNull
  public final TextView spinnerTitle;

  /**
   * Private, so bind is the only path to an instance.
   */
  private DialogCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCollectionName, @NonNull Spinner spinnerCollection,
      @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.editCollectionName = editCollectionName;
    this.spinnerCollection = spinnerCollection;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can still provide layout params, then attaches by hand when
    // asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks editCollectionName, then spinnerCollection, then spinnerTitle. The first null stops
    // the block and is the one reported.
    missingId: {
      id = R.id.editCollectionName;
      EditText editCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionName == null) {
        break missingId;
      }

      id = R.id.spinnerCollection;
      Spinner spinnerCollection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCollection == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DialogCollectionBinding((RelativeLayout) rootView, editCollectionName,
          spinnerCollection, spinnerTitle);
    }
    // Turns the int id into its full resource name, for example one ending in id/spinnerTitle, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
