/*
 * Runs a three-step promotion walkthrough whose title, subtitle, message and button text depend on
 * the current step. The next and back handlers move between steps, and the state setter's
 * notifyChange refreshes all texts. playAnimation then sends the frame range for the new step to
 * the registered animation listener. Past the last step, next calls the show-plans listener;
 * before the first, back calls the back listener.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionFrameModel

class DoorbellPromotionDelegate : BaseObservable() {

    companion object{
        /**
         * Frame bounds for each step, paired by playAnimation into ranges that go forward or in
         * reverse.
         */
        const val STATE_1_MIN_FRAME = 0
        const val STATE_1_MAX_FRAME = 32
        const val STATE_2_MIN_FRAME = 60
        const val STATE_2_MAX_FRAME = 79
        const val STATE_3_MIN_FRAME = 93
        const val STATE_3_MAX_FRAME = 124
        /**
         * Direction values passed as the third argument of DoorbellPromotionFrameModel.
         */
        const val FORWARD = 1
        const val REVERS = -1
    }

    enum class PromotionState{
        STATE_1,
        STATE_2,
        STATE_3
    }

    @get:Bindable
    var currentState: PromotionState = PromotionState.STATE_1
        set(value){
            // Assigning the state directly only refreshes the texts and never starts an animation;
            // only the click handlers animate.
            if (field != value){
                field = value
                notifyChange()
            }
        }

    @get:Bindable
    val title: String?
        get() {
            return when (currentState) {
                PromotionState.STATE_1 -> {
                    TranslationManager.getString(R.string.days_event_recordings)
                }
                PromotionState.STATE_2 -> {
                    TranslationManager.getString(R.string.save_and_share)
                }
                PromotionState.STATE_3 -> {
                    TranslationManager.getString(R.string.theft_and_vandalism_insurance)
                }
            }
        }

    /**
     * Only the first step has a subtitle; the other steps bind an empty string.
     */
    @get:Bindable
    val subTitle: String
        get() {
            return when (currentState) {
                PromotionState.STATE_1 -> {
                    TranslationManager.getString(R.string.never_miss_a_visitor)
                }
                else -> {
                    ""
                }
            }
        }

    @get:Bindable
    val msg: String
        get() {
            return when (currentState) {
                PromotionState.STATE_1 -> {
                    TranslationManager.getString(R.string.cloud_recording_of_doorbell_events)
                }
                PromotionState.STATE_2 -> {
                    TranslationManager.getString(R.string.share_recordings_favourite_apps)
                }
                PromotionState.STATE_3 -> {
                    TranslationManager.getString(R.string.buy_insurance_for_peace_of_mind)
                }
            }
        }

    /**
     * On the last step the button leads out of the walkthrough, so its label changes from next to
     * the options text.
     */
    @get:Bindable
    val nextBtnText: String
        get(){
            return when (currentState) {
                    PromotionState.STATE_3 -> {
                        TranslationManager.getString(R.string.show_options)
                    }
                    else -> {
                        TranslationManager.getString(R.string.bt_next)
                    }
            }
        }

    /**
     * Each listener may be null; a handler that runs before its listener is set does nothing.
     */
    private var showPlansListener: (() -> Unit)? = null

    private var backListener: (() -> Unit)? = null

    private var playAnimationListener: ((frameModel: DoorbellPromotionFrameModel) -> Unit)? = null

    fun setShowPlansListener(listener: (() -> Unit)?){
        showPlansListener = listener
    }

    fun setBackListener(listener: (() -> Unit)?){
        backListener = listener
    }

    fun setPlayAnimationListener(listener: ((frameModel: DoorbellPromotionFrameModel) -> Unit)?){
        playAnimationListener = listener
    }

    fun onNextClickListener(){
        when(currentState){
            PromotionState.STATE_1 -> {
                currentState = PromotionState.STATE_2
            }
            PromotionState.STATE_2 -> {
                currentState = PromotionState.STATE_3
            }
            // The state stays on STATE_3 and no animation plays, so pressing next repeatedly just
            // calls the listener again each time.
            PromotionState.STATE_3 -> {
                showPlansListener?.invoke()
                return
            }
        }
        // Runs after the state changes, so playAnimation sees the step that was just entered.
        playAnimation()
    }

    fun onBackClickListener(){
        when(currentState){
            PromotionState.STATE_1 -> {
                // Leaving from the first step keeps the state and plays no animation.
                backListener?.invoke()
                return
            }
            PromotionState.STATE_2 -> {
                currentState = PromotionState.STATE_1
            }
            PromotionState.STATE_3 -> {
                currentState = PromotionState.STATE_2
            }
        }
        playAnimation(isReverse = true)
    }

    // Picks the animation frame range for the state that was just entered
    private fun playAnimation(isReverse : Boolean = false){
        // The range depends on both the new step and the direction. Moving forward into STATE_2
        // gives (60, 79, 1). Moving forward into STATE_3 gives (93, 124, 1). Going back into
        // STATE_2 gives (79, 124, -1). Going back into STATE_1 gives (32, 79, -1).
        val model : DoorbellPromotionFrameModel? = if (currentState == PromotionState.STATE_2 && !isReverse){
                DoorbellPromotionFrameModel(STATE_2_MIN_FRAME, STATE_2_MAX_FRAME, FORWARD)
            }else if (currentState == PromotionState.STATE_3 && !isReverse){
                DoorbellPromotionFrameModel(STATE_3_MIN_FRAME, STATE_3_MAX_FRAME, FORWARD)
            }else if(currentState == PromotionState.STATE_2 && isReverse){
                DoorbellPromotionFrameModel(STATE_2_MAX_FRAME, STATE_3_MAX_FRAME, REVERS)
            }else if(currentState == PromotionState.STATE_1 && isReverse){
                DoorbellPromotionFrameModel(STATE_1_MAX_FRAME, STATE_2_MAX_FRAME, REVERS)
            }else{
                // Covers entering STATE_1 forward or STATE_3 in reverse, which the click handlers
                // never do, so no listener call is made.
                null
            }

        model?.apply {
            playAnimationListener?.invoke(this)
        }
    }
}
