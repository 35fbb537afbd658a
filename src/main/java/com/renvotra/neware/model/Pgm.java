/*
 * Models one programmable output. It keeps live state, a timer value and tamper and supervision
 * flags, and forwards label, delay, time base, option and enable settings to a Config_PGM found by
 * storage index. Two Android CountDownTimers run on the main looper: one for the output's delay
 * timer and one for an assigned zone's timer. Each timer draws its remaining time into a TextView,
 * which is carried over when the timer is replaced. Recorded start timestamps let
 * getDelayLeftInMillis and getZoneTimerTimeLeft compute remaining time without a running timer.
 */
package com.renvotra.neware.model;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.panel.PNPanel;
import com.renvotra.neware.util.UtilsKt;

import java.util.Date;

public class Pgm
{
	/**
	 * Values for _state; every constructor starts it at PGM_STATE_UNKNOWN.
	 */
	public static final int PGM_STATE_UNKNOWN = 0,
			PGM_STATE_ON = 1,
			PGM_STATE_OFF = 2;

	private int _state;
	private int _timer;
	/**
	 * Starts at -1, outside the PGM_STATE values, until set_refState is called.
	 */
	private int _refState = -1;

	private boolean pgmOnIpModule;

	private PNPanel _panel;
	private int _labelEepromAddress;
	private int _index;
	private Config_PGM _cfgPgm;
	private PgmCountDownTimer timeLeft;
	public ZoneCountDownTimer zoneTimeLeft;
	//ui data
	private boolean _inTamper, _inSupervisionLost;

	private boolean loadingForWidget;

	/**
	 * Zone tied to this output; hasZoneTimer needs it non-null.
	 */
	private Zone assignedZone;

	/**
	 * Zone timer length in seconds, since getZoneTimerTimeLeft multiplies it by 1000.
	 */
	private int zoneTimer;
	public boolean pgmZoneStatus;

	public boolean zoneReverseStatus;

	private boolean widgetZoneTimerHelper;
	private int zoneFailDelayAddress;
	private int zoneAssignedEepromAddress;


	/**
	 * Wall-clock milliseconds recorded by the two StartTimestamp setters; zero until they are
	 * called.
	 */
	private long delayTimerStartTimestamp;
	private long zoneTimerStartTimestamp;

	public boolean isWidgetZoneTimerHelper()
	{
		return widgetZoneTimerHelper;
	}

	public void setWidgetZoneTimerHelper(boolean widgetZoneTimerHelper)
	{
		this.widgetZoneTimerHelper = widgetZoneTimerHelper;
	}

	public int getZoneAssignedEepromAddress()
	{
		return zoneAssignedEepromAddress;
	}

	public void setZoneAssignedEepromAddress(int zoneAssignedEepromAddress)
	{
		this.zoneAssignedEepromAddress = zoneAssignedEepromAddress;
	}

	public int getZoneFailDelayAddress()
	{
		return zoneFailDelayAddress;
	}

	public void setZoneFailDelayAddress(int zoneFailDelayAddress)
	{
		this.zoneFailDelayAddress = zoneFailDelayAddress;
	}

	public boolean isLoadingForWidget()
	{
		return loadingForWidget;
	}

	public void setLoadingForWidget(boolean loadingForWidget)
	{
		this.loadingForWidget = loadingForWidget;
	}

	public int getZoneTimer()
	{
		return zoneTimer;
	}

	public void setZoneTimer(int zoneTimer)
	{
		this.zoneTimer = zoneTimer;
	}

	public boolean hasZoneTimer()
	{
		// True only with an assigned zone, pgmZoneStatus set and a positive zoneTimer.
		return assignedZone != null && isPgmZoneStatus() && zoneTimer > 0;
	}

	public void setZoneTimerStartTimestamp()
	{
		zoneTimerStartTimestamp = new Date().getTime();
	}

	public long getZoneTimerTimeLeft()
	{
		final long timestamp = new Date().getTime();
		// Elapsed time is taken as an absolute value and the result is floored at zero. With
		// zoneTimer 30 and 12 s elapsed it returns 18000; after 40 s it returns 0.
		return Math.max(0, zoneTimer * 1000L - Math.abs(timestamp - zoneTimerStartTimestamp));
	}

	public boolean isZoneReverseStatus()
	{
		return zoneReverseStatus;
	}

	public void setZoneReverseStatus(boolean zoneReverseStatus)
	{
		this.zoneReverseStatus = zoneReverseStatus;
	}

	public boolean isPgmZoneStatus()
	{
		return pgmZoneStatus;
	}

	public void setPgmZoneStatus(boolean pgmZoneStatus)
	{
		this.pgmZoneStatus = pgmZoneStatus;
	}

	public int state()
	{
		return _state;
	}

	public void state(int s)
	{
		_state = s;
	}

	public int get_refState()
	{
		return _refState;
	}

	public void set_refState(int _refState)
	{
		this._refState = _refState;
	}

	public int timer()
	{
		return _timer;
	}

	public void timer(int t)
	{
		_timer = t;
	}

	public PNPanel panel()
	{
		return _panel;
	}

	public boolean inTamper()
	{
		return _inTamper;
	}

	/**
	 * Returns true only when the flag actually changed, so callers can tell a new tamper state
	 * from a repeat.
	 */
	public boolean inTamper(boolean value)
	{
		if (value != _inTamper)
		{
			_inTamper = value;
			return true;
		}
		return false;
	}

	public boolean inSupervisionLost()
	{
		return _inSupervisionLost;
	}

	/**
	 * Same change-reporting rule as inTamper(boolean).
	 */
	public boolean inSupervisionLost(boolean value)
	{
		if (value != _inSupervisionLost)
		{
			_inSupervisionLost = value;
			return true;
		}
		return false;
	}

	/**
	 * Leaves the panel and config null, so methods that delegate to the config need
	 * config(Config_PGM) to be called first.
	 */
	public Pgm(int index, boolean pgmOnIpModule)
	{
		_index = index;
		this.pgmOnIpModule = pgmOnIpModule;
		_state = PGM_STATE_UNKNOWN;
		_timer = 0;
	}

	private Config_PGM findCorrenspondingEntry()
	{
		// First entry whose storage index equals this output's index, or null.
		for (Config_PGM pgm : _panel._config.pgms) if (pgm.getStorageIndex() == _index) return pgm;
		return null;
	}

	private Config_PGM findCorrenspondingEntryOnIpModule()
	{
		if (_panel == null || _panel._config == null || _panel._config.pgmsFromIpModule == null)
			return null;

		for (Config_PGM pgm : _panel._config.pgmsFromIpModule)
			if (pgm.getStorageIndex() == _index - 32)
				return pgm;
		return null;
	}

	public Pgm(PNPanel panel, int index, int labelEepromAddress, boolean pgmOnIpModule)
	{
		_panel = panel;
		_labelEepromAddress = labelEepromAddress;
		_index = index;
		this.pgmOnIpModule = pgmOnIpModule;

		// Picks which config list to search; a null result leaves _cfgPgm null.
		if (pgmOnIpModule)
		{
			_cfgPgm = findCorrenspondingEntryOnIpModule();

		}
		else
		{
			_cfgPgm = findCorrenspondingEntry();

		}
		_state = PGM_STATE_UNKNOWN;
		_timer = 0;

		if (_cfgPgm != null)
		{
			int test = _cfgPgm.getStorageIndex();
		}
	}

	public int labelEepromAddress()
	{
		return _labelEepromAddress;
	}

	public int index()
	{
		return _index;
	}

	public Config_PGM config()
	{
		return _cfgPgm;
	}

	public void config(Config_PGM config)
	{
		_cfgPgm = config;
	}

	public String getLabel()
	{
		return PNLanguageUtil.GetString(_cfgPgm.getLabelRaw());
	}

	public byte[] getLabelRaw()
	{
		return _cfgPgm.getLabelRaw();
	}

	public void setLabel(byte[] label)
	{
		_cfgPgm.setLabel(label);
	}

	public int labelBC()
	{
		return _cfgPgm.getLabelBC();
	}

	public void setLabel(byte[] label, int labelBC)
	{
		_cfgPgm.setLabel(label);
		// Only 0xFFFF is changed, to 0x10000; other values are stored as given.
		int tmpLabelBC = labelBC == 0xFFFF ? labelBC + 1 : labelBC;
		_cfgPgm.setLabelBC(tmpLabelBC);

	}

	public boolean isEnabled()
	{
		return _cfgPgm.isEnabled();
	}

	public void setEnabled(boolean enable)
	{
		_cfgPgm.setEnabled(enable);
	}

	public boolean isChecked()
	{
		return _cfgPgm.isChecked();
	}

	public void setChecked(boolean checked)
	{
		_cfgPgm.setChecked(checked);
	}

	public int getStorageIndex()
	{
		return _cfgPgm.getStorageIndex();
	}

	public int delay()
	{
		return _cfgPgm.getDelay();
	}

	public long getDelayInMillis()
	{
		// Converts the stored delay by its time base: delay 5 in pgmInMin gives 5 × 60 × 1000 =
		// 300000. The product is computed as an int before widening to long, and a null time base
		// yields 0.
		int delay = 0;

		if (timeBase() != null)
		{
			switch (timeBase())
			{
				case pgmIn100MSec:
				{
					delay = delay() * 100;
					break;
				}
				case pgmInSec:
				{
					delay = delay() * 1000;
					break;
				}
				case pgmInMin:
				{
					delay = (delay() * 60) * 1000;
					break;
				}
				case pgmInHour:
				{
					delay = (delay() * 3600) * 1000;
					break;
				}
			}
		}

		return delay;
	}

	public long getDelayLeftInMillis()
	{
		final long timestamp = new Date().getTime();
		// Measured from delayTimerStartTimestamp like the zone version: a 300000 ms delay started
		// 100 s ago leaves 200000.
		return Math.max(0, getDelayInMillis() - Math.abs(timestamp - delayTimerStartTimestamp));
	}

	public void delay(int value)
	{
		_cfgPgm.setDelay(value);
	}

	public PGMTimeBase timeBase()
	{
		return _cfgPgm.getTimeBase();
	}

	public void timeBase(PGMTimeBase value)
	{
		_cfgPgm.setTimeBase(value);
	}

	public byte getOptionByte()
	{
		return _cfgPgm.get_optionByte();
	}

	public void setOptionByte(byte optionByte)
	{
		_cfgPgm.set_optionByte(optionByte);
	}

	public boolean isTimerEnabled()
	{
		return config().isTimerEnabled();
	}

	public void setTimerEnabled(boolean timerEnabled)
	{
		config().setTimerEnabled(timerEnabled);
	}

	public boolean hasDelayTimer()
	{
		// Needs a panel that implements IPanel and reports PGM timer support, plus a positive
		// delay.
		return panel() != null && panel() instanceof IPanel && ((IPanel) panel()).supportsPgmTimers() && delay() > 0;
	}

	/**
	 * Call when the delay timer starts so getDelayLeftInMillis measures from now.
	 */
	public void setDelayTimerStartTimestamp()
	{
		delayTimerStartTimestamp = new Date().getTime();
	}

	public enum PGMTimeBase
	{

		/**
		 * Each constant carries the code returned by Get(), which also equals its declaration
		 * position.
		 */
		pgmInSec(0), pgmIn100MSec(1), pgmInMin(2), pgmInHour(3);

		public int Get()
		{
			return _tb;
		}

		private int _tb;

		PGMTimeBase(int value)
		{
			_tb = value;
		}


	}

	public PgmCountDownTimer getTimeLeft()
	{
		return timeLeft;
	}

	/**
	 * Reuses the current timer's TextView so the replacement keeps drawing in the same place. It
	 * then takes either the widget path, whose Handler comes from the given context, or the app
	 * path, which uses the panel's context.
	 */
	public void setTimeLeft(int timeLeft, boolean widget, Context context)
	{
		TextView textView = null;
		if (this.timeLeft != null)
		{
			textView = this.timeLeft.getTextView();
		}

		if (widget)
		{
			setTimeLeftForWidgetWithoutLogin(context, timeLeft, textView);
		}
		else
		{
			setTimeLeft(timeLeft, textView);
		}
	}

	public ZoneCountDownTimer getZoneTimeLeft()
	{
		return zoneTimeLeft;
	}

	/**
	 * Carries over the text view and both check boxes from the current zone timer; shortCut is
	 * passed as false on both paths.
	 */
	public void setZoneTimeLeft(int timeLeft, boolean widget, Context context, ZoneCountDownTimerFinishListener timerFinishListener)
	{

		TextView textView = null;
		CheckBox pgmcb = null;
		CheckBox zonecb = null;
		if (this.zoneTimeLeft != null)
		{
			textView = this.zoneTimeLeft.getTextView();
			pgmcb = this.zoneTimeLeft.getpgmCbView();
			zonecb = this.zoneTimeLeft.getZoneCbView();
		}

		if (widget)
		{
			setZoneTimeLeftForWidgetWithoutLogin(context, timeLeft, textView, pgmcb, zonecb, timerFinishListener);
		}
		else
		{
			setZoneTimeLeft(timeLeft, textView, pgmcb, zonecb, false, timerFinishListener);
		}
	}

	public void setTimeLeft(int timeLeft, final TextView finalTextView)
	{
		// Casts the panel to IPanel and does nothing when it lacks PGM timer support; timeLeft is
		// in seconds.
		if (!((IPanel) panel()).supportsPgmTimers())
			return;

		final Handler updateTimerHandler = new Handler(panel()._module._context.getMainLooper());

		if (this.timeLeft != null)
		{
			// A running timer within 3 s of the request is kept. With 57500 ms left, a request of
			// 58 s differs by 500 ms and returns, while 65 s differs by 7500 ms and replaces it.
			if (Math.abs(this.timeLeft.timeLeftInner - timeLeft * 1000) < 3000)
			{
				return;
			}
			else
			{
				// Cancel and replacement are posted to the same main-looper Handler, so they run
				// in order: the cancel sees the old timer before the next runnable overwrites the
				// field.
				updateTimerHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (Pgm.this.timeLeft != null)
						{
							Pgm.this.timeLeft.cancel();
						}
					}
				});
			}
		}

		final int finalTimeLeft = timeLeft;

		updateTimerHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				Pgm.this.timeLeft = new PgmCountDownTimer(finalTimeLeft);
				Pgm.this.timeLeft.start();
				try
				{
					// A zero duration or null view leaves the new timer with no text view, so
					// nothing is drawn for it.
					if (Pgm.this.timeLeft != null && finalTimeLeft != 0 && finalTextView != null)
					{
						Pgm.this.timeLeft.setTextView(finalTextView);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Counts down with a one-second tick, keeping the remaining milliseconds in timeLeftInner for
	 * the 3 s comparison.
	 */
	public class PgmCountDownTimer extends CountDownTimer
	{
		private long timeLeftInner;
		private TextView textView;

		public PgmCountDownTimer(int timeLeft)
		{
			super(timeLeft * 1000, 1000);
			timeLeftInner = timeLeft * 1000;
		}

		public TextView getTextView()
		{
			return textView;
		}

		public void setTextView(TextView textView)
		{
			this.textView = textView;
			setTime();
		}

		public long getTimeLeftInner()
		{
			return timeLeftInner;
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			this.timeLeftInner = millisUntilFinished;
			setTime();
		}

		public void setTime()
		{
			if (textView != null)
			{
				// Formats HH:MM:SS, so 3725000 ms shows 01:02:05.
				final long hours = timeLeftInner / (3600 * 1000);
				final long minutes = (timeLeftInner / (60 * 1000)) % 60;
				final long seconds = (timeLeftInner / 1000) % 60;
				final String time = UtilsKt.stringFormat("%02d", Long.valueOf(hours)) + ":" + UtilsKt.stringFormat("%02d", Long.valueOf(minutes)) + ":" + UtilsKt.stringFormat("%02d", Long.valueOf(seconds));
				textView.setText(time);
			}
		}

		@Override
		public void onFinish()
		{
			if (textView != null)
			{
				textView.setText("00:00:00");
			}
			// Clearing the field means the next setTimeLeft call starts a fresh timer without
			// comparing or cancelling.
			Pgm.this.timeLeft = null;
		}
	}

	/**
	 * Same flow as setTimeLeft(int, TextView), but the Handler comes from the given context and
	 * there is no check for PGM timer support.
	 */
	public void setTimeLeftForWidgetWithoutLogin(Context context, int timeLeft, final TextView finalTextView)
	{
		final Handler updateTimerHandler;
		updateTimerHandler = new Handler(context.getMainLooper());

		if (this.timeLeft != null)
		{
			if (Math.abs(this.timeLeft.timeLeftInner - timeLeft * 1000) < 3000)
			{
				return;
			}
			else
			{
				updateTimerHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (Pgm.this.timeLeft != null)
						{
							Pgm.this.timeLeft.cancel();
						}
					}
				});
			}
		}


		final int finalTimeLeft = timeLeft;

		updateTimerHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				Pgm.this.timeLeft = new PgmCountDownTimer(finalTimeLeft);
				Pgm.this.timeLeft.start();
				try
				{
					if (Pgm.this.timeLeft != null && finalTimeLeft != 0 && finalTextView != null)
					{
						Pgm.this.timeLeft.setTextView(finalTextView);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	public void setZoneTimeLeftForWidgetWithoutLogin(Context context, int timeLeft, final TextView finalTextView, final CheckBox finalPgmCB, final CheckBox finalZoneCB, final ZoneCountDownTimerFinishListener timerFinishListener)
	{
		final Handler updateTimerHandler;
		updateTimerHandler = new Handler(context.getMainLooper());

		if (zoneTimeLeft != null)
		{
			// Keeps the running zone timer when it is within 3 s of the request, as in
			// setTimeLeft.
			if (Math.abs(this.zoneTimeLeft.zoneTimeLeftInner - timeLeft * 1000) < 3000)
			{
				return;
			}
			else
			{
				updateTimerHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (zoneTimeLeft != null)
						{
							zoneTimeLeft.cancel();
						}
					}
				});
			}
		}

		final int finalTimeLeft = timeLeft;

		updateTimerHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				Pgm.this.zoneTimeLeft = new ZoneCountDownTimer(finalTimeLeft, timerFinishListener);
				Pgm.this.zoneTimeLeft.start();
				try
				{
					if (Pgm.this.zoneTimeLeft != null && finalTimeLeft != 0 && finalTextView != null)
					{
						Pgm.this.zoneTimeLeft.setTextView(finalTextView, finalPgmCB, finalZoneCB, false);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	public void setZoneTimeLeft(int timeLeft, final TextView finalTextView, final CheckBox finalPgmCB, final CheckBox finalZoneCB, boolean shortCut, final ZoneCountDownTimerFinishListener timerFinishListener)
	{

		final Handler updateTimerHandler = new Handler(panel()._module._context.getMainLooper());

		// Unlike the widget path, any running zone timer is always cancelled and replaced, with no
		// 3 s tolerance.
		if (zoneTimeLeft != null)
		{
			updateTimerHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (zoneTimeLeft != null)
					{
						zoneTimeLeft.cancel();
					}
				}
			});
		}

		final int finalTimeLeft = timeLeft;

		updateTimerHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				Pgm.this.zoneTimeLeft = new ZoneCountDownTimer(finalTimeLeft, timerFinishListener);
				Pgm.this.zoneTimeLeft.start();
				try
				{
					if (Pgm.this.zoneTimeLeft != null && finalTimeLeft != 0 && finalTextView != null)
					{
						Pgm.this.zoneTimeLeft.setTextView(finalTextView, finalPgmCB, finalZoneCB, shortCut);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Zone counterpart of PgmCountDownTimer that also holds two check boxes and a shortCut flag
	 * and reports completion to a listener.
	 */
	public class ZoneCountDownTimer extends CountDownTimer
	{
		public long zoneTimeLeftInner;
		public TextView zoneTimerTextView;

		public CheckBox pgmButtonImageView;

		private ZoneCountDownTimerFinishListener mTimerFinishListener;

		public CheckBox zoneButtonImageView;

		public boolean shortCut;

		public ZoneCountDownTimer(int zoneTimeLeft, ZoneCountDownTimerFinishListener timerFinishListener)
		{
			super(zoneTimeLeft * 1000, 1000);
			zoneTimeLeftInner = zoneTimeLeft * 1000;
			mTimerFinishListener = timerFinishListener;
		}

		public TextView getTextView()
		{
			return zoneTimerTextView;
		}

		public CheckBox getpgmCbView()
		{
			return pgmButtonImageView;
		}

		public CheckBox getZoneCbView()
		{
			return zoneButtonImageView;
		}

		public void setTextView(TextView zoneTimerTextView, CheckBox finalPgmCheckBox, CheckBox finalZoneCheckBox, boolean shortCut)
		{
			this.zoneTimerTextView = zoneTimerTextView;
			this.pgmButtonImageView = finalPgmCheckBox;
			this.zoneButtonImageView = finalZoneCheckBox;
			this.shortCut = shortCut;

			setTime();
		}

		public long getZoneTimeLeftInner()
		{
			return zoneTimeLeftInner;
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			this.zoneTimeLeftInner = millisUntilFinished;
			setTime();
		}

		public void setTime()
		{
			if (zoneTimerTextView != null)
			{
				// Shows only MM:SS with minutes taken modulo 60, so 3725000 ms shows 02:05.
				final long minutes = (zoneTimeLeftInner / (60 * 1000)) % 60;
				final long seconds = (zoneTimeLeftInner / 1000) % 60;
				final String time = UtilsKt.stringFormat("%02d", Long.valueOf(minutes)) + ":" + UtilsKt.stringFormat("%02d", Long.valueOf(seconds));
				zoneTimerTextView.setText(time);
			}
		}

		@Override
		public void onFinish()
		{
			// Unlike PgmCountDownTimer, this leaves Pgm.this.zoneTimeLeft set and the text
			// unchanged; the listener receives this Pgm and the finished timer.
			if (mTimerFinishListener != null)
			{
				mTimerFinishListener.onZoneCountDownTimerFinishListener(Pgm.this, this);
			}
		}
	}

	/**
	 * Callback for a finished zone timer, supplied through the setZoneTimeLeft methods.
	 */
	public interface ZoneCountDownTimerFinishListener
	{
		void onZoneCountDownTimerFinishListener(Pgm pgmm, ZoneCountDownTimer zcdt);
	}

	public Zone getAssignedZone()
	{
		return assignedZone;
	}

	public void setAssignedZone(Zone assignedZone)
	{
		this.assignedZone = assignedZone;
	}

	public boolean isPgmOnIpModule()
	{
		return pgmOnIpModule;
	}

	public void setPgmOnIpModule(boolean pgmOnIpModule)
	{
		this.pgmOnIpModule = pgmOnIpModule;
	}
}
