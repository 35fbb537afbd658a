/*
 * Shows a drag-and-drop tutorial as a full dialog and passes a site and a row's vertical position
 * on to a tutorial fragment that the activity hosts under the tag "drag_drop_tutorial_fragment".
 * Values set before the view exists are kept in mSite and mYPos. They are replayed in
 * onViewCreated once the fragment has been looked up, and later calls reach the fragment directly.
 * When the dialog's view is destroyed, it removes that fragment from the activity.
 */
package com.renvotra.gold.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.gold.Fragments.SiteListDragDropTutorialFragment
import com.renvotra.neware.model.SitesFromDbModel

class SiteListDragDropTutorialDialog : DialogFragment() {

    var mFragment: SiteListDragDropTutorialFragment? = null

    var mYPos: Int? = null
    var mSite: SitesFromDbModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_site_list_drag_drop_tutorial, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no fragment has this tag, or it is of another type, mFragment stays null and later
        // updates are only stored.
        val fragment: Fragment? = activity?.supportFragmentManager?.findFragmentByTag("drag_drop_tutorial_fragment")
        if (fragment != null) {
            (fragment as? SiteListDragDropTutorialFragment)?.also { specificFragment ->
                this.mFragment = specificFragment
            }
        }

        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dialog?.onBackPressed()
            dismiss()
        }

        // Swallow clicks on the cover so they do not reach the views below
        requireView().findViewById<View>(R.id.coverView)?.setOnClickListener { }

        // These run after the lookup above so that values set before the view existed reach the
        // fragment.
        loadSiteDetails(site = mSite)
        updateRowPosition(yPos = mYPos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the standard dialog frame, while the theme sets its look.
        setStyle(STYLE_NORMAL, R.style.CompactDialogThemeNoMargin)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal is skipped while the activity is finishing or after its state is saved, because
        // commit() throws IllegalStateException once state has been saved.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().supportFragmentManager.isStateSaved) {
            val fragment = mFragment
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            }
        }
    }

    /**
     * Stores the value even when no fragment is known yet, so onViewCreated can forward it later.
     */
    fun updateRowPosition(yPos: Int?) {
        mYPos = yPos
        mFragment?.updateRowPosition(yPos)
    }

    fun loadSiteDetails(site: SitesFromDbModel?) {
        mSite = site
        mFragment?.loadSiteDetails(site)
    }
}
