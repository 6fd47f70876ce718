/*
 * Bridges a view's clicks into RxJava: subscribing installs a click listener that emits the view
 * until the emitter is disposed.
 */
package com.alsaren.wt.util.limit;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

/**
 * Description: limit- 控件点击事件
 */
public class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {

    private final View view;

    public ViewClickOnSubscribe(View targetView) {
        // A null view fails here at construction instead of at subscribe time.
        this.view = Objects.requireNonNull(targetView);
    }

    @Override
    public void subscribe(
            final ObservableEmitter<View> emitter) {

        // Replaces any click listener already set on the view.
        view.setOnClickListener(view -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(view);
            }
        });

    }
}
