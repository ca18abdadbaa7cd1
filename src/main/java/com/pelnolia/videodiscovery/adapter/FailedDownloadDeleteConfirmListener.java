/*
 * The OK button of confirmDeleteCache's dialog: it first sets the id inactive in the app's
 * download service, then calls deleteCache, which starts the delete thread.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class FailedDownloadDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FailedDownloadListAdapter adapter;

    private final String cacheId;

    FailedDownloadDeleteConfirmListener(FailedDownloadListAdapter adapter, String cacheId) {
        this.adapter = adapter;
        this.cacheId = cacheId;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        adapter.app.getDownloadService().setActive(cacheId, false);
        adapter.deleteCache(cacheId);
    }
}
