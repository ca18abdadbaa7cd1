/*
 * Turns result and error messages from the search loaders into what SearchList shows. A result
 * message picks its source object by activity.searchType and copies that source's list into
 * activity.alist. The list then either fills videoAdapter as a first page or is appended to it.
 * Error messages choose between a full-screen layout and a toast, depending on whether the first
 * page has been shown. The handler shares state with SearchList. firstPage decides replace versus
 * append and is cleared here after the first non-empty page, and loadingMore is released only when
 * items arrive. Every message, handled or not, ends by dismissing any progress dialog that is
 * showing.
 */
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
        // The no-argument Handler constructor binds to the Looper of the thread that creates this
        // object, so handleMessage runs on that thread; the view calls below require it to be the
        // UI thread.
        super();
        activity = a;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Only msg.what is read, never any payload, so the result data must already sit in the
        // source objects (feedLoader, daumSearch, vimeoClient, dailymotionParser, vkSearcher,
        // youTubeParser) when the message is handled.
        switch (msg.what) {
            case 100:
                // A result message first assumes success and shows the list; the empty branches
                // below switch back to the empty layout, and they do so only on a first page.
                activity.emptyLayout.setVisibility(View.GONE);
                activity.networkErrorLayout.setVisibility(View.GONE);
                activity.searchListView.setVisibility(View.VISIBLE);
                // Youtube results
                if(activity.searchType == 10){
                    // Both cacheEnabled branches take the same steps on feedLoader's list, and
                    // only this search type updates emptyShown.
                    if (activity.cacheEnabled) {
                        if (activity.feedLoader.getBoxList().size() > 0) {
                            activity.emptyShown = false;
                            // loadingMore goes back to false only when items arrive; an empty
                            // later page leaves it as it was.
                            activity.loadingMore = false;
                            activity.alist = activity.feedLoader.getBoxList();
                            // Initial search
                            if (activity.firstPage) {
                                // On a first page the adapter is set again and the list is
                                // scrolled to 0, so a new search starts at the top. firstPage is
                                // cleared before the items go in, so the next result message
                                // appends instead of replacing. Example: a search returns 20
                                // items, then another page arrives; the first goes through
                                // setItemsAndType, the second through addItems and
                                // notifyDataSetChanged.
                                activity.searchListView.setAdapter(activity.videoAdapter);
                                activity.searchListView.setSelection(0);
                                activity.firstPage = false;
                                activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                                // notifyDataSetInvalidated marks the old data as no longer valid,
                                // since the whole item set and type were replaced; appended pages
                                // use notifyDataSetChanged instead.
                                activity.videoAdapter.notifyDataSetInvalidated();
                                // Subsequent pages
                            } else {
                                activity.videoAdapter.addItems(activity.alist);
                                activity.videoAdapter.notifyDataSetChanged();
                            }
                            // Service returned empty result
                        } else {
                            // An empty first page hides the list and shows the empty layout, while
                            // an empty later page changes nothing and keeps the rows already
                            // shown.
                            if (activity.firstPage) {
                                activity.emptyShown = true;
                                activity.emptyLayout.setVisibility(View.VISIBLE);
                                activity.networkErrorLayout.setVisibility(View.GONE);
                                activity.searchListView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (activity.feedLoader.getBoxList().size() > 0) {
                            activity.emptyShown = false;
                            activity.loadingMore = false;
                            activity.alist = activity.feedLoader.getBoxList();
                            // Initial search
                            if (activity.firstPage) {
                                activity.searchListView.setAdapter(activity.videoAdapter);
                                activity.searchListView.setSelection(0);
                                activity.firstPage = false;
                                activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                                activity.videoAdapter.notifyDataSetInvalidated();
                                // Subsequent pages
                            } else {
                                activity.videoAdapter.addItems(activity.alist);
                                activity.videoAdapter.notifyDataSetChanged();
                            }
                            // Service returned empty result
                        } else {
                            if (activity.firstPage) {
                                activity.emptyShown = true;
                                activity.emptyLayout.setVisibility(View.VISIBLE);
                                activity.networkErrorLayout.setVisibility(View.GONE);
                                activity.searchListView.setVisibility(View.GONE);
                            }
                        }
                    }
                }else if(activity.searchType == 11){
                    if (activity.daumSearch.getVideos().size() > 0) {
                        activity.loadingMore = false;
                        // The page reported by daumSearch replaces activity.pageIndex; no other
                        // branch in this handler sets pageIndex.
                        activity.pageIndex = activity.daumSearch.getPage();
                        activity.alist = activity.daumSearch.getVideos();
                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 12){
                    // The logged count uses 0 for a null list, the same null guard the check below
                    // applies before reading the size.
                    ToastHelper.logWarn("qudans", "257 : " + (activity.vimeoClient.getVideos() != null ? activity.vimeoClient.getVideos().size() : 0));
                    if (activity.vimeoClient.getVideos() != null && activity.vimeoClient.getVideos().size() > 0) {
                        activity.loadingMore = false;
                        activity.alist = activity.vimeoClient.getVideos();
                        ToastHelper.logWarn("qudans", "263 : " + activity.alist.size());

                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                        // A null list, unlike an empty one, still triggers notifyDataSetChanged on
                        // the adapter, which keeps the items it already holds.
                        if(activity.vimeoClient.getVideos() == null){
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                    }
                }else if(activity.searchType == 13){
                    // For dailymotionParser, a null list counts as a network failure: a first page
                    // gets the error layout with the check_network text instead of the empty
                    // layout, and a later page shows nothing and leaves loadingMore as it was.
                    if (activity.dailymotionParser.getVideos() == null) {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.GONE);
                            activity.networkErrorLayout.setVisibility(View.VISIBLE);
                            activity.searchListView.setVisibility(View.GONE);
                            activity.errorMsg.setText(activity.getString(R.string.check_network));
                        }
                    } else if (activity.dailymotionParser.getVideos().size() > 0) {
                        activity.loadingMore = false;
                        activity.alist = activity.dailymotionParser.getVideos();
                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                        // Service returned empty result
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 14){
                    if (activity.vkSearcher.getVideos().size() > 0) {
                        activity.loadingMore = false;
                        activity.alist = activity.vkSearcher.getVideos();
                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();

                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 15){
                    if (activity.youTubeParser.getChannels().size() > 0) {
                        activity.loadingMore = false;
                        // The channel list from youTubeParser goes into the same videoAdapter,
                        // with searchType passed along as in every other branch.
                        activity.alist = activity.youTubeParser.getChannels();
                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();
                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                    }
                }else if(activity.searchType == 16){
                    // This type reads feedLoader like the first branch, but without the
                    // cacheEnabled split and without touching emptyShown.
                    if (activity.feedLoader.getBoxList().size() > 0) {
                        activity.loadingMore = false;
                        activity.alist = activity.feedLoader.getBoxList();
                        if (activity.firstPage) {
                            activity.searchListView.setAdapter(activity.videoAdapter);
                            activity.searchListView.setSelection(0);
                            activity.firstPage = false;
                            activity.videoAdapter.setItemsAndType(activity.alist, activity.searchType);
                            activity.videoAdapter.notifyDataSetInvalidated();
                        } else {
                            activity.videoAdapter.addItems(activity.alist);
                            activity.videoAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (activity.firstPage) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.searchListView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // On a first page this code shows the empty layout rather than an error. On later
            // pages the list stays and only a toast with the check_network text appears.
            case 101:
                if (activity.firstPage) {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.networkErrorLayout.setVisibility(View.GONE);
                    activity.searchListView.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.check_network));
                }
                break;
            // Unlike the code above, this one uses the network error layout and fills errorMsg, so
            // the reason is shown in place of the list.
            case 104:
                if (activity.firstPage) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.networkErrorLayout.setVisibility(View.VISIBLE);
                    activity.errorMsg.setText(activity.getString(R.string.check_network));
                    activity.searchListView.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.check_network));
                }
                break;
            // Same handling as the code above, but with the quota message in both the error layout
            // and the toast.
            case 105:
                if (activity.firstPage) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.networkErrorLayout.setVisibility(View.VISIBLE);
                    activity.errorMsg.setText(activity.getString(R.string.msg_fail_limit_quota));
                    activity.searchListView.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.msg_fail_limit_quota));
                }
                break;
            // Same first-page handling as the first error code; later pages get the
            // vimeo_response_errormsg toast instead.
            case 10001:
                if (activity.firstPage) {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.networkErrorLayout.setVisibility(View.GONE);
                    activity.searchListView.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(activity.context, activity.getString(R.string.vimeo_response_errormsg));
                }
                break;
            // An unknown code changes no views but still reaches the dialog dismissal below.
            default:
                break;
        }
        // Hide the progress dialog once the message is handled
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            // The null and isShowing checks let every message reach this point without failing,
            // including later pages that arrive when no dialog is open.
            activity.progressDialog.dismiss();
        }
    }
}
