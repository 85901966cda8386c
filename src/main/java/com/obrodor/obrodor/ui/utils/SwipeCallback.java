/*
 * Receives raw touch-down and move coordinates, taps, and swipes in four directions reported by
 * SwipeTouchListener.
 */
package com.obrodor.obrodor.ui.utils;

import android.view.View;

public interface SwipeCallback {
    void onDown(int mX, int mY);

    void onTap(View v);

    void onMove(int mX, int mY);

    void onSwipeDown(View v);

    void onSwipeUp(View v);

    void onSwipeRight(View v);

    void onSwipeLeft(View v);
}
