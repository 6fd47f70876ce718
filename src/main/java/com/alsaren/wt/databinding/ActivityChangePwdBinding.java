/*
 * Wraps the activity_change_pwd layout in a holder exposing three EditTexts, two ImageViews, two
 * LinearLayouts, one TextView and a nested toolbar binding. inflate builds the tree and delegates
 * to bind. bind resolves the nine IDs one by one and is the only path to the private constructor.
 * If any ID is absent, bind stops at the first miss and throws a NullPointerException carrying
 * that ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewRepwd;

  @NonNull
  public final EditText etOldPwd;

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
  public final TextView tvDone;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etNewRepwd, @NonNull EditText etOldPwd, @NonNull ImageView ivPwdHind,
      @NonNull ImageView ivRepwdHind, @NonNull LinearLayout layoutPwdHind,
      @NonNull LinearLayout layoutRepwdHind, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewRepwd = etNewRepwd;
    this.etOldPwd = etOldPwd;
    this.ivPwdHind = ivPwdHind;
    this.ivRepwdHind = ivRepwdHind;
    this.layoutPwdHind = layoutPwdHind;
    this.layoutRepwdHind = layoutRepwdHind;
    this.toolBar = toolBar;
    this.tvDone = tvDone;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it,
    // while LayoutInflater still returns the layout root.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The nine lookups in this block run in the order written. The first null result breaks out,
    // leaving id set to that view's ID for the message after the block.
    missingId: {
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_repwd;
      EditText etNewRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewRepwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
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
      // Wrapped only after the null check above, so LayerToolBarBlackBinding.bind never receives a
      // null view from here.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type, so a swap would still compile.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etNewPwd, etNewRepwd, etOldPwd,
          ivPwdHind, ivRepwdHind, layoutPwdHind, layoutRepwdHind, binding_toolBar, tvDone);
    }
    // Example: if et_old_pwd is absent, the two earlier EditText lookups succeed and the third
    // breaks with id equal to R.id.et_old_pwd. The message then ends in a name of the form
    // package:id/et_old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
