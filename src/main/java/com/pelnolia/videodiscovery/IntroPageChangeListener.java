/*
 * Keeps the intro pager controls in step with the shown page. It updates navigation, sets the
 * progress bar to the 1-based page number, swaps Next for Start on the last page and hides Prev on
 * the first.
 */
package com.pelnolia.videodiscovery;

import android.support.v4.view.ViewPager;
import android.view.View;

class IntroPageChangeListener implements ViewPager.OnPageChangeListener
{
    final IntroPageActivity activity;

    IntroPageChangeListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        activity.updateNavigation(position);

        activity.progressBar.setProgress(position + 1);
        // The Next button handler also reads isLastPage; with pageCount 5, position 4 sets it.
        // INVISIBLE keeps Next's space while Start is shown.
        if (position == (activity.pageCount - 1)) {
            activity.isLastPage = true;
            activity.nextButton.setVisibility(View.INVISIBLE);
            activity.startButton.setVisibility(View.VISIBLE);
        } else {
            activity.isLastPage = false;
            activity.nextButton.setVisibility(View.VISIBLE);
            activity.startButton.setVisibility(View.GONE);
        }

        if (position == 0) {
            activity.prevButton.setVisibility(View.INVISIBLE);
        }
        else {
            activity.prevButton.setVisibility(View.VISIBLE);
        }
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    public void onPageScrollStateChanged(int state) {}
}
