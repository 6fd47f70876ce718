/*
 * Binds the views of the activity_my_ssc layout to typed final fields. The inflate overloads build
 * the tree from that layout and pass its root to bind, while bind can also wrap a tree that
 * already exists. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent. Otherwise it creates the instance through the private constructor, with the
 * toolbar held as a nested binding built from the view found under tool_bar.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * All references are final and are set only by the private constructor, which only bind calls
 * after every lookup succeeded, so an instance never holds a partial set of views.
 */
public final class ActivityMySscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageFilterView ivCard1;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layerData1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutCard2;

  /**
   * A nested binding rather than a raw view: bind wraps the view it finds under tool_bar with
   * LayerToolBarBlackBinding.bind, and the toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView txtCardId;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLearnNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTip;

  private ActivityMySscBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageFilterView ivCard1, @NonNull ImageView ivCode,
      @NonNull LinearLayout layerData1, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout layoutCard2,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvNo2, @NonNull TextView tvUp,
      @NonNull TextView txtCardId, @NonNull TextView txtDate, @NonNull TextView txtLearnNo,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.image1 = image1;
    this.ivCard1 = ivCard1;
    this.ivCode = ivCode;
    this.layerData1 = layerData1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutCard2 = layoutCard2;
    this.toolBar = toolBar;
    this.tvNo2 = tvNo2;
    this.tvUp = tvUp;
    this.txtCardId = txtCardId;
    this.txtDate = txtDate;
    this.txtLearnNo = txtLearnNo;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as the LinearLayout it was cast to, so the
    // tree from inflate is what callers attach or show.
    return rootView;
  }

  @NonNull
  public static ActivityMySscBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true the inflater would
    // return the parent and bind would search the wrong view; the parent still supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_my_ssc, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySscBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so at a break it already names the missing view; for example,
    // if image1 is found but iv_card_1 is not, id is R.id.iv_card_1 and the later views are never
    // searched.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_card_1;
      ImageFilterView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layer_data1;
      LinearLayout layerData1 = ViewBindings.findChildViewById(rootView, id);
      if (layerData1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_card2;
      LinearLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool_bar view was found; the nested bind works on that subtree alone.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.txt_card_id;
      TextView txtCardId = ViewBindings.findChildViewById(rootView, id);
      if (txtCardId == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_learn_no;
      TextView txtLearnNo = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here even when every child was found.
      return new ActivityMySscBinding((LinearLayout) rootView, image1, ivCard1, ivCode, layerData1,
          layout1, layout2, layoutCard2, binding_toolBar, tvNo2, tvUp, txtCardId, txtDate,
          txtLearnNo, txtName, txtNo, txtTip);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message,
    // so a missing view ends in an exception, never in a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
