/*
 * Drives the header's arm-all control: open() expands a chooser of area-wide states over sceneRoot
 * and close() collapses it, each by a bounds transition between layout resources. The isOpen flag,
 * flipped at the start of each call, lets toggle() pick the direction. The choice buttons get
 * click listeners only when the open transition ends; a tap reports the chosen ArmState to the
 * listener and then collapses the chooser. The close transition hides sceneRoot and the background
 * click view again when it finishes.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.renvotra.R
import com.renvotra.gold.modelv2.ArmDisarmAnimationListener
import com.renvotra.gold.modelv2.ArmState

class AnimationHandlerHeader(
    private val sceneRoot: ViewGroup,
    private val buttonBackground: ImageView,
    private val buttonText: TextView,
    private val backgroundClickView: FrameLayout,
    var sleepSupported: Boolean,
    val listener: ArmDisarmAnimationListener?
) {

    /**
     * Set when open() or close() is called, not when its transition ends, so a second toggle
     * during an animation calls the opposite method at once.
     */
    var isOpen = false

    fun open() {
        isOpen = true

        // Both views are made visible before the transition so the expanding layout and the
        // background click view can be seen while it runs.
        sceneRoot.visibility = View.VISIBLE
        backgroundClickView.visibility = View.VISIBLE
        val transition = ChangeBounds()
        transition.duration = 250
        transition.interpolator = DecelerateInterpolator()


        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                buttonBackground.setImageResource(R.drawable.ic_security_fragment_arm_all_shape_close_background)
                buttonText.visibility = View.GONE
            }

            override fun onTransitionEnd(transition: Transition) {
                // Listeners are attached only here, so taps on the choices during the 250 ms
                // expansion do nothing; each handler reports the state before close() starts
                // collapsing.
                sceneRoot.findViewById<ImageView>(R.id.header_disarm_all).setOnClickListener {
                    listener?.onNewState(ArmState.DISARM)
                    close()
                }

                sceneRoot.findViewById<ImageView>(R.id.header_stay_all).setOnClickListener {
                    listener?.onNewState(ArmState.STAY)
                    close()
                }

                sceneRoot.findViewById<ImageView>(R.id.header_sleep_all).setOnClickListener {
                    listener?.onNewState(ArmState.SLEEP)
                    close()
                }

                sceneRoot.findViewById<ImageView>(R.id.header_arm_all).setOnClickListener {
                    listener?.onNewState(ArmState.ARM)
                    close()
                }


            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })





        // getLayout() is read on every open, so a change to sleepSupported takes effect the next
        // time the chooser expands.
        val secondScene = Scene.getSceneForLayout(sceneRoot, getLayout(), sceneRoot.context)

        //Transition to the second scene
        TransitionManager.go(
            secondScene,
            transition
        )
    }

    fun close() {
        isOpen = false


        val transition = ChangeBounds()
        transition.duration = 200
        transition.interpolator = AccelerateInterpolator()

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                buttonBackground.setImageResource(R.drawable.ic_security_fragment_arm_all_shape_background)
                buttonText.visibility = View.VISIBLE
            }

            override fun onTransitionEnd(transition: Transition) {
                // Hiding sceneRoot and the click view waits for the end so the collapse animation
                // stays visible.
                sceneRoot.visibility = View.GONE
                backgroundClickView.visibility = View.GONE
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })


        // Inflate the second scene
        val secondScene =
            Scene.getSceneForLayout(sceneRoot, R.layout.security_tab_header_animation_closed, sceneRoot.context)

        //Transition to the second scene
        TransitionManager.go(
            secondScene,
            transition
        )
    }

    fun toggle() {
        if (isOpen) {
            close()
        } else {
            open()
        }
    }

    /**
     * Picks the open layout; for example sleepSupported false gives the variant without the sleep
     * option.
     */
    private fun getLayout() =
        if (sleepSupported) R.layout.security_tab_header_animation_open else R.layout.security_tab_header_animation_open_no_sleep
}
