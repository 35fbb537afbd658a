/*
 * Orders zones ascending by the index their area returns; equal indexes compare as zero.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.neware.model.Zone

internal class ZoneAreaIndexComparator : Comparator<Zone> {
    override fun compare(first: Zone, second: Zone): Int {
        return compareValues(first.area.index(), second.area.index())
    }

}
