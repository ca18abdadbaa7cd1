/*
 * Twelve int constants listed by name, with values rising by one from 2130968576 to 2130968587.
 * They are static final compile-time constants, so javac copies each number into any class that
 * uses it, and a changed value reaches that class only after it is recompiled.
 */
package com.emilsjolander.components.stickylistheaders;

public final class AnimRes {
    public static final int fade_in = 2130968576;
    public static final int fade_out = 2130968577;
    public static final int hold = 2130968578;
    public static final int scale_in = 2130968579;
    public static final int scale_out = 2130968580;
    public static final int slide_down_out = 2130968581;
    public static final int slide_left_in = 2130968582;
    public static final int slide_left_out = 2130968583;
    public static final int slide_right_in = 2130968584;
    public static final int slide_right_out = 2130968585;
    public static final int slide_up_in = 2130968586;
    public static final int slide_up_out = 2130968587;
}
