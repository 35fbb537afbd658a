/*
 * Runs a drag-to-activate panic button on a fragment layout. A touch grows a white circle from the
 * button's center across the root background and shows the info, target and arrow views, then
 * starts a system drag. Entering the target plays a countdown, and its end marks the flow active.
 * The flow state is a bindable property whose changes go to registered callbacks. Reveal, clear
 * and summary sequences run on the main dispatcher in an injected scope, and each new background
 * animation continues from the radius the previous one reached.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.panic

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.renvotra.databinding.FragmentPanicV3Binding
import com.renvotra.gold.dpToPx
import com.renvotra.gold.max
import com.renvotra.gold.uiUtils.animators.ResizeAnimator
import com.renvotra.gold.uiUtils.dragAndDrop.DragUtilListener
import com.renvotra.gold.uiUtils.dragAndDrop.InvisibleDragShadowBuilder
import com.renvotra.gold.uiUtils.dragAndDrop.VerticalDragUtil
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Touch handler for the button. The optional click listener still receives every ACTION_UP.
 */
class PanicButtonTouchListener(
    private val binding: FragmentPanicV3Binding,
    private val clickListener: View.OnClickListener? = null
) : View.OnTouchListener, Observable {

    /**
     * Resolved through Koin on first access, so the first touch that launches work triggers the
     * lookup.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
    private val context: Context = binding.root.context

    /**
     * Gates the reveal and clear reactions in onTouch and decides whether onTouch consumes the
     * event.
     */
    private var mIsDragEnabled = false
    private var isDragging = false

    /**
     * Pending delayed clearReveal scheduled after a summary. runReveal cancels and joins it first,
     * so an old dismissal cannot collapse a fresh reveal.
     */
    private var dismissSummaryJob: Job? = null

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    private var mStatus: PanicFlowStatus = PanicFlowStatus.STATUS_NONE

    @get:Bindable
    var status: PanicFlowStatus
        get() = mStatus
        set(value) {
            // Equal values return early, so callbacks fire only on a real change.
            if (mStatus == value) {
                return
            }
            mStatus = value
            // data binding field id of status
            callbacks.notifyChange(this, 572)
        }

    /**
     * Current background radius animator. clearReveal and runRevealSummary read its animatedValue
     * as their start, so the circle resizes from where it is instead of jumping.
     */
    private var mBgAnimator: ValueAnimator? = null

    /**
     * Starts with every flow view hidden, so only the button shows until a reveal runs.
     */
    init {
        with(binding) {
            panicCountdownContainer.visibility = View.GONE
            panicSendingTitle.visibility = View.GONE
            panicSendingMessage.visibility = View.GONE
            panicInfo.visibility = View.GONE
            panicButtonTarget.visibility = View.GONE
            arrowsAnimation.visibility = View.GONE
        }
    }

    /**
     * A null event matches no branch. With drag enabled this returns false, so the event also
     * reaches the view's own touch handling. With drag disabled the event is consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mIsDragEnabled) {
                    runReveal()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (mIsDragEnabled) {
                    clearReveal()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mIsDragEnabled) {
                    clearReveal()
                }
                clickListener?.onClick(v)
            }
        }
        return !mIsDragEnabled
    }


    private fun runReveal() {

        coroutineScope.launch(Dispatchers.Main) {
            Timber.e("RUNNING REVEAL")
            // Waits for the cancelled dismissal to finish before changing status and views.
            dismissSummaryJob?.safeCancelAndJoin()
            val viewWidth = binding.root.width
            val viewHeight = binding.root.height

            status = PanicFlowStatus.STATUS_REVEALING

            binding.panicCountdownContainer.visibility = View.GONE
            binding.panicInfo.visibility = View.GONE

            // Button center from its left/top plus half its size, the same point the circle is
            // drawn around.
            val center = Point(
                binding.panicFabLayout.root.left + (binding.panicFabLayout.root.width / 2),
                binding.panicFabLayout.root.top + (binding.panicFabLayout.root.height / 2)
            )

            // Largest distance from the center to any root edge. Example: root 1080x1920 and
            // center (540,1700) give max(540,1700,540,220)=1700, so the reveal grows to
            // 1700*1.2=2040.
            val maxRadius = max(
                center.x,
                center.y,
                viewWidth - center.x,
                viewHeight - center.y
            ).toInt()

            setPanicFabFocus()

            runBgAnimation(
                start = 0,
                end = (maxRadius * 1.2).toInt(),
                duration = 300L,
                animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    // The info views appear as soon as the circle starts growing, not after it
                    // finishes.
                    override fun onAnimationStart(animation: Animator) {
                        runRevealInfo()
                    }
                }
            )

            // Launches the system drag right after the animation starts, while the finger is still
            // down.
            setupFabDragging()

        }
    }

    /**
     * Cancels the countdown and drops its listeners, so a leftover end callback cannot set
     * STATUS_ACTIVE. Then it shows the target and arrows.
     */
    fun runRevealInfo() {
        Timber.e("RUNNING REVEAL INFO")
        status = PanicFlowStatus.STATUS_INFO
        binding.panicCountdownContainer.visibility = View.GONE
        binding.panicSendingTitle.visibility = View.GONE
        binding.panicSendingMessage.visibility = View.GONE
        with(binding.panicCountdownView) {
            cancelAnimation()
            removeAllUpdateListeners()
            removeAllAnimatorListeners()
        }
        binding.panicInfo.visibility = View.VISIBLE
        binding.panicButtonTarget.visibility = View.VISIBLE
        binding.arrowsAnimation.visibility = View.VISIBLE
        binding.arrowsAnimation.playAnimation()
    }

    /**
     * Shows the countdown and sending texts, then plays the countdown with a fresh listener.
     * Clearing old listeners first keeps only one end handler attached.
     */
    fun runActivate() {
        Timber.e("RUNNING ACTIVATE")
        status = PanicFlowStatus.STATUS_ACTIVATING
        binding.panicCountdownContainer.visibility = View.VISIBLE
        binding.panicCountdownView.visibility = View.VISIBLE
        binding.panicSendingTitle.visibility = View.VISIBLE
        binding.panicSendingMessage.visibility = View.VISIBLE
        binding.panicInfo.visibility = View.INVISIBLE
        with(binding.arrowsAnimation) {
            cancelAnimation()
            visibility = View.GONE
        }

        with(binding.panicCountdownView) {
            removeAllUpdateListeners()
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                // An end reported after a cancel must not mark the flow active, so a cancel sets
                // this flag.
                private var isCanceled = false
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCanceled) {
                        status = PanicFlowStatus.STATUS_ACTIVE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            playAnimation()
        }
    }

    /**
     * Collapses the reveal in two steps: shrink to half the maximum radius, then, after 200 ms,
     * hide the views and shrink to radius 1.
     */
    fun clearReveal() {

        coroutineScope.launch(Dispatchers.Main) {
            Timber.e("RUNNING CLEAR")

            status = PanicFlowStatus.STATUS_NONE
            binding.panicCountdownContainer.visibility = View.GONE
            binding.panicSendingTitle.visibility = View.GONE
            binding.panicSendingMessage.visibility = View.GONE
            binding.panicInfo.visibility = View.VISIBLE

            with(binding.panicCountdownView) {
                cancelAnimation()
                removeAllUpdateListeners()
                removeAllAnimatorListeners()
            }

            removePanicFabFocus()

            val viewWidth = binding.root.width
            val viewHeight = binding.root.height

            val center = Point(
                binding.panicFabLayout.root.left + (binding.panicFabLayout.root.width / 2),
                binding.panicFabLayout.root.top + (binding.panicFabLayout.root.height / 2)
            )

            val maxRadius = max(
                center.x,
                center.y,
                viewWidth - center.x,
                viewHeight - center.y
            ).toInt()
            // Starts at the in-flight radius, or at 0 when no animator exists yet. Example: with
            // maxRadius 1700 the target is 850 over 500 ms.
            runBgAnimation(
                start = (mBgAnimator?.animatedValue as? Int) ?: 0,
                end = (maxRadius * 0.5).toInt(),
                duration = 500L
            )

            binding.panicFabLayout.root.isEnabled = true

            // The 500 ms shrink is still running here. The next animation pauses it and takes its
            // current value as the start.
            delay(200)
            binding.panicInfo.visibility = View.GONE

            binding.panicButtonTarget.visibility = View.GONE
            binding.arrowsAnimation.visibility = View.GONE
            binding.arrowsAnimation.cancelAnimation()

            // Ends at 1 rather than 0, so a one-pixel circle remains drawn.
            runBgAnimation(
                start = mBgAnimator?.animatedValue as Int,
                end = 1,
                duration = 300L
            )
        }
    }

    /**
     * Runs when a drag ends without activation. It resizes the circle to half the maximum radius
     * in 200 ms, then schedules clearReveal.
     */
    private fun runRevealSummary() {

        coroutineScope.launch(Dispatchers.Main) {
            Timber.e("RUNNING REVEAL SUMMARY")
            val viewWidth = binding.root.width
            val viewHeight = binding.root.height

            // Set to NONE first, but onAnimationStart below calls runRevealInfo, which switches it
            // to STATUS_INFO.
            status = PanicFlowStatus.STATUS_NONE
            binding.panicCountdownContainer.visibility = View.GONE
            binding.panicInfo.visibility = View.GONE

            val center = Point(
                binding.panicFabLayout.root.left + (binding.panicFabLayout.root.width / 2),
                binding.panicFabLayout.root.top + (binding.panicFabLayout.root.height / 2)
            )

            val maxRadius = max(
                center.x,
                center.y,
                viewWidth - center.x,
                viewHeight - center.y
            ).toInt()


            setPanicFabFocus()

            runBgAnimation(
                start = mBgAnimator?.animatedValue as Int,
                end = (maxRadius * 0.5f).toInt(),
                duration = 200L,
                animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Replaces any earlier dismissal with a new child job that clears the
                        // reveal after 1.5 s. runBgAnimation only pauses animators, so this end
                        // callback does not run if a later background animation supersedes this
                        // one.
                        coroutineScope.launch {
                            dismissSummaryJob?.safeCancelAndJoin()
                            dismissSummaryJob = launch {
                                delay(1_500)
                                clearReveal()
                            }
                        }
                    }

                    // A cancelled summary animation also drops the pending dismissal.
                    override fun onAnimationCancel(animation: Animator) {
                        coroutineScope.launch {
                            dismissSummaryJob?.safeCancelAndJoin()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        runRevealInfo()
                    }
                }
            )
        }
    }

    /**
     * Grows the button background from 1 dp to 90 dp in 300 ms. removePanicFabFocus plays the same
     * range in reverse.
     */
    private fun setPanicFabFocus() {
        ResizeAnimator(
            view = binding.panicFabLayout.panicButtonBackground,
            start = dpToPx(1f).toInt(),
            end = dpToPx(90f).toInt(),
            duration = 300,
            animatorListener = null
        ).start()
    }

    private fun removePanicFabFocus() {
        ResizeAnimator(
            view = binding.panicFabLayout.panicButtonBackground,
            start = dpToPx(90f).toInt(),
            end = dpToPx(1f).toInt(),
            duration = 300,
            animatorListener = null
        ).start()
    }

    private fun setupFabDragging() {
        // The tag becomes plain-text clip data. The cast yields null when the tag is not a
        // CharSequence.
        val clipText = ClipData.Item(binding.panicFabLayout.root.tag as? CharSequence)

        val clipData = ClipData(
            binding.panicFabLayout.root.tag as? CharSequence,
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            clipText
        )

        // The drag listener sits on the target view. VerticalDragUtil receives the button, the
        // root and the draggable view, and reports through the callbacks below.
        val shadowBuilder = InvisibleDragShadowBuilder(binding.panicFabLayout.root)
        binding.panicButtonTarget.setOnDragListener(
            VerticalDragUtil(
                toDrag = binding.panicFabLayout.root,
                fakeTarget = binding.root,
                draggable = binding.panicButtonDraggable,
                listener = object : DragUtilListener {

                    override fun onDraggStarted() {
                        binding.arrowsAnimation.visibility = View.VISIBLE
                        binding.arrowsAnimation.playAnimation()
                        isDragging = true
                    }

                    override fun onDraggableEnterTarget() {
                        runActivate()
                    }

                    override fun onDraggableLeaveTarget() {
                        // Only ACTIVATING reverts to INFO. Once the countdown has set ACTIVE,
                        // leaving the target keeps the flow active.
                        if (status == PanicFlowStatus.STATUS_ACTIVATING) status = PanicFlowStatus.STATUS_INFO
                        with(binding.panicCountdownView) {
                            cancelAnimation()
                            removeAllUpdateListeners()
                            removeAllAnimatorListeners()
                        }
                        binding.panicCountdownView.visibility = View.INVISIBLE
                        binding.arrowsAnimation.visibility = View.VISIBLE

                        binding.panicSendingMessage.visibility = View.GONE
                        binding.panicSendingTitle.visibility = View.GONE

                        binding.arrowsAnimation.playAnimation()

                        binding.panicInfo.visibility = View.VISIBLE
                    }

                    override fun onDraggFinished() {
                        binding.arrowsAnimation.visibility = View.VISIBLE
                        binding.arrowsAnimation.playAnimation()
                        // Dropping without activation shows the summary and its delayed clear. An
                        // active flow clears at once.
                        if (status != PanicFlowStatus.STATUS_ACTIVE) {
                            runRevealSummary()
                        } else {
                            clearReveal()
                        }
                        isDragging = false
                    }
                }
            )
        )
        // Null local state and zero flags. The invisible shadow builder keeps the platform from
        // drawing its own drag image.
        binding.panicFabLayout.root.startDragAndDrop(clipData, shadowBuilder, null, 0)
    }


    /**
     * Pauses the previous animator instead of cancelling it. The paused animator keeps its
     * animatedValue, and its cancel and end callbacks do not fire.
     */
    private fun runBgAnimation(
        start: Int,
        end: Int,
        duration: Long,
        animatorListener: Animator.AnimatorListener? = null
    ) {
        mBgAnimator?.pause()
        val viewWidth = binding.root.width
        val viewHeight = binding.root.height

        val center = Point(
            binding.panicFabLayout.root.left + (binding.panicFabLayout.root.width / 2),
            binding.panicFabLayout.root.top + (binding.panicFabLayout.root.height / 2)
        )
        // Each frame draws a bitmap the full size of the root.
        val imageSize = Size(viewWidth, viewHeight)

        // The IntEvaluator yields Int radii. Every update builds and sets a new root background
        // around the center captured at start.
        mBgAnimator = ValueAnimator.ofObject(IntEvaluator(), start, end)?.apply {
            this.duration = duration
            addUpdateListener { valueAnimator ->
                binding.root.background = getContainerBg(imageSize, center, valueAnimator.animatedValue as Int)
            }
            animatorListener?.let {
                addListener(it)
            }
        }
        mBgAnimator?.start()
    }

    /**
     * Wraps the white circle in a single-layer LayerDrawable.
     */
    private fun getContainerBg(imageSize: Size, center: Point, radius: Int): Drawable {
        val bgColor = Color.WHITE
        val bg = getCircleDrawable(imageSize = imageSize, center = center, radius = radius, color = bgColor)
        return LayerDrawable(arrayOf(bg))
    }

    /**
     * The new ARGB_8888 bitmap starts transparent, so only the circle is opaque. Parts of the oval
     * beyond the bitmap are clipped. Example: center (540,1700) with radius 2040 covers a
     * 1080x1920 root entirely.
     */
    private fun getCircleDrawable(imageSize: Size, center: Point, radius: Int, color: Int): Drawable {
        val bitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        val paint = Paint().also {
            it.color = color
        }
        // Equal width and height bounds make the oval a circle of the given radius.
        canvas.drawOval(
            (center.x - radius).toFloat(),
            (center.y - radius).toFloat(),
            (center.x + radius).toFloat(),
            (center.y + radius).toFloat(),
            paint
        )

        return BitmapDrawable(context.resources, bitmap)
    }


    /**
     * Must be set to true before touches trigger the reveal, drag and clear flow.
     */
    fun setDragEnabled(value: Boolean) {
        mIsDragEnabled = value
    }

    /**
     * Observable registration delegates to the registry that the status setter notifies.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
