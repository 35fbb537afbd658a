/*
 * Final page of the panic tutorial. It fills its three text views with translated strings and
 * forwards the exit and retry taps to the listener given at construction.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.Managers.TranslationManager

/**
 * The listener defaults to null, and then both taps do nothing. newInstance always supplies one.
 */
class PanicTutorialFinalScreen(private val listener: PanicTutorialDialog.PanicTutorialListener? = null) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_panic_tutorial_final_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels come from TranslationManager at runtime instead of from the layout.
        requireView().findViewById<TextView>(R.id.tutorial_ended).text = TranslationManager.getString(R.string.tutorial_ended)
        requireView().findViewById<TextView>(R.id.panic_exit_tutorial).text = TranslationManager.getString(R.string.exit_tutorial)
        requireView().findViewById<TextView>(R.id.panic_retry_tutorial).text = TranslationManager.getString(R.string.try_again)
        // Exit calls onClose and retry calls tryAgain. What each does depends on the
        // PanicTutorialListener implementation.
        requireView().findViewById<TextView>(R.id.panic_exit_tutorial).setOnClickListener {
            listener?.onClose()
        }
        requireView().findViewById<TextView>(R.id.panic_retry_tutorial).setOnClickListener {
            listener?.tryAgain()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(listener: PanicTutorialDialog.PanicTutorialListener) = PanicTutorialFinalScreen(listener)
    }
}
