/*
 * Routes taps on the app-lock keypad buttons to the activity. Each button's view id becomes a
 * number that is passed to onKeypadInput.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class AppLockKeypadListener implements View.OnClickListener 
{
	final AppLockActivity activity;
	
	AppLockKeypadListener(final AppLockActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.num1:
				activity.onKeypadInput(1);
			break;
		
			case R.id.num2:
				activity.onKeypadInput(2);
			break;
		
			case R.id.num3:
				activity.onKeypadInput(3);
			break;
		
			case R.id.num4:
				activity.onKeypadInput(4);
			break;
		
			case R.id.num5:
				activity.onKeypadInput(5);
			break;
		
			case R.id.num6:
				activity.onKeypadInput(6);
			break;
		
			case R.id.num7:
				activity.onKeypadInput(7);
			break;
		
			case R.id.num8:
				activity.onKeypadInput(8);
			break;
		
			case R.id.num9:
				activity.onKeypadInput(9);
			break;
		
			case R.id.num0:
				activity.onKeypadInput(0);
			break;
		
			// num10 forwards 10 rather than a single digit. An id outside this switch produces no
			// call.
			case R.id.num10:
				activity.onKeypadInput(10);
			break;
		}
	}
}
