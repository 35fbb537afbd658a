/*
 * Copies each present section of a DoorBellStatus into the view model through its setters. Null
 * sections are skipped, so this call leaves them untouched. The status itself is then stored, and
 * checkIfOffline runs every time, even when status is null.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellStatus

internal suspend fun updateConfigData(
    status: DoorBellStatus?,
    model: DoorBellConfigViewModel,
) {
    status?.let {
        model.setConnectivity(it)

        it.volume?.let { volume ->
            model.setVolume(volume)
        }

        it.system?.let { system ->
            model.setDetails(system)
        }

        it.freeRecord?.let { freeRecord ->
            model.setFreeRecord(freeRecord)
        }

        it.motion?.let { motion ->
            model.setSensitivity(motion)
        }

        // Motion is applied twice: as a whole for sensitivity, and again for its motionRect, which
        // is skipped when the rectangle is null.
        it.motion?.motionRect?.let { defineZone ->
            model.setDefineZone(defineZone)
        }

        it.audioVideo?.let { audioVideo ->
            model.setAudioVideo(audioVideo)
        }

        it.wireless?.ssid?.let { wifi ->
            model.delegate.doorbellWifiDelegate.textValue = wifi
        }

        // doorbellStatus is assigned last, so the setters above still see the previous status
        // while they run.
        model.doorbellStatus = it
    }

    model.checkIfOffline()
}
