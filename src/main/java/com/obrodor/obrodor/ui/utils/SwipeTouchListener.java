/*
 * Turns raw touch events on a view into calls on a SwipeCallback. ACTION_DOWN saves the start
 * point and reports it, and ACTION_MOVE reports each position. ACTION_UP compares the end point
 * with the saved start and reports either a swipe or a tap. The start point is shared between
 * calls, so an UP is measured against the most recent DOWN.
 */
package com.obrodor.obrodor.ui.utils;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    final static String TAG = SwipeTouchListener.class.getSimpleName();

    /**
     * A movement must be more than this many pixels along an axis to count as a swipe. A movement
     * of exactly 300 counts as a tap.
     */
    static final int MIN_DISTANCE = 300;

    private SwipeCallback listener;
    private float downX, downY, upX, upY;

    public SwipeTouchListener(SwipeCallback listener) {
        this.listener = listener;
    }

    public void onDown(int x, int y) {
        listener.onDown(x, y);
    }

    public void onTap(View v) {
        listener.onTap(v);
    }

    public void onMove(int x, int y) {
        listener.onMove(x, y);
    }

    public void onSwipeDown(View v) {
        listener.onSwipeDown(v);
    }

    public void onSwipeUp(View v) {
        listener.onSwipeUp(v);
    }

    public void onSwipeRight(View v) {
        listener.onSwipeRight(v);
    }

    public void onSwipeLeft(View v) {
        listener.onSwipeLeft(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                onDown((int)downX, (int)downY);
                // Returning true claims the gesture, so this view keeps receiving the MOVE and UP
                // events that follow.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                onMove((int)event.getX(), (int)event.getY());
                return true;
            }

            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // Deltas are start minus end. A negative deltaX means the finger ended to the
                // right of where it started, and the code calls onSwipeRight for that. A negative
                // deltaY means the finger ended lower, and the code calls onSwipeDown.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        this.onSwipeRight(v);
                        return true;
                    }
                    if (deltaX > 0) {
                        this.onSwipeLeft(v);
                        return true;
                    }
                } else {
                    // swipe vertical?
                    if (Math.abs(deltaY) > MIN_DISTANCE) {
                        // top or down
                        if (deltaY < 0) {
                            this.onSwipeDown(v);
                            return true;
                        }
                        if (deltaY > 0) {
                            this.onSwipeUp(v);
                            return true;
                        }
                    } else {
                        // Both deltas are within 300, so this counts as a tap. performClick also
                        // fires the view's click handling and accessibility event, and then the
                        // method returns false.
                        onTap(v);
                        v.performClick();
                    }
                }

                return false;
            }
        }

        // Any other action, such as ACTION_CANCEL, is not handled.
        return false;
    }
}
