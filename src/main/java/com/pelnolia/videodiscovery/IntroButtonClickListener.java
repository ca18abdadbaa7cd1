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
                // Prev and next are bounded to 0 and pageCount-1. Next is also blocked once
                // isLastPage is set.
                if (activity.viewPager.getCurrentItem() > 0) {
                    activity.viewPager.a(activity.viewPager.getCurrentItem() - 1, true);
                }
                break;
            case R.id.introIntroductionNext:
                ToastHelper.logWarn("INTRO", "1");
                if (!activity.isLastPage && activity.viewPager.getCurrentItem() < (activity.pageCount - 1)) {
                    activity.viewPager.a(activity.viewPager.getCurrentItem() + 1, true);
                }
                break;
            case R.id.introSettingStart:
                com.flurry.android.ab.d("app intro end");
                ToastHelper.logWarn("INTRO", "2");
                // Start hides the intro pager and opens step 0 of the settings: the category
                // layout is shown, the views are set up, then the category list is loaded.
                activity.viewPager.setVisibility(View.GONE);
                activity.pageIndicatorLayout.setVisibility(View.GONE);
                activity.startButton.setVisibility(View.GONE);
                activity.guideView.setVisibility(View.GONE);
                activity.settingDialog.show();
                activity.categoryLayout.setVisibility(View.VISIBLE);
                activity.settingLayout.setVisibility(View.VISIBLE);
                activity.initSettingViews();
                activity.loadCategoryList();
                break;
            case R.id.introSettingPrevBtn:
                ToastHelper.logWarn("INTRO", "3");
                // Going back returns to step 0, restores the next button and hides prev and start.
                activity.categoryLayout.setVisibility(View.VISIBLE);
                activity.detailLayout.setVisibility(View.GONE);
                activity.guideView.setVisibility(View.GONE);
                activity.settingPrevButton.setVisibility(View.GONE);
                activity.settingStartButton.setVisibility(View.GONE);
                activity.settingNextButton.setVisibility(View.VISIBLE);
                activity.settingNextButton.setBackgroundResource(R.drawable.interest_next);
                activity.settingStep = 0;
                break;
            case R.id.introSettingNextBtn:
                // The event is logged before the selection check, so it is recorded even when no
                // category is selected and the step stays at 0.
                com.flurry.android.ab.d("add contents current step 1 success");
                ToastHelper.logWarn("INTRO", "4");
                if (activity.hasSelectedCategory() == true) {
                    activity.showDetailStep();
                    activity.settingPrevButton.setVisibility(View.VISIBLE);
                    activity.settingNextButton.setVisibility(View.GONE);
                    activity.settingStartButton.setVisibility(View.VISIBLE);
                    activity.settingStep = 1;
                }
                break;
            case R.id.introSettingStartBtn:
                com.flurry.android.ab.d("add contents current step 2 success");
                ToastHelper.logWarn("INTRO", "5");
                // Settings are saved only when a network is available. Otherwise an alert is shown
                // whose OK button only closes it, leaving the user on the same step.
                if (VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.saveSettings();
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
