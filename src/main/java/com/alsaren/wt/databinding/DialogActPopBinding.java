/*
 * Binds the dialog_act_pop layout, whose LinearLayout root holds an ImageFilterView and an
 * ImageView, to typed fields. Both inflate overloads end in bind, which finds the two children by
 * id and returns a binding that keeps fixed references to them.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogActPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView drawViewPop;

  @NonNull
  public final ImageView ivClose;

  private DialogActPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView drawViewPop, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.drawViewPop = drawViewPop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the view is added exactly once, by
    // addView below; the parent still supplies its layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_act_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.draw_view_pop;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      ImageFilterView drawViewPop = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Both lookups returned views here; the cast requires the layout root to be a LinearLayout.
      return new DialogActPopBinding((LinearLayout) rootView, drawViewPop, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
