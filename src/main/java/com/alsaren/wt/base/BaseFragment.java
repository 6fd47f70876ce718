/*
 * Base fragment that builds its view from a ViewBinding the subclass supplies, then calls initView
 * and initData once the view exists. A subclass opts into EventBus by overriding useEvent;
 * registration happens in onCreate and unregistration in onDestroy. showNetError and hideNetError
 * swap an included error layer with the main content area, but only for five known binding types.
 * For any other binding, or before a view exists, they change nothing.
 */
package com.alsaren.wt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jjyxns.net.utils.ToastUtilsNet;
import com.alsaren.wt.databinding.ActivityMyCreditBinding;
import com.alsaren.wt.databinding.ActivityScholarshipPlanBinding;
import com.alsaren.wt.databinding.FragmentCoinBinding;
import com.alsaren.wt.databinding.FragmentHomeBinding;
import com.alsaren.wt.databinding.FragmentMineBinding;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 基类fragment
 */

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Replaced on every onCreateView, so it refers to the current view's binding; it stays null
     * until the first view is created.
     */
    public T viewBind;

    /**
     * Called from onCreateView with no inflater argument, so the subclass has to inflate the
     * binding itself; a null return fails at getRoot().
     */
    public abstract T getViewBind();

    public abstract void initView();

    public abstract void initData();

    //是否使用EventBus
    public boolean useEvent() {
        // Defaults to false. A subclass that returns true must declare at least one @Subscribe
        // method, because EventBus rejects subscribers that have none.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEvent()) {
            // The isRegistered check prevents a second registration, which EventBus rejects with
            // an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even when useEvent() is false; for an object it never registered, EventBus only
        // logs a warning.
        EventBus.getDefault().unregister(this);
        ToastUtils.clear();
        ToastUtilsNet.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBind = getViewBind();
        return viewBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so the views are configured before data fills them. Both
        // run again each time the fragment's view is recreated.
        initView();
        initData();
    }

    /**
     * Each binding class has its own check. A binding object belongs to exactly one generated
     * class, so at most one branch runs, and a null viewBind fails every instanceof and changes
     * nothing.
     */
    public void showNetError(View.OnClickListener onClickListener) {
        if (viewBind instanceof FragmentHomeBinding) {
            FragmentHomeBinding bind = (FragmentHomeBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.VISIBLE);
            // The listener is set on the error layer's root, so a tap anywhere on that layer runs
            // the caller's retry action.
            bind.layerNetError.layerNetError.setOnClickListener(onClickListener);
            // Home, mine and credit layouts hide layerRefresh, the scholarship plan hides
            // layerScroll and the coin layout hides layerContents, so the error layer always
            // replaces the container that holds the content.
            bind.layerRefresh.setVisibility(View.GONE);
        }
        if (viewBind instanceof FragmentMineBinding) {
            FragmentMineBinding bind = (FragmentMineBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.VISIBLE);
            bind.layerNetError.layerNetError.setOnClickListener(onClickListener);
            bind.layerRefresh.setVisibility(View.GONE);
        }

        if (viewBind instanceof ActivityMyCreditBinding) {
            ActivityMyCreditBinding bind = (ActivityMyCreditBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.VISIBLE);
            bind.layerNetError.layerNetError.setOnClickListener(onClickListener);
            bind.layerRefresh.setVisibility(View.GONE);
        }

        if (viewBind instanceof ActivityScholarshipPlanBinding) {
            ActivityScholarshipPlanBinding bind = (ActivityScholarshipPlanBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.VISIBLE);
            bind.layerNetError.layerNetError.setOnClickListener(onClickListener);
            bind.layerScroll.setVisibility(View.GONE);
        }
        if (viewBind instanceof FragmentCoinBinding) {
            FragmentCoinBinding bind = (FragmentCoinBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.VISIBLE);
            bind.layerNetError.layerNetError.setOnClickListener(onClickListener);
            bind.layerContents.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showNetError for the same five bindings. The click listener set there stays
     * attached to the now hidden error layer.
     */
    public void hideNetError() {
        if (viewBind instanceof FragmentHomeBinding) {
            FragmentHomeBinding bind = (FragmentHomeBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.GONE);
            bind.layerRefresh.setVisibility(View.VISIBLE);
        }
        if (viewBind instanceof FragmentMineBinding) {
            FragmentMineBinding bind = (FragmentMineBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.GONE);
            bind.layerRefresh.setVisibility(View.VISIBLE);

        }

        if (viewBind instanceof ActivityMyCreditBinding) {
            ActivityMyCreditBinding bind = (ActivityMyCreditBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.GONE);
            bind.layerRefresh.setVisibility(View.VISIBLE);

        }
        if (viewBind instanceof ActivityScholarshipPlanBinding) {
            ActivityScholarshipPlanBinding bind = (ActivityScholarshipPlanBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.GONE);
            bind.layerScroll.setVisibility(View.VISIBLE);

        }
        if (viewBind instanceof FragmentCoinBinding) {
            FragmentCoinBinding bind = (FragmentCoinBinding) viewBind;
            bind.layerNetError.layerNetError.setVisibility(View.GONE);
            bind.layerContents.setVisibility(View.VISIBLE);
        }
    }
}
