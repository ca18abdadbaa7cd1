package com.google.ads;

/** Stand-in for the AdMob SDK's AdListener, in the form the code implements it. */
public interface c_2 {
	/** onReceiveAd */
	void a(a_2 ad);

	/** onFailedToReceiveAd */
	void a(a_2 ad, e error);

	/** onPresentScreen */
	void b(a_2 ad);

	/** onDismissScreen */
	void c(a_2 ad);

	/** onLeaveApplication */
	void d(a_2 ad);
}
