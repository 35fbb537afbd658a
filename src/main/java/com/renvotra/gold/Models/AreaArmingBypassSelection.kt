package com.renvotra.gold.Models

import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState

import java.util.ArrayList

/**
 * This is a model used to store the selected arming options for a list of areas
 */
data class AreaArmingBypassSelection(
    val areaList: ArrayList<AreaWrapper>,
    val armState: ArmState,
    val bypass: Boolean,
    val skipExitDelay: Boolean
)
