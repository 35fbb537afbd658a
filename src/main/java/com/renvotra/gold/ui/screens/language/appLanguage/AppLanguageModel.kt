/*
 * Parcelable wrapper that carries the whole list of language rows as one value.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLanguageModel(
        val list: ArrayList<AppLanguageItemModel>
) : Parcelable
