package b.a.b;

import oauth.signpost.exception.OAuthMessageSignerException;

/** Shrunk name of Signpost's OAuthMessageSignerException. */
public class d extends OAuthMessageSignerException {
	public d(Exception cause) {
		super(cause);
	}
}
