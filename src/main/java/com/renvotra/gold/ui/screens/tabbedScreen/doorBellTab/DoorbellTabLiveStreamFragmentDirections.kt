/*
 * Builds the navigation action from the doorbell live-stream fragment to the recording list,
 * carrying the site token and doorbell serial. The private data class supplies the action id. Each
 * read of arguments packs both strings into a new Bundle under the keys "siteToken" and
 * "doorbellSerial".
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class DoorbellTabLiveStreamFragmentDirections private constructor() {
  companion object {
    fun actionDoorbellTabLiveStreamFragmentToDoorbellRecordingListFragment(siteToken: String,
        doorbellSerial: String): NavDirections =
        ActionDoorbellTabLiveStreamFragmentToDoorbellRecordingListFragment(siteToken, doorbellSerial)
  }

  private data class ActionDoorbellTabLiveStreamFragmentToDoorbellRecordingListFragment(
    val siteToken: String,
    val doorbellSerial: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_doorbellTabLiveStreamFragment_to_doorbellRecordingListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        return result
      }
  }
}
