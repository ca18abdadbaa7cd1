/*
 * Opens the adapter item at the stored position in an external viewer through an ACTION_VIEW
 * intent. The item's toString is used as the URL.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class OpenLinkDialogListener implements DialogInterface.OnClickListener {
    private final int position;
    final SearchList list;

    OpenLinkDialogListener(SearchList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        String url = list.videoAdapter.getItem(position).toString();
        final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // This flag is set before startActivity, so the list records the departure as an external
        // launch.
        list.launchingExternal = true;
        list.startActivity(i);
        VideoUtils.applyOpenTransition(list);
    }
}
