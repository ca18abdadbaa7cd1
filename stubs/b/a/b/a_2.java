package b.a.b;

import oauth.signpost.exception.OAuthCommunicationException;

/** Shrunk name of Signpost's OAuthCommunicationException. */
public class a_2 extends OAuthCommunicationException {
	public a_2(Exception cause) {
		super(cause);
	}
}
