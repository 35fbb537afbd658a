/*
 * Extends the EVO192 2.70 driver with control of 32 doors and decodes PGM states from status
 * replies. Door commands are built by prepare_EVO_4_Door_ from an opcode and sent through
 * sendControlCommandEx. When UI updating is requested, the doors are set to the expected state at
 * once and blocked from state updates. A one-second delay, tracked by a static counter, releases
 * them and then triggers a fresh status poll.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IDoorControl;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.DoorModel;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;

public class PNEVO192V2_80 extends PNEVO192V2_70 implements IDoorControl {

    public PNEVO192V2_80(String panelid,
                         String panelmac,
                         String userCode,
                         Context ctx,
                         PNNeware_BASE neware)
            throws Exception {
        super(panelid, panelmac, userCode, ctx, neware);
    }

    @Override
    public int doorCount() {
        return 32;
    }

    /**
     * PGM i is read from byte i*3 of _data and is on when bit 0 is set; for example, PGM 2 uses
     * _data[6]. The loop starts at offset but indexes the array by i*3, and it stops when that
     * byte lies past the end. Empty input is logged and ignored.
     */
    private void _process_PgmStatus(int offset, byte[] _data) {
        int nrOfBytes = _data.length;
        if (1 > nrOfBytes) {
            Log.e("Error", "_process_PgmStatus -> invalid length " + nrOfBytes);
            return;
        }
        for (int i = offset; i < _pgms.size(); ++i) {
            if (((i * 3)) >= nrOfBytes)
                break;
            boolean on = (_data[i * 3] & 0x01) == 0x01;
            _pgms.get(i).state(on ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF);
        }
    }

    @Override
    protected void _process_0x800b(byte[] _data) {
        int nrOfBytes = _data.length;
        // Replies shorter than 4 bytes are rejected before the parent sees them.
        if (4 > nrOfBytes) {
            Log.e("Error", "_process_0x800b -> invalid length " + nrOfBytes);
            return;
        }

        super._process_0x800b(_data);

        // Only replies of at least 0x40 bytes carry PGM data, which starts at byte 0x31. A 64-byte
        // reply gives 15 bytes, so PGMs 0 to 4 are read from reply bytes 0x31, 0x34, 0x37, 0x3A
        // and 0x3D.
        if (nrOfBytes >= 0x40) {
            byte[] pgmdata = ArraysEx.copyOfRange(_data, 0x31, _data.length);
            this._process_PgmStatus(0, pgmdata);
        }
    }

    @Override
    ByteArrayOutputStream _prepare_EVO_Read_DoorEnabled()
            throws Exception {
        Log.d("", "[_prepare_EVO_Read_DoorEnabled]");

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // This is a ceiling division of doorCount()*4 by 64. With 32 doors it gives 127/64 + 1 = 2
        // commands, at 0x33bc and 0x33fc.
        final int _doors4byteCount = ((doorCount() * 4) - 1) / 64 + 1;

        for (int i = 0; i < _doors4byteCount; ++i) {
            int addr = 0x33bc + (i * 64);
            appendCommand(prepare_EVO_5_(addr, 64, false, false)).writeTo(bos);
        }

        return bos;
    }

    /**
     * The counter is static, so every instance shares it. It counts the delays that are still
     * pending.
     */
    static int updateDelaySemaphore = 0;

    /**
     * Each call adds one pending delay. The Handler binds to the calling thread's Looper, so the
     * call must come from such a thread. When the last pending delay fires, the counter is reset,
     * _monitoringReadStatus is set to 0 and status is polled at once. Overlapping door commands
     * therefore lead to a single poll.
     */
    private void updateStateDelay(int msec, final DoorModel[] doorArray) {
        ++updateDelaySemaphore;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (DoorModel door : doorArray) {
                    door.canUpdateState(true);
                }
                --updateDelaySemaphore;
                if (updateDelaySemaphore <= 0) { //..all parallel requests were fulfilled
                    updateDelaySemaphore = 0;
                    _monitoringReadStatus = 0;
                    pollStatusNow();
                }
            }
        }, msec);
    }

    @Override
    public boolean unlockDoorSteady(DoorModel[] doorArray, boolean updateUIState, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        if (doorArray == null) {
            Log.e("Error", "unlockDoorSteady: Invalid door array");
            return false;
        }

        // This sends opcode 0x2. The method returns true whenever the array is non-null, whatever
        // the panel replies.
        sendControlCommandEx(prepare_EVO_4_Door_(doorArray, 0x2), onPanelProgress, onEnd);
        // The doors show the expected state straight away, and status reads cannot overwrite it
        // until updateStateDelay re-enables updates after 1000 ms.
        if (updateUIState) {
            for (DoorModel door : doorArray) {
                door.state(DoorModel.DOOR_STATE_UNLOCKED, DoorModel.DoorUnlockType.doorUnlockedSteady);
                door.canUpdateState(false);
                door.waitStateTimer(1);
                door.waitStateRetryCount(0);
            }
            updateStateDelay(1000, doorArray);
        }
        return true;
    }

    @Override
    public boolean unlockDoorPresetTime(DoorModel[] doorArray, boolean updateUIState, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        if (doorArray == null) {
            Log.e("Error", "unlockDoorPresetTime: Invalid door array");
            return false;
        }

        // This sends opcode 0x3; the return value and UI flow match unlockDoorSteady.
        sendControlCommandEx(prepare_EVO_4_Door_(doorArray, 0x3), onPanelProgress, onEnd);
        if (updateUIState) {
            for (DoorModel door : doorArray) {
                door.state(DoorModel.DOOR_STATE_UNLOCKED, DoorModel.DoorUnlockType.doorUnlockedTimed);
                door.canUpdateState(false);
                door.waitStateTimer(1);
                door.waitStateRetryCount(0);
            }
            updateStateDelay(1000, doorArray);
        }
        return true;
    }

    @Override
    public boolean lockDoor(DoorModel[] doorArray, boolean updateUIState, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        if (doorArray == null) {
            Log.e("Error", "lockDoor: Invalid door array");
            return false;
        }

        // This sends opcode 0x1; the return value and UI flow match unlockDoorSteady.
        sendControlCommandEx(prepare_EVO_4_Door_(doorArray, 0x1), onPanelProgress, onEnd);
        if (updateUIState) {
            for (DoorModel door : doorArray) {
                door.state(DoorModel.DOOR_STATE_LOCKED);
                door.canUpdateState(false);
                door.waitStateTimer(1);
                door.waitStateRetryCount(0);
            }
            updateStateDelay(1000, doorArray);
        }
        return true;
    }

    @Override
    public void sendDoorCommand(DoorModel[] doorArray, int opCode, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        // The caller's opcode is sent as given, with no null check and no change to UI state.
        sendControlCommandEx(prepare_EVO_4_Door_(doorArray, opCode), onPanelProgress, onEnd);
    }

}
