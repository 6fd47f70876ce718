package com.petterp.floatingx.listener.control;

import android.view.View;

// Stands in for FloatingX's IFxScopeControl: control of a floating view placed in a parent view.
public interface IFxScopeControl {

    /** The floating view. */
    View getView();

    /** Moves the floating view to (x, y) in its parent, animated (the app always asks for that). */
    void move(float x, float y, boolean useAnimation);

    void show();

    void hide();
}
