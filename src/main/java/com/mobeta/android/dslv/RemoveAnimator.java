/*
 * Collapses the row at the source position and, when different, the row at the destination, then
 * calls the list's finishRemove. onStart copies the list's positions, sets its dragState to 1 and
 * destroys the floating view before any frame runs; each onUpdate shrinks whichever of the two
 * rows is on screen.
 */
package com.mobeta.android.dslv;

import android.view.View;
import android.view.ViewGroup;

class RemoveAnimator extends SmoothAnimator {

    final DragSortListView listView3;

    private int srcPosition;

    private int dstPosition;

    private int touchPosition;

    private float srcCollapsedHeight;

    private float dstCollapsedHeight;

    /**
     * -1 marks a row not yet measured; the first frame that finds the row visible fills in its
     * offset and collapsed height, and onStart resets both so a reused animator measures again.
     */
    private int srcHeightOffset;

    private int dstHeightOffset;

    public RemoveAnimator(DragSortListView listView, float smoothness, int duration) {
        super(listView, smoothness, duration);
        srcHeightOffset = -1;
        dstHeightOffset = -1;
        listView3 = listView;
    }

    @Override
    public void onStart() {
        srcHeightOffset = -1;
        dstHeightOffset = -1;
        srcPosition = listView3.srcPosition;
        dstPosition = listView3.dstPosition;
        touchPosition = listView3.touchPosition;
        listView3.dragState = 1;
        listView3.destroyFloatView();
    }

    //shrink the two involved views
    @Override
    public void onUpdate(float frac, float smoothFrac) {

        float f = 1.0f - smoothFrac;

        int firstPos = listView3.getFirstVisiblePosition();

        // getChildAt is indexed from the first visible row and returns null for a row off screen,
        // which is then left alone this frame.
        View item = listView3.getChildAt(srcPosition - firstPos);
        ViewGroup.LayoutParams lp;
        int height;

        if (item != null) {

            if (srcHeightOffset == -1) {
                srcHeightOffset = listView3.getChildHeight(srcPosition, item, false);
                srcCollapsedHeight = (float) (item.getHeight() - srcHeightOffset);
            }

            // Example: a 120-tall row with offset 40 collapses from 80; at smoothFrac 0.75, f is
            // 0.25, height 20, lp.height 60. At the end f is 0, the clamp keeps 1, giving 41.
            height = Math.max((int) (f * srcCollapsedHeight), 1);

            lp = item.getLayoutParams();
            lp.height = height + srcHeightOffset;

            item.setLayoutParams(lp);

        }

        // Skipped when both positions match, so one row is not shrunk twice per frame.
        if (dstPosition != srcPosition) {
            item = listView3.getChildAt(dstPosition - firstPos);

            if (item != null) {

                if (dstHeightOffset == -1) {
                    dstHeightOffset = listView3.getChildHeight(dstPosition, item, false);
                    dstCollapsedHeight = (float) (item.getHeight() - dstHeightOffset);
                }

                height = Math.max((int) (f * dstCollapsedHeight), 1);

                lp = item.getLayoutParams();
                lp.height = height + dstHeightOffset;

                item.setLayoutParams(lp);

            }
        }

    }

    @Override
    public void onFinish() {
    	listView3.finishRemove();
    }

}
