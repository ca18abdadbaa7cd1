/*
 * Continues the HD check on the handler's looper: it hides the shared progress dialog, then offers
 * one or two quality choices.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler
{
  final SearchResultAdapter adapter;

  DismissHandler(SearchResultAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void handleMessage(Message message)
  {
    adapter.progressDialog.dismiss();
    adapter.showVimeoQualityDialog(adapter.hdAvailable);
  }
}
