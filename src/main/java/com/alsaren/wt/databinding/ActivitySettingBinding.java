/*
 * Wraps the activity_setting layout in an object that exposes its rows, text views and toolbar as
 * final fields, with the LinearLayout root returned by getRoot. The inflate overloads create the
 * view tree from the layout and then call bind, which is also the entry point when the views
 * already exist. bind looks up all eleven id'd views in a fixed order and binds the toolbar
 * sub-layout through its own binding class. It constructs the object only after all lookups
 * succeed. A missing view ends the process with an exception that names it, so callers never
 * receive a binding with null fields.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutOpinion;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final LinearLayout layoutQuit;

  @NonNull
  public final LinearLayout layoutUpdate;

  /**
   * A nested binding, so the toolbar's own views are reached as toolBar's fields rather than as
   * fields of this class.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutClear,
      @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutOpinion,
      @NonNull LinearLayout layoutPolicy, @NonNull LinearLayout layoutProtocol,
      @NonNull LinearLayout layoutQuit, @NonNull LinearLayout layoutUpdate,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvCache,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutAbout = layoutAbout;
    this.layoutClear = layoutClear;
    this.layoutLogout = layoutLogout;
    this.layoutOpinion = layoutOpinion;
    this.layoutPolicy = layoutPolicy;
    this.layoutProtocol = layoutProtocol;
    this.layoutQuit = layoutQuit;
    this.layoutUpdate = layoutUpdate;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params,
    // and the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is assigned to the declared type, so a view with this id of another class would throw a
      // ClassCastException at this assignment.
      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      LinearLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_opinion;
      LinearLayout layoutOpinion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpinion == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.layout_quit;
      LinearLayout layoutQuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuit == null) {
        break missingId;
      }

      id = R.id.layout_update;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is the root of an included sub-layout;
      // the null check must come before bind so a missing toolbar reports tool_bar rather than
      // failing inside the nested binding.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      // If tv_cache is missing, the toolbar binding already built above is simply dropped, and the
      // break leaves id equal to R.id.tv_cache for the message below.
      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutAbout, layoutClear,
          layoutLogout, layoutOpinion, layoutPolicy, layoutProtocol, layoutQuit, layoutUpdate,
          binding_toolBar, tvCache, tvUpdate, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "Missing required view with ID: " followed by a name ending in id/tv_cache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
