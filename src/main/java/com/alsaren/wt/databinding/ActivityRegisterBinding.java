/*
 * Holds typed references to the views of R.layout.activity_register, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id in field order and builds the binding only when every lookup succeeds. The
 * included toolbar is wrapped in its own LayerToolBarBlackBinding and exposed as toolBar. An
 * instance holds only final references, so one binding serves for the life of the view tree it was
 * bound to.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final ImageView ivPwdHind;

  @NonNull
  public final ImageView ivRepwdHind;

  @NonNull
  public final LinearLayout layoutPwdHind;

  @NonNull
  public final LinearLayout layoutRepwdHind;

  /**
   * Binding of the included toolbar sub-layout rather than a plain view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCodeSecond;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, where every argument has already been found and
   * checked non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etInvite, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etRepwd, @NonNull ImageView ivPwdHind,
      @NonNull ImageView ivRepwdHind, @NonNull LinearLayout layoutPwdHind,
      @NonNull LinearLayout layoutRepwdHind, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvCodeSecond, @NonNull TextView tvPolicy, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etInvite = etInvite;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.ivPwdHind = ivPwdHind;
    this.ivRepwdHind = ivRepwdHind;
    this.layoutPwdHind = layoutPwdHind;
    this.layoutRepwdHind = layoutRepwdHind;
    this.toolBar = toolBar;
    this.tvCodeSecond = tvCodeSecond;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only supplies layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, if et_code is absent, cb_agree is found, id becomes R.id.et_code, and the
    // message names that entry. Lookups stop at the first missing view, so only one name is
    // reported even when several are absent.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invite;
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repwd;
      EditText etRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_hind;
      ImageView ivPwdHind = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdHind == null) {
        break missingId;
      }

      id = R.id.iv_repwd_hind;
      ImageView ivRepwdHind = ViewBindings.findChildViewById(rootView, id);
      if (ivRepwdHind == null) {
        break missingId;
      }

      id = R.id.layout_pwd_hind;
      LinearLayout layoutPwdHind = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwdHind == null) {
        break missingId;
      }

      id = R.id.layout_repwd_hind;
      LinearLayout layoutRepwdHind = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepwdHind == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is found as a plain View and then given to LayerToolBarBlackBinding.bind,
      // which builds the nested binding from it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code_second;
      TextView tvCodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSecond == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgree, etCode, etInvite,
          etPhone, etPwd, etRepwd, ivPwdHind, ivRepwdHind, layoutPwdHind, layoutRepwdHind,
          binding_toolBar, tvCodeSecond, tvPolicy, tvProtocol, tvRegister);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
