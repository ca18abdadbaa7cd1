package com.mobeta.android.dslv;

/** Told when a dragged item is dropped: from its old position to its new one. */
public interface n {
	void a(int from, int to);
}
