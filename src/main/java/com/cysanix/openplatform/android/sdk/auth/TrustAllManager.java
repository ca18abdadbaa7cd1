/*
 * Trust manager that hands server certificate checks to the platform's default X509 trust manager,
 * which it looks up again on every check, and that lists no accepted issuers.
 */
package com.cysanix.openplatform.android.sdk.auth;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// client certificates are not checked
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		defaultTrustManager().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// An empty array rather than null, so callers can loop over it without a null check.
		return new X509Certificate[] {};
	}

	// the platform's trust manager backed by the system key store
	private static X509TrustManager defaultTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null key store makes the factory use the system's default trusted certificates.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					// The first X509 manager the factory offers is used.
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// Lookup failures become a CertificateException, so checkServerTrusted rejects the
			// chain instead of passing it.
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}

}
