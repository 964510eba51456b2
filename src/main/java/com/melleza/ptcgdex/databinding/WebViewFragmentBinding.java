/*
 * Binds the price web-view screen layout to typed fields. The inflate methods load
 * R.layout.web_view_fragment and delegate to bind. bind fetches six required children by id, in a
 * fixed order, and builds the binding only when every one is found. Otherwise it reports the first
 * missing id in a NullPointerException.
 */
package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * web_view_fragment.xml.
 * This class has helpers to inflate, bind, get the root view and get the id
 * views.
 */
public final class WebViewFragmentBinding implements ViewBinding {

  /**
   * This is the view that was passed to bind, cast to RelativeLayout; any other root type makes
   * bind throw a ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * The public view fields are assigned only by the constructor, which bind calls after every
   * lookup succeeds, so all of them are non-null.
   */
  public final AdView adView;

  public final ImageButton btnBack;

  public final LinearLayout customBar;

  public final ProgressBar progressPrice;

  public final RecyclerView recyclerPrice;

  public final TextView textResultCount;

  private WebViewFragmentBinding(RelativeLayout rootView, AdView adView, ImageButton btnBack,
      LinearLayout customBar, ProgressBar progressPrice, RecyclerView recyclerPrice,
      TextView textResultCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.customBar = customBar;
    this.progressPrice = progressPrice;
    this.recyclerPrice = recyclerPrice;
    this.textResultCount = textResultCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so the root gets no parent-derived layout params and is never
   * attached.
   */
  public static WebViewFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; a parent, if given, only supplies layout params, and
    // attaching is done manually just after.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewFragmentBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.customBar;
      LinearLayout customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.progressPrice;
      ProgressBar progressPrice = ViewBindings.findChildViewById(rootView, id);
      if (progressPrice == null) {
        break missingId;
      }

      id = R.id.recyclerPrice;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.textResultCount;
      TextView textResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultCount == null) {
        break missingId;
      }

      return new WebViewFragmentBinding((RelativeLayout) rootView, adView, btnBack, customBar,
          progressPrice, recyclerPrice, textResultCount);
    }
    // For example, if adView and btnBack resolve but customBar does not, id is R.id.customBar, and
    // its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
