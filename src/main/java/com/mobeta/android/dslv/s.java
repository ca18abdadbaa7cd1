package com.mobeta.android.dslv;

/** Told when an item is swiped out of the list. */
public interface s {
	void a(int which);
}
