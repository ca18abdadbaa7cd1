package com.google.ads;

/** Stand-in for the AdMob SDK's Ad. */
public interface a_2 {
}
