/*
 * Holds a compile-time debug flag, fixed to true here.
 */
package com.pelnolia.videodiscovery;

public final class BuildFlags 
{
	public static final boolean DEBUG = true;
}
