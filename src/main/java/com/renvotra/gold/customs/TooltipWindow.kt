/*
 * Shows a full-width popup bubble with a title, message, close button and action button, and
 * slides its arrow indicator so it points at a target x. Both show overrides first call the
 * platform show, then post an indicator update to the content root so it runs after layout, then
 * restart the auto-dismiss timer. The timer is a job inside a coroutine scope owned by the window.
 * Each show cancels and joins any earlier timer on the main dispatcher before launching a new one,
 * and dismiss cancels it too. The setters write straight into the bound views.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.renvotra.R
import com.renvotra.databinding.ViewTooltipWindowBinding
import com.renvotra.gold.utils.extensions.getGlobalVisibleRect
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class TooltipWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(context, attrs, defStyleAttr) {
    ///////////////////////////////////////////////////////////////////////////
    // Variables
    //////////////////////////////////////////////////////////////////////////
    private val mContext: Context

    /**
     * Assigned by doInit during init, so every setter and override can use it once construction
     * finishes.
     */
    private lateinit var binding: ViewTooltipWindowBinding

    /**
     * The scope is never cancelled here; only the timeout job inside it is.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Current auto-dismiss timer, replaced on each show; it stays null until a show happens with a
     * positive delay.
     */
    private var mTimeoutJob: Job? = null

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////
    internal var mTimeoutDelay: Long = 5000

    ///////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////
    init {
        this.mContext = context
        doInit()
    }

    ///////////////////////////////////////////////////////////////////////
    // Init helpers
    ///////////////////////////////////////////////////////////////////////
    private fun doInit() {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent because the popup supplies the window; the root becomes the
        // popup content.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_tooltip_window, null, false)
        contentView = binding.root
        // Width fills the window while height follows the content, so the indicator can move
        // across the whole width.
        width = RelativeLayout.LayoutParams.MATCH_PARENT
        height = RelativeLayout.LayoutParams.WRAP_CONTENT

        binding.closeBtn.setOnClickListener { v: View? ->
            this.dismiss()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public helpers
    ///////////////////////////////////////////////////////////////////////////
    fun setTitle(value: String?) {
        binding.titleView.text = value
    }

    fun setMessage(value: String?) {
        binding.messageView.text = value
    }

    fun setActionButton(title: String?, listener: View.OnClickListener) {
        binding.actionBtn.text = title
        // Each call replaces the previous listener, and the clicked view is passed through to the
        // caller's listener.
        binding.actionBtn.setOnClickListener { v: View? ->
            listener.onClick(v)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // The anchor's centre becomes the indicator target.
        updateIndicatorPosition(anchor)
        onShow()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Here the window's x argument is used directly as the indicator target.
        updateIndicatorPosition(x)
        onShow()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private helpers
    ///////////////////////////////////////////////////////////////////////////
    private fun updateIndicatorPosition(anchor: View?) {
        if (anchor != null) {
            val rect: Rect = anchor.getGlobalVisibleRect()
            // Centre of the anchor's padded content in global coordinates: for a rect from 100 to
            // 300 with padding 10 left and 30 right, x = 100 + 10 + (200 - 40) / 2 = 190.
            val x: Int =
                rect.left + anchor.getPaddingLeft() + (rect.width() - anchor.getPaddingLeft() - anchor.getPaddingRight()) / 2

            updateIndicatorPosition(x)
        }
    }

    private fun updateIndicatorPosition(x: Int) {
        // Posted so the measurement runs after the freshly shown content is laid out, when widths
        // and rects are available.
        binding.root.post(Runnable { this.doUpdateIndicatorPosition(x) })
    }

    /**
     * Centres the indicator on x but clamps it inside the content container, inset by the bubble
     * container's left padding.
     */
    private fun doUpdateIndicatorPosition(x: Int) {
        val indicatorView = binding.indicatorView
        val contentContainer = binding.contentContainer
        val rect: Rect = contentContainer.getGlobalVisibleRect()
        val minX: Float = (rect.left + binding.bubbleContainer.paddingLeft).toFloat()
        // The indicator width is subtracted because view x is its left edge.
        val maxX: Float =
            (rect.right - binding.bubbleContainer.paddingLeft - binding.indicatorView.width.toFloat())

        Timber.e("MINX=" + minX + " MAXX=" + maxX + " X=" + x)
        // With minX 20, maxX 300 and an indicator 40 wide: x 30 gives 10, clamped to 20; x 400
        // gives 380, clamped to 300; x 150 gives 130, used as is.
        if (x - binding.indicatorView.width / 2 < minX) {
            indicatorView.x = minX
        } else if (x - binding.indicatorView.width / 2 > maxX) {
            indicatorView.x = maxX
        } else {
            indicatorView.x = (x - binding.indicatorView.width / 2).toFloat()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling runs on the main dispatcher, as in onShow, so mTimeoutJob is only read and
        // written there.
        coroutineScope.launch(Dispatchers.Main) {
            mTimeoutJob?.safeCancelAndJoin()
        }

    }

    /**
     * Restarts the auto-dismiss timer after every show.
     */
    private fun onShow() {
        coroutineScope.launch(Dispatchers.Main) {
            // Waits for the old timer to finish cancelling, so a stale timer cannot dismiss the
            // newly shown window.
            mTimeoutJob?.safeCancelAndJoin()

            if (mTimeoutDelay > 0) {
                // The wait runs on IO, then hops back to main because the popup must be dismissed
                // on the UI thread.
                mTimeoutJob = launch(Dispatchers.IO) {
                    delay(mTimeoutDelay)
                    this@launch.launch(Dispatchers.Main) {
                        // Checked because the user may already have closed the window before the
                        // delay ends.
                        if (this@TooltipWindow.isShowing) {
                            this@TooltipWindow.dismiss()
                        }
                    }
                }
            }

        }
    }
}
