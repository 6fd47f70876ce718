/*
 * Binds the home screen layout to typed view references. The two inflate overloads build the tree
 * from R.layout.fragment_home, optionally add it to a parent, and pass it to bind. bind looks up
 * each required child by id in a fixed order and hands the results to the private constructor. The
 * object it returns holds final references, so callers read views from its fields instead of
 * searching the tree again. A missing id stops bind with a NullPointerException, so an instance
 * exists only when every lookup succeeded; the error layer is wrapped in its own
 * LayerEmptyOrNetErrorBinding.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.widget.PlanetView2;
import com.alsaren.wt.widget.RoundProgressView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the inflated top
 * view through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but it is still required:
   * bind fails if the layout has no view with this id.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivDouble;

  /**
   * Typed as LinearLayout, not ImageView. The declared type must match the view class in the
   * layout, or the assignment from the generic findChildViewById throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final LinearLayout ivMessage;

  @NonNull
  public final LinearLayout ivService;

  @NonNull
  public final ImageView ivTime;

  /**
   * Holds a nested binding rather than a View: bind wraps the child found under
   * R.id.layer_net_error with LayerEmptyOrNetErrorBinding.bind, and that layer's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layerNetError;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutAddDays;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final LinearLayout layoutRealTimeEarnings;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final LinearLayout layoutStartLearing;

  @NonNull
  public final RecyclerView listRecommend;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PlanetView2 planet;

  @NonNull
  public final RoundProgressView progressTime;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAddDays;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPeople;

  @NonNull
  public final TextView tvCurrentTotalSpeed;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvRealTimeEarnings;

  @NonNull
  public final TextView tvSeeMoreRecommendList;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only stores each reference.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Barrier barrier1, @NonNull ImageView ivDouble, @NonNull LinearLayout ivMessage,
      @NonNull LinearLayout ivService, @NonNull ImageView ivTime,
      @NonNull LayerEmptyOrNetErrorBinding layerNetError, @NonNull SmartRefreshLayout layerRefresh,
      @NonNull LinearLayout layoutAddDays, @NonNull LinearLayout layoutCredit,
      @NonNull LinearLayout layoutDot, @NonNull LinearLayout layoutRealTimeEarnings,
      @NonNull LinearLayout layoutSpeed, @NonNull ConstraintLayout layoutStart,
      @NonNull LinearLayout layoutStartLearing, @NonNull RecyclerView listRecommend,
      @NonNull LottieAnimationView lottie, @NonNull PlanetView2 planet,
      @NonNull RoundProgressView progressTime, @NonNull TabLayout tab, @NonNull TextView tvAddDays,
      @NonNull TextView tvCountdown, @NonNull TextView tvCurrentPeople,
      @NonNull TextView tvCurrentTotalSpeed, @NonNull TextView tvMyCredit,
      @NonNull TextView tvRealTimeEarnings, @NonNull TextView tvSeeMoreRecommendList,
      @NonNull TextView tvStartLearning, @NonNull TextView tvTotalHours,
      @NonNull ViewPager viewPager) {
    // Plain assignments with no checks or copies; the @NonNull promise on each field rests
    // entirely on bind having rejected nulls.
    this.rootView = rootView;
    this.banner = banner;
    this.barrier1 = barrier1;
    this.ivDouble = ivDouble;
    this.ivMessage = ivMessage;
    this.ivService = ivService;
    this.ivTime = ivTime;
    this.layerNetError = layerNetError;
    this.layerRefresh = layerRefresh;
    this.layoutAddDays = layoutAddDays;
    this.layoutCredit = layoutCredit;
    this.layoutDot = layoutDot;
    this.layoutRealTimeEarnings = layoutRealTimeEarnings;
    this.layoutSpeed = layoutSpeed;
    this.layoutStart = layoutStart;
    this.layoutStartLearing = layoutStartLearing;
    this.listRecommend = listRecommend;
    this.lottie = lottie;
    this.planet = planet;
    this.progressTime = progressTime;
    this.tab = tab;
    this.tvAddDays = tvAddDays;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPeople = tvCurrentPeople;
    this.tvCurrentTotalSpeed = tvCurrentTotalSpeed;
    this.tvMyCredit = tvMyCredit;
    this.tvRealTimeEarnings = tvRealTimeEarnings;
    this.tvSeeMoreRecommendList = tvSeeMoreRecommendList;
    this.tvStartLearning = tvStartLearning;
    this.tvTotalHours = tvTotalHours;
    this.viewPager = viewPager;
  }

  /**
   * The covariant return type lets callers get the FrameLayout without a cast, while ViewBinding
   * users still see a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams built from its layout_ attributes, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing the parent still
    // lets the inflater build LayoutParams for the root, and inflating with true would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it. The view is
      // added before bind runs, so if bind then throws, the view stays in the parent.
      parent.addView(root);
    }
    // A layout that lacks any required id makes bind throw, so both inflate overloads can fail
    // here instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has a single exit path. The success path returns from inside it, so code
    // after the block runs only after a break, when id still holds the id that was just searched
    // for and not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view with the id exists.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Example: if banner is found but barrier1 is not, id was set to R.id.barrier1 before the
      // search, so the error names barrier1 and none of the later ids are checked.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.iv_double;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.iv_message;
      LinearLayout ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_service;
      LinearLayout ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      // Fetched as a plain View because it is handed straight to the nested binding class; only
      // its presence is checked here.
      View layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }
      // Any failure inside LayerEmptyOrNetErrorBinding.bind comes out of that call itself, not
      // through the missingId break, so the error message then comes from the nested class.
      LayerEmptyOrNetErrorBinding binding_layerNetError = LayerEmptyOrNetErrorBinding.bind(layerNetError);

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_add_days;
      LinearLayout layoutAddDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDays == null) {
        break missingId;
      }

      id = R.id.layout_credit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layout_real_time_earnings;
      LinearLayout layoutRealTimeEarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealTimeEarnings == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layout_start;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_start_learing;
      LinearLayout layoutStartLearing = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartLearing == null) {
        break missingId;
      }

      id = R.id.list_recommend;
      RecyclerView listRecommend = ViewBindings.findChildViewById(rootView, id);
      if (listRecommend == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.planet;
      PlanetView2 planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.progress_time;
      RoundProgressView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_add_days;
      TextView tvAddDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDays == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_current_people;
      TextView tvCurrentPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPeople == null) {
        break missingId;
      }

      id = R.id.tv_current_total_speed;
      TextView tvCurrentTotalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalSpeed == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      TextView tvMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_real_time_earnings;
      TextView tvRealTimeEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeEarnings == null) {
        break missingId;
      }

      id = R.id.tv_see_more_recommend_list;
      TextView tvSeeMoreRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_start_learning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.tv_total_hours;
      TextView tvTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHours == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise,
      // after every lookup has succeeded. Arguments must follow the constructor's parameter order:
      // many share a type such as LinearLayout or TextView, so swapping two would still compile
      // but wire fields to the wrong views.
      return new FragmentHomeBinding((FrameLayout) rootView, banner, barrier1, ivDouble, ivMessage,
          ivService, ivTime, binding_layerNetError, layerRefresh, layoutAddDays, layoutCredit,
          layoutDot, layoutRealTimeEarnings, layoutSpeed, layoutStart, layoutStartLearing,
          listRecommend, lottie, planet, progressTime, tab, tvAddDays, tvCountdown,
          tvCurrentPeople, tvCurrentTotalSpeed, tvMyCredit, tvRealTimeEarnings,
          tvSeeMoreRecommendList, tvStartLearning, tvTotalHours, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.alsaren.wt:id/banner, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, thrown from bind and from both inflate
    // overloads that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
