/*
 * Callbacks the adapter invokes for a network row tap and its renew control.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork

import com.renvotra.gold.ui.screens.doorbellNetwork.model.DataItem

interface  DoorbellNetworkClickListener{
    fun onItemClick(item: DataItem)
    fun onRenewConnectionClick(item: DataItem)
}
