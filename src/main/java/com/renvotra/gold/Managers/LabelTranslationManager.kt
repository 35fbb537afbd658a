/*
 * Translates panel label text or raw label bytes into readable strings in the background, one
 * panel language at a time, and tells waiting callers when each result is ready. addTranslatable
 * turns a source object into a Translatable keyed by its text and the panel language code, reuses
 * an entry already in the list, and queues or fires the caller's listener. execute runs at most
 * one AsyncTask pass at a time: it snapshots the list, decodes each untranslated entry with
 * PNLanguageUtilNew, and posts every queued listener to the main thread. mTranslatableList and
 * mListenerMap are shared between callers and the background pass and are guarded by this
 * instance's monitor.
 */
package com.renvotra.gold.Managers

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.Models.EnabledCPUser
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.Zone
import com.renvotra.neware.util.HexDump

/**The LabelTranslationManager is used to translate labels according to their panel language
 * It uses the PNLanguageUtilNew class
 * Simply add the item to translate to translate queue and it will be translated in background asynchronously
 * */
class LabelTranslationManager {
    /**
     * newTranslation is true only when fired from the background pass; it is false when the entry
     * was already translated or when the source or language was null.
     */
    interface OnTranslateFinishListener {
        fun onTranslationFinish(manager: LabelTranslationManager?, translatable: Translatable?, newTranslation: Boolean)
    }

    class Translatable {
        var text: String? = null
        var translatedText: String? = null
        var panelLanguage: PanelLanguage? = null

        constructor (text: String?, panelLanguage: PanelLanguage?) {
            this.text = text
            this.panelLanguage = panelLanguage
        }

        /**
         * text becomes the hex dump of the bytes, not the decoded label, so two byte labels share
         * an entry only when their bytes are equal.
         */
        constructor (byteArray: ByteArray?, panelLanguage: PanelLanguage?) {
            this.byteArray = byteArray
            text = getKey(byteArray)
            this.panelLanguage = panelLanguage
        }

        constructor() {}

        /**
         * Becomes true once the background pass stores any result, even an empty string.
         */
        val isTranslated: Boolean
            get() = translatedText != null

        var byteArray: ByteArray? = null

        companion object {
            /**
             * True only for a non-null array with at least one non-zero byte.
             */
            fun validateByteArray(byteArray: ByteArray?): Boolean {
                var result = false
                if (byteArray != null) {
                    for (b in byteArray) {
                        if (b.toInt() != 0) {
                            result = true
                            break
                        }
                    }
                }
                return result
            }

            /**
             * A null array or one holding only zero bytes yields an empty key; any other array
             * yields its hex dump.
             */
            fun getKey(byteArray: ByteArray?): String {
                var key: String = ""
                if (validateByteArray(byteArray)) {
                    key = HexDump.dumpHexString(byteArray ?: ByteArray(0))
                }
                return key
            }

            /**
             * Builds an entry from the label field of each known model type, picking the
             * constructor by the declared type of that field. Any other object uses toString(),
             * and a null source gives null text.
             */
            operator fun get(source: Any?, panelLanguage: PanelLanguage?): Translatable {
                return when (source) {
                    is Area -> {
                        Translatable(source.getLabelRaw(), panelLanguage)
                    }
                    is Zone -> {
                        Translatable(source.labelRaw(), panelLanguage)
                    }
                    is Pgm -> {
                        Translatable(source.labelRaw, panelLanguage)
                    }
                    is DoorModel -> {
                        Translatable(source.labelRaw, panelLanguage)
                    }
                    is AreaControlModel -> {
                        Translatable(source.areaName, panelLanguage)
                    }
                    is EnabledCPUser -> {
                        Translatable(source.userLabel, panelLanguage)
                    }
                    is ByteArray -> {
                        Translatable(source, panelLanguage)
                    }
                    else -> Translatable(source?.toString(), panelLanguage)
                }
            }
        }

        /**
         * Only text is compared, using this entry's language to build the other side; a null text
         * never matches.
         */
        fun matches(source: Any?): Boolean {
            val translatable = get(source, panelLanguage)
            var result = false
            if (translatable.text != null && translatable.text == text) result = true
            return result
        }

        /**
         * Falls back first to the raw bytes, which Kotlin's String(ByteArray) decodes as UTF-8,
         * and then to the key text.
         */
        val translatedOrOriginal: String? get() {
            return if (!TextUtils.isEmpty(translatedText)) translatedText else if (byteArray != null) String(byteArray!!) else text
        }
    }

    /**
     * Entries are never removed, so the list also works as a cache for later lookups of the same
     * label.
     */
    private val mTranslatableList = ArrayList<Translatable>()

    /**
     * If the same label and language code are already listed, the existing object is returned, so
     * all callers share one entry, and no new pass starts. For example, adding the same Zone twice
     * returns the first entry. A null source or language returns an unlisted entry with empty text
     * and fires the listener with false.
     */
    @Synchronized
    fun addTranslatable(source: Any?, panelLanguage: PanelLanguage?, listener: OnTranslateFinishListener?): Translatable {
        var translatable: Translatable? = null
        if (source != null && panelLanguage != null) {
            translatable = Translatable.get(source, panelLanguage)
            var newLabel = true
            val existingTranslatable = getTranslatable(translatable.text, panelLanguage)
            if (existingTranslatable == null) {
                mTranslatableList.add(translatable)
            } else {
                newLabel = false
                translatable = existingTranslatable
            }
            if (listener != null) {
                if (translatable!!.isTranslated) {
                    fireListener(listener, translatable!!, false)
                } else {
                    addListener(translatable, listener)
                }
            }
            if (newLabel) execute()
        } else {
            translatable = Translatable("", panelLanguage)
            fireListener(listener, translatable, false)
        }
        return translatable
    }

    @Synchronized
    fun addTranslatable(source: Any?, listener: OnTranslateFinishListener?): Translatable {
        // Uses the panel language that the settings report for the current site.
        return addTranslatable(source, GeneralSettingsManager.getInstance().getActualPanelLanguage(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData()), listener)
    }

    /**
     * Posting to the main looper makes every callback run on the UI thread, whatever thread called
     * this.
     */
    fun fireListener(listener: OnTranslateFinishListener?, translatable: Translatable?, newTranslation: Boolean) {
        Handler(Looper.getMainLooper()).post(Runnable { if (listener != null) listener.onTranslationFinish(this@LabelTranslationManager, translatable, newTranslation) })
    }

    /**
     * Translatable does not override equals or hashCode, so keys match by identity; this is why
     * addTranslatable swaps in the existing entry before registering the listener.
     */
    private val mListenerMap = HashMap<Translatable, ArrayList<OnTranslateFinishListener>?>()

    @Synchronized
    fun addListener(translatable: Translatable?, listener: OnTranslateFinishListener?) {
        // The same listener can be added twice and will then be fired twice.
        if (translatable != null && listener != null) {
            var l = mListenerMap[translatable]
            if (l == null) {
                l = ArrayList()
            }
            l.add(listener)
            mListenerMap[translatable] = l
        }
    }

    @Synchronized
    fun getTranslatable(text: String?, panelLanguage: PanelLanguage?): Translatable? {
        var result: Translatable? = null
        for (translatable in mTranslatableList) {
            if (translatable.text != null && translatable.text == text) {
                val currentLanguageCode = translatable.panelLanguage?.languageCode
                if (translatable.panelLanguage == null || currentLanguageCode == null || currentLanguageCode != panelLanguage?.languageCode) continue
                result = translatable
                break
            }
        }
        return result
    }

    @Synchronized
    fun getTranslatable(byteArray: ByteArray?, panelLanguage: PanelLanguage?): Translatable? {
        // Converts the bytes to their hex key, so this finds entries created from the same bytes.
        return getTranslatable(Translatable(byteArray, panelLanguage).text, panelLanguage)
    }

    /**
     * Keeps a second pass from starting while one runs; it is cleared in onPostExecute.
     */
    private var mIsRunning = false

    fun execute() {
        if (mIsRunning) {
            return
        }
        mIsRunning = true

        // The outer loop takes the first untranslated entry as the language anchor. The inner loop
        // then translates it and every later untranslated entry with the same language code, using
        // one PNLanguageUtilNew. For example, with [A(en), B(fr), C(en)], index 0 translates A and
        // C, index 1 translates B, and index 2 skips C.
        object : AsyncTask<Unit, Unit, Unit>() {
            var listCount = 0
            override fun doInBackground(vararg params: Unit): Unit? {
                // Copying under the lock lets callers add entries during the pass; those are
                // picked up by the rerun check in onPostExecute.
                val list = ArrayList<Translatable>()
                synchronized(this@LabelTranslationManager) {
                    list.addAll(mTranslatableList)
                }
                listCount = list.size
                for ((count, translatable) in list.withIndex()) {
                    if (translatable.isTranslated) continue
                    // An entry without a language uses id 0.
                    val pnlun = PNLanguageUtilNew(translatable.panelLanguage?.panelLanguageId ?: 0)

                    //Search for items that have the same language
                    for (x in count..list.size - 1) {
                        if (list[x].isTranslated) continue
                        var languageMatch = false
                        val currentLanguageCode = list[x].panelLanguage?.languageCode
                        if (list[x].panelLanguage == null || currentLanguageCode == null || currentLanguageCode != translatable.panelLanguage?.languageCode) continue
                        languageMatch = true

                        //Now finally translate the string if language is correct
                        if (languageMatch) {
                            // Byte entries are decoded from their raw bytes, while text entries
                            // are first encoded with the charset of the PNLanguageUtilNew
                            // instance.
                            val byteArray: ByteArray?
                            if (list.get(x).byteArray != null) {
                                byteArray = list.get(x).byteArray
                            } else {
                                byteArray = list.get(x).text?.toByteArray(pnlun.charset)
                            }

                            //Translate the item
                            list.get(x).translatedText = pnlun.GetString(byteArray)

                            //Duplicated item
                            val duplicate = getTranslatable(list.get(x).text, list.get(x).panelLanguage)
                            // getTranslatable returns the first listed entry with the same text
                            // and language code, and the result is copied onto it.
                            if (duplicate != null) {
                                duplicate.translatedText = list.get(x).translatedText
                            }

                            //Copy the listeners
                            val listenerList = ArrayList<OnTranslateFinishListener>()
                            // The listeners are taken and the map slot is emptied under the lock,
                            // so each queued listener fires only once. Later callers see
                            // isTranslated and are answered at once.
                            synchronized(this@LabelTranslationManager) {
                                var l = mListenerMap[list.get(x)]
                                if (l == null) l = listenerList
                                listenerList.addAll(l)
                                mListenerMap[list.get(x)] = ArrayList()
                            }
                            for (listener in listenerList) {
                                fireListener(listener, list.get(x), true)
                            }
                        }
                    }
                }
                return null
            }

            /**
             * listCount is the snapshot size. If entries were added during the pass, the list is
             * now longer, and another pass starts.
             */
            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                mIsRunning = false

                //A new item was added therefore run execute
                if (listCount != mTranslatableList.size) this@LabelTranslationManager.execute()
            }
        }.execute()
    }

    companion object {
        /**
         * Created eagerly, so every getInstance call returns the same object.
         */
        private val _instance = LabelTranslationManager()
        @JvmStatic
        fun getInstance(): LabelTranslationManager = _instance
    }
}
