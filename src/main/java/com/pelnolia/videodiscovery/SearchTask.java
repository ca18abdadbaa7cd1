/*
 * Runs a search in the background: it builds a paged URL with VideoUtils.buildSearchUrl, fills
 * list.feedLoader, and reports to list.handler. The codes are 100 on success with the service in
 * obj, 104 when offline or on status 11, and 101 on other failures or exceptions. In multi-page
 * mode status 20 gives 105. When singleRequest is false it loops over pages of 15, gathering items
 * until at least 15 are collected, a load fails, or pageIndex reaches the total. Otherwise it
 * loads a single page.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

import java.util.ArrayList;

class SearchTask implements Runnable {
    private final String url;
    private final String param;
    private final String extra;
    final SearchList list;

    SearchTask(SearchList list, String service, String serviceExtra, String pageToken) {
        this.list = list;
        url = service;
        param = serviceExtra;
        extra = pageToken;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Message msg = new Message();

        if (VideoUtils.isNetworkAvailable(list.context)) {
            try {
                String result = VideoUtils.buildSearchUrl(url, list.pageIndex, 15, param, extra, list.singleRequest);

                if (!list.singleRequest) {

                    ToastHelper.logWarn("20", "1201 ==============================");

                    // The value 99999999 stands for a total that is not yet known, so the first
                    // bound check passes. After the first successful load it is replaced by the
                    // feed's total count.
                    if (list.nextPageToken == null) list.nextPageToken = "99999999";

                    list.unusedCount = 0;
                    msg.what = 100;

                    ArrayList tempList = new ArrayList();
                    tempList.clear();
                    // The loader starts with an empty list. Each page's items are copied into
                    // tempList, which becomes the loader's list after the loop.
                    list.feedLoader.setBoxList(tempList);

                    // keep requesting pages until at least 15 items are collected or the total is reached
                    while (true) {
                        // Thousands separators are removed, so "1,234" becomes "1234". A
                        // non-numeric total throws, and the catch below reports it as 101.
                        String tempNumber = list.nextPageToken.replaceAll(",", "");

                        // The loop ends with success once pageIndex reaches the total, for example
                        // pageIndex 46 against a total of 40.
                        if (Integer.valueOf(list.pageIndex) >= Integer.valueOf(tempNumber)) {
                            msg.what = 100;
                            break;
                        } else if (list.feedLoader.loadFeedWithStatus(result, list.context)) {
                            if (list.nextPageToken.equals("99999999")) {
                                list.nextPageToken = list.feedLoader.getTotalCount();
                            }

                            tempList.addAll(list.feedLoader.getBoxList());
                            list.unusedCount = list.unusedCount + list.feedLoader.getBoxList().size();
                            // pageIndex moves forward by 15 whatever the page returned, so the
                            // windows go 1, 16, 31 and so on.
                            list.pageIndex = list.pageIndex + 15;

                            // unusedCount adds up items across pages. For example, pages of 9 and
                            // 8 give 17, which ends the loop.
                            if (list.unusedCount >= 15)
                                break;
                        } else {
                            int cause = list.feedLoader.getStatus();

                            // Status 1 leaves what at the 100 set before the loop, so the items
                            // gathered so far are reported as success.
                            if (cause != 1) {
                                ToastHelper.logDebug("999", "parse err : " + cause);
                                if (cause == 11) {
                                    msg.what = 104;
                                } else if (cause == 12) {
                                    msg.what = 101;
                                } else if (cause == 13) {
                                    msg.what = 101;
                                } else if (cause == 20) {
                                    msg.what = 105;
                                } else {
                                    msg.what = 101;
                                }
                            }
                            break;
                        }

                        // The next URL is rebuilt from the advanced pageIndex.
                        result = VideoUtils.buildSearchUrl(url, list.pageIndex, 15, param, extra, list.singleRequest);
                    }

                    list.feedLoader.setBoxList(tempList);
                    msg.obj = url;
                } else {
                    if (list.feedLoader.loadFeedWithStatus(result, list.context)) {
                        msg.what = 100;
                        msg.obj = url;
                    } else {
                        int cause = list.feedLoader.getStatus();

                        if (cause != 1) {
                            ToastHelper.logDebug("999", "parse err : " + cause);
                            if (cause == 11) {
                                msg.what = 104;
                            } else if (cause == 12) {
                                msg.what = 101;
                            } else if (cause == 13) {
                                msg.what = 101;
                            } else if (cause == 20) {
                                msg.what = 101;
                            } else {
                                msg.what = 101;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                msg.what = 101;
            }
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
