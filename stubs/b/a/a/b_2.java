package b.a.a;

import oauth.signpost.basic.DefaultOAuthProvider;
import oauth.signpost.exception.OAuthException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

/** Shrunk name of Signpost's DefaultOAuthProvider: hands each call on to it. */
public class b_2 {
	private final DefaultOAuthProvider provider;

	public b_2(String requestTokenUrl, String accessTokenUrl, String authorizeUrl) {
		provider = new DefaultOAuthProvider(requestTokenUrl, accessTokenUrl, authorizeUrl);
	}

	/** retrieveRequestToken: the page where the user authorizes the app. */
	public String a(a_2 consumer, String callbackUrl) throws b.a.b.d, b.a.b.e, b.a.b.c, b.a.b.a_2 {
		try {
			return provider.retrieveRequestToken(consumer.consumer, callbackUrl);
		} catch (OAuthException e) {
			throw shrunk(e);
		}
	}

	/** retrieveAccessToken: the consumer then holds the access token and secret. */
	public void b(a_2 consumer, String verifier) throws b.a.b.d, b.a.b.e, b.a.b.c, b.a.b.a_2 {
		try {
			provider.retrieveAccessToken(consumer.consumer, verifier);
		} catch (OAuthException e) {
			throw shrunk(e);
		}
	}

	/**
	 * Signpost's exception under the shrunk name the code catches: thrown here, or, for a
	 * communication failure, returned for the caller to throw.
	 */
	private static b.a.b.a_2 shrunk(OAuthException e) throws b.a.b.d, b.a.b.e, b.a.b.c {
		if (e instanceof OAuthMessageSignerException) {
			throw new b.a.b.d(e);
		} else if (e instanceof OAuthNotAuthorizedException) {
			throw new b.a.b.e(((OAuthNotAuthorizedException) e).getResponseBody());
		} else if (e instanceof OAuthExpectationFailedException) {
			throw new b.a.b.c(e.getMessage());
		}
		return new b.a.b.a_2(e);
	}
}
