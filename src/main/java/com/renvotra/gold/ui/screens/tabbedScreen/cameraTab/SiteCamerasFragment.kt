package com.renvotra.gold.ui.screens.tabbedScreen.cameraTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * The camera tab, shown instead of the doorbell tab for a site with cameras. It has no content of
 * its own; the page still needs a view for the pager.
 */
class SiteCamerasFragment : Fragment() {
    private val viewModel: SiteCamerasTabViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())
}
