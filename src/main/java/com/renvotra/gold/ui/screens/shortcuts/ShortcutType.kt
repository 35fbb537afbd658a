/*
 * Enumerates the three shortcut kinds: PGM, DOOR and DOORBELL.
 */
package com.renvotra.gold.ui.screens.shortcuts

enum class ShortcutType {
    PGM,
    DOOR,
    DOORBELL
}
