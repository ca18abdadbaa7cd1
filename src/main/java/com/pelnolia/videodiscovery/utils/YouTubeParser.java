/*
 * Downloads YouTube GData XML feeds and walks them with an XmlPullParser, turning each entry
 * element into a ContentsDataBox. Every parse method follows the same pattern: a START_TAG of
 * interest either reads attributes at once or raises a flag, the next TEXT event consumes that
 * flag into a string, and the END_TAG of entry copies the collected strings into a new record.
 * Results are kept in the videos, channels and channel fields and are read through the getters
 * after the matching parse call returns. parseChannelDetail also sets the network-error flag and
 * retries failed attempts, opening its stream through openStream with five-second timeouts.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class YouTubeParser {
	private Context context;

	/**
	 * Holds the result of the last parseChannelDetail; it is cleared to null at the start of each
	 * attempt, so it stays null after that method gives up.
	 */
	private ContentsDataBox channel;
	private ArrayList videos;
	private ArrayList channels;

	public YouTubeParser(Context context) {
		this.context = context;
	}

	private void setChannel(ContentsDataBox channel) {
		this.channel = channel;
	}

	private void setVideos(ArrayList videos) {
		this.videos = videos;
	}

	private void setChannels(ArrayList channels) {
		this.channels = channels;
	}

	public ArrayList getVideos() {
		return videos;
	}

	/**
	 * Fetches each URL in turn and, at the end of every entry element, records the text of the
	 * most recent yt:userId. One parser instance and the state flag are reused across all URLs. An
	 * entry without yt:userId contributes null if no entry has ended yet, and an empty string
	 * afterwards, because transId starts as null and is reset to "" after each entry. Any failure
	 * stops the loop and appends a single "" after the ids already collected, so the result can be
	 * shorter than the input.
	 */
	public ArrayList resolveUserIds(ArrayList sId) {
		String transId = null;
		ArrayList userId = new ArrayList();
		InputStream in = null;
		ToastHelper.logWarn("???", "transUserId count : " + sId.size());
		try {
			boolean state = false;

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser par = factory.newPullParser();

			for (int i = 0; i < sId.size(); i++) {
				URL url = new URL((String) sId.get(i));

				URLConnection conn = url.openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);

				in = conn.getInputStream();
				par.setInput(in, null);

				int eventType = par.getEventType();

				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						if (par.getName().equals("yt:userId")) {
							state = true;
						}
						break;
					case XmlPullParser.TEXT:
						if (state) {
							transId = par.getText();
							state = false;
						}
						break;
					case XmlPullParser.END_TAG:
						if (par.getName().equals("entry")) {
							userId.add(transId);
							transId = "";
							state = false;
						}
						break;
					}
					eventType = par.next();
				}
				// Each stream is closed before the next URL replaces in, because the finally block
				// only sees the last one.
				VideoUtils.closeQuietly(in);

			}

		} catch (Exception e) {
			ToastHelper.logError("2", "transUserId:" + e.getMessage() + " // "
					+ e.toString());
			e.printStackTrace();
			userId.add("");
		} finally {
			VideoUtils.closeQuietly(in);
		}

		return userId;
	}

	/**
	 * Set to true by parseChannelDetail when its latest attempt failed with an IOException, and to
	 * false when it failed in another way; each new attempt clears it first.
	 */
	private boolean isNetworkError = false;

	public void setNetworkError(boolean v) {
		isNetworkError = v;
	}

	/**
	 * Returns false on any exception, including a missing attribute or a published text shorter
	 * than 19 characters; videos then keeps the entries built before the failure. The response
	 * code is logged only after the stream has been opened.
	 */
	public boolean parseVideoFeed(String query) {
		videos = new ArrayList();
		ToastHelper.logWarn("new", "query : " + query);
		HttpURLConnection conn = null;
		try {
			boolean riddle = false;
			boolean videoId = false;
			boolean embedUrl = false;
			boolean published = false;
			boolean uri = false;
			boolean userId = false;
			boolean uploaderId = false;

			String sCategory = "done";
			String sState = "";
			String sLike = "dont";
			String iViewCnt = "0";
			String sPlayTime = "0";
			String sTitle = "";
			String sThumbnail = "";
			String sVideoId = "";
			String sPublished = "0";
			String sUri = "";
			String sUserId = "";
			String sUploaderId = "";
			String sUsername = "";
			String quality = "";

			conn = (HttpURLConnection) new URL(query)
					.openConnection();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser par = factory.newPullParser();
			par.setInput(conn.getInputStream(), null);

			int eventType = par.getEventType();
			ToastHelper.logWarn("2", conn.getResponseCode() + " // "
					+ conn.getResponseMessage() + " // " + conn.getRequestMethod());

			String sEmbedUrl = "";
			boolean state = false;
			
 			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:

					// A display name from media:credit takes precedence over the name text for
					// sourceUrl when the entry ends.
					if (par.getName().equals("media:credit")) {
						sUsername = par.getAttributeValue(null, "yt:display");
					}

					if (par.getName().equals("yt:uploaderId")) {
						uploaderId = true;
					}

					if (par.getName().equals("yt:state")) {
						sState = par.getAttributeValue(null, "name") + " "
								+ par.getAttributeValue(null, "reasonCode");
						state = true;
					}

					if (par.getName().equals("media:content")) {
						sLike = "";
					}

					if (par.getName().equals("yt:hd")) {
						quality = "hd";
					}

					if (par.getName().equals("media:title")) {
						riddle = true;
					}

					if (par.getName().equals("media:thumbnail")) {
						// Both names are compared with a non-short-circuit or, so a
						// media:thumbnail without yt:name throws and the whole parse returns
						// false; when several thumbnails match, the last one wins.
						if (par.getAttributeValue(null, "yt:name").equals("mqdefault") |par.getAttributeValue(null, "yt:name").equals("hqdefault")) {
							sThumbnail = par.getAttributeValue(null, "url");
						}
					}

					// yt:videoid raises two flags, so its single text event fills both sEmbedUrl
					// (with the vnd.youtube: prefix) and sVideoId.
					if (par.getName().equals("yt:videoid")) {
						embedUrl = true;
					}

					if (par.getName().equals("yt:statistics")) {
						iViewCnt = par.getAttributeValue(null, "viewCount");
					}

					if (par.getName().equals("yt:duration")) {
						sPlayTime = par.getAttributeValue(null, "seconds");
					}

					if (par.getName().equals("yt:uploaded")) {
						published = true;
					}

					if (par.getName().equals("yt:videoid")) {
						videoId = true;
					}

					if (par.getName().equals("name")) {
						uri = true;
					}

					if (par.getName().equals("yt:userId")) {
						userId = true;
					}
					
					break;
				// A raised flag takes the next TEXT event, whichever element that text belongs to,
				// then clears; several flags raised before one text event all take that same text.
				case XmlPullParser.TEXT:
					if (uploaderId) {
						sUploaderId = par.getText();
						uploaderId = false;
					}
					
					if (userId) {
						sUserId = par.getText();
						userId = false;
					}
					
					if (state) {
						sCategory = "(" + par.getText() + ")";
						state = false;
					}

					if (riddle) {
						sTitle = par.getText();
						riddle = false;
					}

					if (embedUrl) {
						sEmbedUrl = "vnd.youtube:" + par.getText();
						embedUrl = false;
					}

					if (published) {
						sPublished = par.getText();
						published = false;
					}

					if (videoId) {
						sVideoId = par.getText();
						videoId = false;
					}

					if (uri) {
						sUri = par.getText();
						uri = false;
					}

					break;
				case XmlPullParser.END_TAG:

					if (par.getName().equals("entry")) {
						ContentsDataBox data = new ContentsDataBox();
						data.setContentId(sTitle);
						data.setTitle(sEmbedUrl);

						// Keeps the first 19 characters and removes '-', ':' and 'T', so
						// "2013-05-01T12:34:56.000Z" becomes "20130501123456"; the default "0"
						// makes substring throw and the feed is rejected.
						String sPublish = sPublished.substring(0, 19)
								.replaceAll("-", "").replaceAll(":", "")
								.replaceAll("T", "");
						ToastHelper.logWarn("999", "published : " + sPublished
								+ "//" + sPublish);
						data.setUploader(sPublish);
						data.setEmbedUrl(sVideoId);
						data.setPlayTime(sThumbnail);
						data.setViewCount(VideoUtils.parseCount(iViewCnt));
						data.setThumbnailUrl(VideoUtils.formatDuration(sPlayTime));
						data.setSourceUrl(sUri);
						data.setQuality("YouTube");
						data.setSummary(quality);
						data.setDate(sCategory);
						data.setKeyword(sState);
						data.setExtraO(sLike);
						// Tags prefer yt:uploaderId and fall back to yt:userId.
						if (sUploaderId == null || sUploaderId.equals("")) {
							data.setTags(sUserId);
						} else {
							data.setTags(sUploaderId);
						}
						data.setExtraS(sUsername);
						if (sUsername == null || sUsername.equals("")) {
							data.setSourceUrl(sUri);
						} else {
							data.setSourceUrl(sUsername);
						}

						// Only these six values are reset per entry. Title, ids, thumbnail,
						// counts, duration and published carry into the next entry when it lacks
						// the tag; yt:hd marks only its own entry.
						sCategory = "done";
						sState = "";
						sLike = "dont";
						sUploaderId = "";
						sUsername = "";
						quality = "";

						videos.add(data);
					}
					break;
				}
				eventType = par.next();
			}

		} catch (Exception e) {
			ToastHelper.logError("TAG1234", "error : " + e.toString() + "//" + e.getMessage());
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		setVideos(videos);
		return true;
	}
	

	/**
	 * Downloads query2 and builds one channel record from it; query is only logged and stored in
	 * extraP. Returns true after one complete pass and sets channel even when no entry appeared,
	 * in which case the record is empty; when there are several entries, later ones overwrite the
	 * same record. Parsed strings and flags live outside the retry loop, so a retry starts with
	 * whatever a failed pass had already read.
	 */
	public boolean parseChannelDetail(String query, String query2) {
		ToastHelper.logWarn("2", "channel parse : " + query2 + " -- " + query);
		ContentsDataBox channel = new ContentsDataBox();
		boolean bOutput = false;
		boolean bOutputName = false;
		boolean bOutputUpdated = false;
		boolean bOutputChannelid = false;
		boolean bOutputUsername = false;
		String sViewCnt = "0";
		String sPlayTime = "";
		String sSubscribers = "0";
		int nSubscribers = 0;
		String sTitle = "";
		String sDescription = "";
		String sChannelId = "";
		String sLikeCount = "0";
		String sThumbnail = "";
		String sUsername = "";
		String sChannelTitle = "";
		
		int nRetryCount = 0;
		String feed = query;
		
		//재시도 기능 추가
		while (true) {
			ToastHelper.logWarn("2", "channel parse p1 : " + query);
			setNetworkError(false);
			setChannel((ContentsDataBox) null);
			InputStream is = null;
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser par = factory.newPullParser();
	
				ToastHelper.logWarn("2", "channel parse p2 : " + query);
	
				is = null;
				// Up to ten tries to open the stream, 200 ms apart; openStream returns null
				// instead of throwing, so a null after all ten is turned into an IOException to
				// reach the retry handling.
				for (int i = 0; i < 10; i++) {
					is = openStream(query2);
					if (is != null) {
						break;
					}
					Thread.sleep(200);
				}
	
				ToastHelper.logWarn("2", "channel parse p3 : " + feed);
	
				if (is == null) {
					throw new IOException();
				}
				par.setInput(new BufferedInputStream(is), null);
	
				int eventType = par.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
	
						if (par.getName().equals("yt:username"))
							bOutputUsername = true;
						if (par.getName().equals("title"))
							bOutput = true;
						if (par.getName().equals("id"))
							bOutputName = true;
						// The countHint of the feedLink whose href ends in "uploads" becomes
						// likeCount.
						if (par.getName().equals("gd:feedLink")
								&& par.getAttributeValue(null, "href").endsWith(
										"uploads"))
							sLikeCount = par.getAttributeValue(null, "countHint");
						if (par.getName().equals("yt:statistics")) {
							sSubscribers = par.getAttributeValue(null,
									"subscriberCount");
							sViewCnt = par.getAttributeValue(null, "viewCount");
						}
						if (par.getName().equals("updated"))
							bOutputUpdated = true;
						if (par.getName().equals("name"))
							bOutputChannelid = true;
						// The channel id is the alternate link with the channel URL prefix
						// removed, so ".../channel/abc" becomes "abc".
						if (par.getName().equals("link")
								&& par.getAttributeValue(null, "rel").equals(
										"alternate"))
							sChannelId = par.getAttributeValue(null, "href").replace(
									"https://www.youtube.com/channel/", "");
						if (par.getName().equals("media:thumbnail")) {
							sThumbnail = par.getAttributeValue(null, "url");
						}
						break;
					case XmlPullParser.TEXT:
	
						if (bOutput) {
							sTitle = par.getText();
							bOutput = false;
						}
						if (bOutputUpdated) {
							sDescription = par.getText();
							bOutputUpdated = false;
						}
						if (bOutputChannelid) {
							sPlayTime = par.getText();
							bOutputChannelid = false;
						}
						// The id text loses the users feed prefix, leaving the user name used for
						// tags and for the uploads feed URL.
						if (bOutputName) {
							sUsername = par.getText().replace(
									"http://gdata.youtube.com/feeds/api/users/", "");
							bOutputName = false;
						}
						if (bOutputUsername) {
							sChannelTitle = par.getText();
							bOutputUsername = false;
						}
						break;
					case XmlPullParser.END_TAG:
						if (par.getName().equals("entry")) {
							//채널 정보 생성
							channel.setContentId(sTitle);
							
							nSubscribers = VideoUtils.parseCount(sSubscribers);
							channel.setRating(nSubscribers);
	
							// Same 19-character trim as for videos; an updated text shorter than
							// that throws and counts as a non-network failure.
							String sPublish = sDescription.substring(0, 19)
									.replaceAll("-", "").replaceAll(":", "")
									.replaceAll("T", "");
							ToastHelper.logWarn("999", "published : "
									+ sDescription + "//" + sPublish);
							channel.setUploader(sPublish);
	
							channel.setViewCount(VideoUtils.parseCount(sViewCnt));
							channel.setSourceUrl(sPlayTime);
							channel.setTitle("https://www.youtube.com/channel/"
									+ sChannelId);
							channel.setQuality("detail");
							channel.setPlayTime(sThumbnail);
							channel.setLikeCount(sLikeCount);
							channel.setEmbedUrl(sChannelId);
	
							channel.setCategory("https://gdata.youtube.com/feeds/api/users/"
									+ sUsername + "/uploads?v=2");
	
							channel.setTags(sUsername);
							channel.setExtraK(sChannelId);
							channel.setExtraJ(sChannelTitle);
							
							channel.setExtraP(query);   //channel data url
							channel.setType(9);
						}
						break;
					}
					eventType = par.next();
				}
				ToastHelper.logWarn("2", "channel parse p5");
				break;
			} catch (IOException e) {
				ToastHelper.logError("123", "channel parse IOException: " + e.toString());
				setNetworkError(true);
				if (++nRetryCount >= 20) {
					return false;
				}
			} catch (Exception e) {
				ToastHelper.logError("123", "Exception: " + e.toString());
				setNetworkError(false);
				if (++nRetryCount >= 20) {
					return false;
				}
			} finally {
				VideoUtils.closeQuietly(is);
			}
			// With two increments per failure the counter reads 2, 4 and so on; the tenth failure
			// brings it to 20 and the eleventh returns false from its catch block, so there are at
			// most eleven attempts.
			if (nRetryCount >= 20) {
				break;
			}
			// a failed attempt advances the counter a second time here
			nRetryCount++;
		}
		setChannel(channel);
		ToastHelper.logWarn("2", "channel parse p9");
		return true;
	}

	/**
	 * Parses a channel feed into channels, one record per entry, and returns false on any
	 * exception, with channels holding the records finished before it. byUsername chooses the
	 * source of extraJ: the yt:username text as is, or the uri text with the users feed prefix
	 * removed. Values are not reset between entries, so an entry missing a tag repeats the
	 * previous entry's value.
	 */
	public boolean parseChannelList(String query, boolean byUsername) {
		ToastHelper.logWarn("channelsDataParsing", " : " + query);
		channels = new ArrayList();
		HttpURLConnection conn = null;
		try {
			String sViewCnt = "0";
			String sPlayTime = "";
			String sSubscribers = "0";
			String sTitle = "";
			String sDescription = "";
			String sChannelId = "";
			String sLikeCount = "0";
			String sThumbnail = "";
			boolean bOutputUpdated = false;
			boolean bOutput = false;
			boolean bOutputChannelid = false;
			boolean bOutputUsername = false;
			boolean bOutputName = false;
			boolean bOutputAccount = false;
			String sName = "";
			String sChannelTitle = "";

			conn = (HttpURLConnection) new URL(query)
					.openConnection();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser par = factory.newPullParser();
			par.setInput(conn.getInputStream(), null);

			int eventType = par.getEventType();
			ToastHelper.logWarn("2", conn.getResponseMessage() + " // "
					+ conn.getResponseCode());

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:

					// Both the feed-level title and the entry-level title raise this flag; each
					// new title text overwrites sTitle, so an entry's own title is used when it
					// has one.
					if (par.getName().equals("title"))
						bOutput = true;
					if (par.getName().equals("yt:userId"))
						bOutputName = true;
					if (par.getName().equals("gd:feedLink")
							&& par.getAttributeValue(null, "href").endsWith(
									"uploads?v=2"))
						sLikeCount = par.getAttributeValue(null, "countHint");
					// Either statistics tag supplies subscribers and views; an absent attribute
					// leaves null in the string.
					if (par.getName().equals("yt:channelStatistics")
							| par.getName().equals("yt:statistics")) {
						sSubscribers = par.getAttributeValue(null,
								"subscriberCount");
						sViewCnt = par.getAttributeValue(null, "viewCount");
					}
					if (par.getName().equals("updated"))
						bOutputUpdated = true;
					if (par.getName().equals("name"))
						bOutputChannelid = true;
					if (par.getName().equals("yt:channelId"))
						bOutputUsername = true;
					if (par.getName().equals("media:thumbnail")) {
						sThumbnail = par.getAttributeValue(null, "url");
					}
					if (byUsername) {
						if (par.getName().equals("yt:username"))
							bOutputAccount = true;
					} else if (par.getName().equals("uri"))
						bOutputAccount = true;
					break;
				case XmlPullParser.TEXT:

					if (bOutput) {
						sTitle = par.getText();
						bOutput = false;
					}
					if (bOutputUpdated) {
						sDescription = par.getText();
						bOutputUpdated = false;
					}
					if (bOutputUsername) {
						sChannelId = par.getText();
						bOutputUsername = false;
					}
					if (bOutputChannelid) {
						sChannelTitle = par.getText();
						bOutputChannelid = false;
					}
					if (bOutputName) {
						sPlayTime = par.getText();
						bOutputName = false;
					}
					if (byUsername) {
						if (bOutputAccount) {
							sName = par.getText();
							bOutputAccount = false;
						}
					} else {
						if (bOutputAccount) {
							sName = par.getText().replace(
									"https://gdata.youtube.com/feeds/api/users/", "");
							bOutputAccount = false;
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (par.getName().equals("entry")) {
						ContentsDataBox data = new ContentsDataBox();
						data.setContentId(sTitle);
						data.setRating(VideoUtils.parseCount(sSubscribers));

						// A missing or short updated text throws here and fails the whole list.
						String sPublish = sDescription.substring(0, 19)
								.replaceAll("-", "").replaceAll(":", "")
								.replaceAll("T", "");
						ToastHelper.logWarn("999", "published : "
								+ sDescription + "//" + sPublish);
						data.setUploader(sPublish);

						data.setViewCount(VideoUtils.parseCount(sViewCnt));
						data.setSourceUrl(sChannelTitle);
						data.setTitle("https://www.youtube.com/channel/"
								+ sChannelId);
						data.setQuality("channels");
						data.setPlayTime(sThumbnail);
						data.setLikeCount(sLikeCount);
						data.setEmbedUrl(sChannelId);
						// The yt:userId text, held in sPlayTime, builds the uploads feed URL and
						// is also used as the tags.
						data.setCategory("https://gdata.youtube.com/feeds/api/users/"
								+ sPlayTime + "/uploads?v=2");
						data.setTags(sPlayTime);
						data.setExtraK(sChannelId);
						data.setExtraJ(sName);

						channels.add(data);
					}
					break;
				}
				eventType = par.next();
			}
		} catch (Exception e) {
			ToastHelper.logError("TAG4567", "error : " + e.getMessage());
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		setChannels(channels);
		return true;

	}

	/**
	 * Returns an open stream that the caller must close, or null when the URL is malformed or when
	 * connecting or opening the input fails; errors are only printed.
	 */
	public InputStream openStream(String urlString) {
		InputStream in = null;

		try {
			URL url = new URL(urlString);
			URLConnection conn = url.openConnection();
			
			//타임아웃 시간 설정 추가
			conn.setConnectTimeout(5*1000);   //openConnection 시도 5초 이내 미연결시 exception 처리
			conn.setReadTimeout(5*1000);      //InputStream read 5초 이내 미응답시 exception 처리
		
			conn.connect();

			in = conn.getInputStream();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return in;
	}

	public ArrayList getChannels() {
		return channels;
	}

	public ContentsDataBox getChannel() {
		return channel;
	}

	public boolean isNetworkError() {
		return isNetworkError;
	}
}
