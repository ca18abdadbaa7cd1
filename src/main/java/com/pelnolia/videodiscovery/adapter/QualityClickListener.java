/*
 * Starts a download of one row of a VideoListAdapter in the quality the user picked, then
 * refreshes that list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import java.util.ArrayList;

class QualityClickListener
  implements DialogInterface.OnClickListener
{
  final VideoListAdapter adapter;
  private final int position;
  private final ArrayList choices;

  QualityClickListener(VideoListAdapter adapter, int position, ArrayList choices)
  {
    this.adapter = adapter;
    this.position = position;
    this.choices = choices;
  }

  public void onClick(DialogInterface dialog, int which)
  {

      // which indexes choices directly, so choices must be in the order the dialog lists them.
      adapter.application.getDownloadService().onStartCommand(adapter.createDownloadIntent(this.position, true, (String)this.choices.get(which)), 2, position);

      adapter.notifyDataSetChanged();

  }
}
