/*
 * Handles clicks on the buttons of VideoListAdapter rows. Each click first stores the clicked
 * view's tag in adapter.tempPosition, and every branch reads the item at that position from
 * adapter.items. Dispatch is on the view id, then on the item's quality label, adapter.listMode
 * and adapter.sortOrder. Downloads and retries need a network and a payment status other than 2.
 * They either check the cache, ask for a quality, show a choice, or call onStartCommand on the
 * application's download service directly, and then rebind the list. The share, local delete and
 * account delete branches hand the item to VideoUtils, showDeleteDialog or adapter.deleteTask.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

class RowClickListener implements View.OnClickListener {
	final VideoListAdapter adapter;

	RowClickListener(final VideoListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View view) {
		// Every branch below reads the clicked row through tempPosition, so it is set before the
		// switch.
		this.adapter.tempPosition = (Integer) view.getTag();

		switch (view.getId()) { 
		// A row that is already downloading only shows a toast.
		case R.id.downloading_view :
			ToastHelper.showToast(this.adapter.activity.getBaseContext(), this.adapter.activity.getString(R.string.caching_button_event_msg));
			break;

		case R.id.download_button :
			if (VideoUtils.isNetworkAvailable(this.adapter.activity.getBaseContext())) {
				// Payment status 2 stops the download with the payment popup; any other status
				// goes on.
				if (PaymentHelper.getPaymentStatus(this.adapter.activity) == 2) {
					PaymentHelper.showPaymentPopup(this.adapter.activity, this.adapter.activity.getString(R.string.payment_guide_msg));
				} else {
					final boolean daum = this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("Daum");

					final boolean vk = this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("Vk");

					// These two labels cannot be cached and only get a toast. Both flags are
					// computed before the test, because | does not short-circuit.
					if (vk | daum) {
						ToastHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.dont_support_cache));

					} else {

						if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("YouTube")) {
							
							// For "YouTube" items in listMode 103, the cache check runs only when
							// the date field is "done" and extra-O is not "dont". A date other
							// than "done" is shown in message dialog 2, and a done item marked
							// "dont" gets the same dialog with empty text. Other modes check the
							// cache directly with 102.
							if(this.adapter.listMode == 103) {
								if(this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done") && !this.adapter.items.get(this.adapter.tempPosition).getExtraO().equals("dont")) {
									this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 102, this.adapter.activity.getBaseContext());
								} else if(!this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done")) {
									VideoUtils.showMessageDialog(2, this.adapter.items.get(this.adapter.tempPosition).getDate(), this.adapter.activity);
								} else {
									VideoUtils.showMessageDialog(2, "", this.adapter.activity);
								}
							} else {
								this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 102, this.adapter.activity.getBaseContext());
							}

						} else if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("Vimeo")) {

							// With ask-quality on, resolveUrl gets the embed key and title.
							// Otherwise a start toast shows, and a default quality of "18" maps to
							// "sd" while any other value maps to "hd".
							if (VideoUtils.isAskQualityEnabled(this.adapter.context)) {
								this.adapter.resolveUrl(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), this.adapter.items.get(this.adapter.tempPosition).getTitle());

							} else {

								ToastHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.start_cache));

								if (VideoUtils.getDefaultQuality(this.adapter.activity.getBaseContext()).equals("18")) {
									this.adapter.application.getDownloadService().onStartCommand((this.adapter.createDownloadIntent(this.adapter.tempPosition, true, "sd")), 2, this.adapter.tempPosition);

								} else {
									this.adapter.application.getDownloadService().onStartCommand((this.adapter.createDownloadIntent(this.adapter.tempPosition, true, "hd")), 2, this.adapter.tempPosition);
								}
							}

						} else if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("Dailymotion")) {

							// Here the default quality string goes to createDownloadIntent
							// unchanged, unlike the branch above that maps it to sd or hd; with
							// ask-quality on, loadList gets the title instead.
							if (VideoUtils.isAskQualityEnabled(this.adapter.context)) {
								this.adapter.loadList( this.adapter.items.get(this.adapter.tempPosition).getTitle());

							} else {
								
								this.adapter.application.getDownloadService().onStartCommand((this.adapter.createDownloadIntent(this.adapter.tempPosition, true, VideoUtils.getDefaultQuality(this.adapter.activity.getBaseContext()))), 2, this.adapter.tempPosition);
							}

						} else {

							// Any label not matched above downloads at once at the default
							// quality, read through adapter.context rather than the activity's
							// base context.
							this.adapter.application.getDownloadService().onStartCommand(this.adapter.createDownloadIntent(this.adapter.tempPosition, true, VideoUtils.getDefaultQuality(this.adapter.context)), 2, this.adapter.tempPosition);
						}
					}
					// Runs after every path past the payment check, including the not-supported
					// toast, so the rows are rebound after any download attempt.
					this.adapter.notifyDataSetChanged();
				}
			} else {
				VideoUtils.showNetworkError(this.adapter.activity);
			}

			break;

		case R.id.shared_button :
			if (VideoUtils.isNetworkAvailable(this.adapter.activity.getBaseContext())) {
				// Sharing sets the adapter's selection flag first; offline, only the network error
				// shows.
				this.adapter.setSelectionActive(true);

				if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("YouTube")) {
					VideoUtils.shareVideo(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getContentId(), "http://www.youtube.com/watch?v=" + this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl());

				} else if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("Sns")) {
					VideoUtils.shareSns(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getExtraF());

				} else {
					VideoUtils.shareVideo(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getContentId(), this.adapter.items.get(this.adapter.tempPosition).getTitle());
				}
			} else {
				VideoUtils.showNetworkError(this.adapter.activity);
			}
			break;

		case R.id.delete_button :
			// Only opens the adapter's delete dialog for the whole item; nothing is removed here.
			this.adapter.showDeleteDialog(this.adapter.items.get(this.adapter.tempPosition));
			break;

		case R.id.delete_button_for_account :
			if (VideoUtils.isNetworkAvailable(this.adapter.activity.getBaseContext())) {
				
				// Modes 105 and 104 only log the key and sort order. Only mode 103 removes the row
				// through deleteTask and sends a delete request. Offline, a delete-failed toast
				// shows instead of the network error.
				if (this.adapter.listMode == 105) {
					
					ToastHelper.logWarn("videoKey", "D........" + this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl() + "........." + this.adapter.sortOrder);

				} else if (this.adapter.listMode == 104) {
					
					ToastHelper.logWarn("videoKey", "V........" + this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl() + "........." + this.adapter.sortOrder);

				} else if (this.adapter.listMode == 103) {
					ToastHelper.logWarn("videoKey", "Y.." + this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl() + "..." + this.adapter.sortOrder + " .. " + this.adapter.items.get(this.adapter.tempPosition).getExtraT());

					this.adapter.deleteTask.deleteItem(this.adapter.items, this.adapter.tempPosition);

					// sortOrder picks the extra value sent with the key. 1002 and 1009 send
					// extra-T second, 1001 sends neither, and 1003 sends extra-U third. Any other
					// mode sends no delete request.
					if (this.adapter.sortOrder == 1002 || this.adapter.sortOrder == 1009) {
						ToastHelper.logWarn("response", "Y.. later " + this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl() + " // " + this.adapter.items.get(this.adapter.tempPosition).getExtraT());
						this.adapter.deleteTask.deleteVideo(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), this.adapter.items.get(this.adapter.tempPosition).getExtraT(), null, this.adapter.sortOrder);
					} else if (this.adapter.sortOrder == 1001) {
						this.adapter.deleteTask.deleteVideo(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), null, null, this.adapter.sortOrder);

					} else if (this.adapter.sortOrder == 1003) {
						this.adapter.deleteTask.deleteVideo(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), null, this.adapter.items.get(this.adapter.tempPosition).getExtraU(), this.adapter.sortOrder);
					}
				}
			} else {
				ToastHelper.showToast(this.adapter.activity.getBaseContext(), this.adapter.activity.getString(R.string.service_video_delete_fail_msg));
			}
			break;

		case R.id.restart_button :
			if (VideoUtils.isNetworkAvailable(this.adapter.activity.getBaseContext())) {
				if (PaymentHelper.getPaymentStatus(this.adapter.activity) == 2) {
					PaymentHelper.showPaymentPopup(this.adapter.activity, this.adapter.activity.getString(R.string.payment_guide_msg));
				} else {
					// Restart follows the download rules for this label, except that the cache
					// check passes 101 instead of 102.
					if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("YouTube")) {
						
						if(this.adapter.listMode == 103) {
							if(this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done") && !this.adapter.items.get(this.adapter.tempPosition).getExtraO().equals("dont")) {
								this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 101, this.adapter.activity.getBaseContext());
							} else if(!this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done")) {
								VideoUtils.showMessageDialog(2, this.adapter.items.get(this.adapter.tempPosition).getDate(), this.adapter.activity);
							} else {
								VideoUtils.showMessageDialog(2, "", this.adapter.activity);
							}
						} else {
							this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 101, this.adapter.activity.getBaseContext());
						}

					} else {
						
						// For other labels, a saved file larger than 0 opens showDownloadChoice. A
						// size of 0 resets the status to "ready" with "0" and starts again at the
						// quality saved for this key, not the default.
						if (Integer.valueOf(VideoUtils.getFileSize(this.adapter.activity.getBaseContext(), VideoUtils.getFilePath(this.adapter.activity.getBaseContext(), this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl()))) > 0) {
							this.adapter.showDownloadChoice(this.adapter.tempPosition);
						} else {
							VideoUtils.updateDownloadStatus(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), "ready", "0");
							this.adapter.application.getDownloadService().onStartCommand(this.adapter.createDownloadIntent(this.adapter.tempPosition, true, VideoUtils.getSavedQuality(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl())), 2, this.adapter.tempPosition);
						}
					}
					this.adapter.notifyDataSetChanged();
				}
			} else {
				VideoUtils.showNetworkError(this.adapter.activity);
			}
			break;

		// Tapping the error view retries exactly like the restart button, branch for branch.
		case R.id.error_view :
			if (VideoUtils.isNetworkAvailable(this.adapter.activity.getBaseContext())) {
				if (PaymentHelper.getPaymentStatus(this.adapter.activity) == 2) {
					PaymentHelper.showPaymentPopup(this.adapter.activity, this.adapter.activity.getString(R.string.payment_guide_msg));
				} else {
					if (this.adapter.items.get(this.adapter.tempPosition).getQuality().equals("YouTube")) {
						
						if(this.adapter.listMode == 103) {
							if(this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done") && !this.adapter.items.get(this.adapter.tempPosition).getExtraO().equals("dont")) {
								this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 101, this.adapter.activity.getBaseContext());
							} else if(!this.adapter.items.get(this.adapter.tempPosition).getDate().equals("done")) {
								VideoUtils.showMessageDialog(2, this.adapter.items.get(this.adapter.tempPosition).getDate(), this.adapter.activity);
							} else {
								VideoUtils.showMessageDialog(2, "", this.adapter.activity);
							}
						} else {
							this.adapter.checkCache(this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), 101, this.adapter.activity.getBaseContext());
						}

					} else {
						if (Integer.valueOf(VideoUtils.getFileSize(this.adapter.activity.getBaseContext(), VideoUtils.getFilePath(this.adapter.activity.getBaseContext(), this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl()))) > 0) {
							this.adapter.showDownloadChoice(this.adapter.tempPosition);
						} else {
							VideoUtils.updateDownloadStatus(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl(), "ready", "0");
							this.adapter.application.getDownloadService().onStartCommand(this.adapter.createDownloadIntent(this.adapter.tempPosition, true, VideoUtils.getSavedQuality(this.adapter.context, this.adapter.items.get(this.adapter.tempPosition).getEmbedUrl())), 2, this.adapter.tempPosition);
						}
					}

					this.adapter.notifyDataSetChanged();
				}
			} else {
				VideoUtils.showNetworkError(this.adapter.activity);
			}
			break;
		}
	}
}
