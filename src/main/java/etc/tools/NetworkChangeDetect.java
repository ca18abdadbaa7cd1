/*
 * Broadcast receiver that re-announces connectivity changes: for each CONNECTIVITY_ACTION intent
 * it sends a new "network_change_detect" broadcast whose "networkInfo" extra is the string form of
 * the original extra.
 */
package etc.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

public class NetworkChangeDetect extends BroadcastReceiver 
{
    
   /**
    * Writes the intent's action, component and every extra, one logDebug call each, under the
    * given tag.
    */
   private void logIntent(Intent intent, String TAG)
   {
      ToastHelper.logDebug(TAG, "action: " + intent.getAction());
      ToastHelper.logDebug(TAG, "component: " + intent.getComponent());
      Bundle extras = intent.getExtras();
      if (extras != null)
      {
         for (String key: extras.keySet())
         {
            ToastHelper.logDebug(TAG, "key [" + key + "]: " +
               extras.get(key));
         }
      }
      else
      {
    	  ToastHelper.logDebug(TAG, "no extras");
      }
   }

   @Override
   public void onReceive(Context context, Intent intent) 
   {
      if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
      {
    	  try 
          {
	    	  Intent i = new Intent();
	    	  i.setAction("network_change_detect");
	    	  // With no extras or no networkInfo extra this throws, the catch prints the trace and
	    	  // nothing is sent.
	    	  i.putExtra("networkInfo", intent.getExtras().get("networkInfo").toString());
		      context.sendBroadcast(i);
          } 
          catch(Exception e) 
          {
              e.printStackTrace();
          }
      }
   }
    
}
