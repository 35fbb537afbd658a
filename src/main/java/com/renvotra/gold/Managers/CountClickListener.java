/*
 * Counts clicks on a view and calls onCountAchieved once decideCount clicks land inside a window
 * of decideWindowSize milliseconds, measured from the click that opened the window.
 */
package com.renvotra.gold.Managers;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.renvotra.gold.UtilsKt;

public abstract class CountClickListener implements View.OnClickListener {
    private final int decideCount;
    private final long decideWindowSize;
    private int actualCount;
    private long startClickWindow;

    public CountClickListener(int decideCount, long decideWindowSize) {
        this.decideCount = decideCount;
        this.decideWindowSize = decideWindowSize;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onClick(View v) {
        Log.d("Clicks", "Tick");

        long millis = System.currentTimeMillis();
        // For example, with a count of 5 and a window of 2000 ms, the first click at time t opens
        // a window with a count of 1. Clicks before t+2000 raise the count, and the fifth fires
        // the callback and resets it to 0. A click after the window restarts the count at 1.
        if (millis - startClickWindow < decideWindowSize) {
            actualCount++;
            if (actualCount >= decideCount) {
                onCountAchieved(v);
                actualCount = 0;
            }
        } else {
            Log.d("Clicks", "New Window.");
            actualCount = 1;
            startClickWindow = millis;
        }
        Log.d("Clicks", UtilsKt.stringFormat("Ticks count: %d", actualCount));
    }

    public abstract void onCountAchieved(View setup);
}
