/*
 * Main-thread handler for the messages ThumbnailLoadTask sends, whose obj is either an empty
 * string or the key of an updated dashboard item. For a key, it logs executor counts with the
 * item's title and description, stores that title and description through
 * VideoUtils.saveItemDetail, and rebinds dashboardItemMap and dashboardKeyList to the dashboard
 * adapter.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class ItemUpdateHandler extends Handler {
    private final MyKeyword keyword;

    ItemUpdateHandler(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive before the dashboard adapter exists are dropped.
        if(keyword.dashboardAdapter != null){
            // ThumbnailLoadTask sets obj to "" when nothing changed, and to a map key otherwise.
            if(msg.obj.toString() != ""){
                ToastHelper.logWarn("99", "aaa : " + msg.obj.toString() + "/////" + keyword.executor.getTaskCount() + " : " + keyword.executor.getCompletedTaskCount() + "////" + keyword.dashboardItemMap.get(msg.obj.toString()).getTitle() + "////" + keyword.dashboardItemMap.get(msg.obj.toString()).getDescription());

                // The key must be present in dashboardItemMap. A missing key makes get return
                // null, and the chained getTitle throws.
                VideoUtils.saveItemDetail(keyword.getBaseContext(), keyword.dashboardItemMap.get(msg.obj.toString()).getTitle(), keyword.dashboardItemMap.get(msg.obj.toString()).getDescription());
                keyword.dashboardAdapter.setData(keyword.dashboardItemMap, keyword.dashboardKeyList);
                keyword.dashboardAdapter.notifyDataSetChanged();
            }
        }
    }
}
