package com.renvotra.gold.ui.navigationHome

/** Fallback navigate-up listener that never handles the event. */
internal val siteManagementActivityAlwaysFalse: () -> Boolean = { false }
