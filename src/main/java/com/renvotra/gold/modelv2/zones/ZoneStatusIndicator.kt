/*
 * Pairs each open or closed zone status, with or without alarm, with a drawable resource ID, so
 * value is a resource reference rather than a small code.
 */
package com.renvotra.gold.modelv2.zones

import com.renvotra.R

enum class ZoneStatusIndicator(val value: Int) {
    OPEN(R.drawable.bg_security_zone_list_item_open),
    CLOSED(R.drawable.bg_security_zone_list_item_closed),
    OPEN_ALARM(R.drawable.bg_security_zone_list_item_open_alarm),
    CLOSED_ALARM(R.drawable.bg_security_zone_list_item_closed_alarm)
}
