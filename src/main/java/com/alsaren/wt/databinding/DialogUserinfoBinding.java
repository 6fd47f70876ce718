/*
 * Wraps the dialog_userinfo layout, giving typed final access to its root LinearLayout and eight
 * required children: an ImageFilterView, an ImageView, five TextViews and a plain View. Callers
 * either inflate, which creates the tree and then calls bind, or call bind on an existing tree.
 * bind looks up the children in field order and constructs the instance only when all eight are
 * found; otherwise it throws with the first missing resource name.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private so that only bind creates instances, which guarantees every field was found before
   * assignment.
   */
  private DialogUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvAuth,
      @NonNull TextView tvCount, @NonNull TextView tvCredit, @NonNull TextView tvHours,
      @NonNull TextView tvName, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAuth = tvAuth;
    this.tvCount = tvCount;
    this.tvCredit = tvCredit;
    this.tvHours = tvHours;
    this.tvName = tvName;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout parameters; when
    // attachToParent is true the view is added manually, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on break, it holds the ID of the first child not
    // found; for example, with tv_count absent the block stops there, and tv_credit and later
    // views are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new DialogUserinfoBinding((LinearLayout) rootView, ivAvatar, ivClose, tvAuth, tvCount,
          tvCredit, tvHours, tvName, viewStatus);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
