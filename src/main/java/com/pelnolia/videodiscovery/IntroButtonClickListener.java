/*
 * Handles every intro button, told apart by view id, across two stages. In the pager stage, Prev
 * and Next step the ViewPager one page with animation, and Start hides the pager views, asks for a
 * gender choice, shows the group screen and loads channels. In the setting stage, settingStep
 * tracks progress: Next moves to step 1 only after a selection, Prev returns to step 0, and the
 * final Start ends the intro only when a network is available, otherwise it shows an OK alert.
 */
package com.pelnolia.videodiscovery;

import android.app.AlertDialog;
import android.view.View;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class IntroButtonClickListener implements View.OnClickListener
{
    final IntroPageActivity activity;

    IntroButtonClickListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.introIntroductionPrev:
                // Keeps the index at 0 or above; on page 0, Prev does nothing.
                if (activity.pager.getCurrentItem() > 0) {
                    activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1, true);
                }
                break;
            case R.id.introIntroductionNext:
                ToastHelper.logWarn("INTRO", "1");
                // isLastPage is set by IntroPageChangeListener, and together with the count check
                // it stops Next at the final page, for example page 4 when pageCount is 5.
                if (!activity.isLastPage && activity.pager.getCurrentItem() < (activity.pageCount - 1)) {
                    activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1, true);
                }
                break;
            case R.id.introSettingStart:
                com.flurry.android.ab.d("app intro end");
                ToastHelper.logWarn("INTRO", "2");
                activity.pager.setVisibility(View.GONE);
                activity.naviLayout.setVisibility(View.GONE);
                activity.startButton.setVisibility(View.GONE);
                activity.pagerBottomLayout.setVisibility(View.GONE);
                activity.showGenderDialog();
                activity.groupLayout.setVisibility(View.VISIBLE);
                activity.settingBottomLayout.setVisibility(View.VISIBLE);
                activity.loadChannels();
                break;
            case R.id.introSettingPrevBtn:
                ToastHelper.logWarn("INTRO", "3");
                activity.groupLayout.setVisibility(View.VISIBLE);
                activity.detailLayout.setVisibility(View.GONE);
                activity.pagerBottomLayout.setVisibility(View.GONE);
                activity.settingPrevButton.setVisibility(View.GONE);
                activity.settingStartButton.setVisibility(View.GONE);
                activity.settingNextButton.setVisibility(View.VISIBLE);
                activity.settingNextButton.setBackgroundResource(R.drawable.interest_next);
                // Restores the step-0 buttons: only Next is shown, with the interest_next
                // background.
                activity.settingStep = 0;
                break;
            case R.id.introSettingNextBtn:
                com.flurry.android.ab.d("add contents current step 1 success");
                ToastHelper.logWarn("INTRO", "4");
                // Without a selection, the click changes nothing and settingStep stays as it was.
                if (activity.hasSelection() == true) {
                    activity.buildDetailList();
                    activity.settingPrevButton.setVisibility(View.VISIBLE);
                    activity.settingNextButton.setVisibility(View.GONE);
                    activity.settingStartButton.setVisibility(View.VISIBLE);
                    activity.settingStep = 1;
                }
                break;
            case R.id.introSettingStartBtn:
                com.flurry.android.ab.d("add contents current step 2 success");
                ToastHelper.logWarn("INTRO", "5");
                // The network check chooses between finishIntro and the alert; the alert's OK
                // listener is given this listener as its owner.
                if (VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.finishIntro();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.app_name));
                    builder.setMessage(activity.getString(R.string.check_network_dialog));
                    builder.setPositiveButton(activity.getString(R.string.button_ok), new NetworkAlertOkListener(this));
                    builder.show();
                }
                break;
        }
    }
}
