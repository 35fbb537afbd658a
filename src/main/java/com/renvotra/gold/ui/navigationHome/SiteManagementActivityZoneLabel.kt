/*
 * Maps a zone to its display text through Zone.label.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.Zone

private object SiteManagementActivityZoneLabel : (Zone) -> CharSequence {
    override fun invoke(zone: Zone): CharSequence = zone.label()
}
