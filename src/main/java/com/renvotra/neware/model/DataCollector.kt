/*
 * Publishes the zone list as a StateFlow that starts at null. setZoneList emits from a
 * main-dispatcher coroutine, so the new value shows up after the call returns, not during it.
 */
package com.renvotra.neware.model

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DataCollector {
    private val coroutineScope = MainScope()

    private val mZoneListFlow = MutableStateFlow<CopyOnWriteArrayList<Zone>?>(null)
    val zoneListFlow: StateFlow<CopyOnWriteArrayList<Zone>?> = mZoneListFlow.asStateFlow()
    fun setZoneList(value: CopyOnWriteArrayList<Zone>) {
        coroutineScope.launch {
            mZoneListFlow.emit(value)
        }
    }
}
