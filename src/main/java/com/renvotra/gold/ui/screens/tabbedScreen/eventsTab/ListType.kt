/*
 * Declares three list kinds, ALL, SECURITY and RECORDINGS, with no other data.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

enum class ListType {
    ALL,
    SECURITY,
    RECORDINGS
}
