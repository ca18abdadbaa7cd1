/*
 * Animation listener that hides its view once an animation finishes; AnimationHelper.fadeOut
 * attaches it.
 */
package etc.tools;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener
{
  private final View view;

  HideOnAnimationEndListener( View view )
  {
    this.view = view;
  }

  public void onAnimationEnd( Animation animation )
  {
    // GONE rather than INVISIBLE also frees the view's layout space.
    view.setVisibility( View.GONE );
  }

  public void onAnimationRepeat( Animation animation )
  {
  }

  public void onAnimationStart( Animation animation )
  {
  }
}
