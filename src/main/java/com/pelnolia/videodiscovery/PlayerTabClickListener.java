/*
 * Switches the player's ViewPager with a smooth scroll when a tab is tapped. The info tab opens
 * page 0, the video tab page 1 and the list tab page 2; any other id is ignored.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class PlayerTabClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayerTabClickListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playerInfoTab :
                activity.viewPager.setCurrentItem(0, true);
                break;
            case R.id.playerVideoTab :
                activity.viewPager.setCurrentItem(1, true);

                break;
            case R.id.playerListTab :
                activity.viewPager.setCurrentItem(2, true);
                break;
        }
    }
}
