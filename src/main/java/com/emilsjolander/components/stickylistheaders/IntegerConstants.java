/*
 * Holds one integer constant that other code reads by name.
 */
package com.emilsjolander.components.stickylistheaders;

public final class IntegerConstants {
  /**
   * As a compile-time constant, callers get this value inlined when compiled.
   */
  public static final int abs__max_action_buttons = 2131296256;
}
