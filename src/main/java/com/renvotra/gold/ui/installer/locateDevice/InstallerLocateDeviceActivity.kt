package com.renvotra.gold.ui.installer.locateDevice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesFragment

/**
 * Hosts the module locator for the installer screens (InstallerLocateDeviceContract). The
 * fragment returns the chosen module as this activity's result; up or back cancels.
 */
class InstallerLocateDeviceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LocateDevicesFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
