package com.cynetix.iap;

import com.cynetix.iap.billing.ag;
import com.cynetix.iap.billing.ah;
import com.cynetix.iap.billing.aj;

/** Stand-in for the billing SDK's client listener, in the form the app implements it. */
public interface ap {
	/** item query complete */
	Boolean a();

	/** error: the result code and the store's sub-error code */
	void a(int code, int subErrorCode);

	/** whole query: the items bought */
	void a(ag[] items);

	/** item information */
	void a(ah item);

	/** item use */
	void a(aj result);

	void b();

	void c();

	void d();

	void e();

	void f();

	void g();
}
