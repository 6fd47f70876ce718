/*
 * Inflates the activity_available_coin layout, or wraps a view already inflated from it, and
 * exposes a refresh layout, a RecyclerView, two TextViews and two nested bindings as public
 * fields. inflate always routes through bind, and bind is the only caller of the private
 * constructor, so a returned instance has every field non-null. Lookups run in a fixed order, and
 * the first ID not found under the root stops the scan and is reported by name.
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

public final class ActivityAvailableCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  /**
   * A nested binding rather than a view: bind wraps the layout_empty child right after confirming
   * it exists.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcReleaseDetail;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtValueTitle;

  private ActivityAvailableCoinBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LayerEmptyOrNetErrorBinding layoutEmpty,
      @NonNull RecyclerView rcReleaseDetail, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView txtCoin, @NonNull TextView txtValueTitle) {
    this.rootView = rootView;
    this.layerRefresh = layerRefresh;
    this.layoutEmpty = layoutEmpty;
    this.rcReleaseDetail = rcReleaseDetail;
    this.toolBar = toolBar;
    this.txtCoin = txtCoin;
    this.txtValueTitle = txtValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params. Attaching is done by hand below
    // so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_available_coin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so when layout_empty is present this nested bind runs
      // even if a later ID turns out to be missing.
      LayerEmptyOrNetErrorBinding binding_layoutEmpty = LayerEmptyOrNetErrorBinding.bind(layoutEmpty);

      id = R.id.rc_release_detail;
      RecyclerView rcReleaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcReleaseDetail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_value_title;
      TextView txtValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTitle == null) {
        break missingId;
      }

      // Casting the root assumes the view passed to bind is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityAvailableCoinBinding((LinearLayout) rootView, layerRefresh,
          binding_layoutEmpty, rcReleaseDetail, binding_toolBar, txtCoin, txtValueTitle);
    }
    // Example: if layer_refresh is absent, the very first lookup breaks with id equal to
    // R.id.layer_refresh, and the thrown message ends in that resource's name, of the form
    // package:id/layer_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
