/*
 * Wraps an inflated layout with a LinearLayout root and typed references to five child views
 * located by id. The inflate overloads load the layout and pass the root to bind. bind performs
 * the lookups in sequence and either returns a fully populated binding or throws with the name of
 * the first id it could not find.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class LayerMineFunRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutFake1;

  @NonNull
  public final LinearLayout layoutFake2;

  @NonNull
  public final LinearLayout layoutPlayRecord;

  private LayerMineFunRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull LinearLayout layoutCollection, @NonNull LinearLayout layoutFake1,
      @NonNull LinearLayout layoutFake2, @NonNull LinearLayout layoutPlayRecord) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.layoutCollection = layoutCollection;
    this.layoutFake1 = layoutFake1;
    this.layoutFake2 = layoutFake2;
    this.layoutPlayRecord = layoutPlayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerMineFunRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerMineFunRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. Attaching afterwards
    // with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layer_mine_fun_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerMineFunRightBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if iv_message and layout_collection resolve but
    // layout_fake1 does not, id is R.id.layout_fake1 at the break, and the last two ids are never
    // searched.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_fake1;
      LinearLayout layoutFake1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFake1 == null) {
        break missingId;
      }

      id = R.id.layout_fake2;
      LinearLayout layoutFake2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFake2 == null) {
        break missingId;
      }

      id = R.id.layout_play_record;
      LinearLayout layoutPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayRecord == null) {
        break missingId;
      }

      // All five lookups succeeded. A root of any type other than LinearLayout makes this cast
      // throw ClassCastException.
      return new LayerMineFunRightBinding((LinearLayout) rootView, ivMessage, layoutCollection,
          layoutFake1, layoutFake2, layoutPlayRecord);
    }
    // Only a break reaches here, converting the pending id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
