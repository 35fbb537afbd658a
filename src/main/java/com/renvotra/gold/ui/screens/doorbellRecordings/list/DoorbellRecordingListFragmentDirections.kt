/*
 * Builds the navigation action from the doorbell recording list to the playback screen. The site
 * token, doorbell serial and recording string travel as string arguments. Callers can get the
 * action only through the companion factory, because the outer class cannot be constructed and the
 * action class is private.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class DoorbellRecordingListFragmentDirections private constructor() {
  private data class ActionDoorbellRecordingListFragmentToDoorbellRecordingPlaybackFragment(
    val siteToken: String,
    val doorbellSerial: String,
    val recording: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_doorbellRecordingListFragment_to_doorbellRecordingPlaybackFragment

    /**
     * A fresh Bundle is built on each read, and its keys must match the argument names the
     * playback destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("siteToken", this.siteToken)
      result.putString("doorbellSerial", this.doorbellSerial)
      result.putString("recording", this.recording)
      return result
    }
  }

  companion object {
    fun actionDoorbellRecordingListFragmentToDoorbellRecordingPlaybackFragment(
      siteToken: String,
      doorbellSerial: String,
      recording: String
    ): NavDirections =
        ActionDoorbellRecordingListFragmentToDoorbellRecordingPlaybackFragment(siteToken,
            doorbellSerial, recording)
  }
}
