/*
 * Binds the activity_web layout, whose root is a RelativeLayout, to three child views and one
 * nested binding for the included tool bar. The inflate overloads route to bind, which looks up
 * each id in turn and throws on the first missing one, so a returned binding has no null fields.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layerToolBar;

  @NonNull
  public final ProgressBar pbBar;

  /**
   * Not a view itself but a binding built over the view with id tool_bar, giving access to that
   * included layout's own children.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final WebView wbContent;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layerToolBar, @NonNull ProgressBar pbBar,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.layerToolBar = layerToolBar;
    this.pbBar = pbBar;
    this.toolBar = toolBar;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.layer_tool_bar;
      FrameLayout layerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layerToolBar == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because its children are bound by LayerToolBarBlackBinding
      // rather than here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before wb_content is checked, so anything the nested bind throws surfaces ahead of a
      // missing wb_content.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.wb_content;
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // The cast requires the root of activity_web to be a RelativeLayout; if it is not, a
      // ClassCastException follows even though every child was found.
      return new ActivityWebBinding((RelativeLayout) rootView, layerToolBar, pbBar,
          binding_toolBar, wbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
