/*
 * A ConstraintLayout that inflates the incoming-call layout into itself when it is built. It
 * passes taps on its accept, view and decline buttons to callbacks set by the caller, and
 * setBellAnimation starts or stops the bell animation.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ViewIncomingCallBinding

/**
 * The incoming doorbell call: who calls (name and site), a ringing bell, and the answer, view and
 * decline buttons, each reported to its own listener.
 */
class DoorBellIncomingCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var _binding: ViewIncomingCallBinding? = null
    /**
     * This would throw if read before the layout is inflated, but the init block inflates it
     * during construction, so every method below can use it.
     */
    private val binding get() = _binding!!

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_incoming_call,
            this,
            true
        )
    }

    fun setAcceptClick(listener: () -> Unit) {
        // Each setter replaces any listener set earlier on that button.
        binding.acceptBtn.setOnClickListener { listener() }
    }

    fun setViewClick(listener: () -> Unit) {
        binding.viewBtn.setOnClickListener { listener() }
    }

    fun setDeclineClick(listener: () -> Unit) {
        binding.declineBtn.setOnClickListener { listener() }
    }

    fun setBellAnimation(ringing: Boolean) {
        if (ringing) binding.bellAnimation.playAnimation() else binding.bellAnimation.cancelAnimation()
    }
}
