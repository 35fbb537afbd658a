/*
 * A base DialogFragment that forwards its dismissal to an optional listener. It also sends both
 * activity results and permission results into one overridable hook, onRequestPermissionResult.
 * Only the request code reaches that hook, so a subclass must check the resulting state itself. It
 * also adds helpers to show and hide the soft keyboard.
 */
package com.renvotra.gold.Dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

open class BasicDialogFragment: DialogFragment() {
    private var mOnCompletionListener: OnCompletionListener? = null

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setOnCompletionListener(listener: OnCompletionListener): BasicDialogFragment {
        mOnCompletionListener = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told only after the fragment's own dismissal handling has run.
        mOnCompletionListener?.onDismiss(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        onRequestPermissionResult(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        onRequestPermissionResult(requestCode)
    }

    /**
     * The default does nothing. Both result callbacks end up here with only requestCode.
     */
    open fun onRequestPermissionResult(requestCode: Int) {}

    /**
     * A null view is ignored. The view is focused first because the keyboard attaches to the
     * focused view.
     */
    fun showKeyboard(view: View?) {
        if (view != null) {
            view.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Uses the activity's currently focused view. If nothing has focus, no keyboard is hidden.
     */
    fun hideKeyboard() {
        val view = activity?.currentFocus
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            view.clearFocus()
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Both methods have empty defaults, so implementers override only what they need. This class
     * itself only calls onDismiss.
     */
    interface OnCompletionListener {
        fun onClick(dialog: BasicDialogFragment, view: View) {}
        fun onDismiss(dialog: BasicDialogFragment) {}
    }
}
