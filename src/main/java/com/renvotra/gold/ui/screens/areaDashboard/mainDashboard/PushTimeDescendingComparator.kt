package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.Models.PushModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * compareValues gets its arguments swapped so the newest comes first; a null item or null time
 * sorts after all real times.
 */
class PushTimeDescendingComparator : Comparator<PushModel> {

    /**
     * Compare method for descending order
     * @param first First object
     * @param second Second object
     * @return a positive value if time of first object is smaller than time of second object,
     *         0 if they are equal,
     *         a negative value if time of first object is larger than time of second object.
     */
    override fun compare(first: PushModel?, second: PushModel?): Int =
        compareValues(second?.time, first?.time)

}
