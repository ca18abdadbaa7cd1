/*
 * Binds each entry of RCL.contents to a list row and handles taps on the row's buttons. getView
 * resets and then sets each icon's visibility from the item's source string and from states kept
 * by VideoUtils (download state, viewed, bookmarked, keyword count), fills the texts, starts the
 * thumbnail load and tags each clickable view with the row position. onClick copies that tag into
 * RCL.selectedIndex and branches on the view id, calling RCL and VideoUtils to download, share,
 * bookmark or remove the item; several branches end with notifyDataSetChanged so rows redraw from
 * the changed state.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

/**
 * Row adapter over RCL.contents. Each item's getQuality() value ("YouTube", "Vimeo",
 * "channels", "recommend") decides which buttons and texts its row shows. onClick acts on the item
 * whose position is stored in the clicked view's tag.
 */
class RecommendContentsAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * 由来リストのコンテンツを処理するコンテンツリスト
     */
    final RecommendContentsList RCL;

    /**
     * {@link RecommendContentsList}の{@link RecommendContentsList#contentItems}
     * を処理するアダプタ
     *
     * @param RCL {@link #RCL}にそのまま入る
     */
    public RecommendContentsAdapter(RecommendContentsList RCL) {
        this.RCL = RCL;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholders; the code here reads items straight from
        // RCL.contents by the position kept in view tags.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // Counts RCL.contents at each call, so a change to that list shows after
        // notifyDataSetChanged.
        return RCL.contents.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        ContentsRowHolder contentsRowHolder;

        // The layout is chosen from RCL.type only when a row is first inflated, and a recycled
        // row keeps that layout. Both layouts need the ids ContentsRowHolder looks up, because a
        // missing id leaves its field null and the calls below would then fail.
        if (rowView == null) {
            if (RCL.type.equals("channels")) {
                rowView = RCL.getLayoutInflater().inflate(R.layout.row_explore_channels, null);
            } else {
                rowView = RCL.getLayoutInflater().inflate(R.layout.category_and_channels_list_row, null);
            }
            contentsRowHolder = new ContentsRowHolder(RCL, rowView);
            rowView.setTag(contentsRowHolder);
        } else {
            contentsRowHolder = (ContentsRowHolder) rowView.getTag();
        }

        // Each visibility is set on every bind, not only on first inflation, because a recycled
        // row still shows whatever the previous item left; the progress bar starts visible and
        // ThumbnailLoadListener hides it once this position's thumbnail completes.
        contentsRowHolder.getProgressBar().setVisibility(View.VISIBLE);
        // The share button is hidden for every item, and no later step of getView shows it again.
        contentsRowHolder.getImageView(3).setVisibility(View.GONE); // share button
        contentsRowHolder.getImageView(18).setVisibility(View.GONE); // cached icon

        // A download state of "success" for the item's embed URL marks it as cached; any other
        // state hides the icon.
        if (VideoUtils.getDownloadState(RCL.getBaseContext(), RCL.contents.get(position).getEmbedUrl()).equals("success")) {
            contentsRowHolder.getImageView(18).setVisibility(View.VISIBLE); // cached icon

        } else {
            contentsRowHolder.getImageView(18).setVisibility(View.GONE); // cached icon
        }

        // ---------------------------------------------------------------------------------------
        // HD icon
        // ---------------------------------------------------------------------------------------
        contentsRowHolder.getImageView(11).setVisibility(View.GONE);

        // Calling equals on the literal keeps a null summary from throwing; only the exact value
        // "hd" shows the icon.
        if ("hd".equals(RCL.contents.get(position).getSummary())) {
            contentsRowHolder.getImageView(11).setVisibility(View.VISIBLE);
        } else {
            contentsRowHolder.getImageView(11).setVisibility(View.GONE);
        }

        contentsRowHolder.getImageView(17).setVisibility(View.GONE); // viewed video record cover

        // Viewed state is looked up by embed URL, so items sharing one embed URL share the cover.
        if (VideoUtils.isViewed(RCL.getBaseContext(), RCL.contents.get(position).getEmbedUrl())) {
            contentsRowHolder.getImageView(17).setVisibility(View.VISIBLE);

        } else {
            contentsRowHolder.getImageView(17).setVisibility(View.GONE);
        }

        contentsRowHolder.getTextView(14).setVisibility(View.VISIBLE);

        // Channel rows show the subscriber count in place of the upload date and play time, and
        // use the plain add and remove drawables; every other source uses the selector drawables
        // for the same two buttons.
        if (RCL.contents.get(position).getQuality().equals("channels")) {
            contentsRowHolder.getTextView(19).setVisibility(View.VISIBLE); // subscriber count
            contentsRowHolder.getTextView(14).setVisibility(View.GONE); // upload date
            contentsRowHolder.getTextView(15).setVisibility(View.GONE); // play time
            contentsRowHolder.getImageView(4).setBackgroundResource(R.drawable.contents_btn_add); // bookmark
            contentsRowHolder.getImageView(7).setBackgroundResource(R.drawable.contents_btn_remove); // bookmark delete

        } else {
            contentsRowHolder.getTextView(19).setVisibility(View.GONE); // subscriber count
            contentsRowHolder.getTextView(15).setVisibility(View.VISIBLE); // play time
            contentsRowHolder.getTextView(14).setVisibility(View.VISIBLE); // upload date
            contentsRowHolder.getImageView(4).setBackgroundResource(R.drawable.btn_add_selector); // bookmark
            contentsRowHolder.getImageView(7).setBackgroundResource(R.drawable.btn_remove_selector); // bookmark delete
        }

        // ---------------------------------------------------------------------------------------
        // 再生やダウンロードの可否
        // ---------------------------------------------------------------------------------------
        if (RCL.contents.get(position).getQuality().equals("Vimeo")) {
            contentsRowHolder.getImageView(8).setVisibility(View.GONE);
        } else if (RCL.contents.get(position).getQuality().equals("YouTube")) {
            // For YouTube the not-supported icon is hidden only when getDate() is "done" and
            // getExtraO() is not "dont": "done" with "dont" shows it, and any date other than
            // "done" shows it whatever getExtraO() holds. The bookmark click below checks the same
            // pair.
            if (RCL.contents.get(position).getDate().equals("done")) {
                // Support or not
                if (RCL.contents.get(position).getExtraO().equals("dont")) {
                    contentsRowHolder.getImageView(8).setVisibility(View.VISIBLE);
                } else {
                    contentsRowHolder.getImageView(8).setVisibility(View.GONE);
                }
            } else {
                contentsRowHolder.getImageView(8).setVisibility(View.VISIBLE);
            }
        } else if (RCL.contents.get(position).getQuality().equals("channels") || RCL.contents.get(position).getQuality().equals("recommend")) {
            contentsRowHolder.getImageView(8).setVisibility(View.GONE);
        }

        // ---------------------------------------------------------------------------------------
        // Bookmark
        // ---------------------------------------------------------------------------------------
        if (RCL.contents.get(position).getQuality().equals("YouTube")) {
            // YouTube and recommend items choose between the add and remove buttons by whether
            // their embed URL is bookmarked, leaving exactly one of the two visible.
            if (VideoUtils.isBookmarked(RCL.activityContext, RCL.contents.get(position).getEmbedUrl())) {
                contentsRowHolder.getImageView(4).setVisibility(View.GONE);
                contentsRowHolder.getImageView(7).setVisibility(View.VISIBLE);
            } else {
                contentsRowHolder.getImageView(4).setVisibility(View.VISIBLE);
                contentsRowHolder.getImageView(7).setVisibility(View.GONE);
            }
        } else if (RCL.contents.get(position).getQuality().equals("channels")) {
            // Channel items count as added when VideoUtils holds at least one keyword for their
            // tags value, matching the addKeyword and deleteKeyword calls in onClick.
            if ((VideoUtils.getKeywordCount(RCL.activityContext, RCL.contents.get(position).getTags()) > 0)) {
                contentsRowHolder.getImageView(4).setVisibility(View.GONE);
                contentsRowHolder.getImageView(7).setVisibility(View.VISIBLE);
            } else {
                contentsRowHolder.getImageView(4).setVisibility(View.VISIBLE);
                contentsRowHolder.getImageView(7).setVisibility(View.GONE);
            }
        } else if (RCL.contents.get(position).getQuality().equals("recommend")) {
            if (VideoUtils.isBookmarked(RCL.activityContext, RCL.contents.get(position).getEmbedUrl())) {
                contentsRowHolder.getImageView(4).setVisibility(View.GONE);
                contentsRowHolder.getImageView(7).setVisibility(View.VISIBLE);
            } else {
                contentsRowHolder.getImageView(4).setVisibility(View.VISIBLE);
                contentsRowHolder.getImageView(7).setVisibility(View.GONE);
            }
        }

        // ---------------------------------------------------------------------------------------
        // Download button
        if (RCL.contents.get(position).getQuality().equals("YouTube") || RCL.contents.get(position).getQuality().equals("Vimeo")) {
            // Once download status is enabled for the embed URL, the download button is hidden and
            // the state string picks which of the downloading view, play, reload and error icons
            // show: "ing" and "ready" show the downloading view, "fail" the error icon, "success"
            // play, "pause" reload. A string outside these five leaves those four icons as the
            // recycled row had them.
            if (VideoUtils.getDownloadStatus(RCL.activityContext, RCL.contents.get(position).getEmbedUrl()).enabled) {
                contentsRowHolder.getImageView(2).setVisibility(View.GONE); // download
                String status = VideoUtils.getDownloadState(RCL.activityContext, RCL.contents.get(position).getEmbedUrl());

                if (status.equals("ing")) { // downloading
                    contentsRowHolder.getImageView(6).setVisibility(View.VISIBLE); // downloading view
                    contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
                    contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload
                    contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view

                } else if (status.equals("fail")) { // failed downloading
                    contentsRowHolder.getImageView(6).setVisibility(View.GONE); // downloading view
                    contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
                    contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload
                    contentsRowHolder.getImageView(10).setVisibility(View.VISIBLE); // error view

                } else if (status.equals("success")) {
                    contentsRowHolder.getImageView(6).setVisibility(View.GONE); // downloading view
                    contentsRowHolder.getImageView(5).setVisibility(View.VISIBLE); // play
                    contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload
                    contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view

                } else if (status.equals("ready")) { // before downloading
                    contentsRowHolder.getImageView(6).setVisibility(View.VISIBLE); // downloading view
                    contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
                    contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload
                    contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view

                } else if (status.equals("pause")) {
                    contentsRowHolder.getImageView(6).setVisibility(View.GONE); // downloading view
                    contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
                    contentsRowHolder.getImageView(9).setVisibility(View.VISIBLE); // reload
                    contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view
                }

            } else { // before attempt to download
                // Before a download is enabled, only Vimeo items in this branch show the download
                // icon; YouTube items show none of the five download controls.
                contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload

                if (RCL.contents.get(position).getQuality().equals("YouTube")) {
                    contentsRowHolder.getImageView(2).setVisibility(View.GONE); // download icon
                } else {
                    contentsRowHolder.getImageView(2).setVisibility(View.VISIBLE); // download icon
                }
                contentsRowHolder.getImageView(6).setVisibility(View.GONE); // downloading view
                contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
                contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view
            }
        } else if (RCL.contents.get(position).getQuality().equals("channels") || RCL.contents.get(position).getQuality().equals("recommend")) {
            // Channels and recommend items never download, so all five download controls stay
            // hidden.
            contentsRowHolder.getImageView(9).setVisibility(View.GONE); // reload icon
            contentsRowHolder.getImageView(2).setVisibility(View.GONE); // download icon

            contentsRowHolder.getImageView(6).setVisibility(View.GONE); // downloading view
            contentsRowHolder.getImageView(5).setVisibility(View.GONE); // play
            contentsRowHolder.getImageView(10).setVisibility(View.GONE); // error view
        }

        // ---------------------------------------------------------------------------------------
        // サムネイル読み込み時に行を照合するための位置タグ
        // ---------------------------------------------------------------------------------------
        contentsRowHolder.getProgressBar().setTag(position);

        // ---------------------------------------------------------------------------------------
        // Thumbnail
        // ---------------------------------------------------------------------------------------
        RCL.imageLoader.displayImage(RCL.contents.get(position).getPlayTime(), contentsRowHolder.getImageView(1), RCL.displayOptions, new ThumbnailLoadListener(this, contentsRowHolder, position));

        // ---------------------------------------------------------------------------------------
        // Title
        contentsRowHolder.getTextView(12).setText(RCL.contents.get(position).getContentId());

        // ---------------------------------------------------------------------------------------
        // View count
        contentsRowHolder.getTextView(13).setText(RCL.activityContext.getString(R.string.view_count) + " : " + RCL.contents.get(position).getViewCount());

        // ---------------------------------------------------------------------------------------
        // Upload date
        ToastHelper.logWarn("1270", RCL.contents.get(position).getUploader() + " // " + RCL.contents.get(position).getExtraN());
        // The upload-date text is built by VideoUtils.formatDate from getUploader(); the thumbnail
        // request above passes getPlayTime() as the image URI with a ThumbnailLoadListener bound
        // to this holder and position, after the progress bar has been tagged with the position
        // that listener compares against.
        contentsRowHolder.getTextView(14).setText(VideoUtils.formatDate(RCL.contents.get(position).getUploader(), RCL.getBaseContext()));

        // ---------------------------------------------------------------------------------------
        if (RCL.contents.get(position).getQuality().equals("YouTube") || RCL.contents.get(position).getQuality().equals("Vimeo")) {
            // The play-time text takes getThumbnailUrl() for YouTube and Vimeo items; channel
            // items use getRating() as the subscriber count and hide that text when it is null,
            // and recommend items keep whatever play-time text the row already had.
            contentsRowHolder.getTextView(15).setText(RCL.contents.get(position).getThumbnailUrl());

        } else if (RCL.contents.get(position).getQuality().equals("channels")) {
            if (RCL.contents.get(position).getRating() == null) {
                contentsRowHolder.getTextView(19).setVisibility(View.GONE);
            } else {
                contentsRowHolder.getTextView(19).setText(RCL.getString(R.string.subscriber_count) + " : " + RCL.contents.get(position).getRating());
            }
        }
        // ---------------------------------------------------------------------------------------
        contentsRowHolder.getTextView(16).setText(RCL.contents.get(position).getSourceUrl());

        // Tagging each clickable view with the current position lets the one listener find the
        // item; a recycled row gets its new position here, so taps act on the item now shown. The
        // button area is tagged and listened to as well, but onClick has no case for its id, so
        // tapping it only updates RCL.selectedIndex.
        contentsRowHolder.getImageView(2).setTag(position);
        contentsRowHolder.getImageView(3).setTag(position);
        contentsRowHolder.getImageView(4).setTag(position);
        contentsRowHolder.getImageView(5).setTag(position);
        contentsRowHolder.getImageView(6).setTag(position);
        contentsRowHolder.getImageView(7).setTag(position);
        contentsRowHolder.getImageView(9).setTag(position);
        contentsRowHolder.getImageView(10).setTag(position);
        contentsRowHolder.getImageView(6).setTag(position);
        contentsRowHolder.getButtonBack().setTag(position); // Button back layout

        // This adapter is the click listener for every button of every row and tells them apart by
        // view id in onClick.
        contentsRowHolder.getImageView(2).setOnClickListener(this);
        contentsRowHolder.getImageView(3).setOnClickListener(this);
        contentsRowHolder.getImageView(4).setOnClickListener(this);
        contentsRowHolder.getImageView(5).setOnClickListener(this);
        contentsRowHolder.getImageView(6).setOnClickListener(this);
        contentsRowHolder.getImageView(7).setOnClickListener(this);
        contentsRowHolder.getImageView(9).setOnClickListener(this);
        contentsRowHolder.getImageView(10).setOnClickListener(this);
        contentsRowHolder.getImageView(6).setOnClickListener(this);
        contentsRowHolder.getButtonBack().setOnClickListener(this);

        return rowView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in getView; the item at that index is the one each
        // branch below acts on, and the index stays stored in RCL after this method returns,
        // including when no case matches.
        RCL.selectedIndex = (Integer) v.getTag();

        switch (v.getId()) {
            // Tapping the downloading view only shows a toast; nothing is paused or cancelled
            // here.
            case R.id.downloading_view:
                ToastHelper.showToast(RCL.getBaseContext(), RCL.getString(R.string.caching_button_event_msg));
                break;

            case R.id.error_view:
                // Error and restart taps retry the same way: with a network and a payment status
                // other than 2, YouTube items go to downloadOrOpen with code 101 and items from
                // other sources are left alone; status 2 shows the payment popup instead.
                if (VideoUtils.isNetworkAvailable(RCL)) {
                    if (PaymentHelper.getPaymentStatus(RCL) == 2) {
                        PaymentHelper.showPaymentPopup(RCL, RCL.getString(R.string.payment_guide_msg));
                    } else {
                        if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("YouTube")) {
                            RCL.downloadOrOpen(RCL.contents.get(RCL.selectedIndex).getEmbedUrl(), 101);
                        }
                    }
                } else {
                    VideoUtils.showNetworkError(RCL);
                }
                break;

            case R.id.download_button:
                // Download taps need a network; payment status 2 shows the payment popup, YouTube
                // items go to downloadOrOpen with code 102, and Vimeo items either ask for a
                // quality through loadFeedWithMessage or, when asking is off, start caching at
                // once.
                if (VideoUtils.isNetworkAvailable(RCL)) {
                    if (PaymentHelper.getPaymentStatus(RCL) == 2) {
                        PaymentHelper.showPaymentPopup(RCL, RCL.getString(R.string.payment_guide_msg));

                    } else {
                        if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("YouTube")) {
                            RCL.downloadOrOpen(RCL.contents.get(RCL.selectedIndex).getEmbedUrl(), 102);
                        }
                        //---------------------------------------------------------------------------------
                        // Vimeo
                        //---------------------------------------------------------------------------------
                        else if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("Vimeo")) {
                            if (VideoUtils.isAskQualityEnabled(RCL.activityContext)) {
                                RCL.loadFeedWithMessage(
                                        RCL.contents.get(RCL.selectedIndex).getEmbedUrl(),
                                        RCL.contents.get(RCL.selectedIndex).getTitle());

                            } else {
                                ToastHelper.showToast(RCL.activityContext, RCL.activityContext.getString(R.string.start_cache));

                                // The stored default quality picks the intent's quality: exactly
                                // "18" gives "sd", any other value gives "hd". The service's
                                // onStartCommand is called directly with flags 2 and the selected
                                // index as start id.
                                if (VideoUtils.getDefaultQuality(RCL.getBaseContext()).equals("18")) {
                                    RCL.app.getDownloadService().onStartCommand(
                                            RCL.buildDownloadIntent(RCL.selectedIndex, true, "sd"), 2, RCL.selectedIndex);

                                } else {
                                    RCL.app.getDownloadService().onStartCommand(
                                            RCL.buildDownloadIntent(RCL.selectedIndex, true, "hd"), 2, RCL.selectedIndex);
                                }
                            }
                        }
                    }
                    // Refreshes whenever a network is present, including after the payment popup,
                    // so rows redraw from any download state just changed.
                    this.notifyDataSetChanged();
                } else {
                    VideoUtils.showNetworkError(RCL);
                }
                break;

            case R.id.restart_button:
                if (VideoUtils.isNetworkAvailable(RCL)) {
                    if (PaymentHelper.getPaymentStatus(RCL) == 2) {
                        PaymentHelper.showPaymentPopup(RCL, RCL.getString(R.string.payment_guide_msg));
                    } else {
                        if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("YouTube")) {
                            RCL.downloadOrOpen(RCL.contents.get(RCL.selectedIndex).getEmbedUrl(), 101);
                        }
                    }
                } else {
                    VideoUtils.showNetworkError(RCL);
                }
                break;

            case R.id.share_button:
                // returningFromActivity is set before the network check, so it is true even when
                // only the network error is shown.
                RCL.returningFromActivity = true;
                if (VideoUtils.isNetworkAvailable(RCL)) {
                    if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("YouTube")) {
                        // For YouTube the second argument is the watch URL with the embed URL
                        // value appended; other sources pass getTitle() instead, and
                        // getContentId() is the first argument in both.
                        VideoUtils.shareVideo(RCL.activityContext, RCL.contents.get(RCL.selectedIndex).getContentId(),
                                "http://www.youtube.com/watch?v=" + RCL.contents.get(RCL.selectedIndex).getEmbedUrl());

                    } else {
                        VideoUtils.shareVideo(RCL.activityContext, RCL.contents.get(RCL.selectedIndex).getContentId(), RCL.contents.get(RCL.selectedIndex).getTitle());
                    }
                } else {
                    VideoUtils.showNetworkError(RCL);
                }
                break;

            case R.id.bookmark_button:
                RCL.returningFromActivity = true;
                if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("YouTube")) {
                    // The playlist dialog opens only for YouTube items whose getDate() is "done"
                    // and getExtraO() is not "dont", the same pair that hides the not-supported
                    // icon; a date other than "done" is shown in a message dialog, and the "dont"
                    // case gets a message dialog with an empty string.
                    if (RCL.contents.get(RCL.selectedIndex).getDate().equals("done")
                            && !RCL.contents.get(RCL.selectedIndex).getExtraO().equals("dont")) {
                        // 下の２行の意味は、ダイアログを開けということ
                        Intent bookmarkIntent = new Intent(RCL, PlaylistDialog.class);
                        bookmarkIntent.putExtra("type", 1);
                        RCL.returningFromActivity = true;
                        // The dialog's result comes back to RCL's onActivityResult under request
                        // code 1, with extra type 1 sent in.
                        RCL.startActivityForResult(bookmarkIntent, 1);

                        VideoUtils.applyOpenTransition(RCL);

                    } else if (!RCL.contents.get(RCL.selectedIndex).getDate().equals("done")) {
                        VideoUtils.showMessageDialog(1, RCL.contents.get(RCL.selectedIndex).getDate(), RCL.activityContext);

                    } else {
                        VideoUtils.showMessageDialog(1, "", RCL.activityContext);
                    }
                } else if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("channels")) {
                    ToastHelper.logWarn("9999", "kkkkkkk - aaaaaaaaaaaaaaaa");
                    // Channel bookmarks are stored as keywords keyed by getTags(), together with
                    // the play time, the fixed "detail" label, the content id and getExtraQ(); the
                    // toast appears only when addKeyword reports success.
                    boolean added = VideoUtils.addKeyword(RCL.activityContext, RCL.contents.get(RCL.selectedIndex).getTags(),
                            RCL.contents.get(RCL.selectedIndex).getPlayTime(), "detail",
                            RCL.contents.get(RCL.selectedIndex).getContentId(), RCL.contents.get(RCL.selectedIndex).getExtraQ());

                    if (added) {
                        ToastHelper.showToast(RCL.activityContext, RCL.getString(R.string.add_channel));
                    }
                } else {
                    // Sources other than YouTube and channels open the same playlist dialog with
                    // no support check and no open transition.
                    Intent bookmarkIntent = new Intent(RCL, PlaylistDialog.class);
                    bookmarkIntent.putExtra("type", 1);
                    RCL.returningFromActivity = true;
                    RCL.startActivityForResult(bookmarkIntent, 1);
                }
                // Refreshing redraws the add and remove buttons from the stored state; when a
                // dialog was started, this runs right after startActivityForResult returns, before
                // the user acts in the dialog.
                this.notifyDataSetChanged();
                break;

            case R.id.bookmark_delete_button:
                RCL.returningFromActivity = true;
                // Removal mirrors adding: channels delete the keyword for getTags(), every other
                // source calls removeFromPlaylist with the embed URL and argument 1, and each
                // toast appears only when the call reports a deletion.
                if (RCL.contents.get(RCL.selectedIndex).getQuality().equals("channels")) {
                    boolean deleted = VideoUtils.deleteKeyword(RCL.activityContext, RCL.contents.get(RCL.selectedIndex).getTags());
                    if (deleted) {
                        ToastHelper.showToast(RCL.activityContext, RCL.getString(R.string.delete_channel));
                    }
                } else {
                    boolean deleted = VideoUtils.removeFromPlaylist(RCL.activityContext, RCL.contents.get(RCL.selectedIndex).getEmbedUrl(), 1);
                    if (deleted) {
                        ToastHelper.showToast(RCL.activityContext, RCL.getString(R.string.delete_bookmark));
                    }
                }
                this.notifyDataSetChanged();
                break;
        }
    }
}
