/*
 * Sort orders whose ordinals serve as sort item ids and index lookups.
 */
package com.renvotra.gold.ui.installer.siteList.model

enum class InstallerFilterType {
    FILTER_FIRST_ADD_ID,
    FILTER_LAST_ADD_ID,
    FILTER_ALPHABET_ID,
    FILTER_REVERSE_ALPHABET_ID,
}
