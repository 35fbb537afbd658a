/*
 * Shows the site-created confirmation screen. It takes the ConfirmationModel from the navigation
 * arguments, hands it to CreateSiteConfirmationViewModel in onCreate, and binds the view model to
 * the inflated data-binding layout. The view model signals completion through finishLiveData, and
 * the fragment answers by closing the hosting activity.
 */
package com.renvotra.gold.ui.createSwanSite.newSiteConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentNewSiteConfirmationBinding
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSiteConfirmationFragment : Fragment() {

    private val viewModel by viewModel<CreateSiteConfirmationViewModel>()
    private val args: CreateSiteConfirmationFragmentArgs by navArgs()
    private lateinit var binding: FragmentNewSiteConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observed with the fragment as lifecycle owner rather than the view lifecycle, so the
        // observer is registered once per fragment instance, before any view exists.
        viewModel.finishLiveData.observe(this) { requireActivity().finish() }
        viewModel.setModel(args.model)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_site_confirmation, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        requireActivity().title = TranslationManager.getString(R.string.site_created_title)
        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu removes every item added earlier, so this screen shows no options.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }
}
