package org.a.b.h.b;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.a.b.c.j;
import org.a.b.k.i;
import org.a.b.w;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Shrunk name of Apache HttpClient's DefaultHttpClient. Its https scheme is built here on the
 * JVM's own TLS, because the Android jar carries an org.apache.http.conn.ssl.SSLSocketFactory of
 * its own that hides HttpClient's and does not fit its connection manager.
 */
public class q implements j {
	private final DefaultHttpClient client;

	public q() {
		SchemeRegistry schemes = new SchemeRegistry();
		schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
		schemes.register(new Scheme("https", 443, new Tls()));
		client = new DefaultHttpClient(new PoolingClientConnectionManager(schemes));
	}

	public i getParams() {
		return new i(client.getParams());
	}

	public w execute(org.a.b.c.b.d request) throws IOException {
		try {
			return new w(client.execute(request.request));
		} catch (ClientProtocolException e) {
			throw new org.a.b.c.f(e);
		}
	}

	/** TLS sockets from the JVM's default context, checked against the host's name. */
	private static class Tls implements SchemeLayeredSocketFactory {
		private final SSLSocketFactory tls = (SSLSocketFactory) SSLSocketFactory.getDefault();

		public Socket createSocket(HttpParams params) {
			return new Socket();
		}

		public Socket connectSocket(Socket socket, InetSocketAddress remote, InetSocketAddress local, HttpParams params)
				throws IOException {
			// No local address is bound here, where HttpClient's socket factories bind the socket
			// to it when one is given.
			socket.connect(remote, HttpConnectionParams.getConnectionTimeout(params));
			return createLayeredSocket(socket, remote.getHostName(), remote.getPort(), params);
		}

		public Socket createLayeredSocket(Socket socket, String host, int port, HttpParams params) throws IOException {
			SSLSocket secure = (SSLSocket) tls.createSocket(socket, host, port, true);
			secure.startHandshake();
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, secure.getSession())) {
				secure.close();
				throw new javax.net.ssl.SSLPeerUnverifiedException("Host name not verified: " + host);
			}
			return secure;
		}

		/**
		 * A socket that is not an SSLSocket gives false here, and a closed SSLSocket gives true.
		 * HttpClient's SSLSocketFactory throws IllegalArgumentException in either case.
		 */
		public boolean isSecure(Socket socket) {
			return socket instanceof SSLSocket;
		}
	}
}
