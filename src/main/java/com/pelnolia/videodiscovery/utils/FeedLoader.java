/*
 * Downloads Atom XML feeds over HTTP, walks each one with an XmlPullParser, and turns the entries
 * into ContentsDataBox or VideoItem records that stay in this object's fields for the caller to
 * read afterwards. Most parsers share one scheme: a START_TAG whose text is wanted raises a
 * boolean flag, the next TEXT event copies that text and lowers the flag, and the END_TAG of an
 * entry builds a record from the collected strings. Several lookups take a VideoItem whose
 * thumbnailUrl holds a mode tag. They either build a one-result GData query from it or hand it to
 * VimeoClient, and reduce the answer to one preview item. loadFeedWithStatus and loadV2Feed also
 * report through status and connected, which only say something once one of them has run.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;

import com.data.ChartData;
import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.data.VideoItem;

import etc.tools.ToastHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Fetches GData Atom feeds, and Vimeo results through VimeoClient, and keeps the parsed results in
 * fields. Each load method returns whether it succeeded, and the caller reads the result through
 * the matching getter. Loads on the same instance overwrite each other's results; for example,
 * boxes is replaced by loadVideoBoxes, loadVideoFeedBoxes, loadV2Feed and loadFeedWithStatus
 * alike.
 */
public class FeedLoader {
	/**
	 * Compared with the feed index in resolveFeedItem: channel feed index 0 is queried without the
	 * time=today filter that every other channel index gets.
	 */
	private final static int ZERO = 0;
	
	/**
	 * Single search result, written only by loadSearchResults through setBox or by setBox
	 * directly; null until then.
	 */
	private ContentsDataBox box;
    /**
     * List of ContentsDataBox records. Each feed-list load points this field at a fresh list
     * before parsing and adds to it entry by entry. After a failed load, getBoxes and getBoxList
     * therefore return the entries parsed before the failure, not the previous result. The field
     * is null until the first such load.
     */
    private ArrayList boxes;
    /**
     * Preview items built by loadFeedsForItems; loadSelectedFeed also points it at a new empty
     * list without filling it.
     */
    private ArrayList items;
    /**
     * Filled by loadQueryItems with one VideoItem per entry, across all the links it fetched.
     */
    private ArrayList queryItems;
    private ArrayList spareList;
    /**
     * Set by loadKeywordItem, and only when that call succeeds.
     */
    private VideoItem item;
    /**
     * Set by loadSelectedFeed; it can be a VimeoClient result rather than a parsed GData item.
     */
    private VideoItem selectedItem;
    /**
     * Set by loadSingleItem, and only when that call succeeds.
     */
    private VideoItem currentItem;
    /**
     * Kept as text. loadVideoFeedBoxes resets it to "0" and rewrites it at every closing tag.
     * loadFeedWithStatus resets it and afterwards only stores counts above zero.
     */
    private String totalCount = "0";
    /**
     * loadV2Feed sets this true on an HTTP 200 answer and never clears it. loadFeedWithStatus
     * clears it first and sets it true once the answer is 200, including when the feed then
     * carries an errors element.
     */
    private boolean connected = false;
    /**
     * Starts at 1. loadFeedWithStatus sets 0 on entry and ends with 11 for a non-200 code, 12 on
     * IOException, 13 on XmlPullParserException, 20 when an errors element was seen, or 1 on
     * success. A runtime exception escaping that method leaves 0.
     */
    private int status = 1;
	
	/**
	 * Reads the feed at url and returns its subscriberCount attribute passed through
	 * VideoUtils.formatCount. Every statistics element overwrites the result, so the last one in
	 * the document wins. Any exception, such as a malformed or empty url, a timeout or bad XML, is
	 * printed and leaves the result at its last value, "0" by default. loadVideoFeedBoxes calls
	 * this once per channel entry, so a page of N channels costs N extra blocking requests.
	 */
	private String fetchSubscriberCount(Context m, String url) {
        String result = "0";
        InputStream in = null;

        try {
            URL feedURL = new URL(url);
            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
            // Uses the same timeouts as the HttpURLConnection paths.
            URLConnection conn = feedURL.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            in = conn.getInputStream();
            // A null encoding lets the parser take the charset from the XML declaration.
            xmlPull.setInput(in, null);
            
            String currentTag = null;
            int eventType = xmlPull.getEventType(); 
           
            while (eventType != XmlPullParser.END_DOCUMENT) {
            	switch (eventType) {
                	case XmlPullParser.START_TAG:
                		currentTag = xmlPull.getName();
                		// Counts come from an attribute, so no TEXT event is needed; a statistics
                		// element without subscriberCount sets the result to null.
                		if (currentTag.equals(ChartData.STATISTICS_KEY)) {
                			result = xmlPull.getAttributeValue(null, "subscriberCount");
                		}
                		break;
                	
                	default: break;
                }
            	eventType = xmlPull.next();
            }
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
        	// Closes the stream on both the success and the failure path; in stays null if the
        	// connection never opened.
        	VideoUtils.closeQuietly(in);
        }
        return VideoUtils.formatCount(result);
    }
	
	/**
	 * Resolves one menu item to a preview VideoItem. The item's thumbnailUrl field serves as a
	 * mode tag: "recommend", "category", "keyword", "channels", "detail", "chart", or anything
	 * else for a standard feed. Vimeo items go through VimeoClient; the rest build a one-result
	 * GData query. A YouTube result carries vtag as title and the mode tag as uploadDate. Returns
	 * null when the query cannot be fetched or parsed.
	 */
	public static VideoItem resolveFeedItem(String vtag, VideoItem vitem, Context m) {
		String query;
		HttpURLConnection conn = null;

		// Result for the GData modes. It is only filled when the matching closing tag is seen, so
		// a feed without that tag returns it with no fields set.
		VideoItem backitem = new VideoItem();
		// Built on every call, though only the two Vimeo branches use it.
		VimeoClient VCli = new VimeoClient(m);
		ArrayList backarr = new ArrayList();
		query = "";
			
			// Both conditions must hold. A "recommend" item whose author lacks the staff-picks
			// text falls through to the standard-feed query below. The Vimeo branches skip the
			// fetch block entirely and return vitem directly.
			if(vitem.getThumbnailUrl().equals("recommend") && vitem.getAuthor().contains("Vimeo Staff Picks")) {
				boolean loaded = VCli.loadSearchResults("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=2",vtag);
				// On success the Vimeo result replaces the caller's item. On failure the caller's
				// own object gets its mode tag blanked and is returned, so the caller gets its
				// item back rather than null.
				if(loaded) {
					ToastHelper.logWarn("999","vipX1");
					vitem = VCli.getCategory();
					vitem.setUploadDate("recommend");
				} else {
					vitem.setThumbnailUrl("");
				}
				
			} else if(vitem.getThumbnailUrl().equals("category") && vitem.getAuthor().contains("Vimeo")){
				// The VimeoClient answer is returned as is, without a null check here.
				vitem = VCli.findRelatedCategory(vitem);
			} else {
				
		        // Keyword mode searches by the item's title, URL-encoded as UTF-8, and asks for
		        // one result whose fields filter keeps only thumbnails.
		        if (vitem.getThumbnailUrl().equals("keyword")) {
		            try {
		                query = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(vitem.getTitle(), "utf-8") + "&start-index=1&max-results=1&fields=entry(media:group(media:thumbnail))";
		            } catch (UnsupportedEncodingException e) {
		            	e.printStackTrace();
		            }
		            
		        } else if (vitem.getThumbnailUrl().equals("category")) {
		            // VideoUtils.getFeedIndex turns the title and mode tag into an index into the
		            // FeedCatalog arrays; the region path from the Context goes in front of the
		            // feed name.
		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + "recently_featured_" + FeedCatalog.youtubeCategoryKeys[feedType] + "?v=2&max-results=1";
		        } else if (vitem.getThumbnailUrl().equals("channels")) {
		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            
		            if (feedType == ZERO) {
		                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1&fields=entry(media:*)";
		            } else {
		                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1&time=today&fields=entry(media:*)";
		            }
		        } else if (vitem.getThumbnailUrl().equals("detail")) {
		            // Detail mode puts the title into the users path unencoded and asks only for
		            // the thumbnail key.
		            query = "http://gdata.youtube.com/feeds/api/users/" + vitem.getTitle() + "?v=2&fields=" + ChartData.THUMBNAIL_KEY;
		        } else if (vitem.getThumbnailUrl().equals("chart")) {
		        	backitem.setTitle(vtag);
					backitem.setThumbnailUrl(vitem.getDescription());
					backitem.setUploadDate(vitem.getThumbnailUrl());
					backitem.setAuthor(vitem.getAuthor());
		        } else {

		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            
		            // The most_shared and on_the_web feeds are requested without the time=today
		            // restriction that the other standard feeds get.
		            if (FeedCatalog.feedTypeKeys[feedType].equals("most_shared") || FeedCatalog.feedTypeKeys[feedType].equals("on_the_web")) {
		                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1";
		            } else {
		                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1&time=today";
		            }
		        }
				
				try {
		            URL feedURL = null;
					
						ToastHelper.logWarn("33","gDataParsing - query : "+ query);
						feedURL = new URL(query);
		            
		            conn = null;
		            // retry up to three times until the server answers with HTTP 200
		            for(int k = 0; k < 3; k++) {
		            	if (conn != null) {
		            		conn.disconnect();
		            	}
		            	// Each attempt opens a new connection; getResponseCode is what actually
		            	// sends the request.
		            	conn = (HttpURLConnection)feedURL.openConnection();
		    	            conn.setConnectTimeout(5000);
		    	            conn.setReadTimeout(5000);
		
		            		int response = conn.getResponseCode();
		            		if(response == HttpURLConnection.HTTP_OK) {
		            			break;
		            		}

	            			ToastHelper.logDebug("run", "retry .. fffff : "+conn.getResponseCode());

		            }
		            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();				            
		            // After three non-200 answers the last connection is still read.
		            // HttpURLConnection throws from getInputStream for codes of 400 and above, and
		            // the catch below turns that into a null result.
		            xmlPull.setInput(conn.getInputStream(), null);
		            
		            String currentTag = null;
		            int eventType = xmlPull.getEventType();
		            
		            // The last qualifying thumbnail seen before the closing tag is the one
		            // recorded.
		            String thumbnailUrl = "";
		            
		            while (eventType != XmlPullParser.END_DOCUMENT) {
		                switch (eventType) {
		                    case XmlPullParser.START_TAG:
		                        currentTag = xmlPull.getName();
		                        // Detail mode accepts every thumbnail, so the last one in the
		                        // document wins.
		                        if (vitem.getThumbnailUrl().equals("detail")) {
		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)) {
		                                thumbnailUrl = xmlPull.getAttributeValue(null, "url");
		                            }
		                        } else if (vitem.getThumbnailUrl().equals("channels")) {
		                        	// Channels mode takes only thumbnails named hqdefault. A
		                        	// thumbnail without a yt:name attribute throws here, and the
		                        	// catch turns that into a null result.
		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)
		                        			&& xmlPull.getAttributeValue(null, "yt:name").equals("hqdefault")) {
		                        		thumbnailUrl = xmlPull.getAttributeValue(null, "url");
		                            }
		                        } else {

		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)) {
		                        		ToastHelper.logWarn("33","gDataParsing - media:thumbnail");
		                        		// The other modes need both height and width above
		                        		// ChartData.FEED_LIMIT. A missing or non-numeric size
		                        		// attribute throws NumberFormatException, and the call
		                        		// returns null.
		                        		if (Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
				                        		&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
				                        	thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);                       		
				                        	ToastHelper.logWarn("33","gDataParsing - media:thumbnail - "+thumbnailUrl);
				                        }
		                            }
		                        }
		                        break;
		                        
		                    case XmlPullParser.END_TAG:
		                        currentTag = xmlPull.getName();
		                        
		                        // Keyword results are written when the feed element closes, so
		                        // they appear even when the search had no entry, with an empty
		                        // thumbnail. The author becomes the search title.
		                        if (vitem.getThumbnailUrl().equals("keyword")) {
			                        if (currentTag.equals("feed")) {
			                        	backitem.setTitle(vtag);
			        					backitem.setThumbnailUrl(thumbnailUrl);
			        					backitem.setUploadDate(vitem.getThumbnailUrl());
			        					backitem.setAuthor(vitem.getTitle());
			                        }
		                        } else if (vitem.getThumbnailUrl().equals("recommend") | vitem.getThumbnailUrl().equals("category") | vitem.getThumbnailUrl().equals("channels") | vitem.getThumbnailUrl().equals("detail")) {
		                        	if (currentTag.equals(ChartData.ENTRY_KEY)) {                     		
		        						backitem.setTitle(vtag);
		        						backitem.setThumbnailUrl(thumbnailUrl);
		        						backitem.setUploadDate(vitem.getThumbnailUrl());
		        						backitem.setAuthor(vitem.getAuthor());
			                        }
		                        }

		                        break;
		                    default: break;
		                }
		                eventType = xmlPull.next();
		            }
		            
		            vitem = backitem;
		        } catch (Exception e) {
		            // Every failure, from building the URL to parsing, ends here with null.
		            vitem = null;
		            return vitem;
		        } finally {
		            // Runs on every GData path, including the early return in the catch.
		            if (conn != null) {
		                conn.disconnect();
		            }
		        }
			}
			
			ToastHelper.logWarn("33","gDataParsing - ret");
		
		return vitem;
	}


	/**
	 * Reads the same field as getBoxList.
	 */
	public ArrayList getBoxes() {
		return boxes;
	}


	/**
	 * loadFeedWithStatus uses the values 0, 1, 11, 12, 13 and 20.
	 */
	public void setStatus(int status) {
		this.status = status;
	}


	public void setBox(ContentsDataBox box) {
		this.box = box;
	}


	public void setItem(VideoItem item) {
		this.item = item;
	}


	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}


	/**
	 * setBoxes and setBoxList write the same field.
	 */
	public void setBoxes(ArrayList boxes) {
		this.boxes = boxes;
	}


	public void setConnected(boolean connected) {
		this.connected = connected;
	}


	/**
	 * Fetches each URL in linkarr and adds one VideoItem per entry, titled with the vtarr element
	 * at the same index. Returns false when the two sizes differ or are zero, and at the first
	 * failing link. vl picks the thumbnail rule. True takes the hqdefault-named thumbnail and
	 * records the yt:hd marker as the duration. False takes a thumbnail taller and wider than
	 * FEED_LIMIT and swaps HQDEFAULT_KEY for MQDEFAULT_KEY in its URL.
	 */
	public boolean loadQueryItems(Context m, ArrayList linkarr, String[] vtarr, boolean vl) {
		String totalResultsTag = "openSearch:totalResults";
		String totalResults = "0";
		boolean isCount = false;
		String hdTag = "";
        String ytHdTag = "yt:hd";
        String thumbnailUrl = "";
		boolean isExtract = true;
		// The field itself is filled, so after a mid-way failure getQueryItems returns the items
		// added before it.
		queryItems = new ArrayList();
		int linkSize = linkarr.size();
		// Example: three links with two titles give isExtract false, linkSize 0 and an immediate
		// false; three links with three titles give linkSize 3.
		if (linkarr.size() != vtarr.length) {
			isExtract = false;
		} else {
			isExtract = true;
		}
		if (isExtract) {
			linkSize = vtarr.length;
		} else {
			linkSize = 0;
		}
		if (linkSize <= 0) {
			return false;
		}
		int g = 0;
		while (g < linkSize) {
			try {
				// Links are fetched one after another with openStream, without the 5000 ms
				// timeouts used on the connection-based paths.
				URL feedURL = new URL((String) linkarr.get(g));
				XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
				xmlPull.setInput(feedURL.openStream(), null);
				// The raw event numbers are XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG,
				// 3 END_TAG and 4 TEXT.
				for (int eventType = xmlPull.getEventType(); eventType != 1; eventType = xmlPull.next()) {
					switch (eventType) {
						case 2:
							// totalResults, isCount and thumbnailUrl are never cleared between
							// links or entries. Each item gets the most recent count text, and an
							// entry with no qualifying thumbnail repeats the previous URL.
							if (xmlPull.getName().equals(totalResultsTag)) {
								isCount = true;
							}
							if (xmlPull.getName().equals(ytHdTag)) {
								hdTag = "hd";
							}
							if (xmlPull.getName().equals(ChartData.THUMBNAIL_KEY)) {
								if (!vl) {
									if (Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)).intValue() > ChartData.FEED_LIMIT
											&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)).intValue() > ChartData.FEED_LIMIT) {
										thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
										break;
									}
								} else if (xmlPull.getName().equals(ChartData.THUMBNAIL_KEY) && xmlPull.getAttributeValue(null, ChartData.YT_NAME).equals(ChartData.HQDEFAULT_KEY)) {
									thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
								}
							}
							break;
						case 3:
							// One item per closing entry, so a link whose feed holds several
							// entries adds several items with the same vtarr title.
							if (xmlPull.getName().equals(ChartData.ENTRY_KEY)) {
								VideoItem item = new VideoItem();
								item.setTitle(vtarr[g]);
								item.setViewCount(totalResults);
								if (!vl) {
									// Only the false branch rewrites the URL; in vl mode the hd
									// marker goes into the duration slot instead.
									thumbnailUrl = thumbnailUrl.replace(ChartData.HQDEFAULT_KEY, ChartData.MQDEFAULT_KEY);
								} else {
									item.setDuration(hdTag);
								}
								item.setThumbnailUrl(thumbnailUrl);
								queryItems.add(item);
								// The hd marker is cleared per entry so that it does not carry
								// into the next one.
								hdTag = "";
								break;
							}
							break;
						case 4:
							if (isCount) {
								totalResults = xmlPull.getText();
								isCount = false;
								break;
							}
							break;
						default:
							break;
					}
				}
				// Only a fully parsed link advances g; an exception returns false at once.
				g++;
			} catch (Exception e) {
				return false;
			}
		}
		// Assigns the list the field already holds.
		setQueryItems(queryItems);
		return true;
	}


	/**
	 * Parses a feed of playlist entries into ContentsDataBox records with fixed slots. contentId
	 * holds the title, title the playlist web address built from the playlist id, sourceUrl the
	 * author name and likeCount the count hint. playTime holds the mqdefault thumbnail, extraM the
	 * playlist id and tags the user id. uploader and extraI hold the compacted published and
	 * updated times. It uses the same 5000 ms timeouts as the connection-based paths.
	 */
	public boolean loadVideoBoxes(String url, Context m) {
        boxes = new ArrayList();
        
        URL feedURL;
        InputStream in = null;
		try {
	      	feedURL = new URL(url);
	
	      	URLConnection conn = feedURL.openConnection();
	      	conn.setConnectTimeout(5000);
	      	conn.setReadTimeout(5000);
	          
	          XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();

	          in = conn.getInputStream();
	          xmlPull.setInput(in, null);
	          
	          int eventType = xmlPull.getEventType();
	          
	          String countHintS = "0";
	          String nameS = "";
	          String titleS = "";
	          String thumbS = "";
	          String submittedS = "";
	          String playlistS = "";
	          String stateS = "";
	          boolean stateB = false;
	          boolean playlistB = false;
	          boolean countHintB = false;
	          boolean nameB = false;
	          boolean titleB = false;
	          String userIdS = "";
	          boolean uB = false;
	          boolean submittedB = false;
	          
	          while (eventType != XmlPullParser.END_DOCUMENT) {
	              switch (eventType) {
	                  case XmlPullParser.START_TAG:
	                  	if(xmlPull.getName().equals(ChartData.TITLE_KEY_FEED)) {
	                  		titleB = true;
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.CONTENT_KEY)) {
	                  		xmlPull.getAttributeValue(null, ChartData.SRC_KEY);
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.NAME_KEY_FEED)) {
	                  		nameB = true;
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.YT_COUNT_HINT_TAG)) {
	                  		countHintB = true;
	                  	}
	                  	// Only a thumbnail whose URL ends in /mqdefault.jpg is kept; with several,
	                  	// the last one before the entry closes wins.
	                  	if(xmlPull.getName().equals(ChartData.THUMBNAIL_KEY)
	                  			&& xmlPull.getAttributeValue(null, ChartData.URL_KEY).endsWith("/mqdefault.jpg")) {
	                  		thumbS = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.YT_PLAYLIST_ID_TAG)) {
	                  		playlistB = true;
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.PUBLISHED_KEY)) {
	                  		submittedB = true;
	                  	}
	                  	if(xmlPull.getName().equals(ChartData.UPDATED_KEY)) {
	                  		stateB = true;
	                  	}
	                  	if(xmlPull.getName().equals("yt:userId")) {
	                  		uB = true;
	                  	}
	                  	
	                  	break;
	                  case XmlPullParser.END_TAG:
	                  	if(xmlPull.getName().equals(ChartData.ENTRY_KEY)) {
		    				ContentsDataBox box1 = new ContentsDataBox();
		    				
		    				box1.setContentId(titleS);
		    				box1.setTitle("https://www.youtube.com/playlist?list="+playlistS);
		    				box1.setSourceUrl(nameS);
		    				box1.setLikeCount(countHintS);
		    				box1.setPlayTime(thumbS);
		    				box1.setExtraM(playlistS);
		    				
		    				box1.setTags(userIdS);

		    				// Keeps the first 19 characters of the timestamp and removes dashes,
		    				// colons and the T, so YYYY-MM-DDThh:mm:ss followed by anything
		    				// becomes YYYYMMDDhhmmss. A value shorter than 19 characters, such as
		    				// an entry without published, throws, and the load returns false.
		    				String published = submittedS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
	    					ToastHelper.logWarn("999","published : "+ submittedS+"//"+published);
	    					box1.setUploader(published);
	    					
	    					// Same compaction for the updated time, with the same need for at
	    					// least 19 characters.
	    					String updated = stateS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
	    					ToastHelper.logWarn("999","published : "+ stateS+"//"+updated);
	    					box1.setExtraI(updated);
	    					
							boxes.add(box1);
							
							// Every value and flag is cleared after each entry, so a field missing
							// from the next entry stays at its default instead of repeating this
							// one.
							countHintS = "0";
			                nameS = "";
			                titleS = "";
			                thumbS = "";
			                submittedS = "";
			                playlistS = "";
		                	submittedB = false;
		                	uB = false;
		                	userIdS = "";
		                	titleB = false;
		                	nameB = false;
			                countHintB = false;
			                playlistB = false;
			                stateB = false;
		                	stateS = "";
	                  	}
	                  
	                      break;
	                  case XmlPullParser.TEXT:
	                  	if(titleB) {
	                  		titleS = xmlPull.getText();
	                  		titleB = false;
	                  	}
	                  	if(nameB) {
	                  		nameS = xmlPull.getText();
	                  		nameB = false;
	                  	}
	                  	if(countHintB) {
	                  		countHintS = xmlPull.getText();
	                  		countHintB = false;
	                  	}
	                  	if(playlistB) {
	                  		playlistS = xmlPull.getText();
	                  		playlistB = false;
	                  	}
	                  	if(submittedB) {
	                  		submittedS = xmlPull.getText();
	                  		submittedB = false;
	                  	}
	                  	if(stateB) {
	                  		stateS = xmlPull.getText();
	                  		stateB = false;
	                  	}
	                  	if(uB) {
	                  		userIdS = xmlPull.getText();
	                  		uB = false;
	                  	}
	                  	
	                  	break;
	                                 
	               default: break;
	              }
	              
	              eventType = xmlPull.next();
	          }
	      }
	      catch (Exception e) {
	          e.printStackTrace();
	          // boxes keeps the entries added before the failure.
	          return false;
	   } finally {
	          VideoUtils.closeQuietly(in);
	   }
		
		// Assigns the same list the field already holds.
		setBoxes(boxes);
		
		return true;
	}


	/**
	 * Parses a feed into ContentsDataBox records in one of two modes. With myCheck true the
	 * entries are channels: the channel handling in START_TAG and TEXT ends in break, so the video
	 * tags below are never checked. Each channel entry also triggers fetchSubscriberCount on its
	 * author uri. With myCheck false the entries are videos with watch address, duration, views,
	 * upload time, and hd and state markers. Only IOException and XmlPullParserException are
	 * caught. A runtime exception, such as from a missing thumbnail size or a timestamp under 19
	 * characters, reaches the caller.
	 */
	public boolean loadVideoFeedBoxes(String queryD, Context m, boolean myCheck) {
		boxes = new ArrayList();
		ToastHelper.logWarn("335","query : "+queryD+" // "+myCheck);
		
		String subscriberCountS = "0";
		String videoCountS = "0";
		String userIdS = "";
		String ff = "";
		String channelUriS = "";
		String totalResultsS = "0";
		boolean stateB = false;
		boolean titleB = false;
		boolean videoIdB = false;
		boolean nameB = false;
		boolean uploadDateB = false;
		boolean uB = false;
		boolean channelUriB = false;
		boolean myTotalResultsTag = false;
		
		// Cleared up front, so no count from an earlier load survives this one.
		setTotalCount("0");
        
        URL feedURL;
        InputStream in = null;
      try {
      	feedURL = new URL(queryD);

          XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser(); 
          in = feedURL.openStream();
          xmlPull.setInput(in, null); 
              
          int eventType = xmlPull.getEventType();
          
          // vS holds the author uri with the GData users prefix removed. mediaS, stateS and
          // stateS2 start at marker values that an entry's tags replace.
          boolean vB = false;
          String vS = "";
          // mediaS stays "dont" until a media:content tag turns it into an empty string, so extraO
          // tells whether the entry had media content.
          String mediaS = "dont";
          String stateS = "done";
          String nameS = "";
          String videoIdS = "";
          String viewCountS = "0";
          String stateS2 = "";
          String playS = "0";
          String uploadDateS = "";
          String titleS = "";
          String thumbS = "";
          
          while (eventType != XmlPullParser.END_DOCUMENT) {
              switch (eventType) {
                  case XmlPullParser.START_TAG:
                	  if(myCheck) {
                          if(xmlPull.getName().equals("openSearch:totalResults")) {
                              myTotalResultsTag = true;
                          }
                          // The uri tag raises both channelUriB and vB. One text event then fills
                          // channelUriS with the full uri and vS with the uri minus its users
                          // prefix.
                          if(xmlPull.getName().equals("uri")) {
                        	  channelUriB = true;
                          }
                          if(xmlPull.getName().equals("media:thumbnail")
                        		  && xmlPull.getAttributeValue(null, "yt:name").equals("hqdefault")) {
                        	  thumbS = xmlPull.getAttributeValue(null, "url");
                          }
                          // In channel mode the summary text goes into titleS and becomes the
                          // contentId.
                          if(xmlPull.getName().equals("summary")) {
                        	  titleB = true;
                          }
                          // These counts are attributes, so they are read at the start tag; a
                          // missing attribute gives null.
                          if(xmlPull.getName().equals("yt:channelStatistics")) {
                        	  subscriberCountS = xmlPull.getAttributeValue(null, "subscriberCount");
                        	  viewCountS = xmlPull.getAttributeValue(null, "viewCount");
                        	  videoCountS = xmlPull.getAttributeValue(null, "videoCount");
                          }
                          if(xmlPull.getName().equals("updated")) {
                        	  uploadDateB = true;
                          }
                          if(xmlPull.getName().equals("name")) {
                        	  nameB = true;
                          }
                          // The channel id goes into videoIdS, which later forms the channel page
                          // address, the embed slot and extraK.
                          if(xmlPull.getName().equals("yt:channelId")) {
                        	  videoIdB = true;
                          }
                          if(xmlPull.getName().equals("yt:userId")) {
                        	  uB = true;
                          }
                          if(xmlPull.getName().equals("uri")) {
                        	  vB = true;
                          }
                          break;
                	  }
                	  
                      if(xmlPull.getName().equals("openSearch:totalResults"))  {
                    	  myTotalResultsTag = true;
                      }
                      if(xmlPull.getName().equals("media:content")) {
                    	  mediaS = "";
                      }
                      if(xmlPull.getName().equals("yt:hd")) {
                    	  ff = "hd";
                      }
                      // Both sizes must exceed FEED_LIMIT; the last qualifying thumbnail before
                      // the entry closes is used.
                      if(xmlPull.getName().equals(ChartData.THUMBNAIL_KEY)
                    		  && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
                    		  && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
                    	  thumbS = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
                      }
                      if(xmlPull.getName().equals(ChartData.DURATION_KEY)) {
                    	  playS = xmlPull.getAttributeValue(null, ChartData.SECONDS_KEY);
                      }
                      if(xmlPull.getName().equals(ChartData.TITLE_KEY_FEED)) {
                    	  titleB = true;
                      }
                      if(xmlPull.getName().equals(ChartData.STATISTICS_KEY)) {
                    	  viewCountS = xmlPull.getAttributeValue(null, ChartData.VIEW_COUNT_KEY);
                      }
                      if(xmlPull.getName().equals("yt:videoid")) {
                    	  videoIdB = true;
                      }
                      if(xmlPull.getName().equals("name")) {
                    	  nameB = true;
                      }
                      if(xmlPull.getName().equals("yt:userId")) {
                    	  uB = true;
                      }
                      if(xmlPull.getName().equals("published")) {
                    	  uploadDateB = true;
                      }
                      // stateS2 joins the name and reasonCode attributes with a space.
                      // String.valueOf and StringBuilder.append write a missing attribute as the
                      // text null.
                      if(xmlPull.getName().equals("yt:state")) {
                    	  stateB = true;
                    	  stateS2 = new StringBuilder(String.valueOf(xmlPull.getAttributeValue(null, "name"))).append(" ")
                    			  .append(xmlPull.getAttributeValue(null, "reasonCode")).toString();
                      }
                  	
                  	break;
                  case XmlPullParser.END_TAG:
                	  // Runs on every closing tag, so totalCount follows the latest
                	  // openSearch:totalResults text even when the feed has no entries.
                	  setTotalCount(totalResultsS);
                	  if(xmlPull.getName().equals(ChartData.ENTRY_KEY)) {
                		  ContentsDataBox tempBox = new ContentsDataBox();
                		  if(myCheck) {
                			  tempBox.setContentId(titleS);
                			  tempBox.setSourceUrl(nameS);
                			  tempBox.setViewCount(VideoUtils.formatCount(viewCountS));
                			  String updated = uploadDateS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
                			  ToastHelper.logWarn("999","published : "+ uploadDateS+"//"+updated);
                			  tempBox.setUploader(updated);
                			  tempBox.setPlayTime(thumbS);
                			  // formatCount is skipped for a null subscriber count. This rating is
                			  // then overwritten further down with the value fetchSubscriberCount
                			  // returns.
                			  if(subscriberCountS != null) {
                				  tempBox.setRating(VideoUtils.formatCount(subscriberCountS));
                			  } else {
                				  tempBox.setRating(subscriberCountS);
                			  }
                			  tempBox.setEmbedUrl(videoIdS);
                			  tempBox.setLikeCount(VideoUtils.formatCount(videoCountS));
                			  // Builds the user's uploads feed address from the user id; an entry
                			  // without yt:userId leaves an empty user segment.
                			  tempBox.setCategory("http://gdata.youtube.com/feeds/api/users/" + userIdS + "/uploads?v=2");
                			  tempBox.setExtraK(videoIdS);
                			  tempBox.setTags(userIdS);
                			  ToastHelper.logWarn("999","xxxxxxx : "+ vS);
                			  tempBox.setExtraJ(vS);
                			  // One blocking request per channel entry; an empty or unreachable
                			  // uri gives "0" passed through formatCount.
                			  tempBox.setRating(fetchSubscriberCount(m, channelUriS));
                			  tempBox.setTitle("https://www.youtube.com/channel/"+videoIdS);
                			  tempBox.setQuality("channels");
                		  } else {
                			  // In video mode the watch address becomes the title and the video id
                			  // fills the embed slot. The formatted duration goes into the
                			  // thumbnailUrl slot, while playTime holds the thumbnail address.
                			  String watchUrl = "http://www.youtube.com/watch?v=" + videoIdS;
                			  tempBox.setSourceUrl(nameS);
                			  tempBox.setEmbedUrl(videoIdS);
                			  tempBox.setTitle(watchUrl);
                			  tempBox.setViewCount(VideoUtils.formatCount(viewCountS));
                			  // Unlike loadV2Feed and loadFeedWithStatus, the seconds are
                			  // formatted without subtracting one.
                			  tempBox.setThumbnailUrl(VideoUtils.formatDuration(playS));
                			  String published = uploadDateS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
                			  ToastHelper.logWarn("999","published : "+ uploadDateS+"//"+published);
                			  tempBox.setUploader(published);
                			  tempBox.setSummary(ff);
                			  tempBox.setPlayTime(thumbS);
                			  tempBox.setContentId(titleS);
                			  tempBox.setQuality("YouTube");
                			  // stateS is "done" unless this entry had a yt:state element with
                			  // text, which is stored in parentheses.
                			  tempBox.setDate(stateS);
                			  tempBox.setTags(userIdS);
                			  tempBox.setExtraO(mediaS);
                			  tempBox.setKeyword(stateS2);
                			  // Every video box gets the latest total, since totalResultsS is not
                			  // reset between entries in this method.
                			  tempBox.setExtraR(totalResultsS);
                			  // Only these four go back to their defaults after each video entry.
                			  // Every other value is overwritten only when the next entry supplies
                			  // it.
                			  stateS = "done";
                			  stateS2 = "";
                			  mediaS = "dont";
                			  ff = "";
                		  }
                		  boxes.add(tempBox);
                	  }
                      break;
                  
               case XmlPullParser.TEXT:
            	   // A text event goes to every flag that is up, in the order below, and each flag
            	   // is lowered once it has taken its text.
            	   if(myCheck) {
            		   if(myTotalResultsTag) {
            			   totalResultsS = xmlPull.getText();
            			   myTotalResultsTag = false;
            		   }
            		   if(channelUriB) {
            			   channelUriS = xmlPull.getText();
            			   channelUriB = false;
            		   }
            		   if(nameB) {
            			   nameS = xmlPull.getText();
            			   nameB = false;
            		   }
            		   if(uploadDateB) {
            			   uploadDateS = xmlPull.getText();
            			   uploadDateB = false;
            		   }
            		   if(titleB) {
            			   titleS = xmlPull.getText();
            			   titleB = false;
            		   }
            		   if(videoIdB) {
            			   videoIdS = xmlPull.getText();
            			   videoIdB = false;
            		   }
            		   if(uB) {
            			   userIdS = xmlPull.getText();
            			   uB = false;
            		   }
            		   if(vB) {
            			   vS = xmlPull.getText().replace("https://gdata.youtube.com/feeds/api/users/","").replace("http://gdata.youtube.com/feeds/api/users/","");
            			   vB = false;
            		   }
            		   break;
            	   }
            	   
            	   if(titleB) {
            		   titleS = xmlPull.getText();
            		   titleB = false;
            	   }
            	   if(videoIdB) {
            		   videoIdS = xmlPull.getText();
            		   videoIdB = false;
            	   }
            	   if(nameB) {
            		   nameS = xmlPull.getText();
            		   nameB = false;
            	   }
            	   if(uploadDateB) {
            		   uploadDateS = xmlPull.getText();
            		   uploadDateB = false;
            	   }
            	   if(stateB) {
            		   // Example: state text abc is stored as (abc).
            		   stateS = "("+xmlPull.getText()+")";
            		   stateB = false;
            	   }
            	   if(uB) {
            		   userIdS = xmlPull.getText();
            		   uB = false;
            	   }
            	   if(myTotalResultsTag) {
            		   totalResultsS = xmlPull.getText();
            		   myTotalResultsTag = false;
            	   }
                  	break;
                  default: break;
              }
              
              eventType = xmlPull.next();
          }
          
      } catch (IOException e) {
          // boxes keeps the entries added before the failure, and totalCount keeps the last value
          // set.
          return false;
      } catch (XmlPullParserException e) {
          return false;
      } finally {
          VideoUtils.closeQuietly(in);
      }
		
		// Assigns the same list the field already holds.
		setBoxList(boxes);
		
		return true;
	}


	/**
	 * Reads one feed and fills a single VideoItem titled vtag. It uses the openSearch:totalResults
	 * text as view count and picks the thumbnail by the vl rule of loadQueryItems, without the
	 * mqdefault swap. Every closing entry overwrites the same item, so with several entries the
	 * last one wins. With no entries, an item with no fields set is still stored. currentItem only
	 * changes on success.
	 */
	public boolean loadSingleItem(String query, String vtag, boolean vl) {
		VideoItem vitem = new VideoItem();
        	
        	String totalResultsTag = "openSearch:totalResults";
            String totalResults = "0";
            boolean isCount = false;
            String hdTag = "";
            String ytHdTag = "yt:hd";
            
            String thumbnailUrl = "";
        	
            try {
            	URL feedURL = new URL(query);

                XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
                // openStream uses no explicit timeouts here.
                xmlPull.setInput(feedURL.openStream(), null);
                
                String currentTag = null;
                int eventType = xmlPull.getEventType();
                
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            currentTag = xmlPull.getName();
                            if(currentTag.equals(totalResultsTag)) {
                            	isCount = true;
                            }
                            
                            if (currentTag.equals(ytHdTag)) {
                            	hdTag = "hd";
                            }
                            if (currentTag.equals(ChartData.THUMBNAIL_KEY)) {
                            	if (!vl) {
	                        		if (Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
			                        		&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
			                        	thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);                       		
			                        }
                            	} else {
                            		if (currentTag.equals(ChartData.THUMBNAIL_KEY)) {
		                        		if (xmlPull.getAttributeValue(null, ChartData.YT_NAME).equals(ChartData.HQDEFAULT_KEY)) {
		                        			thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
		                        		}
			                        }
                            	}
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            currentTag = xmlPull.getName();
                            // Nothing is written on other closing tags, so a feed without entries
                            // leaves vitem empty.
                            if(currentTag.equals(ChartData.ENTRY_KEY)) {
                            	 vitem.setTitle(vtag);
 								 vitem.setViewCount(totalResults);
 								// The hd marker is stored as the duration only in vl mode.
 								if (vl) {
 									 vitem.setDuration(hdTag);
 								}
 								 vitem.setThumbnailUrl(thumbnailUrl);
 								 hdTag = "";
                            }
                            break;
                        case XmlPullParser.TEXT:
                            if(isCount) {
                            	totalResults = xmlPull.getText();
                            	isCount = false;
                            }
                            break;
                       
                        default:
                            break;
                    }
                    eventType = xmlPull.next();
                }
                
            } catch (Exception e) {
                return false;
            }
            
            // Reached only when the whole document parsed without an exception.
            setCurrentItem(vitem);
            
            boolean returnVal = true;
            
        return returnVal;
	}


	/**
	 * Works like resolveFeedItem but stores the result in selectedItem instead of returning it.
	 * The staff-pick branch does not mark the upload date, and channels queries filter fields to
	 * the thumbnail key. There is no separate chart mode, so a chart item goes through the
	 * standard-feed index. Returns false only when the GData fetch or parse fails, leaving
	 * selectedItem untouched. Both Vimeo branches return true, storing the Vimeo result or the
	 * caller's item with its mode tag blanked.
	 */
	public boolean loadSelectedFeed(String vtag, VideoItem vitem, Context m) {
		VideoItem backitem = new VideoItem();
		VimeoClient VCli = new VimeoClient(m);
		// items is reset to an empty list here and is not filled by this method.
		items = new ArrayList();
		String query = "";
		HttpURLConnection conn = null;
			
			// As in resolveFeedItem, a "recommend" item whose author lacks the staff-picks text
			// goes through the GData standard-feed query.
			if (vitem.getThumbnailUrl().equals("recommend") && vitem.getAuthor().contains("Vimeo Staff Picks")) {
				boolean loaded = VCli.loadSearchResults("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=2", vtag);
				if(loaded) {
					ToastHelper.logWarn("999","gP1");
					vitem = VCli.getCategory();
				} else {
					ToastHelper.logDebug("999","gP1 - err");
					vitem.setThumbnailUrl("");
				}
			} else if(vitem.getThumbnailUrl().equals("category") && vitem.getAuthor().contains("Vimeo")){
				ToastHelper.logWarn("999","gP2");
				vitem = VCli.findRelatedCategory(vitem);
			} else {
		        if(vitem.getThumbnailUrl().equals("keyword"))
		        {
		            try
		            {
		                query = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(vitem.getTitle(), "utf-8") + "&start-index=1&max-results=1&fields=entry(media:group(media:thumbnail))";
		            }
		            catch(UnsupportedEncodingException e)
		            {
		                e.printStackTrace();
		            }
		        } else
		        if(vitem.getThumbnailUrl().equals("category"))
		        {
		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + "recently_featured_" + FeedCatalog.youtubeCategoryKeys[feedType] + "?v=2&max-results=1";
		        } else
		        if(vitem.getThumbnailUrl().equals("channels"))
		        {
		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            if(feedType == 0)
		                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1&fields=" + ChartData.THUMBNAIL_KEY;
		            else
		                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1&time=today&fields=" + ChartData.THUMBNAIL_KEY;
		        } else
		        if(vitem.getThumbnailUrl().equals("detail"))
		        {
		            query = "http://gdata.youtube.com/feeds/api/users/" + vitem.getTitle() + "?v=2&fields=" + ChartData.THUMBNAIL_KEY;
		        } else
		        {
		            int feedType = VideoUtils.getFeedIndex(vitem.getTitle(), vitem.getThumbnailUrl());
		            if(FeedCatalog.feedTypeKeys[feedType].equals("most_shared") || FeedCatalog.feedTypeKeys[feedType].equals("on_the_web"))
		                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1";
		            else
		                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1&time=today";
		        }
				
				try {
		            URL feedURL = null;
					
						ToastHelper.logWarn("33","gDataParsing - query : "+query);
						feedURL = new URL(query);
		            
		            conn = null;
		            // retry up to three times until the server answers with HTTP 200
		            for (int k = 0; k < 3; k++) {
		            	if (conn != null) {
		            		conn.disconnect();
		            	}
		            	conn = (HttpURLConnection)feedURL.openConnection();
		    	            conn.setConnectTimeout(5000);
		    	            conn.setReadTimeout(5000);
		
		            		int response = conn.getResponseCode();
		            		if(response == HttpURLConnection.HTTP_OK) {
		            			break;
		            		}

	            			ToastHelper.logWarn("run", "retry .. fffff : "+conn.getResponseCode());

		            }
		            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();				            
		            // After three non-200 answers the last connection is read anyway. An error
		            // code of 400 or above throws here, and the method returns false.
		            xmlPull.setInput(conn.getInputStream(), null);
		            
		            String currentTag = null;
		            int eventType = xmlPull.getEventType();
		            
		            String thumbnailUrl = "";
		            
		            while (eventType != XmlPullParser.END_DOCUMENT) {
		                switch (eventType) {
		                    case XmlPullParser.START_TAG:
		                        currentTag = xmlPull.getName();
		                        if (vitem.getThumbnailUrl().equals("detail")) {
		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)) {
		                                thumbnailUrl = xmlPull.getAttributeValue(null, "url");
		                            }
		                        } else if (vitem.getThumbnailUrl().equals("channels")) {
		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)
		                        			&& xmlPull.getAttributeValue(null, "yt:name").equals("hqdefault")) {
		                        		thumbnailUrl = xmlPull.getAttributeValue(null, "url");
		                            }
		                        } else {

		                        	// Both sizes must exceed FEED_LIMIT; a missing size attribute
		                        	// throws, and the method returns false.
		                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)
		                        			&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
				                        	&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
				                        thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);                       		
				                        ToastHelper.logWarn("33","gDataParsing - media:thumbnail - "+thumbnailUrl);
		                            }
		                        }
		                        break;
		                        
		                    case XmlPullParser.END_TAG:
		                        currentTag = xmlPull.getName();
		                        
		                        // Keyword results are written when the feed closes, and the listed
		                        // modes at each entry close. Any other mode leaves backitem empty,
		                        // and that empty item is what gets stored.
		                        if (vitem.getThumbnailUrl().equals("keyword")) {
			                        if (currentTag.equals("feed")) {
			                        	backitem.setTitle(vtag);
			        					backitem.setThumbnailUrl(thumbnailUrl);
			        					backitem.setUploadDate(vitem.getThumbnailUrl());
			        					backitem.setAuthor(vitem.getTitle());
			                        }
		                        } else if (vitem.getThumbnailUrl().equals("recommend") | vitem.getThumbnailUrl().equals("category") | vitem.getThumbnailUrl().equals("channels") | vitem.getThumbnailUrl().equals("detail")) {
		                        	if (currentTag.equals(ChartData.ENTRY_KEY)) {                     		
		        						backitem.setTitle(vtag);
		        						backitem.setThumbnailUrl(thumbnailUrl);
		        						backitem.setUploadDate(vitem.getThumbnailUrl());
		        						backitem.setAuthor(vitem.getAuthor());
			                        }
		                        }

		                        break;
		                    default: break;
		                }
		                eventType = xmlPull.next();
		            }
		            
		            vitem = backitem;
		        } catch (Exception e) {
		            return false;
		        } finally {
		            if (conn != null) {
		                conn.disconnect();
		            }
		        }
			}
			
			ToastHelper.logWarn("33","gDataParsing - ret");
			
			// Reached on both Vimeo paths and after a successful GData parse.
			setSelectedItem(vitem);
		
		return true;
	}


	/**
	 * Resolves each menu item in list to a preview VideoItem appended to items, in list order. The
	 * field is filled in place, so items added before an early return are still visible through
	 * getItems, even though setItems only runs at the end. A Vimeo staff-pick element or a chart
	 * element ends the whole call after handling that element, and later elements are never looked
	 * at. A Vimeo category without a related result, or any fetch or parse failure, returns false.
	 */
	public boolean loadFeedsForItems(ArrayList list, Context m) {
		boolean va = false;
		
		VimeoClient VCli = new VimeoClient(m);
		items = new ArrayList();
		String query = "";
		for(int g = 0; g < list.size(); g++) {
			// Here the staff-pick test looks at the title starting with Vimeo, not at the author
			// as in resolveFeedItem.
			if(((VideoItem)list.get(g)).getThumbnailUrl().equals("recommend") && ((VideoItem)list.get(g)).getTitle().startsWith("Vimeo")) {
				
				ToastHelper.logWarn("1234"," // "+"https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=2");
				// Only a page result of 100 adds an item; any other value returns false with
				// nothing added for this element.
				int pageResult = VCli.loadSearchPage("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=2",1);
				if(pageResult == 100) {
					VideoItem backitem = new VideoItem();
					// The Vimeo results are indexed with g, this element's position in list, and
					// the page asks for two results. For this to succeed, the staff-pick element
					// has to sit at a position the returned page covers.
					ToastHelper.logWarn("1234"," thumb // "+((ContentsDataBox)VCli.getVideos().get(g)).getPlayTime());
					ToastHelper.logWarn("1234"," type // "+((ContentsDataBox)VCli.getVideos().get(g)).getQuality());
					ToastHelper.logWarn("1234"," keyword // "+((VideoItem)list.get(g)).getTitle());
					
					backitem.setTitle(((VideoItem)list.get(g)).getTitle());
					backitem.setThumbnailUrl(((ContentsDataBox)VCli.getVideos().get(g)).getPlayTime());
					backitem.setUploadDate("recommend");
					items.add(backitem);
					va = true;
				}
				// a Vimeo staff pick entry ends the whole lookup
				return va;
			}
			// Vimeo category items are resolved through VimeoClient, and the loop moves on to the
			// next element without a GData fetch.
			if(((VideoItem)list.get(g)).getThumbnailUrl().equals("category") && ((VideoItem)list.get(g)).getAuthor().contains("Vimeo")){
				ToastHelper.logWarn("999","gP4");
				VideoItem related = VCli.findRelatedCategory((VideoItem)list.get(g));
				// An err answer or an unreadable body gives null, which fails the lookup.
				if(related == null) {
					return false;
				}
				items.add(related);
				continue;
			}
			
	        if(((VideoItem)list.get(g)).getThumbnailUrl().equals("keyword"))
	        {
	            try
	            {
	                // The queries in this method carry no fields filter, so the full entry comes
	                // back.
	                query = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(((VideoItem)list.get(g)).getTitle(), "utf-8") + "&start-index=1&max-results=1";
	            }
	            catch(UnsupportedEncodingException e)
	            {
	                e.printStackTrace();
	            }
	        } else
	        if(((VideoItem)list.get(g)).getThumbnailUrl().equals("category"))
	        {
	            int feedType = VideoUtils.getFeedIndex(((VideoItem)list.get(g)).getTitle(), ((VideoItem)list.get(g)).getThumbnailUrl());
	            query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + "recently_featured_" + FeedCatalog.youtubeCategoryKeys[feedType] + "?v=2&max-results=1";
	        } else
	        if(((VideoItem)list.get(g)).getThumbnailUrl().equals("channels"))
	        {
	            int feedType = VideoUtils.getFeedIndex(((VideoItem)list.get(g)).getTitle(), ((VideoItem)list.get(g)).getThumbnailUrl());
	            if(feedType == 0)
	                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1";
	            else
	                query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.channelFeedKeys[feedType] + "?v=2&max-results=1&time=today";
	        } else
	        if(((VideoItem)list.get(g)).getThumbnailUrl().equals("detail"))
	        {
	            query = "http://gdata.youtube.com/feeds/api/users/" + ((VideoItem)list.get(g)).getTitle() + "?v=2";
	        } else if(((VideoItem)list.get(g)).getThumbnailUrl().equals("chart"))
	        {
	        	// Chart items need no fetch: the description becomes the thumbnail, and both title
	        	// and author take the item's title.
	        	VideoItem backitem = new VideoItem();
	        	backitem.setTitle(((VideoItem)list.get(g)).getTitle());
	        	backitem.setAuthor(((VideoItem)list.get(g)).getTitle());
				backitem.setThumbnailUrl(((VideoItem)list.get(g)).getDescription());
				backitem.setUploadDate("chart");
	        	
	        	items.add(backitem);
	        	return true;
		    } else
	        {
	            int feedType = VideoUtils.getFeedIndex(((VideoItem)list.get(g)).getTitle(), ((VideoItem)list.get(g)).getThumbnailUrl());
	            if(FeedCatalog.feedTypeKeys[feedType].equals("most_shared") || FeedCatalog.feedTypeKeys[feedType].equals("on_the_web"))
	                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1";
	            else
	                query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(m) + FeedCatalog.feedTypeKeys[feedType] + "?v=2&max-results=1&time=today";
	        }
			
		            // Fetched with openStream and no explicit timeouts; the stream is closed in
		            // the finally block.
		            InputStream in = null;
		            try {
						URL feedURL = new URL(query);
 			            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();				            
 			            in = feedURL.openStream();
 			            xmlPull.setInput(in, null);
 			            
 			            String currentTag = null;
 			            int eventType = xmlPull.getEventType();
 			            
 			            String thumbnailUrl = "";
 			            
 			           // A fresh item per list element. Keyword mode adds it when the feed closes,
 			           // the listed modes at each entry close, and any other mode adds nothing for
 			           // this element.
 			           VideoItem backitem = new VideoItem();
 			            while (eventType != XmlPullParser.END_DOCUMENT) {
 			                switch (eventType) {
 			                    case XmlPullParser.START_TAG:
 			                        currentTag = xmlPull.getName();
 			                        if (((VideoItem)list.get(g)).getThumbnailUrl().equals("detail")) {
 			                        	if (currentTag.equals("media:thumbnail")) {
 			                                thumbnailUrl = xmlPull.getAttributeValue(null, "url");
 			                            }
 			                        } else if (((VideoItem)list.get(g)).getThumbnailUrl().equals("channels")) {
 			                        	if (currentTag.equals("media:thumbnail")
 			                        			&& xmlPull.getAttributeValue(null, "yt:name").equals("hqdefault")) {
 			                        		thumbnailUrl = xmlPull.getAttributeValue(null, "url");
 			                            }
 			                        } else {

 			                        	if (currentTag.equals(ChartData.THUMBNAIL_KEY)
 			                        			&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
 					                        	&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
 					                        thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
 			                            }
 			                        }
 			                        break;
 			                        
 			                    case XmlPullParser.END_TAG:
 			                        currentTag = xmlPull.getName();
 			                        
 			                        if (((VideoItem)list.get(g)).getThumbnailUrl().equals("keyword")) {
 				                        if (currentTag.equals("feed")) { 
 				                        	backitem.setTitle(((VideoItem)list.get(g)).getTitle());
 				        					backitem.setThumbnailUrl(thumbnailUrl);
 				        					backitem.setUploadDate(((VideoItem)list.get(g)).getThumbnailUrl());
 				        					backitem.setAuthor(((VideoItem)list.get(g)).getTitle());
 				        					items.add(backitem);
 				                        }
 			                        } else if (((VideoItem)list.get(g)).getThumbnailUrl().equals("recommend") | ((VideoItem)list.get(g)).getThumbnailUrl().equals("category") | ((VideoItem)list.get(g)).getThumbnailUrl().equals("channels") | ((VideoItem)list.get(g)).getThumbnailUrl().equals("detail")) {
 			                        	if (currentTag.equals(ChartData.ENTRY_KEY)) {
 				        					backitem.setTitle(((VideoItem)list.get(g)).getTitle());
 				        					backitem.setThumbnailUrl(thumbnailUrl);
 				        					backitem.setUploadDate(((VideoItem)list.get(g)).getThumbnailUrl());
 				        					backitem.setAuthor(((VideoItem)list.get(g)).getAuthor());
 				        					items.add(backitem);
 				                        }
 			                        }
 			                        break;
 			                    default: break;
 			                }
 			                eventType = xmlPull.next();
 			            }
 			            
 			        } catch (IOException e) {
 			            // Both catches return false and leave the items gathered so far in the
 			            // field.
 			            return false;
 			        } catch (Exception e) {
 			            return false;
 			        } finally {
 			            VideoUtils.closeQuietly(in);
 			        }
		}
		
		// Assigns the list the field already holds.
		setItems(items);
		return true;
		
	}


	/**
	 * Fetches one feed in a single attempt, requires HTTP 200, and turns every entry into a
	 * ContentsDataBox with id, title, views, duration, upload time, state, thumbnail, hd marker,
	 * description, likes, dislikes, author, credit and count hint. connected is set true on a 200
	 * answer and no failure path clears it, so it stays true if parsing then fails. Any exception
	 * is printed and returns false, with boxes holding the entries built so far.
	 */
	public boolean loadV2Feed(String v2Query, Context m) {
		boxes = new ArrayList();
   		ToastHelper.logWarn("run","V2----------------------------"+" : "+v2Query);
		HttpURLConnection conn = null;
   		try {
   			URL feedURL = new URL(v2Query);
   			
   			conn = (HttpURLConnection)feedURL.openConnection();
           conn.setConnectTimeout(5000);
           conn.setReadTimeout(5000);
           conn.connect();

			ToastHelper.logWarn("run","V2 : "+conn.getResponseCode());
			// A non-200 answer returns false before any parsing; boxes is then the empty list
			// created above.
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				this.setConnected(true);
			} else {
				ToastHelper.logDebug("run","V2 : "+"FAILED");
				return false;
			}
           
           XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
 			ToastHelper.logWarn("run","V2-P1");
           xmlPull.setInput(conn.getInputStream(), null);
 			ToastHelper.logWarn("run","V2-P2");
           int eventType = xmlPull.getEventType();
           
           boolean totalResultsB = false;
           boolean playlistB2 = false;
           String titleS = "";
           String uploadDateS = "";
           String viewCountS = "0";
           String playS = "0";
           String variableS = "";
           String likesS = "0";
           String dislikesS = "0";
           String nameS = "";
           String userIdS = "";
           String stateS2 = "";
           String thumbS = "";
           String ff = "";
           String mediaS = "dont";
           String totalResultsS = "0";
           ToastHelper.logWarn("run","V2-P3");
           String creditS2 = "";
           String playlistS2 = "";
           String countHintS = "0";
           boolean countHintB = false;
           String stateS = "done";
           boolean videoIdB2 = false;
           boolean stateB = false;
           boolean uploadDateB = false;
           boolean nameB = false;
           boolean titleB = false;
           // Holds the depth of the previous start tag.
           int depth = 0;
           String videoIdS2 = "";
           boolean uB = false;
           boolean variableB = false;
           
           while (eventType != XmlPullParser.END_DOCUMENT) {
               switch (eventType) {
               case XmlPullParser.START_TAG:
            	   // a state flag only applies at the depth it was found
            	   if(depth != xmlPull.getDepth()) {
            		   stateB = false;
            	   }
            	   depth = xmlPull.getDepth();
               	
            	   if(variableB) {
            		   ToastHelper.logWarn("kkt","_____________"+xmlPull.getName()+"___"+xmlPull.getDepth());
            	   }
            	   if(xmlPull.getName().equals("openSearch:totalResults"))  {
            		   totalResultsB = true;
            	   }
            	   if(xmlPull.getName().equals("media:content")) {
            		   mediaS = "";
            	   }
            	   if(xmlPull.getName().equals("media:description")) {
            		   variableB = true;
            		   ToastHelper.logWarn("kkt", "description true");
            	   }
            	   if(xmlPull.getName().equals(ChartData.PUBLISHED_KEY)) {
            		   uploadDateB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.TITLE_KEY_FEED)) {
            		   titleB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.STATISTICS_KEY)) {
            		   viewCountS = xmlPull.getAttributeValue(null, ChartData.VIEW_COUNT_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.DURATION_KEY)) {
            		   playS = xmlPull.getAttributeValue(null, ChartData.SECONDS_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.YT_RATING_TAG)) {
            		   likesS = xmlPull.getAttributeValue(null, ChartData.NUM_LIKES_KEY);
            		   dislikesS = xmlPull.getAttributeValue(null, ChartData.NUM_DISLIKES_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.NAME_KEY_FEED)) {
            		   nameB = true;
            	   }
            	   if(xmlPull.getName().equals("yt:userId")) {
            		   uB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.LINK_KEY) && xmlPull.getAttributeValue(null, ChartData.REL_KEY).equals(ChartData.SELF_REL)) {
            		   xmlPull.getAttributeValue(null, ChartData.HREF_KEY);
            	   }
            	   // stateS is emptied at the start tag, so a yt:state without text leaves an
            	   // empty date rather than done.
            	   if(xmlPull.getName().equals("yt:state")) {
            		   stateS2 = new StringBuilder(String.valueOf(xmlPull.getAttributeValue(null,"name"))).append(" ")
            				   .append(xmlPull.getAttributeValue(null,"reasonCode")).toString();
            		   stateS = "";
            		   stateB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.THUMBNAIL_KEY)
            			   && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
            			   && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
            		   thumbS = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
            	   }
            	   if(xmlPull.getName().equals("yt:hd")) {
            		   ff = "hd";
            	   }
            	   if(xmlPull.getName().equals("yt:videoid")) {
            		   videoIdB2 = true;
            	   }
            	   if(xmlPull.getName().equals("yt:playlistId")) {
            		   playlistB2 = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.YT_COUNT_HINT_TAG)) {
            		   countHintB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.MEDIA_CREDIT_TAG)) {
            		   creditS2 = xmlPull.getAttributeValue(null, "yt:display");
            	   }
               	break;
               
               case XmlPullParser.END_TAG:
            	   if(xmlPull.getName().equals(ChartData.ENTRY_KEY)) {
            		   ContentsDataBox tempBox8 = new ContentsDataBox();
            		   tempBox8.setSourceUrl(nameS);
            		   // The title always uses the video id, so a playlist entry gets the bare
            		   // prefix while its embed slot takes the playlist id.
            		   tempBox8.setTitle("http://gdata.youtube.com/feeds/api/videos/"+videoIdS2);
            		   if(!videoIdS2.equals("")) {
            			   tempBox8.setEmbedUrl(videoIdS2);
            		   } else {
            			   tempBox8.setEmbedUrl(playlistS2);
            		   }
            		   tempBox8.setContentId(titleS);
            		   tempBox8.setViewCount(VideoUtils.formatCount(viewCountS));
            		   // One second is taken off before formatting: a duration attribute of 125 is
            		   // passed as 124. A missing or non-numeric duration throws, and the load
            		   // returns false.
            		   tempBox8.setThumbnailUrl(VideoUtils.formatDuration(String.valueOf(Integer.parseInt(playS) - 1)));
            		   // Same 19-character compaction as loadVideoBoxes; an entry without
            		   // published throws.
            		   String published = uploadDateS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
            		   ToastHelper.logWarn("999","published : "+ uploadDateS+"//"+published);
            		   tempBox8.setUploader(published);
            		   tempBox8.setQuality("YouTube");
            		   tempBox8.setDate(stateS);
            		   tempBox8.setKeyword(stateS2);
            		   tempBox8.setPlayTime(thumbS);
            		   tempBox8.setSummary(ff);
            		   tempBox8.setExtraA(variableS);
            		   tempBox8.setExtraD(likesS);
            		   tempBox8.setExtraE(dislikesS);
            		   tempBox8.setTags(userIdS);
            		   tempBox8.setExtraO(mediaS);
            		   // totalResultsS is reset after each entry. In a feed with the total at the
            		   // top, the first box carries the count and the later ones carry "0".
            		   tempBox8.setExtraR(totalResultsS);
            		   tempBox8.setExtraS(creditS2);
            		   tempBox8.setExtraM(playlistS2);
            		   // A playlist entry's number of videos, which its row shows and its tap loads.
            		   tempBox8.setVideoCount(countHintS);
            		   countHintS = "0";
            		   boxes.add(tempBox8);
            		   
            		   // Every per-entry value and flag returns to its default here, so nothing
            		   // carries into the next entry.
            		   totalResultsB = false;
            		   playlistB2 = false;
            		   titleS = "";
            		   uploadDateS = "";
            		   viewCountS = "0";
            		   playS = "0";
            		   variableS = "";
            		   likesS = "0";
            		   dislikesS = "0";
            		   nameS = "";
            		   userIdS = "";
            		   stateS2 = "";
            		   thumbS = "";
            		   ff = "";
            		   mediaS = "dont";
            		   totalResultsS = "0";
            		   uploadDateB = false;
            		   titleB = false;
            		   nameB = false;
            		   videoIdB2 = false;
            		   stateB = false;
            		   creditS2 = "";
            		   stateS = "done";
            		   playlistS2 = "";
            		   videoIdS2 = "";
            		   variableB = false;
            		   uB = false;
            	   }
            	   break;
            	   
               case XmlPullParser.TEXT:
            	   if(totalResultsB) {
            		   totalResultsS = xmlPull.getText();
            		   totalResultsB = false;
            	   }
            	   if(uploadDateB) {
            		   uploadDateS = xmlPull.getText();
            		   uploadDateB = false;
            	   }
            	   if(titleB) {
            		   titleS = xmlPull.getText();
            		   titleB = false;
            	   }
            	   if(variableB) {
            		   variableS = xmlPull.getText();
            		   variableB = false;
            		   ToastHelper.logWarn("kkt", new StringBuilder("-----------").append(3).append("____").append(variableS).toString());
            	   }
            	   if(nameB) {
            		   nameS = xmlPull.getText();
            		   nameB = false;
            	   }
            	   if(uB) {
            		   userIdS = xmlPull.getText();
            		   uB = false;
            	   }
            	   if(stateB) {
            		   stateS = "("+xmlPull.getText()+")";
            		   stateB = false;
            	   }
            	   if(videoIdB2) {
            		   videoIdS2 = xmlPull.getText();
            		   videoIdB2 = false;
            	   }
            	   if(playlistB2) {
            		   playlistS2 = xmlPull.getText();
            		   playlistB2 = false;
            	   }
            	   if(countHintB) {
            		   countHintS = xmlPull.getText();
            		   countHintB = false;
            	   }
            	   break;
               default:
            	   break;
               }
               
               eventType = xmlPull.next();
           }
            
       } catch (Exception e) {
           e.printStackTrace();
           return false;
       } finally {
    	   if (conn != null) {
    		   conn.disconnect();
    	   }
       }

       // Assigns the same list the field already holds.
       setBoxList(boxes);
       
		return true;
	}
	
	
	/**
	 * Null before the first loadQueryItems run.
	 */
	public ArrayList getQueryItems() {
		return queryItems;
	}


	public void setCurrentItem(VideoItem currentItem) {
		this.currentItem = currentItem;
	}


	public void setBoxList(ArrayList boxes) {
		this.boxes = boxes;
	}
	

	/**
	 * Searches GData for query and copies the first entry into box. It asks for up to ten results,
	 * filtered to entries without a yt:state, with a mobile link and outside the Movies category.
	 * The loop stops at the first closing entry, so the rest of the page is never read. A search
	 * with no entries still returns true and stores a box with no fields set.
	 */
	public boolean loadSearchResults(String query) {
		ContentsDataBox box = new ContentsDataBox();
		InputStream in = null;
		try {
			boolean isCount = false;
			boolean isUploader = false;
			boolean isId = false;
			boolean isFavoriteId = false;
			String titleStr = "";
			String uploadDateStr = "";
			String viewCountStr = "0";
			String durationStr = "0";
			String descriptionStr = "";
			String numLikesStr = "0";
			String numDislikesStr = "0";
			String nameStr = "";
			String thumbnailS = "";
			String hdTag = "";
			String mediaStr = "dont";
			String totalResultsStr = "0";
			String idStr = "";
			String favoriteIdStr = "";
			String displayNameStr = "";
            String myLink = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(query.toString(), "utf-8") + "&start-index=1&max-results=10&v=2&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
            URL feedURL = new URL(myLink);
            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
            in = feedURL.openStream();
            xmlPull.setInput(in, null);
            String currentTag = null;
            int eventType = xmlPull.getEventType();

            boolean isBreak = false;
            String uploaderStr = "";
            String playlistIdStr = "";
            String videoIdStr = "";
            String userIdStr = "";
            boolean isName = false;
            boolean isVideoId = false;
            boolean isUserId = false;
            boolean isPublished = false;
            boolean isPlaylistId = false;
            boolean isTitle = false;
            boolean isDescription = false;
            
            // only the first entry is read
            while (eventType != XmlPullParser.END_DOCUMENT && !isBreak) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentTag = xmlPull.getName();
                        // The last id text read before the entry closes ends up in extraT.
                        if(currentTag.equals("id")) {
                        	isId = true;
                        }
                        if(currentTag.equals("openSearch:totalResults")) {
                        	isCount = true;
                        }
                        if(currentTag.equals("media:content")) {
                        	mediaStr = "";
                        }
                        if(currentTag.equals("media:description")) {
                        	isDescription = true;
                        }
                        if(currentTag.equals(ChartData.PUBLISHED_KEY)) {
                        	isPublished = true;
                        }
                        if(currentTag.equals(ChartData.TITLE_KEY_FEED)) {
                        	isTitle = true;
                        }
                        if(currentTag.equals(ChartData.STATISTICS_KEY)) {
                        	viewCountStr = xmlPull.getAttributeValue(null, ChartData.VIEW_COUNT_KEY);
                        }
                        if(currentTag.equals(ChartData.DURATION_KEY)) {
                        	durationStr = xmlPull.getAttributeValue(null, ChartData.SECONDS_KEY);
                        }
                        if(currentTag.equals(ChartData.YT_RATING_TAG)) {
                        	numLikesStr = xmlPull.getAttributeValue(null, ChartData.NUM_LIKES_KEY);
                        	numDislikesStr = xmlPull.getAttributeValue(null, ChartData.NUM_DISLIKES_KEY);
                        }
                        if(currentTag.equals(ChartData.NAME_KEY_FEED)) {
                        	isName = true;
                        }
                        if(currentTag.equals("yt:userId")) {
                        	isUserId = true;
                        }
                        if(currentTag.equals(ChartData.LINK_KEY) && xmlPull.getAttributeValue(null, ChartData.REL_KEY).equals(ChartData.SELF_REL)) {
                        	xmlPull.getAttributeValue(null, ChartData.HREF_KEY);
                        }
                        if (currentTag.equals(ChartData.THUMBNAIL_KEY) && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
                        		&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
                        	thumbnailS = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
                        }
                        if(currentTag.equals("yt:hd")) {
                        	hdTag = "hd";
                        }
                        if(currentTag.equals("yt:videoid")) {
                        	isVideoId = true;
                        }
                        if(currentTag.equals("yt:playlistId")) {
                        	isPlaylistId = true;
                        }
                        if(currentTag.equals(ChartData.MEDIA_CREDIT_TAG)) {
                        	displayNameStr = xmlPull.getAttributeValue(null, "yt:display");
                        }
                        if(currentTag.equals("yt:uploaderId")) {
                        	isUploader = true;
                        }
                        if(currentTag.equals("yt:favoriteId")) {
                        	isFavoriteId = true;
                        }
                    break;
                case XmlPullParser.END_TAG:
                    currentTag = xmlPull.getName();
                    
                    if(currentTag.equals(ChartData.ENTRY_KEY)) {
                    	box.setTitle("http://gdata.youtube.com/feeds/api/videos/" + videoIdStr);
                    	ToastHelper.logWarn("response", "videoId : " + videoIdStr);
                    	if(!videoIdStr.equals("")) {
                    		box.setEmbedUrl(videoIdStr);
                    	} else {
                    		box.setEmbedUrl(playlistIdStr);
                    	}
                    	box.setContentId(titleStr);
                    	box.setViewCount(VideoUtils.formatCount(viewCountStr));
                    	// As in loadV2Feed, one second is taken off the duration before
                    	// formatting; a missing duration throws, and the call returns false.
                    	box.setThumbnailUrl(VideoUtils.formatDuration(String.valueOf(Integer.parseInt(durationStr) - 1)));
                    	String published = uploadDateStr.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
                    	ToastHelper.logWarn("999", "published : " + uploadDateStr + "//" + published);
                    	box.setUploader(published);
                    	// The compacted time goes into both uploader and subtitle.
                    	box.setSubtitle(published);
                    	box.setQuality("YouTube");
                    	// This search does not read yt:state, so the state slots get the fixed
                    	// values done and an empty keyword.
                    	box.setDate("done");
                    	box.setKeyword("");
                    	box.setPlayTime(thumbnailS);
                    	box.setSummary(hdTag);
                    	box.setExtraA(descriptionStr);
                    	box.setExtraD(numLikesStr);
                    	box.setExtraE(numDislikesStr);
                    	// The uploader id wins over the user id, and the credit display name over
                    	// the author name, whenever they are non-empty.
                    	if(uploaderStr != null && !uploaderStr.equals("")) {
                    		box.setTags(uploaderStr);
                    	} else {
                    		box.setTags(userIdStr);
                    	}
                    	box.setExtraO(mediaStr);
                    	box.setExtraR(totalResultsStr);
                    	box.setExtraS(displayNameStr);
                    	if(displayNameStr != null && !displayNameStr.equals("")) {
                    		box.setSourceUrl(displayNameStr);
                    	} else {
                    		box.setSourceUrl(nameStr);
                    	}
                    	box.setExtraT(idStr);
                    	box.setExtraU(favoriteIdStr);
                    	
                    	isCount = false;
                    	isUploader = false;
                    	titleStr = "";
                    	uploadDateStr = "";
                    	viewCountStr = "0";
                    	durationStr = "0";
                    	descriptionStr = "";
                    	numLikesStr = "0";
                    	numDislikesStr = "0";
                    	nameStr = "";
                    	thumbnailS = "";
                    	hdTag = "";
                    	mediaStr = "dont";
                    	totalResultsStr = "0";
                    	displayNameStr = "";
                    	idStr = "";
                    	favoriteIdStr = "";
                    	isVideoId = false;
                    	isDescription = false;
                    	isPublished = false;
                    	isTitle = false;
                    	isPlaylistId = false;
                    	isUserId = false;
                    	isName = false;
                    	playlistIdStr = "";
                    	userIdStr = "";
                    	videoIdStr = "";
                    	// Stops the loop after this first entry.
                    	isBreak = true;
                    	uploaderStr = "";
                    }
                    break;
                case XmlPullParser.TEXT:
                	if(isFavoriteId) {
                		favoriteIdStr = xmlPull.getText();
                		isFavoriteId = false;
                	}
                	if(isId) {
                		idStr = xmlPull.getText();
                		isId = false;
                	}
                	if(isCount) {
                		totalResultsStr = xmlPull.getText();
                		isCount = false;
                	}
                	if(isPublished) {
                		uploadDateStr = xmlPull.getText();
                		isPublished = false;
                	}
                	if(isTitle) {
                		titleStr = xmlPull.getText();
                		isTitle = false;
                	}
                	if(isDescription) {
                		descriptionStr = xmlPull.getText();
                		isDescription = false;
                	}
                	if(isName) {
                		nameStr = xmlPull.getText();
                		isName = false;
                	}
                	if(isUserId) {
                		userIdStr = xmlPull.getText();
                		isUserId = false;
                	}
                	if(isVideoId) {
                		videoIdStr = xmlPull.getText();
                		isVideoId = false;
                	}
                	if(isPlaylistId) {
                		playlistIdStr = xmlPull.getText();
                		isPlaylistId = false;
                	}
                	if(isUploader) {
                		uploaderStr = xmlPull.getText();
                		isUploader = false;
                	}
                	break;
                default:
                    break;
            }
            eventType = xmlPull.next();
        }
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
    finally
    {
        VideoUtils.closeQuietly(in);
    }
    
		// Stored only after the document was read without an exception.
		setBox(box);
		return true;
	}
	
	
	/**
	 * Runs a one-result keyword search and stores a VideoItem titled s. It uses the
	 * openSearch:totalResults text as view count and the last thumbnail whose height and width
	 * both exceed FEED_LIMIT. The item is filled when the feed element closes, so a search without
	 * hits still yields an item with an empty thumbnail and the count read. Any exception is
	 * printed and returns false without touching item.
	 */
	public boolean loadKeywordItem(String s) {
		boolean returnVal = true;
    	VideoItem vitem = new VideoItem();
    	
    	String totalResultsTag = "openSearch:totalResults";
        String totalResults = "0";
        boolean isCount = false;
    	
        // Holds the tag name feed, whose closing tag triggers the write.
        String isTitle = "feed";
        String thumbnailUrl = "";
    	try
        {
            String querString = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(s.toString(), "utf-8") + "&start-index=1&max-results=1";
        	URL feedURL = new URL(querString);
            XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser(); 
            xmlPull.setInput(feedURL.openStream(), null); 
        	
            String currentTag = null;
            int eventType = xmlPull.getEventType();
        	
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentTag = xmlPull.getName();
                        if (currentTag.equals(ChartData.THUMBNAIL_KEY)
                        		&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
	                        	&& Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
	                        thumbnailUrl = xmlPull.getAttributeValue(null, ChartData.URL_KEY);                       		
                        }
                        if (currentTag.equals("id")) {
                        }
                        if(currentTag.equals(totalResultsTag)) {
                        	isCount = true;
                        }
                    	break;
                    case XmlPullParser.END_TAG:
	                    currentTag = xmlPull.getName(); 
                        if(currentTag.equals(isTitle)) {
                        	vitem.setTitle(s);
                        	vitem.setThumbnailUrl(thumbnailUrl);
                        	vitem.setViewCount(totalResults);
                        }
                        break;
                    case XmlPullParser.TEXT:
                    	if (isCount) {
                    		totalResults = xmlPull.getText();
                    		isCount = false;
                        }
                    	break;
                    default:
                    	break;
                }
                eventType = xmlPull.next();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
        // Reached only after a clean parse.
        setItem(vitem);
        
    	return returnVal;
	}


	/**
	 * Holds the loadFeedsForItems result, or an empty list after loadSelectedFeed.
	 */
	public ArrayList getItems() {
		return items;
	}


	/**
	 * Null until loadSearchResults succeeds or setBox is called.
	 */
	public ContentsDataBox getBox() {
		return box;
	}


	public VideoItem getItem() {
		return item;
	}


	public VideoItem getSelectedItem() {
		return selectedItem;
	}


	public VideoItem getCurrentItem() {
		return currentItem;
	}


	public void setSelectedItem(VideoItem selectedItem) {
		this.selectedItem = selectedItem;
	}


	public void setItems(ArrayList items) {
		this.items = items;
	}


	public void setQueryItems(ArrayList queryItems) {
		this.queryItems = queryItems;
	}


	/**
	 * Text, "0" by default.
	 */
	public String getTotalCount() {
		return totalCount;
	}


	/**
	 * Throws if no list load has run, since boxes is then null, or if the last load produced no
	 * entries.
	 */
	public ContentsDataBox getFirstBox() {
		return (ContentsDataBox) boxes.get(0);
	}


	/**
	 * Meaningful only after loadV2Feed or loadFeedWithStatus.
	 */
	public boolean isConnected() {
		return connected;
	}


	public int getStatus() {
		return status;
	}


	/**
	 * Fetches one feed and parses every entry like loadV2Feed, adding entry id, favorite id and
	 * uploader id. It reports the outcome through status, connected and totalCount as well as the
	 * return value. The three fields are reset first, so a caller can tell this run's result apart
	 * from an earlier one. An errors element anywhere in the document lets parsing finish but
	 * makes the call return false, with status 20 and connected true.
	 */
	public boolean loadFeedWithStatus(String query, Context m) {
		boxes = new ArrayList();
   		ToastHelper.logWarn("run","V2 : "+query);
   		this.setStatus(0);
   		this.setTotalCount("0");
   		this.setConnected(false);
   		boolean errorFound;
   		HttpURLConnection conn = null;
   		try {
   			conn = (HttpURLConnection) new URL(query).openConnection();
           conn.setConnectTimeout(5000);
           conn.setReadTimeout(5000);
           
           XmlPullParser xmlPull = XmlPullParserFactory.newInstance().newPullParser();
           // The stream is opened before the code check. For codes of 400 and above,
           // HttpURLConnection throws here, so those answers end in the IOException path with
           // status 12; the check below only sees answers whose stream opened.
           xmlPull.setInput(conn.getInputStream(), null);
           
           int eventType = xmlPull.getEventType();
           
           if(conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
        	   this.setStatus(11);
        	   this.setConnected(false);
        	   return false;
           }
           this.setConnected(true);
           
           boolean uploadDateB = false;
           boolean totalResultsB = false;
           boolean nameB = false;
           boolean uB = false;
           boolean stateB = false;
           boolean uploaderB = false;
           boolean idB = false;
           boolean favoriteB = false;
           String videoIdS2 = "";
           String titleS = "";
           String uploadDateS = "";
           String viewCountS = "0";
           String playS = "0";
           String variableS = "";
           String likesS = "0";
           String dislikesS = "0";
           String nameS = "";
           String userIdS = "";
           String stateS = "done";
           String stateS2 = "";
           String thumbS = "";
           String ff = "";
           String mediaS = "dont";
           String totalResultsS = "0";
           String idS = "";
           String favoriteIdS = "";
           String creditS2 = "";
           String uploaderS = "";
           errorFound = false;
           String playlistS2 = "";
           boolean playlistB2 = false;
           boolean videoIdB2 = false;
           boolean variableB = false;
           boolean titleB = false;
           int depth = 0;
           
           while (eventType != XmlPullParser.END_DOCUMENT) {
               switch (eventType) {
               case XmlPullParser.START_TAG:
            	   // The break only skips the rest of this start tag; parsing goes on, and the
            	   // entries still reach boxes.
            	   if(xmlPull.getName().equals("errors")) {
            		   errorFound = true;
            		   break;
            	   }
            	   // a state flag only applies at the depth it was found
            	   if(depth != xmlPull.getDepth()) {
            		   stateB = false;
            	   }
            	   depth = xmlPull.getDepth();
            	   if(xmlPull.getName().equals("id")) {
            		   idB = true;
            	   }
            	   if(xmlPull.getName().equals("openSearch:totalResults"))  {
            		   totalResultsB = true;
            	   }
            	   if(xmlPull.getName().equals("media:content")) {
            		   mediaS = "";
            	   }
            	   if(xmlPull.getName().equals("media:description")) {
            		   variableB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.PUBLISHED_KEY)) {
            		   uploadDateB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.TITLE_KEY_FEED)) {
            		   titleB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.STATISTICS_KEY)) {
            		   viewCountS = xmlPull.getAttributeValue(null, ChartData.VIEW_COUNT_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.DURATION_KEY)) {
            		   playS = xmlPull.getAttributeValue(null, ChartData.SECONDS_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.YT_RATING_TAG)) {
            		   likesS = xmlPull.getAttributeValue(null, ChartData.NUM_LIKES_KEY);
            		   dislikesS = xmlPull.getAttributeValue(null, ChartData.NUM_DISLIKES_KEY);
            	   }
            	   if(xmlPull.getName().equals(ChartData.NAME_KEY_FEED)) {
            		   nameB = true;
            	   }
            	   if(xmlPull.getName().equals("yt:userId")) {
            		   uB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.LINK_KEY) && xmlPull.getAttributeValue(null, ChartData.REL_KEY).equals(ChartData.SELF_REL)) {
            		   xmlPull.getAttributeValue(null, ChartData.HREF_KEY);
            	   }
            	   if(xmlPull.getName().equals("yt:state")) {
            		   stateS2 = new StringBuilder(String.valueOf(xmlPull.getAttributeValue(null,"name"))).append(" ")
            				   .append(xmlPull.getAttributeValue(null,"reasonCode")).toString();
            		   stateS = "";
            		   stateB = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.THUMBNAIL_KEY)
            			   && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.HEIGHT_KEY)) > ChartData.FEED_LIMIT 
            			   && Integer.valueOf(xmlPull.getAttributeValue(null, ChartData.WIDTH_KEY)) > ChartData.FEED_LIMIT) {
            		   thumbS = xmlPull.getAttributeValue(null, ChartData.URL_KEY);
            	   }
            	   if(xmlPull.getName().equals("yt:hd")) {
            		   ff = "hd";
            	   }
            	   if(xmlPull.getName().equals("yt:videoid")) {
            		   videoIdB2 = true;
            	   }
            	   if(xmlPull.getName().equals("yt:playlistId")) {
            		   playlistB2 = true;
            	   }
            	   if(xmlPull.getName().equals(ChartData.MEDIA_CREDIT_TAG)) {
            		   creditS2 = xmlPull.getAttributeValue(null, "yt:display");
            	   }
            	   if(xmlPull.getName().equals("yt:uploaderId")) {
            		   uploaderB = true;
            	   }
            	   if(xmlPull.getName().equals("yt:favoriteId")) {
            		   favoriteB = true;
            	   }
               	break;
               
               case XmlPullParser.END_TAG:
            	   // Only a positive count is stored. Because totalResultsS returns to "0" after
            	   // each entry, later closing tags cannot overwrite a count of 57 with 0. A
            	   // non-numeric total throws NumberFormatException, which neither catch handles,
            	   // leaving status at 0.
            	   if(Integer.valueOf(totalResultsS) > 0) {
            		   this.setTotalCount(totalResultsS);
            	   }
            	   if(xmlPull.getName().equals(ChartData.ENTRY_KEY)) {
            		   ContentsDataBox tempBox8 = new ContentsDataBox();
            		   tempBox8.setTitle("http://gdata.youtube.com/feeds/api/videos/"+videoIdS2);
            		   ToastHelper.logWarn("response","videoId : "+videoIdS2);
            		   if(!videoIdS2.equals("")) {
            			   tempBox8.setEmbedUrl(videoIdS2);
            		   } else {
            			   tempBox8.setEmbedUrl(playlistS2);
            		   }
            		   tempBox8.setContentId(titleS);
            		   tempBox8.setViewCount(VideoUtils.formatCount(viewCountS));
            		   // A duration of 125 is formatted as 124. A missing duration throws, and
            		   // since that is neither an IOException nor a parse error, it escapes the
            		   // method.
            		   tempBox8.setThumbnailUrl(VideoUtils.formatDuration(String.valueOf(Integer.parseInt(playS) - 1)));
            		   String published = uploadDateS.substring(0,19).replaceAll("-","").replaceAll(":","").replaceAll("T","");
            		   ToastHelper.logWarn("999","published : "+ uploadDateS+"//"+published);
            		   tempBox8.setUploader(published);
            		   tempBox8.setSubtitle(published);
            		   tempBox8.setQuality("YouTube");
            		   tempBox8.setDate(stateS);
            		   tempBox8.setKeyword(stateS2);
            		   tempBox8.setPlayTime(thumbS);
            		   tempBox8.setSummary(ff);
            		   tempBox8.setExtraA(variableS);
            		   tempBox8.setExtraD(likesS);
            		   tempBox8.setExtraE(dislikesS);
            		   // Prefers the uploader id, then the user id; the source slot prefers the
            		   // credit display name, then the author name.
            		   if(uploaderS != null && !uploaderS.equals("")) {
            			   tempBox8.setTags(uploaderS);
            		   } else {
            			   tempBox8.setTags(userIdS);
            		   }
            		   tempBox8.setExtraO(mediaS);
            		   tempBox8.setExtraR(totalResultsS);
            		   tempBox8.setExtraS(creditS2);
            		   if(creditS2 != null && !creditS2.equals("")) {
            			   tempBox8.setSourceUrl(creditS2);
            		   } else {
            			   tempBox8.setSourceUrl(nameS);
            		   }
            		   tempBox8.setExtraT(idS);
            		   tempBox8.setExtraU(favoriteIdS);
            		   boxes.add(tempBox8);
            		   
            		   uploadDateB = false;
            		   totalResultsB = false;
            		   nameB = false;
            		   uB = false;
            		   stateB = false;
            		   uploaderB = false;
            		   videoIdS2 = "";
            		   titleS = "";
            		   uploadDateS = "";
            		   viewCountS = "0";
            		   playS = "0";
            		   variableS = "";
            		   likesS = "0";
            		   dislikesS = "0";
            		   nameS = "";
            		   userIdS = "";
            		   stateS = "done";
            		   stateS2 = "";
            		   thumbS = "";
            		   ff = "";
            		   mediaS = "dont";
            		   totalResultsS = "0";
            		   creditS2 = "";
            		   idS = "";
            		   favoriteIdS = "";
            		   titleB = false;
            		   variableB = false;
            		   videoIdB2 = false;
            		   playlistB2 = false;
            		   playlistS2 = "";
            		   uploaderS = "";
            	   }
            	   break;
            	   
               case XmlPullParser.TEXT:
            	   if(favoriteB) {
            		   favoriteIdS = xmlPull.getText();
            		   favoriteB = false;
            	   }
            	   if(idB) {
            		   idS = xmlPull.getText();
            		   idB = false;
            	   }
            	   if(totalResultsB) {
            		   totalResultsS = xmlPull.getText();
            		   totalResultsB = false;
            	   }
            	   if(uploadDateB) {
            		   uploadDateS = xmlPull.getText();
            		   uploadDateB = false;
            	   }
            	   if(titleB) {
            		   titleS = xmlPull.getText();
            		   titleB = false;
            	   }
            	   if(variableB) {
            		   variableS = xmlPull.getText();
            		   variableB = false;
            	   }
            	   if(nameB) {
            		   nameS = xmlPull.getText();
            		   nameB = false;
            	   }
            	   if(uB) {
            		   userIdS = xmlPull.getText();
            		   uB = false;
            	   }
            	   if(stateB) {
            		   stateS = "("+xmlPull.getText()+")";
            		   stateB = false;
            	   }
            	   if(videoIdB2) {
            		   videoIdS2 = xmlPull.getText();
            		   videoIdB2 = false;
            	   }
            	   if(playlistB2) {
            		   playlistS2 = xmlPull.getText();
            		   playlistB2 = false;
            	   }
            	   if(uploaderB) {
            		   uploaderS = xmlPull.getText();
            		   uploaderB = false;
            	   }
            	   break;
               default:
            	   break;
               }
               
               eventType = xmlPull.next();
           }
            
       }catch(IOException e) {
      	 // 12 marks an IOException; boxes keeps the entries already parsed.
      	 this.setStatus(12);
      	e.printStackTrace();
      	this.setConnected(false);
    	 return false;
       }catch (XmlPullParserException e) {
      	 // 13 marks malformed XML; boxes keeps the entries already parsed.
      	 this.setStatus(13);
      	 e.printStackTrace();
      	 this.setConnected(false);
    	 return false;
       } finally {
      	 if (conn != null) {
      		 conn.disconnect();
      	 }
       }
		
   	// Checked after the finally block has disconnected; the boxes parsed are still in the field,
   	// though setBoxList is not reached.
   	if (errorFound) {
       	this.setStatus(20);
       	this.setConnected(true);
       	return false;
   	}
   	// Success restores the starting status 1.
   	this.setStatus(1);
	setBoxList(boxes);
	return true;
	}


	/**
	 * Reads the same field as getBoxes.
	 */
	public ArrayList getBoxList() {
		return boxes;
	}


}
