/*
 * Holds one named int constant for other code to use by name.
 */
package com.mobeta.android.dslv;

public final class DimenIdConstants {
    public static final int abs__max_action_buttons = 2131296256;
}
