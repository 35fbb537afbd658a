/*
 * Fetches the panel-unlock price and exposes it as LiveData. getPanelPrice sends the price request
 * from a coroutine on the IO dispatcher. Its callback parses the JSON reply, picks the plan whose
 * code is "panel_unlock", and posts that plan's price, or null when no plan matches.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.renvotra.gold.Models.UnlockPanelModel
import com.renvotra.gold.volley.SwanGetUnlockPanelPrice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnlockPanelViewModel : ViewModel() {
    private val priceMutableLiveData = MutableLiveData<Double>()

    val priceLiveData: LiveData<Double> = priceMutableLiveData

    fun getPanelPrice(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            SwanGetUnlockPanelPrice {
                // firstOrNull leaves the model null when no plan has this code, so null is posted
                // rather than an exception being thrown.
                val model = Gson().fromJson(it.data, UnlockPanelModel::class.java).data.plans.firstOrNull { plan ->  plan.code == "panel_unlock" }
                postPrice(model?.price)
            }.execute(context)
        }
    }

    private fun postPrice(price: Double?) {
        // postValue can be called from whichever thread the request callback runs on; observers
        // receive the value on the main thread.
        priceMutableLiveData.postValue(price)
    }
}
