/*
 * Routes taps on a result row's controls to the download, share, bookmark and playlist actions of
 * the owning SearchResultAdapter, reading and writing that adapter's fields directly. Each tap
 * first stores the view's tag as owner.selectedPosition, and the later dialogs and handler
 * messages read the item from that field. Most download paths check the network, then the payment
 * status, then branch on owner.listType. Each branch either calls the download service with an
 * intent from buildDownloadIntent or hands off to handleCacheRequest, checkLinkAsync or
 * fetchFeedItems, whose results come back through the adapter's handlers.
 */
package com.pelnolia.videodiscovery.adapter;

import etc.tools.ToastHelper;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import android.content.Intent;
import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.payment.PaymentHelper;

/**
 * Handles clicks on the downloading and error views and on the download,
 * restart, share, bookmark, bookmark delete and playlist play buttons
 */
class ButtonClickListener implements View.OnClickListener {
	/**
	 * The adapter that every branch works on; the listener keeps no state of its own.
	 */
	final SearchResultAdapter owner;

	ButtonClickListener(SearchResultAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Unboxing fails if a view has no Integer tag. Handlers read this same field when they
		// reply, so a second tap before a reply changes which item they act on.
		owner.selectedPosition = (Integer) v.getTag();

		switch (v.getId()) {
		case R.id.downloading_view:
			// A row that is already downloading only shows a message and changes no download
			// state.
			ToastHelper.showToast(owner.activity.getBaseContext(), 
			owner.activity.getString(R.string.caching_button_event_msg));
			break;
		case R.id.error_view:
			// With a network, a payment status of 2 shows the payment popup and stops. Otherwise
			// list type 10 goes through handleCacheRequest with mode 101, and any other type
			// either offers restart options or starts over.
			if(VideoUtils.isNetworkAvailable(owner.activity.getBaseContext())){
				if(PaymentHelper.getPaymentStatus(owner.activity) == 2){
					PaymentHelper.showPaymentPopup(owner.activity, owner.activity.getString(R.string.payment_guide_msg));
				}
				else if(owner.listType == 10)
					owner.handleCacheRequest(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), 101);
				else {
					// A file size above zero leads to showRestartOptions so the user chooses. Zero
					// or less resets the status and starts the download at once.
					Integer i = Integer.valueOf(VideoUtils.getFileSize(owner.activity.getBaseContext(), ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl()));

					if(i > 0) owner.showRestartOptions(owner.selectedPosition);
					else {
						// The stored status is reset to "ready" and "0" before the service is
						// called, so the new download begins from that state.
						VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), "ready", "0");
						// onStartCommand is called directly on the service object held by the app.
						// It passes 2 as flags, the row position as the start id, and the saved
						// default quality.
						owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, VideoUtils.getDefaultQuality(owner.context)), 2, owner.selectedPosition);
					}
				}
			} else VideoUtils.showNetworkError(owner.activity);


			break;
		case R.id.download_button:
			if(VideoUtils.isNetworkAvailable(owner.activity.getBaseContext())){
				if(PaymentHelper.getPaymentStatus(owner.activity) == 2){
					PaymentHelper.showPaymentPopup(owner.activity, owner.activity.getString(R.string.payment_guide_msg));
				}
				else if(owner.listType == 11 | owner.listType == 14){
					// List types 11 and 14 only show the dont_support_cache message and start
					// nothing.
					ToastHelper.showToast(owner.context, owner.context.getString(R.string.dont_support_cache));
				} else if(owner.listType == 10)
					owner.handleCacheRequest(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), 102);
				else if(owner.listType == 12){
					// With quality asking on, list type 12 hands the link and title to
					// checkLinkAsync. Otherwise it starts at once.
					if(VideoUtils.isAskQualityEnabled(owner.context)){
						owner.checkLinkAsync(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getTitle());
					} else{
						ToastHelper.showToast(owner.context, owner.context.getString(R.string.start_cache));
						// The saved default quality is mapped to the names passed on. Exactly "18"
						// becomes "sd", and any other value becomes "hd".
						if(VideoUtils.getDefaultQuality(owner.activity.getBaseContext()).equals("18")){
							owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, "sd"), 2, owner.selectedPosition);
						} else {
							owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, "hd"), 2, owner.selectedPosition);
						}
					}
				} 
				else if(owner.listType == 13){
					if(VideoUtils.isAskQualityEnabled(owner.context)){
						// With quality choice enabled, list type 13 goes through fetchFeedItems with
						// the item title instead of starting a download directly.
						owner.fetchFeedItems(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getTitle());
					} else {
						owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, VideoUtils.getDefaultQuality(owner.activity.getBaseContext())), 2, owner.selectedPosition);
					}
				}else {
					// All other list types reset the status and pass an empty quality string
					// instead of the saved default.
					VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), "ready", "0");
					ToastHelper.showToast(owner.context, owner.context.getString(R.string.start_cache));

					owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, ""), 2, owner.selectedPosition);
				}

				// Redraws the rows so status changes show. This runs on every networked branch,
				// including the payment popup and the unsupported message.
				owner.notifyDataSetChanged();
			} 
			else VideoUtils.showNetworkError(owner.activity);

			break;
		// Same steps as error_view; keep both cases in step when changing either.
		case R.id.restart_button:
			if(VideoUtils.isNetworkAvailable(owner.activity.getBaseContext())){
				if(PaymentHelper.getPaymentStatus(owner.activity) == 2){
					PaymentHelper.showPaymentPopup(owner.activity, owner.activity.getString(R.string.payment_guide_msg));
				}
				else if(owner.listType == 10)
					owner.handleCacheRequest(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), 101);
				else {
					Integer i = Integer.valueOf(VideoUtils.getFileSize(owner.activity.getBaseContext(), ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl()));

					if(i > 0) owner.showRestartOptions(owner.selectedPosition);
					else {
						VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), "ready", "0");
						owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(owner.selectedPosition, true, VideoUtils.getDefaultQuality(owner.context)), 2, owner.selectedPosition);
					}
				}
			} 
			else VideoUtils.showNetworkError(owner.activity);

			break;
		case R.id.share_button:
			if(VideoUtils.isNetworkAvailable(owner.activity.getBaseContext())){
				owner.setBusy(true);
				owner.setMoreAvailable(true);
				// List type 10 shares a link made by prefixing the embed URL with a fixed
				// watch-page address. Other types share the title. Both pass the content id.
				if(owner.listType == 10)
					VideoUtils.shareVideo(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getContentId(), "http://www.youtube.com/watch?v="+((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl());
				else 
					VideoUtils.shareVideo(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getContentId(), ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getTitle());

			} 
			else VideoUtils.showNetworkError(owner.activity);

			break;
		case R.id.bookmark_button:
			// Set before branching, so it is set even when no dialog opens.
			owner.setMoreAvailable(true);
			if(owner.listType == 10){
				// For list type 10 the playlist dialog opens only when getDate() is "done" and
				// getExtraO() is not "dont". Otherwise a type-1 message dialog gets an empty
				// string for "dont", or else the date value itself.
				if(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getDate().equals("done")
						&& !((ContentsDataBox) owner.items.get(owner.selectedPosition)).getExtraO().equals("dont")){
					Intent intent = new Intent(owner.context, PlaylistDialog.class);
					intent.putExtra("type", 1);
					owner.setSelectedPosition(owner.selectedPosition);
					// Request code 1 lets the activity's result callback tell this dialog apart
					// from the one PlaylistPageHandler opens with code 7.
					owner.activity.startActivityForResult(intent, 1);
				} else {
					if(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getExtraO().equals("dont"))
						VideoUtils.showMessageDialog(1, "", owner.context);
					else 
						VideoUtils.showMessageDialog(1, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getDate(), owner.context);
				} 
			}
			else if(owner.listType == 15){
				// List type 15 saves the item as a keyword from its tags, play time, content id
				// and extra Q. The toast shows only when addKeyword returns true.
				if(VideoUtils.addKeyword(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getTags(),
						((ContentsDataBox) owner.items.get(owner.selectedPosition)).getPlayTime(), "detail",
						((ContentsDataBox) owner.items.get(owner.selectedPosition)).getContentId(),
						((ContentsDataBox) owner.items.get(owner.selectedPosition)).getExtraQ()
						)) ToastHelper.showToast(owner.context, owner.context.getString(R.string.add_channel));
			} else{ 
				Intent intent = new Intent(owner.context, PlaylistDialog.class);
				intent.putExtra("type", 1);
				owner.setSelectedPosition(owner.selectedPosition);
				owner.activity.startActivityForResult(intent, 1);
			}

			owner.notifyDataSetChanged();

			break;
		case R.id.bookmark_delete_button:
			if(owner.listType == 15){
				// Delete mirrors bookmark. List type 15 removes the keyword by tags, and other
				// types remove the embed URL with 1 as the last argument.
				if(VideoUtils.deleteKeyword(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getTags()))
					ToastHelper.showToast(owner.context, owner.context.getString(R.string.delete_channel));
			} else {
				if(VideoUtils.removeFromPlaylist(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), 1)){
					// v is the tapped button, and View.findViewById also matches the view itself,
					// so this hides the button just tapped.
					v.findViewById(R.id.bookmark_delete_button).setVisibility(View.GONE);
					ToastHelper.showToast(owner.context, owner.context.getString(R.string.delete_bookmark));
				}
			}

			owner.notifyDataSetChanged();

			break;
		case R.id.play_playlist:
			// The item's like count becomes the expected total. bookmarks is cleared so
			// PlaylistPageHandler collects pages into an empty list.
			owner.totalCount = Integer.valueOf(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getLikeCount());
			owner.bookmarks.clear();
			// The feed address is built from the item's extra M value and kept in lastTitle.
			// PlaylistPageHandler calls loadMoreItems with lastTitle again for each further page.
			owner.lastTitle = "https://gdata.youtube.com/feeds/api/playlists/"+((ContentsDataBox) owner.items.get(owner.selectedPosition)).getExtraM()+"?v=2";

			owner.loadMoreItems(owner.lastTitle);
			break;
		}
	}
}
