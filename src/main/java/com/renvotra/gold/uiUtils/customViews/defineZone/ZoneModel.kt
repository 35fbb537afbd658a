/*
 * Holds a zone's two corner coordinates and its reference frame's width and height.
 */
package com.renvotra.gold.uiUtils.customViews.defineZone

data class ZoneModel(val x0 : Int, val y0: Int, val x1 : Int, val y1 : Int, val width : Int, val height : Int)
