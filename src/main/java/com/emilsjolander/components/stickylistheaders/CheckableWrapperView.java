/*
 * Lets a WrapperView stand in wherever a Checkable is expected. It keeps no checked state of its
 * own, so every read and write goes to the wrapped view.
 */
package com.emilsjolander.components.stickylistheaders;

import android.content.Context;
import android.widget.Checkable;

// Forwards the checked state to the wrapped view.
class CheckableWrapperView extends WrapperView implements Checkable {
    public CheckableWrapperView(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        // The cast needs wrappedView to implement Checkable; if it doesn't, each of these calls
        // throws ClassCastException.
        return ((Checkable) this.wrappedView).isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        ((Checkable) this.wrappedView).setChecked(checked);
    }

    @Override
    public void toggle() {
        // A read followed by a write through this class's own methods, so any override of either
        // one is honoured.
        setChecked(!isChecked());
    }
}
