/*
 * Wraps a layout whose root is itself a TextView. bind needs no child lookup, and its single named
 * field is the same view as the root.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsaren.wt.R;

public final class LayerToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtToast;

  private LayerToastBinding(@NonNull TextView rootView, @NonNull TextView txtToast) {
    this.rootView = rootView;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached with layout params from parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layer_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerToastBinding bind(@NonNull View rootView) {
    // A null root is rejected here before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the TextView. txtToast and rootView end up referring to the same object, and the
    // cast throws ClassCastException for a non-TextView root.
    TextView txtToast = (TextView) rootView;

    return new LayerToastBinding((TextView) rootView, txtToast);
  }
}
