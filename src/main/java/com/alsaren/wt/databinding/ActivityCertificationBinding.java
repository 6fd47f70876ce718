/*
 * Binds the activity_certification layout to two EditTexts, one TextView and a nested toolbar
 * binding. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each child by ID and throws if any is absent, naming the first one missing.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvGo;

  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.toolBar = toolBar;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below does the attaching, so the returned
    // binding wraps the layout root itself.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is fetched as a plain View after its null check, and the wrapping is left to
      // LayerToolBarBlackBinding.bind.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ActivityCertificationBinding((LinearLayout) rootView, etId, etName, binding_toolBar,
          tvGo);
    }
    // Example: if only tv_go is absent, et_id, et_name and tool_bar are found, and id is
    // R.id.tv_go at the break. getResourceName then turns it into a name of the form
    // package:id/tv_go for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
