/*
 * Enumerates the six named states a panic flow can be in.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.panic

enum class PanicFlowStatus {
    STATUS_NONE,
    STATUS_REVEALING,
    STATUS_INFO,
    STATUS_ACTIVATING,
    STATUS_ACTIVE,
    STATUS_SENDING
}
