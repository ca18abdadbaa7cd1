package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final DownloadListAdapter2 adapter;

    private final String cacheId;

    DeleteConfirmListener2(DownloadListAdapter2 adapter, String cacheId) {
        this.adapter = adapter;
        this.cacheId = cacheId;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // The service stops downloading this id before its cache files are deleted on the worker
        // thread.
        adapter.app.getDownloadService().setActive(cacheId, false);
        adapter.deleteCache(cacheId);
    }
}
