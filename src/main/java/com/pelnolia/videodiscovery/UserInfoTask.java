/*
 * As a Runnable, fetches channel details through activity.userInfoLoader for one user name. The
 * name is picked by position from the activity's name array for tab currentTab - 4, and accountKey
 * is passed to the loader. On success, the loaded channel is stored in activity.userInfo before
 * the message goes out, so the handler finds it set. The request kind given at construction
 * decides which success code is sent.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

// Loads a user's profile and reports the outcome to the activity's handler
class UserInfoTask
    implements Runnable
{

    /**
     * i is the row position in the user-name array, s the account key passed to the loader, and i1
     * the request kind.
     */
    UserInfoTask(ContentQuickAddActivity activity, int i, String s, int i1)
    {
        this.activity = activity;
        position = i;
        accountKey = s;
        messageType = i1;
    }

    public void run()
    {
        Message message = new Message();
        etc.tools.ToastHelper.logWarn("1", (new StringBuilder()).append("USERNAME : ").append(((String[])activity.userNames.get(activity.currentTab - 4))[position]).toString());
        // The user name is appended to the users feed path. When parseChannelDetail reports
        // failure, isNetworkError then separates network failures from other failures.
        if(activity.userInfoLoader.parseChannelDetail(accountKey, (new StringBuilder()).append("https://gdata.youtube.com/feeds/api/users/").append(((String[])activity.userNames.get(activity.currentTab - 4))[position]).toString()))
        {
            // The fields logged below come from the same channel object just stored on the
            // activity.
            activity.userInfo = activity.userInfoLoader.getChannel();
            com.data.ContentsDataBox contentsdatabox = activity.userInfo;
            etc.tools.ToastHelper.logWarn("----", (new StringBuilder()).append(" : ").append(contentsdatabox.getContentId()).toString());
            etc.tools.ToastHelper.logWarn("----", (new StringBuilder()).append(" : ").append(contentsdatabox.getEmbedUrl()).toString());
            etc.tools.ToastHelper.logWarn("----", (new StringBuilder()).append(" * ").append(contentsdatabox.getTags()).toString());
            etc.tools.ToastHelper.logWarn("----", (new StringBuilder()).append(" : ").append(contentsdatabox.getExtraK()).toString());
            // Kinds 1 to 3 map straight to message.what. Any other kind leaves what at its default
            // of 0 even on success.
            if(messageType == 1)
                message.what = 1;
            else
            if(messageType == 2)
                message.what = 2;
            else
            if(messageType == 3)
                message.what = 3;
        } else
        if(activity.userInfoLoader.isNetworkError())
            message.what = 104;
        else
            message.what = 101;
        // A message is always sent. It carries 1 to 3 on success, 104 on a network error and 101
        // on any other failure (the channel is not found), as the result handler reads them.
        activity.handler.sendMessage(message);
    }

    final ContentQuickAddActivity activity;
    private final String accountKey;
    private final int messageType;
    private final int position;
}
