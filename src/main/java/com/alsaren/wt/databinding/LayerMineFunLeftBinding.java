/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to six child
 * views found by id. Both inflate overloads load the layout and hand the root to bind. bind
 * searches for each child in a fixed order and constructs the binding only if all six are present.
 * A missing child ends the search and raises an exception naming that id.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class LayerMineFunLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Declared as ConstraintLayout's ImageFilterView, so the generic lookup in bind casts the found
   * view to that type. A view with this id of another class fails there with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivNoRead;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout layoutWallet;

  private LayerMineFunLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageFilterView ivNoRead, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutTeam,
      @NonNull LinearLayout layoutWallet) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivNoRead = ivNoRead;
    this.layoutInvite = layoutInvite;
    this.layoutMessage = layoutMessage;
    this.layoutTeam = layoutTeam;
    this.layoutWallet = layoutWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerMineFunLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and it remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerMineFunLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false yields the layout root with parent-fitting
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layer_mine_fun_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerMineFunLeftBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    // The first miss stops the search. For example, if iv_message, iv_no_read and layout_invite
    // are found but layout_message is not, the exception names layout_message, and layout_team and
    // layout_wallet are never looked up.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_no_read;
      ImageFilterView ivNoRead = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRead == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayerMineFunLeftBinding((LinearLayout) rootView, ivMessage, ivNoRead, layoutInvite,
          layoutMessage, layoutTeam, layoutWallet);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
