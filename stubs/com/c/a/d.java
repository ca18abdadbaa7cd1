package com.c.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/** Stand-in for the Facebook SDK's request listener, in the form the code implements it. */
public interface d {
	/** onComplete */
	void a(String response, Object state);

	void a(IOException e, Object state);

	void a(FileNotFoundException e, Object state);

	void a(MalformedURLException e, Object state);

	/** onFacebookError */
	void a(m e, Object state);
}
