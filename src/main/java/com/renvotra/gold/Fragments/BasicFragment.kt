/*
 * Base fragment for screens that need a chainable callback listener, an optional title, keyboard
 * hiding and one hook for request results. Both activity results and permission results go into
 * onRequestPermissionResult, which gets only the request code. Subclasses override that hook and
 * getTitle.
 */
package com.renvotra.gold.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvotra.R

/**
 * A basic [Fragment] subclass.
 */
open class BasicFragment : Fragment() {

    var fragmentCallbackListener: BasicFragmentCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Placeholder content
        val view: TextView = TextView(activity as Context)
        view.setText(R.string.hello_blank_fragment)
        return view
    }

    /**
     * Returns this so that the call can be chained after construction.
     */
    fun setFragmentCallbackListener(listener: BasicFragmentCallback?): BasicFragment {
        fragmentCallbackListener = listener
        return this
    }

    /**
     * Subclasses override this, and null is the default.
     */
    open fun getTitle(): String? = null

    fun hideKeyboard() {
        val view = this.activity?.currentFocus
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Only acts when some view in the activity has focus, because the window token comes from
        // that view.
        if (null != view) {
            view.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * The resultCode and data are not forwarded, so the hook cannot tell success from
     * cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        onRequestPermissionResult(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permissions and grantResults are dropped as well, so overrides must check the
        // permission state themselves if they need it.
        onRequestPermissionResult(requestCode)
    }

    /**
     * Empty by default, so subclasses that ignore results need not override it.
     */
    open fun onRequestPermissionResult(requestCode: Int){


    }

}
