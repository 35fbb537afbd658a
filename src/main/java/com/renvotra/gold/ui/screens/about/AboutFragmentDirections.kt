/*
 * Builds the navigation action from the About screen to the legal-info screen. The companion
 * factory wraps three values in a private data class that implements NavDirections. That class
 * pairs a fixed action id with a Bundle holding the values under the keys htmlPath, title and
 * isInstaller.
 */
package com.renvotra.gold.ui.screens.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class AboutFragmentDirections private constructor() {
  private data class ActionAboutFragmentToLegalInfoFragment(
    val htmlPath: String,
    val title: String,
    val isInstaller: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_legalInfoFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("htmlPath", this.htmlPath)
      result.putString("title", this.title)
      result.putBoolean("isInstaller", this.isInstaller)
      return result
    }
  }

  companion object {
    fun actionAboutFragmentToLegalInfoFragment(
      htmlPath: String,
      title: String,
      isInstaller: Boolean
    ): NavDirections = ActionAboutFragmentToLegalInfoFragment(htmlPath, title, isInstaller)
  }
}
