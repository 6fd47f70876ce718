/*
 * Wraps the activity_ss_certification layout in an object whose final fields point at its avatar,
 * refresh layout, TimeProgressBar, toolbar and ten text views. The inflate overloads turn the
 * layout resource into a view tree and hand the root to bind. bind resolves fourteen ids one after
 * another beneath that root and wraps the toolbar sub-layout in a LayerToolBarBlackBinding. It
 * builds the object only when every lookup has returned a view. The id variable carries the last
 * id tried, and on failure its resource name becomes the exception message. All fields are final
 * and set once in the private constructor, so a binding always reflects the view tree it was built
 * from.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.widget.TimeProgressBar;

public final class ActivitySsCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  /**
   * Typed as the app's own TimeProgressBar, so the view under progress_member_time must be that
   * class or the lookup assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TimeProgressBar progressMemberTime;

  /**
   * A nested binding whose root is the view found under tool_bar.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvProgressHours;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  private ActivitySsCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull SmartRefreshLayout layerRefresh,
      @NonNull TimeProgressBar progressMemberTime, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvCardContent, @NonNull TextView tvCardTitle, @NonNull TextView tvGo,
      @NonNull TextView tvProgressHours, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvText6) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layerRefresh = layerRefresh;
    this.progressMemberTime = progressMemberTime;
    this.toolBar = toolBar;
    this.tvCardContent = tvCardContent;
    this.tvCardTitle = tvCardTitle;
    this.tvGo = tvGo;
    this.tvProgressHours = tvProgressHours;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller then places getRoot wherever it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so parent only lends layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ss_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so a break leaves id pointing at the
      // view that was not found.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.progress_member_time;
      TimeProgressBar progressMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (progressMemberTime == null) {
        break missingId;
      }

      // Fetched as a plain View and null-checked before LayerToolBarBlackBinding.bind, so a
      // missing tool_bar is reported by this method with its own id.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_progress_hours;
      TextView tvProgressHours = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHours == null) {
        break missingId;
      }

      // Worked case: if tv_text1 and tv_text2 are found but tv_text3 is not, the break leaves id
      // as R.id.tv_text3, tv_text4 to tv_text6 are never looked up, and the toolbar binding made
      // above is discarded.
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; all fourteen located views are passed in
      // the same order as the constructor's parameters.
      return new ActivitySsCertificationBinding((LinearLayout) rootView, ivAvatar, layerRefresh,
          progressMemberTime, binding_toolBar, tvCardContent, tvCardTitle, tvGo, tvProgressHours,
          tvText1, tvText2, tvText3, tvText4, tvText5, tvText6);
    }
    // Only reachable through a break, so id always holds a real looked-up id whose resource name
    // can be resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
