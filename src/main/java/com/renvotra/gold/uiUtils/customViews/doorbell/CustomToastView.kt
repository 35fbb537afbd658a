/*
 * Shows a message in a container that fades in and out once and then hides it. show sets the text,
 * makes the container visible and starts the fade_in_fade_out animation with this view as its
 * listener, and onAnimationEnd sets the container back to GONE.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.databinding.ViewCustomToastBinding

class CustomToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), Animation.AnimationListener {

    private var _binding: ViewCustomToastBinding? = null
    /**
     * Throws if read while _binding is null, but init assigns it before any other method can run.
     */
    private val binding get() = _binding!!


    init {
        // The layout is attached to this view, so its container and toastMsg become children of
        // this layout.
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_custom_toast,
            this,
            true
        )
    }

    fun show(msg: String) {
        binding.toastMsg.text = msg
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_fade_out)
        // Registering this view as the listener is what lets onAnimationEnd hide the container;
        // without it the container would stay visible after the fade.
        animation.setAnimationListener(this)
        binding.container.visibility = View.VISIBLE
        binding.container.startAnimation(animation)
    }

    override fun onAnimationStart(animation: Animation?) {
        // none
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Uses GONE rather than INVISIBLE, so the hidden toast takes no space in the layout.
        binding.container.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // none
    }


}
