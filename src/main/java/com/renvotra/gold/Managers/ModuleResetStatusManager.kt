/*
 * Polls the reset status of a set of module serials for as long as there are modules and
 * listeners. addListener starts refresh, which sends SwanModuleResetStatus, parses the reply,
 * caches it, notifies a copy of the listeners, and schedules the next refresh mRefreshRate
 * milliseconds later. The loop ends by itself when refresh finds no modules or listeners; stop()
 * empties the modules to end it. refreshOnce sends a single request for any list, without touching
 * the loop or the cache.
 */
package com.renvotra.gold.Managers

import android.os.Handler
import android.text.TextUtils

import com.renvotra.ApplicationController
import com.renvotra.gold.Models.ModuleResetStatusResponse
import com.renvotra.gold.volley.SwanModuleResetStatus

class ModuleResetStatusManager {

    companion object {

        /**
         * Created on the first getInstance call and kept afterwards.
         */
        private var instance: ModuleResetStatusManager? = null

        fun getInstance(): ModuleResetStatusManager {
            if (this.instance == null) {
                this.instance = ModuleResetStatusManager()
            }
            return this.instance!!
        }

    }

    /**
     * Null until the first successful parse; each new listener receives it at once.
     */
    private var mLastResetStatusResponse: ModuleResetStatusResponse? = null

    private val mListenerList: ArrayList<ModuleResetStatusUpdateListener> = ArrayList()

    /**
     * True while a request is in flight, so addListener cannot start a second polling chain.
     */
    private var mRefreshRunning = false

    interface ModuleResetStatusUpdateListener {
        fun onResetStatusUpdate(resetStatusResponse: ModuleResetStatusResponse?)
    }

    val moduleList: ArrayList<String> = ArrayList()

    /**
     * A new listener is told the cached status, possibly null, before the poll starts.
     */
    fun addListener(listener: ModuleResetStatusUpdateListener?) : ModuleResetStatusManager {
        if (listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener)
            listener.onResetStatusUpdate(mLastResetStatusResponse)
            refresh()
        }
        return this
    }

    fun removeListener(listener: ModuleResetStatusUpdateListener?) : ModuleResetStatusManager {
        if (listener != null && mListenerList.contains(listener)) {
            mListenerList.remove(listener)
        }
        return this
    }

    /**
     * Only String values are used as serials; any other type is ignored.
     */
    fun addModule(module: Any?) : ModuleResetStatusManager {
        if (module is String) {
            addSerial(module)
        }
        return this
    }

    fun removeModule(module: Any?) : ModuleResetStatusManager {
        if (module is String) {
            removeSerial(module)
        }
        return this
    }

    /**
     * Empty, null and duplicate serials are ignored.
     */
    fun addSerial(serial: String?) : ModuleResetStatusManager {
        if (!TextUtils.isEmpty(serial) && !moduleList.contains(serial)) {
            moduleList.add(serial!!)
        }
        return this
    }

    fun removeSerial(serial: String?) : ModuleResetStatusManager {
        if (!TextUtils.isEmpty(serial) && moduleList.contains(serial)) {
            moduleList.remove(serial)
        }
        return this
    }

    /**
     * Delay in milliseconds between a reply and the next request.
     */
    private var mRefreshRate: Int = 2000

    fun setRefreshRate(rate: Int) : ModuleResetStatusManager {
        mRefreshRate = rate
        return this
    }

    fun refresh() {

        // This early return is the only way the polling loop ends.
        if (mRefreshRunning || moduleList.size == 0 || mListenerList.size == 0) {
            return
        }

        mRefreshRunning = true

        // If the reply cannot be parsed, listeners are not called, but the next poll is still
        // scheduled.
        SwanModuleResetStatus(moduleList) { response ->
            val moduleResetStatusResponse = ModuleResetStatusResponse.parseData(response.data)
            if (moduleResetStatusResponse != null) {
                mLastResetStatusResponse = moduleResetStatusResponse
                // Listeners are called on a copy, so a listener can remove itself during its
                // callback.
                val listenerCopy: ArrayList<ModuleResetStatusUpdateListener?> = ArrayList()
                listenerCopy.addAll(mListenerList)
                for ((count, listener) in listenerCopy.withIndex()) {
                    if (listener != null) {
                        listener.onResetStatusUpdate(mLastResetStatusResponse)
                    }else{
                        mListenerList.removeAt(count)
                    }
                }
            }

            mRefreshRunning = false

            // Handler() binds to the looper of the thread running this callback, so the next
            // refresh runs there.
            Handler().postDelayed({
                refresh()
            }, mRefreshRate.toLong())
        }.execute(ApplicationController.getInstance())
    }

    /**
     * Listener is called only when the reply parses.
     */
    fun refreshOnce(moduleList: ArrayList<String>,listener: ModuleResetStatusUpdateListener?) {
        SwanModuleResetStatus(moduleList) { response ->
            val moduleResetStatusResponse = ModuleResetStatusResponse.parseData(response.data)
            if (moduleResetStatusResponse != null && listener != null) {
                listener.onResetStatusUpdate(moduleResetStatusResponse)
            }
        }.execute(ApplicationController.getInstance())
    }

    /**
     * Listeners stay registered, and addModule or addSerial plus a new refresh call can restart
     * polling.
     */
    fun stop() {
        moduleList.clear()
    }

}
