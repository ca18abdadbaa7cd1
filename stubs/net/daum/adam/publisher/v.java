package net.daum.adam.publisher;

/** Stand-in for the Daum ad SDK's OnAdFailedListener. */
public interface v {
	void a(net.daum.adam.publisher.impl.a_2 error, String message);
}
