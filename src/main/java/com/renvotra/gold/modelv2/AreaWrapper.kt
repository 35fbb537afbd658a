/*
 * Wraps a panel area as a data-binding observable for the UI, exposing its label, arm state and
 * alarm flags. When an Area is supplied, its label and status changes trigger a full rebind, and
 * derived values are read live from it. Without one, the label falls back to the constructor value
 * and the derived states report NONE or false. The pending-update and last-state flags are UI-side
 * state that notify only on real changes. Transient fields are left out of the Gson JSON form.
 */
package com.renvotra.gold.modelv2

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.renvotra.BR
import com.renvotra.gold.Managers.PanelLanguageManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class AreaWrapper(
    var label:String,
    val index:Int,
    val armState:ArmState,
    val image:Int = 0,
    val imageUrl:String? = null,
    @Transient val area: Area? = null,
    var panelLanguageId:Int = 0

) : BaseObservable() {

    @Transient
    var armingBypass : Boolean? = null

    @Transient
    private var mIsPendingArmStateUpdate = false

    @Transient
    private var mLastArmState = ArmState.NONE

    /**
     * Resolved lazily from Koin on first access, which happens during construction because the
     * decoder initializer below reads it.
     */
    @delegate:Transient
    private val panelLanguageManager: PanelLanguageManager by KoinJavaComponent.inject(
        PanelLanguageManager::class.java
    )

    /**
     * Picked once from panelLanguageId at construction, so setting panelLanguageId later does not
     * swap the decoder.
     */
    @Transient
    private val decoder : PNLanguageUtilNew = panelLanguageManager.getDecoder(panelLanguageId)

    init {
        // Any label or status change on the area calls notifyChange, refreshing every bound
        // property rather than a single field.
        area?.addObserver { observable, changedField ->
            if(changedField == "label")
                notifyChange()
            else if(changedField == "status")
                notifyChange()
        }
    }

    @get:Bindable
    var areaLabel : String
    get(){
        // Falls back to the stored label when there is no area or its raw label is null. Otherwise
        // the raw label is decoded, so a value set through the setter shows only in the fallback
        // case.
        area?.labelRaw ?: return label

        return decoder.GetString(area.labelRaw)
    }
    set(value) {
        if(label != value){
            label = value
            notifyPropertyChanged(BR.areaLabel)
        }
    }

    @get:Bindable
    var lastArmState : ArmState
        get() {
            return mLastArmState
        }
        set(value) {
            if (mLastArmState != value) {
                mLastArmState = value
                notifyPropertyChanged(BR.lastArmState)
            }
        }


    @get:Bindable
    @get:JvmName("getIsPendingArmStateUpdate")
    @set:JvmName("setIsPendingArmStateUpdate")
    var isPendingArmStateUpdate : Boolean
    get() = mIsPendingArmStateUpdate
    set(value) {
        if(mIsPendingArmStateUpdate != value){
            mIsPendingArmStateUpdate = value
            notifyPropertyChanged(BR.isPendingArmStateUpdate)
        }
    }

    val areaArmState: ArmState
    get(){
        // Status 1 and 3 both give ARM; a null area or any status outside 1 to 5 gives NONE.
        return when(area?.status()){
            1 , 3   -> ArmState.ARM
            2       -> ArmState.DISARM
            4       -> ArmState.SLEEP
            5       -> ArmState.STAY
            else    ->  ArmState.NONE
        }
    }

    val inExitOrSpecialExitDelay: Boolean get(){
        // True when either delay is active; a null area makes both comparisons false.
        return area?.inExitDelay() == true || area?.inSpecialExitDelay() == true
    }

    val inAlarm: Boolean get(){
        return area != null && area.inAlarm()
    }

    val hasAlarmInMemory: Boolean get(){
        return area != null && area.alarmInMemory()
    }


    /**
     * Serializes through Gson, then parses the result into a JSONObject; any exception is printed
     * and yields null.
     */
    fun toJSON() : JSONObject? {
        try {
            return JSONObject(Gson().toJson(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun toString(): String {
        // A null result prints as the text null rather than throwing, since toString on a nullable
        // receiver uses the Any? extension.
        return toJSON().toString()
    }

}
