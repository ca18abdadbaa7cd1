/*
 * Drives a frame-by-frame animation through the list's post queue: start records the time, calls
 * onStart and posts itself; each run turns elapsed time over duration into a fraction, passes it
 * and its eased form to onUpdate, and reposts until it reaches 1, then calls onUpdate(1, 1) and
 * onFinish. Subclasses override the hooks; after cancel, the next run returns before any hook.
 */
package com.mobeta.android.dslv;

import android.os.SystemClock;

class SmoothAnimator implements Runnable {

    final DragSortListView listView;

    private float blendPoint;

    private float startAccel;

    private float accelFactor;

    private float midOffset;

    private float midSlope;

    private float duration;

    private long startTime;

    private boolean cancelled;

    public SmoothAnimator(DragSortListView listView, float smoothness, int duration) {
        this.listView = listView;
        blendPoint = smoothness;
        this.duration = (float) duration;
        // The coefficients make the three pieces meet: with smoothness 0.25, accelFactor is 2.667,
        // midOffset -0.1667, midSlope 1.333, so easeValue(0.25) is 0.1667 on both curve and line.
        // smoothness must lie strictly between 0 and 1, as blendPoint and 1 - blendPoint are
        // divisors.
        accelFactor = 1.0f / (2.0f * blendPoint * (1.0f - blendPoint));
        startAccel = accelFactor;
        midOffset = blendPoint / (2.0f * (blendPoint - 1.0f));
        midSlope = 1.0f / (1.0f - blendPoint);
    }

    // quadratic ease-in, linear middle, quadratic ease-out
    public float easeValue(float frac) {
        if (frac < blendPoint) {
            return startAccel * frac * frac;
        } else if (frac < (1.0f - blendPoint)) {
            return midOffset + midSlope * frac;
        } else {
            return 1.0f - accelFactor * (frac - 1.0f) * (frac - 1.0f);
        }
    }

    public void onStart() {
    }

    public void onUpdate(float frac, float smoothFrac) {
    }

    public void onFinish() {
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        cancelled = false;
        onStart();
        listView.post(this);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }

        float normalTime = (float) (SystemClock.uptimeMillis() - startTime);
        float f = normalTime / duration;
        if (f >= 1.0f) {
            onUpdate(1.0f, 1.0f);
            onFinish();
        } else {
            onUpdate(f, easeValue(f));
            listView.post(this);
        }

    }

}
