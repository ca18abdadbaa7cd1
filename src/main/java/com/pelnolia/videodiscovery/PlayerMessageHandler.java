package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.data.ContentsDataBox;

import java.util.ArrayList;

import etc.tools.ToastHelper;

/**
 * Message what 0 delivers info for a requested video. Any other what means related videos have
 * been loaded for the current item.
 */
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
            // Info for a key other than currentVideoId is stale, so it goes to onInfoKeyMismatch
            // and the screen is not updated.
            if(s1 != null && s1.equals(activity.currentVideoId))
            {
                PlayerActivity.access$14200(activity, 1);
                // A non-empty list means the info arrived, and only element 0 is read for the
                // details below.
                if(arraylist != null && arraylist.size() != 0)
                {
                    activity.loadingView.setVisibility(8);
                    // s7 and s4 are dereferenced without a null check, so the bundle must carry
                    // both type keys. YouTube "sdcard" items have their URL resolved on a
                    // background thread, with s8 as the fallback.
                    if(s7.equals("sdcard") && s4.equals("YouTube"))
                        (new Thread(new YoutubeUrlTask(this, s1, s8))).start();
                    activity.loadingView.setVisibility(8);
                    activity.infoLayout.setVisibility(0);
                    if(s7.equals("stream"))
                    {
                        activity.sourceIcon.setVisibility(8);
                    } else
                    {
                        // A null playlistName shows the cached icon. A named playlist other than
                        // local or SNS keeps the icon's previous background.
                        if(activity.playlistName != null)
                        {
                            if(activity.playlistName.equals(activity.getString(R.string.playlist_local)) || activity.playlistName.equals(activity.getString(R.string.playlist_sns)))
                                activity.sourceIcon.setBackgroundResource(R.drawable.player_memory);
                        } else
                        {
                            activity.sourceIcon.setBackgroundResource(R.drawable.player_cached);
                        }
                        activity.sourceIcon.setVisibility(0);
                    }
                    // message.obj must be a String. "Local" and "Sns" get the created-time label,
                    // and every other source gets the upload-time label.
                    activity.sourceType = (String)message.obj;
                    arraylist.size();
                    activity.viewCountText = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_viewcount)))).append(" ").append(((ContentsDataBox)arraylist.get(0)).getViewCount()).toString();
                    activity.sourceUrl = ((ContentsDataBox)arraylist.get(0)).getSourceUrl();
                    activity.videoId = ((ContentsDataBox)arraylist.get(0)).getContentId();
                    if(!activity.sourceType.equals("Local") && !activity.sourceType.equals("Sns"))
                        activity.timeText = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_time)))).append(" ").append(VideoUtils.formatDate(((ContentsDataBox)arraylist.get(0)).getUploader(), activity.getBaseContext())).toString();
                    else
                        activity.timeText = (new StringBuilder(String.valueOf(activity.getString(R.string.player_info_createtime)))).append(" ").append(VideoUtils.formatDate(((ContentsDataBox)arraylist.get(0)).getUploader(), activity.getBaseContext())).toString();
                    activity.subtitleText = ((ContentsDataBox)arraylist.get(0)).getExtraA();
                    activity.extraText1 = ((ContentsDataBox)arraylist.get(0)).getExtraD();
                    activity.extraText2 = ((ContentsDataBox)arraylist.get(0)).getExtraE();
                    activity.videoType = s7;
                    if(arraylist != null || arraylist.size() != 0)
                        activity.updateInfo();
                    activity.infoLoaded = true;
                } else
                {
                    // With an empty or missing list the loading view stays. For "sdcard" items,
                    // restricted mode stops playback with an error dialog. Otherwise, unless the
                    // host is finishing, a network toast is shown and YouTube plays s8 directly.
                    activity.loadingView.setVisibility(0);
                    if(s7.equals("sdcard"))
                    {
                        if(activity.restrictedMode)
                        {
                            activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
                            activity.isPlaying = false;
                            PlayerActivity.access$14200(activity, 0);
                            activity.errorShown = true;
                            activity.errorMessage = activity.getString(R.string.player_error_restrict);
                            activity.showErrorDialog();
                            ToastHelper.logWarn("kkt", "playerErrorDialog : 1");
                        } else
                        if(!activity.hostActivity.isFinishing())
                        {
                            PlayerActivity.access$14200(activity, 0);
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
            PlayerActivity.access$14200(activity, 2);
            // Related results come from the source that matches the current item's quality, and
            // other qualities add nothing. relatedList is not cleared here, so earlier entries
            // still count in the size check.
            if(((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getQuality().equals("YouTube"))
            {
                if(activity.youtubeRelated.getRelatedVideos().size() == 0)
                    activity.relatedEmpty = true;
                else
                    activity.relatedList.addAll(activity.youtubeRelated.getRelatedVideos());
            } else
            if(((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getQuality().equals("Dailymotion"))
            {
                if(activity.dailymotionRelated.getRelatedItems().size() == 0)
                    activity.relatedEmpty = true;
                else
                    activity.relatedList.addAll(activity.dailymotionRelated.getRelatedItems());
            }
            if(activity.relatedList.size() > 0)
            {
                // On a refresh the adapter already bound to relatedList is reused; otherwise the
                // list is bound anew. The flag is cleared either way.
                if(activity.relatedRefresh)
                {
                    activity.relatedAdapter.refresh();
                } else
                {
                    activity.relatedAdapter.setItems(activity.relatedList);
                    activity.relatedView.setAdapter(activity.relatedAdapter);
                }
                activity.relatedRefresh = false;
                activity.relatedEmptyText.setText("");
                activity.showRelatedList();
            } else
            {
                activity.relatedEmptyText.setText(activity.getString(R.string.player_notexist_related));
            }
        }
    }

    final PlayerActivity activity;

    PlayerMessageHandler(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
