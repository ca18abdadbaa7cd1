package com.pelnolia.videodiscovery.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.data.ContentsDataBox;
import com.facebook.android.Facebook;
import com.facebook.android.Util;
import com.pelnolia.videodiscovery.R;

import etc.tools.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches and enumerates videos from all sources:
 *   local SD card, Vimeo, YouTube, Dailymotion, Facebook.
 */
public class VideoSources {


	// Sorts the list by published date in descending order
	private static final Comparator dateDescComparator = new DateDescComparator();


	/**
	 * formatDate
	 * 
	 * @param time
	 * @return the time formatted as a date string
	 */
	public static String formatDate(long time)
	{
		// A new formatter is made per call because SimpleDateFormat instances hold mutable state.
		// With three y letters the year prints in full; only exactly two letters truncate it.
		SimpleDateFormat getDate = new SimpleDateFormat("yyy-MM-dd");
		return getDate.format(time);
	}


	/**
	 * getMimeType
	 * 
	 * @description Guess the MIME type from the file extension
	 * 
	 * @param videoPath
	 * @return
	 */
	public static String getMimeType(String videoPath)
	{
		// If no extension can be read from the path, or the platform map does not know it, the
		// result is null. Callers test for null before using it.
		String extension = MimeTypeMap.getFileExtensionFromUrl(videoPath);
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String type = mime.getMimeTypeFromExtension(extension);

		return type;
	}


	/**
	 * Look up the path of the thumbnail MediaStore keeps for a video
	 * 
	 * @param videoId
	 * @param context
	 * @return the thumbnail path or null when there is none
	 */
	public static String getThumbnailPath(String videoId, Context context)
	{
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		String[] projection = { MediaStore.Video.Thumbnails.DATA };
		
		try
		{
			// Only the first matching row is read. The finally block closes the cursor on both
			// return paths.
			cursor = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
					projection,
					MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
					new String[] { videoId },
					null);
			if (cursor.moveToFirst())
			{
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA);
				return cursor.getString(column_index);
			}
			else
			{
				return null;
			}
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}


	/**
	 * existingPath
	 * 
	 * @description Find a specific file under a given directory (Check if a specific file exists on the SD card)
	 * 
	 * @param path (input) the destination directory path
	 * @param fileName (input) the name of the file
	 * @return nullable full path of the file or null when not found
	 */
	public static String existingPath(String path, String fileName)
	{
		File directory = new File(path);
		// path and fileName are joined with no separator, so path must end with one: "thumbs/"
		// plus "12.jpg" gives "thumbs/12.jpg".
		File file = new File(path + fileName);

		// Check if path directory exists.
		boolean success = false;
		boolean result = directory.exists();
		if (result)
		{
			if (file.exists()) { success = true; }
		}

		if (success)
		{
			return file.getPath();
		}
		else
		{
			return null;
		}
	}


	/**
	 * getOrCreateThumbnail
	 * 
	 * @description Retrieve a thumbnail if a corresponding file exists on the SD card;
	 * otherwise, create a thumbnail and save it onto the SD card 
	 * 
	 * @param thumbPath
	 * @param slug
	 * @param context
	 * @return
	 */
	public static String getOrCreateThumbnail(String thumbPath, String slug, Context context)
	{
		// The cached file is named after slug, so a later call with the same slug reuses it
		// without decoding the video again.
		String imagePath = null;

		// Try to get existing saved thumbnail first.
		imagePath = existingPath(VideoUtils.getThumbnailDir(context), slug + ".jpg");

		// If it does NOT exist, create thumbnail and save it.
		if (imagePath == null)
		{
			// Create a thumbnail from the video.
			Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(thumbPath, MediaStore.Images.Thumbnails.MINI_KIND);

			// A null bitmap means the video could not be decoded. Nothing is written, so the next
			// call tries again.
			if (thumbnail == null)
			{
				imagePath = null;
			}
			else
			{
				// Got a thumbnail for Local file video. Save it to SD card.
				imagePath = saveThumbnail(VideoUtils.getThumbnailDir(context), slug + ".jpg", thumbnail);
			}
		}

		return imagePath;
	}


	/**
	 * saveThumbnail
	 * 
	 * @description Save the bitmap under the given directory unless the file already exists
	 * 
	 * @param path
	 * @param fileName
	 * @param imageBitmap
	 * @return the path of the file or null when it could not be written
	 */
	public static String saveThumbnail(String path, String fileName, Bitmap imageBitmap)
	{
		File directory = new File(path);
		// Same joining rule as existingPath: path must end with a separator.
		File file = new File(path + fileName);

		// Check if path directory exists.
		boolean result = directory.exists();

		// If the directory does not exist, create it.
		if (!result)
		{
			// mkdir creates only the last directory level, so the parent must already exist.
			directory.mkdir();
		}

		// Check if already exists.
		if (file.exists())
		{
			// An existing file is returned as is and the bitmap is not written, so a saved
			// thumbnail is never replaced here.
			return file.getPath();
		}
		else
		{
			try
			{
				file.createNewFile();
			} catch (IOException e)
			{
				e.printStackTrace();
				// null tells the caller that no thumbnail file exists.
				return null;
			}
			

			FileOutputStream output = null;
			try
			{
				output = new FileOutputStream(file);
				imageBitmap.compress(Bitmap.CompressFormat.PNG, 60, output); // PNG is a lossless format, the quality value is ignored.
			}

			catch (FileNotFoundException e)
			{
				e.printStackTrace();
				return null;
			}
			finally
			{
				if (output != null)
				{
					try
					{
						output.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

			return file.getPath();
		}
	}


	/**
	 * Load the videos of a Vimeo album
	 */
	public static ArrayList loadVimeoVideos(Context context, String targetAlbum)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String vimeoUserID = pref.getString("vimeo_userID", null);
		String vimeoToken = pref.getString("vimeo_token", null);
		String vimeoSecret = pref.getString("vimeo_secret", null);

		VimeoClient arr = new VimeoClient(context);
		// Only the watch-later album is requested with the token and secret.
		if (targetAlbum.equals("https://vimeo.com/api/rest/v2?format=json&method=vimeo.albums.getWatchLater&full_response=1"))
		{
			return arr.fetchAuthorizedList(targetAlbum, vimeoToken, vimeoSecret);
		}
		else
		{
			// The user ID is appended straight to the album URL and no credentials are sent. A
			// missing ID is appended as the text "null".
			return arr.fetchAuthorizedList(targetAlbum + vimeoUserID, "", "");
		}
	}


	/**
	 *	The returned result already has descending order
	 */
	public static void loadLocalVideos(Context context, ArrayList channelList)
	{
		// Clear the data while we are at it.
		channelList.clear();

		// Query the videos on external storage.
		ContentResolver cr = context.getContentResolver();
		String[] projection =
		{
				MediaStore.Video.VideoColumns._ID,
				MediaStore.Video.VideoColumns.DATA,
				MediaStore.Video.VideoColumns.TITLE,
				MediaStore.Video.VideoColumns.DURATION,
				MediaStore.Video.VideoColumns.DATE_ADDED,
				MediaStore.Video.VideoColumns.MIME_TYPE,
		};
		String selection = null;
		String[] selectionArgs = null;
		String sortOrder = null;

		// Make the query.
		Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				projection,
				selection,
				selectionArgs,
				sortOrder);

		// Rows arrive unsorted; the order comes from the sort after the loop.
		try
		{
			while (cursor.moveToNext())
			{
				String videoId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
				String videoData = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
				String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE));
				String videoDuration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
				String videoDate = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED));

				// Ignore zero length files.
				File sdcardFile = new File(videoData);
				// length() is also 0 for a path that no longer exists, so entries whose file is gone
				// are skipped too.
				long fileSize = sdcardFile.length();
				if (fileSize == 0)
				{
					continue;
				}

				// Create a thumbnail if not exists
				String imagePath = getThumbnailPath(videoId, context);
				// A MediaStore thumbnail is preferred. Otherwise one is made and cached under the
				// MediaStore video ID.
				if (imagePath == null) { imagePath = getOrCreateThumbnail(videoData, videoId, context); }

				// Build a content item.
				ContentsDataBox card = new ContentsDataBox();
				// The fields are filled as in scanDirectory: title in contentId, duration text in
				// thumbnailUrl, thumbnail path in playTime, date in uploader, file path in extraF.
				card.setEmbedUrl(videoId);
				card.setExtraF(videoData);
				card.setContentId(videoTitle);
				String output;
				if (videoDuration != null)
				{
					// DURATION is in milliseconds and integer division drops the remainder, so 125400
					// becomes 125. A non-numeric value throws here, outside any catch.
					int duration = Integer.valueOf(videoDuration) / 1000;
					output = String.valueOf(duration);
				}
				else
				{
					// When MediaStore has no duration, the file itself is read. Any failure, including
					// a missing duration, drops the video from the list.
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					try {
						retriever.setDataSource(videoData);
						String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
						int timeInMillisec = Integer.valueOf(time);
						int duration = timeInMillisec / 1000;
						output = String.valueOf(duration);
					} catch (Exception e) {
						continue;
					} finally {
						releaseRetriever(retriever);
					}
				}


				card.setThumbnailUrl(VideoUtils.formatDuration(output));

				// DATE_ADDED is kept raw here so the sort below runs on it before it is rewritten.
				card.setUploader(videoDate);

				card.setPlayTime(imagePath);

				card.setTitle("none");
				card.setQuality("Local");

				card.setSourceUrl(context.getString(R.string.playlist_sdcard));

				channelList.add(card);
			}
		}
		finally
		{
			cursor.close();
		}


		// This will sort the results by published date in descending order
		Collections.sort(channelList, VideoSources.dateDescComparator);

		// This loop runs after the sort because it overwrites uploader, the sort key, with the
		// converted date.
		for (int i = 0; i < channelList.size(); i++)
		{
			String savedTime = VideoUtils.convertDate(((ContentsDataBox)channelList.get(i)).getUploader());
			// Six zeros are added after the converted date, the same width as the HHmmss digits
			// kept in Facebook timestamps.
			savedTime += "000000";
			ToastHelper.logWarn("9991", "published : " + ((ContentsDataBox)channelList.get(i)).getUploader() + "//" + savedTime);
			((ContentsDataBox)channelList.get(i)).setUploader(savedTime);
		}
	}


	/**
	 * scanDirectory
	 * 
	 * @description Recursively collect the media files under a directory
	 * 
	 * @param directory
	 * @param channelList
	 * @param contentFlag
	 */
	public static void scanDirectory(String directory,
			ArrayList channelList, String contentFlag, Context context)
	{
		// The filter applies to directories as well, so a folder whose name holds an excluded word
		// is not descended into.
		MediaFileFilter filter = new MediaFileFilter();

		File path = new File(directory);
		if (path.isDirectory())
		{
			File[] filteredFiles = path.listFiles(filter);

			for (File file : filteredFiles)
			{
				if (file.isDirectory())
				{
					// Subfolder files are added to the same list, depth first, in listFiles order.
					// The list is neither cleared nor sorted here.
					scanDirectory(file.getPath(), channelList, contentFlag, context);
				}
				else if (file.isFile())
				{
					// This is milliseconds since the epoch as text, unlike the DATE_ADDED seconds
					// read in loadLocalVideos.
					String videoDate = String.valueOf(file.lastModified());

					ContentsDataBox card = new ContentsDataBox();

					// With "talk_pic", every file that does not decode as an image is treated as
					// media. With any other flag, only files whose extension maps to a video MIME
					// type are kept.
					if (contentFlag.equals("talk_pic"))
					{
						if (VideoSources.getImageMimeType(file.getPath()) == null) // not image
						{
							// sns photos
							MediaMetadataRetriever retriever = new MediaMetadataRetriever();
							String getTime;
							try
							{
								retriever.setDataSource(file.getPath());
								getTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
							}
							finally
							{
								releaseRetriever(retriever);
							}
							int timeInMillisec;
							String durationS;
							if (getTime != null)
							{
								timeInMillisec = Integer.valueOf(getTime);
								int duration = timeInMillisec / 1000;
								durationS = String.valueOf(duration);
							}
							else
							{
								// A file with no duration in its metadata is kept with "0" rather
								// than skipped.
								durationS = "0";
							}

							// Thumbnails are cached by file name only, so same-named files in
							// different folders share one cached thumbnail.
							card.setPlayTime(getOrCreateThumbnail(file.getPath(), file.getName(), context)); // Source

							card.setThumbnailUrl(VideoUtils.formatDuration(durationS));

							card.setContentId(file.getName()); // Title
							card.setUploader(videoDate); // Published
							card.setExtraF(file.getPath()); // Local path

							card.setQuality("Sns"); // Caption

							card.setEmbedUrl(file.getPath());


							card.setTitle("none");

							card.setSourceUrl(context.getString(R.string.playlist_sdcard));
							channelList.add(card);


						}
					}
					else
					{
						if ((VideoSources.getMimeType(file.getPath()) != null)
								&& (VideoSources.getMimeType(file.getPath()).contains("video")))
						{
							MediaMetadataRetriever retriever = new MediaMetadataRetriever();
							String getTime;
							try
							{
								retriever.setDataSource(file.getPath());
								getTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
							}
							finally
							{
								releaseRetriever(retriever);
							}
							int timeInMillisec;
							String durationS;
							if (getTime != null)
							{
								// Same millisecond-to-second truncation as in loadLocalVideos.
								timeInMillisec = Integer.valueOf(getTime);
								int duration = timeInMillisec / 1000;
								durationS = String.valueOf(duration);
							}
							else
							{
								durationS = "0";
							}

							card.setThumbnailUrl(VideoUtils.formatDuration(durationS)); // Video

							card.setPlayTime(getOrCreateThumbnail(file.getPath(), file.getName(), context)); // Source

							card.setContentId(file.getName()); // Title
							card.setUploader(videoDate); // Published
							card.setExtraF(file.getPath()); // Local path




							card.setQuality("Sns"); // Caption



							card.setEmbedUrl(file.getPath());
							card.setTitle("none");


							card.setSourceUrl(context.getString(R.string.playlist_sdcard));
							channelList.add(card);
						}
					}
				}
			}
		}
		else
		{
			ToastHelper.logDebug("path ", "is not directory... exit..");
		}
	}


	/**
	 * isFacebookLoggedIn
	 * 
	 * @description Check if the app is currently logged in to Facebook account
	 * 
	 * @param context
	 * @return true if logged in; false otherwise
	 */
	public static boolean isFacebookLoggedIn(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String fbToken = pref.getString("fb_accesstoken", null);

		// Only the presence of a stored token is checked, not whether it is still accepted.
		return (fbToken != null);
	}


	/**
	 * getImageMimeType
	 * 
	 * @description Decode only the bounds of the file to read its image MIME type
	 * 
	 * @param filePath
	 * @return the image MIME type or null when the file is not a decodable image
	 */
	public static String getImageMimeType(String filePath)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is read, and no pixel memory is allocated. outMimeType stays null when
		// the file is not a decodable image.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		return options.outMimeType;
	}


	/**
	 * Load Vimeo videos with the stored token and secret
	 */
	public static ArrayList loadVimeoFeed(Context context, String targetFeed)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String vimeoUserID = pref.getString("vimeo_userID", null);
		String vimeoToken = pref.getString("vimeo_token", null);
		String vimeoSecret = pref.getString("vimeo_secret", null);

		VimeoClient arr = new VimeoClient(context);
		// The token and secret are logged only as present or absent.
		ToastHelper.logWarn("response", ".." + vimeoUserID);
		ToastHelper.logWarn("response", "." + (vimeoToken != null));
		ToastHelper.logWarn("response", "   " + (vimeoSecret != null));
		return arr.fetchAuthorizedVideos(targetFeed, vimeoToken, vimeoSecret);
	}


	/**
	 * Load the videos uploaded by the logged in Facebook user
	 * 
	 * @param context
	 * @param channelList
	 * @throws IOException
	 * @throws JSONException
	 */
	public static void loadFacebookVideos(Context context, ArrayList channelList) throws IOException, JSONException
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);

		Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

		String accessToken = pref.getString("fb_accesstoken", null);
		// Without a stored token nothing is requested. Items are appended to channelList and it is
		// never cleared here.
		if (accessToken != null)
		{
			facebook.setAccessToken(accessToken);

			Bundle bundle = new Bundle();
			bundle.putString("fields", "source, picture, created_time, description, from");
			String url = "me/videos/uploaded";
			String resultJSON = facebook.request(url, bundle);
			ToastHelper.logWarn("json", resultJSON);

			// Get the response
			JSONObject jsonResponse = Util.parseJson(resultJSON);
			JSONArray jsonArray = jsonResponse.getJSONArray("data");

			int length = jsonArray.length();
			for (int i = 0; i < length; i++)
			{
				JSONObject current = jsonArray.getJSONObject(i);
				ContentsDataBox card = new ContentsDataBox();

				card.setContentId("Facebook");

				card.setSourceUrl(current.getJSONObject("from").getString("name"));

				card.setTitle(current.getString("source"));

				card.setPlayTime(current.getString("picture"));

				String savedTime = current.getString("created_time");
				// The first 19 characters have the form yyyy-MM-ddTHH:mm:ss. Removing "-", "T" and
				// ":" leaves 14 digits, yyyyMMddHHmmss, and any time zone suffix is dropped.
				savedTime = savedTime.substring(0, 19).replaceAll("-", "").replaceAll("T", "").replaceAll(":", "");
				ToastHelper.logWarn("9993", "published : " + current.getString("created_time") + "//" + savedTime);
				card.setUploader(savedTime);
				// A missing or null description leaves extraA unset. The other fields are read
				// with getString and throw JSONException when absent.
				if (!current.isNull("description")) { card.setExtraA(current.getString("description")); }

				card.setQuality("Facebook");

				card.setEmbedUrl("none");

				channelList.add(card);
			}
		}
	}


	/**
	 * isVimeoLoggedIn
	 * 
	 * @description Check if the app is currently logged in to Vimeo account
	 * 
	 * @param context
	 * @return true if logged in; false otherwise
	 */
	public static boolean isVimeoLoggedIn(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String vimeoToken = pref.getString("vimeo_token", null);

		// Only the presence of a stored token is checked.
		return (vimeoToken != null);
	}


	/**
	 * Load Youtube videos with the stored access token
	 * @param targetChannel target channel
	 */
	public static ArrayList loadYoutubeVideos(Context context, String targetChannel)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String youtubeToken = pref.getString("yt_accesstoken", null);

		VimeoClient arr = new VimeoClient(context);
		ToastHelper.logWarn("response", "." + (youtubeToken != null));
		// The access token is sent here, while isYoutubeLoggedIn checks the refresh token key.
		return arr.fetchAuthorized(targetChannel, youtubeToken);
	}


	/**
	 * isDailymotionLoggedIn
	 * 
	 * @description Check if the app is currently logged in to Dailymotion account
	 * 
	 * @param context
	 * @return true if logged in; false otherwise
	 */
	public static boolean isDailymotionLoggedIn(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		// Login is judged by the stored daily_uid value, the same key loadDailymotionVideos puts
		// into its URL.
		String dailymotionRefreshToken = pref.getString("daily_uid", null);

		return (dailymotionRefreshToken != null);
	}


	/**
	 * Load Dailymotion videos of the logged in user
	 * @param targetChannel path and query appended to the user URL
	 */
	public static ArrayList loadDailymotionVideos(Context context,
			String targetChannel)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String dailymotionUID = pref.getString("daily_uid", null);

		// targetChannel follows the user ID directly, so it must start with its own "/" or "?".
		String url = "https://api.dailymotion.com/user/" + dailymotionUID + targetChannel;

		DailymotionParser arr = new DailymotionParser(context);
		return arr.fetchVideoList(url);
	}


	/**
	 * isYoutubeLoggedIn
	 * 
	 * @description Check if the app is currently logged in to YouTube account
	 * 
	 * @param context
	 * @return true if logged in; false otherwise
	 */
	public static boolean isYoutubeLoggedIn(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE);
		String YoutubeRefreshToken = pref.getString("yt_refreshtoken", null);

		return (YoutubeRefreshToken != null);
	}


	private static void releaseRetriever(MediaMetadataRetriever retriever)
	{
		try
		{
			retriever.release();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


}
