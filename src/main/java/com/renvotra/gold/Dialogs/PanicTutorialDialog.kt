/*
 * Presents the panic feature tutorial as a dialog with an intro message, and hosts the tutorial
 * steps in a child fragment frame. Pressing start hides the intro views, shows the frame and
 * starts PanicTutorialFragment. When that fragment's timer ends, a final screen is added over it,
 * and its try-again action removes that screen again. Close paths clear the settings flag
 * showPanicFeatureTutorial before dismissing; "remind me later" dismisses and leaves the flag
 * unchanged.
 */
package com.renvotra.gold.Dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renvotra.R
import com.renvotra.gold.Fragments.PanicTutorialFinalScreen
import com.renvotra.gold.Fragments.PanicTutorialFragment
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager

import kotlinx.android.synthetic.main.dialog_panic_tutorial.view.*

class PanicTutorialDialog: BasicDialogFragment() {

    // Both fragments are assigned in onViewCreated, and the click listeners and callbacks there
    // rely on that.
    lateinit var mFragment : PanicTutorialFragment
    lateinit var mTutorialFinishedFragment : PanicTutorialFinalScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_panic_tutorial, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is built before the tutorial fragment so onTimerFinished and tryAgain can reach it.
        mTutorialFinishedFragment = PanicTutorialFinalScreen.newInstance(object : PanicTutorialListener {
            override fun onClose() {
                stopShowPanicFeatureTutorial()
                dismiss()
            }

            override fun tryAgain() {
                // commitNow removes the final screen at once, leaving the tutorial fragment under
                // it visible in the frame.
                childFragmentManager.beginTransaction().remove(mTutorialFinishedFragment).commitNow()
            }
        })

        val spanTitle = TranslationManager.getString(R.string.new_panic_feature)
        val spanDesc = TranslationManager.getString(R.string.new_panic_feature_nallow_you_to_send_panic_nalert_and_share_location)
        // The title and the description are joined with no separator, and only the title's
        // characters are made bold.
        val span = SpannableStringBuilder(spanTitle + spanDesc)
        // For example, a 16-character title makes characters 0 to 15 bold; the inclusive flags
        // also extend the bold to text inserted at either edge.
        span.setSpan(StyleSpan(Typeface.BOLD), 0, spanTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        requireView().tutorial_msg.text = span
        requireView().panic_start_tutorial.text = TranslationManager.getString(R.string.start_tutorial)
        requireView().panic_tutorial_remind_me_later.text = TranslationManager.getString(R.string.remind_me_later)

        mFragment = PanicTutorialFragment(object : PanicTutorialListener {
            override fun onTimerFinished() {
                // The final screen is added rather than replaced, so the tutorial fragment stays
                // underneath for tryAgain to reveal.
                childFragmentManager.beginTransaction().add(com.renvotra.insitegoldv2.R.id.panic_tutorial_frame, mTutorialFinishedFragment).commit()
            }

            override fun onClose() {
                stopShowPanicFeatureTutorial()
                dismiss()
            }
        })
        // The tutorial fragment is placed in the frame now, but the frame stays out of sight until
        // start is pressed.
        childFragmentManager.beginTransaction().replace(com.renvotra.insitegoldv2.R.id.panic_tutorial_frame, mFragment).commit()

        requireView().panic_start_tutorial.setOnClickListener {
            // Starting the tutorial counts as having seen it, so the flag is cleared before the
            // tutorial runs.
            stopShowPanicFeatureTutorial()
            requireView().closeBtn.visibility = View.GONE
            requireView().tutorial_msg.visibility = View.GONE
            requireView().tutorial_msg2.visibility = View.GONE
            requireView().panic_start_tutorial.visibility = View.GONE
            requireView().panic_tutorial_remind_me_later.visibility = View.GONE
            requireView().panic_tutorial_decoration.visibility = View.GONE
            requireView().panic_tutorial_button.visibility = View.GONE
            requireView().panic_tutorial_overlay.visibility = View.GONE

            requireView().panic_tutorial_frame.visibility = View.VISIBLE
            mFragment.start()
        }

        // No flag is cleared here, unlike the close and start paths.
        requireView().panic_tutorial_remind_me_later.setOnClickListener {
            dismiss()
        }
        requireView().closeBtn.setOnClickListener {
            stopShowPanicFeatureTutorial()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            R.style.CompactDialogThemeNoMargin
        )
    }

    // The flag is stored through the shared settings manager.
    fun stopShowPanicFeatureTutorial() {
        val generalSettings = GeneralSettingsManager.getInstance()
        generalSettings.showPanicFeatureTutorial = false
    }

    // Every method except onClose has an empty default body, so each listener overrides only the
    // events it needs.
    interface PanicTutorialListener {
        fun isAttached() {

        }

        fun onClose()

        fun onTimerFinished() {

        }

        fun tryAgain() {

        }
    }
}
