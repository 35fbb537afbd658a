/*
 * Runs an interactive tutorial for a panic button. A white circle is drawn around the button as
 * the fragment's background, and pressing the button starts a drag toward a target, which plays a
 * countdown and notifies the listener when it ends. start() draws the first circle, and a touch
 * down on the button calls step2(), which then calls step3() to set up and begin the drag. Every
 * background change goes through runBgAnimation(), which keeps the one live animator in
 * mBgAnimator so later steps can begin from the radius already on screen. mHandler holds the
 * delayed shrink that step2 schedules, and starting a drag clears it.
 */
package com.renvotra.gold.Fragments

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.renvotra.R
import com.renvotra.databinding.FragmentPanicTutorialBinding
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.max
import com.renvotra.gold.uiUtils.animators.ResizeAnimator
import com.renvotra.gold.uiUtils.dragAndDrop.DragUtilListener
import com.renvotra.gold.uiUtils.dragAndDrop.InvisibleDragShadowBuilder
import com.renvotra.gold.uiUtils.dragAndDrop.VerticalDragUtil

class PanicTutorialFragment(val listener: PanicTutorialDialog.PanicTutorialListener? = null) : Fragment() {

    /**
     * Radius of the resting circle, computed on the first start() call; 0 means it has not been
     * computed yet.
     */
    private var endValueCircle = 0
    /**
     * Distance for the full-screen circle, computed on the first step2 call; step3 animates to 1.2
     * times this value, so the circle overshoots it.
     */
    private var endValueFullScreen = 0
    /**
     * The most recent animator from runBgAnimation. It is lateinit, so reading animatedValue
     * before any runBgAnimation call throws.
     */
    private lateinit var mBgAnimator: ValueAnimator

    /**
     * Holds the delayed shrink posted by step2; onDraggStarted removes every callback and message
     * on it.
     */
    private val mHandler = Handler()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is used only for its root view; every other view is looked up by id.
        val mBinding = DataBindingUtil.inflate<FragmentPanicTutorialBinding>(
                inflater, R.layout.fragment_panic_tutorial, container, false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label texts come from TranslationManager, replacing whatever the layout sets.
        view.findViewById<TextView>(R.id.panic_tutorial_mode).text = TranslationManager.getString(R.string.tutorial_mode)
        view.findViewById<TextView>(R.id.panic_tutorial_no_send).text = TranslationManager.getString(R.string.the_panic_will_not_be_sent_it_s_just_a_demo)
        view.findViewById<TextView>(R.id.panicInfo).text = TranslationManager.getString(R.string.panic_activation_info)
        view.findViewById<TextView>(R.id.panicSendingMessage).text = TranslationManager.getString(R.string.panic_activation_message2)
        view.findViewById<TextView>(R.id.panicSendingTitle).text = TranslationManager.getString(R.string.panic_activation_message1)

        view.findViewById<ImageView>(R.id.tutorial_close).setOnClickListener {
            listener?.onClose()
        }

        // Only ACTION_DOWN moves the tutorial on. Returning false leaves the touch unconsumed, so
        // the view's own touch handling still runs.
        view.findViewById<View>(R.id.panicFabLayout).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                step2()
            }

            return@setOnTouchListener false
        }
    }

    /**
     * Needs a laid-out view, because the radius is derived from the root's size and the button's
     * centre in its parent.
     */
    fun start() {
        if (endValueCircle == 0) {
            val width = this.view?.width ?: 0
            val height = this.view?.height ?: 0
            val firstViewPosition = Point(
                    requireView().findViewById<View>(R.id.panicFabLayout).left.plus(requireView().findViewById<View>(R.id.panicFabLayout).width / 2),
                    requireView().findViewById<View>(R.id.panicFabLayout).top.plus(requireView().findViewById<View>(R.id.panicFabLayout).height / 2)
            )
            // The four distances from the button centre to the edges go to max, and the result is
            // halved. For a 1080 by 1920 view with the centre at (540, 1700), the distances are
            // 540, 1700, 540 and 220, and a result of 1700 gives a radius of 850.
            endValueCircle = ((max(
                    firstViewPosition.x,
                    firstViewPosition.y,
                    width - firstViewPosition.x,
                    height - firstViewPosition.y
            )).toInt() * 0.5).toInt()
        }
        // Grows the circle from radius 0 to the resting radius.
        runBgAnimation(0, endValueCircle, 500, null)
    }

    /**
     * Grows the button background now and goes straight to step3. It also posts a shrink of the
     * background and a return to the resting radius 500 ms later, which runs unless onDraggStarted
     * removes it first.
     */
    private fun step2() {
        mHandler.postDelayed({
            // The fragment can be detached during the delay, and requireView would throw then.
            if (!isAdded)
                return@postDelayed
            ResizeAnimator(
                    requireView().findViewById(R.id.panic_button_background),
                    InsightBaseActivity.convertDpToPixel(90f, requireContext()).toInt(),
                    InsightBaseActivity.convertDpToPixel(1f, requireContext()).toInt(),
                    100,
                    null
            ).start()

            // Starts from the radius currently on screen, so the circle does not jump.
            val animFrom = mBgAnimator.animatedValue as Int
            runBgAnimation(animFrom, endValueCircle, 300, null)
        }, 500)

        // Same centre as in start(), but the distance is not halved here.
        if (endValueFullScreen == 0) {
            val firstViewPosition = Point(
                    requireView().findViewById<View>(R.id.panicFabLayout).left.plus(requireView().findViewById<View>(R.id.panicFabLayout).width / 2),
                    requireView().findViewById<View>(R.id.panicFabLayout).top.plus(requireView().findViewById<View>(R.id.panicFabLayout).height / 2)

            )
            endValueFullScreen = ((max(
                    firstViewPosition.x,
                    firstViewPosition.y,
                    requireView().width - firstViewPosition.x,
                    requireView().height - firstViewPosition.y
            ))).toInt()
        }

        ResizeAnimator(
                requireView().findViewById(R.id.panic_button_background),
                InsightBaseActivity.convertDpToPixel(1f, requireContext()).toInt(),
                InsightBaseActivity.convertDpToPixel(90f, requireContext()).toInt(),
                300,
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }
        ).start()

        // step3 runs right away and does not wait for the resize to finish.
        step3()
    }

    /**
     * Expands the circle past the full distance, then starts a system drag of the button with an
     * invisible shadow. VerticalDragUtil, set as the target's drag listener, reports start, enter,
     * leave and finish events, and these switch the layout between the countdown and the hint
     * views.
     */
    private fun step3() {

        // Begins at endValueCircle rather than at the current value, so the expansion always
        // starts from the resting radius.
        runBgAnimation(endValueCircle, (endValueFullScreen * 1.2).toInt(), 300, null)

        if (!isAdded) return

        // The clip uses the button's tag as both label and text; as? gives null when the tag is
        // not a CharSequence.
        val item = ClipData.Item(requireView().findViewById<View>(R.id.panicFabLayout).tag as? CharSequence)

        val dragData = ClipData(
                requireView().findViewById<View>(R.id.panicFabLayout).tag as? CharSequence,
                arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                item
        )

        val myShadow = InvisibleDragShadowBuilder(requireView().findViewById(R.id.panicFabLayout))

        val helper = VerticalDragUtil(
                requireView().findViewById(R.id.panicFabLayout),
                requireView().findViewById<ConstraintLayout>(R.id.panic_tutorial_container),
                requireView().findViewById<ImageView>(R.id.panic_button_draggable),
                object :
                        DragUtilListener {
                    override fun onDraggStarted() {
                        // Drops the pending shrink from step2 so it cannot run during the drag.
                        mHandler.removeCallbacksAndMessages(null)
                    }

                    override fun onDraggableEnterTarget() {
                        // Entering the target replaces the hint and the arrows with the countdown
                        // title, the message and the Lottie countdown.
                        requireView().findViewById<LottieAnimationView>(R.id.panicCountdownView).visibility = View.VISIBLE

                        requireView().findViewById<TextView>(R.id.panicSendingTitle).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.panicSendingMessage).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.panicInfo).visibility = View.INVISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.arrows_animation).cancelAnimation()
                        requireView().findViewById<LottieAnimationView>(R.id.arrows_animation).visibility = View.GONE

                        val lottieAnimationView = requireView().findViewById<LottieAnimationView>(R.id.panicCountdownView)
                        lottieAnimationView.apply {
                            // Clearing listeners first keeps repeated entries from stacking
                            // callbacks, which would report onTimerFinished more than once.
                            removeAllUpdateListeners()
                            removeAllAnimatorListeners()
                            addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationEnd(p0: Animator) {
                                    // Nothing is reported if the fragment was detached before the
                                    // countdown ended.
                                    if (!isAdded) return
                                    listener?.onTimerFinished()
                                }

                                override fun onAnimationCancel(p0: Animator) {}
                                override fun onAnimationRepeat(p0: Animator) {}
                                override fun onAnimationStart(p0: Animator) {}
                            })

                            playAnimation()
                        }
                    }

                    override fun onDraggableLeaveTarget() {
                        // Stops the countdown and restores the hint layout; onDraggFinished also
                        // calls this.
                        requireView().findViewById<LottieAnimationView>(R.id.panicCountdownView).cancelAnimation()

                        requireView().findViewById<LottieAnimationView>(R.id.panicCountdownView).visibility = View.INVISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.arrows_animation).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.panicSendingMessage).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.panicSendingTitle).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.arrows_animation).playAnimation()
                        requireView().findViewById<TextView>(R.id.panicInfo).visibility = View.VISIBLE
                    }

                    // Restores the hint layout, returns the circle from its current radius to the
                    // resting radius, and shrinks the button background.
                    override fun onDraggFinished() {
                        onDraggableLeaveTarget()

                        val animFrom = mBgAnimator.animatedValue as Int
                        runBgAnimation(animFrom, endValueCircle, 300, null)

                        ResizeAnimator(
                                requireView().findViewById(R.id.panic_button_background),
                                InsightBaseActivity.convertDpToPixel(90f, requireContext()).toInt(),
                                InsightBaseActivity.convertDpToPixel(1f, requireContext()).toInt(),
                                300,
                                null
                        ).start()
                    }
                }
        )

        // The target view receives the drag events, and helper turns them into the callbacks
        // above.
        requireView().findViewById<ImageView>(R.id.panic_button_target).setOnDragListener(helper)

        // startDragAndDrop exists from API 24 (N); older versions call startDrag with the same
        // data and shadow, no local state and no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<View>(R.id.panicFabLayout).startDragAndDrop(dragData, myShadow, null, 0)
        } else {
            requireView().findViewById<View>(R.id.panicFabLayout).startDrag(dragData, myShadow, null, 0)
        }
    }

    /**
     * Cancels any running background animator and animates an integer radius from animFrom to
     * animTo. Each frame replaces the root's background with a newly drawn circle. Size and centre
     * are read once, when this is called, so a layout change during the animation is not followed.
     */
    private fun runBgAnimation(animFrom: Int, animTo: Int, duration: Long, animatorListener: Animator.AnimatorListener?) {
        val width = this.view?.width ?: 0
        val height = this.view?.height ?: 0
        val position = Point(
                requireView().findViewById<View>(R.id.panicFabLayout).left.plus(requireView().findViewById<View>(R.id.panicFabLayout).width / 2),
                requireView().findViewById<View>(R.id.panicFabLayout).top.plus(requireView().findViewById<View>(R.id.panicFabLayout).height / 2)
        )
        val size = Size(width, height)

        // Cancelling first stops two animators from writing the background at once; the new
        // animator then replaces mBgAnimator.
        if (::mBgAnimator.isInitialized) mBgAnimator.cancel()
        val animator = ValueAnimator.ofObject(IntEvaluator(), animFrom, animTo)
        animator.duration = duration
        animator.addUpdateListener {
            // Update frames can still arrive after the fragment is detached, so they are skipped.
            if (!isAdded)
                return@addUpdateListener

            val circle = it.animatedValue as Int
            // Every frame allocates a new bitmap the size of the view.
            this@PanicTutorialFragment.view?.background = getContainerBg(size, position, circle)
        }

        animatorListener?.let { animator.addListener(it) }

        mBgAnimator = animator
        animator.start()
    }

    /**
     * Wraps the circle in a LayerDrawable with a single layer.
     */
    private fun getContainerBg(imageSize: Size, centerPoint: Point, animationValue: Int): Drawable {
        val backgroundCircle = getCircleDrawable(imageSize, centerPoint, animationValue)
        return LayerDrawable(arrayOf(backgroundCircle))
    }

    /**
     * Draws an opaque white circle of the given radius around centerPoint on a transparent bitmap
     * of imageSize; any part outside the bitmap is clipped. Bitmap.createBitmap throws for a zero
     * width or height, so the view must be laid out. A radius of 0 draws nothing.
     */
    private fun getCircleDrawable(imageSize: Size, centerPoint: Point, radius: Int): Drawable {

        val bitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawOval(
                centerPoint.x.minus(radius).toFloat()
                , (centerPoint.y.minus(radius)).toFloat()
                , (centerPoint.x.plus(radius)).toFloat()
                , (centerPoint.y.plus(radius)).toFloat(), paint)
        return BitmapDrawable(this.resources, bitmap)
    }

    companion object {
        /**
         * Builds the fragment through the constructor and gives it an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(listener: PanicTutorialDialog.PanicTutorialListener) =
                PanicTutorialFragment(listener).apply {
                    arguments = Bundle()
                }
    }

    /**
     * Notifies the listener on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()

        listener?.isAttached()
    }
}
