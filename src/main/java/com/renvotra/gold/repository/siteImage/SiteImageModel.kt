/*
 * Immutable value holding two integer image identifiers, one labelled big.
 */
package com.renvotra.gold.repository.siteImage

data class SiteImageModel(
    val imageId: Int,
    val bigImageId: Int,
)
