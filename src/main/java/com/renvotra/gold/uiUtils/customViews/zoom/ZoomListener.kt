/*
 * Callback for a view switching between normal and full-screen state.
 */
package com.renvotra.gold.uiUtils.customViews.zoom

interface ZoomListener {
    fun onZoomViewChange(isFullScreen: Boolean)
}
