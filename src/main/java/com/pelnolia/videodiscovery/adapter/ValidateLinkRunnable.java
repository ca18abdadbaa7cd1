/*
 * Checks on a worker thread whether an HD stream exists for url and format, stores the answer in
 * hdAvailable, then wakes dismissHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import etc.tools.VideoExtractor;

class ValidateLinkRunnable
  implements Runnable
{
  final SearchResultAdapter adapter;
  private final String url;
  private final String format;

  ValidateLinkRunnable(SearchResultAdapter adapter, String url, String format)
  {
    this.adapter = adapter;
    this.url = url;
    this.format = format;
  }

  public void run()
  {
    adapter.hdAvailable = VideoExtractor.hasHdStream(this.url, this.format);
    Message message = new Message();
    // The empty message only signals completion; the result travels through the field.
    adapter.dismissHandler.sendMessage(message);
  }
}
