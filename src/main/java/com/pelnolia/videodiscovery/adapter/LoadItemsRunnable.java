/*
 * Runs on a worker thread, asks VideoExtractor for the qualities of one video, stores them in the
 * adapter and reports the outcome to loadHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import etc.tools.VideoExtractor;

class LoadItemsRunnable
  implements Runnable
{
  final SearchResultAdapter adapter;
  private final String videoId;

  LoadItemsRunnable(SearchResultAdapter adapter, String videoId)
  {
    this.adapter = adapter;
    this.videoId = videoId;
  }

  public void run()
  {
    // Stored before the message is sent so the handler reads this list.
    adapter.fetchedItems = VideoExtractor.getAvailableQualities(this.videoId);
    Message message = new Message();
    // Null and empty both give 101; any item at all gives 100.
    if ((adapter.fetchedItems == null) || (adapter.fetchedItems.size() == 0))
    {
      message.what = 101;
    }
    else
    {
      message.what = 100;
    }
    adapter.loadHandler.sendMessage(message);
  }
}
