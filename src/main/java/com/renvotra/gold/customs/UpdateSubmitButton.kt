/*
 * Builds a button from a label, an indeterminate progress bar and a check icon, all inflated from
 * one layout into this RelativeLayout. Every constructor routes to one init, which reads optional
 * label-text and all-caps attributes, then hides the progress bar and check and centres the
 * children. A new button therefore shows only its label. Callers switch states with the show and
 * hide methods and tint the parts with the colour setters. Each member looks up its child by id on
 * every call.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class UpdateSubmitButton : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * defStyle is nullable, but every constructor passes a value; null falls back to 0.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        // Inflate view
        LayoutInflater.from(context).inflate(R.layout.view_update_submit_button, this)

        if (attrs != null) {
            // Resolved through the theme so styles and defStyle apply; the array must be recycled
            // after reading.
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.UpdateSubmitButton, defStyle ?: 0, 0
            )

            // Attribute index 0: label text
            if (a.hasValue(0)) {
                val text = TypedValue()
                a.getValue(0, text)

                // A resource reference goes through TranslationManager via setText(Int), while a
                // literal string is set as is.
                if (text.type == TypedValue.TYPE_REFERENCE) {
                    setText(text.resourceId)
                } else {
                    this.text = text.string
                }
            }

            // Attribute index 1: label all caps
            if (a.hasValue(1)) {
                val textView = findViewById<TextView>(R.id.usbLabel)
                textView.setAllCaps(a.getBoolean(1, false))
            }

            a.recycle()
        }

        // Runs even without attributes, so the progress bar and check always start gone.
        hideProgress()
        hideCheck()
        setGravity(Gravity.CENTER)
    }

    fun setContentColor(value: Int?) {
        // Null leaves all current colours unchanged.
        if (value == null) {
            return
        }

        val currentColor = value

        val progressBar = findViewById<ProgressBar>(R.id.usbProgressBar)
        val progressBarDrawable = progressBar.indeterminateDrawable

        // The indeterminate drawable may be null, so it is tinted only when present; SRC_IN keeps
        // its shape and replaces its colour.
        progressBarDrawable?.setColorFilter(value, PorterDuff.Mode.SRC_IN)

        val checkView = findViewById<ImageView>(R.id.usbCheck)
        checkView.setColorFilter(value)

        val textView = findViewById<TextView>(R.id.usbLabel)
        // A value of 0 is fully transparent, so the label falls back to white, while the icons
        // still take 0.
        textView.setTextColor(if (currentColor == 0) Color.WHITE else value)
    }

    /**
     * Changes only the label, so calling it after setContentColor overrides the label colour set
     * there.
     */
    fun setLabelColor(value: Int?) {
        if (value == null) {
            return
        }
        val textView = findViewById<TextView>(R.id.usbLabel)
        textView.setTextColor(value)
    }

    /**
     * Reads and writes the label directly; unlike setText(Int), setting it skips translation.
     */
    var text: CharSequence?
        get() = findViewById<TextView>(R.id.usbLabel).text
        set(text) {
            val textView = findViewById<TextView>(R.id.usbLabel)
            textView.text = text
        }

    fun setText(textResId: Int) {
        val textView = findViewById<TextView>(R.id.usbLabel)
        // The id is resolved through TranslationManager rather than the context's resources.
        textView.setText(TranslationManager.getString(textResId))
    }

    /**
     * Progress and check are independent: showing one hides neither the other nor the label.
     */
    fun showProgress() {
        val progress = findViewById<ProgressBar>(R.id.usbProgressBar)
        progress.visibility = VISIBLE
    }

    fun hideProgress() {
        val progress = findViewById<ProgressBar>(R.id.usbProgressBar)
        progress.visibility = GONE
    }

    fun showCheck() {
        val check = findViewById<ImageView>(R.id.usbCheck)
        check.visibility = VISIBLE
    }

    fun hideCheck() {
        val check = findViewById<ImageView>(R.id.usbCheck)
        check.visibility = GONE
    }
}
