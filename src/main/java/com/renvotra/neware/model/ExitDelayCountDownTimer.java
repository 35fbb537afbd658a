/*
 * Counts down an area's exit delay, or its special exit delay when that is active, on a TextView
 * in one-second ticks. The start time is kept on the Area in epoch seconds, so a timer rebuilt
 * later for the same area resumes from the time left rather than starting over. Ticks stop the
 * countdown once the area leaves exit delay, and Update and cancel behave as in the entry-delay
 * timer.
 */
package com.renvotra.neware.model;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ExitDelayCountDownTimer
{
	public TextView		_timerLabel;
	public CountDownTimer	_cdt; 
	public long timerSeconds;
	public Area  _area;

	public ExitDelayCountDownTimer(TextView tv, Area pa, ImageView countdownBG, final Runnable onTimerFinish)
	{
		_area   = pa;
		_timerLabel = tv;

		// Only the first timer for an area records the start. For example, with an exit delay of
		// 60 seconds and a start 20 seconds ago, ds is 40 and the countdown runs 40000 ms.
		long fromPassed = pa.getTimerStart() !=null ? System.currentTimeMillis() / 1000 - pa.getTimerStart() : 0;
		if (pa.getTimerStart()==null)
			pa.setTimerStart(System.currentTimeMillis() / 1000);
		
		long ds = (pa.inSpecialExitDelay() ? pa.specialExitDelay() : pa.exitDelay()) - fromPassed;
		if (ds < 0)
			ds = 0;
			
		// Holds milliseconds, the value passed to CountDownTimer and returned by getTimerSeconds.
		timerSeconds = ds * 1000;

		_cdt = new CountDownTimer(timerSeconds, 1000)
		{	
			@Override
			public void onTick(long millisUntilFinished)
			{ 
				synchronized (_timerLabel)
				{
					_area.index();
					_timerLabel.setVisibility(View.VISIBLE);
					_timerLabel.setText(""  + millisUntilFinished/1000);
				}
				// status 2 stops the countdown as well
				if (_area.inExitDelay() == false || _area.status() == 2)
					ExitDelayCountDownTimer.this.cancel();
			}

			@Override
			public void onFinish()
			{
				if (onTimerFinish != null)
					onTimerFinish.run();
				synchronized (_timerLabel)
				{
					_timerLabel.setVisibility(View.INVISIBLE);
					_timerLabel.notify(); 
				}
			}
		};   	
		_cdt.start();
	}

	public long getTimerSeconds() {
		return timerSeconds;
	}

	public void Update(TextView newTV)
	{
		synchronized (_timerLabel)
		{

			Log.d( "ExitDC  Update"," using  "+_timerLabel+"   visible "+newTV);
			if (_timerLabel != newTV)
			{
				_timerLabel.setVisibility(View.INVISIBLE);
				_timerLabel=newTV;
			}
			_timerLabel.setVisibility(View.VISIBLE);
		}
	}

 	public void cancel()
	{
		Log.d( "ExitDC.Canceling...","" );
		_cdt.cancel();
		synchronized (_timerLabel)
		{
			_timerLabel.setVisibility(View.INVISIBLE);
		}
	}
}
