/*
 * Declares an empty final class that holds no constants.
 */
package com.pelnolia.videodiscovery;

public final class UnusedResources {
}
