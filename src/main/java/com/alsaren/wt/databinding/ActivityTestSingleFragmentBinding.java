/*
 * Wraps the activity_test_single_fragment layout, whose FrameLayout root holds one required
 * FrameLayout child under test_fragment_container. inflate builds the tree and calls bind, which
 * looks up that child and builds the binding only if the child exists.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityTestSingleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout testFragmentContainer;

  private ActivityTestSingleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout testFragmentContainer) {
    this.rootView = rootView;
    this.testFragmentContainer = testFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSingleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as R.id.test_fragment_container, so that is
    // the only name the exception below can report.
    missingId: {
      id = R.id.test_fragment_container;
      // The search runs beneath rootView, so the root itself never counts as the container even if
      // it carries this id.
      FrameLayout testFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (testFragmentContainer == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout, unlike the LinearLayout roots of the other bindings;
      // any other type throws a ClassCastException.
      return new ActivityTestSingleFragmentBinding((FrameLayout) rootView, testFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
