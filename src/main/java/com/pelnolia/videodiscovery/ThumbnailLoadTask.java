/*
 * Background runnable that fills in the details of one dashboard entry and tells itemUpdateHandler
 * what changed. It does nothing once the executor is terminating, and an entry whose age rating is
 * 3 is only reset to 1. Otherwise it adjusts thread priority and takes one of two paths. A
 * placeholder item, whose thumbnail URL is "detail" and whose key starts with "$NULL-", is
 * resolved through YouTubeParser and moved to a new key; any other item is resolved through
 * FeedLoader. The message's obj is the key to refresh, or an empty string when nothing changed.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.YouTubeParser;
import etc.tools.ToastHelper;

class ThumbnailLoadTask implements Runnable {
    private final MyKeyword keyword;
    private final int position;
    private final VideoItem item;
    private final String itemKey;

    ThumbnailLoadTask(MyKeyword instance, int pos, VideoItem videoItem, String key) {
        keyword = instance;
        position = pos;
        item = videoItem;
        itemKey = key;
    }

    @Override
    public void run() {
        // isTerminating is true after shutdown while tasks are still running, so tasks that start
        // then exit without sending a message.
        if (!keyword.executor.isTerminating()) {
            // An entry with age rating 3 is reset to 1 here, and no message is sent.
            if (keyword.dashboardEntries.get(position).getAgeRating() == 3) {
                keyword.dashboardEntries.get(position).setAgeRating(1);
            } else {
                // This is the executor's thread, so the priority set below stays in effect for
                // later tasks run on it.
                Thread t = Thread.currentThread();
                boolean posflag = false;

                VideoItem vi = null;

                try {
                    // An item with no description (null, empty or the literal "null") runs at
                    // priority 2 right away. An item that has a description runs at priority 1
                    // after a one-second sleep.
                    if ((item.getDescription() == null) || (item.getDescription().length() == 0) || (item.getDescription().equals("null"))) {
                        ToastHelper.logWarn("9999", "img new");

                        t.setPriority(2);
                    } else {
                        ToastHelper.logWarn("9999", "img refresh");

                        t.setPriority(1);
                        Thread.sleep(1000);
                    }

                } catch (InterruptedException e) {
                    // An interrupted sleep is printed and the task continues.
                    e.printStackTrace();
                }

                Message message = new Message();
                // The empty string is the no-change signal that ItemUpdateHandler checks for.
                message.obj = "";

                ToastHelper.logWarn("9999", "setD : " + itemKey + "////" + item.getTitle() + "////" + item.getAuthor() + "////" + item.getThumbnailUrl());

                if (item.getThumbnailUrl().equals("detail") && itemKey.startsWith("$NULL-")) {
                    ToastHelper.logWarn("9999", "setD (data.getUsername) : " + item.getUploadDate());

                    YouTubeParser dp = new YouTubeParser(keyword.getBaseContext());
                    // For placeholders, getUploadDate supplies the last path segment of the user
                    // feed URL, and the same value is saved with saveChannelUserId below.
                    String url = "https://gdata.youtube.com/feeds/api/users/" + item.getUploadDate();

                    // If parsing fails, the entry at position gets age rating 1 and obj stays
                    // empty.
                    if (dp.parseChannelDetail(item.getAuthor(), url)) {
                        ContentsDataBox dataBox = dp.getChannel();

                        ToastHelper.logWarn("9999", "setD (dataBox.getUserID)" + dataBox.getTags());
                        // The parsed box's getTags value becomes both the title and the new map
                        // key, and getPlayTime becomes the description. Both are also persisted.
                        item.setTitle(dataBox.getTags());
                        item.setDescription(dataBox.getPlayTime());
                        VideoUtils.saveChannelUserId(keyword.getBaseContext(), item.getUploadDate(), dataBox.getTags());
                        VideoUtils.saveItemDetail(keyword.getBaseContext(), dataBox.getTags(), dataBox.getPlayTime());

                        vi = item;
                        // The map, key list and entry list are updated under one lock. Because
                        // string literals are interned, all instances of this task share that
                        // lock.
                        synchronized ("HAHAHA") {
                            ToastHelper.logWarn("9999", "setXX : " + itemKey + "////" + dataBox.getTags());

                            keyword.dashboardItemMap.remove(itemKey);
                            keyword.dashboardItemMap.put(dataBox.getTags(), vi);
                            // The new key replaces the old one at the same index, so order is
                            // kept: a placeholder at index 4 is removed and the new key is
                            // inserted back at 4. That index, not position, selects the entry that
                            // gets age rating 9. If itemKey is absent, indexOf returns -1 and add
                            // throws.
                            int index = keyword.dashboardKeyList.indexOf(itemKey);
                            keyword.dashboardKeyList.remove(itemKey);
                            keyword.dashboardKeyList.add(index, dataBox.getTags());

                            keyword.dashboardEntries.get(index).setAgeRating(9);

                            ToastHelper.logWarn("9999", "size : " + keyword.dashboardItemMap.size() + "//" + keyword.dashboardKeyList.size() + "//" + keyword.dashboardEntries.size());
                        }
                        vi = null;

                        message.obj = dataBox.getTags();

                    } else {
                        keyword.dashboardEntries.get(position).setAgeRating(1);
                        ToastHelper.logWarn("9999", "ERR : " + itemKey);
                    }

                    // posflag keeps placeholders off the FeedLoader path, whether or not parsing
                    // succeeded.
                    posflag = true;

                }

                if (!posflag) {
                    // resolveFeedItem may return null. Then obj stays empty and only the no-change
                    // message is sent.
                    vi = FeedLoader.resolveFeedItem(itemKey, item, keyword.getBaseContext());
                    if (vi != null) {
                        ToastHelper.logWarn("9999", "MDD : " + itemKey + "////" + vi.getTitle() + "////" + vi.getDescription());

                        // The item keeps its key (a lookup that found nothing has no title).
                        item.setDescription(vi.getThumbnailUrl());
                        // item, not vi, is stored. vi only supplies the thumbnail URL, which is
                        // kept in the description field.
                        keyword.dashboardItemMap.put(itemKey, item);
                        vi = null;
                        message.obj = itemKey;
                    }
                }

                // 핸들러로 넘겨 리스트를 갱신한다.
                keyword.itemUpdateHandler.sendMessage(message);
            }
        }
    }
}
