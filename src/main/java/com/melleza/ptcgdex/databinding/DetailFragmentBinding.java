/*
 * Gives typed access to the seventeen views of the detail_fragment layout: five LinearLayouts,
 * four RecyclerViews, four TextViews, two ImageViews and two plain Views. The inflate methods
 * produce the tree and hand it to bind, which can also take a tree inflated elsewhere. bind looks
 * each view up in a fixed order. It builds the object through the private constructor only when
 * none is missing; otherwise it throws with the name of the first absent id.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melleza.ptcgdex.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code detail_fragment} layout file.
 */
public final class DetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a FrameLayout, so callers reach the root with its
   * concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout basicLayout;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout layoutAbility;

  @NonNull
  public final LinearLayout layoutResistance;

  @NonNull
  public final LinearLayout layoutRetreat;

  @NonNull
  public final LinearLayout layoutWeakness;

  @NonNull
  public final RecyclerView recyclerAttack;

  @NonNull
  public final RecyclerView recyclerResistance;

  @NonNull
  public final RecyclerView recyclerRetreat;

  @NonNull
  public final RecyclerView recyclerWeakness;

  @NonNull
  public final TextView txtCardAbility;

  @NonNull
  public final TextView txtCardAbilityName;

  @NonNull
  public final TextView txtCardHp;

  @NonNull
  public final TextView txtCardName;

  /**
   * Declared as a plain View, as is viewInfo, so only View methods can be used on it without a
   * cast.
   */
  @NonNull
  public final View viewAttack;

  @NonNull
  public final View viewInfo;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * RecyclerViews, for example, would compile and silently bind the wrong view.
   */
  private DetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout basicLayout,
      @NonNull ImageView imgCard, @NonNull ImageView imgType, @NonNull LinearLayout layoutAbility,
      @NonNull LinearLayout layoutResistance, @NonNull LinearLayout layoutRetreat,
      @NonNull LinearLayout layoutWeakness, @NonNull RecyclerView recyclerAttack,
      @NonNull RecyclerView recyclerResistance, @NonNull RecyclerView recyclerRetreat,
      @NonNull RecyclerView recyclerWeakness, @NonNull TextView txtCardAbility,
      @NonNull TextView txtCardAbilityName, @NonNull TextView txtCardHp,
      @NonNull TextView txtCardName, @NonNull View viewAttack, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.basicLayout = basicLayout;
    this.imgCard = imgCard;
    this.imgType = imgType;
    this.layoutAbility = layoutAbility;
    this.layoutResistance = layoutResistance;
    this.layoutRetreat = layoutRetreat;
    this.layoutWeakness = layoutWeakness;
    this.recyclerAttack = recyclerAttack;
    this.recyclerResistance = recyclerResistance;
    this.recyclerRetreat = recyclerRetreat;
    this.recyclerWeakness = recyclerWeakness;
    this.txtCardAbility = txtCardAbility;
    this.txtCardAbilityName = txtCardAbilityName;
    this.txtCardHp = txtCardHp;
    this.txtCardName = txtCardName;
    this.viewAttack = viewAttack;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the layout attributes on
   * the root are ignored.
   */
  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the view afterwards, so the
    // parent supplies layout params either way. A null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups run in the order below. When several views are missing, the exception
    // names the first in this order, starting with basicLayout.
    missingId: {
      id = R.id.basicLayout;
      // findChildViewById returns its result as whatever type the variable declares. A view of
      // another class under this id therefore throws ClassCastException on assignment instead of
      // breaking out of the block.
      LinearLayout basicLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layoutAbility;
      LinearLayout layoutAbility = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbility == null) {
        break missingId;
      }

      id = R.id.layoutResistance;
      LinearLayout layoutResistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutResistance == null) {
        break missingId;
      }

      id = R.id.layoutRetreat;
      LinearLayout layoutRetreat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetreat == null) {
        break missingId;
      }

      id = R.id.layoutWeakness;
      LinearLayout layoutWeakness = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeakness == null) {
        break missingId;
      }

      id = R.id.recyclerAttack;
      RecyclerView recyclerAttack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttack == null) {
        break missingId;
      }

      id = R.id.recyclerResistance;
      RecyclerView recyclerResistance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResistance == null) {
        break missingId;
      }

      id = R.id.recyclerRetreat;
      RecyclerView recyclerRetreat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRetreat == null) {
        break missingId;
      }

      id = R.id.recyclerWeakness;
      RecyclerView recyclerWeakness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeakness == null) {
        break missingId;
      }

      id = R.id.txtCardAbility;
      TextView txtCardAbility = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAbility == null) {
        break missingId;
      }

      id = R.id.txtCardAbilityName;
      TextView txtCardAbilityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAbilityName == null) {
        break missingId;
      }

      id = R.id.txtCardHp;
      TextView txtCardHp = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHp == null) {
        break missingId;
      }

      id = R.id.txtCardName;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      // Because View is the declared type here and for viewInfo, any widget class under these two
      // ids is accepted.
      id = R.id.viewAttack;
      View viewAttack = ViewBindings.findChildViewById(rootView, id);
      if (viewAttack == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new DetailFragmentBinding((FrameLayout) rootView, basicLayout, imgCard, imgType,
          layoutAbility, layoutResistance, layoutRetreat, layoutWeakness, recyclerAttack,
          recyclerResistance, recyclerRetreat, recyclerWeakness, txtCardAbility,
          txtCardAbilityName, txtCardHp, txtCardName, viewAttack, viewInfo);
    }
    // Turns the id into its resource name, e.g. "com.melleza.ptcgdex:id/basicLayout", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than a resource error, which
    // callers that catch exceptions must account for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
