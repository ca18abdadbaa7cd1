/*
 * Signs HTTP GET requests to the Vimeo REST API with a Signpost OAuth consumer, reads the response
 * body and turns the JSON into video records. Each fetching method goes through fetchBody and then
 * either extractVideos, which rebuilds the videos list read back by getVideos, or its own parsing
 * that stores one VideoItem as the category. Outcomes are reported as integer codes, booleans or
 * the errored flag. Results live in fields, so each call replaces what the previous one left.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;

import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.data.VideoItem;

import etc.tools.JsonParser;
import etc.tools.ToastHelper;
import etc.tools.ToolException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VimeoClient {

	private Context context;
	/**
	 * Shared by every request: fetchBody signs each connection with it and the fetchAuthorized
	 * methods change its token, so a token set once applies to all later calls on this instance.
	 */
	private OAuthConsumer oauthSigner;
	/**
	 * videos is replaced by each extractVideos call and read through getVideos; extraVideos is
	 * only set and read by its accessors.
	 */
	private ArrayList videos, extraVideos;
	/**
	 * Static, so one flag is shared by every VimeoClient; loadSearchResults and loadFirstVideo
	 * clear it on entry and set it on failure.
	 */
	public static boolean errored = false;
	/**
	 * Single item built by loadSearchResults or loadFirstVideo, overwritten on each successful
	 * call.
	 */
	private VideoItem category;
	
	private final String keyErr = "err";
	private final String keyVideo = "video";
	private final String keyVideos = "videos";
	private final String keyOwner = "owner";
	private final String keyThumbnails = "thumbnails";
	private final String keyContent = "_content";
	private final String keyUrls = "urls";
	private final String keyId = "id";
	private final String keyTitle = "title";
	private final String keyPlays = "number_of_plays";

	private final String keyUrl = "url";
	private final String keyDisplayName = "display_name";
	private final String keyThumbnail = "thumbnail";
	
	private final String keyDuration = "duration";
	private final String keyUploadDate = "upload_date";
	private final String keyDescription = "description";
	private final String keyTotal = "total";
	private final String keyIsHd = "is_hd";	
	private final String keyLikes = "number_of_likes";
	
	public VimeoClient(Context context) {
		this.context = context;
		oauthSigner = new DefaultOAuthConsumer("YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET");
	}
	
	// Returns "--" when signing the request fails and null when connecting fails
    String fetchBody(String url) throws IOException {
    	URL urlURL = new URL(url); 
    	HttpURLConnection connection = (HttpURLConnection) urlURL.openConnection();
    	
    	// Both limits are ten seconds; a connect timeout lands in the IOException branch below and
    	// returns null, while a read timeout is thrown out of extractFeed to the caller.
    	connection.setConnectTimeout(10*1000);	
    	connection.setReadTimeout(10*1000);
    	
        try {
			// Signing sets request properties, which HttpURLConnection accepts only before
			// connect(), so this order is required.
			oauthSigner.sign(connection);
			
			connection.connect();
		} catch (OAuthMessageSignerException e) {
			e.printStackTrace();
			return "--";
		} catch (OAuthExpectationFailedException e) {
			e.printStackTrace();
			return "--";
		} catch (OAuthCommunicationException e) {
			e.printStackTrace();
			return "--";
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	
    	// disconnect runs in finally so the connection is released even when reading the body
    	// throws.
    	try {
    		return extractFeed(connection);
    	} finally {
    		connection.disconnect();
    	}
	}

    /**
     * readLine drops line breaks, so a multi-line body is joined into one line, which JSON parsing
     * tolerates. getInputStream throws IOException for HTTP error statuses, and it reaches
     * fetchBody's caller.
     */
    private String extractFeed(HttpURLConnection conn) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        StringBuilder json = new StringBuilder();
        try {
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                json.append(line);
            }
        } finally {
            br.close();
        }

        return json.toString();
    }
	
    /**
     * keyMethod "infoMethod" reads the top-level video array; any other value reads videos.video.
     * Returns false on an err object or a parse error.
     */
    private boolean extractVideos(String body, String keyMethod) {
		JSONObject object;
		JSONArray lst, thumb;
		lst = null;
		// The list is replaced before parsing, so after a failure getVideos returns the items
		// added before the error, or an empty list.
		videos = new ArrayList();
		
		try {
			object = JsonParser.toJsonObject(body);
			ToastHelper.logWarn("999",  "extractVimeoData - pppp");
			
			// An err object stops parsing: its expl text is logged and false is returned with
			// videos left empty.
			if(object.has(keyErr) && object.getJSONObject(keyErr) != null) {
				ToastHelper.logDebug("999", "err - extractVimeoData - e99");
				ToastHelper.logDebug("999", "err - extractVimeoData - e99_detail : " + object.getJSONObject(keyErr).getString("expl"));
				ToastHelper.logDebug("999", "err - extractVimeoData - e99_detail : 인증과정은 거쳤으나 오류가 생긴 경우 (파라메터가 잘못된다거나...ex : timestamp");
				return false;
			}
			
			if(keyMethod.equals("infoMethod"))
				lst = object.getJSONArray(keyVideo);
			else
				lst = object.getJSONObject(keyVideos).getJSONArray(keyVideo);
			
			for(int i=0; i<lst.length(); i++) {
				JSONObject jo = lst.getJSONObject(i);
				ContentsDataBox vi = new ContentsDataBox();
				
				// Index 2 is read, so each video needs at least three thumbnails; fewer throws
				// JSONException and the whole page fails.
				thumb = jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail);
				// Values go into the ContentsDataBox setters exactly as paired below, e.g. the
				// thumbnail content into play time, the first urls entry into title and the
				// formatted duration into thumbnail URL; readers of these items must use the same
				// pairing.
				vi.setPlayTime(thumb.getJSONObject(2).getString(keyContent));
				vi.setContentId(jo.getString(keyTitle));
				vi.setSourceUrl(jo.getJSONObject(keyOwner).getString(keyDisplayName));
				vi.setTitle(jo.getJSONObject(keyUrls).getJSONArray(keyUrl).getJSONObject(0).getString(keyContent)); //url
				vi.setThumbnailUrl(VideoUtils.formatDuration(jo.getString(keyDuration)));
				
				VideoUtils.convertDate(jo.getString(keyUploadDate));
				// Colons, spaces and hyphens are stripped, e.g. "12-34 56:78" becomes "12345678".
				String uploadDate = jo.getString(keyUploadDate).replaceAll(":", "").replaceAll(" ", "").replaceAll("-", "");
				ToastHelper.logWarn("999",  "published : " + jo.getString(keyUploadDate) + "//" + uploadDate);
				vi.setUploader(uploadDate);
				vi.setEmbedUrl(jo.getString(keyId));
				vi.setViewCount(VideoUtils.formatCount(jo.getString(keyPlays)));
				vi.setExtraA(jo.getString(keyDescription));
				vi.setQuality("Vimeo");
				// is_hd is compared as the string "1"; any other value gives an empty summary.
				vi.setSummary(jo.getString(keyIsHd).equals("1") ? "hd" : "");
				
				vi.setExtraD(jo.getString(keyLikes));
				videos.add(vi);
			}
			setVideos(videos);
			return true;
		} catch (JSONException e) {
			ToastHelper.logDebug("999", "err - extractVimeoData - e1");
			e.printStackTrace();
		} catch (ToolException e) {
			ToastHelper.logDebug("999", "err - extractVimeoData - e2");
			e.printStackTrace();
		}
		
		return false;
    }
    
	/**
	 * Appends "&page=" and pageNum, e.g. page 3 adds "&page=3". Returns 104 for a null body, 10001
	 * for an empty one, 100 once a body was parsed whatever extractVideos reports, and 101 when an
	 * exception is caught.
	 */
	public int loadSearchPage(String SearchUrl, int pageNum) {
		    String body = null;
		    
		try {
			ToastHelper.logWarn("999",  "ssssp1");
			ToastHelper.logWarn("999",  "ssssp2");
			String test = "&page="+pageNum;
			body = fetchBody(SearchUrl + test);
			if(body == null) return 104;
			ToastHelper.logWarn("startCategoryData", "response : " + body);
			
			if(body.equals("")) return 10001;
			ToastHelper.logWarn("999",  "ssssp3");
			extractVideos(body, "vimeo.videos.search");
			return 100;
		} catch (org.a.b.c.f e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 101;
	}
    
	/**
	 * Query and page are URL-encoded while strMe is appended as given; for "cat videos" on page 2
	 * the URL ends "query=cat+videos&page=2" plus strMe. Returns 100 on a parsed result, 10001 for
	 * an empty body, "--" or a failed parse, and 101 for a null body or a caught exception.
	 */
	public int searchVideos(String search, int pageNum, String strMe) {
        String body = null;
        
        try {
        	ToastHelper.logError("adapter", "vimeo startJsonData");
            String tmpURL = "https://vimeo.com/api/rest/v2?format=json&full_response=1&per_page=20&method=vimeo.videos.search&query="+URLEncoder.encode(search, "utf-8")+"&page="+URLEncoder.encode(String.valueOf(pageNum),"utf-8")+strMe;
            
            body = fetchBody(tmpURL);
            
            ToastHelper.logWarn("qudans", "------------------------------------");
            ToastHelper.logWarn("qudans", body);
            
            if(body != null) {
            	if(body != null && body.equals("")) {
            		return 10001;
            	} else if(body != null && body.equals("--")) {
            		return 10001;
            	} else {
            		if(extractVideos(body,"vimeo.videos.search") == false) {
            			ToastHelper.logDebug("kkt", "extractVimeoData result error");
            			return 10001;
            		}
            		return 100;
            	}
            }
		} catch (org.a.b.c.f e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 101;
	}
	
	/**
	 * The token is set on the shared signer before fetching. Parsed items land in videos through
	 * extractVideos and the method returns null, so results are read with getVideos.
	 */
	public ArrayList fetchAuthorized(String url, String rauth) {
		try {
			ToastHelper.logWarn("response",  "237");
			oauthSigner.setTokenWithSecret(rauth, "YOUR_TOKEN_SECRET"); // pass the request token and its secret
			ToastHelper.logWarn("response",  "241");
			
			String response = fetchBody(url);
			ToastHelper.logWarn("response",  "244");
			ToastHelper.logWarn("response",  response);
			ToastHelper.logWarn("response",  "247");
			
			if(response != null) {
				ToastHelper.logWarn("response",  "251");
				extractVideos(response, "");
				ToastHelper.logWarn("response",  "254");
			}
		} catch (IOException e) {
			e.printStackTrace();
			ToastHelper.logDebug("response", e.toString());
		}
		
		return null;
	}
	
	/**
	 * Same flow as fetchAuthorized with the token secret taken from s; returns null and leaves the
	 * parsed list in videos.
	 */
	public ArrayList fetchAuthorizedVideos(String url, String rauth, String s) {
		try {
			oauthSigner.setTokenWithSecret(rauth, s); // pass the request token and its secret
		
			String response = fetchBody(url);
			ToastHelper.logWarn("response", response);
			if(response != null)
				extractVideos(response, "");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Returns the videos field after parsing, which holds whatever extractVideos built even if it
	 * stopped early; null when no body arrived or an IOException was caught.
	 */
	public ArrayList fetchAuthorizedList(String url, String rauth, String s) {
		ArrayList list = null;
		
		try {
			oauthSigner.setTokenWithSecret(rauth, s); // pass the request token and its secret
			String response = fetchBody(url);
			
			ToastHelper.logWarn("response", response);
			if(response != null) {
				extractVideos(response, "");
				list = getVideos();
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * Returns true whenever a non-null body arrived, including "--", without checking the parse
	 * result.
	 */
	public boolean fetchVideoInfo(String strUrl) {
		String response = null;
		try {
			response = fetchBody(strUrl);
			
			if(response != null) {
				extractVideos(response, "infoMethod");
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * Takes the full URL from the caller and appends only the URL-encoded page. Returns 100 once a
	 * body is parsed, without checking extractVideos's result.
	 */
	public int loadPage(String SearchUrl, int pageNum, String Me) {
        String body = null;
        
        try {
            String tmpURL = SearchUrl+"&page="+URLEncoder.encode(String.valueOf(pageNum),"utf-8");
            
            body = fetchBody(tmpURL);
            
            if(body != null) {
            	if(body != null && body.equals("")) {
            		return 10001;
            	} else if(body != null && body.equals("--")) {
            		return 10001;
            	} else {
            		extractVideos(body,"vimeo.videos.search");	
                    return 100;
            	}
            }
		} catch (org.a.b.c.f e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		return 101;
	}
    
   
	public VideoItem getCategory() { return category; }
	public void setCategory(VideoItem category) { this.category = category; }
	public void setVideos(ArrayList videos) { this.videos = videos; }
	
	/**
	 * Reads the static flag, so it reflects the last failure of any VimeoClient.
	 */
	public boolean isErrored() { return errored; }

	/**
	 * Builds one item whose thumbnail comes from the first related video, keeping v's title, view
	 * count and author, with v's thumbnail URL stored as the upload date.
	 */
	public VideoItem findRelatedCategory(VideoItem v) {
		String catKey = "";
		
		// Names and keys are matched by position; the last match wins, and with no match catKey
		// stays empty so the URL ends with "category=".
		for(int i=0 ; i<FeedCatalog.vimeoCategoryNames.length ; i++) {
			if(v.getTitle().equals(FeedCatalog.vimeoCategoryNames[i]))
				catKey = FeedCatalog.vimeoCategoryKeys[i];
		}
		
		String tmpURL = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category=" + catKey;
		String body = "";
		
		try {
			body = fetchBody(tmpURL);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		JSONObject object;
		JSONArray lst, thumb;
		lst = null;
		
		VideoItem video = new VideoItem();
		try {
			object = JsonParser.toJsonObject(body);
		
			if(object.has(keyErr) && object.getJSONObject(keyErr) != null) {
				ToastHelper.logDebug("999", "err3 - extractVimeoData - e99");
				ToastHelper.logDebug("999", "err3 - extractVimeoData - e99_detail : " + object.getJSONObject(keyErr).getString("expl"));
				return null;
			}

			lst = object.getJSONObject(keyVideos).getJSONArray(keyVideo);
			// Runs once, so only the first related video is read; an empty array makes
			// getJSONObject(0) throw and null is returned.
			for(int i=0; i<1; i++) {
				JSONObject jo = lst.getJSONObject(i);
				
				thumb = jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail);
				ToastHelper.logDebug("999", "xxxvt : " + thumb.getJSONObject(2).getString(keyContent));
				
				video.setThumbnailUrl(jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail).getJSONObject(2).getString(keyContent));
				video.setTitle(v.getTitle());
				video.setViewCount(v.getViewCount());
				video.setAuthor(v.getAuthor());
				video.setUploadDate(v.getThumbnailUrl());
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		} catch (ToolException e) {
			e.printStackTrace();
			return null;
		}
		
		// Returns null for an err response or a parse exception.
		return video;
	}

	public void setExtraVideos(ArrayList videos) {
		this.extraVideos = videos;
	}

	/**
	 * Builds the category item from the first video's third thumbnail, with title as both title
	 * and author and videos.total as the view count. errored is set only on a JSONException.
	 */
	public boolean loadSearchResults(String jsonUrl, String title) {
		errored = false;
		ToastHelper.logWarn("4", "297 VIMEO : " + jsonUrl + " ?? " + title);
		
		JsonLoader loader = new JsonLoader(this);
		JSONObject object = loader.fetchJson(jsonUrl);
		JSONArray lst, thumb;
		ToastHelper.logWarn("44-JOBJ", object.toString());
		
    	try {
			JSONObject vid = object.getJSONObject(keyVideos);
			VideoItem vi;
			String viewCount = vid.getString(keyTotal); 
			lst = vid.getJSONArray(keyVideo);
			boolean err = false;
			// Only index 0 is read; an empty video array throws JSONException, which sets errored
			// and returns false.
			for(int i=0; i<1; i++) {
				JSONObject jo = lst.getJSONObject(i);
				
				if(jo == null) { ToastHelper.logDebug("999", "json error - no obj"); err = true; break; }	
				
				thumb = jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail);
				ToastHelper.logWarn("4", "3xx-A-2-2 : " + thumb.getJSONObject(2).getString(keyContent));
				ToastHelper.logWarn("4", "3xx-A-2-3 : " + viewCount);
				ToastHelper.logWarn("4", "3xx-A-2-4 : " + title);
				
				vi = new VideoItem();
				vi.setThumbnailUrl(jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail).getJSONObject(2).getString(keyContent));
				vi.setTitle(title);
				vi.setAuthor(title);
				vi.setViewCount(viewCount);
				setCategory(vi);
			}
			
			if (err) {
				return false;
			}
			return true;
		} catch (JSONException e) {
			ToastHelper.logDebug("4", " 340 : err : " + e.toString());
			e.printStackTrace();
			errored = true;
		}	 
		return false;
	}
	public ArrayList getVideos() {
		return videos;
	}

	/**
	 * Same result as loadSearchResults, but fetches with fetchBody directly and checks for an err
	 * object first. A fetch exception returns false without setting errored; an err object or a
	 * parse exception sets it.
	 */
	public boolean loadFirstVideo(String jsonUrl, String title) {
		errored = false;
		try {
			String body="";
			try{
				body = fetchBody(jsonUrl);
			}catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			
			JSONObject object = null;
			object = JsonParser.toJsonObject(body);
															
			if(object.has(keyErr) && object.getJSONObject(keyErr) != null) {
				ToastHelper.logDebug("999", "err2 - extractVimeoData - e99");
				ToastHelper.logDebug("999", "err2 - extractVimeoData - e99_detail : " + object.getJSONObject(keyErr).getString("expl"));
				errored = true;
				return false;
			}
			
			JSONObject vid = object.getJSONObject(keyVideos);
			VideoItem vi;
			String viewCount = vid.getString(keyTotal);
			JSONArray lst;
			lst = vid.getJSONArray(keyVideo);
			JSONObject jo;

			for(int i=0; i<1; i++) {				
				 jo = lst.getJSONObject(i);
				
				vi = new VideoItem();
				vi.setThumbnailUrl(jo.getJSONObject(keyThumbnails).getJSONArray(keyThumbnail).getJSONObject(2).getString(keyContent));
				vi.setTitle(title);
				vi.setAuthor(title);
				vi.setViewCount(viewCount);
				setCategory(vi);
			}
			return true;
			
		} catch (JSONException e) {
			e.printStackTrace();
			errored = true;
		} catch (ToolException e) {
			e.printStackTrace();
			errored = true;
		}	 
		
		return false;
	}

	public ArrayList getExtraVideos() {
		return extraVideos;
	}
}
