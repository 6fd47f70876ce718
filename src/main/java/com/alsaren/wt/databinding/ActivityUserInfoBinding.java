/*
 * Wraps the activity_user_info layout in an object that exposes its name field, avatar, camera
 * icon, four row layouts, toolbar binding and three text views. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up eleven ids in a fixed order beneath that root
 * and binds the toolbar sub-layout through LayerToolBarBlackBinding. It calls the private
 * constructor only if every lookup succeeded. Otherwise it throws an exception naming the first
 * missing view, so no partly filled binding is ever returned.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utilities, so the view under iv_avatar in
   * this layout must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final LinearLayout layoutChangePwd;

  @NonNull
  public final LinearLayout layoutInvite;

  /**
   * A nested binding; the toolbar's inner views are reached through its fields.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvSave;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutAuth,
      @NonNull LinearLayout layoutChangePwd, @NonNull LinearLayout layoutInvite,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvAuth,
      @NonNull TextView tvBinding, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.layoutAlipay = layoutAlipay;
    this.layoutAuth = layoutAuth;
    this.layoutChangePwd = layoutChangePwd;
    this.layoutInvite = layoutInvite;
    this.toolBar = toolBar;
    this.tvAuth = tvAuth;
    this.tvBinding = tvBinding;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below does it only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first null; each returned view is assigned
      // to its declared type, so an id on a view of another class throws a ClassCastException
      // instead of breaking.
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_auth;
      LinearLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_change_pwd;
      LinearLayout layoutChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePwd == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      // Found as a plain View and null-checked before being bound, so a missing toolbar is
      // reported here by its own id.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      // Worked case: if tv_auth is absent, id is R.id.tv_auth at the break, tv_binding and tv_save
      // are never looked up, and the toolbar binding made above is thrown away.
      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the eleven views go to the constructor in its
      // parameter order.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etUsername, ivAvatar, ivCamera,
          layoutAlipay, layoutAuth, layoutChangePwd, layoutInvite, binding_toolBar, tvAuth,
          tvBinding, tvSave);
    }
    // Reached only via a break, so id names the first missing view, and its full resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
