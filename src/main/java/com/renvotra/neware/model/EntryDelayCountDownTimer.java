/*
 * Counts down an area's entry delay on a TextView in one-second ticks, showing the whole seconds
 * left and hiding the label on cancel or finish. Each tick checks the area and cancels the
 * countdown once the area is no longer in entry delay, in which case the finish callback is not
 * run. Update moves the display to a new label.
 */
package com.renvotra.neware.model;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class EntryDelayCountDownTimer
{
	private TextView _timerLabel;
	private CountDownTimer _cdt;
	private Area  _area; 
	
	public EntryDelayCountDownTimer(TextView tv, Area pa, final Runnable onTimerFinish)
	{
		_area   = pa;
		_timerLabel = tv;
		// entryDelay() is taken as seconds, and a negative value is clamped to 0 before conversion
		// to milliseconds.
		long ds = pa.entryDelay() - 0;
		if (ds < 0)
			ds = 0;
			
		ds *= 1000;

		_cdt = new CountDownTimer(ds, 1000)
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
				if (_area.inEntryDelay() == false)
					EntryDelayCountDownTimer.this.cancel();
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
			Log.d( "EntryDC  Update"," using  "+_timerLabel+"   visible "+newTV);
			if (_timerLabel != newTV)
			{
				_timerLabel.setVisibility(View.INVISIBLE);
				_timerLabel=newTV;
			}
			_area.index();
			_timerLabel.setVisibility(View.VISIBLE);
		}
	}

 	public void cancel()
	{
		_cdt.cancel();
		synchronized (_timerLabel)
		{
			_timerLabel.setVisibility(View.INVISIBLE);
		}
	}
}
