/*
 * Binds the views of the fragment_scholarship layout to typed final fields: a bar chart, a list, a
 * refresh container, an included toolbar layer and many text views. Creation goes through bind,
 * called either directly on an inflated root or via the inflate methods, which inflate the layout,
 * attach it when asked and hand the root on. bind looks up 30 children by id in the order the
 * fields are declared and wraps the tool_bar child in a LayerToolBarBlackBinding. It builds the
 * object only when all of them are present. The first missing id is reported through a
 * NullPointerException built from its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class FragmentScholarshipBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout. bind casts to that type only after
   * all 30 lookups succeed, so a wrong root class surfaces as a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A chart view from the MPAndroidChart library. bind only finds it, so data, axes and styling
   * are left to the code that uses this binding.
   */
  @NonNull
  public final BarChart chartScholarship;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutMyWallet;

  @NonNull
  public final LinearLayout layoutTodayJxj;

  /**
   * Found but not configured here: no layout manager or adapter is set, so the caller has to
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView listEstimatedAmount;

  /**
   * A nested binding for the included toolbar layer, not a View; the layer's own fields are
   * reached through it.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvEstimatedAmountTitle;

  @NonNull
  public final TextView tvFfjzBtn1;

  @NonNull
  public final TextView tvFfjzBtn2;

  @NonNull
  public final TextView tvFfjzBtn3;

  @NonNull
  public final TextView tvFfjzText1;

  @NonNull
  public final TextView tvFfjzText2;

  @NonNull
  public final TextView tvFfjzText3;

  @NonNull
  public final TextView tvJljzText1;

  @NonNull
  public final TextView tvJljzText2;

  @NonNull
  public final TextView tvJljzText3;

  @NonNull
  public final TextView tvJljzText4;

  @NonNull
  public final TextView tvJljzText5;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTodayValue;

  /**
   * Private, and bind is its only caller in this class, so every field is non-null once an
   * instance exists. Arguments follow the same order as the field declarations and the lookups.
   */
  private FragmentScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartScholarship, @NonNull ImageView ivRule,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layoutMyWallet,
      @NonNull LinearLayout layoutTodayJxj, @NonNull RecyclerView listEstimatedAmount,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvEstimatedAmountTitle,
      @NonNull TextView tvFfjzBtn1, @NonNull TextView tvFfjzBtn2, @NonNull TextView tvFfjzBtn3,
      @NonNull TextView tvFfjzText1, @NonNull TextView tvFfjzText2, @NonNull TextView tvFfjzText3,
      @NonNull TextView tvJljzText1, @NonNull TextView tvJljzText2, @NonNull TextView tvJljzText3,
      @NonNull TextView tvJljzText4, @NonNull TextView tvJljzText5, @NonNull TextView tvMyWallet,
      @NonNull TextView tvScholarship, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull TextView tvTodayValue) {
    this.rootView = rootView;
    this.chartScholarship = chartScholarship;
    this.ivRule = ivRule;
    this.layerRefresh = layerRefresh;
    this.layoutMyWallet = layoutMyWallet;
    this.layoutTodayJxj = layoutTodayJxj;
    this.listEstimatedAmount = listEstimatedAmount;
    this.toolBar = toolBar;
    this.tvEstimatedAmountTitle = tvEstimatedAmountTitle;
    this.tvFfjzBtn1 = tvFfjzBtn1;
    this.tvFfjzBtn2 = tvFfjzBtn2;
    this.tvFfjzBtn3 = tvFfjzBtn3;
    this.tvFfjzText1 = tvFfjzText1;
    this.tvFfjzText2 = tvFfjzText2;
    this.tvFfjzText3 = tvFfjzText3;
    this.tvJljzText1 = tvJljzText1;
    this.tvJljzText2 = tvJljzText2;
    this.tvJljzText3 = tvJljzText3;
    this.tvJljzText4 = tvJljzText4;
    this.tvJljzText5 = tvJljzText5;
    this.tvMyWallet = tvMyWallet;
    this.tvScholarship = tvScholarship;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTodayValue = tvTodayValue;
  }

  /**
   * Returns the view that was passed to bind, unchanged, as the root for ViewBinding callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created with no parent, so it is
   * neither attached nor given parent-specific layout parameters.
   */
  @NonNull
  public static FragmentScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than parent, which is the
    // view bind has to search. The parent argument still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_scholarship, parent, false);
    // A true flag requires a non-null parent, because addView is called on it. The root is
    // attached before bind runs, so if bind then fails, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search goes through ViewBindings.findChildViewById, which looks only beneath rootView.
   * rootView itself is never matched, so its type is checked only by the cast at the end.
   */
  @NonNull
  public static FragmentScholarshipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The return inside is the only way past the throw below, and the checks end at the
    // first failure.
    missingId: {
      id = R.id.chart_scholarship;
      BarChart chartScholarship = ViewBindings.findChildViewById(rootView, id);
      if (chartScholarship == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_my_wallet;
      LinearLayout layoutMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWallet == null) {
        break missingId;
      }

      id = R.id.layout_today_jxj;
      LinearLayout layoutTodayJxj = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayJxj == null) {
        break missingId;
      }

      id = R.id.list_estimated_amount;
      RecyclerView listEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (listEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the included layer is represented by its own binding
      // class rather than by a widget type.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included layer is bound here, in the middle of the sequence. If this throws, that
      // exception propagates unchanged and the lookups from tv_estimated_amount_title onward are
      // skipped.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_estimated_amount_title;
      TextView tvEstimatedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAmountTitle == null) {
        break missingId;
      }

      // The three tv_ffjz_btn ids, like the numbered text and tip groups below, are separate ids.
      // A layout missing, say, tv_ffjz_btn2 fails on that name even when btn1 and btn3 exist.
      id = R.id.tv_ffjz_btn1;
      TextView tvFfjzBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_ffjz_btn2;
      TextView tvFfjzBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_ffjz_btn3;
      TextView tvFfjzBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_ffjz_text1;
      TextView tvFfjzText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzText1 == null) {
        break missingId;
      }

      id = R.id.tv_ffjz_text2;
      TextView tvFfjzText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzText2 == null) {
        break missingId;
      }

      id = R.id.tv_ffjz_text3;
      TextView tvFfjzText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFfjzText3 == null) {
        break missingId;
      }

      id = R.id.tv_jljz_text1;
      TextView tvJljzText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJljzText1 == null) {
        break missingId;
      }

      id = R.id.tv_jljz_text2;
      TextView tvJljzText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJljzText2 == null) {
        break missingId;
      }

      id = R.id.tv_jljz_text3;
      TextView tvJljzText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJljzText3 == null) {
        break missingId;
      }

      id = R.id.tv_jljz_text4;
      TextView tvJljzText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJljzText4 == null) {
        break missingId;
      }

      id = R.id.tv_jljz_text5;
      TextView tvJljzText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvJljzText5 == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_scholarship;
      TextView tvScholarship = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarship == null) {
        break missingId;
      }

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

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      // Last of the 30 checks; passing it means every required view was found.
      id = R.id.tv_today_value;
      TextView tvTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayValue == null) {
        break missingId;
      }

      // The cast is the last point of failure: all children can be present while the root is
      // another ViewGroup, which throws a ClassCastException here.
      return new FragmentScholarshipBinding((LinearLayout) rootView, chartScholarship, ivRule,
          layerRefresh, layoutMyWallet, layoutTodayJxj, listEstimatedAmount, binding_toolBar,
          tvEstimatedAmountTitle, tvFfjzBtn1, tvFfjzBtn2, tvFfjzBtn3, tvFfjzText1, tvFfjzText2,
          tvFfjzText3, tvJljzText1, tvJljzText2, tvJljzText3, tvJljzText4, tvJljzText5, tvMyWallet,
          tvScholarship, tvText1, tvText2, tvText3, tvText4, tvTip1, tvTip2, tvTip3, tvTip4,
          tvTodayValue);
    }
    // getResourceName gives the full name, of the form package:id/entry. For example, with every
    // earlier view present but tv_tip3 absent, the message is "Missing required view with ID: "
    // followed by a name ending in ":id/tv_tip3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
