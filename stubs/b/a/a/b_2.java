package b.a.a;

import oauth.signpost.basic.DefaultOAuthProvider;
import oauth.signpost.exception.OAuthCommunicationException;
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
		} catch (OAuthMessageSignerException e) {
			throw new b.a.b.d(e);
		} catch (OAuthNotAuthorizedException e) {
			throw new b.a.b.e(e.getResponseBody());
		} catch (OAuthExpectationFailedException e) {
			throw new b.a.b.c(e.getMessage());
		} catch (OAuthCommunicationException e) {
			throw new b.a.b.a_2(e);
		}
	}

	/** retrieveAccessToken: the consumer then holds the access token and secret. */
	public void b(a_2 consumer, String verifier) throws b.a.b.d, b.a.b.e, b.a.b.c, b.a.b.a_2 {
		try {
			provider.retrieveAccessToken(consumer.consumer, verifier);
		} catch (OAuthMessageSignerException e) {
			throw new b.a.b.d(e);
		} catch (OAuthNotAuthorizedException e) {
			throw new b.a.b.e(e.getResponseBody());
		} catch (OAuthExpectationFailedException e) {
			throw new b.a.b.c(e.getMessage());
		} catch (OAuthCommunicationException e) {
			throw new b.a.b.a_2(e);
		}
	}
}
