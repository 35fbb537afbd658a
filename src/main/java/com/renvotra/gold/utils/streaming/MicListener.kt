/*
 * Callback that receives the microphone's new enabled state.
 */
package com.renvotra.gold.utils.streaming

interface MicListener {
    fun onMicStateChanged(isEnabled: Boolean)
}
