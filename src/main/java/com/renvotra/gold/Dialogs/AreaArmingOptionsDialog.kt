/*
 * Lets the user pick arm, stay, sleep or cancel, and passes the chosen button to a listener.
 * onCreate sets the layout and wires every button to dismiss and then notify. show() sets the
 * translated title and labels after super.show() has built the views, then calls onShow so the
 * listener can adjust them through the getters.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class AreaArmingOptionsDialog : Dialog {
    var mOnActionListener: OnActionListener? = null

    constructor(context: Context) : super(context) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area_arming_options)

        // The arm, stay and sleep buttons pass the clicked view itself, so the listener can tell
        // them apart by identity or ID.
        findViewById<Button>(R.id.armBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, it)}
        findViewById<Button>(R.id.stayBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, it)}
        findViewById<Button>(R.id.sleepBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, it)}
        findViewById<Button>(R.id.cancelBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, findViewById<Button>(R.id.cancelBtn))}
    }

    override fun show() {
        super.show()

        findViewById<TextView>(R.id.title).text = TranslationManager.getString(R.string.InstantArming)

        findViewById<Button>(R.id.armBtn).text = TranslationManager.getString(R.string.Arm)
        findViewById<Button>(R.id.stayBtn).text = TranslationManager.getString(R.string.Stay)
        findViewById<Button>(R.id.sleepBtn).text = TranslationManager.getString(R.string.Sleep)

        findViewById<Button>(R.id.cancelBtn).text = TranslationManager.getString(R.string.Cancel)
        // This is called after the default labels are set, so the listener may rename or hide
        // buttons here without being overwritten.
        mOnActionListener?.onShow(this)
    }

    /**
     * Returns the dialog so it can be chained, for example
     * AreaArmingOptionsDialog(ctx).setOnOptionClickListener(l).show().
     */
    fun setOnOptionClickListener(listener: OnActionListener): AreaArmingOptionsDialog {
        mOnActionListener = listener

        return this
    }

    fun getArmBtn(): Button  = findViewById(R.id.armBtn)
    fun getStayBtn(): Button  = findViewById(R.id.stayBtn)
    fun getSleepBtn(): Button  = findViewById(R.id.sleepBtn)
    fun getTitleView(): TextView  = findViewById(R.id.title)

    interface OnActionListener {
        fun onViewClick(dialog: AreaArmingOptionsDialog, view: View)
        fun onShow(dialog: AreaArmingOptionsDialog)
    }
}
