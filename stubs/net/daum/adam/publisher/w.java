package net.daum.adam.publisher;

/** Stand-in for the Daum ad SDK's OnAdLoadedListener. */
public interface w {
	void a();
}
