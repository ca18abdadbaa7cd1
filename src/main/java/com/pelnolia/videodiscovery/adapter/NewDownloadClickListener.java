/*
 * Handles the single-item new-download dialog by marking the row's download as ready and starting
 * a fresh download at the default quality.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class NewDownloadClickListener
  implements DialogInterface.OnClickListener
{
  final SearchResultAdapter adapter;
  private final int position;

  NewDownloadClickListener(SearchResultAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(DialogInterface dialog, int which)
  {


    // Index 0 is the only item; the cancel button has its own listener.
    if (which == 0)
    {
    	// Runs before buildDownloadIntent, whose notifyDataSetChanged then redraws the row with
    	// the new status.
    	VideoUtils.updateDownloadStatus(adapter.context, ((ContentsDataBox)adapter.items.get(this.position)).getEmbedUrl(), "ready", "0");
        adapter.app.getDownloadService().onStartCommand(adapter.buildDownloadIntent(this.position, true,
    			VideoUtils.getDefaultQuality(adapter.context)), 2, position);
    }
  }
}
