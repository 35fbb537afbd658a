package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Area

/**
 * The areas a list arming command works on are the panel's own areas.
 */
typealias AreaModel = Area
