package com.pelnolia.videodiscovery;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The dashboard's quick-add screen (the add cell opens it with request 10001): sections of
 * recommended feeds, categories, channels, charts and keywords to put on the dashboard.
 */
public class ContentQuickAddActivity extends SherlockActivity {
}
