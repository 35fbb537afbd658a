/*
 * Keeps one PNLanguageUtilNew per language id. Each one is built on its first request and reused
 * after that. Access is synchronized on the factory, so two threads asking for the same id at once
 * still end up sharing a single instance.
 */
package com.renvotra.neware.languageUtil

import java.util.HashMap

class PNLanguageFactory {

    private val decoderList: HashMap<Int, PNLanguageUtilNew> = HashMap()

    @Synchronized
    fun getDecoder(languageId: Int): PNLanguageUtilNew =
        if (decoderList.containsKey(languageId)) {
            decoderList[languageId]!!
        } else {
            val pnlun = PNLanguageUtilNew(languageId)
            decoderList[languageId] = pnlun
            pnlun
        }
}
