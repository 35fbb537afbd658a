/*
 * Reacts to each Bluetooth device emission, including null, by ignoring the emitted value and
 * having the view model recompute Bluetooth state.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.Managers.BluetoothReceiver

import kotlinx.coroutines.flow.FlowCollector

class BluetoothStateCollector(private val viewModel: DoorBellLiveViewModel) :
    FlowCollector<BluetoothReceiver.BluetoothReceiveDevice?> {
    override suspend fun emit(value: BluetoothReceiver.BluetoothReceiveDevice?) {
        // Cleared first, so updateBluetoothState runs with no previously chosen audio source.
        viewModel.lastSelectedSourceAudio = null
        viewModel.updateBluetoothState()
    }
}
