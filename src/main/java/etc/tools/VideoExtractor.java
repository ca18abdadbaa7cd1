/*
 * Fetches web pages, scrapes video stream addresses out of their script text, and copies a stream
 * into a local file. getVimeoUrl, hasHdStream, getH264Url and downloadFile all read through
 * openStream, and the first three parse the page with Jericho and close the stream once parsing
 * ends. getVideoUrl and getAvailableQualities read through HttpURLConnection instead and match the
 * shared flashvars and quality patterns through findGroup. Failures come back as null, false, 0 or
 * a sentinel string, not as exceptions.
 */
package etc.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Source;

import org.a.b.c.j;
import org.a.b.h.b.q;
import org.a.b.k.i;
import org.a.b.m_2;
import org.a.b.w;

public class VideoExtractor {

	/**
	 * Ordered from highest to lowest resolution. The index is the quality level for getVideoUrl
	 * and the key that getAvailableQualities maps to format codes.
	 */
	private static final String[] QUALITY_PATTERNS = new String[] {
			"\"hd1080URL\":\"([^\"]+)\"",
			"\"hd720URL\":\"([^\"]+)\"", 
			"\"hqURL\":\"([^\"]+)\"",
			"\"sdURL\":\"([^\"]+)\"", 
			"\"ldURL\":\"([^\"]+)\""
	};

	/**
	 * Only getH264Url sets this and nothing in this class clears it, so it keeps the last message
	 * found across calls.
	 */
	private static String errorMessage = null;

	/**
	 * Captures the body of a 'var flashvars = {...}' assignment, up to the first closing brace.
	 */
	private static final String FLASHVARS_PATTERN = "var flashvars = \\{([^\\}]+)\\}";
	
	/**
	 * Returns null on a non-200 status, a missing body or an IOException, and the caller must
	 * close the stream. Callers that wrap a null result in an InputStreamReader get an exception,
	 * which their own catch blocks turn into a failure value.
	 */
	public static InputStream openStream(String url){
		// open HTTP connections.
	    org.a.b.c.b.d httpGet = new org.a.b.c.b.d(url);
	    httpGet.a("User-Agent", "Mozilla/5.0");
	    
	    j httpClient = new q();
		i httpParameters = httpClient.getParams();
		// 10 second timeouts
		org.a.b.k.h.d(httpParameters, 10000);
		org.a.b.k.h.a(httpParameters, 10000);
		org.a.b.e.a.e.a(httpParameters, 10000L);
	    
	    w response = null;
	    InputStream is = null;
	    
		try {
			response = httpClient.execute(httpGet);
			if( response.a().b() == 200){
				m_2 entity = response.b();
		    	if(entity != null){
		    		is = entity.getContent();
		    	}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return is;
	}
	
	public static String getErrorMessage() {
		return errorMessage;
	}
	
	/**
	 * Returns the literal "network_error" when the fetch throws. It returns null when the page has
	 * no flashvars, or when no pattern from the requested index onward matches. A non-200 response
	 * leaves the buffer empty, so that case also ends in null.
	 */
	public static String getVideoUrl(String sUrl, int quality) {
		
		ToastHelper.logDebug("DAILY", "Q "+quality);
		ToastHelper.logDebug("DAILY","S "+sUrl);
		
		String htmlString = "";
		StringBuilder sb = new StringBuilder();
		try {
			URL url = new URL(sUrl);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			if (con != null) {
				try {
					con.setUseCaches(false);

					if (con.getResponseCode() == 200) {
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(con.getInputStream()));
						try {
							while (true) {
								String line = reader.readLine();
								if (line == null)
									break;
								sb.append(line + '\n');
							}
						} finally {
							reader.close();
						}
					}
				} finally {
					con.disconnect();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return "network_error";
		}

		htmlString = sb.toString();

		String resultUrl = null;

		String flashVars = findGroup(FLASHVARS_PATTERN, htmlString);
		if (flashVars == null) {
			return null;
		}

		try {
			flashVars = URLDecoder.decode(flashVars, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		// take the first available quality, starting at the requested one
		for (int i = quality; i < QUALITY_PATTERNS.length; i++) {
			// With quality 1, the loop tries hd720, hq, sd and ld in that order. A quality of 5 or
			// more skips the loop and gives null.
			resultUrl = findGroup(QUALITY_PATTERNS[i], flashVars);
			if (resultUrl != null) {
				resultUrl = resultUrl.replace("\\/", "/");
				break;
			}
		}

		ToastHelper.logDebug("kkt", "dailymoyion resultUrl : " + quality);
		ToastHelper.logDebug("kkt", "dailymoyion resultUrl : " + resultUrl);
		
		return resultUrl;
	}

	/**
	 * Builds a play_redirect address from the signature and timestamp in the page's scripts, and
	 * the last script with a signature wins. Returns null when no script has one or when anything
	 * throws.
	 */
	public static String getVimeoUrl(String cip_id, String url, String q) {
		
		try {
			InputStream is = openStream(url);
			Source parser = new Source(new InputStreamReader(is, "utf-8"));
			try {
				parser.fullSequentialParse();
			} finally {
				VideoUtils.closeQuietly(is);
			}

			String json = null;
			
			List list = parser.getAllElements("script");
			for (int i = 0; i < list.size(); i++) {
				String div = ((Element) list.get(i)).getContent().toString();
				if (div.contains("\"signature\":\"")) {
					String signature = div.split("\"signature\":\"")[1].split("\",")[0];
					String timestamp = null;
					if (div.contains("\"timestamp\":")) {
						// Keeps the text after the timestamp key up to the next quote, with commas
						// removed: '"timestamp":1234,"x"' gives '1234'.
						timestamp = div.split("\"timestamp\":")[1].split("\"")[0].replace(",", "");
					}
					
					// split never yields null pieces, so this null return comes only from a script
					// without a timestamp field.
					boolean b = (signature == null) | (timestamp == null);
					if (b)
						return null;
					else
						json = "https://player.vimeo.com/play_redirect?clip_id=" + cip_id
							+ "&sig=" + signature + "&time=" + timestamp + "&quality=" + q
							+ "&codecs=H264,VP8,VP6&type=moogaloop_local&embed_location=";

				}
			}

			return json;
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		return null;
	}
	
	/**
	 * Streams url into the cache directory as fileTitle plus '.xxx', replacing any older file.
	 * Returns false if the download is cancelled or anything throws. A cancelled copy is still
	 * flushed and sent to the media scanner, and the partial file stays in place.
	 */
	public static boolean downloadFile(Context context, String url, String uUid, boolean isDownload, String fileTitle) {
		
		MyTubeApplication myTubeApp = (MyTubeApplication) context.getApplicationContext();
		
		boolean isSuccess = true;
		FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        File file = null;
        
		try{
			String localPath = VideoUtils.getCacheDirPath(context);
			String path = localPath + fileTitle + ".xxx";

			file = new File(path);

            if (file.exists()) {  
            	file.delete();
            }
            file.createNewFile();
            
			is = VideoExtractor.openStream(url);
			bis = new BufferedInputStream(is);
	        
	        fos = new FileOutputStream(file);
	        bos = new BufferedOutputStream(fos);
	        int read;
	        byte[] buf = new byte[1024]; 
	        
	        VideoUtils.prepareDownload(context);
	        int totalLength = 0;
	        
	        isSuccess = true;
	        // read returns -1 at end of stream, which ends the loop. A null stream from openStream
	        // makes the first read throw, and the catch blocks turn that into false.
	        while((read = bis.read(buf)) > 0){
	        	// stop when the download has been cancelled
	        	if( !(Boolean) myTubeApp.getDownloadService().getRunningStates().get(uUid) ) {
	        		ToastHelper.logDebug("setApp", "// "+60+" : "+myTubeApp.getDownloadService().getRunningStates().get(uUid));
	        		isSuccess = false;
	        		break;
	        	}
	        	
	        	bos.write(buf, 0, read);
	        	totalLength += read;
	        }
	        bos.flush();
	        
	        ToastHelper.logDebug("","write sucess : "+totalLength);
	        
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  
	        		Uri.parse("file://" + path));
			context.sendBroadcast(intent);
	        
		} catch (IOException e) {
			e.printStackTrace();
			isSuccess = false;
		} catch( Exception e ) {
			isSuccess = false;
		} finally {
	        // InputStream 종료
			try {
				VideoUtils.closeQuietly(bos);
				VideoUtils.closeQuietly(fos);
				VideoUtils.closeQuietly(bis);
				VideoUtils.closeQuietly(is);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }
		
		return isSuccess;
	}
	
	/**
	 * True when the last script that contains a signature also contains '"hd":1,'. Any failure
	 * gives false.
	 */
	public static boolean hasHdStream(String cip_id, String url) {
		
		try {
			InputStream is = openStream(url);
			Source parser = new Source(new InputStreamReader(is, "utf-8"));
			try {
				parser.fullSequentialParse();
			} finally {
				VideoUtils.closeQuietly(is);
			}
			
			boolean hd = false;
			List list = parser.getAllElements("script");
			for (int i = 0; i < list.size(); i++) {
				String div = ((Element) list.get(i)).getContent().toString();
				if (div.contains("\"signature\":\"")) {
					hd = div.contains("\"hd\":1,");
				}
			}
			return hd;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns the body length of a 200 response, cast to int, so lengths above Integer.MAX_VALUE
	 * wrap. A non-200 status, a missing body or an IOException gives 0.
	 */
	public static int getContentLength(String url) {
		
	    org.a.b.c.b.d httpGet = new org.a.b.c.b.d(url);
	    httpGet.a("User-Agent", "Mozilla/5.0");        
	    j httpClient = new q();
	    w httpResponse = null;
		
		try {
			i httpParameters = httpClient.getParams();
			org.a.b.k.h.d(httpParameters, 10000);
			org.a.b.k.h.a(httpParameters, 10000);
			org.a.b.e.a.e.a(httpParameters, 10000L);
			
		    httpResponse = httpClient.execute(httpGet);
		    if( httpResponse.a().b() == 200){
				m_2 entity = httpResponse.b();
				if( entity != null ){
		            return (int)entity.getContentLength();
		        }
		    }
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	private static String findGroup(String patternStr, String source) {
		Pattern pattern = Pattern.compile(patternStr);
		Matcher matcher = pattern.matcher(source);
		if (matcher.find()) {
			return matcher.group(1);
		}
		return null;
	}
	
	/**
	 * With redirects not followed, getHeaderField sends the request and returns the Location of
	 * the first response itself. A response without Location makes new URL throw, so the result is
	 * null.
	 */
	public static String resolveRedirect(String daily) {
		String ret = null;
		try {
			URL url = new URL(daily);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("User-Agent", "Mozilla/5.0");
			conn.setInstanceFollowRedirects(false);
			ret = new URL(conn.getHeaderField("Location")).toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}

	/**
	 * Walks the script elements in order and stops at the first one that yields a URL. Within a
	 * script it prefers stream_h264_url over stream_h264_ld_url.
	 */
	public static String getH264Url(String sourceUrlString) {
		
		ToastHelper.logDebug("kkt", "sourceUrlString : "+sourceUrlString);
		
		String dUrl = null;
				
		try 
		{
			InputStream is = openStream(sourceUrlString);
			
			Source parser = new Source(new InputStreamReader(is, "utf-8"));
			try {
				parser.fullSequentialParse();
			} finally {
				VideoUtils.closeQuietly(is);
			}

			List list = parser.getAllElements("script");
			for (int i = 0; i < list.size(); i++) {
				String div = ((Element) list.get(i)).getContent().toString();
				if (div.contains("\"stream_h264_url\":\"")) {
					dUrl = div.split("\"stream_h264_url\":\"")[1].split("\"")[0]
							.replace("\\", "");
				} else if (div.contains("\"stream_h264_ld_url\":\"")) {
					dUrl = div.split("\"stream_h264_ld_url\":\"")[1].split("\"")[0]
							.replace("\\", "");
				} else {
					dUrl = null;
				}
				// Only scripts that gave no URL update errorMessage, so a later successful call
				// leaves an earlier message in place.
				if (dUrl == null && div.contains("\"message\":\"")) {
					errorMessage = div.split("\"message\":\"")[1].split("\"")[0];
				}
				if (dUrl != null) {
					break;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		ToastHelper.logDebug("kkt", "dUrl : "+dUrl);
		return dUrl;
	}
	
	/**
	 * Fetches html as a URL the same way getVideoUrl does. Returns null if the fetch throws or the
	 * page has no flashvars.
	 */
	public static ArrayList getAvailableQualities(String html) {

		String htmlString = "";
		StringBuilder sb = new StringBuilder();
		try {
			URL url = new URL(html);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			if (con != null) {
				con.setUseCaches(false);

				if (con.getResponseCode() == 200) {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(con.getInputStream()));
					while (true) {
						String line = reader.readLine();
						if (line == null)
							break;
						sb.append(line + '\n');
					}
					reader.close();
				}
				con.disconnect();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

		htmlString = sb.toString();

		String flashVars = findGroup(FLASHVARS_PATTERN, htmlString);
		if (flashVars == null) {
			return null;
		}

		try {
			flashVars = URLDecoder.decode(flashVars, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		ArrayList qList = new ArrayList();
		// Index 0 maps to "37" and index 1 to "22". The first hit among hq, sd and ld adds "18"
		// and stops the loop, so the list holds at most three distinct codes.
		for (int i = 0; i < QUALITY_PATTERNS.length; i++) {
			String U = findGroup(QUALITY_PATTERNS[i], flashVars);

			if (U != null) {
				if (i == 0) {
					qList.add("37");
				} else if (i == 1) {
					qList.add("22");
				} else {
					qList.add("18");
					break;
				}
			}
		}

		// Orders the codes from lowest to highest quality: if hd720 and ld are present,
		// ["22","18"] is returned as ["18","22"].
		Collections.reverse(qList);
		return qList;
	}
}
