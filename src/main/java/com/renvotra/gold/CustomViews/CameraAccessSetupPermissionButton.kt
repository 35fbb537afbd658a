/*
 * Builds a pill-shaped toggle button with an icon and a label, configured from XML attributes for
 * label text and color, icon, checked background and the tints for the checked and unchecked
 * states. init inflates the layout, records the default background and label color, reads the
 * attributes, and then sets isChecked, whose setter posts redraw to the UI thread. redraw rebuilds
 * the background through getCustomBackground and recolors the icon and label from the stored
 * state. Any change of state must go through isChecked to show on screen.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.convertToParsableColor

class CameraAccessSetupPermissionButton : RelativeLayout {

    /**
     * Colors are kept wrapped in ColorDrawable so that null can mean not set; redraw applies only
     * ColorDrawable values.
     */
    private var mDefaultLabelColor: Drawable? = null
    private var mDefaultBg: Drawable? = null
    private var mIsChecked: Boolean = false
    private var mCheckedColor: Drawable? = null
    private var mTintCheckedColor: Drawable? = null
    private var mTintUncheckedColor: Drawable? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet ) {

        LayoutInflater.from(context).inflate(R.layout.view_camera_access_setup_permission_button, this)

        mDefaultBg = getBackground()
        // Captures the layout's own label color first; a custom label text color attribute
        // overwrites it below, so the unchecked state restores whichever value came last.
        mDefaultLabelColor = ColorDrawable(findViewById<TextView>(R.id.label).currentTextColor)
        var customAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CameraAccessSetupPermissionButton, 0, 0)

        try {

            // label text
            if (customAttributes.hasValue(3)) {
                val outValue = TypedValue()
                customAttributes.getValue(3, outValue)
                // A resource reference is translated through TranslationManager; a literal string
                // is shown as written.
                if (outValue.resourceId != 0){
                    val translatedText = TranslationManager.getString(outValue.resourceId)
                    findViewById<TextView>(R.id.label).text = translatedText
                }
                else{
                    val labelText = outValue.string.toString()
                    findViewById<TextView>(R.id.label).text = labelText
                }

            }
            // label text color
            if (customAttributes.hasValue(1)) {

                val outValue = TypedValue()
                customAttributes.getValue(1, outValue)

                // Every color attribute follows this pattern: a resource id is resolved through
                // resources, and otherwise the literal is passed through convertToParsableColor
                // before Color.parseColor.
                if (outValue.resourceId != 0)
                    findViewById<TextView>(R.id.label).setTextColor(resources.getColor(outValue.resourceId))
                else {
                    val hexColor = convertToParsableColor(outValue.string.toString())
                    findViewById<TextView>(R.id.label).setTextColor(Color.parseColor(hexColor))
                }
                mDefaultLabelColor = ColorDrawable(findViewById<TextView>(R.id.label).currentTextColor)
            }
            // icon
            if (customAttributes.hasValue(0)) {
                val id = customAttributes.getResourceId(0, 0)
                findViewById<ImageView>(R.id.icon).setImageResource(id)
            }
            // checked background color
            if (customAttributes.hasValue(4)) {

                val outValue = TypedValue()
                customAttributes.getValue(4, outValue)

                if (outValue.resourceId != 0)
                    mCheckedColor = ColorDrawable(resources.getColor(outValue.resourceId))
                else {
                    val hexColor = convertToParsableColor(outValue.string.toString())
                    mCheckedColor = ColorDrawable(Color.parseColor(hexColor))
                }
            }
            // icon and label color when checked
            if (customAttributes.hasValue(5)) {

                val outValue = TypedValue()
                customAttributes.getValue(5, outValue)


                if (outValue.resourceId != 0)
                    mTintCheckedColor = ColorDrawable(resources.getColor(outValue.resourceId))
                else {
                    val hexColor = convertToParsableColor(outValue.string.toString())
                    mTintCheckedColor = ColorDrawable(Color.parseColor(hexColor))
                }
            }
            // icon and label color when unchecked
            if (customAttributes.hasValue(6)) {

                val outValue = TypedValue()
                customAttributes.getValue(6, outValue)


                if (outValue.resourceId != 0)
                    mTintUncheckedColor = ColorDrawable(resources.getColor(outValue.resourceId))
                else {
                    val hexColor = convertToParsableColor(outValue.string.toString())
                    mTintUncheckedColor = ColorDrawable(Color.parseColor(hexColor))
                }
            }

            // checked status
            if (customAttributes.hasValue(2))
                mIsChecked = customAttributes.getBoolean(2, false)

        } catch (e: Exception) {
        } finally {
            customAttributes.recycle()
        }
        // Goes through the setter so that the first redraw is posted rather than run here, while
        // width and height are still 0.
        isChecked = mIsChecked


    }

    fun getCustomBackground(default: Drawable?): Drawable {

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // Half the height rounds the short ends fully; for example, a view 48 pixels high gets a
        // 24-pixel radius.
        shape.cornerRadius = height / 2.0f
        shape.setStroke(1, resources.getColor(R.color.media_files_group_action_btn_enabled))
        shape.setSize(width, height)
        // Only a plain color is kept as the fill; any other drawable, such as an image background,
        // becomes transparent.
        if (default is ColorDrawable) {
            shape.setColor(default.color)
        } else {
            shape.setColor(Color.TRANSPARENT)
        }
        return shape
    }

    // Callers read and set this as a property.
    var isChecked: Boolean
        get() = mIsChecked
        set(checked) {
            mIsChecked = checked
            this.post(Runnable { this.redraw() })
        }

    fun redraw() {
        if (mIsChecked) {
            // Without a checked color, the current background stays as it was.
            if (mCheckedColor != null)
                setBackground(getCustomBackground(mCheckedColor))
            if (mTintCheckedColor is ColorDrawable) {
                findViewById<ImageView>(R.id.icon).setColorFilter((mTintCheckedColor as ColorDrawable).color)
                findViewById<TextView>(R.id.label).setTextColor((mTintCheckedColor as ColorDrawable).color)
            }
        } else {
            setBackground(getCustomBackground(if (mDefaultBg != null) mDefaultBg else ColorDrawable(Color.TRANSPARENT)))
            findViewById<ImageView>(R.id.icon).clearColorFilter()
            // The default label color is restored first, so that with no unchecked tint given, the
            // label drops the checked tint; an unchecked tint then overrides both the icon and the
            // label.
            if (mDefaultLabelColor is ColorDrawable) {
                findViewById<TextView>(R.id.label).setTextColor((mDefaultLabelColor as ColorDrawable).color)
            }
            if (mTintUncheckedColor is ColorDrawable) {
                findViewById<ImageView>(R.id.icon).setColorFilter((mTintUncheckedColor as ColorDrawable).color)
                findViewById<TextView>(R.id.label).setTextColor((mTintUncheckedColor as ColorDrawable).color)
            }
        }
    }

    fun setLabel(text: CharSequence?) {
        findViewById<TextView>(R.id.label).text= text
    }
}
