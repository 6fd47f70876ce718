/*
 * Binds the video sort layout to typed view references: the inflate overloads build the tree from
 * R.layout.fragment_home_video_sort and bind collects its required children into final fields.
 * bind checks each id in order and throws a NullPointerException naming the first one it cannot
 * find. The root view plays two roles: it is returned by getRoot and also stored as the layout
 * field.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Implements ViewBinding with a ConstraintLayout root; an instance exists only after bind has
 * found every required child.
 */
public final class FragmentHomeVideoSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layerEmpty;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final FrameLayout layoutNext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so instances come only from bind; the rootView and layout arguments receive the same
   * object.
   */
  private FragmentHomeVideoSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layerEmpty,
      @NonNull ConstraintLayout layout, @NonNull RelativeLayout layoutList,
      @NonNull FrameLayout layoutNext, @NonNull RecyclerView list, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layerEmpty = layerEmpty;
    this.layout = layout;
    this.layoutList = layoutList;
    this.layoutNext = layoutNext;
    this.list = list;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; the parent is still
    // used for LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_video_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only after a break, with id holding the id that was not found.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layer_empty;
      LinearLayout layerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layerEmpty == null) {
        break missingId;
      }

      // The layout field is the root itself, not a child. findChildViewById searches only below
      // the root, so the root is taken by a cast with no lookup, no null check and no change to
      // id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_next;
      FrameLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Because layout and rootView are the same object, getRoot() and the layout field return the
      // same view.
      return new FragmentHomeVideoSortBinding((ConstraintLayout) rootView, ivEmpty, layerEmpty,
          layout, layoutList, layoutNext, list, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivEmpty and layerEmpty are found but layout_list is missing, id is
    // R.id.layout_list, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
