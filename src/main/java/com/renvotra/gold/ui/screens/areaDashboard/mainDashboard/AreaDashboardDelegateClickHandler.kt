package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate
import com.renvotra.gold.modelv2.AreaWrapper

/**
 * Click handler for area item in security tab.
 * Posts to openArming or closeArming depending on the delegate's arming state.
 */
class AreaDashboardDelegateClickHandler(
    private val areaWrapper: AreaWrapper,
    private val viewModel: AreaDashboardViewModel
) : (SecurityTabAreaListItemDelegate) -> Unit {

    /**
     * Does nothing when the wrapper has no area.
     */
    override fun invoke(it: SecurityTabAreaListItemDelegate) {
        areaWrapper.area?.apply {

            // postValue lets this run off the main thread. Opening sends the scene delegate, while
            // closing sends Unit as a bare signal.
            if (it.areaArmingIsOpen) {
                viewModel.openArming.postValue(it.areaArmingSceneDelegate)
            } else {
                viewModel.closeArming.postValue(Unit)
            }

        }

    }
}
