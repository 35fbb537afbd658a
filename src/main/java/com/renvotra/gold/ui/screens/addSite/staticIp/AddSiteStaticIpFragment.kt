/*
 * Lets the user add a site by typing or looking up its local and public address, port and
 * nickname. The view model and its delegate are bound to the layout, and the fragment reacts to
 * three view model events: open the locate devices screen, show an error dialog, or return to the
 * site list once the site is added. A device picked on the locate screen comes back as a fragment
 * result holding module JSON, which is parsed and passed to the view model to fill the local
 * address and port. The binding exists only from onCreateView until onDestroyView.
 */
package com.renvotra.gold.ui.screens.addSite.staticIp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentAddSiteStaticIpBinding
import com.renvotra.gold.Dialogs.ErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AddSiteStaticIpFragment : Fragment() {
    private var _binding: FragmentAddSiteStaticIpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!
    private val viewModel: AddSiteStaticIpViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // These observers use the fragment as lifecycle owner, so they are registered once per
        // fragment instance rather than once per view.
        viewModel.showLocateLiveData.observe(this) {
            showLocateDevices()
        }
        viewModel.showErrorDialogLiveData.observe(this) {
            showError(it)
        }
        viewModel.addedSiteLiveData.observe(this) {
            onFinishAddSite()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_site_static_ip, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        requireActivity().title = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result must be under this key, with the JSON stored as Intent.EXTRA_RETURN_RESULT;
        // if that string is missing or fromJSON returns null, the form stays as it was.
        setFragmentResultListener("locate_device_result") { requestKey, bundle ->
            Timber.e("RESULT MODULE = ${bundle.getString(Intent.EXTRA_RETURN_RESULT)}")
            bundle.getString(Intent.EXTRA_RETURN_RESULT)?.let { json ->
                BasicConvertibleObject.fromJSON(json, V5Site.Module::class.java)?.let { module ->
                    viewModel.onLocateDeviceResult(module)
                }
            }
        }
    }

    /**
     * onResume
     * inside onResume we set the back button params
     */
    override fun onResume() {
        super.onResume()
        // Sets a custom back arrow and shows it, only when the host activity has a support action
        // bar.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as? AppCompatActivity)?.apply {
                this.supportActionBar?.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back_nav
                    )
                )
            }
        }
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as? AppCompatActivity)?.apply {
                this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    private fun showError(error: String) {
        ErrorDialog(requireContext(), error).apply {
            // The dialog's only button closes it; no other action follows.
            this.setButtonText(TranslationManager.getString(R.string.close_lower_case))
                .setOnClickListener {
                    this.dismiss()
                }
            this.show()
        }
    }

    private fun onFinishAddSite() {
        // Pops everything above siteListFragment without popping it, so the site list is shown.
        findNavController().popBackStack(R.id.siteListFragment, false)
    }

    private fun showLocateDevices() {
        findNavController().safeNavigate(AddSiteStaticIpFragmentDirections.actionAddSiteStaticIpFragmentToLocateDevicesFragment())
    }
}
