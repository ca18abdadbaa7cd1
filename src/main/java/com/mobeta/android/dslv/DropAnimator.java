/*
 * Eases the floating view's vertical offset from the drag offset read at start to the list's drop
 * offset, repositioning the float each frame; onFinish stays the base's empty method.
 */
package com.mobeta.android.dslv;

class DropAnimator extends SmoothAnimator {

    private float startPos;

    private float endPos;

    final DragSortListView listView2;

    public DropAnimator(DragSortListView listView, float smoothness, int duration) {
        super(listView, smoothness, duration);
        listView2 = listView;
    }

    @Override
    public void onStart() {
        startPos = listView2.dragDeltaY;
        endPos = listView2.dropDeltaY;
    }

    @Override
    public void onUpdate(float frac, float smoothFrac) {
        // Leaving drag state 4 cancels the animation, so the next posted run returns early and
        // skips onFinish.
        if(listView2.dragState != 4) {
            cancel();
            return;
        }

        // move the floating view from its start offset toward the drop offset
        listView2.dragDeltaY = (int) ((1.0f - smoothFrac) * startPos + smoothFrac * endPos);
        // With startPos 40, endPos 0 and smoothFrac 0.25, dragDeltaY becomes 30 and
        // floatLocation.y is touchY minus 30; at smoothFrac 1 it lands on endPos.
        listView2.floatLocation.y = listView2.touchY - listView2.dragDeltaY; 

        listView2.updateFloatView(true);
    }

}
