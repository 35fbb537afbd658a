/*
 * Carries the playback screen's navigation arguments: a required non-null site token and an
 * event-list JSON string that must be present but may be null. toBundle and toSavedStateHandle
 * write both values under the keys "siteToken" and "eventList", and fromBundle and
 * fromSavedStateHandle read them back under the same keys. Changing a key in only one place breaks
 * this round trip. Both readers throw IllegalArgumentException when either key is absent or when
 * siteToken is null.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class EventsPlaybackFragmentArgs(val siteToken: String, val eventList: String?) : NavArgs {

    // region Methods
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        putString("siteToken", this@EventsPlaybackFragmentArgs.siteToken)
        putString("eventList", this@EventsPlaybackFragmentArgs.eventList)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        this["siteToken"] = this@EventsPlaybackFragmentArgs.siteToken
        this["eventList"] = this@EventsPlaybackFragmentArgs.eventList
    }

    companion object {

        // region Methods
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventsPlaybackFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // app's classes.
            bundle.classLoader = EventsPlaybackFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("siteToken")) {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            } else {
                val siteToken = bundle.getString("siteToken")
                if (siteToken == null) throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                // The key must exist, but its value may be null, so a bundle holding eventList =
                // null still gives valid args.
                if (!bundle.containsKey("eventList")) throw IllegalArgumentException("Required argument \"eventList\" is missing and does not have an android:defaultValue") else {
                    val eventList = bundle.getString("eventList")
                    return EventsPlaybackFragmentArgs(siteToken, eventList)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventsPlaybackFragmentArgs {
            // Presence is checked before get because get returns null both for a missing key and
            // for a stored null, and each case has its own error message.
            val siteToken: String?
            if (!savedStateHandle.contains("siteToken")) throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue") else {
                siteToken = savedStateHandle.get<String>("siteToken")
                if (siteToken == null) throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("eventList")) throw IllegalArgumentException("Required argument \"eventList\" is missing and does not have an android:defaultValue") else {
                    val eventList = savedStateHandle.get<String?>("eventList")
                    return EventsPlaybackFragmentArgs(siteToken, eventList)
                }
            }
        }
        //endregion
    }
    //endregion
}
