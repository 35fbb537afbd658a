/*
 * Overlay that captures a single frame from a WebRTC SurfaceViewRenderer, plays a flash-and-fade
 * preview of it and saves it through SnapShotRepo so the gallery button can open the saved image.
 * A screenshot click is only forwarded to onTakeScreenShotClick, and the host then calls
 * takeScreenShot with its renderer. Capture and saving run on a background scope, and the preview
 * animation is switched to the main thread. The saved File is kept in imageFile, which openGallery
 * reads.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.overlay

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.Repository.snapShot.SnapShotRepo
import com.renvotra.databinding.ViewSnapshotBinding
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.resumeIfActive

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer

class DoorBellSnapShotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Background scope for frame capture and saving; view updates are switched to Main explicitly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val snapShotRepo: SnapShotRepo by inject()

    private var _binding: ViewSnapshotBinding? = null
    /**
     * Throws if read while _binding is null; init sets it, so reads after construction succeed.
     */
    private val binding get() = _binding!!
    /**
     * Null until the first capture is saved; after that it holds the most recently saved image.
     */
    private var imageFile: File? = null
    var onTakeScreenShotClick: OnClickListener? = null
    var onRecordClick: OnClickListener? = null
    var onRecordingsClick: OnClickListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        _binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_snapshot, this, true
        )
        binding.setOnScreenShotClick {
            onTakeScreenShotClick?.onClick(it)
        }
        binding.setOnGalleryClick {
            openGallery()
        }
    }

    private fun openGallery() {
        // A gallery click before any screenshot has been saved returns here without doing
        // anything.
        val uri = GenericFileProvider.getUriForFile(context, "com.renvotra.insitegoldv2.provider", imageFile ?: return)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "image/*")
            // Grants the receiving viewer read access to the content URI only, not to the file
            // path.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
    }

    fun takeScreenShot(view: SurfaceViewRenderer) {
        coroutineScope.safeLaunch {
            var filter: EglRenderer.FrameListener? = null
            // Waits up to 5 seconds for the next rendered frame
            val screenShotBmp = withTimeoutOrNull(5000L) {
                // Suspends until the renderer delivers the next frame; resumeIfActive avoids
                // resuming a continuation already cancelled by the timeout, and scale 1f requests
                // a full-size bitmap.
                val data = suspendCancellableCoroutine<Bitmap> { cont ->
                    filter = EglRenderer.FrameListener { bitmap ->
                        cont.resumeIfActive(bitmap)
                    }
                    view.addFrameListener(filter!!, 1f)
                }
                data
            }
            // Runs after both success and timeout, so the listener never stays attached to the
            // renderer.
            view.removeFrameListener(filter)
            if (screenShotBmp != null) {
                // The preview starts on Main while saving continues here, so a gallery click
                // during the save still opens the previous file, or nothing.
                launch(Dispatchers.Main) {
                    showScreenShotResult(screenShotBmp)
                }
                imageFile = snapShotRepo.saveImageInGallery(screenShotBmp)
            }
        }
    }

    private fun showScreenShotResultAnimation() {
        val imageView = binding.snapshotImg

        val anim = AnimationSet(false)
        anim.addAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_center))
        imageView.animation = anim

        // The end action hides the preview once the animator finishes, leaving the overlay clear
        // for the next capture.
        val sa = binding.snapshotImg.animate()
        sa.withEndAction {
            binding.snapshotImg.visibility = GONE
        }
        sa.start()
    }

    /**
     * Flash and fade run together: starting hideFlashAnim on the flash layer starts fadeAnim on
     * the image, the fade's start shows the image and its end triggers the slide-out, and the
     * flash's end hides the flash layer.
     */
    private fun showScreenShotResult(bitmap: Bitmap) {

        binding.snapshotImg.setImageBitmap(bitmap)

        binding.flashLy.alpha = 0.9f
        binding.flashLy.visibility = View.VISIBLE
        val hideFlashAnim = AnimationUtils.loadAnimation(context, R.anim.flash)
        val fadeAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in)

        hideFlashAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                binding.snapshotImg.startAnimation(fadeAnim)
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.flashLy.visibility = GONE
            }
        })

        fadeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.snapshotImg.visibility = VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation) {
                showScreenShotResultAnimation()
            }
        })

        binding.flashLy.startAnimation(hideFlashAnim)

    }

}
