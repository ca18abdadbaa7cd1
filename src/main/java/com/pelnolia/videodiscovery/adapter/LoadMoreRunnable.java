/*
 * Fetches the next page of a feed on a worker thread, records whether it loaded, and reports to
 * loadMoreHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

// 새로운 비디오들을 불러온다.
class LoadMoreRunnable
  implements Runnable
{
  final SearchResultAdapter adapter;
  private final String query;

  LoadMoreRunnable(SearchResultAdapter adapter, String query)
  {
    this.adapter = adapter;
    this.query = query;
  }

  public void run()
  {
	  // With nextStartIndex 1, a query "q=x" becomes "q=x&start-index=1"; the flag is stored
	  // before the message goes out.
	  adapter.loadMoreResult = adapter.feedLoader.loadFeedWithStatus(this.query + "&start-index=" + adapter.nextStartIndex,
    adapter.activity.getBaseContext());
    Message message = new Message();
    // A true result gives 2, false gives 104.
    if (adapter.loadMoreResult)
    {
      message.what = 2;
    }
    else
    {
      message.what = 104;
    }
    adapter.loadMoreHandler.sendMessage(message);
  }
}
