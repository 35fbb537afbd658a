/*
 * Reacts to every emitted Bluetooth device, including null, by clearing the view model's last
 * selected audio source and then asking it to update Bluetooth state.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Managers.BluetoothReceiver
import kotlinx.coroutines.flow.FlowCollector

class BluetoothDeviceCollector(private val viewModel: DoorbellCallViewModel) :
    FlowCollector<BluetoothReceiver.BluetoothReceiveDevice?> {
    override suspend fun emit(device: BluetoothReceiver.BluetoothReceiveDevice?) {
        viewModel.lastSelectedSourceAudio = null
        viewModel.updateBluetoothState()
    }
}
