/*
 * Compares epoch-millisecond values by month or by day, using calendars in the default time zone.
 * Also holds a color shorthand expander and an equality check for ranges.
 */
@file:JvmName("UtilsKt")

package com.renvotra.daterangepicker

import java.util.Calendar

internal fun isSameMonth(val1: Long, val2: Long): Boolean {
    val calendar1 = Calendar.getInstance().apply { timeInMillis = val1 }
    val calendar2 = Calendar.getInstance().apply { timeInMillis = val2 }

    // The year must match as well, since month numbers repeat every year.
    return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
            calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
}

internal fun isSameDay(val1: Long, val2: Long): Boolean {
    val calendar1 = Calendar.getInstance().apply { timeInMillis = val1 }
    val calendar2 = Calendar.getInstance().apply { timeInMillis = val2 }

    // DAY_OF_YEAR together with YEAR identifies a calendar day, so 23:00 and 01:00 the next
    // morning differ even though they are two hours apart.
    return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
            calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
}

// Expands a three-digit shorthand color such as "#abc" to "#aabbcc"
internal fun convertToParsableColor(hexColor: String): String =
    hexColor.replace("^#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])$".toRegex(), "#$1$1$2$2$3$3")

/**
 * True only when both the starts and the ends are equal.
 */
internal fun isSameRage(v1: Pair<Long, Long>, v2: Pair<Long, Long>) =
    v1.first == v2.first && v1.second == v2.second
