/*
 * Binds the views of the fragment_mine layout to typed final fields so callers reach them without
 * further lookups. An instance comes only from bind, called either directly on an already inflated
 * root or through one of the two inflate methods, which inflate the layout first. bind searches
 * the root's children by id in a fixed order and wraps the layer_net_error child in its own
 * binding. It then passes every result to the private constructor. If any required view is
 * missing, no instance is built and a NullPointerException names the first id not found. After
 * construction the object holds only final references and keeps no other state.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.alsaren.wt.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   * bind casts the root to that type, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner bannerFun;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds the binding of the included error layer rather than its root view, so that layer's own
   * children are reached through this object. bind creates it with
   * LayerEmptyOrNetErrorBinding.bind.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layerNetError;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutMyCredit;

  @NonNull
  public final LinearLayout layoutMyHours;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutStudentsAuth;

  @NonNull
  public final LinearLayout layoutWhitePaper;

  @NonNull
  public final LinearLayout layoutXjk;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCretification;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvMyHours;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance passes through bind, which makes sure each argument was found
   * and is non-null. The constructor only stores references and does no checks of its own.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull XBanner bannerFun,
      @NonNull ImageView ivAuth, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull LayerEmptyOrNetErrorBinding layerNetError,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutMyCredit, @NonNull LinearLayout layoutMyHours,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutStudentsAuth, @NonNull LinearLayout layoutWhitePaper,
      @NonNull LinearLayout layoutXjk, @NonNull TextView tvAuth, @NonNull TextView tvCretification,
      @NonNull TextView tvInviteCode, @NonNull TextView tvMyCredit, @NonNull TextView tvMyHours,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerFun = bannerFun;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.layerNetError = layerNetError;
    this.layerRefresh = layerRefresh;
    this.layoutAbout = layoutAbout;
    this.layoutCopy = layoutCopy;
    this.layoutHelp = layoutHelp;
    this.layoutMyCredit = layoutMyCredit;
    this.layoutMyHours = layoutMyHours;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.layoutStudentsAuth = layoutStudentsAuth;
    this.layoutWhitePaper = layoutWhitePaper;
    this.layoutXjk = layoutXjk;
    this.tvAuth = tvAuth;
    this.tvCretification = tvCretification;
    this.tvInviteCode = tvInviteCode;
    this.tvMyCredit = tvMyCredit;
    this.tvMyHours = tvMyHours;
    this.tvName = tvName;
  }

  /**
   * Returns the exact view that bind received, with no wrapping, so adding it to a hierarchy moves
   * that very view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes have no
   * container to resolve against; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. With true, LayoutInflater
    // would return the parent instead, and bind would then search under the wrong view. The parent
    // is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent;
    // otherwise this call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a fragment_mine hierarchy. Each lookup goes through
   * ViewBindings.findChildViewById, which searches only beneath rootView, and the final cast needs
   * a RelativeLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a lookup
    // failed. id then still holds the failing id, because each step assigns it before its search.
    // The checks stop at the first missing view, so later ids are never looked at.
    missingId: {
      id = R.id.banner_fun;
      XBanner bannerFun = ViewBindings.findChildViewById(rootView, id);
      if (bannerFun == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      View layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before the remaining lookups.
      // If that call throws, its exception leaves this method directly and the lookups from
      // layer_refresh onward are skipped.
      LayerEmptyOrNetErrorBinding binding_layerNetError = LayerEmptyOrNetErrorBinding.bind(layerNetError);

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_my_credit;
      LinearLayout layoutMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCredit == null) {
        break missingId;
      }

      id = R.id.layout_my_hours;
      LinearLayout layoutMyHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHours == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_students_auth;
      LinearLayout layoutStudentsAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentsAuth == null) {
        break missingId;
      }

      id = R.id.layout_white_paper;
      LinearLayout layoutWhitePaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhitePaper == null) {
        break missingId;
      }

      id = R.id.layout_xjk;
      LinearLayout layoutXjk = ViewBindings.findChildViewById(rootView, id);
      if (layoutXjk == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cretification;
      TextView tvCretification = ViewBindings.findChildViewById(rootView, id);
      if (tvCretification == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      TextView tvMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_my_hours;
      TextView tvMyHours = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHours == null) {
        break missingId;
      }

      // Last required view: reaching the return means every lookup succeeded. The order of these
      // checks decides which id is named when several are missing.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only normal exit. The cast throws a ClassCastException if the root is not a
      // RelativeLayout, even though all children were already found.
      return new FragmentMineBinding((RelativeLayout) rootView, bannerFun, ivAuth, ivAvatar, ivEdit,
          binding_layerNetError, layerRefresh, layoutAbout, layoutCopy, layoutHelp, layoutMyCredit,
          layoutMyHours, layoutService, layoutSetting, layoutStudentsAuth, layoutWhitePaper,
          layoutXjk, tvAuth, tvCretification, tvInviteCode, tvMyCredit, tvMyHours, tvName);
    }
    // Turns the integer id into its full resource name, of the form package:id/entry. For example,
    // if banner_fun is found but iv_auth is not, id equals R.id.iv_auth and the message ends in
    // ":id/iv_auth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
