/*
 * Runs a panel connection attempt off the main thread and reports the outcome to registered
 * listeners. The site and connectionResult come from the constructor or the properties. execute
 * starts an AsyncTask that builds a PNNeware module and calls connect. onPostExecute then checks
 * the module's socket and error code, and notifies each listener with a success flag and a message
 * that TranslationManager gives for that code. While a run is in flight, further execute calls do
 * nothing.
 */
package com.renvotra.gold.Managers

import android.os.AsyncTask

import com.renvotra.ApplicationController
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.SitesFromDbModel

import java.util.ArrayList

class PanelConnectionTask {
    var site: SitesFromDbModel? = null
    var connectionResult: ConnectionResult? = null
    /**
     * Set in execute and cleared in onPostExecute, so overlapping runs cannot start.
     */
    private var isRunning = false
    var listenerList = ArrayList<CompletionListener>()
    var module: PNNeware? =null

    constructor()
    constructor(site: SitesFromDbModel?, connectionResult: ConnectionResult?) {
        this.site = site
        this.connectionResult = connectionResult
    }

    fun addCompletionListener(listener: CompletionListener?): PanelConnectionTask {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // run.
        if(listener!=null && !listenerList.contains(listener) ){
            listenerList.add(listener)
        }
        return this
    }
    fun removeCompletionListener(listener: CompletionListener?): PanelConnectionTask {
        if(listener!=null && listenerList.contains(listener) ){
            listenerList.remove(listener)
        }
        return this
    }
    fun execute(): PanelConnectionTask {
        if(!isRunning){
            isRunning = true
            object : AsyncTask<Unit?, Unit?, Unit?>() {
                protected override fun doInBackground(vararg params: Unit?): Unit? {
                    try {
                        // Cleared so that a run with a missing site or connectionResult reports no
                        // module rather than one left over from an earlier run.
                        module = null
                        if(site!=null && connectionResult!=null) {
                            module = PNNeware(ApplicationController.getInstance(), site!!,connectionResult!!)
                            // A failed connect without an error code is reported as error 1
                            if(!(module?.connect() ?: false)  && (module?._error ?:0)==0)  module?._error=1
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    return null
                }

                override fun onPostExecute(result: Unit?) {
                    super.onPostExecute(result)
                    isRunning = false
                    // Success needs a socket that reports connected, not just a true result from
                    // connect().
                    val isConnected = (module!=null && module?._commHandler!=null && module?._commHandler?.connectionResult !=null && module?._commHandler?.connectionResult?.socket!=null && module?._commHandler?.connectionResult?.socket?.isConnected == true)
                    var isSuccess =  isConnected && (module?._error ?: 0)==0
                    // Iterates a copy so a listener can remove itself inside the callback without
                    // a ConcurrentModificationException.
                    for (listener in ArrayList(listenerList)) {
                        // With no module the code passed is 0.
                        listener.onTaskCompleted(this@PanelConnectionTask,isSuccess,TranslationManager.getString(module?._error ?:0))
                    }
                }
            }.execute()
        }
        return this
    }

    interface CompletionListener{
        fun onTaskCompleted(task : PanelConnectionTask,success:Boolean,message:String?)
    }
}
