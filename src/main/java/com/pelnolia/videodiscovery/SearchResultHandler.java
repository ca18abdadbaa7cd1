package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

/**
 * Handler to process errors and result updates asynchronously.
 */
class SearchResultHandler extends Handler {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Create SearchResultHandler.
     *
     * @param a Hosting activity
     */
    SearchResultHandler(final SearchList a) {
        // The no-argument constructor binds to the looper of the creating thread. Views are
        // changed in handleMessage, so create this on the main thread.
        super();
        activity = a;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            // The list is shown before branching. An empty result on a new search shows the
            // loading view again and hides the list.
            case 100:
                activity.loadingView.setVisibility(View.GONE);
                activity.errorView.setVisibility(View.GONE);
                activity.resultList.setVisibility(View.VISIBLE);
                // Youtube results
                if(activity.searchType == 10){
                    if (activity.cacheEnabled) {
                        if (activity.youtubeLoader.getVideos().size() > 0) {
                            activity.emptyShown = false;
                            // hasMore is cleared on every non-empty result, for every search type.
                            activity.hasMore = false;
                            activity.results = activity.youtubeLoader.getVideos();
                            // Initial search
                            if (activity.newSearch) {
                                // A new search sets the adapter and scrolls to the top before
                                // setItems. Later pages pass the loader's full list to
                                // updateItems.
                                activity.resultList.setAdapter(activity.resultAdapter);
                                activity.resultList.setSelection(0);
                                // newSearch is cleared only after a non-empty result. After an
                                // empty first result, the next message is still treated as the
                                // first page.
                                activity.newSearch = false;
                                activity.resultAdapter.setItems(activity.results, activity.searchType);
                                activity.resultAdapter.notifyDataSetInvalidated();
                                // Subsequent pages
                            } else {
                                activity.resultAdapter.updateItems(activity.results);
                                activity.resultAdapter.notifyDataSetChanged();
                            }
                            // Service returned empty result
                        } else {
                            if (activity.newSearch) {
                                // emptyShown is tracked only for searchType 10.
                                activity.emptyShown = true;
                                activity.loadingView.setVisibility(View.VISIBLE);
                                activity.errorView.setVisibility(View.GONE);
                                activity.resultList.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (activity.youtubeLoader.getVideos().size() > 0) {
                            activity.emptyShown = false;
                            activity.hasMore = false;
                            activity.results = activity.youtubeLoader.getVideos();
                            // Initial search
                            if (activity.newSearch) {
                                activity.resultList.setAdapter(activity.resultAdapter);
                                activity.resultList.setSelection(0);
                                activity.newSearch = false;
                                activity.resultAdapter.setItems(activity.results, activity.searchType);
                                activity.resultAdapter.notifyDataSetInvalidated();
                                // Subsequent pages
                            } else {
                                activity.resultAdapter.updateItems(activity.results);
                                activity.resultAdapter.notifyDataSetChanged();
                            }
                            // Service returned empty result
                        } else {
                            if (activity.newSearch) {
                                activity.emptyShown = true;
                                activity.loadingView.setVisibility(View.VISIBLE);
                                activity.errorView.setVisibility(View.GONE);
                                activity.resultList.setVisibility(View.GONE);
                            }
                        }
                    }
                }else if(activity.searchType == 11){
                    if (activity.videoLoader.getVideos().size() > 0) {
                        activity.hasMore = false;
                        // Only searchType 11 copies the page number back from its loader.
                        activity.page = activity.videoLoader.getPage();
                        activity.results = activity.videoLoader.getVideos();
                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 12){
                    ToastHelper.logWarn("qudans", "257 : " + (activity.vimeoLoader.getVideos() != null ? activity.vimeoLoader.getVideos().size() : 0));
                    // The vimeo list may be null. Null is handled like an empty result, but it
                    // also refreshes the adapter.
                    if (activity.vimeoLoader.getVideos() != null && activity.vimeoLoader.getVideos().size() > 0) {
                        activity.hasMore = false;
                        activity.results = activity.vimeoLoader.getVideos();
                        ToastHelper.logWarn("qudans", "263 : " + activity.results.size());

                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                        if(activity.vimeoLoader.getVideos() == null){
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                    }
                }else if(activity.searchType == 13){
                    // For dailymotion, a null list shows the network error text on a new search.
                    // An empty list shows the loading view, as with other types.
                    if (activity.dailymotionLoader.getVideos() == null) {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.GONE);
                            activity.errorView.setVisibility(View.VISIBLE);
                            activity.resultList.setVisibility(View.GONE);
                            activity.errorText.setText(activity.getString(R.string.check_network));
                        }
                    } else if (activity.dailymotionLoader.getVideos().size() > 0) {
                        activity.hasMore = false;
                        activity.results = activity.dailymotionLoader.getVideos();
                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 14){
                    // The lists from vkLoader, channelLoader and the YouTube playlists and videos
                    // are assumed non-null. Only vimeo and dailymotion are checked for null.
                    if (activity.vkLoader.getVideos().size() > 0) {
                        activity.hasMore = false;
                        activity.results = activity.vkLoader.getVideos();
                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 15){
                    if (activity.channelLoader.getChannels().size() > 0) {
                        activity.hasMore = false;
                        activity.results = activity.channelLoader.getChannels();
                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();
                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 16){
                    // Type 16 reads playlists from the same youtubeLoader that serves type 10.
                    if (activity.youtubeLoader.getPlaylists().size() > 0) {
                        activity.hasMore = false;
                        activity.results = activity.youtubeLoader.getPlaylists();
                        if (activity.newSearch) {
                            activity.resultList.setAdapter(activity.resultAdapter);
                            activity.resultList.setSelection(0);
                            activity.newSearch = false;
                            activity.resultAdapter.setItems(activity.results, activity.searchType);
                            activity.resultAdapter.notifyDataSetInvalidated();
                        } else {
                            activity.resultAdapter.updateItems(activity.results);
                            activity.resultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.newSearch) {
                            activity.loadingView.setVisibility(View.VISIBLE);
                            activity.errorView.setVisibility(View.GONE);
                            activity.resultList.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 101:
                // For 101, a new search shows the loading view. A later page only gets a
                // check_network toast.
                if (activity.newSearch) {
                    activity.loadingView.setVisibility(View.VISIBLE);
                    activity.errorView.setVisibility(View.GONE);
                    activity.resultList.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.check_network));
                }
                break;
            case 104:
                // For 104, a new search shows the error view with check_network. A later page gets
                // the same text as a toast.
                if (activity.newSearch) {
                    activity.loadingView.setVisibility(View.GONE);
                    activity.errorView.setVisibility(View.VISIBLE);
                    activity.errorText.setText(activity.getString(R.string.check_network));
                    activity.resultList.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.check_network));
                }
                break;
            case 105:
                // For 105 the pattern is the same, with the quota message.
                if (activity.newSearch) {
                    activity.loadingView.setVisibility(View.GONE);
                    activity.errorView.setVisibility(View.VISIBLE);
                    activity.errorText.setText(activity.getString(R.string.msg_fail_limit_quota));
                    activity.resultList.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.msg_fail_limit_quota));
                }
                break;
            case 10001:
                // For 10001, a new search shows the loading view. Later pages get the vimeo error
                // toast.
                if (activity.newSearch) {
                    activity.loadingView.setVisibility(View.VISIBLE);
                    activity.errorView.setVisibility(View.GONE);
                    activity.resultList.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.vimeo_response_errormsg));
                }
                break;
            // Unknown codes change no view but still dismiss the progress dialog below.
            default:
                break;
        }
        // Hide the progress dialog once the message is handled
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
