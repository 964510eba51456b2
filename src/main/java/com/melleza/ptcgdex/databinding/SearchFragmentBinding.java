/*
 * Gives typed access to the views of the search screen layout. The inflate methods load
 * R.layout.search_fragment, optionally attach it to a parent, and pass the root to bind. bind
 * looks up eight required child views by id and stores them in public final fields. After either
 * path, callers read those fields and getRoot. A missing child stops binding with an exception
 * that names its resource id.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.melleza.ptcgdex.R;

/**
 * A view binding that represents the XML resource that defined the views in
 * search_fragment.xml.
 * This class has helpers to inflate, bind, get the root view and get the id
 * views.
 */
public final class SearchFragmentBinding implements ViewBinding {

  /**
   * bind casts the passed view to RelativeLayout, so a layout whose root is another type fails
   * here with a ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind, so
   * none of them is null once bind returns.
   */
  public final AdView adView;

  public final ImageButton btnSearch;

  public final LinearLayout customBar;

  public final ImageView imgEmpty;

  public final RelativeLayout layoutEmpty;

  public final ProgressBar progressSearch;

  public final RecyclerView recyclerSearch;

  public final TextView textResultCount;

  private SearchFragmentBinding(RelativeLayout rootView, AdView adView, ImageButton btnSearch,
      LinearLayout customBar, ImageView imgEmpty, RelativeLayout layoutEmpty,
      ProgressBar progressSearch, RecyclerView recyclerSearch, TextView textResultCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSearch = btnSearch;
    this.customBar = customBar;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.progressSearch = progressSearch;
    this.recyclerSearch = recyclerSearch;
    this.textResultCount = textResultCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static SearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching always happens separately below.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchFragmentBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The only way out of this block other than the return is a break, so reaching the lines after
    // it means exactly one lookup failed.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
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

      // Reached only when all eight lookups succeeded; the views are passed in the same order as
      // the fields.
      return new SearchFragmentBinding((RelativeLayout) rootView, adView, btnSearch, customBar,
          imgEmpty, layoutEmpty, progressSearch, recyclerSearch, textResultCount);
    }
    // Lookups run in field order and stop at the first null. For example, if adView is found but
    // btnSearch is not, id still equals R.id.btnSearch here, and the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
