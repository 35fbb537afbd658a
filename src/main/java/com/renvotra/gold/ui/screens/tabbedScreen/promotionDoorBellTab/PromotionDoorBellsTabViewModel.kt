/*
 * Empty ViewModel for the doorbell promotion tab, holding no state.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.promotionDoorBellTab

import androidx.lifecycle.ViewModel

class PromotionDoorBellsTabViewModel : ViewModel()
