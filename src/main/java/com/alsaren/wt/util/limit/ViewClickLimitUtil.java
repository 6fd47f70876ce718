/*
 * Limits a view to one handled click per second: ViewClickOnSubscribe turns its clicks into an
 * Observable, throttleFirst keeps the first click of each one-second window, and onSuccess invokes
 * the listener.
 */
package com.alsaren.wt.util.limit;

import android.view.View;

import com.jjyxns.net.observer.BaseObserver;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Description: limit- 控件点击限制处理工具类
 */
public class ViewClickLimitUtil {

    public static void limitView(View needLimitCustomView, OnViewClickListener onViewClickListener) {
        // throttleFirst lets the first click through and drops later clicks inside the 1 s
        // window.
        Observable.create(new ViewClickOnSubscribe(needLimitCustomView))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<View>() {

                    @Override
                    public void onSuccess(View response) {
                        // A null listener is allowed, and accepted clicks are then dropped.
                        if (onViewClickListener != null) {
                            onViewClickListener.onClick();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Takes no arguments, so handlers cannot tell which view was clicked.
     */
    public interface OnViewClickListener {
        void onClick();
    }
}
