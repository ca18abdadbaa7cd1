/*
 * Handles messages on PlayerActivity's handler. Message 0 carries video info in its bundle. When
 * its key matches currentVideoId, the handler fills the info panel or, on an empty list, shows an
 * error dialog or falls back to the bundled URI; a mismatched key goes to onInfoKeyMismatch. Any
 * other message means related videos are ready. Results from relatedLoader or
 * relatedDailymotionParser, chosen by the current item's quality, are appended to relatedList and
 * shown through relatedAdapter.
 */
package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.data.ContentsDataBox;

import java.util.ArrayList;

import etc.tools.ToastHelper;

class PlayerMessageHandler extends Handler
{

    public void handleMessage(Message message)
    {
        if(message.what == 0)
        {
            String s1 = message.getData().getString("bundle_info_key");
            String s4 = message.getData().getString("bundle_info_type");
            String s7 = message.getData().getString("bundle_info_videotype");
            String s8 = message.getData().getString("bundle_info_uri");
            ArrayList arraylist = message.getData().getParcelableArrayList("bundle_info_list");
            // Info whose key is null or differs from currentVideoId is not shown;
            // onInfoKeyMismatch handles it instead.
            if(s1 != null && s1.equals(activity.currentVideoId))
            {
                activity.hideProgressBar(1);
                if(arraylist != null && arraylist.size() != 0)
                {
                    activity.infoProgress.setVisibility(View.GONE);
                    if(s7.equals("sdcard") && s4.equals("YouTube"))
                        (new Thread(new YoutubeUrlTask(this, s1, s8))).start();
                    activity.infoProgress.setVisibility(View.GONE);
                    activity.infoLayout.setVisibility(View.VISIBLE);
                    if(s7.equals("stream"))
                    {
                        activity.cachedIcon.setVisibility(View.GONE);
                    } else
                    {
                        // For non-stream items the cached icon uses player_memory for the local or
                        // SNS playlist and player_cached when playlistName is null. It keeps its
                        // previous background for any other playlist name.
                        if(activity.playlistName != null)
                        {
                            if(activity.playlistName.equals(activity.getString(R.string.playlist_local)) || activity.playlistName.equals(activity.getString(R.string.playlist_sns)))
                                activity.cachedIcon.setBackgroundResource(R.drawable.player_memory);
                        } else
                        {
                            activity.cachedIcon.setBackgroundResource(R.drawable.player_cached);
                        }
                        activity.cachedIcon.setVisibility(View.VISIBLE);
                    }
                    // message.obj must be a String. It decides below whether the date label uses
                    // the upload-time or the creation-time string.
                    activity.source = (String)message.obj;
                    arraylist.size();
                    // Only the first list entry is used. Its sourceUrl becomes channelName,
                    // contentId becomes videoTitle, uploader becomes the date, extraA the
                    // description, and extraD and extraE the like and dislike counts.
                    activity.viewCount = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_viewcount)))).append(" ").append(((ContentsDataBox)arraylist.get(0)).getViewCount()).toString();
                    activity.channelName = ((ContentsDataBox)arraylist.get(0)).getSourceUrl();
                    activity.videoTitle = ((ContentsDataBox)arraylist.get(0)).getContentId();
                    // "Local" and "Sns" sources get the creation-time label and all others the
                    // upload-time label; VideoUtils.formatDate formats both.
                    if(!activity.source.equals("Local") && !activity.source.equals("Sns"))
                        activity.uploadDate = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_time)))).append(" ").append(VideoUtils.formatDate(((ContentsDataBox)arraylist.get(0)).getUploader(), activity.getBaseContext())).toString();
                    else
                        activity.uploadDate = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_createtime)))).append(" ").append(VideoUtils.formatDate(((ContentsDataBox)arraylist.get(0)).getUploader(), activity.getBaseContext())).toString();
                    activity.description = ((ContentsDataBox)arraylist.get(0)).getExtraA();
                    activity.likeCount = ((ContentsDataBox)arraylist.get(0)).getExtraD();
                    activity.dislikeCount = ((ContentsDataBox)arraylist.get(0)).getExtraE();
                    activity.storageType = s7;
                    if(arraylist != null || arraylist.size() != 0)
                        activity.populateVideoInfo();
                    activity.infoLoaded = true;
                } else
                {
                    activity.infoProgress.setVisibility(View.VISIBLE);
                    if(s7.equals("sdcard"))
                    {
                        // With an empty list, an "sdcard" item ends in the can't-play dialog under
                        // restrictedMode. Otherwise, if the activity is not finishing, it shows a
                        // network toast and, for YouTube, plays the bundled URI directly. Stream
                        // items only keep the info progress showing.
                        if(activity.restrictedMode)
                        {
                            activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
                            activity.playing = false;
                            activity.hideProgressBar(0);
                            activity.errorOccurred = true;
                            activity.errorMessage = activity.getString(R.string.player_error_restrict);
                            activity.showCantPlayDialog();
                            ToastHelper.logWarn("kkt", "playerErrorDialog : 1");
                        } else
                        if(!activity.activity.isFinishing())
                        {
                            activity.hideProgressBar(0);
                            ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.check_network));
                            if(s4.equals("YouTube"))
                            {
                                activity.videoUri = Uri.parse(s8);
                                ToastHelper.logWarn("kkt", "setVideoURI : 4");
                                activity.videoView.setVideoURI(activity.videoUri);
                            }
                        }
                    }
                }
            } else
            {
                activity.onInfoKeyMismatch();
            }
        } else
        {
            // Any message other than 0 is treated as related results being ready.
            activity.hideProgressBar(2);
            if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getQuality().equals("YouTube"))
            {
                // An empty loader result sets relatedEmpty but still reaches the size check below,
                // which shows the no-related message if relatedList is also empty. A quality other
                // than YouTube or Dailymotion adds nothing.
                if(activity.relatedLoader.getBoxList().size() == 0)
                    activity.relatedEmpty = true;
                else
                    activity.relatedList.addAll(activity.relatedLoader.getBoxList());
            } else
            if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getQuality().equals("Dailymotion"))
            {
                if(activity.relatedDailymotionParser.getVideos().size() == 0)
                    activity.relatedEmpty = true;
                else
                    activity.relatedList.addAll(activity.relatedDailymotionParser.getVideos());
            }
            if(activity.relatedList.size() > 0)
            {
                // relatedRefresh chooses between refreshing the adapter already in place and
                // binding relatedList through setItems and setAdapter. It is cleared afterwards,
                // so the next load rebinds unless it is set again.
                if(activity.relatedRefresh)
                {
                    activity.relatedAdapter.refresh();
                } else
                {
                    activity.relatedAdapter.setItems(activity.relatedList);
                    activity.relatedListView.setAdapter(activity.relatedAdapter);
                }
                activity.relatedRefresh = false;
                activity.relatedMessageView.setText("");
                activity.setRelatedListeners();
            } else
            {
                activity.relatedMessageView.setText(activity.getString(R.string.player_notexist_related));
            }
        }
    }

    final PlayerActivity activity;

    PlayerMessageHandler(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
