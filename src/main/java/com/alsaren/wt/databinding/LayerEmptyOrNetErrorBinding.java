/*
 * Wraps the inflated empty-or-network-error layout, whose root is a RelativeLayout, and holds
 * typed references to five of its child views. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each child by id and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id that could not be found.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class LayerEmptyOrNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layerEmpty;

  @NonNull
  public final LinearLayout layerNetError;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtRefresh;

  private LayerEmptyOrNetErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layerEmpty, @NonNull LinearLayout layerNetError,
      @NonNull TextView txtEmpty, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layerEmpty = layerEmpty;
    this.layerNetError = layerNetError;
    this.txtEmpty = txtEmpty;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerEmptyOrNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root's layout attributes, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerEmptyOrNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // parent still supplies matching layout params. A true attachToParent requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layer_empty_or_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerEmptyOrNetErrorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if iv_empty is found but
    // layer_empty is not, id still holds R.id.layer_empty when the block is left.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layer_empty;
      LinearLayout layerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layerEmpty == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      LinearLayout layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayerEmptyOrNetErrorBinding((RelativeLayout) rootView, ivEmpty, layerEmpty,
          layerNetError, txtEmpty, txtRefresh);
    }
    // This runs only after a break out of the labelled block, and turns the last attempted id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
