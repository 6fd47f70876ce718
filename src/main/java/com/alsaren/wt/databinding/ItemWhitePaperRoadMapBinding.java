package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Holds the views of R.layout.item_white_paper_road_map. A road map row shows either its left or
 * its right block; the adapter hides the other.
 */
public final class ItemWhitePaperRoadMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layerDateLeft;

  @NonNull
  public final LinearLayout layerDateRight;

  @NonNull
  public final TextView txtDateLeft;

  @NonNull
  public final TextView txtDateRight;

  @NonNull
  public final TextView txtDesLeft;

  @NonNull
  public final TextView txtDesRight;

  private ItemWhitePaperRoadMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layerDateLeft, @NonNull LinearLayout layerDateRight,
      @NonNull TextView txtDateLeft, @NonNull TextView txtDateRight, @NonNull TextView txtDesLeft,
      @NonNull TextView txtDesRight) {
    this.rootView = rootView;
    this.layerDateLeft = layerDateLeft;
    this.layerDateRight = layerDateRight;
    this.txtDateLeft = txtDateLeft;
    this.txtDateRight = txtDateRight;
    this.txtDesLeft = txtDesLeft;
    this.txtDesRight = txtDesRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhitePaperRoadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhitePaperRoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_white_paper_road_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhitePaperRoadMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.layer_date_left;
      LinearLayout layerDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerDateLeft == null) {
        break missingId;
      }

      id = R.id.layer_date_right;
      LinearLayout layerDateRight = ViewBindings.findChildViewById(rootView, id);
      if (layerDateRight == null) {
        break missingId;
      }

      id = R.id.txt_date_left;
      TextView txtDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLeft == null) {
        break missingId;
      }

      id = R.id.txt_date_right;
      TextView txtDateRight = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRight == null) {
        break missingId;
      }

      id = R.id.txt_des_left;
      TextView txtDesLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDesLeft == null) {
        break missingId;
      }

      id = R.id.txt_des_right;
      TextView txtDesRight = ViewBindings.findChildViewById(rootView, id);
      if (txtDesRight == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWhitePaperRoadMapBinding((LinearLayout) rootView, layerDateLeft,
          layerDateRight, txtDateLeft, txtDateRight, txtDesLeft, txtDesRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
