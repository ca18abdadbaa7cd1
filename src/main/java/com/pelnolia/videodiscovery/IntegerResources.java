/*
 * Holds one int value as a compile-time constant that javac inlines into callers.
 */
package com.pelnolia.videodiscovery;

public final class IntegerResources {
	public static final int abs__max_action_buttons=2131296256;
}
