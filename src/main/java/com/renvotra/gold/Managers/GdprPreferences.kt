/*
 * Keeps the user's GDPR consent as one boolean in a private SharedPreferences file, shared through
 * a process-wide instance.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.content.SharedPreferences

class GdprPreferences(private val context: Context) {
    companion object {
        const val GROUP_NAME = "gdpr_agree"
        const val KEY_USER_AGREE = "gdpr_agree"

        private var sInstance: GdprPreferences? = null

        /**
         * The first caller's context is kept for the life of the instance, and later contexts are
         * ignored.
         */
        fun getInstance(context: Context): GdprPreferences {
            return sInstance ?: GdprPreferences(context).also { sInstance = it }
        }
    }

    private val mSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(GROUP_NAME, Context.MODE_PRIVATE)
    }

    var userAgree = false
        get() = mSharedPreferences.getBoolean(KEY_USER_AGREE, false)
        set(value) {
            field = value

            mSharedPreferences.edit()
                    .putBoolean(KEY_USER_AGREE, value)
                    .apply()
        }
}
