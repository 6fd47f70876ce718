/*
 * Gives typed, checked access to the views of R.layout.layout_video_time. Either inflate overload
 * builds the view tree and passes it to bind; bind looks up the LinearLayout, XSProgressView2 and
 * StrokeTextView children by ID and wraps them, with the ConstraintLayout root, in one immutable
 * instance. Callers may also call bind directly on a tree they inflated themselves, provided its
 * root is a ConstraintLayout that holds all three IDs.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;
import com.alsaren.wt.widget.StrokeTextView;
import com.alsaren.wt.widget.XSProgressView2;

public final class LayoutVideoTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final XSProgressView2 progress;

  @NonNull
  public final StrokeTextView time;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * only.
   */
  private LayoutVideoTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutProgress, @NonNull XSProgressView2 progress,
      @NonNull StrokeTextView time) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets inflation take layout params from the parent
    // without adding the view; the add happens below only on request. If attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTimeBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched for. When a lookup fails and control
    // breaks out of the labeled block, id still names the first missing view, and later views are
    // not searched.
    int id;
    missingId: {
      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      XSProgressView2 progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.time;
      StrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new LayoutVideoTimeBinding((ConstraintLayout) rootView, layoutProgress, progress,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
