package com.pelnolia.videodiscovery;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The account screen: signs in to YouTube, Vimeo, Dailymotion, VK and Facebook, whose lists the
 * bookmark page and the playlist dialog show.
 */
public class AccountActivity extends SherlockActivity {
}
