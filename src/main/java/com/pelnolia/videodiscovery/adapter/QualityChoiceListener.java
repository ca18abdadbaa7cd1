/*
 * Starts a download of the row at adapter.selectedPosition in the quality picked from the Vimeo
 * quality list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class QualityChoiceListener
  implements DialogInterface.OnClickListener
{
  final SearchResultAdapter adapter;

  QualityChoiceListener(SearchResultAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // Indexes follow buildVimeoQualities: 0 is the normal item and gives "sd", 1 is the HD item
    // and gives "hd".
    if (which == 0)
      adapter.app.getDownloadService().onStartCommand(adapter.buildDownloadIntent(
    		  adapter.selectedPosition, true, "sd"), 2, adapter.selectedPosition);
    else if (which == 1)
    	adapter.app.getDownloadService().onStartCommand(adapter.buildDownloadIntent(
    			adapter.selectedPosition, true, "hd"), 2, adapter.selectedPosition);
  }
}
