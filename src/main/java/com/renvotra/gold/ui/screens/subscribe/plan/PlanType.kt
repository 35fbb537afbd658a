/*
 * Enumerates the three plan kinds, each a constant with no extra data.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

enum class PlanType {
    SWAN_SERVICE,
    DOORBELL_PREMIUM,
    DOORBELL_INSURANCES,
}
