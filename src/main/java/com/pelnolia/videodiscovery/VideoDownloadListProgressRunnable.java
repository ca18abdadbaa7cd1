package com.pelnolia.videodiscovery;

/**
 * Sets the delete dialog text, e.g. 2 and 5 give "<progress_delete_cache_>  2/5".
 */
class VideoDownloadListProgressRunnable implements Runnable {

    final VideoDownloadList list;
    private final int current;
    private final int total;

    VideoDownloadListProgressRunnable(VideoDownloadList list, int current, int total)
    {
        this.list = list;
        this.current = current;
        this.total = total;
    }

    public void run() {
        list.progressDialog.setMessage((new StringBuilder(String.valueOf(list.getString(R.string.progress_delete_cache_)))).append("  ").append(current).append("/").append(total).toString());
    }
}
