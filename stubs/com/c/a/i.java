package com.c.a;

import android.os.Bundle;

/** Stand-in for the Facebook SDK's dialog listener, in the form the code implements it. */
public interface i {
	/** onComplete */
	void a(Bundle values);

	/** onCancel */
	void a();

	/** onError */
	void a(e error);

	/** onFacebookError */
	void a(m error);
}
