/*
 * Arm states for areas; NONE covers a missing or unmapped status.
 */
package com.renvotra.gold.modelv2

enum class ArmState  {
    NONE,
    ARM,
    DISARM,
    STAY,
    SLEEP,
    FORCE_ARM,
}
