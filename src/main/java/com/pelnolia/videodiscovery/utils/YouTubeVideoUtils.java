/*
 * Turns video-info or watch-page text into a playable stream URL, or into the list of quality
 * levels it offers. getVideoUrlFromInfo and getAvailableQualities take the form-encoded text that
 * fetchVideoInfo downloads. If that text contains "errorcode=", they download the watch page with
 * fetchWatchPage and hand it to the matching FromPage parser. Every parser keys the format entries
 * by their itag value, then walks one fixed table of { level, itag } rows from the highest level
 * down. The URL getters also store the chosen level's itag through PreferenceUtils.saveQuality, so
 * callers can read the picked quality back afterwards.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;
import android.net.Uri;

import etc.tools.ToastHelper;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeVideoUtils {

    /**
     * 해상도를 itag 코드에 매핑한다 : 1 -> 18, 2 -> 22, 3 -> 37
     */
    public static String mapQualityToItag(String quality) {
        // Any value other than "1" or "2", including "3", yields "37", and a null quality throws
        // NullPointerException.
        if (quality.equals("1"))
            return "18";
        else if (quality.equals("2"))
            return "22";
        else
            return "37";
    }

    public static String resolveVideoUrl(String videoId) {

        return null;
    }

    /**
     * Lists the quality levels available in a watch page, lowest first.
     */
    public static ArrayList getAvailableQualitiesFromPage(Context context, String videoInfo, String desiredQuality, String videoId) {

        // Starts empty so that, with no match, the split below yields one empty element, no itag
        // is found and the result is an empty list.
        String fmtUrlMap = "";

        ArrayList urlItems = new ArrayList<String>();

        HashMap videoMap = new HashMap();

        Pattern pattern = Pattern.compile("\"url_encoded_fmt_stream_map\": \"([^\"]+)");
        Matcher matcher = pattern.matcher(videoInfo);

        if (matcher.find()) {
            fmtUrlMap = matcher.group(1);
        }

        // at this point you have all available quality entries in a ","
        // separated string
        String[] fmtElements = fmtUrlMap.split(",");

        for (int i = 0; i < fmtElements.length; i++) {
            // The dot in the regex matches the backslash before u0026, so each entry splits into
            // its name=value fields; an "itag" field with no "=" makes args[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] fmtSubs = Pattern.compile(".u0026").split(fmtElements[i]);
            for (String fmtSub : fmtSubs) {
                String[] args = fmtSub.split("=");
                if (args[0].equals("itag")) {
                    // Stores the whole entry under its itag value; a later entry with the same
                    // itag replaces the earlier one.
                    videoMap.put(args[1], fmtElements[i]);
                    break;
                }
            }
        }

        // "37" maps to level "3", "22" to level "2", and any other value to level "1", so an
        // unknown quality only allows the lowest level.
        String itagKey = desiredQuality.equals("37") ? "3" : desiredQuality
                .equals("22") ? "2" : "1";

        // Rows are grouped by level in descending order, so the first available row is the best
        // stream the desired level allows.
        String[][] itagMap = { { "3", "37" }, { "3", "46" }, { "3", "85" },
                { "2", "22" }, { "2", "45" }, { "2", "84" }, { "2", "102" },
                { "1", "18" }, { "1", "43" }, { "1", "82" }, { "1", "100" } };

        String desiredUrl = null;
        for (String[] itags : itagMap) {

            // Skips rows above the allowed level; for example, itagKey "2" skips the three level-3
            // rows.
            if (Integer.valueOf(itagKey) < Integer.valueOf(itags[0])) {
                continue;
            }

            desiredUrl = (String) videoMap.get(itags[1]);

            if (desiredUrl == null) {
                continue;
            }

            // Adds a level only when it differs from the last one added, and because the rows are
            // grouped this lists each level once. With itags 22, 18 and 43 present, 22 adds "22",
            // 18 adds "18" and 43 is skipped as a repeat, giving ["22","18"].
            if (urlItems.size() == 0) {
                urlItems.add(mapQualityToItag(itags[0]));
            } else if (!((String)urlItems.get(urlItems.size()-1)).equals(mapQualityToItag(itags[0])) ) {
                urlItems.add(mapQualityToItag(itags[0]));
            }
        }

        // Reversing puts the lowest level first, so ["22","18"] is returned as ["18","22"].
        return reverseList(urlItems);
    }

    /**
     * Builds a new list by inserting each element at index 0, leaving the input unchanged; a
     * non-String element throws ClassCastException.
     */
    private static ArrayList reverseList(ArrayList list) {
        ArrayList temp = new ArrayList();

        for (int i = 0; i < list.size(); i++) {
            temp.add(0, (String)list.get(i));
        }

        return temp;
    }

    /**
     * Returns the levels in the info text, lowest first, as itags "18", "22" or "37". It returns
     * null when the info text lacks the stream map field.
     */
    public static ArrayList getAvailableQualities(Context context, String videoInfo, String videoId) {

        String fmtUrlMap = "";

        ArrayList<String> urlItems = new ArrayList<String>();

        // use the watch page
        if (Pattern.compile("errorcode=").matcher(videoInfo).find() == true) {
            // fetchWatchPage returns "" on a network failure, and the page parser then finds no
            // itag and returns an empty list rather than null.
            String source = fetchWatchPage(videoId);
            return getAvailableQualitiesFromPage(context, source, "37", videoId);
        } else {

            HashMap videoMap = new HashMap();

            // In form-encoded info text the field value runs to the next '&'. Decoding it once
            // exposes the ',' and '&' separators, while the url and sig values inside stay encoded
            // until they are decoded again.
            Pattern pattern = Pattern
                    .compile("url_encoded_fmt_stream_map=([^&]+)");
            Matcher matcher = pattern.matcher(videoInfo);

            if (matcher.find()) {
                try {
                    fmtUrlMap = URLDecoder.decode(matcher.group(1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so in practice this never runs; if it did,
                    // fmtUrlMap would stay empty.
                    e.printStackTrace();
                }
            }

            // When the field was not found, fmtUrlMap still holds its initial literal, the block
            // is skipped and the method returns null.
            if (fmtUrlMap != "") {
                // at this point you have all available quality entries in a
                // "," separated string
                String[] fmtElements = fmtUrlMap.split(",");

                for (int i = 0; i < fmtElements.length; i++) {
                    String[] fmtSubs = fmtElements[i].split("&");
                    for (String fmtSub : fmtSubs) {
                        String[] args = fmtSub.split("=");
                        if (args[0].equals("itag")) {
                            videoMap.put(args[1], fmtElements[i]);
                            break;
                        }
                    }
                }
                // Fixed at "37", so itagKey is "3", no row is skipped and every level present is
                // listed.
                String desiredQuality = "37";
                String itagKey = desiredQuality.equals("37") ? "3" : desiredQuality
                        .equals("22") ? "2" : "1";

                String[][] itagMap = { { "3", "37" }, { "3", "46" },
                        { "3", "85" }, { "2", "22" }, { "2", "45" },
                        { "2", "84" }, { "2", "102" }, { "1", "18" },
                        { "1", "43" }, { "1", "82" }, { "1", "100" } };

                String desiredUrl = null;
                for (String[] itags : itagMap) {

                    if (Integer.valueOf(itagKey) < Integer.valueOf(itags[0])) {
                        continue;
                    }

                    desiredUrl = (String) videoMap.get(itags[1]);

                    if (desiredUrl == null) {
                        continue;
                    }

                    if (urlItems.size() == 0) {
                        urlItems.add(mapQualityToItag(itags[0]));
                    } else if (!((String)urlItems.get(urlItems.size()-1)).equals(mapQualityToItag(itags[0])) ) {
                        urlItems.add(mapQualityToItag(itags[0]));
                    }
                }

                return reverseList(urlItems);
            }
        }

        return null;
    }

    /**
     * Picks the best stream up to the desired quality from a watch page and
     * returns its URL.
     */
    public static String getVideoUrlFromPage(Context context, String videoInfo,
                                             String desiredQuality, String videoId) {
        // Uses the same quoted-value parsing as getAvailableQualitiesFromPage, but stops at the
        // first matching row. It returns that stream's URL, "" when nothing within the desired
        // level exists, or null when the url or sig field is missing.
        String fmtUrlMap = "";

        HashMap videoMap = new HashMap();

        Pattern pattern = Pattern.compile("\"url_encoded_fmt_stream_map\": \"([^\"]+)");
        Matcher matcher = pattern.matcher(videoInfo);

        if (matcher.find()) {
            fmtUrlMap = matcher.group(1);
        }

        // at this point you have all available quality entries in a ","
        // separated string
        String[] fmtElements = fmtUrlMap.split(",");

        for (int i = 0; i < fmtElements.length; i++) {
            String[] fmtSubs = Pattern.compile(".u0026").split(fmtElements[i]);
            for (String fmtSub : fmtSubs) {
                String[] args = fmtSub.split("=");
                if (args[0].equals("itag")) {
                    videoMap.put(args[1], fmtElements[i]);
                    break;
                }
            }
        }

        String itagKey = desiredQuality.equals("37") ? "3" : desiredQuality
                .equals("22") ? "2" : "1";

        String[][] itagMap = { { "3", "37" }, { "3", "46" }, { "3", "85" },
                { "2", "22" }, { "2", "45" }, { "2", "84" }, { "2", "102" },
                { "1", "18" }, { "1", "43" }, { "1", "82" }, { "1", "100" } };

        String desiredUrl = null;
        for (String[] itags : itagMap) {

            if (Integer.valueOf(itagKey) < Integer.valueOf(itags[0])) {
                continue;
            }

            desiredUrl = (String) videoMap.get(itags[1]);

            if (desiredUrl == null) {
                continue;
            }

            // Saves the level's main itag, not the matched row's, so a match on 45 saves "22" and
            // a match on 85 saves "37".
            if (itags[0].equals("1")) {
                PreferenceUtils.saveQuality(context, videoId, "18");
            } else if (itags[0].equals("2")) {
                PreferenceUtils.saveQuality(context, videoId, "22");
            } else {
                PreferenceUtils.saveQuality(context, videoId, "37");
            }
            // The break keeps desiredUrl on the first match; without it a later, lower row would
            // overwrite it.
            break;
        }

        String theUrl = null;
        String sig = null;
        String url;
        // desiredUrl is null only when no row matched, since the loop breaks as soon as a lookup
        // succeeds.
        if (desiredUrl != null) {
            String fmtUrl = desiredUrl;

            // .u0026 is &
            String[] tempArr = Pattern.compile(".u0026").split(fmtUrl);
            for (String fmtSub : tempArr) {
                String[] args = fmtSub.split("=");
                if (args[0].equals("url")) {
                    theUrl = args[1];
                }
                if (args[0].equals("sig")) {
                    sig = args[1];
                }
            }
            // If the entry has no url or no sig field, decoding null throws NullPointerException,
            // which the generic catch turns into a null return.
            try {
                url = URLDecoder.decode(theUrl, "UTF-8") + "&signature="
                        + URLDecoder.decode(sig, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            // An empty string, rather than null, tells the caller that no stream within the
            // desired level exists.
            url = "";
        }

        Uri.parse(url);
        return url;
    }

    /**
     * Downloads the watch page for the id. It reads the body line by line and appends "\n" after
     * each line, so the text always ends with a newline. The response status is not checked, so
     * the body of any response is returned.
     */
    public static String fetchWatchPage(String videoId) {
        String videoURL = "http://www.youtube.com/watch?v=" + videoId;
        String result = "";
        HttpClient httpClient = new DefaultHttpClient();
        BasicHttpContext localContext = new BasicHttpContext();
        HttpGet httpGet = new HttpGet(videoURL);
        StringBuilder str = new StringBuilder();
        try {
            HttpResponse localresponse = httpClient.execute(httpGet,
                    localContext);
            BufferedReader readers = new BufferedReader(
                    new InputStreamReader(localresponse.getEntity()
                            .getContent()));
            String line = null;
            while ((line = readers.readLine()) != null) {
                // The result is assigned only after the whole body is read, so a read failure
                // partway returns "" and not partial text.
                str.append(line).append("\n");
            }
            result = str.toString();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is built on each call, so its connection manager is shut down here on
            // both the success and the failure path.
            httpClient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * The main entry for a stream URL: it parses the info text like getAvailableQualities and
     * picks a stream like getVideoUrlFromPage. Without the stream map field it returns "", but the
     * watch-page fallback can return null.
     */
    public static String getVideoUrlFromInfo(Context context, String videoInfo,
                                             String desiredQuality, String videoId) {
        String fmtUrlMap = "";

        String url = "";

        ToastHelper.logDebug("Data", "----" + desiredQuality);

        // use the watch page
        if (Pattern.compile("errorcode=").matcher(videoInfo).find() == true) {
            String source = fetchWatchPage(videoId);
            return getVideoUrlFromPage(context, source, desiredQuality, videoId);
        } else {

            HashMap videoMap = new HashMap();

            Pattern pattern = Pattern
                    .compile("url_encoded_fmt_stream_map=([^&]+)");
            Matcher matcher = pattern.matcher(videoInfo);

            if (matcher.find()) {
                try {
                    fmtUrlMap = URLDecoder.decode(matcher.group(1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (fmtUrlMap != "") {
                // at this point you have all available quality entries in a
                // "," separated string
                String[] fmtElements = fmtUrlMap.split(",");

                for (int i = 0; i < fmtElements.length; i++) {
                    // The field was already decoded once, so the separators here are plain '&',
                    // not the escaped form used on the watch page.
                    String[] fmtSubs = fmtElements[i].split("&");
                    for (String fmtSub : fmtSubs) {
                        String[] args = fmtSub.split("=");
                        if (args[0].equals("itag")) {
                            videoMap.put(args[1], fmtElements[i]);
                            break;
                        }
                    }
                }
                String itagKey = desiredQuality.equals("37") ? "3"
                        : desiredQuality.equals("22") ? "2" : "1";

                // each entry: { quality level, itag }
                String[][] itagMap = { { "3", "37" }, { "3", "46" },
                        { "3", "85" }, { "2", "22" }, { "2", "45" },
                        { "2", "84" }, { "2", "102" }, { "1", "18" },
                        { "1", "43" }, { "1", "82" }, { "1", "100" } };

                String desiredUrl = null;
                for (String[] itags : itagMap) {

                    // With desiredQuality "22", itagKey is "2", so the level-3 rows 37, 46 and 85
                    // are passed over.
                    if (Integer.valueOf(itagKey) < Integer.valueOf(itags[0])) {
                        continue;
                    }

                    desiredUrl = (String) videoMap.get(itags[1]);

                    if (desiredUrl == null) {
                        continue;
                    }

                    if (itags[0].equals("1")) {
                        PreferenceUtils.saveQuality(context, videoId, "18");
                    } else if (itags[0].equals("2")) {
                        PreferenceUtils.saveQuality(context, videoId, "22");
                    } else {
                        PreferenceUtils.saveQuality(context, videoId, "37");
                    }
                    break;
                }

                String theUrl = null;
                String sig = null;
                if (desiredUrl != null) {
                    // Each field is name=value, and url and sig keep one more layer of
                    // percent-encoding, which is removed in the decode below.
                    String[] tempArr = desiredUrl.split("&");
                    for (String fmtSub : tempArr) {
                        ToastHelper.logInfo("fm-FOUND-fmt__", fmtSub);
                        String[] args = fmtSub.split("=");
                        if (args[0].equals("url")) {
                            theUrl = args[1];
                        }
                        if (args[0].equals("sig")) {
                            sig = args[1];
                        }
                    }
                    url = "";
                    // A missing url or sig makes decode throw NullPointerException, which is
                    // caught here, so url stays "" instead of the method failing.
                    try {
                        url = URLDecoder.decode(theUrl, "UTF-8") + "&signature="
                                + URLDecoder.decode(sig, "UTF-8");
                        ToastHelper.logInfo("fm-FOUND-VIDEOURL", url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    url = "";
                }
                Uri.parse(url);
            }
        }

        return url;
    }

    /**
     * Fetches the form-encoded info text that getVideoUrlFromInfo and getAvailableQualities parse.
     * The id is appended without encoding, and any failure returns "" as in fetchWatchPage.
     */
    public static String fetchVideoInfo(String videoId) {
        String videoInfoUrl = "http://www.youtube.com/get_video_info?&video_id="
                + videoId;
        String result = "";
        HttpClient httpclient = new DefaultHttpClient();
        BasicHttpContext localContext = new BasicHttpContext();
        HttpGet httpget = new HttpGet(videoInfoUrl);
        StringBuilder str = new StringBuilder();
        HttpResponse response;
        try {
            response = httpclient.execute(httpget, localContext);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    response.getEntity().getContent()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                str.append(line).append("\n");
            }
            result = str.toString();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Returns 2 when loadFeedWithStatus(...) returns true, and 1 when the parse result is 1 but there are no
     * items. Every other case returns 104, including a parse result of 1 with items.
     */
    public static int checkVideoAvailability(Context context, String videoId) {
        // A new loader is created on each call, so its status and list reflect only this request.
        FeedLoader feedLoader = new FeedLoader();

        // youtube gdata URL
        String gdataUrl = "http://gdata.youtube.com/feeds/api/videos/" + videoId + "?v=2";

        if (feedLoader.loadFeedWithStatus(gdataUrl, context)) {
            return 2;
        }

        // The status is read only after loadFeedWithStatus returned false; any status other than 1
        // is logged and ends in 104.
        int OBJ_CNT = feedLoader.getStatus();

        if (OBJ_CNT != 1) {
            ToastHelper.logError("999", "info parse err : " + OBJ_CNT);
        } else {
            // A null list is treated the same as an empty one and yields 1.
            if (feedLoader.getBoxList() == null || feedLoader.getBoxList().size() == 0) {
                return 1;
            }
        }
        return 104;
    }

}
