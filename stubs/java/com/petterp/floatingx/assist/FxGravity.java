package com.petterp.floatingx.assist;

import android.view.Gravity;

// Stands in for FloatingX's FxGravity: where in its parent the floating view sits.
public enum FxGravity {
    RIGHT_OR_TOP(Gravity.TOP | Gravity.END);

    private final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }

    /** The android.view.Gravity value of this placement. */
    public int getGravity() {
        return gravity;
    }
}
