/*
 * Binds R.layout.test_content_floating_layout, a LinearLayout root with four TextViews found by
 * ID. The class works on its own through inflate. It also serves as the nested binding that
 * TestActivityContentPageBinding creates by calling bind on an included view; in that case
 * rootView is the include's root and must be a LinearLayout.
 */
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

public final class TestContentFloatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPageStatus;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemVideoStatus;

  /**
   * The constructor is private, so every field is filled by bind from a non-null lookup.
   */
  private TestContentFloatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPageStatus, @NonNull TextView itemPosition, @NonNull TextView itemType,
      @NonNull TextView itemVideoStatus) {
    this.rootView = rootView;
    this.itemPageStatus = itemPageStatus;
    this.itemPosition = itemPosition;
    this.itemType = itemType;
    this.itemVideoStatus = itemVideoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestContentFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestContentFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false supplies layout params only; attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.test_content_floating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestContentFloatingLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup. The exception below therefore names the first of
    // item_page_status, item_position, item_type and item_video_status that is absent, checked in
    // that order.
    int id;
    missingId: {
      id = R.id.item_page_status;
      TextView itemPageStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPageStatus == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_video_status;
      TextView itemVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, for example
      // an included root of another type.
      return new TestContentFloatingLayoutBinding((LinearLayout) rootView, itemPageStatus,
          itemPosition, itemType, itemVideoStatus);
    }
    // When bind is called from TestActivityContentPageBinding, this exception propagates out of
    // that class's bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
