/*
 * Ties the item_course layout to typed fields for its eight child views. inflate builds the view
 * tree without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind looks up each child by ID in field order and calls the private constructor only once all
 * eight are found, so an instance never holds a null view. A missing ID ends the lookups and
 * throws NullPointerException naming that ID.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

/**
 * Binds item_course: the cover with its rank and new badges laid over it, then the title,
 * description, play count, set count and date.
 */
public final class ItemCourseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtPlayCount;

  @NonNull
  public final TextView txtSets;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check.
   */
  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivNew, @NonNull ImageView ivRank, @NonNull TextView tvDate,
      @NonNull TextView txtDes, @NonNull TextView txtPlayCount, @NonNull TextView txtSets,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.ivRank = ivRank;
    this.tvDate = tvDate;
    this.txtDes = txtDes;
    this.txtPlayCount = txtPlayCount;
    this.txtSets = txtSets;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and without a parent's
   * layout params.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a break jumps to the lines after it and skips the return.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Lookups follow the fields' alphabetical order, not the screen layout; if both iv_new and
      // txt_title were missing, iv_new would be reported because its check comes first.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_play_count;
      TextView txtPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayCount == null) {
        break missingId;
      }

      id = R.id.txt_sets;
      TextView txtSets = ViewBindings.findChildViewById(rootView, id);
      if (txtSets == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemCourseBinding((ConstraintLayout) rootView, ivCover, ivNew, ivRank, tvDate,
          txtDes, txtPlayCount, txtSets, txtTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which reads
    // better in the crash message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
