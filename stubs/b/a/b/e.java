package b.a.b;

import oauth.signpost.exception.OAuthNotAuthorizedException;

/** Shrunk name of Signpost's OAuthNotAuthorizedException. */
public class e extends OAuthNotAuthorizedException {
	public e(String responseBody) {
		super(responseBody);
	}
}
