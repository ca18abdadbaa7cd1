/*
 * Opens the tapped row according to the string its getQuality() returns: "YouTube" and "Vimeo"
 * rows play a video, "channels" rows open the channel detail screen, and any other value is
 * ignored. With the external player preference on, a video row goes to another app through an
 * ACTION_VIEW intent. Otherwise a YouTube row starts a feed load for its embed URL, and a Vimeo
 * row opens PlayerActivity with the row as a Parcelable. Screens opened for a result use request
 * code 10, and returningFromActivity is set before every launch.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ContentItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    ContentItemClickListener(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // getQuality() must not return null here, or equals throws NullPointerException.
        if (((ContentsDataBox) activity.contents.get(i)).getQuality().equals("YouTube"))
            if (VideoUtils.isExternalPlayerEnabled(activity.activityContext)) {
                activity.returningFromActivity = true;
                if (((ContentsDataBox) activity.contents.get(i)).getQuality().equals("YouTube")) {
                    // The vnd.youtube: scheme plus the row's embed URL value forms a URI that the
                    // VIEW intent hands to whichever installed app handles that scheme.
                    Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("vnd.youtube:")
                            .append(((ContentsDataBox) activity.contents.get(i)).getEmbedUrl()).toString()));
                    activity.startActivity(intent1);
                    VideoUtils.applyOpenTransition(activity);
                } else {
                    // Here getTitle(), not the embed URL, is parsed as the URI, so this path needs
                    // the title field to hold a link.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((ContentsDataBox) activity.contents.get(i)).getTitle()));
                    activity.startActivity(intent2);
                    VideoUtils.applyOpenTransition(activity);
                }
            }
            else {
                ToastHelper.logWarn("14", "480");
                // ContentActionHandler reads the row through selectedIndex rather than a position
                // argument, so the index is stored before the load starts.
                activity.selectedIndex = i;
                RecommendContentsList recommendcontentslist = activity;
                String s1 = ((ContentsDataBox) activity.contents.get(i)).getEmbedUrl();
                recommendcontentslist.startFeedLoad(s1, 100);
            }
        else if (((ContentsDataBox) activity.contents.get(i)).getQuality().equals("Vimeo"))
            if (VideoUtils.isExternalPlayerEnabled(activity.activityContext)) {
                activity.returningFromActivity = true;
                if (((ContentsDataBox) activity.contents.get(i)).getQuality().equals("YouTube")) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("vnd.youtube:")
                            .append(((ContentsDataBox) activity.contents.get(i)).getEmbedUrl()).toString()));
                    activity.startActivity(intent3);
                    VideoUtils.applyOpenTransition(activity);
                } else {
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(((ContentsDataBox) activity.contents.get(i)).getTitle()));
                    activity.startActivity(intent4);
                    VideoUtils.applyOpenTransition(activity);
                }
            } else {
                Intent intent5 = new Intent(activity.activityContext, com.pelnolia.videodiscovery.PlayerActivity.class);
                intent5.putExtra("intentType", "singleIntent");
                // Same launch that ContentActionHandler performs, but it uses the tapped position
                // and leaves selectedIndex unchanged.
                intent5.putExtra("Parcelabledata", (Parcelable) activity.contents.get(i));
                activity.returningFromActivity = true;
                activity.startActivityForResult(intent5, 10);
                VideoUtils.applyOpenTransition(activity);
            }
        else if (((ContentsDataBox) activity.contents.get(i)).getQuality().equals("channels")) {
            // Extra names differ from the getters that fill them: title from getContentId, author
            // from getSourceUrl, api from getCategory, subscriberCount from getRating, thumb from
            // getPlayTime, channelId from getExtraK, userId from getTags, and username from
            // getExtraJ.
            Intent intent = new Intent(activity, com.pelnolia.videodiscovery.YoutubeChannelsDetailActivity.class);
            intent.putExtra("isDashboard", false);
            intent.putExtra("isSearch", false);
            intent.putExtra("title", ((ContentsDataBox) activity.contents.get(i)).getContentId());
            intent.putExtra("author", ((ContentsDataBox) activity.contents.get(i)).getSourceUrl());
            intent.putExtra("videoCount", ((ContentsDataBox) activity.contents.get(i)).getVideoCount());
            intent.putExtra("viewCount", ((ContentsDataBox) activity.contents.get(i)).getViewCount());
            intent.putExtra("api", ((ContentsDataBox) activity.contents.get(i)).getCategory());
            intent.putExtra("subscriberCount", ((ContentsDataBox) activity.contents.get(i)).getRating());
            intent.putExtra("thumb", ((ContentsDataBox) activity.contents.get(i)).getPlayTime());
            intent.putExtra("channelId", ((ContentsDataBox) activity.contents.get(i)).getExtraK());
            intent.putExtra("userId", ((ContentsDataBox) activity.contents.get(i)).getTags());
            intent.putExtra("username", ((ContentsDataBox) activity.contents.get(i)).getExtraJ());
            activity.returningFromActivity = true;
            activity.startActivityForResult(intent, 10);
            VideoUtils.applyOpenTransition(activity);
        }
    }

    final RecommendContentsList activity;
}
