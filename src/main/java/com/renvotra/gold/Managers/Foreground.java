/*
 * Get returns one lazily built shared instance and never reads its context; each query reads the
 * process lifecycle state again, so nothing is cached.
 */
package com.renvotra.gold.Managers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Tells whether the app has a screen started, from the process lifecycle.
 */
public class Foreground {

    private static Foreground instance;

    public static Foreground get(Context context) {
        if (instance == null) {
            instance = new Foreground();
        }
        return instance;
    }

    public boolean isForeground() {
        // STARTED or RESUMED both count, so a visible but paused screen is foreground.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isBackground() {
        return !isForeground();
    }
}
