package com.petterp.floatingx.assist.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.control.IFxScopeControl;

// Stands in for FloatingX's FxScopeHelper: builds a floating view from a layout and adds it to a
// given parent at the set gravity and margins, hidden until show().
public class FxScopeHelper {

    private final Builder builder;

    private FxScopeHelper(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Inflates the layout into parent (hidden) and returns the control of the new view. */
    public IFxScopeControl toControl(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, parent, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity.getGravity());
        params.setMargins((int) builder.marginLeft, (int) builder.marginTop, (int) builder.marginRight,
                (int) builder.marginBottom);
        view.setOnClickListener(builder.clickListener);
        view.setVisibility(View.GONE);
        parent.addView(view, params);
        return new IFxScopeControl() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void move(float x, float y, boolean useAnimation) {
                view.animate().x(x).y(y).start();
            }

            @Override
            public void show() {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                view.setVisibility(View.GONE);
            }
        };
    }

    /** Collects the layout, placement and click listener of the floating view. */
    public static class Builder {

        private int layoutId;
        private FxGravity gravity = FxGravity.RIGHT_OR_TOP;
        private float marginTop, marginLeft, marginBottom, marginRight;
        private View.OnClickListener clickListener;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Margins from the parent's edges, in pixels. */
        public Builder setBorderMargin(float top, float left, float bottom, float right) {
            marginTop = top;
            marginLeft = left;
            marginBottom = bottom;
            marginRight = right;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            clickListener = listener;
            return this;
        }

        public FxScopeHelper build() {
            return new FxScopeHelper(this);
        }
    }
}
