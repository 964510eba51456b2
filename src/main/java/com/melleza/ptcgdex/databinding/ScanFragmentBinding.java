package com.melleza.ptcgdex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melleza.ptcgdex.R;

/**
 * A view binding that represents the XML resource that defined the views in
 * scan_fragment.xml.
 * This class has helpers to inflate, bind, get the root view and get the id
 * views.
 */
public final class ScanFragmentBinding implements ViewBinding {

  private final FrameLayout rootView;

  private ScanFragmentBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. Attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has no id-bound children, so only the root is kept. A root that is not a
    // FrameLayout throws ClassCastException here.
    return new ScanFragmentBinding((FrameLayout) rootView);
  }
}
