/*
 * Polls the upgrade status of a set of modules and turns each reply into a status code. run builds
 * one status request per communication module or panel, tags it with the module object and sends
 * the requests as one batch. When the batch finishes, run clears the running flag and passes the
 * result on. While monitoring is on, it then schedules the next batch on the main looper after
 * mRunDelay. getUpgradeStatus interprets a reply and keeps the last seen progress in companion
 * state that every instance and module shares.
 */
package com.renvotra.gold.volley

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.renvotra.gold.Models.ModuleUpdateStatusResponse
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.panel.PNPanel

class GetModulesUpgradeStatusProcessNew {
    private val mModuleList: ArrayList<Any> = ArrayList()
    var mIsRunning = false
    var mRunDelay = 1000L
    var mRunContinuously = false

    companion object{
        const val STATUS_NONE = 0
        const val STATUS_UPGRADING = 1
        const val STATUS_FINISH_SUCCESS = 2
        const val STATUS_FINISH_FAIL = 3
        const val STATUS_VALIDATION = 4
        const val MODULE_TYPE_COMMUNICATION_MODULE = 1
        const val MODULE_TYPE_PANEL = 2
        const val MODULE_TYPE_CAMERA = 3
        /**
         * Shared across all modules and instances. A value of 100 or more means the transfer has
         * passed full progress, and later polls are counted toward validation.
         */
        private var lastUpdateProgress = 0

        /**
         * A String is taken as the serial itself, and a panel serial has its spaces stripped, so
         * "12 34" becomes "1234". Returns null for any other type or a null serial.
         */
        fun getSerial(module: Any?) : String? {
            if (module != null){
                var serial = module as? String
                if (serial != null){
                    return serial
                }

                (module as? IPModuleModel)?.serial?.let { serial = it ; return serial }
                (module as? V5Site.Module)?.serial?.let { serial = it ; return serial }
                (module as? PNPanel)?._serialNo?.let { serial = it.replace(" ", "") ; return serial }
                (module as? CameraFromSwanModel)?.serialCameraNumber?.let { serial = it ; return serial }
            }

            return null
        }

        /**
         * V5Site.Module and any other type yield 0, so run sends no request for them even though
         * getSerial reads a V5Site.Module serial. Cameras also get no request.
         */
        fun getModuleType(module: Any?): Int? {
            return when {
                module is IPModuleModel -> MODULE_TYPE_COMMUNICATION_MODULE
                module is String || module is PNPanel -> MODULE_TYPE_PANEL
                module is CameraFromSwanModel -> MODULE_TYPE_CAMERA
                else -> 0
            }
        }

        fun getUpgradeStatus(module: Any?, statusResponse: ModuleUpdateStatusResponse?): Int{
            var status = STATUS_NONE

            val serial = getSerial(module)
            if (serial != null && statusResponse != null){
                // Failure covers three cases: a reply for a different serial unless its error is
                // "No such module" (ignoring case), a completed upgrade below 100 percent, or a
                // successful reply with neither the upgrade flag nor the completion flag set.
                if ((!"No such module".equals(statusResponse.error,true) && !(serial.equals(statusResponse.serial,true)))
                    || (statusResponse.upgradeComplete && statusResponse.progress < 100)
                    || (!statusResponse.upgradeFlag && !statusResponse.upgradeComplete && statusResponse.success)){
                    status = STATUS_FINISH_FAIL
                    lastUpdateProgress = 0
                }else if (statusResponse.upgradeComplete){
                    status = STATUS_FINISH_SUCCESS
                    lastUpdateProgress = 0
                }else if (statusResponse.upgradeFlag && lastUpdateProgress < 100){
                    status = STATUS_UPGRADING
                    lastUpdateProgress = statusResponse.progress
                }else if (!statusResponse.upgradeComplete && lastUpdateProgress >= 100){
                    if (lastUpdateProgress > 105){
                        status = STATUS_VALIDATION
                    }else {
                        status = STATUS_UPGRADING
                        lastUpdateProgress++
                    }
                }
            }

            return status
        }
    }

    /**
     * Nulls are skipped, but duplicates are kept and each one gets its own request in run.
     */
    fun add(module: Any?) : GetModulesUpgradeStatusProcessNew {
        if (module != null){
            mModuleList.add(module)
        }
        return this
    }

    fun add(list: List<Any?>?) : GetModulesUpgradeStatusProcessNew {
        if (list != null) {
            for (module in list){
                add(module)
            }
        }

        return this
    }

    fun clear() : GetModulesUpgradeStatusProcessNew {
        mModuleList.clear()

        return this
    }

    fun startMonitoring(context: Context, listener: BasicRequestSet.OnCompletionListener?){
        mRunContinuously = true
        run(context, listener)
    }

    fun stopMonitoring(){
        mRunContinuously = false
    }

    fun isRunning(): Boolean {
        return mIsRunning
    }

    fun setDelay(delay: Number) : GetModulesUpgradeStatusProcessNew{
        mRunDelay = delay.toLong()

        return this
    }

    fun run(context: Context, listener: BasicRequestSet.OnCompletionListener?){
        // Prevents a second batch while one is in flight. mIsRunning is cleared before the delayed
        // re-run is posted, so that re-run passes this check.
        if (isRunning()){
            return
        }

        val requestSet = BasicRequestSet()
        mIsRunning = true

        for (module in mModuleList){
            var request: BasicRequest? = null
            val serial = getSerial(module)
            val moduleType: Int? = getModuleType(module)

            if ((moduleType?.let { it == MODULE_TYPE_COMMUNICATION_MODULE   } == true) || (moduleType?.let { it == MODULE_TYPE_PANEL } == true)){
                request = SwanGetModuleUpdateStatus(serial, null)
            }

            if (request != null){
                request.setTag(module)
                requestSet.addRequest(request)
            }
        }

        requestSet.run(context, object: BasicRequestSet.OnCompletionListener {
            override fun onRequestSetCompleted(requestSet: BasicRequestSet) {
                mIsRunning = false

                listener?.onRequestSetCompleted(requestSet)

                // mRunContinuously is read only when the post fires, so calling stopMonitoring
                // before then cancels the re-run. A batch already in flight still completes and
                // reaches the listener.
                val thread = Handler(Looper.getMainLooper())
                thread.postDelayed(Runnable {
                    if (mRunContinuously){
                        run(context, listener)
                    }
                }, mRunDelay)
            }

            override fun onRequestCompleted(requestSet: BasicRequestSet, key: Int, response: BasicRequest.Response) {
                listener?.onRequestCompleted(requestSet, key, response)
            }
        })
    }
}
