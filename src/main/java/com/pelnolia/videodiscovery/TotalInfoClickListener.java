/*
 * Dispatches clicks on TotalInfo's buttons by view id. Feedback calls info.sendFeedback, review
 * opens the app's store page through a market URI, and more_app opens a web page. Before each
 * external launch it sets info.leftForExternal to true.
 */
package com.pelnolia.videodiscovery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import etc.tools.ToastHelper;

class TotalInfoClickListener implements android.view.View.OnClickListener {

    final TotalInfo info;

    TotalInfoClickListener(TotalInfo info)
    {
        this.info = info;
    }

    public void onClick(View v) {
        Intent i;
        switch (v.getId())
        {
            case R.id.feedback_button:
                info.sendFeedback();
                break;

            case R.id.review_button:
                // Set before startActivity so it is already true if the launch leaves this screen.
                // It is reset below when no app can handle the market URI.
                info.leftForExternal = true;
                String s = "googlePlay";
                if ("googlePlay".equals(s))
                {
                    i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse("market://details?id=com.pelnolia.videodiscovery"));
                    try {
                        info.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        info.leftForExternal = false;
                        e.printStackTrace();
                    }
                } else
                if ("googlePlay".equals("Tstore"))
                {
                    try
                    {
                        i = new Intent();
                        String s1 = "PRODUCT_VIEW/YOUR_PRODUCT_ID/0";
                        String s2 = "A000Z00040";
                        i.addFlags(0x20000000);
                        i.setClassName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
                        i.setAction("COLLAB_ACTION");
                        i.putExtra("com.skt.skaf.COL.URI", s1.getBytes());
                        i.putExtra("com.skt.skaf.COL.REQUESTER", s2);
                        info.startActivity(i);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        ToastHelper.showToast(info.getApplicationContext(), info.getString(R.string.no_install_tstore));
                    }
                }
                break;

            case R.id.more_app:
                info.leftForExternal = true;
                i = new Intent("android.intent.action.VIEW", Uri.parse("http://apps.example"));
                // Unlike the review case, this launch has no catch, so an
                // ActivityNotFoundException reaches the caller with leftForExternal still true.
                info.startActivity(i);
                break;

            default:
                break;
        }
    }
}
