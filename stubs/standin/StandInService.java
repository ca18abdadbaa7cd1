/*
 * Unlike the real sites, which each kept their own videos, ids and accounts, every site here
 * answers from the one catalogue and its single test account. So a video id found through one site
 * also opens as a page or stream on the others. Signing in to any of the services gives the same
 * account and the same access token.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.sun.net.httpserver.HttpsExchange;

/**
 * Stand-in for the video sites the app calls, which are gone or out of reach here. One small HTTP
 * server on this machine answers for their host names (stubs/standin/hosts maps them to
 * 127.0.0.1, given to the JVM as jdk.net.hosts.file), over HTTP on port 80 and HTTPS on port 443
 * with the certificate the build makes for those names (the keystore named by the system property
 * standin.keystore; the JVM trusts it through javax.net.ssl.trustStore). Every answer is computed
 * from the request and the catalogue in stubs/standin/catalogue.json, in the formats the app's
 * parsers read.
 */
public final class StandInService {
	private static HttpServer server;
	private static HttpsServer secure;
	private static JSONObject catalogue;
	/** Where Vimeo's sign-in page sends the browser back, as the request token's call named it. */
	private static String vimeoCallback;

	private StandInService() {
	}

	/** Starts the service once, on port 80 of this machine. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try {
			catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/catalogue.json")),
					StandardCharsets.UTF_8));
		} catch (JSONException e) {
			throw new IOException(e);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", StandInService::handle);
		server.start();
		// Without the standin.keystore property only port 80 is served, so the https addresses of
		// these hosts, which the real services answered, fail to connect.
		String keystore = System.getProperty("standin.keystore");
		if (keystore != null) {
			try {
				java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
				keys.load(Files.newInputStream(Paths.get(keystore)), "standin".toCharArray());
				KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				factory.init(keys, "standin".toCharArray());
				SSLContext tls = SSLContext.getInstance("TLS");
				tls.init(factory.getKeyManagers(), null, null);
				secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
				secure.setHttpsConfigurator(new HttpsConfigurator(tls));
				secure.createContext("/", StandInService::handle);
				secure.start();
			} catch (java.security.GeneralSecurityException e) {
				throw new IOException(e);
			}
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
			String path = exchange.getRequestURI().getRawPath();
			Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
			if (host.equals("gdata.youtube.com")) {
				gdata(exchange, path, query);
			} else if (host.equals("suggestqueries.google.com")) {
				send(exchange, 200, "application/json", suggestions(query.get("q")).getBytes(StandardCharsets.UTF_8));
			} else if (host.equals("www.youtube.com") && path.equals("/get_video_info")) {
				send(exchange, 200, "application/x-www-form-urlencoded", videoInfo(query.get("video_id")).getBytes(
						StandardCharsets.UTF_8));
			} else if (host.equals("www.youtube.com") && path.equals("/watch")) {
				watchPage(exchange, query.get("v"));
			} else if (host.equals("www.youtube.com") && path.equals("/videoplayback")) {
				media(exchange, query);
			} else if (host.equals("www.dailymotion.com") && path.startsWith("/video/")) {
				dailymotionPage(exchange, path.substring("/video/".length()));
			} else if (host.equals("vimeo.com") && path.startsWith("/oauth/") || host.equals("api.vkontakte.ru")
					|| host.equals("accounts.google.com") && path.equals("/o/oauth2/auth")
					|| host.equals("m.facebook.com") && path.equals("/dialog/oauth")) {
				signInPage(exchange, path, query);
			} else if (host.equals("vimeo.com") && "vimeo.oauth.checkAccessToken".equals(query.get("method"))) {
				String token = oauthParameters(exchange).get("oauth_token");
				send(exchange, 200, "application/json", ("access-" + account("name")).equals(token)
						? new JSONObject().put("oauth", new JSONObject().put("user", new JSONObject().put("id", account("name"))))
								.toString().getBytes(StandardCharsets.UTF_8)
						: "{\"stat\":\"fail\",\"err\":{\"expl\":\"invalid token\"}}".getBytes(StandardCharsets.UTF_8));
			} else if (host.equals("vimeo.com") && path.matches("/\\w+")) {
				vimeoPage(exchange, path.substring(1));
			} else if (host.equals("player.vimeo.com") && path.equals("/play_redirect")) {
				playRedirect(exchange, query);
			} else if (host.equals("vimeo.com") && path.equals("/api/rest/v2")) {
				send(exchange, 200, "application/json", vimeo(query, oauthParameters(exchange).get("oauth_token"))
						.getBytes(StandardCharsets.UTF_8));
			} else if (host.equals("api.dailymotion.com") && path.equals("/oauth/token")
					|| host.equals("accounts.google.com") && path.equals("/o/oauth2/token")) {
				signIn(exchange, parameters(new String(readBody(exchange), StandardCharsets.UTF_8)));
			} else if (host.equals("api.dailymotion.com")) {
				dailymotion(exchange, path, query);
			} else if (host.equals("apis.daum.net") && path.equals("/search/vclip")) {
				send(exchange, 200, "application/json", daum(query).getBytes(StandardCharsets.UTF_8));
			} else if (host.equals("api.vk.com") && path.equals("/method/video.search")) {
				send(exchange, 200, "application/json", vk(query).getBytes(StandardCharsets.UTF_8));
			} else if (host.equals("apis.cysanix.com") && path.equals("/melon/charts/realtime")) {
				chart(exchange, query);
			} else if (host.equals("i.ytimg.com")) {
				send(exchange, 200, "image/png", thumbnail(path));
			} else {
				send(exchange, 404, "text/plain", new byte[0]);
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	// ---- gdata.youtube.com: Atom feeds

	private static void gdata(HttpExchange exchange, String path, Map<String, String> query) throws IOException,
			JSONException {
		String[] parts = path.replaceFirst("^/feeds/api/", "").split("/");
		List<JSONObject> videos;
		if (parts[0].equals("standardfeeds")) {
			String region = parts.length > 2 ? parts[1] : "";
			String feed = parts[parts.length - 1];
			videos = new ArrayList<JSONObject>();
			for (JSONObject v : all("videos")) {
				if ((region.isEmpty() || inRegion(v, region)) && inCategory(v, feed)) {
					videos.add(v);
				}
			}
			order(videos, feed.startsWith("most_recent") || feed.startsWith("recently_featured") ? "published"
					: "viewCount");
		} else if (parts[0].equals("videos") && parts.length == 1) {
			videos = search(query.get("q"));
			String orderby = query.get("orderby");
			if (orderby != null && !orderby.equals("relevance")) {
				order(videos, orderby);
			}
		} else if (parts[0].equals("videos") && parts.length == 2) {
			JSONObject v = video(parts[1]);
			if (v == null) {
				send(exchange, 404, "text/plain", new byte[0]);
			} else {
				send(exchange, 200, "application/atom+xml", ("<?xml version='1.0' encoding='UTF-8'?>" + entry(v))
						.getBytes(StandardCharsets.UTF_8));
			}
			return;
		} else if (parts[0].equals("videos") && parts.length == 3 && parts[2].equals("related")) {
			JSONObject of = video(parts[1]);
			videos = new ArrayList<JSONObject>();
			for (JSONObject v : all("videos")) {
				if (of != null && v != of && v.getString("category").equals(of.getString("category"))) {
					videos.add(v);
				}
			}
		} else if (parts[0].equals("users") || parts[0].equals("channels") || parts[0].equals("channelstandardfeeds")
				|| parts[0].equals("playlists")) {
			people(exchange, parts, query);
			return;
		} else {
			send(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		videos = withinTime(videos, query.get("time"));
		int start = query.containsKey("start-index") ? Integer.parseInt(query.get("start-index")) : 1;
		int max = query.containsKey("max-results") ? Integer.parseInt(query.get("max-results")) : 25;
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><feed>");
		xml.append("<openSearch:totalResults>").append(videos.size()).append("</openSearch:totalResults>");
		xml.append("<openSearch:startIndex>").append(start).append("</openSearch:startIndex>");
		for (JSONObject v : slice(videos, start - 1, max)) {
			xml.append(entry(v));
		}
		xml.append("</feed>");
		send(exchange, 200, "application/atom+xml", xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Users, their uploads and playlists, playlists by id or words, and channel lists. */
	private static void people(HttpExchange exchange, String[] parts, Map<String, String> query) throws IOException,
			JSONException {
		List<String> entries = new ArrayList<String>();
		// For "default" only the access_token query parameter is read here; the Bearer
		// Authorization header that GData also took for OAuth 2 is not.
		if (parts[0].equals("users")) {
			// "default" is the signed-in account's channel, for the token its sign-in gave.
			JSONObject u = userOrNull(!parts[1].equals("default") ? parts[1]
					: ("access-" + account("name")).equals(query.get("access_token")) ? account("channel") : "");
			if (u == null) {
				send(exchange, 404, "application/atom+xml", ("<?xml version='1.0' encoding='UTF-8'?><errors><error>"
						+ "<domain>GData</domain><code>ResourceNotFoundException</code></error></errors>")
						.getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (parts.length == 2) {
				send(exchange, 200, "application/atom+xml", ("<?xml version='1.0' encoding='UTF-8'?>" + userEntry(u, exchange))
						.getBytes(StandardCharsets.UTF_8));
				return;
			} else if (parts[2].equals("uploads")) {
				List<JSONObject> uploads = new ArrayList<JSONObject>();
				for (JSONObject v : all("videos")) {
					if (v.getString("user").equals(u.getString("id"))) {
						uploads.add(v);
					}
				}
				order(uploads, "viewCount".equals(query.get("orderby")) ? "viewCount" : "published");
				for (JSONObject v : uploads) {
					entries.add(entry(v));
				}
			} else if ((parts[2].equals("favorites") || parts[2].equals("watch_later"))
					&& u.getString("id").equals(account("channel"))) {
				// Favorites and watch_later are given only for the test account's channel, and
				// with no token at all. GData gave a watch-later list only to its signed-in owner,
				// and gave other users' public favorites, which here come back as an empty feed.
				for (JSONObject v : accountVideos(parts[2].equals("favorites") ? "likes" : "later")) {
					entries.add(entry(v));
				}
			} else if (parts[2].equals("playlists")) {
				JSONArray lists = u.getJSONArray("playlists");
				for (int i = 0; i < lists.length(); i++) {
					entries.add(playlistEntry(u, lists.getJSONObject(i)));
				}
			}
		} else if (parts[0].equals("playlists") && parts.length == 2 && parts[1].equals("snippets")) {
			String q = String.valueOf(query.get("q")).toLowerCase(Locale.US);
			for (JSONObject u : all("users")) {
				JSONArray lists = u.getJSONArray("playlists");
				for (int i = 0; i < lists.length(); i++) {
					if (lists.getJSONObject(i).getString("title").toLowerCase(Locale.US).contains(q)) {
						entries.add(playlistEntry(u, lists.getJSONObject(i)));
					}
				}
			}
		} else if (parts[0].equals("playlists") && parts.length == 2) {
			for (JSONObject u : all("users")) {
				JSONArray lists = u.getJSONArray("playlists");
				for (int i = 0; i < lists.length(); i++) {
					if (lists.getJSONObject(i).getString("id").equals(parts[1])) {
						JSONArray ids = lists.getJSONObject(i).getJSONArray("videos");
						for (int j = 0; j < ids.length(); j++) {
							entries.add(entry(video(ids.getString(j))));
						}
					}
				}
			}
		} else {
			// channel search by words, or the channel charts by subscribers
			final boolean chart = parts[0].equals("channelstandardfeeds");
			String q = String.valueOf(query.get("q")).toLowerCase(Locale.US);
			List<JSONObject> users = new ArrayList<JSONObject>();
			for (JSONObject u : all("users")) {
				if (chart || (u.getString("name") + " " + u.getString("id")).toLowerCase(Locale.US).contains(q)) {
					users.add(u);
				}
			}
			Collections.sort(users, new Comparator<JSONObject>() {
				public int compare(JSONObject a, JSONObject b) {
					return Long.compare(b.optLong("subscribers"), a.optLong("subscribers"));
				}
			});
			for (JSONObject u : users) {
				entries.add(userEntry(u, exchange));
			}
		}
		int start = query.containsKey("start-index") ? Integer.parseInt(query.get("start-index")) : 1;
		int max = query.containsKey("max-results") ? Integer.parseInt(query.get("max-results")) : 25;
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><feed>");
		xml.append("<openSearch:totalResults>").append(entries.size()).append("</openSearch:totalResults>");
		for (String entry : slice(entries, start - 1, max)) {
			xml.append(entry);
		}
		send(exchange, 200, "application/atom+xml", xml.append("</feed>").toString().getBytes(StandardCharsets.UTF_8));
	}

	/** A user's entry; its addresses take the request's scheme, as GData's did. */
	private static String userEntry(JSONObject u, HttpExchange exchange) throws JSONException {
		String id = u.getString("id");
		String name = xml(u.getString("name"));
		int count = 0;
		long views = 0;
		for (JSONObject v : all("videos")) {
			if (v.getString("user").equals(id)) {
				count++;
				views += v.getLong("views");
			}
		}
		String users = (exchange instanceof HttpsExchange ? "https" : "http") + "://gdata.youtube.com/feeds/api/users/";
		return "<entry><id>" + users + id + "</id><published>" + iso(400) + "</published><updated>" + iso(1)
				+ "</updated><title>" + name + "</title><summary>" + name + " on the stand-in service</summary>"
				+ "<link rel='alternate' href='https://www.youtube.com/channel/UC" + id + "'/>"
				+ "<author><name>" + name + "</name><uri>" + users + id + "</uri><yt:userId>" + id
				+ "</yt:userId></author><yt:channelId>UC" + id + "</yt:channelId>"
				+ "<gd:feedLink rel='uploads' href='" + users + id + "/uploads' countHint='" + count + "'/>"
				+ "<gd:feedLink rel='uploads' href='" + users + id + "/uploads?v=2' countHint='" + count + "'/>"
				+ "<yt:channelStatistics subscriberCount='" + u.getLong("subscribers") + "' viewCount='" + views
				+ "' videoCount='" + count + "'/>"
				+ "<yt:statistics subscriberCount='" + u.getLong("subscribers") + "' viewCount='" + views
				+ "' totalUploadViews='" + views + "'/>"
				+ "<media:thumbnail url='http://i.ytimg.com/i/" + id + "/hqdefault.jpg' height='360' width='480'"
				+ " yt:name='hqdefault'/><yt:username display='" + name + "'>" + id + "</yt:username></entry>";
	}

	private static String playlistEntry(JSONObject u, JSONObject list) throws JSONException {
		String id = list.getString("id");
		String first = list.getJSONArray("videos").length() > 0 ? list.getJSONArray("videos").getString(0) : id;
		return "<entry><id>http://gdata.youtube.com/feeds/api/playlists/" + id + "</id><published>" + iso(30)
				+ "</published><updated>" + iso(2) + "</updated><title>" + xml(list.getString("title"))
				+ "</title><author><name>" + xml(u.getString("name")) + "</name><yt:userId>" + u.getString("id")
				+ "</yt:userId></author><yt:countHint>" + list.getJSONArray("videos").length() + "</yt:countHint>"
				+ "<media:group><media:thumbnail url='http://i.ytimg.com/vi/" + first + "/mqdefault.jpg' height='180'"
				+ " width='320' yt:name='mqdefault'/></media:group><yt:playlistId>" + id + "</yt:playlistId></entry>";
	}

	/** The videos whose title, description or author hold every word of the query, best first. */
	private static List<JSONObject> search(String q) throws JSONException {
		final Map<JSONObject, Integer> hits = new HashMap<JSONObject, Integer>();
		String[] words = q == null ? new String[0] : q.toLowerCase(Locale.US).trim().split("\\s+");
		for (JSONObject v : all("videos")) {
			String text = (v.getString("title") + " " + v.getString("description") + " " + v.getString("user"))
					.toLowerCase(Locale.US);
			String title = v.getString("title").toLowerCase(Locale.US);
			int score = 0;
			for (String w : words) {
				if (!text.contains(w)) {
					score = -1;
					break;
				}
				score += title.contains(w) ? 2 : 1;
			}
			if (score > 0) {
				hits.put(v, score);
			}
		}
		List<JSONObject> found = new ArrayList<JSONObject>(hits.keySet());
		Collections.sort(found, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				int byScore = hits.get(b) - hits.get(a);
				return byScore != 0 ? byScore : Long.compare(b.optLong("views"), a.optLong("views"));
			}
		});
		return found;
	}

	private static void order(List<JSONObject> videos, final String by) {
		Collections.sort(videos, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return by.equals("published") ? Integer.compare(a.optInt("daysAgo"), b.optInt("daysAgo"))
						: Long.compare(b.optLong("views"), a.optLong("views"));
			}
		});
	}

	private static List<JSONObject> withinTime(List<JSONObject> videos, String time) {
		int days = "today".equals(time) ? 1 : "this_week".equals(time) ? 7 : "this_month".equals(time) ? 30
				: Integer.MAX_VALUE;
		List<JSONObject> kept = new ArrayList<JSONObject>();
		for (JSONObject v : videos) {
			if (v.optInt("daysAgo") < days) {
				kept.add(v);
			}
		}
		return kept;
	}

	private static boolean inRegion(JSONObject v, String region) throws JSONException {
		JSONArray regions = v.getJSONArray("regions");
		for (int i = 0; i < regions.length(); i++) {
			if (regions.getString(i).equalsIgnoreCase(region)) {
				return true;
			}
		}
		return false;
	}

	/** A category feed ("recently_featured_Music") holds its category; the others hold all. */
	private static boolean inCategory(JSONObject v, String feed) throws JSONException {
		int cut = feed.lastIndexOf('_');
		String category = cut < 0 ? "" : feed.substring(cut + 1);
		return !Character.isUpperCase(category.isEmpty() ? 'a' : category.charAt(0))
				|| v.getString("category").equals(category);
	}

	private static String entry(JSONObject v) throws JSONException {
		String id = v.getString("id");
		String user = v.getString("user");
		String author = user(user).getString("name");
		String published = iso(v.getInt("daysAgo"));
		StringBuilder e = new StringBuilder("<entry>");
		e.append("<id>http://gdata.youtube.com/feeds/api/videos/").append(id).append("</id>");
		e.append("<published>").append(published).append("</published>");
		e.append("<updated>").append(published).append("</updated>");
		e.append("<title>").append(xml(v.getString("title"))).append("</title>");
		e.append("<link rel='alternate' href='http://www.youtube.com/watch?v=").append(id).append("'/>");
		e.append("<author><name>").append(xml(author)).append("</name><uri>http://gdata.youtube.com/feeds/api/users/")
				.append(user).append("</uri><yt:userId>").append(user).append("</yt:userId></author>");
		e.append("<media:group>");
		e.append("<media:content url='http://www.youtube.com/v/").append(id).append("' yt:format='5'/>");
		e.append("<media:credit role='uploader' yt:display='").append(xml(author)).append("'>").append(user)
				.append("</media:credit>");
		e.append("<media:description>").append(xml(v.getString("description"))).append("</media:description>");
		String[][] thumbs = { { "default", "120", "90" }, { "mqdefault", "320", "180" }, { "hqdefault", "480", "360" } };
		for (String[] t : thumbs) {
			e.append("<media:thumbnail url='http://i.ytimg.com/vi/").append(id).append('/').append(t[0])
					.append(".jpg' width='").append(t[1]).append("' height='").append(t[2]).append("' yt:name='")
					.append(t[0]).append("'/>");
		}
		e.append("<media:title>").append(xml(v.getString("title"))).append("</media:title>");
		e.append("<yt:duration seconds='").append(v.getInt("seconds")).append("'/>");
		e.append("<yt:uploaded>").append(published).append("</yt:uploaded>");
		e.append("<yt:uploaderId>").append(user).append("</yt:uploaderId>");
		e.append("<yt:videoid>").append(id).append("</yt:videoid>");
		e.append("</media:group>");
		if (v.getBoolean("hd")) {
			e.append("<yt:hd/>");
		}
		e.append("<yt:rating numDislikes='0' numLikes='").append(v.getInt("likes")).append("'/>");
		e.append("<yt:statistics favoriteCount='0' viewCount='").append(v.getLong("views")).append("'/>");
		return e.append("</entry>").toString();
	}

	// ---- www.youtube.com: stream maps and the media itself

	/**
	 * A video's streams as get_video_info answers them: HD videos have itags 18 and 22, the others
	 * 18; each entry's url and sig are percent-encoded, and so is the whole map once more. A video
	 * that may not be embedded is refused here (errorcode 150) and has its streams on its watch
	 * page only.
	 */
	private static String videoInfo(String id) throws JSONException {
		JSONObject v = id == null ? null : video(id);
		if (v == null) {
			return "status=fail&errorcode=100&reason=" + encode("This video does not exist.");
		}
		if (!v.optBoolean("embeddable", true)) {
			return "status=fail&errorcode=150&reason=" + encode("Embedding disabled by request.");
		}
		return "status=ok&url_encoded_fmt_stream_map=" + encode(String.join(",", streams(v, "&"))) + "&video_id=" + id;
	}

	/** The watch page, whose script holds the same stream map with \u0026 between the fields. */
	private static void watchPage(HttpExchange exchange, String id) throws IOException, JSONException {
		JSONObject v = id == null ? null : video(id);
		if (v == null) {
			send(exchange, 404, "text/html", new byte[0]);
			return;
		}
		String page = "<!DOCTYPE html><html><head><title>" + xml(v.getString("title")) + "</title></head><body>"
				+ "<script>var ytplayer = {\"args\": {\"video_id\": \"" + id + "\", \"url_encoded_fmt_stream_map\": \""
				+ String.join(",", streams(v, "\\u0026")) + "\"}};</script></body></html>";
		send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private static List<String> streams(JSONObject v, String separator) throws JSONException {
		String id = v.getString("id");
		List<String> entries = new ArrayList<String>();
		for (String itag : v.getBoolean("hd") ? new String[] { "22", "18" } : new String[] { "18" }) {
			entries.add("itag=" + itag + separator + "url=" + encode(mediaUrl(id, itag)) + separator + "sig="
					+ encode(signature(id, itag)));
		}
		return entries;
	}

	private static String signature(String id, String itag) {
		return Integer.toHexString((id + "/" + itag).hashCode()) + "." + Integer.toHexString(itag.hashCode());
	}

	/** A stream's URL before its signature; the stream maps give the signature beside it. */
	private static String mediaUrl(String id, String itag) {
		return "http://www.youtube.com/videoplayback?id=" + id + "&itag=" + itag;
	}

	/** A stream's signed URL, the same for every site that plays from this service. */
	private static String streamUrl(String id, String itag) {
		return mediaUrl(id, itag) + "&signature=" + encode(signature(id, itag));
	}

	/**
	 * The Dailymotion video page: its flashvars hold the stream URLs by quality, percent-encoded,
	 * each naming its format (codec and frame size) as Dailymotion's do.
	 */
	private static void dailymotionPage(HttpExchange exchange, String id) throws IOException, JSONException {
		JSONObject v = video(id);
		if (v == null) {
			send(exchange, 404, "text/html", new byte[0]);
			return;
		}
		String vars = "\"sdURL\":\"" + (streamUrl(id, "18") + "&format=H264-512x384").replace("/", "\\/") + "\"";
		if (v.getBoolean("hd")) {
			vars = "\"hd720URL\":\"" + (streamUrl(id, "22") + "&format=H264-1280x720").replace("/", "\\/") + "\"," + vars;
		}
		String page = "<html><head><title>" + xml(v.getString("title")) + "</title></head><body><script>"
				+ "var flashvars = {" + encode(vars) + "};</script></body></html>";
		send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The Vimeo video page: its player script holds the signature and time that play_redirect
	 * checks, and whether the clip has HD.
	 */
	private static void vimeoPage(HttpExchange exchange, String id) throws IOException, JSONException {
		JSONObject v = video(id);
		if (v == null) {
			send(exchange, 404, "text/html", new byte[0]);
			return;
		}
		long time = System.currentTimeMillis() / 1000;
		String page = "<html><head><title>" + xml(v.getString("title")) + "</title></head><body><script>"
				+ "var config = {\"request\":{\"signature\":\"" + signature(id, String.valueOf(time))
				+ "\",\"timestamp\":" + time + ",\"clip_id\":\"" + id + "\"},\"video\":{\"hd\":"
				+ (v.getBoolean("hd") ? 1 : 0) + ",\"id\":\"" + id + "\"}};</script></body></html>";
		send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	/** Sends a signed clip on to its stream: hd to the HD one where the clip has it. */
	private static void playRedirect(HttpExchange exchange, Map<String, String> query) throws IOException,
			JSONException {
		String id = query.get("clip_id"), time = query.get("time");
		JSONObject v = id == null ? null : video(id);
		if (v == null || time == null || !signature(id, time).equals(query.get("sig"))) {
			send(exchange, 403, "text/plain", new byte[0]);
			return;
		}
		exchange.getResponseHeaders().set("Location",
				streamUrl(id, "hd".equals(query.get("quality")) && v.getBoolean("hd") ? "22" : "18"));
		send(exchange, 302, "text/plain", new byte[0]);
	}

	/** The media of a signed stream URL, from the asked byte on when a Range is given. */
	private static void media(HttpExchange exchange, Map<String, String> query) throws IOException, JSONException {
		String id = query.get("id"), itag = query.get("itag");
		if (id == null || itag == null || video(id) == null || !signature(id, itag).equals(query.get("signature"))) {
			send(exchange, 403, "text/plain", new byte[0]);
			return;
		}
		// Both itags get a WAV tone, one second for itag 18 and two for any other. YouTube sent
		// MP4 video for itags 18 and 22.
		byte[] media = tone(itag.equals("18") ? 1 : 2);
		String range = exchange.getRequestHeaders().getFirst("Range");
		// Only the first number of a Range is read, so the answer always runs to the last byte,
		// and bytes=0- gets a whole 200 answer. An HTTP server that honours the range sends 206
		// with just the asked bytes. For the 2-second clip of 16044 bytes, bytes=100-199 gets
		// bytes 100 to 16043 here.
		int from = range == null ? 0 : Integer.parseInt(range.replaceAll("[^0-9-]", "").split("-")[0]);
		if (from == 0) {
			send(exchange, 200, "audio/wav", media);
			return;
		}
		exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (media.length - 1) + "/" + media.length);
		byte[] rest = new byte[media.length - from];
		System.arraycopy(media, from, rest, 0, rest.length);
		send(exchange, 206, "audio/wav", rest);
	}

	/** A playable clip: seconds of a 440 Hz tone as 8 kHz, 8-bit mono WAV. */
	private static byte[] tone(int seconds) {
		int samples = 8000 * seconds;
		ByteArrayOutputStream wav = new ByteArrayOutputStream();
		int[] header = { 0x46464952, 36 + samples, 0x45564157, 0x20746d66, 16, 0x00010001, 8000, 8000, 0x00080001,
				0x61746164, samples };
		for (int word : header) {
			wav.write(word);
			wav.write(word >> 8);
			wav.write(word >> 16);
			wav.write(word >> 24);
		}
		for (int i = 0; i < samples; i++) {
			wav.write((int) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000)));
		}
		return wav.toByteArray();
	}

	// ---- vimeo.com: the REST v2 API

	private static String vimeo(Map<String, String> query, String token) throws JSONException {
		String method = String.valueOf(query.get("method"));
		List<JSONObject> videos;
		if (method.equals("vimeo.videos.search")) {
			videos = search(query.get("query"));
			if ("newest".equals(query.get("sort"))) {
				order(videos, "published");
			} else if ("most_played".equals(query.get("sort"))) {
				order(videos, "viewCount");
			}
		} else if (method.equals("vimeo.channels.getVideos")) {
			// The channel_id that picks a channel is not read, so every channel answers with the
			// whole catalogue ordered by likes, where Vimeo answered with that channel's own
			// videos.
			videos = all("videos");
			Collections.sort(videos, new Comparator<JSONObject>() {
				public int compare(JSONObject a, JSONObject b) {
					return Integer.compare(b.optInt("likes"), a.optInt("likes"));
				}
			});
		} else if (method.equals("vimeo.categories.getRelatedVideos")) {
			videos = new ArrayList<JSONObject>();
			for (JSONObject v : all("videos")) {
				if (v.getString("category").equalsIgnoreCase(String.valueOf(query.get("category")))) {
					videos.add(v);
				}
			}
		} else if (method.equals("vimeo.videos.getUploaded") || method.equals("vimeo.videos.getLikes")) {
			// Only the test account has uploads and likes here, and any other user_id gets "User
			// not found", though Vimeo's API answered for every user.
			if (!account("name").equals(query.get("user_id"))) {
				return vimeoError("User not found");
			}
			videos = accountVideos(method.endsWith("Likes") ? "likes" : null);
		} else if (method.equals("vimeo.albums.getWatchLater")) {
			if (!("access-" + account("name")).equals(token)) {
				return vimeoError("Permission denied");
			}
			videos = accountVideos("later");
		} else if (method.equals("vimeo.videos.getInfo")) {
			JSONObject v = video(String.valueOf(query.get("video_id")));
			return v == null ? vimeoError("Video not found") : new JSONObject().put("video", new JSONArray().put(vimeoVideo(v)))
					.toString();
		} else {
			return vimeoError("Method not found");
		}
		int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 50;
		int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
		JSONArray list = new JSONArray();
		for (JSONObject v : slice(videos, (page - 1) * perPage, perPage)) {
			list.put(vimeoVideo(v));
		}
		return new JSONObject().put("videos", new JSONObject().put("total", String.valueOf(videos.size()))
				.put("page", String.valueOf(page)).put("video", list)).toString();
	}

	private static String vimeoError(String explanation) throws JSONException {
		return new JSONObject().put("err", new JSONObject().put("expl", explanation)).toString();
	}

	private static JSONObject vimeoVideo(JSONObject v) throws JSONException {
		String id = v.getString("id");
		JSONArray thumbs = new JSONArray();
		for (String size : new String[] { "100", "200", "640" }) {
			thumbs.put(new JSONObject().put("width", size).put("_content", "http://i.ytimg.com/vi/" + id + "/vimeo" + size
					+ ".jpg"));
		}
		return new JSONObject().put("id", id).put("title", v.getString("title"))
				.put("description", v.getString("description")).put("duration", String.valueOf(v.getInt("seconds")))
				.put("upload_date", iso(v.getInt("daysAgo")).substring(0, 19).replace('T', ' '))
				.put("number_of_plays", String.valueOf(v.getLong("views")))
				.put("number_of_likes", String.valueOf(v.getInt("likes"))).put("is_hd", v.getBoolean("hd") ? "1" : "0")
				.put("owner", new JSONObject().put("display_name", user(v.getString("user")).getString("name")))
				.put("urls", new JSONObject().put("url", new JSONArray().put(new JSONObject().put("type", "video")
						.put("_content", "https://vimeo.com/" + id))))
				.put("thumbnails", new JSONObject().put("thumbnail", thumbs));
	}

	// ---- api.dailymotion.com

	private static void dailymotion(HttpExchange exchange, String path, Map<String, String> query) throws IOException,
			JSONException {
		String[] parts = path.substring(1).split("/");
		List<JSONObject> videos;
		if (parts[0].equals("videos")) {
			videos = search(query.get("search"));
			if ("recent".equals(query.get("sort"))) {
				order(videos, "published");
			} else if ("visited".equals(query.get("sort"))) {
				order(videos, "viewCount");
			}
		} else if (parts[0].equals("video") && parts.length == 2) {
			JSONObject v = video(parts[1]);
			if (v == null) {
				send(exchange, 404, "application/json", "{\"error\":{\"message\":\"not found\"}}".getBytes(
						StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json", dailymotionVideo(v).put("description", v.getString("description"))
						.toString().getBytes(StandardCharsets.UTF_8));
			}
			return;
		} else if (parts[0].equals("user") && parts.length == 3 && parts[1].equals(account("name"))
				&& (parts[2].equals("videos") || parts[2].equals("favorites"))) {
			// Only the test account's videos and favorites are served, and any other user's path
			// falls to the 404 below, where Dailymotion answered for every user.
			videos = accountVideos(parts[2].equals("favorites") ? "likes" : null);
		} else if (parts[0].equals("video") && parts.length == 3 && parts[2].equals("related")) {
			JSONObject of = video(parts[1]);
			videos = new ArrayList<JSONObject>();
			for (JSONObject v : all("videos")) {
				if (of != null && v != of && v.getString("category").equals(of.getString("category"))) {
					videos.add(v);
				}
			}
		} else {
			send(exchange, 404, "application/json", new byte[0]);
			return;
		}
		int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
		int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
		JSONArray list = new JSONArray();
		for (JSONObject v : slice(videos, (page - 1) * limit, limit)) {
			list.put(dailymotionVideo(v));
		}
		JSONObject answer = new JSONObject().put("page", page).put("limit", limit)
				.put("has_more", page * limit < videos.size()).put("list", list);
		send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static JSONObject dailymotionVideo(JSONObject v) throws JSONException {
		// Each item carries this fixed set of fields whatever the request's fields parameter
		// names, where Dailymotion answers with only the fields asked for.
		String id = v.getString("id");
		JSONArray formats = new JSONArray().put("ld").put("sd");
		if (v.getBoolean("hd")) {
			formats.put("hd720");
		}
		return new JSONObject().put("id", id).put("title", v.getString("title"))
				.put("created_time", System.currentTimeMillis() / 1000 - v.getInt("daysAgo") * 86400L - 3600)
				.put("duration", v.getInt("seconds")).put("embed_url", "http://www.dailymotion.com/embed/video/" + id)
				.put("owner.username", v.getString("user"))
				.put("thumbnail_large_url", "http://i.ytimg.com/vi/" + id + "/dm.jpg")
				.put("url", "http://www.dailymotion.com/video/" + id).put("views_total", v.getLong("views"))
				.put("available_formats", formats);
	}

	// ---- apis.daum.net and api.vk.com: the video searches (pages of "result" from "pageno", or
	// "count" from "offset"; newest first for orderby=published and sort=0)

	private static String daum(Map<String, String> query) throws JSONException {
		List<JSONObject> found = search(query.get("q"));
		if ("published".equals(query.get("orderby"))) {
			order(found, "published");
		}
		int size = Integer.parseInt(query.getOrDefault("result", "10"));
		int from = (Integer.parseInt(query.getOrDefault("pageno", "1")) - 1) * size;
		JSONArray items = new JSONArray();
		for (JSONObject v : slice(found, from, size)) {
			String id = v.getString("id");
			items.put(new JSONObject().put("title", v.getString("title")).put("link", "http://tvpot.daum.net/v/" + id)
					.put("thumbnail", "http://i.ytimg.com/vi/" + id + "/daum.jpg").put("playtime", v.getInt("seconds"))
					.put("cp_name", v.getString("user")).put("view_count", v.getLong("views"))
					.put("pubDate", iso(v.getInt("daysAgo")).substring(0, 19).replaceAll("[-T:]", "")));
		}
		return new JSONObject().put("channel", new JSONObject().put("totalCount", found.size()).put("item", items))
				.toString();
	}

	private static String vk(Map<String, String> query) throws JSONException {
		List<JSONObject> found = search(query.get("q"));
		// Only sort=0 (by date) reorders here. VK's sort=1 (by duration) keeps the relevance order
		// that search gives.
		if ("0".equals(query.get("sort"))) {
			order(found, "published");
		}
		int from = Integer.parseInt(query.getOrDefault("offset", "0"));
		int count = Integer.parseInt(query.getOrDefault("count", "20"));
		JSONArray response = new JSONArray().put(found.size());
		for (JSONObject v : slice(found, from, count)) {
			String id = v.getString("id");
			response.put(new JSONObject().put("id", id).put("title", v.getString("title")).put("player", "http://vk.com/video_ext.php?id=" + id)
					.put("image", "http://i.ytimg.com/vi/" + id + "/vk.jpg").put("duration", v.getInt("seconds"))
					.put("owner_id", v.getString("user"))
					.put("date", System.currentTimeMillis() / 1000 - v.getInt("daysAgo") * 86400L - 3600));
		}
		return new JSONObject().put("response", response).toString();
	}

	// ---- apis.cysanix.com: the chart platform's music chart, in pages of "count" from "page", for
	// a request that carries an app key

	private static void chart(HttpExchange exchange, Map<String, String> query) throws IOException, JSONException {
		String appKey = exchange.getRequestHeaders().getFirst("appKey");
		if (appKey == null || appKey.isEmpty()) {
			send(exchange, 401, "application/json", "{\"error\":\"no app key\"}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		List<JSONObject> songs = all("chart");
		int count = Integer.parseInt(query.getOrDefault("count", "10"));
		int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * count;
		JSONArray page = new JSONArray(slice(songs, from, count));
		send(exchange, 200, "application/json", new JSONObject().put("chart", new JSONObject()
				.put("totalCount", songs.size()).put("songs", page)).toString().getBytes(StandardCharsets.UTF_8));
	}

	// ---- sign-in (a plain stand-in): the catalogue's one test account is accepted, by its name and
	// password (Dailymotion's password grant) or by the code its sign-in page gives (Google's code
	// exchange); everything else is refused

	private static void signIn(HttpExchange exchange, Map<String, String> form) throws IOException, JSONException {
		String name = account("name");
		// Only the grant is checked here, not the client id and secret in the form, where the
		// services' token endpoints also authenticate the client.
		boolean accepted = "password".equals(form.get("grant_type"))
				? name.equals(form.get("username")) && account("password").equals(form.get("password"))
				: "authorization_code".equals(form.get("grant_type")) && account("code").equals(form.get("code"));
		if (!accepted) {
			send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		JSONObject tokens = new JSONObject().put("access_token", "access-" + name).put("refresh_token", "refresh-" + name)
				.put("token_type", "Bearer").put("expires_in", 3600).put("uid", name);
		send(exchange, 200, "application/json", tokens.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The services' sign-in pages, signed in as the test account at once: Google's and VK's send
	 * the browser back with a code or a token, Vimeo's (OAuth 1) hand out a request token, send
	 * the browser back with the verifier, and trade that for the access token.
	 */
	private static void signInPage(HttpExchange exchange, String path, Map<String, String> query) throws IOException,
			JSONException {
		String name = account("name");
		String location = null;
		if (path.equals("/o/oauth2/auth")) {
			// The request's state parameter is not passed back, where OAuth 2 requires the
			// redirect to carry it whenever the request did. The redirect_uri is used as given,
			// with no check against a registered one.
			location = query.get("redirect_uri") + "?code=" + account("code");
		} else if (path.equals("/oauth/authorize") && query.containsKey("redirect_uri") || path.equals("/dialog/oauth")) {
			location = query.get("redirect_uri") + "#access_token=access-" + name + "&expires_in=0&user_id=" + name;
		} else if (path.equals("/oauth/request_token")) {
			// Every request token is the same fixed pair, and /oauth/authorize does not check the
			// token it is handed. An OAuth 1 provider issues a fresh token each time and binds the
			// verifier to it. vimeoCallback is one static field, so it holds only the latest
			// callback.
			vimeoCallback = oauthParameters(exchange).get("oauth_callback");
			send(exchange, 200, "text/plain", "oauth_token=request-token&oauth_token_secret=request-secret&oauth_callback_confirmed=true"
					.getBytes(StandardCharsets.UTF_8));
			return;
		} else if (path.equals("/oauth/authorize")) {
			location = vimeoCallback + "?oauth_token=" + query.get("oauth_token") + "&oauth_verifier=verifier-" + name;
		} else if (path.equals("/oauth/access_token") && ("verifier-" + name).equals(oauthParameters(exchange).get("oauth_verifier"))) {
			send(exchange, 200, "text/plain", ("oauth_token=access-" + name + "&oauth_token_secret=secret-" + name)
					.getBytes(StandardCharsets.UTF_8));
			return;
		}
		if (location == null) {
			send(exchange, 401, "text/plain", new byte[0]);
			return;
		}
		exchange.getResponseHeaders().set("Location", location);
		send(exchange, 302, "text/plain", new byte[0]);
	}

	private static String account(String field) throws JSONException {
		return catalogue.getJSONObject("account").getString(field);
	}

	/** The parameters of an OAuth 1 Authorization header. */
	private static Map<String, String> oauthParameters(HttpExchange exchange) throws IOException {
		// Only the token and verifier are taken from the header; the OAuth 1 signature and nonce
		// go unchecked. An OAuth 1 provider refuses a request whose signature does not match.
		Map<String, String> found = new HashMap<String, String>();
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		if (header != null) {
			for (String part : header.replaceFirst("^OAuth ", "").split(",\\s*")) {
				String[] pair = part.split("=", 2);
				if (pair.length == 2) {
					found.put(pair[0].trim(), URLDecoder.decode(pair[1].replace("\"", ""), "UTF-8"));
				}
			}
		}
		return found;
	}

	private static byte[] readBody(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = exchange.getRequestBody().read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		return body.toByteArray();
	}

	// ---- suggestqueries.google.com

	/** The catalogue's titles and words that begin with the typed text. */
	private static String suggestions(String q) throws JSONException {
		String prefix = q == null ? "" : q.toLowerCase(Locale.US);
		Set<String> found = new LinkedHashSet<String>();
		for (JSONObject v : all("videos")) {
			String title = v.getString("title").toLowerCase(Locale.US);
			if (!prefix.isEmpty() && title.startsWith(prefix)) {
				found.add(title);
			}
		}
		JSONArray items = new JSONArray();
		for (String s : found) {
			items.put(new JSONArray().put(s).put(0));
		}
		return new JSONArray().put(q).put(items).put(new JSONObject()).toString();
	}

	// ---- i.ytimg.com: thumbnails, one solid colour a video

	private static byte[] thumbnail(String path) {
		// A PNG is sent whatever the path's extension, where i.ytimg.com serves these .jpg names
		// as JPEG. The colour comes from the whole path, size name included.
		int rgb = path.hashCode() & 0xFFFFFF;
		int w = 32, h = 18;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				raw.write(rgb >> 16);
				raw.write(rgb >> 8 & 0xFF);
				raw.write(rgb & 0xFF);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw.toByteArray());
		deflater.finish();
		byte[] buf = new byte[8192];
		int n = deflater.deflate(buf);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, 0, 8);
		chunk(png, "IHDR", new byte[] { 0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0 });
		byte[] idat = new byte[n];
		System.arraycopy(buf, 0, idat, 0, n);
		chunk(png, "IDAT", idat);
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		int len = data.length;
		out.write(new byte[] { (byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len }, 0, 4);
		out.write(t, 0, 4);
		out.write(data, 0, len);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long c = crc.getValue();
		out.write(new byte[] { (byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c }, 0, 4);
	}

	// ---- the catalogue

	private static List<JSONObject> all(String what) throws JSONException {
		JSONArray array = catalogue.getJSONArray(what);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	/** The test account's videos: its channel's uploads, or one of its lists ("likes", "later"). */
	private static List<JSONObject> accountVideos(String list) throws JSONException {
		List<JSONObject> videos = new ArrayList<JSONObject>();
		if (list == null) {
			for (JSONObject v : all("videos")) {
				if (v.getString("user").equals(account("channel"))) {
					videos.add(v);
				}
			}
		} else {
			JSONArray ids = catalogue.getJSONObject("account").getJSONArray(list);
			for (int i = 0; i < ids.length(); i++) {
				videos.add(video(ids.getString(i)));
			}
		}
		return videos;
	}

	private static JSONObject video(String id) throws JSONException {
		for (JSONObject v : all("videos")) {
			if (v.getString("id").equals(id)) {
				return v;
			}
		}
		return null;
	}

	private static JSONObject user(String id) throws JSONException {
		JSONObject u = userOrNull(id);
		if (u == null) {
			throw new JSONException("no user " + id);
		}
		return u;
	}

	private static JSONObject userOrNull(String id) throws JSONException {
		for (JSONObject u : all("users")) {
			if (u.getString("id").equals(id)) {
				return u;
			}
		}
		return null;
	}

	// ---- plumbing

	/** One page of a list: at most count items from index from, none past its end. */
	private static <T> List<T> slice(List<T> items, int from, int count) {
		return items.subList(Math.min(from, items.size()), Math.min(from + count, items.size()));
	}

	private static String iso(int daysAgo) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(System.currentTimeMillis() - daysAgo * 86400000L - 3600000L));
	}

	private static String xml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;");
	}

	private static String encode(String text) {
		return java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
	}

	private static Map<String, String> parameters(String query) {
		Map<String, String> map = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return map;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
