/*
 * Gives typed access to the views of the team layout, including nested bindings for the empty or
 * net-error include and the toolbar include. Both inflate overloads end in bind, which checks each
 * required id under the root in field order and binds each include through its own binding class.
 * Only after all fifteen lookups pass does it build the holder through the private constructor.
 * The first missing id aborts binding with an exception that names it, so a holder either has
 * every field set or does not exist.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

/**
 * Binds fragment_team, used both by the team tab and by TeamActivity. It holds the team's credit
 * summary, the today/total credit blocks, the friend list with its empty layer, and the invite
 * button.
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmartRefreshLayout; the generic lookup in bind casts whatever view sits under
   * layer_refresh to this class, so a different widget there throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layerToday;

  @NonNull
  public final LinearLayout layerTotal;

  /**
   * A nested binding whose getRoot is the view found under layout_empty; the empty and error views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layoutEmpty;

  @NonNull
  public final RecyclerView listFriend;

  /**
   * Nested binding for the toolbar include, built from the view found under tool_bar.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCommissionCredit;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView txtTodayCredit;

  @NonNull
  public final TextView txtTotalCredit;

  /**
   * Assigns in parameter order; the argument list in bind must match it exactly, because nine
   * parameters share the TextView type and a swapped pair would still compile.
   */
  private FragmentTeamBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layerToday,
      @NonNull LinearLayout layerTotal, @NonNull LayerEmptyOrNetErrorBinding layoutEmpty,
      @NonNull RecyclerView listFriend, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvCommissionCredit, @NonNull TextView tvFormula, @NonNull TextView tvInvite,
      @NonNull TextView tvOnline, @NonNull TextView tvOnlineNum, @NonNull TextView tvSeeAll,
      @NonNull TextView tvText3, @NonNull TextView txtTodayCredit,
      @NonNull TextView txtTotalCredit) {
    this.rootView = rootView;
    this.layerRefresh = layerRefresh;
    this.layerToday = layerToday;
    this.layerTotal = layerTotal;
    this.layoutEmpty = layoutEmpty;
    this.listFriend = listFriend;
    this.toolBar = toolBar;
    this.tvCommissionCredit = tvCommissionCredit;
    this.tvFormula = tvFormula;
    this.tvInvite = tvInvite;
    this.tvOnline = tvOnline;
    this.tvOnlineNum = tvOnlineNum;
    this.tvSeeAll = tvSeeAll;
    this.tvText3 = tvText3;
    this.txtTodayCredit = txtTodayCredit;
    this.txtTotalCredit = txtTotalCredit;
  }

  /**
   * Returns the LinearLayout that bind cast, which a fragment would return as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root's layout params unresolved against
   * any container.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // When attached, the view is already in parent before bind runs, so a missing id throws after
    // the tree has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Any failed lookup jumps straight past the return to the error path; the return inside the
    // block is the only way out without an exception.
    missingId: {
      // Lookups follow field order, so if both layer_refresh and list_friend were missing, only
      // layer_refresh would be reported.
      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layer_today;
      LinearLayout layerToday = ViewBindings.findChildViewById(rootView, id);
      if (layerToday == null) {
        break missingId;
      }

      id = R.id.layer_total;
      LinearLayout layerTotal = ViewBindings.findChildViewById(rootView, id);
      if (layerTotal == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View, since only its nested binding knows
      // the types of the views inside it.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included empty/net-error layer is bound through its own binding. That binding may throw
      // for its own missing views before the remaining ids here are checked.
      LayerEmptyOrNetErrorBinding binding_layoutEmpty = LayerEmptyOrNetErrorBinding.bind(layoutEmpty);

      id = R.id.list_friend;
      RecyclerView listFriend = ViewBindings.findChildViewById(rootView, id);
      if (listFriend == null) {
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

      id = R.id.tv_commission_credit;
      TextView tvCommissionCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCredit == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.txt_today_credit;
      TextView txtTodayCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCredit == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups; reaching the return below means every id
      // resolved.
      id = R.id.txt_total_credit;
      TextView txtTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCredit == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTeamBinding((LinearLayout) rootView, layerRefresh, layerToday, layerTotal,
          binding_layoutEmpty, listFriend, binding_toolBar, tvCommissionCredit, tvFormula, tvInvite,
          tvOnline, tvOnlineNum, tvSeeAll, tvText3, txtTodayCredit, txtTotalCredit);
    }
    // getResourceName turns the int id into its package:type/name form, such as a name ending in
    // id/tv_formula, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
