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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Holds the views of R.layout.activity_find_pwd: phone, SMS code and the two password fields, each
 * password with its show/hide toggle, plus the code countdown and the done button. Instances come
 * only from bind(), so every field refers to a view that was actually found.
 */
public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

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

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCodeSecond;

  @NonNull
  public final TextView tvDone;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etRepwd,
      @NonNull ImageView ivPwdHind, @NonNull ImageView ivRepwdHind,
      @NonNull LinearLayout layoutPwdHind, @NonNull LinearLayout layoutRepwdHind,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvCodeSecond,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.ivPwdHind = ivPwdHind;
    this.ivRepwdHind = ivRepwdHind;
    this.layoutPwdHind = layoutPwdHind;
    this.layoutRepwdHind = layoutRepwdHind;
    this.toolBar = toolBar;
    this.tvCodeSecond = tvCodeSecond;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include is bound through its own binding, which can throw for its own children
      // before the remaining ids are checked.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code_second;
      TextView tvCodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSecond == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFindPwdBinding((LinearLayout) rootView, etCode, etPhone, etPwd, etRepwd,
          ivPwdHind, ivRepwdHind, layoutPwdHind, layoutRepwdHind, binding_toolBar, tvCodeSecond,
          tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
