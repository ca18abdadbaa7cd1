package com.pelnolia.videodiscovery.download;

import java.net.URLDecoder;

/**
 * One entry of a stream map: "&"-separated key=value pairs whose values are still
 * percent-encoded. Its URL is the url value with the sig value added as the signature.
 */
public class SignedUrlBuilder {
	private String url;
	private String sig;

	public SignedUrlBuilder(String streamEntry) {
		for (String pair : streamEntry.split("&")) {
			String[] kv = pair.split("=");
			if (kv.length < 2) {
				continue;
			}
			if (kv[0].equals("url")) {
				url = kv[1];
			} else if (kv[0].equals("sig")) {
				sig = kv[1];
			}
		}
	}

	public String getUrl() {
		if (url == null) {
			return null;
		}
		String decodedUrl = URLDecoder.decode(url);
		return sig == null ? decodedUrl : decodedUrl + "&signature=" + URLDecoder.decode(sig);
	}
}
