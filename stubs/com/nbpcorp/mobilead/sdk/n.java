package com.nbpcorp.mobilead.sdk;

/** Stand-in for the Naver ad SDK's listener: the result code of an ad request. */
public interface n {
	void a(int result);
}
