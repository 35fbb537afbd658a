/*
 * Plain holder for an image entry's index, name and site flag.
 */
package com.renvotra.gold.ui.screens.siteDetails

data class DetailImageModel(
    var index: Long,
    var name: String,
    var isSite: Boolean
)
