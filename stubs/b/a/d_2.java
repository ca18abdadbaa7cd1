package b.a;

import java.net.HttpURLConnection;

/** Shrunk name of Signpost's OAuthConsumer. */
public interface d_2 {
	/** sign */
	void a(HttpURLConnection connection) throws b.a.b.d, b.a.b.c, b.a.b.a_2;

	/** setTokenWithSecret */
	void a(String token, String tokenSecret);

	/** getToken */
	String a();

	/** getTokenSecret */
	String b();
}
