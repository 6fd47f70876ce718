package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Binds activity_invitation_card. layoutCard is the included view_invitation_card, the card that is
 * drawn to a bitmap for sharing and saving; the visible copy of the invite code and QR image are
 * tvCode1 and ivCode1. The four share actions are plain containers.
 */
public final class ActivityInvitationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode1;

  /**
   * Binding of the view_invitation_card include, not a plain view.
   */
  @NonNull
  public final ViewInvitationCardBinding layoutCard;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutPyq;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleMain;

  private ActivityInvitationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode1, @NonNull ViewInvitationCardBinding layoutCard,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutPyq, @NonNull LinearLayout layoutWechat,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvCode1, @NonNull TextView tvTip,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleMain) {
    this.rootView = rootView;
    this.ivCode1 = ivCode1;
    this.layoutCard = layoutCard;
    this.layoutCopy = layoutCopy;
    this.layoutDownload = layoutDownload;
    this.layoutPyq = layoutPyq;
    this.layoutWechat = layoutWechat;
    this.toolBar = toolBar;
    this.tvCode1 = tvCode1;
    this.tvTip = tvTip;
    this.tvTitle1 = tvTitle1;
    this.tvTitleMain = tvTitleMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than parent.
    // Passing parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.activity_invitation_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every break lands after this block with id still set to the lookup that failed. Only the
    // first missing view is reported.
    missingId: {
      id = R.id.iv_code1;
      ImageView ivCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCode1 == null) {
        break missingId;
      }

      id = R.id.layout_card;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // The card include keeps its own binding, so the share code can render layoutCard.getRoot()
      // on its own.
      ViewInvitationCardBinding binding_layoutCard = ViewInvitationCardBinding.bind(layoutCard);

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_pyq;
      LinearLayout layoutPyq = ViewBindings.findChildViewById(rootView, id);
      if (layoutPyq == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityInvitationCardBinding((ConstraintLayout) rootView, ivCode1,
          binding_layoutCard, layoutCopy, layoutDownload, layoutPyq, layoutWechat, binding_toolBar,
          tvCode1, tvTip, tvTitle1, tvTitleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
