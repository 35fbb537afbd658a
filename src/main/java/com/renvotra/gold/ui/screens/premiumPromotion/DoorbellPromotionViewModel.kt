/*
 * Turns actions from the promotion delegate into LiveData events that the screen observes, and
 * keeps an animation frame across pause and resume. onPause maps the delegate's current state to a
 * frame number, and onResume posts that frame once and then clears it.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.databinding.delegates.DoorbellPromotionDelegate

class DoorbellPromotionViewModel : ViewModel() {
    val showSitePlansLiveData = MutableLiveData<Unit>()
    val playAnimationLiveData = MutableLiveData<DoorbellPromotionFrameModel>()
    val backLiveData = MutableLiveData<Unit>()
    val updateFrameLiveData = MutableLiveData<Int>()

    /**
     * -1 means no frame is pending, so onResume posts only when onPause has stored a value since
     * the last resume.
     */
    private var lastFrame = -1

    val delegate = DoorbellPromotionDelegate().apply {
        setBackListener {
            onBackClick()
        }
        setShowPlansListener {
            onShowPlansClick()
        }
        setPlayAnimationListener {
            onPlayAnimation(it)
        }
    }

    /**
     * LiveData keeps the last posted value, so this first request for frames 0 to 32 at speed 1
     * still reaches an observer that subscribes later.
     */
    init {
        onPlayAnimation(DoorbellPromotionFrameModel(0, 32, 1))
    }

    fun onBackClick() {
        backLiveData.postValue(Unit)
    }

    fun onShowPlansClick() {
        showSitePlansLiveData.postValue(Unit)
    }


    private fun onPlayAnimation(frameModel: DoorbellPromotionFrameModel) {
        playAnimationLiveData.postValue(frameModel)
    }

    fun onResume() {
        if (lastFrame != -1) {
            updateFrameLiveData.postValue(lastFrame)
            lastFrame = -1
        }
    }

    fun onPause() {
        lastFrame = when (delegate.currentState) {
            DoorbellPromotionDelegate.PromotionState.STATE_1 -> 32
            DoorbellPromotionDelegate.PromotionState.STATE_2 -> 79
            DoorbellPromotionDelegate.PromotionState.STATE_3 -> 124
        }
    }
}
