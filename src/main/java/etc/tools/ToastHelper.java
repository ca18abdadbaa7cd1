/*
 * Static helpers that show toasts, handle a double press of Back to exit, and empty a directory
 * tree. showToast routes each message by matching it against string resources: add, delete and
 * start-cache messages go to their own custom-layout toasts after a call to ab.d, and anything
 * else goes to a shared plain toast. Every toast and its view is a static field created on first
 * use and reused afterwards, so later calls only replace the text.
 */
package etc.tools;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.ab;
import com.pelnolia.videodiscovery.R;

import java.io.File;

public class ToastHelper 
{
   /**
    * Created lazily from the application context by showToast and reused for every unmatched
    * message.
    */
   private static Toast toast;
   /**
    * Centered plain toast, created by the first showCenteredToast call with that call's context.
    */
   private static Toast centerToast;
   
   // 내가 custom한 toast;
   private static Toast customToast;
   private static View customToastView;
   private static TextView customToastText;
   
   // 추가 이벤트용(북마크, 채널, 키워드 추가) toast
   private static Toast addToast;
   private static TextView addToastText;
   private static View addToastView;
   
   // 캐쉬 시작 이벤트용 toast
   private static Toast cacheToast;
   private static TextView cacheToastText;
   private static View cacheToastView;
   
   // 삭제 이벤트용(북마크, 채널, 키워드 삭제) toast
   private static Toast removeToast;
   private static TextView removeToastText;
   private static View removeToastView;
   
   /**
    * Window in milliseconds within which a second Back press exits.
    */
   private static final int BACK_PRESS_INTERVAL = 2000; 
   /**
    * Time of the last Back press that did not exit; zero means no earlier press, so the first
    * press never exits.
    */
   private static long lastBackPressTime = 0;

   public static void cancelToast()
   {
      // Only the custom toast is cancelled; the other toasts keep showing.
      if (customToast != null)
      {
         customToast.cancel();
      }
   }

   public static void handleBackPress(Activity activity)
   {
      // A press at 11500 after one at 10000 gives 12000 > 11500 and exits; a press at 12500 fails
      // the test, restarts the window and warns again.
      if (lastBackPressTime + BACK_PRESS_INTERVAL > System.currentTimeMillis())
      {
         activity.finish();
         // Killing the process after finish ends the whole app rather than just this activity.
         android.os.Process.killProcess(android.os.Process.myPid());
      }
      else 
      { 
         lastBackPressTime = System.currentTimeMillis();
         showToast(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다");
      }          
   }
   
   public static void clearDirectory(Context ctx, File file)
   {
      // A null directory means the app's cache directory.
      if (file == null)
      {
         file = ctx.getCacheDir();
      }

      if (file != null)
      {
         // listFiles returns null for a non-directory or unreadable path; reading its length below
         // then throws inside the try and is caught.
         File[] files = file.listFiles();

         try
         {
            for (int i = 0; i < files.length; i++)
            {
               if (files[i].isDirectory())
               {
                  // Recurses into subdirectories; only files are deleted, so emptied directories
                  // remain.
                  clearDirectory(ctx, files[i]);
               }
               else
               {
                  files[i].delete();
               }
            }
         }
         catch (Exception e)
         {
            // One failure stops the remaining entries at this level.
            logDebug("", "clearApplicationCache - exception");
         }
      }

   }

   public static void showToast(Context context, String message)
   {
      // Order matters: add messages are checked first, then delete, then start-cache, and any
      // other text falls through to the plain toast.
      if (message.equals(context.getString(R.string.add_bookmark)) ||
            message.equals(context.getString(R.string.add_keyword)) ||
            message.equals(context.getString(R.string.add_channel)))
      {
         if (message.equals(context.getString(R.string.add_bookmark))) {
        	 ab.d("add bookmark event");
         }
         else if (message.equals(context.getString(R.string.add_keyword))) {
        	 ab.d("add keyword event");
         }
         else {
        	 ab.d("add channel event");
         }
         
         showAddToast(context, message);
      }
      else if (message.equals(context.getString(R.string.delete_bookmark)) ||
              message.equals(context.getString(R.string.delete_keyword)) ||
              message.equals(context.getString(R.string.delete_channel)))
      {
    	  if (message.equals(context.getString(R.string.delete_bookmark))) {
        	 ab.d("delete bookmark event");
          }
          else if (message.equals(context.getString(R.string.delete_keyword))) {
        	  ab.d("delete keyword event");
          }
          else {
        	  ab.d("delete channel event");
          }
    	  
         showRemoveToast(context, message);
         
      }
      else if (message.equals(context.getString(R.string.start_cache)))
      {
          ab.d("start cache event");
         showCacheToast(context, message);
         
      }
      else 
      {
          if ( toast == null ) {
              // The application context is used here, unlike the custom-layout toasts, which use
              // the caller's context.
              toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
          } else {
              toast.setText(message);
          }
          
          toast.show();
      }
      
   }

   public static void showCenteredToast(Context context, String message)
   {
       
       if ( centerToast == null ) {
    	   centerToast = Toast.makeText( context, message, Toast.LENGTH_LONG );
    	   centerToast.setGravity(Gravity.CENTER, 0, 0);
       } else {
    	   centerToast.setText( message );
       }

       centerToast.show();

   }
   
   public static void showCustomToast(Context context, String message)
   {
      // The layout is inflated once with the first caller's context; later calls only set the
      // text, so every custom toast shares one view.
      if (customToast == null) {
         customToastView = View.inflate(context, R.layout.toast, null);
         customToastText = (TextView)customToastView.findViewById(R.id.customToastText);
         customToast = new Toast(context);
         
         customToast.setDuration(Toast.LENGTH_SHORT);
         customToast.setGravity(Gravity.CENTER, 0, 0);
         customToast.setView(customToastView);
      }

      customToastText.setText(message);
      
      customToast.show();
     
      
   }
   
   public static void showAddToast(Context context, String message)
   {
      // Same lazy build as showCustomToast, with the toast_add layout; showToast sends the add
      // messages here.
      if (addToast == null) {
    	  
    	 addToastView = View.inflate(context, R.layout.toast_add, null);
    	 addToastText = (TextView)addToastView.findViewById(R.id.addToastText);
          		  
    	 addToast = new Toast(context);
    	 addToast.setDuration(Toast.LENGTH_SHORT);
    	 addToast.setGravity(Gravity.CENTER, 0, 0);
    	 addToast.setView(addToastView);
        
      }

      addToastText.setText(message);
      
      addToast.show();
   }
   
   public static void showCacheToast(Context context, String message)
   {
      // Built like showAddToast but from toast_cache; showToast sends the start_cache message
      // here.
      if (cacheToast == null) {
    	  
    	 cacheToastView = View.inflate(context, R.layout.toast_cache, null);
    	 cacheToastText = (TextView)cacheToastView.findViewById(R.id.cacheToastText);
          		  
    	 cacheToast = new Toast(context);
    	 cacheToast.setDuration(Toast.LENGTH_SHORT);
    	 cacheToast.setGravity(Gravity.CENTER, 0, 0);
    	 cacheToast.setView(cacheToastView);
        
      }

      cacheToastText.setText(message);
      
      cacheToast.show();
   }
   
   public static void showRemoveToast(Context context, String message)
   {
      // Built like showAddToast but from toast_remove; showToast sends the delete messages here.
      if (removeToast == null) 
      {
    	  
    	 removeToastView = View.inflate(context, R.layout.toast_remove, null);
    	 removeToastText = (TextView)removeToastView.findViewById(R.id.removeToastText);
          		  
    	 removeToast = new Toast(context);
    	 removeToast.setDuration(Toast.LENGTH_SHORT);
    	 removeToast.setGravity(Gravity.CENTER, 0, 0);
    	 removeToast.setView(removeToastView);
        
      }

      removeToastText.setText(message);
      
      removeToast.show();
   }
    
    public static void logDebug(String Tag, String message)
    {
    }
    
   public static void logError(String Tag, String message)
    {
    }
   
   public static void logInfo(String Tag, String message)
   {
   }
   public static void logWarn(String Tag, String message)
   {
   }

}
