/*
 * Wraps the activity_ssc_pass layout in an object holding its toolbar binding and three text
 * views, with a LinearLayout root returned by getRoot. inflate creates the view tree and calls
 * bind, which resolves tool_bar, tv_id, tv_name and tv_ssc in that order beneath the root. The
 * private constructor runs only after all four are found; otherwise bind throws an exception
 * naming the first missing id.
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

public final class ActivitySscPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSsc;

  private ActivitySscPassBinding(@NonNull LinearLayout rootView,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvSsc) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSsc = tvSsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySscPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is made without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySscPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView does it, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ssc_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySscPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is looked up first, so if it is absent, id is R.id.tool_bar and none of the
      // text views are searched for.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ssc;
      TextView tvSsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSsc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type that getRoot returns.
      return new ActivitySscPassBinding((LinearLayout) rootView, binding_toolBar, tvId, tvName,
          tvSsc);
    }
    // id still holds the id that failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
