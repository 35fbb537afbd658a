/*
 * Declares an empty ViewModel for the site cameras tab, with no state or logic.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.cameraTab

import androidx.lifecycle.ViewModel

class SiteCamerasTabViewModel : ViewModel() {
}
