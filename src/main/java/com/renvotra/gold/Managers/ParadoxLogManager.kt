/*
 * Keeps an in-memory, numbered, timestamped list of log strings and posts each new entry to
 * newLogLiveData observers; entries are recorded only on API 26 and above.
 */
package com.renvotra.gold.Managers

import android.os.Build

import androidx.lifecycle.MutableLiveData

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object ParadoxLogManager {
    private  val logsList = CopyOnWriteArrayList<String>()
    val newLogLiveData = MutableLiveData<String>()
    fun log(value: String){
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            // The number is the size before adding, so the first entry reads "1: HH:mm:ss:SSS-
            // value", and numbering restarts after clearAllLogs.
            val stringToAdd= "${logsList.size + 1}${": "}${LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss:SSS"))}${"- "}${value}"
            logsList.add( stringToAdd)

            newLogLiveData.postValue(stringToAdd)
        }
    }

    fun getLog() : ArrayList<String>{
        // Returns a copy of the logs
      return ArrayList(logsList)
    }

    fun clearAllLogs(){
        logsList.clear()
    }
}
