/*
 * Edits one site: it initialises EditSiteViewModel with the siteId navigation argument, binds the
 * layout and a custom save action view to that view model and its delegate, and reacts to the view
 * model's LiveData events. A successful save reloads the site list in the activity-scoped view
 * model and goes back. A loading event shows or hides a dialog. A locate-device event navigates to
 * the locate devices screen, which returns a module as JSON through a fragment result that is
 * parsed and handed back to the view model.
 */
package com.renvotra.gold.ui.screens.editSite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renvotra.R
import com.renvotra.databinding.FragmentEditSiteBinding
import com.renvotra.databinding.ViewAddSiteMenuBindingImpl
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.hideKeyboard
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class EditSiteFragment : Fragment() {

    private var _binding: FragmentEditSiteBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentEditSiteBinding get() = _binding!!
    private var menuBinding: ViewAddSiteMenuBindingImpl? = null

    private val viewModel: EditSiteViewModel by viewModel()
    /**
     * Scoped to the activity rather than this fragment, so reloadSiteList and onSiteImageClick
     * reach state shared with the other site screens.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: EditSiteFragmentArgs by navArgs()

    private val loadingDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Runs in onCreate, before any observer is registered and before the layout binds, so the
        // view model knows the site before the UI reads from it.
        viewModel.init(args.siteId)

        // These observers use the fragment itself as owner, so they stay registered from onCreate
        // to onDestroy, across any recreation of the view.
        viewModel.savedSuccessLiveData.observe(this) {
            activityViewModel.reloadSiteList()
            requireActivity().onBackPressed()
        }
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        viewModel.showLocateDeviceLiveData.observe(this) { openLocateDevice() }
        viewModel.delegate.siteImageDelegate.setOnSiteImageClickListener {
            // Image clicks whose delegate has no site are ignored.
            it.site?.let { site -> activityViewModel.onSiteImageClick(site, false) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_site, container, false)
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The located module comes back as JSON from the locate devices screen
        setFragmentResultListener(
            "locate_device_result"
        ) { requestKey, bundle ->
            Timber.e("RESULT MODULE = " + bundle.getString(Intent.EXTRA_RETURN_RESULT))
            // A missing extra, or JSON that fromJSON turns into null, is dropped without calling
            // the view model.
            bundle.getString(Intent.EXTRA_RETURN_RESULT)?.let {
                BasicConvertibleObject.fromJSON(it, V5Site.Module::class.java)?.let {
                    viewModel.onLocateDeviceResult(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), viewModel.getBackIcon())
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Applied on every resume, so the title and up icon come back after returning from the
        // locate devices screen.
        requireActivity().title = TranslationManager.getString(R.string.menu_edit_site)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_site_menu, menu)

        // The save item's action view is a data-bound layout sharing the view model's delegate; it
        // has no parent because the menu item hosts it.
        menuBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_add_site_menu,
            null,
            false
        )
        menuBinding?.delegate = viewModel.delegate
        menu.findItem(R.id.save).actionView = menuBinding?.root

        // The click goes on save_btn inside the action view, because a custom action view does not
        // route clicks to the menu item.
        menu.findItem(R.id.save)?.actionView?.findViewById<TextView>(R.id.save_btn)?.let {
            it.setOnClickListener { viewModel.onAddSiteClick() }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
        // The keyboard is hidden both when the dialog opens and when it closes.
        view?.hideKeyboard()
    }

    private fun openLocateDevice() {
        findNavController().safeNavigate(
            EditSiteFragmentDirections.actionAddSiteFragmentToLocateDevicesFragment()
        )
    }
}
