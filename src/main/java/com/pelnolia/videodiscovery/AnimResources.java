/*
 * Declares twelve int constants for animation resources, numbered without gaps from 0x7f040000 to
 * 0x7f04000b in declaration order; as compile-time constants, their values are copied into the
 * code that reads them.
 */
package com.pelnolia.videodiscovery;

public final class AnimResources {
    public static final int fade_in=0x7f040000;
    public static final int fade_out=0x7f040001;
    public static final int hold=0x7f040002;
    public static final int scale_in=0x7f040003;
    public static final int scale_out=0x7f040004;
    public static final int slide_down_out=0x7f040005;
    public static final int slide_left_in=0x7f040006;
    public static final int slide_left_out=0x7f040007;
    public static final int slide_right_in=0x7f040008;
    public static final int slide_right_out=0x7f040009;
    public static final int slide_up_in=0x7f04000a;
    public static final int slide_up_out=0x7f04000b;
}
