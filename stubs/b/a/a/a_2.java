package b.a.a;

import java.net.HttpURLConnection;

import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

/** Shrunk name of Signpost's DefaultOAuthConsumer: hands each call on to it. */
public class a_2 implements b.a.d_2 {
	final DefaultOAuthConsumer consumer;

	public a_2(String consumerKey, String consumerSecret) {
		consumer = new DefaultOAuthConsumer(consumerKey, consumerSecret);
	}

	public void a(HttpURLConnection connection) throws b.a.b.d, b.a.b.c, b.a.b.a_2 {
		try {
			consumer.sign(connection);
		} catch (OAuthMessageSignerException e) {
			throw new b.a.b.d(e);
		} catch (OAuthExpectationFailedException e) {
			throw new b.a.b.c(e.getMessage());
		} catch (OAuthCommunicationException e) {
			throw new b.a.b.a_2(e);
		}
	}

	public void a(String token, String tokenSecret) {
		consumer.setTokenWithSecret(token, tokenSecret);
	}

	public String a() {
		return consumer.getToken();
	}

	public String b() {
		return consumer.getTokenSecret();
	}
}
