/*
 * Ties the item_giveaway_record layout to typed fields: one icon, the layerFee container and six
 * text views. inflate creates the view tree detached, attaches it to the parent only when asked,
 * then hands the root to bind. bind finds each child by ID in field order and stops at the first
 * missing one with a NullPointerException that names it. Otherwise it passes all eight views to
 * the private constructor, and each field stays fixed for the object's life.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Holds the views of R.layout.item_giveaway_record. layerFee wraps the fee row, which is shown only
 * for coins given away, not for coins received.
 */
public final class ItemGiveawayRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; unlike the child fields it is private, so the root is
   * reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * A LinearLayout container, not a text view; changing its visibility affects every view inside
   * it at once.
   */
  @NonNull
  public final LinearLayout layerFee;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountType;

  @NonNull
  public final TextView txtGiveAwayFee;

  @NonNull
  public final TextView txtGiveAwayNum;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private ItemGiveawayRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout layerFee, @NonNull TextView txtAccount,
      @NonNull TextView txtAccountType, @NonNull TextView txtGiveAwayFee,
      @NonNull TextView txtGiveAwayNum, @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layerFee = layerFee;
    this.txtAccount = txtAccount;
    this.txtAccountType = txtAccountType;
    this.txtGiveAwayFee = txtGiveAwayFee;
    this.txtGiveAwayNum = txtGiveAwayNum;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root takes no layout params from a container and is left detached.
   */
  @NonNull
  public static ItemGiveawayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveawayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_giveaway_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveawayRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layer_fee;
      // findChildViewById is generic, so the result is cast to LinearLayout here; a layer_fee view
      // of another type would throw ClassCastException.
      LinearLayout layerFee = ViewBindings.findChildViewById(rootView, id);
      if (layerFee == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_account_type;
      TextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txt_give_away_fee;
      TextView txtGiveAwayFee = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAwayFee == null) {
        break missingId;
      }

      // txt_give_away_num is checked after txt_give_away_fee because lookups follow the
      // alphabetical field order; if both were absent, the fee ID would be the one named.
      id = R.id.txt_give_away_num;
      TextView txtGiveAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAwayNum == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemGiveawayRecordBinding((LinearLayout) rootView, ivType, layerFee, txtAccount,
          txtAccountType, txtGiveAwayFee, txtGiveAwayNum, txtStatus, txtTime);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
