/*
 * Gives typed access to the five views of the dialog_search layout under a LinearLayout root:
 * three CheckBoxes, an EditText and a Spinner. Both inflate methods produce the tree and pass it
 * to bind. bind locates each view by id and only then calls the private constructor, so no field
 * of an instance is null.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code dialog_search} layout file.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkPokemon;

  @NonNull
  public final CheckBox checkTrainer;

  @NonNull
  public final EditText pokemonName;

  @NonNull
  public final Spinner setSpinner;

  /**
   * Three CheckBox parameters come in a row, so bind must pass them in the same order. Otherwise
   * checkAll, checkPokemon and checkTrainer would be swapped without a compile error.
   */
  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAll,
      @NonNull CheckBox checkPokemon, @NonNull CheckBox checkTrainer,
      @NonNull EditText pokemonName, @NonNull Spinner setSpinner) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.checkPokemon = checkPokemon;
    this.checkTrainer = checkTrainer;
    this.pokemonName = pokemonName;
    this.setSpinner = setSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, letting the parent shape layout params
    // either way. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from checkAll through setSpinner in this order, so the first missing view in
    // that order is the one reported.
    missingId: {
      id = R.id.checkAll;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkPokemon;
      CheckBox checkPokemon = ViewBindings.findChildViewById(rootView, id);
      if (checkPokemon == null) {
        break missingId;
      }

      id = R.id.checkTrainer;
      CheckBox checkTrainer = ViewBindings.findChildViewById(rootView, id);
      if (checkTrainer == null) {
        break missingId;
      }

      id = R.id.pokemonName;
      EditText pokemonName = ViewBindings.findChildViewById(rootView, id);
      if (pokemonName == null) {
        break missingId;
      }

      id = R.id.setSpinner;
      Spinner setSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setSpinner == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new DialogSearchBinding((LinearLayout) rootView, checkAll, checkPokemon, checkTrainer,
          pokemonName, setSpinner);
    }
    // Converts the id to its resource name, for example one ending in id/setSpinner, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
