package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Handler to dismiss a dialog on tap.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Create DialogCancelListener.
     *
     * @param a Hosting activity.
     */
    DialogCancelListener(final SearchList a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Dismisses whatever button was tapped, since which is not checked.
        dialog.dismiss();
    }
}
