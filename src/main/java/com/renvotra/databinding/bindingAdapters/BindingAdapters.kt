/*
 * Connects data-binding layout attributes to Android views. Each top-level function is registered
 * by its @BindingAdapter annotation and runs when a bound attribute value changes, pushing that
 * value into a view property, listener, animation or image load. The functions keep no state of
 * their own. Where state across calls matters, it lives on the view itself: the tag checks the
 * circular image load, and the rotate and alarm-blink adapters look at the view's current
 * animation. Images are loaded through Glide and animation files through LottieAnimationView.
 * Several adapters hand values on to the app's custom doorbell, pin-code, area-config, zoom and
 * free-record views.
 */
package com.renvotra.databinding.bindingAdapters

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvotra.R
import com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsListener
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsView
import com.renvotra.gold.uiUtils.customViews.doorbell.freeRecord.DoorbellFreeRecordView
import com.renvotra.gold.uiUtils.customViews.doorbell.overlay.DoorBellIncomingCallView
import com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeListener
import com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeView
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomView
import com.renvotra.gold.utils.extensions.blink
import com.renvotra.gold.utils.extensions.setImage
import com.renvotra.gold.utils.extensions.setOnCompoundDrawableClick
import kotlin.math.abs

@BindingAdapter("layoutManager")
fun setLayoutManager(view: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
    view.layoutManager = layoutManager
}

@BindingAdapter("app:adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    view.adapter = adapter
}

@BindingAdapter(
    value = [
        "app:blink",
        "app:blinkDuration"
    ],
    requireAll = false
)
/**
 * With requireAll = false the binding passes defaults for attributes missing from the layout, so
 * an absent blinkDuration arrives as null and becomes 300 ms; 0.1f goes to the blink extension
 * unchanged.
 */
fun setBlink(
    view: View,
    blink: Boolean,
    blinkDuration: Long?
) {
    if (blink) {
        view.blink(blinkDuration ?: 300L, 0.1f)
    } else {
        // Turning blink off clears whatever animation is attached to the view, not only one
        // started by blink.
        view.clearAnimation()
    }
}

@BindingAdapter(
    value = [
        "android:src",
        "app:placeholder",
        "app:imageRotation"
    ],
    requireAll = false
)
/**
 * Unset placeholder or imageRotation arrive as 0, the Int default under requireAll = false, and
 * all three values go unchanged to the setImage extension.
 */
fun setImageUri(view: ImageView, url: String?, placeholder: Int, imageRotation: Int) {
    view.setImage(url, placeholder, imageRotation)
}

/**
 * Several adapters claim android:src, and data binding picks one by the bound expression's type: a
 * Drawable lands here, an Int resource id in setImageResource, a String in setImageUri.
 */
@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter(
    value = [
        "app:circularSrc",
        "app:placeholder"
    ],
    requireAll = false
)
fun setCircularImageUri(view: ImageView, uri: String?, placeholder: Int) {
    // The uri is stored in the view tag before any load starts, so the asynchronous callbacks
    // below can tell whether the view has since been rebound to a different uri.
    view.tag = uri
    // Cases: no uri and no placeholder clears the image; no uri with a placeholder shows only the
    // placeholder; a uri starts a circle-cropped load that shows the placeholder, or nothing when
    // it is 0, until the bitmap arrives.
    if (uri.isNullOrEmpty() && placeholder == 0) {
        // Both are empty, remove the image
        view.setImageDrawable(null)
    } else if (uri.isNullOrEmpty() && placeholder != 0) {
        // Set placeholder
        view.setImageResource(placeholder)
    } else {
        if (placeholder != 0) {
            // We are downloading image, setting placeholder
            view.setImageResource(placeholder)
        } else {
            view.setImageDrawable(null)
        }
        // The load goes into a CustomTarget rather than straight into the ImageView, so Glide does
        // not set the image itself and the two callbacks set and clear it by hand.
        Glide.with(view)
            .asBitmap()
            .load(uri)
            .circleCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // on rapid scrolls view get reused so we should to check
                    // if the view was not reassigned to a different uri
                    // before set image
                    if (view.tag == uri) {
                        view.setImageBitmap(resource)
                    }
                }

                // The bitmap is taken off the view before Glide reuses it; a view already rebound
                // to another uri is left alone.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (view.tag == uri) {
                        view.setImageDrawable(placeholder)
                    }
                }
            })
    }
}

@BindingAdapter("app:lottie_fileName")
fun setLottieFilename(view: LottieAnimationView, filename: String?) {
    // A null or empty name only stops playback, leaving the last loaded composition on the view;
    // otherwise the named animation is loaded and played.
    if (filename.isNullOrEmpty()) {
        view.cancelAnimation()
    } else {
        view.setAnimation(filename)
        view.playAnimation()
    }
}

@BindingAdapter("app:onLongClick")
fun setOnLongClickListener(view: View, listener: View.OnLongClickListener) {
    view.setOnLongClickListener(listener)
}

@BindingAdapter("app:imageLevel")
fun setImageLevel(view: ImageView, level: Int) {
    view.setImageLevel(level)
}

@BindingAdapter("app:errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    view.error = errorMessage
}

@BindingAdapter("app:onFocusChange")
fun setOnFocusChange(view: View, listener: View.OnFocusChangeListener) {
    view.onFocusChangeListener = listener
}

@BindingAdapter("app:min")
fun setNumberPickerMinValue(view: NumberPicker, value: Int) {
    view.minValue = value
}

@BindingAdapter("app:max")
fun setNumberPickerMaxValue(view: NumberPicker, value: Int) {
    view.maxValue = value
}

@BindingAdapter("app:format")
fun setNumberPickerFormat(view: NumberPicker, value: String) {
    // An empty format leaves any earlier formatter in place; a non-empty one is used as a
    // String.format pattern for each value, so "%02d" shows 5 as 05.
    if (value.isNotEmpty()) {
        view.setFormatter { value.format(it) }
    }
}

@BindingAdapter("android:enabled")
fun setNumberPickerEnabled(view: NumberPicker, value: Boolean) {
    view.isEnabled = value
}

@BindingAdapter("app:onDrawableEndClick")
fun setEditTextOnDrawableEndClick(view: EditText, listener: View.OnClickListener?) {
    // The click lambda fills the third of four positions and the rest are null; with a null
    // listener the lambda is still installed but does nothing when tapped.
    view.setOnCompoundDrawableClick(
        null,
        null,
        { listener?.onClick(view) },
        null
    )
}

// DoorBellIncomingCallView
@BindingAdapter("app:onAcceptClick")
fun setDoorBellIncomingCallViewOnAcceptClick(view: DoorBellIncomingCallView, listener: () -> Unit) {
    view.setAcceptClick(listener)
}

@BindingAdapter("app:onViewClick")
fun setDoorBellIncomingCallViewOnViewClick(view: DoorBellIncomingCallView, listener: () -> Unit) {
    view.setViewClick(listener)
}

@BindingAdapter("app:onDeclineClick")
fun setDoorBellIncomingCallViewOnDeclineClick(view: DoorBellIncomingCallView, listener: () -> Unit) {
    view.setDeclineClick(listener)
}

@BindingAdapter("app:name")
fun setDoorBellIncomingCallViewName(view: DoorBellIncomingCallView, name: String?) {
    // A null name leaves the text already shown, and the TextView is looked up by id inside the
    // custom view on each call; siteName below follows the same rule.
    name?.let { view.findViewById<TextView>(R.id.name).text = it }
}

@BindingAdapter("app:showBellAnim")
fun setDoorBellIncomingCallViewShowBellAnim(view: DoorBellIncomingCallView, value: Boolean) {
    view.setBellAnimation(value)
}

@BindingAdapter("app:siteName")
fun setDoorBellIncomingCallViewSiteName(view: DoorBellIncomingCallView, name: String?) {
    name?.let { view.findViewById<TextView>(R.id.site_name).text = it }
}

// DoorBellActionButtonsView
@BindingAdapter("app:actionButtonListener")
fun setDoorBellActionButtonListener(view: DoorBellActionButtonsView, listener: DoorBellActionButtonsListener) {
    view.listener = listener
}

@BindingAdapter("app:actionButtonList")
fun setDoorBellActionButtonList(view: DoorBellActionButtonsView, buttonsList: List<DoorBellActionButtonModel>?) {
    view.setActionButtonList(buttonsList)
}

// Shared Bindings
@BindingAdapter("android:isInstaller")
fun setIsInstaller(view: View, value: Boolean) {
    // The installer flag is stored as the view's activated state, so state-list resources keyed on
    // state_activated change with it.
    view.isActivated = value
}

@BindingAdapter("android:isChecked")
fun setIsChecked(view: CheckedTextView, value: Boolean) {
    view.isChecked = value
}

@BindingAdapter("android:gridSpanCount")
fun setIsChecked(view: RecyclerView, value: Int) {
    (view.layoutManager as? GridLayoutManager)?.spanCount = value
}

@BindingAdapter("android:togglePassword")
fun togglePassword(view: TextInputLayout, value: Boolean) {
    view.isPasswordVisibilityToggleEnabled = value
    // The toggle drawable is replaced on every call, including calls that disable the toggle.
    view.setPasswordVisibilityToggleDrawable(ContextCompat.getDrawable(view.context, R.drawable.selector_password))
}

@BindingAdapter("android:toggleEnable")
fun setEnableState(view: View, value: Boolean) {
    view.isEnabled  = value
    // Besides ignoring input, a disabled view is dimmed to 40% opacity.
    view.alpha = if (value) {
        1.0f
    } else {
        0.4f
    }
}

@BindingAdapter("android:toggleError")
fun toggleError(view: TextInputLayout, value: Boolean) {
    view.errorIconDrawable = null
    view.boxStrokeErrorColor  = ContextCompat.getColorStateList(view.context, R.color.bt_error_red)
    // A single space is set as the error rather than real text, so the layout enters its error
    // state with the bt_error_red stroke and no icon but shows no readable message; null leaves
    // that state.
    view.error = if (value) {
        " "
    } else {
        null
    }
}

@BindingAdapter("android:toggleVisibility")
fun toggleError(view: View, value: Boolean) {
    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
    view.visibility = if (value) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("app:areaDevicesModel")
fun setAreDevicesModel(view: AreaDevicesConfigView, model: AreaCategoryModel) {
    view.setAreaDevices(model)
}

@BindingAdapter("app:addAnimation")
fun setAnimation(view: View, model: DoorBellActionButtonModel) {
    // An animation starts only when showAnimation is true and the model carries an animation
    // resource id; if showAnimation is true but the id is null, whatever is already running is
    // left alone.
    if (model.showAnimation) {
        model.animation?.let {
            val animation = AnimationUtils.loadAnimation(view.context, it)
            view.animation = animation
            view.animation?.start()
        }
    } else view.clearAnimation()
}

@BindingAdapter("app:smallRotate")
fun setSmallRotate(view: View, isOn: Boolean) {
    // The view's attached animation serves as the on/off state: a true binding with any animation
    // already attached starts nothing, so repeated true values do not restart the rotation, and
    // false acts only when something is attached.
    if (!isOn && view.animation != null) {
        view.clearAnimation()
        view.animation = null
    } else if (isOn && view.animation == null) {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.small_rotate_animation)
        view.animation = animation
        view.startAnimation(animation)
    }
}

@BindingAdapter("app:thumbnail")
fun setThumbnail(view: ImageView, uri: String?) {
    // A load starts only while the view has no drawable, so once a thumbnail is shown, later uri
    // values are ignored; skipMemoryCache keeps the result out of Glide's memory cache.
    if (!uri.isNullOrEmpty() && view.drawable == null) {
        // Transforms run in order: rotate by -90 degrees, centre-crop to the view size, then round
        // the corners with a radius of 20 pixels.
        val options = RequestOptions()
            .transform(Rotate(-90), CenterCrop(), RoundedCorners(20))
        Glide.with(view.context)
            .load(uri)
            .skipMemoryCache(true)
            .apply(options)
            .into(view)
    }
}

@BindingAdapter("app:thumbnailRect")
fun setThumbnailRect(view: ImageView, byteArray: ByteArray?) {
    if (byteArray == null) return
    // The bytes are decoded on the calling thread before Glide is involved; a null array returns
    // early and leaves the current image.
    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    val options = RequestOptions()
        .transform(Rotate(-90), CenterCrop())
    Glide.with(view.context)
        .load(bitmap)
        .apply(options)
        .into(view)
}

@BindingAdapter("app:smoothProgress")
fun setSmoothProgress(view: ProgressBar, progress: Int) {
    val animation: ObjectAnimator = ObjectAnimator.ofInt(
        view,
        "progress", view.progress,
        progress
    )
    // The duration grows with distance at 10 ms per progress unit: moving from 20 to 70 takes 500
    // ms, and an unchanged value gives a zero-length animation.
    animation.duration = 10 * abs(view.progress - progress).toLong()
    // With auto-cancel, starting a new animator on the same view and property cancels this one, so
    // rapid progress updates do not run against each other.
    animation.setAutoCancel(true)
    animation.interpolator = DecelerateInterpolator()
    animation.start()
}

@BindingAdapter("app:isShimmering")
fun isShimmering(view: ShimmerFrameLayout, value: Boolean) {
    if (value) view.startShimmer() else if (!value) view.stopShimmer()
}

@BindingAdapter("app:startChronometer")
fun startChronometer(view: Chronometer, value: Boolean) {
    if (value) {
        // Each true binding resets the base to now and restarts, so the display counts from zero
        // again; false leaves the chronometer as it is, still running if it was.
        view.base = SystemClock.elapsedRealtime()
        view.stop()
        view.start()
    }
}

@BindingAdapter("app:textHtml")
fun setTextHtml(view: TextView, value: String?) {
    // Null is shown as empty text; legacy mode separates block-level elements such as paragraphs
    // with blank lines.
    view.text = HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("app:textInput")
fun setTextInput(view: TextInputEditText, text: String?) {
    text?.let {
        view.setText(Editable.Factory.getInstance().newEditable(text))
        // The cursor goes to the end of the new text, so after "1234" it sits at index 4; null
        // leaves the field and cursor untouched.
        view.setSelection(text.length)
    }
}

@BindingAdapter("app:blinkAlarm")
fun setBlinkAlarm(view: View, isOn: Boolean) {
    // The same attached-animation check as setSmallRotate decides whether to stop or start, so any
    // attached animation counts as on.
    if (!isOn && view.animation != null) {
        view.clearAnimation()
        view.animation = null
    } else if (isOn && view.animation == null) {
        // The view fades from fully transparent to opaque over 500 ms, after a 200 ms start
        // offset, and reverses endlessly, so one fade in and out lasts one second.
        val blinkAnimation = AlphaAnimation(0.0f, 1.0f)
        blinkAnimation.duration = 500
        blinkAnimation.interpolator = LinearInterpolator()
        blinkAnimation.repeatCount = Animation.INFINITE
        blinkAnimation.startOffset = 200
        blinkAnimation.repeatMode = Animation.REVERSE
        view.startAnimation(blinkAnimation)
    }
}

@BindingAdapter("android:button")
fun setCheckBoxButtonDrawable(view: CheckBox, drawable: Drawable?) {
    view.setButtonDrawable(drawable)
}

@BindingAdapter("app:imageTint")
fun setImageTint(view: ImageView, color: Int) {
    // color is a colour resource id, not a colour value; it is resolved against the view's context
    // and applied as a single tint for every state.
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
}

@BindingAdapter("app:target")
fun setZoomViewTarget(view: ZoomView, targetId: Int) {
    // The id is searched in the parent and its descendants; without a ViewGroup parent, or with no
    // match, null is passed as the target.
    view.setTargetView((view.parent as? ViewGroup)?.findViewById(targetId))
}

@BindingAdapter("app:pinCodeListener")
fun setPinCodeListener(view: PinCodeView, listener: PinCodeListener) {
    view.listener = listener
}

@BindingAdapter("app:showError")
fun setShowError(view: PinCodeView, showError: Boolean) {
    // The view is called only when the requested state differs from its current one, so rebinding
    // the same value does not repeat showError; setCanEdit below works the same way.
    if (view.haveError != showError) {
        view.showError(showError)
    }
}

@BindingAdapter("app:canEdit")
fun setCanEdit(view: PinCodeView, canEdit: Boolean) {
    if (view.isEditable != canEdit) {
        view.canEdit(canEdit)
    }
}

@BindingAdapter("app:playLottie")
fun setPlayLottie(view: LottieAnimationView, play: Boolean) {
    // Only a change of state acts: play starts only an idle animation and stop cancels only a
    // running one, so repeated true bindings do not restart playback.
    if (play && !view.isAnimating()) {
        view.playAnimation()
    }

    if (!play && view.isAnimating()) {
        view.cancelAnimation()
    }
}

@BindingAdapter("app:isActivated")
fun setIsActivated(view: View, isActivated: Boolean) {
    view.isActivated = isActivated
}

// DoorbellFreeRecordView
@BindingAdapter("app:freeIndicatorDelegate")
fun setFreeIndicatorDelegate(view: DoorbellFreeRecordView, delegate: DoorBellFreeRecordDelegate) {
    view.setFreeRecordDelegate(delegate)
}

/**
 * Background bindings for `app:background`.
 *
 * [setViewBackgroundResource] takes an [Int] resource id; 0 removes the background.
 *
 * [setViewBackgroundDrawable] takes a [Drawable] directly; null removes the background.
 * */
@BindingAdapter("app:background")
fun setViewBackgroundResource(view: View, resId: Int) {
    if (resId != 0) {
        view.setBackgroundResource(resId)
    } else {
        view.background = null
    }
}

@BindingAdapter("app:background")
fun setViewBackgroundDrawable(view: View, drawable: Drawable?) {
    view.background = drawable
}
