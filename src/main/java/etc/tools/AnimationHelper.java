/*
 * Fades views out and in using the fade_out and fade_in animation resources.
 */
package etc.tools;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelnolia.videodiscovery.R;

public class AnimationHelper {
   public static void fadeOut( View view )
   {
	    Animation myFadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
	    // When the fade ends the listener sets the view to GONE, so the faded view stops taking
	    // layout space.
	    myFadeOutAnimation.setAnimationListener(new HideOnAnimationEndListener(view));
	    view.startAnimation(myFadeOutAnimation);
   }
   public static void fadeIn( View view )
   {
	    view.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in));
	    // Making the view visible lets the attached fade_in animation be seen.
	    view.setVisibility(View.VISIBLE);
   }
}
