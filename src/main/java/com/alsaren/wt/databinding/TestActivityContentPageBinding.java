/*
 * Binds R.layout.test_activity_content_page, a RelativeLayout tree holding four plain views and
 * two included sub-layouts. bind looks up each plain view by ID. For each include, it finds the
 * include's root view and hands it to the nested binding class's own bind, so the two sub-bindings
 * expose their own children. A failed lookup at this level raises the missing-ID exception here,
 * while a child missing inside an included layout is reported by the nested bind.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class TestActivityContentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ksadMainLeftBackBtn;

  @NonNull
  public final FrameLayout ksadMainTitleLayout;

  @NonNull
  public final LinearLayout ksadTestContentLayout;

  /**
   * Built by TestContentFloatingLayoutBinding.bind from the view whose ID is test_floating_layout.
   */
  @NonNull
  public final TestContentFloatingLayoutBinding testFloatingLayout;

  /**
   * Built by KsadTestPlayControlViewBinding.bind from the view whose ID is
   * test_player_control_layout.
   */
  @NonNull
  public final KsadTestPlayControlViewBinding testPlayerControlLayout;

  private TestActivityContentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ksadMainLeftBackBtn,
      @NonNull FrameLayout ksadMainTitleLayout, @NonNull LinearLayout ksadTestContentLayout,
      @NonNull TestContentFloatingLayoutBinding testFloatingLayout,
      @NonNull KsadTestPlayControlViewBinding testPlayerControlLayout) {
    this.rootView = rootView;
    this.container = container;
    this.ksadMainLeftBackBtn = ksadMainLeftBackBtn;
    this.ksadMainTitleLayout = ksadMainTitleLayout;
    this.ksadTestContentLayout = ksadTestContentLayout;
    this.testFloatingLayout = testFloatingLayout;
    this.testPlayerControlLayout = testPlayerControlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.test_activity_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityContentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ksad_main_left_back_btn;
      ImageView ksadMainLeftBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ksadMainLeftBackBtn == null) {
        break missingId;
      }

      id = R.id.ksad_main_title_layout;
      FrameLayout ksadMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksadMainTitleLayout == null) {
        break missingId;
      }

      id = R.id.ksad_test_content_layout;
      LinearLayout ksadTestContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksadTestContentLayout == null) {
        break missingId;
      }

      id = R.id.test_floating_layout;
      // Fetched as a plain View because the included layout decides the root type; the nested bind
      // applies its own cast.
      View testFloatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (testFloatingLayout == null) {
        break missingId;
      }
      // The floating layout is bound at once, before test_player_control_layout is looked up. An
      // error inside the floating layout therefore surfaces from the nested bind even when the
      // control layout is also missing.
      TestContentFloatingLayoutBinding binding_testFloatingLayout = TestContentFloatingLayoutBinding.bind(testFloatingLayout);

      id = R.id.test_player_control_layout;
      View testPlayerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (testPlayerControlLayout == null) {
        break missingId;
      }
      KsadTestPlayControlViewBinding binding_testPlayerControlLayout = KsadTestPlayControlViewBinding.bind(testPlayerControlLayout);

      // The RelativeLayout cast comes only after both nested bindings have succeeded.
      return new TestActivityContentPageBinding((RelativeLayout) rootView, container,
          ksadMainLeftBackBtn, ksadMainTitleLayout, ksadTestContentLayout,
          binding_testFloatingLayout, binding_testPlayerControlLayout);
    }
    // Here id can only be one of the six IDs this class looks up; exceptions thrown by the nested
    // bind calls pass through uncaught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
