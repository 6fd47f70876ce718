/*
 * Gives typed access to the views of the login layout, so screen code needs no casts or
 * findViewById calls. Both inflate overloads end in bind, which looks up each required id under
 * the root and binds the toolbar include through its own binding class. Only after every lookup
 * succeeds does bind build the holder through the private constructor. The holder keeps no state
 * beyond these view references, and bind casts the root to LinearLayout, so the layout's root type
 * must stay in step with this class.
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

/**
 * Holds the views of R.layout.activity_login. layoutPwd and layoutCode are the password row and the
 * SMS code row; the screen shows one of them at a time, switched by ivLoginWay. cbAgree must be
 * checked before logging in.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivHind;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutHind;

  @NonNull
  public final LinearLayout layoutPwd;

  /**
   * A nested binding rather than a View; its root is the include found under tool_bar, and the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCodeSecond;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivHind, @NonNull ImageView ivLoginWay, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutHind, @NonNull LinearLayout layoutPwd,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvCodeSecond,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvLoginWay,
      @NonNull TextView tvPolicy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivHind = ivHind;
    this.ivLoginWay = ivLoginWay;
    this.layoutCode = layoutCode;
    this.layoutHind = layoutHind;
    this.layoutPwd = layoutPwd;
    this.toolBar = toolBar;
    this.tvCodeSecond = tvCodeSecond;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvLoginWay = tvLoginWay;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is the view to hand to the activity or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the result is a detached tree whose root layout
   * params are not resolved against a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching here rather than inside inflate keeps root as the layout root; had inflate
    // attached, it would return parent and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a missing id
    // still throws after the tree has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight past the return to the error path; the return inside the
    // block is the only way out without an exception.
    missingId: {
      // Lookups run in alphabetical field order, so if both cb_agree and et_phone were missing,
      // the message would name only cb_agree.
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

      id = R.id.iv_hind;
      ImageView ivHind = ViewBindings.findChildViewById(rootView, id);
      if (ivHind == null) {
        break missingId;
      }

      id = R.id.iv_login_way;
      ImageView ivLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWay == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_hind;
      LinearLayout layoutHind = ViewBindings.findChildViewById(rootView, id);
      if (layoutHind == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception from this nested bind stops the outer bind before tv_code_second and the
      // later ids are looked up.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code_second;
      TextView tvCodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSecond == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_way;
      TextView tvLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWay == null) {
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

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgree, etCode, etPhone, etPwd,
          ivHind, ivLoginWay, layoutCode, layoutHind, layoutPwd, binding_toolBar, tvCodeSecond,
          tvForget, tvLogin, tvLoginWay, tvPolicy, tvProtocol);
    }
    // getResourceName turns the int id into its package:type/name form, such as a name ending in
    // id/et_pwd, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
