/*
 * An empty final class with no fields or methods that cannot be subclassed.
 */
package com.emilsjolander.components.stickylistheaders;

public final class ReservedHolder {
}
