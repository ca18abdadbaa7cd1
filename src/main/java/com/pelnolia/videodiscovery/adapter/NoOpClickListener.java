/*
 * Does nothing on click; the AlertDialog closes itself after a button press.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class NoOpClickListener
  implements DialogInterface.OnClickListener
{
  NoOpClickListener(SearchResultAdapter adapter)
  {
  }

  public void onClick(DialogInterface dialog, int which)
  {
  }
}
