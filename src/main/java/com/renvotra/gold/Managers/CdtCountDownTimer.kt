/*
 * Runs a countdown that ticks every second, writes the formatted remaining time into the helper's
 * timer text, and stops the helper's timer when it ends.
 */
package com.renvotra.gold.Managers

import android.os.CountDownTimer

class CdtCountDownTimer(totalMillis: Long, private val helper: DoorbellAssignedOutputHelper)
    : CountDownTimer(totalMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        helper.setTimerText(helper.getDisplayTime(millisUntilFinished))
    }

    override fun onFinish() {
        helper.stopCdtTimer()
    }
}
