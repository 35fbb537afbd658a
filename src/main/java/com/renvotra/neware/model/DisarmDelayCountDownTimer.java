/*
 * Runs a one-second countdown of an area's disarm delay on a TextView, showing the whole seconds
 * left and hiding the label when the delay is zero, cancelled or finished. The constructor starts
 * the timer at once, Update moves the display to another label, and cancel stops it early. Each
 * label change is made inside a block locked on whichever TextView _timerLabel holds at that
 * moment, and onFinish notifies threads waiting on that label after running the callback.
 */
package com.renvotra.neware.model;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DisarmDelayCountDownTimer
{
	private TextView _timerLabel;
	private CountDownTimer _cdt;
	private Area  _area; 

	public DisarmDelayCountDownTimer(TextView tv, Area pa, ImageView countdownBG, final Runnable onTimerFinish )
	{
		_area   = pa;
		_timerLabel = tv;

		// Only an area that is currently in disarm delay contributes its timer; otherwise, or if
		// the value is negative, the countdown length is 0 and the label starts hidden.
		long ds = pa.inDisarmDelay() ? pa.disarmDelayTimer():0;
		if (ds < 0)
			ds = 0;
		
		if (ds <= 0)
		{
			_timerLabel.setVisibility(View.INVISIBLE);			
		}
		else
		{
			_timerLabel.setVisibility(View.VISIBLE);
		}
			
		ds *= 1000;
		Log.d( "ExitDC.Start","" );
		_cdt = new CountDownTimer(ds, 1000)
		{	
			@Override
			public void onTick(long millisUntilFinished)
			{ 
				synchronized (_timerLabel)
				{
					_area.index();
					Log.d( "ExitDC.onTick",""+millisUntilFinished );
					if (millisUntilFinished > 0)
					{
						_timerLabel.setVisibility(View.VISIBLE);
						// Integer division truncates, so 14200 ms left shows as 14.
						_timerLabel.setText(""  + millisUntilFinished/1000);
					}
					else
					{
						_timerLabel.setVisibility(View.INVISIBLE);			
					}
					
					if (millisUntilFinished <= 0)
						_timerLabel.setVisibility(View.INVISIBLE);
					else
						_timerLabel.setVisibility(View.VISIBLE);
				}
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
	
	public void Update(TextView newTV)
	{
		synchronized (_timerLabel)
		{
			Log.d( "ExitDC  Update"," using  "+_timerLabel+"   visible "+newTV);
			if (_timerLabel != newTV)
			{
				_timerLabel.setVisibility(View.INVISIBLE);
				_timerLabel=newTV;
				_timerLabel.setVisibility(View.VISIBLE);				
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
