/*
 * Tracks Bluetooth connection changes from system broadcasts. onReceive maps each broadcast's
 * action and bond state to CONNECTED or DISCONNECTED and stores the result in the shared
 * connectedDevice. Two seconds later it publishes that value on connectionStateFlow, which replays
 * the newest value to new collectors. The static helpers query the adapter directly and never
 * touch the flow.
 */
package com.renvotra.gold.Managers

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class BluetoothReceiver : BroadcastReceiver() {

    /**
     * Resolved lazily from Koin on first use; because onReceive returns right after launching,
     * this scope's lifetime bounds the delayed emit.
     */
    private val coroutineScope : CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    companion object {
        @JvmStatic
        fun isConnected(context: Context) : Boolean {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

           return  bluetoothAdapter?.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_CONNECTED
        }

        @JvmStatic
        fun getDeviceName(context: Context) : String {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                && bluetoothManager != null
            ) {
               val bondDevices = bluetoothManager.adapter.bondedDevices
               val device = bondDevices.firstOrNull()
               if (device != null) {
                   val name = device.name
                   if (name != null) {
                       return name
                   }
               }
            }

            return try {
                BluetoothAdapter.getDefaultAdapter().name
            } catch (e: Exception) {
                "BT"
            }
        }

        // Keeping one replayed value and dropping the oldest means tryEmit never fails or
        // suspends, and a new collector immediately receives the last published device.
        private val sConnectionStateFlow = MutableSharedFlow<BluetoothReceiveDevice?>(
                replay = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val connectionStateFlow = sConnectionStateFlow.asSharedFlow()

        // Set before the delay, so code reading it directly sees a new state about two seconds
        // before flow collectors do.
        var connectedDevice: BluetoothReceiveDevice? = null
    }
    enum class ConnectionState {
        CONNECTED, DISCONNECTED
    }
    data class BluetoothReceiveDevice(
            val device: BluetoothDevice? = null,
            val connectionState: ConnectionState? = null
    )

    override fun onReceive(context: Context, intent: Intent) {
        val bluetoothDevice: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        val bondState: Int? =  intent.extras?.get(BluetoothDevice.EXTRA_BOND_STATE) as? Int

        /**
         * Bond-state changes start as DISCONNECTED and become CONNECTED only when the bond extra
         * is BOND_BONDED, for example BOND_BONDING stays DISCONNECTED; unrecognised actions give
         * null and return early.
         */
        var connectionState = when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> ConnectionState.CONNECTED
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> ConnectionState.DISCONNECTED
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> ConnectionState.DISCONNECTED
            Intent.ACTION_HEADSET_PLUG -> ConnectionState.CONNECTED
            else -> null
        }
        if (bondState == BluetoothDevice.BOND_BONDED) {
            connectionState = ConnectionState.CONNECTED
        }
        if (connectionState == null) {
            return
        }
        connectedDevice =
            BluetoothReceiveDevice(
                device = bluetoothDevice,
                connectionState = connectionState
            )
        /**
         * The value is read when the delay ends, not at launch: if a second broadcast arrives
         * within 2000 ms, both emissions carry the second device.
         */
        coroutineScope.launch {
            delay(2000)
            sConnectionStateFlow.tryEmit(connectedDevice)
        }
    }
}
