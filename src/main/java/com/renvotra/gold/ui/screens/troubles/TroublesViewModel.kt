/*
 * Gives the troubles layout a ViewModel that holds no state or logic.
 */
package com.renvotra.gold.ui.screens.troubles

import androidx.lifecycle.ViewModel

class TroublesViewModel : ViewModel() {
}
