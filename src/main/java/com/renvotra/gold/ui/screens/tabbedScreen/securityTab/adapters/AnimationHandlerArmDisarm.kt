/*
 * Swaps the arming button area between an expanded chooser and a collapsed single-state button
 * using a short bounds transition. open() inflates one of four chooser layouts, picked by box
 * style and sleep support, while close() inflates the collapsed layout that matches the delegate's
 * current arming state. Every inflated binding gets the same AreaArmingSceneDelegate, so that
 * delegate is the state the layouts and this handler share. During either transition the anchor
 * view is hidden, and only close() makes it visible again and clears the delegate's open flag when
 * its transition ends.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.renvotra.databinding.TabbedScreenArmButtonsStateArmBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxAllBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxNoSleepBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalAllBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalNoSleepBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateSleepBinding
import com.renvotra.databinding.TabbedScreenArmButtonsStateStayBinding
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate
import com.renvotra.gold.modelv2.ArmState

import timber.log.Timber

/**
 * Both flags are fixed at construction, so the chooser layout that open() picks never changes for
 * this handler; sceneRoot's children are replaced on each open or close.
 */
class AnimationHandlerArmDisarm(

    private val sceneRoot: ViewGroup,
    val anchorView: View,
    private val areaArmingDelegate: AreaArmingSceneDelegate,
    private val supportSleep: Boolean,
    private val boxAnimation: Boolean
) {

    /**
     * Expands into the chooser layout; it neither touches areaArmingDelegate.isOpen nor shows
     * anchorView again, leaving both for close() to restore.
     */
    fun open() {
        // ChangeBounds animates the position and size of views present in both the old and new
        // layouts; 100 ms with deceleration keeps the swap quick.
        val transition = ChangeBounds()
        transition.duration = 100
        transition.interpolator = DecelerateInterpolator()


        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // The anchor stays gone after open() finishes, because the end handler below only
                // logs and does not restore it.
                anchorView.visibility = View.GONE
            }

            override fun onTransitionEnd(transition: Transition) {
                Timber.e("TRANSITION ENDED")
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })


        // Inflate the second scene
        when {
            // The four branches cover every combination of the two flags; for example boxAnimation
            // true with supportSleep false selects the box layout without the sleep option.
            boxAnimation && supportSleep -> {
                // Inflated with attachToRoot false because the Scene, not the inflater, puts this
                // root into sceneRoot when TransitionManager.go enters it.
                val armAreaBinding = TabbedScreenArmButtonsStateBoxAllBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                // Every branch hands its layout the same delegate instance, so all variants bind
                // to one shared object.
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            boxAnimation && supportSleep.not() -> {
                val armAreaBinding = TabbedScreenArmButtonsStateBoxNoSleepBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            // Without box animation the horizontal layouts are used, again split by whether sleep
            // is offered.
            boxAnimation.not() && supportSleep -> {
                val armAreaBinding = TabbedScreenArmButtonsStateHorizontalAllBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            boxAnimation.not() && supportSleep.not() -> {
                val armAreaBinding = TabbedScreenArmButtonsStateHorizontalNoSleepBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
        }


    }

    /**
     * Collapses back to a single button for the current arming state, restoring the anchor and
     * marking the delegate closed once the transition ends.
     */
    fun close() {
        val transition = ChangeBounds()
        transition.duration = 100
        transition.interpolator = DecelerateInterpolator()

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                anchorView.visibility = View.GONE
            }

            // Runs only if a transition was started; for states not matched below no scene change
            // happens, so anchorView and isOpen keep their values.
            override fun onTransitionEnd(transition: Transition) {
                anchorView.visibility = View.VISIBLE
                areaArmingDelegate.isOpen = false
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })


        // Inflate the second scene
        when (areaArmingDelegate.armingState) {
            // NONE and FORCE_ARM fall back to the plain arm layout, so a force-armed area
            // collapses to the same button as an armed one.
            ArmState.NONE,
            ArmState.FORCE_ARM,
            ArmState.ARM -> {
                val armAreaBinding = TabbedScreenArmButtonsStateArmBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            // Each remaining handled state has its own collapsed layout, built with the same steps
            // as in open().
            ArmState.DISARM -> {
                val armAreaBinding = TabbedScreenArmButtonsStateDisarmBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            ArmState.STAY -> {
                val armAreaBinding = TabbedScreenArmButtonsStateStayBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            ArmState.SLEEP -> {
                val armAreaBinding = TabbedScreenArmButtonsStateSleepBinding.inflate(
                    LayoutInflater.from(
                        sceneRoot.context
                    ), sceneRoot, false
                )
                armAreaBinding.delegate = areaArmingDelegate

                //Transition to the second scene
                TransitionManager.go(
                    Scene(sceneRoot, armAreaBinding.root),
                    transition
                )
            }
            else -> Unit
        }

    }
}
