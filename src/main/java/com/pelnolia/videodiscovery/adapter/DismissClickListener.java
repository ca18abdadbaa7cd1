/*
 * Closes the dialog whose button was pressed; the new-download dialog uses it for its cancel
 * button.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DismissClickListener
  implements DialogInterface.OnClickListener
{
  DismissClickListener(SearchResultAdapter adapter)
  {
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
