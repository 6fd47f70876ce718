package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Binding for activity_invity_friend: the invite headings, the user's invite code with its copy
 * action, the invite button, the rules and the tip line. The toolbar is tinted white by the screen.
 */
public final class ActivityInvityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtDesCondition;

  @NonNull
  public final TextView txtDesMain;

  @NonNull
  public final TextView txtDesSub;

  private ActivityInvityFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvInvite, @NonNull TextView tvRule, @NonNull TextView tvTip,
      @NonNull TextView txtDesCondition, @NonNull TextView txtDesMain,
      @NonNull TextView txtDesSub) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.txtDesCondition = txtDesCondition;
    this.txtDesMain = txtDesMain;
    this.txtDesSub = txtDesSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with its layout_ attributes unresolved for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root that bind() expects.
    View root = inflater.inflate(R.layout.activity_invity_friend, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvityFriendBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing ID, so only that one is named.
    missingId: {
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include is bound through its own binding, which can throw for its own children
      // before the remaining ids are checked.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.txt_des_condition;
      TextView txtDesCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtDesCondition == null) {
        break missingId;
      }

      id = R.id.txt_des_main;
      TextView txtDesMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDesMain == null) {
        break missingId;
      }

      id = R.id.txt_des_sub;
      TextView txtDesSub = ViewBindings.findChildViewById(rootView, id);
      if (txtDesSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityInvityFriendBinding((LinearLayout) rootView, binding_toolBar, tvCode,
          tvCopy, tvInvite, tvRule, tvTip, txtDesCondition, txtDesMain, txtDesSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
