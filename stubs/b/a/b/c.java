package b.a.b;

import oauth.signpost.exception.OAuthExpectationFailedException;

/** Shrunk name of Signpost's OAuthExpectationFailedException. */
public class c extends OAuthExpectationFailedException {
	public c(String message) {
		super(message);
	}
}
