/*
 * Binds the dialog_ppw_for_user_protrol layout, whose root is a FrameLayout, to a LinearLayout
 * llContainer and five TextViews. Every instance comes from bind, called directly or by either
 * inflate overload after inflating. bind looks up the six ids in field order and builds the
 * binding only when all are found. The root must be a FrameLayout because bind casts it and
 * getRoot returns that type.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogPpwForUserProtrolBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns the concrete type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView ppwCenterAttention;

  @NonNull
  public final TextView ppwCenterDescription;

  @NonNull
  public final TextView ppwCenterItemLeft;

  @NonNull
  public final TextView ppwCenterItemRight;

  @NonNull
  public final TextView ppwCenterTitl;

  /**
   * Apart from llContainer, every argument is a TextView passed by position, so the caller's order
   * alone decides which field receives which view.
   */
  private DialogPpwForUserProtrolBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView ppwCenterAttention,
      @NonNull TextView ppwCenterDescription, @NonNull TextView ppwCenterItemLeft,
      @NonNull TextView ppwCenterItemRight, @NonNull TextView ppwCenterTitl) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ppwCenterAttention = ppwCenterAttention;
    this.ppwCenterDescription = ppwCenterDescription;
    this.ppwCenterItemLeft = ppwCenterItemLeft;
    this.ppwCenterItemRight = ppwCenterItemRight;
    this.ppwCenterTitl = ppwCenterTitl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPpwForUserProtrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpwForUserProtrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; with attachToParent true it is added once by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ppw_for_user_protrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpwForUserProtrolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.ll_container;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ppw_center_attention;
      TextView ppwCenterAttention = ViewBindings.findChildViewById(rootView, id);
      if (ppwCenterAttention == null) {
        break missingId;
      }

      id = R.id.ppw_center_description;
      TextView ppwCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (ppwCenterDescription == null) {
        break missingId;
      }

      id = R.id.ppw_center_item_left;
      TextView ppwCenterItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (ppwCenterItemLeft == null) {
        break missingId;
      }

      id = R.id.ppw_center_item_right;
      TextView ppwCenterItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ppwCenterItemRight == null) {
        break missingId;
      }

      // Looked up last: if only ppw_center_titl is missing, five lookups succeed before the error
      // is raised for it.
      id = R.id.ppw_center_titl;
      TextView ppwCenterTitl = ViewBindings.findChildViewById(rootView, id);
      if (ppwCenterTitl == null) {
        break missingId;
      }

      // The compiler would accept any reordering of the five TextView arguments, so they must stay
      // in the constructor's order. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogPpwForUserProtrolBinding((FrameLayout) rootView, llContainer,
          ppwCenterAttention, ppwCenterDescription, ppwCenterItemLeft, ppwCenterItemRight,
          ppwCenterTitl);
    }
    // For example "com.alsaren.wt:id/ppw_center_titl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
