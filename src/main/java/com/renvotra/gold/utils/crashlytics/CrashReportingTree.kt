/*
 * A Timber tree that sends error and warning messages to Crashlytics and to Logcat. Verbose and
 * debug messages are dropped before any work is done.
 */
package com.renvotra.gold.utils.crashlytics

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/** A tree which logs important information for crash reporting.  */
class CrashReportingTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return

        // Only ERROR and WARN have branches, so INFO and ASSERT messages fall through and are
        // neither logged nor sent. A throwable is recorded as a Crashlytics exception only on the
        // WARN path.
        when (priority) {
            Log.ERROR -> {
                crashlytics.log(message)
                Log.e(tag, message)
            }
            Log.WARN -> {
                crashlytics.log(message)
                if (t != null) {
                    crashlytics.recordException(t)
                }
                Log.w(tag, message)
            }
        }
    }

}
