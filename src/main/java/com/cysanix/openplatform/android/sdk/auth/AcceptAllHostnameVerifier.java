/*
 * Checks an HTTPS host name by passing the host and session to the platform's default hostname
 * verifier and returning its answer.
 */
package com.cysanix.openplatform.android.sdk.auth;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AcceptAllHostnameVerifier implements HostnameVerifier {

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

}
