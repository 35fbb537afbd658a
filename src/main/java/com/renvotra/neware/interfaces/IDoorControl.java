/*
 * Door operations on arrays of DoorModel: a general command by int code, plus preset-time unlock,
 * steady unlock and lock. The last three take a buzzer flag and return a boolean.
 */
package com.renvotra.neware.interfaces;

import com.renvotra.neware.model.DoorModel;

public interface IDoorControl {
    void sendDoorCommand(DoorModel[] doors, int command, TAction<String>[] success, TAction<String>[] failure);
    boolean unlockDoorPresetTime(DoorModel[] doors, boolean includeBuzzer, TAction<String>[] success, TAction<String>[] failure);
    boolean unlockDoorSteady(DoorModel[] doors, boolean includeBuzzer, TAction<String>[] success, TAction<String>[] failure);
    boolean lockDoor(DoorModel[] doors, boolean includeBuzzer, TAction<String>[] success, TAction<String>[] failure);
}
