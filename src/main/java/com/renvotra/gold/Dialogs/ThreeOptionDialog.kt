/*
 * Builds a dialog with a title, an optional message and three text buttons, each styled as neutral
 * or positive. The constructor's init block inflates the layout, so the button getters and setters
 * work right after construction. The !! in each getter throws if the layout lacks that id. The
 * background of a positive button depends on navType, while its text colour does not. The window
 * is transparent and sized to 85% of the screen width.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType

open class ThreeOptionDialog(context: Context, title: String, msg: String?, private val navType: NavType) : Dialog(context) {

    fun getBtnOne(): TextView {
        return findViewById(R.id.btn_one)!!
    }

    fun getBtnTwo(): TextView {
        return findViewById(R.id.btn_two)!!
    }

    fun getBtnThree(): TextView {
        return findViewById(R.id.btn_three)!!
    }

    /**
     * JvmName renames these property getters, because their default JVM names would clash with the
     * explicit getBtnOne/getBtnTwo/getBtnThree methods.
     */
    @get:JvmName("btnOneProperty") val btnOne: TextView get() = getBtnOne()
    @get:JvmName("btnTwoProperty") val btnTwo: TextView get() = getBtnTwo()
    @get:JvmName("btnThreeProperty") val btnThree: TextView get() = getBtnThree()

    fun setBtnOne(btnText: String, isNeutralBtn: Boolean) {
        setBtn(getBtnOne(), btnText, isNeutralBtn)
    }

    fun setBtnTwo(btnText: String, isNeutralBtn: Boolean) {
        setBtn(getBtnTwo(), btnText, isNeutralBtn)
    }

    fun setBtnThree(btnText: String, isNeutralBtn: Boolean) {
        setBtn(getBtnThree(), btnText, isNeutralBtn)
    }

    /**
     * Colour and background come from the same flag, so neutral buttons are dark blue on the
     * neutral shape and all others are white on a positive shape.
     */
    private fun setBtn(textView: TextView, btnText: String, isNeutralBtn: Boolean) {
        textView.setTextColor(ContextCompat.getColor(context, getTextColor(isNeutralBtn)))
        textView.background = ContextCompat.getDrawable(context, getTextBg(isNeutralBtn))
        textView.text = btnText
    }

    private fun getTextBg(isNeutralBtn: Boolean): Int {
        return if (isNeutralBtn) {
            R.drawable.bg_cherry_dialog_neutral_btn
        } else {
            // NavType.USER gets the cherry positive background; any other navType gets the
            // installer one.
            if (navType == NavType.USER) R.drawable.bg_cherry_dialog_positive_btn else R.drawable.bg_installer_dialog_positive_btn
        }
    }

    private fun getTextColor(isNeutralBtn: Boolean): Int {
        return if (isNeutralBtn)
            R.color.dark_blue
        else
            R.color.white
    }



    init {
        setContentView(R.layout.view_three_option_dialog)

        findViewById<TextView>(R.id.title_txt).text = title
        findViewById<TextView>(R.id.message).text = msg
        // A null or empty msg hides the view entirely (GONE), so it takes no space in the layout.
        findViewById<TextView>(R.id.message)?.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A transparent window lets the layout's own backgrounds and corners show, instead of the
        // default dialog frame.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 px wide screen gives (1080 × 0.85).toInt() = 918 px.
        val width = (displayMetrics.widthPixels * 0.85).toInt()

        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }


}
