/*
 * Shows a confirmation dialog with force-arm, bypass-and-arm and cancel buttons, and reports each
 * button press and each showing to one listener. onCreate inflates the layout and wires the
 * clicks. show() first calls super.show(), which runs onCreate on the first showing, so the views
 * exist before their texts are set. It then hides both detail lists and the toggle and calls
 * onShow last, so the listener fills in the title and details through the getters and re-shows
 * what it needs.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class AreaArmingConfirmationDialog(context: Context) : Dialog(context) {
    /**
     * When this is null, the buttons still dismiss the dialog but nobody is told which one was
     * pressed.
     */
    var mOnActionListener: OnActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area_arming_confirmation)

        // Each button dismisses the dialog before notifying the listener, so the callback runs on
        // a dialog that is already closing and should not expect it to stay on screen.
        findViewById<Button>(R.id.forceBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, findViewById<Button>(R.id.forceBtn))}
        findViewById<Button>(R.id.bypassBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, findViewById<Button>(R.id.bypassBtn))}
        findViewById<Button>(R.id.cancelBtn).setOnClickListener {dismiss(); mOnActionListener?.onViewClick(this, findViewById<Button>(R.id.cancelBtn))}
        // Toggles between the short and the full details list
        findViewById<RelativeLayout>(R.id.showMoreBtn).setOnClickListener {
            // The short list's visibility decides the direction of the toggle. show() leaves both
            // lists GONE, so unless onShow made the short list visible, the first tap takes the
            // else branch and shows the short list, not the long one.
            if (findViewById<TextView>(R.id.shortDetailsList).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.shortDetailsList).visibility = View.GONE
                findViewById<EditText>(R.id.longDetailsList).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.showMoreArrow).rotation = 180f
                findViewById<TextView>(R.id.showMoreLabel).text = TranslationManager.getString(R.string.show_less)
            }
            else {
                findViewById<TextView>(R.id.shortDetailsList).visibility = View.VISIBLE
                findViewById<EditText>(R.id.longDetailsList).visibility = View.GONE
                findViewById<ImageView>(R.id.showMoreArrow).rotation = 0f
                findViewById<TextView>(R.id.showMoreLabel).text = TranslationManager.getString(R.string.show_more)
            }
        }
    }

    override fun show() {
        super.show()

        findViewById<Button>(R.id.forceBtn).text = TranslationManager.getString(R.string.force_arm)
        findViewById<Button>(R.id.bypassBtn).text = TranslationManager.getString(R.string.bypass_and_arm)
        findViewById<Button>(R.id.cancelBtn).text = TranslationManager.getString(R.string.Cancel)

        // Resetting all three views on every showing keeps a previous showing's expanded state
        // from carrying over. The listener must make visible the parts it fills in.
        findViewById<TextView>(R.id.shortDetailsList).visibility = View.GONE
        findViewById<EditText>(R.id.longDetailsList).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.showMoreBtn).visibility = View.GONE

        // onShow runs after the default texts and visibilities are set, so anything the listener
        // changes here wins.
        mOnActionListener?.onShow(this)
    }

    fun setOnOptionClickListener(listener: OnActionListener) {
        mOnActionListener = listener
    }

    interface OnActionListener {
        fun onViewClick(dialog: AreaArmingConfirmationDialog, view: View)
        fun onShow(dialog: AreaArmingConfirmationDialog)
    }

    /**
     * These getters look up views in the inflated layout, so they are meant for use from onShow
     * onward, once onCreate has set the content view.
     */
    fun getForceBtn(): Button  = findViewById(R.id.forceBtn)
    fun getBypassBtn(): Button  = findViewById(R.id.bypassBtn)
    fun getTitleView() : TextView = findViewById(R.id.title)
    fun getLongDetailsList() : EditText = findViewById(R.id.longDetailsList)
    fun getShortDetailsList() : TextView = findViewById(R.id.shortDetailsList)
    fun getShowMoreBtn() : ViewGroup = findViewById<RelativeLayout>(R.id.showMoreBtn)
}
