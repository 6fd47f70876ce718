package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Holds the views of R.layout.item_play_record. cbDelete shows only while records are being
 * managed; layerContent holds the texts and is a click target of its own.
 */
public final class ItemPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layerContent;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtPlayCount;

  @NonNull
  public final TextView txtSets;

  @NonNull
  public final TextView txtTitle;

  private ItemPlayRecordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull ImageView ivCover, @NonNull ImageView ivRank, @NonNull LinearLayout layerContent,
      @NonNull TextView txtDes, @NonNull TextView txtPlayCount, @NonNull TextView txtSets,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.layerContent = layerContent;
    this.txtDes = txtDes;
    this.txtPlayCount = txtPlayCount;
    this.txtSets = txtSets;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. The parent still supplies layout params,
    // and addView below throws if parent is null.
    View root = inflater.inflate(R.layout.item_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // A break skips construction. The name of the ID that failed is then put into the exception
    // message.
    missingId: {
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layer_content;
      LinearLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_play_count;
      TextView txtPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayCount == null) {
        break missingId;
      }

      id = R.id.txt_sets;
      TextView txtSets = ViewBindings.findChildViewById(rootView, id);
      if (txtSets == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPlayRecordBinding((LinearLayout) rootView, cbDelete, ivCover, ivRank,
          layerContent, txtDes, txtPlayCount, txtSets, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
