package com.renvotra.gold.ui.screens.premiumPromotion

/**
 * Holds an animation's frame range and playback speed for a playback request.
 */
data class DoorbellPromotionFrameModel(
    val minFrame: Int,
    val maxFrame: Int,
    val speed: Int
)
