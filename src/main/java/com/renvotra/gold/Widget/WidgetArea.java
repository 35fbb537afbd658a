/*
 * Holds one area's widget state (label, index, status flags, exit delay) and a countdown timer
 * that records the remaining exit delay each second.
 */
package com.renvotra.gold.Widget;

import android.os.CountDownTimer;

import com.renvotra.neware.model.BasicConvertibleObject;

public class WidgetArea extends BasicConvertibleObject {

    public String areaLabel;
    public int areaIndex;
    public boolean isAddedToWidget;
    public boolean inExitDelay, enabled, inAlarm, allSelected;
    public int areaStatus;
    public int exitDelayTimer;
    public AreaCountDownTimer areaCountDownTimer;

    public static class AreaCountDownTimer extends CountDownTimer {

        public long exitDelayTimeLeft;

        public AreaCountDownTimer(int forNumberOfSeconds) {
            // Seconds become milliseconds with one-second ticks; for example, 30 gives 30000 ms,
            // stored before the first tick.
            super(forNumberOfSeconds * 1000, 1000);
            this.exitDelayTimeLeft = forNumberOfSeconds * 1000;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.exitDelayTimeLeft = millisUntilFinished;
            // Empty hook, called on each tick after the field is updated.
            setTime();
        }

        @Override
        public void onFinish() {

        }

        public void setTime() {

        }
    }

}
