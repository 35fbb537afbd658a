/*
 * Parcelable language row with a display name, a country code and a selection flag the adapter
 * changes.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLanguageItemModel(
        val name: String,
        val countryCode: String,
        var isSelected: Boolean
) : Parcelable
