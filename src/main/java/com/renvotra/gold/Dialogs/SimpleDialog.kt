/*
 * Shows a small dialog with a title, a message and a text field, whose content comes from fields
 * set through chainable setters before show is called. The layout is inflated in onCreate, which
 * super.show triggers on first display. show then looks up the views, fills the title, message and
 * hint, and wires the three buttons. Each button click dismisses the dialog before passing the
 * clicked view to the OnActionListener, whose onShow runs last, once the views are filled.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.renvotra.R

open class SimpleDialog(context: Context) : Dialog(context) {
    var mSetTitle: String? = null
    var mSetMessage: String? = null
    var mEditText: String? = null
    var mOnActionListener: OnActionListener? = null
    var mTag: Any? = null

    /**
     * Runs on the first show, so every findViewById in this class needs show to have been called
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_simple)
    }

    override fun show() {
        super.show()
        // Listeners are set again on each show, replacing earlier ones, and the listener tells the
        // buttons apart by the view's id.
        findViewById<Button>(R.id.positiveBtn).setOnClickListener { v ->
            dismiss()
            mOnActionListener?.onViewClick(this@SimpleDialog, v)
        }
        findViewById<Button>(R.id.negativeBtn).setOnClickListener { v ->
            dismiss()
            mOnActionListener?.onViewClick(this@SimpleDialog, v)
        }
        findViewById<Button>(R.id.neutralBtn).setOnClickListener { v ->
            dismiss()
            mOnActionListener?.onViewClick(this@SimpleDialog, v)
        }
        // Title, message and hint set after show only appear on the next show.
        findViewById<TextView>(R.id.title).setText(mSetTitle)
        findViewById<TextView>(R.id.message).setText(mSetMessage)
        findViewById<EditText>(R.id.textInput).setHint(mEditText)
        if (mOnActionListener != null) {
            mOnActionListener!!.onShow(this)
        }
    }

    fun setOnActionListener(onActionListener: OnActionListener): SimpleDialog {
        mOnActionListener = onActionListener
        return this
    }

    fun setDialogTitle(text: CharSequence?): SimpleDialog {
        mSetTitle = text?.toString()
        return this
    }

    fun setDialogMessage(text: CharSequence?): SimpleDialog {
        mSetMessage = text?.toString()
        return this
    }

    fun setEditTextHint(text: CharSequence?): SimpleDialog {
        mEditText = text?.toString()
        return this
    }

    fun getPositiveButton(): Button {
        return findViewById<Button>(R.id.positiveBtn)
    }

    fun getNegativeButton(): Button {
        return findViewById<Button>(R.id.negativeBtn)
    }

    fun getNeutralButton(): Button {
        return findViewById<Button>(R.id.neutralBtn)
    }

    fun getTitleView(): TextView {
        return findViewById<TextView>(R.id.title)
    }

    fun getMessageView(): TextView {
        return findViewById<TextView>(R.id.message)
    }

    // Kotlin callers read these as properties too; the JVM names keep them apart from the getters.
    @get:JvmName("positiveButtonProperty") val positiveButton: Button get() = getPositiveButton()
    @get:JvmName("negativeButtonProperty") val negativeButton: Button get() = getNegativeButton()
    @get:JvmName("neutralButtonProperty") val neutralButton: Button get() = getNeutralButton()
    @get:JvmName("titleViewProperty") val titleView: TextView get() = getTitleView()

    /**
     * Wraps setCancelable so it can be chained with the other setters.
     */
    fun setDialogCancelable(flag: Boolean): SimpleDialog {
        super.setCancelable(flag)
        return this
    }

    fun setTag(tag: Any?): SimpleDialog {
        mTag = tag
        return this
    }

    val tag: Any?
        get() = mTag

    /**
     * onViewClick receives the clicked button after the dialog is already dismissed, and onShow
     * runs after the views are filled.
     */
    interface OnActionListener {
        fun onViewClick(dialog: SimpleDialog, view: View)

        fun onShow(dialog: SimpleDialog)
    }
}
