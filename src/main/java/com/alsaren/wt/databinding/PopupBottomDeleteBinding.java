/*
 * Wraps R.layout.popup_bottom_delete, whose root FrameLayout is itself one of the bound views.
 * bind casts the root to layerDelete and looks up only the txt_delete_record TextView beneath it,
 * so layerDelete and getRoot() return the same object.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class PopupBottomDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout layerDelete;

  @NonNull
  public final TextView txtDeleteRecord;

  private PopupBottomDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layerDelete, @NonNull TextView txtDeleteRecord) {
    this.rootView = rootView;
    this.layerDelete = layerDelete;
    this.txtDeleteRecord = txtDeleteRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.popup_bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomDeleteBinding bind(@NonNull View rootView) {
    // The root needs no lookup. If rootView is not a FrameLayout, this cast throws
    // ClassCastException instead of the missing-view exception below.
    FrameLayout layerDelete = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_delete_record;
      TextView txtDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteRecord == null) {
        break missingId;
      }

      return new PopupBottomDeleteBinding((FrameLayout) rootView, layerDelete, txtDeleteRecord);
    }
    // Reached only when txt_delete_record is absent, because id is set just before that single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
