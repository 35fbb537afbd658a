/*
 * Caches one PNLanguageUtilNew per language id and creates it on first request; synchronization
 * gives concurrent callers the same instance per id.
 */
package com.renvotra.gold.Managers

import com.renvotra.neware.languageUtil.PNLanguageUtilNew

import java.util.HashMap

class PanelLanguageManager {
    private val decoderMap = HashMap<Int, PNLanguageUtilNew>()

    @Synchronized
    fun getDecoder(languageId: Int): PNLanguageUtilNew {
        if (decoderMap[languageId] == null) {
            decoderMap[languageId] = PNLanguageUtilNew(languageId)
        }
        return decoderMap[languageId]!!
    }

}
