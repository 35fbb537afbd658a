/*
 * Closes leftover connection objects in the background and reports progress through a listener.
 * Callers chain add and setOnCompletionListener, then call start, which walks the collected items
 * on an IO coroutine. Each ConnectionResult is closed after its connection thread has finished,
 * and lists are walked recursively. Per-item callbacks fire on the worker thread during the walk,
 * and onProcessCompleted fires once the launched job ends. startDefault feeds in the shared active
 * socket and thread list, and resets both afterwards.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.neware.model.ConnectionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import model.ConnectionThread

class CleanUpProcess {
    interface OnCompletionListener{
        fun onItemCompleted(process: CleanUpProcess, obj: Any?){}
        fun onProcessCompleted(process: CleanUpProcess){}
    }

    companion object{
        @JvmStatic fun startDefault(listener: OnCompletionListener?){
            // The shared fields are reset only in onProcessCompleted, after every close has been
            // joined.
            CleanUpProcess()
                .add(ConnectOrDisconnectToIp150OrPcs.activeSocket)
                .add(ConnectOrDisconnectToIp150OrPcs.activeThreadList)
                .setOnCompletionListener(object: OnCompletionListener {
                    override fun onItemCompleted(process: CleanUpProcess, obj: Any?) {
                        listener?.onItemCompleted(process, obj)
                    }

                    override fun onProcessCompleted(process: CleanUpProcess) {
                        ConnectOrDisconnectToIp150OrPcs.activeSocket = null
                        ConnectOrDisconnectToIp150OrPcs.activeThreadList = ArrayList()
                        listener?.onProcessCompleted(process)
                    }
                }).start()
        }
    }

    private var mOnCompletionListener : OnCompletionListener? = null

    var mDataList = ArrayList<Any>()
    fun add(obj: Any?): CleanUpProcess {
        if (obj != null){
            // Duplicates are dropped by equals, so the same connection is not closed twice in one
            // run.
            if (!mDataList.contains(obj)){
                mDataList.add(obj)
            }
        }

        return this
    }

    fun setOnCompletionListener(listener: OnCompletionListener?): CleanUpProcess {
        mOnCompletionListener = listener
        return this
    }

    fun start(): CleanUpProcess {
        // The outer launch does not end until its async child does, so the completion handler
        // below runs only after doCleanUp has walked the whole list.
        val activity = CoroutineScope(Dispatchers.Default).launch {
            async(Dispatchers.IO){
                doCleanUp(mDataList)
            }
        }

        activity.invokeOnCompletion {
            mOnCompletionListener?.onProcessCompleted(this)
        }

        return this
    }

    /**
     * Nulls and unrecognised objects nested in a list still get an onItemCompleted call, while a
     * list itself gets none, only its items.
     */
    fun doCleanUp(obj: Any?){
        if (obj is ConnectionResult){
            val connectionResult = obj
            val connectionThread = connectionResult?.connectionThread
            if (connectionThread != null){
                // Joining blocks the IO worker until that thread has ended and closed its own
                // result, before the result is closed again directly below.
                CleanUp(connectionThread).join()
            }
            CleanUp(connectionResult).join()
            mOnCompletionListener?.onItemCompleted(this, obj)
        }else if (obj is List<*>){
            val list = obj
            list?.forEach { item ->
                doCleanUp(item)
            }
        }else{
            mOnCompletionListener?.onItemCompleted(this, obj)
        }
    }

    class CleanUp : Thread{
        /**
         * Each constructor starts the thread at once, so callers only need to join it.
         */
        constructor(notRelevant: ConnectionResult?): super(
            Runnable {
                notRelevant?.close("clean up socket not Relevant anymore")
            })
            {
                start()
            }
        constructor(notRelevant: ConnectionThread): super(
           Runnable {
               try {
                   notRelevant.join()
                   notRelevant.connectionResult?.close("clean up (combo) socket not Relevant anymore")
               } catch (e: Exception) {
                   e.printStackTrace()
               }
           })
       {
           start()
       }

    }
}
