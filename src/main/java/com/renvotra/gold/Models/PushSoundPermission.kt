package com.renvotra.gold.Models

import com.renvotra.neware.model.BasicConvertibleObject

class PushSoundPermission() : BasicConvertibleObject() {

    constructor(pushType:Int): this(){
        this.pushType = pushType
    }

    var pushType: Int = 0   // push Type for this cycle
    var cycleStartTimestamp: Long = 0  // timestamp of the cycle beginning
    var pushPlayedCounter: Int = 0    //  how many pushes for this push type played so far in current cycle
}
