/*
 * Shows a countdown as a progress bar and a seconds label. It tells a TimeOutListener when the
 * time runs out, or when the OK button is pressed first. The layout is inflated once at
 * construction. startTimer then replaces any running CountDownTimer and updates both widgets on
 * each tick, while the button and stopTimer cancel that same timer. The listener can be assigned
 * directly or through setListener.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.timeOut

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ViewTimeOutBinding
import org.koin.core.component.KoinComponent

class DoorbellTimeOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {

    internal var countDownListener: TimeOutListener? = null

    private var countDownTimer: CountDownTimer? = null
    private var _binding : ViewTimeOutBinding? = null
    private val binding: ViewTimeOutBinding
        get() =_binding!!

    init{
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_time_out,
            this,
            true
        )

        initViews()
    }

    private fun initViews(){
        binding.okBtn.setOnClickListener {
            // The timer is cancelled before the listener is told, so onFinish cannot also fire
            // after the user has answered.
            countDownTimer?.cancel()
            countDownListener?.onHereBtnClick()
        }
    }

    fun startTimer(time: Long, timerLabel:String){
        // One extra second is added so the label starts at the full count; for example, a time of
        // 5000 gives 6000 ms, so the label shows 6 first and then counts down by whole seconds.
        val totalTime = time + 1000L
        // Cancelling first keeps two timers from updating the same widgets.
        countDownTimer?.cancel()
        binding.timerLabel.text = timerLabel
        // The progress bar works in milliseconds, so max and progress are both set to the full
        // duration.
        binding.progressBar.max = totalTime.toInt()
        binding.progressBar.progress = totalTime.toInt()
        binding.timerValue.text = (totalTime/1000).toString()
        // The 1 ms interval asks for a tick as often as the main thread can deliver one.
        countDownTimer = object : CountDownTimer(totalTime, 1L) {
            override fun onTick(mills: Long) {
                val seconds = mills/1000
                binding.progressBar.progress = mills.toInt()
                // Floor division would show 0 in the last second; below 2000 ms the label stays at
                // 1.
                binding.timerValue.text = if(seconds <= 1) "1" else seconds.toString()
            }
            override fun onFinish() {
                // The listener runs before the widgets are reset to their final state.
                countDownListener?.onFinishCountDown()
                binding.progressBar.progress = 0
                binding.timerValue.text = "1"
            }

        }.start()
    }

    fun setListener(listener: TimeOutListener){
        countDownListener = listener
    }


    fun stopTimer(){
        countDownTimer?.cancel()
    }

    interface  TimeOutListener{
        fun onFinishCountDown()
        fun onHereBtnClick()
    }
}
