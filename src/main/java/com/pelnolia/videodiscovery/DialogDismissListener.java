package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Handler to dismiss a dialog on tap.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Create DialogDismissListener.
     *
     * @param a Hosting activity.
     */
    DialogDismissListener(final SearchList a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Dismisses whatever button was tapped, since which is not checked.
        dialog.dismiss();
    }
}
