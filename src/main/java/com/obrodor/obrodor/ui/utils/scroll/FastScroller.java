/*
 * Custom LinearLayout that builds its own two children in code: the bubble TextView, then the
 * handle View, side by side. onSizeChanged records the height that setBubbleAndHandlePosition uses
 * to clamp both children to the track.
 */
package com.obrodor.obrodor.ui.utils.scroll;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A fast-scroll bar for a RecyclerView: a handle that follows the list and a bubble beside it
 * showing the section text. The bubble starts invisible.
 */
public class FastScroller extends LinearLayout {

    TextView bubble;
    View handle;
    RecyclerView recyclerView;
    ObjectAnimator currentAnimator;
    /**
     * The view's height in pixels, the length of the track the handle runs along.
     */
    int height;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // With clipping off, the bubble stays visible when setY moves it outside the slot the
        // layout gave it.
        setClipChildren(false);
        bubble = new TextView(context);
        bubble.setVisibility(INVISIBLE);
        handle = new View(context);
        addView(bubble);
        addView(handle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change, height stays 0, so any position set before then is clamped
        // against a zero-length track.
        height = h;
    }

    /**
     * Centres the handle on y and puts the bubble's bottom there, both kept inside the view.
     */
    void setBubbleAndHandlePosition(float y) {
        int handleHeight = handle.getHeight();
        // Worked example: height 1000, handle 100 and y 980 give max(0, 930) = 930, capped to 900,
        // so the handle sits flush with the bottom. y 20 gives -30, raised to 0. handleHeight / 2
        // is integer division.
        handle.setY(Math.min(Math.max(0, y - handleHeight / 2), height - handleHeight));
        int bubbleHeight = bubble.getHeight();
        // The bubble's lowest top is half a handle higher than the handle's. With a 200 bubble and
        // the numbers above, y 980 gives min(780, 750) = 750.
        bubble.setY(Math.min(Math.max(0, y - bubbleHeight), height - bubbleHeight - handleHeight / 2));
    }
}
