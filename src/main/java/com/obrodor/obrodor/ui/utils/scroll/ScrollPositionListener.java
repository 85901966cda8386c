/*
 * Keeps the fast scroller's handle and bubble in step with ordinary RecyclerView scrolling. On
 * each scroll callback it turns the first visible child's position into a fraction of the item
 * count and passes that fraction times the scroller's height to setBubbleAndHandlePosition.
 */
package com.obrodor.obrodor.ui.utils.scroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ScrollPositionListener extends RecyclerView.OnScrollListener {

    final FastScroller scroller;

    ScrollPositionListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Setup the position of handle / bubble (according [0..1])

        int position;
        // Skipped while the bubble is visible, so only scrolling that leaves the bubble hidden
        // moves the handle here.
        if (scroller.bubble.getVisibility() == View.INVISIBLE) {

            View topView = scroller.recyclerView.getChildAt(0);

            int firstViewAdapterPosition = scroller.recyclerView.getChildLayoutPosition(topView);
            int visibleViewCount = scroller.recyclerView.getChildCount();
            int itemCount = scroller.recyclerView.getAdapter().getItemCount();

            // The first row pins to 0 and a list scrolled to its end pins to itemCount; otherwise
            // the position is stretched by itemCount / (itemCount - visible). For example, first
            // 45, visible 10 and itemCount 100 give 45 / 90 * 100 = 50, so the ratio is 0.5.
            position = firstViewAdapterPosition == 0 ? 0
                    : firstViewAdapterPosition + visibleViewCount == itemCount ? itemCount
                    : (int) (firstViewAdapterPosition / ((float) itemCount - visibleViewCount) * itemCount);

            float ratio = (float) position / (float) itemCount;

            scroller.setBubbleAndHandlePosition(ratio * scroller.height);

        }
    }

}
