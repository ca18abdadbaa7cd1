/*
 * Keeps one list of search suggestions, and getSuggestions hands that list itself to callers.
 * fetchSuggestions fills it from the suggest endpoint: it fetches the text, parses the JSON and
 * decodes numeric character references. loadSuggestions fills it with the saved search history
 * instead. Fetching and parsing are synchronized on the instance; loading, clearing and reading
 * are not.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchSuggestions {

    private final String suggestUrl = "http://suggestqueries.google.com/complete/search?client=youtube&hjson=t&alt=json&ds=yt&q=";
    private ArrayList suggestions = new ArrayList();

    // Replaces numeric character references such as &#39; with their characters
    private String decodeHtmlEntities(String xml) {
        // Collects every reference first, then replaces each: "it&#39;s" parses 39 and becomes
        // "it's". A repeated reference is already gone after its first replacement, and the
        // contains check skips it.
        Pattern pattern = Pattern.compile("&#+([0-9])+;");
        ArrayList entities = new ArrayList();
        Matcher matcher = pattern.matcher(xml);
        while (matcher.find()) {
            entities.add(matcher.group());
        }
        for (int i = 0; i < entities.size(); i++) {
            if (xml.contains((CharSequence) entities.get(i))) {
                int charCode = Integer.parseInt(((String) entities.get(i))
                        .replaceAll(";", "").replaceAll("&#", ""));
                String curEntity = (String) entities.get(i);
                xml = xml.replace(curEntity, Character.toString((char) charCode));
            }
        }
        return xml;
    }

    // This function parses the search suggestions (a JSON string)
    private synchronized void parseSuggestions(String suggestionJSON) {
        try {
            JSONArray jsonArray = new JSONArray(suggestionJSON);
            // The response is expected as [query, [[suggestion, ...], ...]], with the text at
            // element 0 of each inner array. Malformed JSON throws before the clear, which leaves
            // the old list in place.
            jsonArray = jsonArray.getJSONArray(1);
            suggestions.clear();
            for (int i = 0; i < jsonArray.length(); i++)
                suggestions.add(decodeHtmlEntities((String) ((JSONArray) jsonArray.getJSONArray(i)).get(0)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String fetchText(String url) throws IOException {
        URL address = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) address
                .openConnection();
        try {
            urlConnection.connect();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(
                    urlConnection.getInputStream(), "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Lines are joined without separators.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } finally {
                urlConnection.disconnect();
            }
        }
    }

    public ArrayList getSuggestions() {
        return suggestions;
    }

    public void loadSuggestions(Context context) {
        suggestions.clear();
        suggestions.addAll(VideoUtils.getSearchHistory(context));
    }

    public synchronized void fetchSuggestions(String q) {
        // A null or empty query clears the list without a request; a network error leaves the list
        // unchanged.
        if ((q == null) || q.equals("")) {
            suggestions.clear();
        } else {
            try {
                parseSuggestions(fetchText(suggestUrl
                        + URLEncoder.encode(q, "utf-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void clearSuggestions() {
        suggestions.clear();
    }
}
