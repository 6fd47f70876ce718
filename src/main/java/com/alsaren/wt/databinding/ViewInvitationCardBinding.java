/*
 * Binds R.layout.view_invitation_card. inflate creates the LinearLayout tree, and bind finds one
 * ImageView and two TextViews by ID, returning an instance only if all three exist.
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

public final class ViewInvitationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView txtTitleShare;

  /**
   * The constructor is private, so instances are built only by bind after every lookup has
   * succeeded.
   */
  private ViewInvitationCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvCode, @NonNull TextView txtTitleShare) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvCode = tvCode;
    this.txtTitleShare = txtTitleShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationCardBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched for. If iv_code is missing, tv_code and
    // txt_title_share are never looked up, and the message names iv_code.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.txt_title_share;
      TextView txtTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewInvitationCardBinding((LinearLayout) rootView, ivCode, tvCode, txtTitleShare);
    }
    // The numeric id is converted to its resource name so that the message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
