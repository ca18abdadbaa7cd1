/*
 * Dialog button handler that reads a string from the bookmark adapter at the stored position,
 * parses it as a URI, and opens it with an ACTION_VIEW intent for result code 100. It sets
 * leftForExternalActivity before launching and applies the open transition afterwards.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class OpenUrlListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final int position;

    OpenUrlListener(MyKeyword instance, int pos) {
        keyword = instance;
        position = pos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The URL comes from getTitleAt at the position captured at construction. If the adapter
        // changes before the click, that position may point at a different row.
        String url = keyword.bookmarkAdapter.getTitleAt(position);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        keyword.leftForExternalActivity = true;
        keyword.startActivityForResult(intent, 100);

        VideoUtils.applyOpenTransition(keyword);
    }
}
