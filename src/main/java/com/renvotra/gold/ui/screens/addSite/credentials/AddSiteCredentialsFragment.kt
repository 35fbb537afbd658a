/*
 * Hosts the add-site credentials screen. It binds the layout to the view model and its delegate,
 * and reacts to two LiveData outputs from the view model: an error string opens a dialog, and a
 * successful add pops navigation back to the site list. Observers are registered in onCreate with
 * the fragment itself as owner, so they are not re-registered when the view is recreated. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renvotra.gold.ui.screens.addSite.credentials

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentAddSiteCredentialsBinding
import com.renvotra.gold.Dialogs.ErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSiteCredentialsFragment: Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it.
     */
    private var _binding: FragmentAddSiteCredentialsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentAddSiteCredentialsBinding
        get() = _binding!!

    private val viewModel: AddSiteCredentialsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        // Owner is the fragment, not viewLifecycleOwner, so this observer is added once per
        // fragment instance rather than once per view.
        viewModel.showErrorDialogLiveData.observe(this, ::showError)
        viewModel.addedSiteLiveData.observe(this) { onFinishAddSite() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_site_credentials,
            container,
            false
        )
        // Lets LiveData-backed expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The delegate holds the form state and the add-button listener that the view model set in
        // its init block.
        binding.delegate = viewModel.delegate
        requireActivity().title = null
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun onFinishAddSite() {
        // Passing false keeps siteListFragment itself and removes every destination above it.
        findNavController().popBackStack(R.id.siteListFragment, false)
    }

    private fun showError(error: String) {
        // The close button only dismisses the dialog; it does not retry the request.
        val dialog = ErrorDialog(requireContext(), error).apply {
            setButtonText(TranslationManager.getString(R.string.close_lower_case))
                .setOnClickListener {
                    this.dismiss()
                }
        }
        dialog.show()
    }
}
