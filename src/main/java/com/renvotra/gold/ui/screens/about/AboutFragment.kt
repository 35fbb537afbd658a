/*
 * Shows the About screen, with its layout bound to AboutViewModel. The screen reacts to four
 * view-model events: show the licences, show the privacy policy, open the feedback dialog, or pick
 * the API base URL. The licences and privacy policy open the legal-info screen through
 * AboutFragmentDirections with a bundled HTML asset path. The URL choice goes back to the view
 * model through onApiBaseUrlChangeResult.
 */
package com.renvotra.gold.ui.screens.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentAboutBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogFragment
import com.renvotra.gold.ui.dialogs.listPickerDialog.DataProvider
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogFragment
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.network.apiv6.model.ApiV6BaseUrlType
import com.renvotra.neware.model.SitesFromDbModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : Fragment() {
    private val viewModel: AboutViewModel by viewModel()

    private var _binding: FragmentAboutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they are registered once per fragment instance rather than once for each view that is
        // created.
        viewModel.showLicensesLiveData.observe(this, Observer {
            showLicenses()
        })
        viewModel.showPrivacyPolicyLiveData.observe(this, Observer {
            showPrivacyPolicy()
        })
        viewModel.showFeedbackLiveData.observe(this, Observer {
            showFeedback(it)
        })
        viewModel.showApiBaseUrlChangeDialogLiveData.observe(this, Observer {
            showApiBaseUrlChangeDialog(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.menu_about)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav));
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true);
    }

    private fun showLicenses() {
        val title = TranslationManager.getString(R.string.licenses)
        // The path points to an HTML file in the app's assets, and isInstaller is passed as false.
        findNavController().safeNavigate(AboutFragmentDirections.actionAboutFragmentToLegalInfoFragment("file:///android_asset/licenses.html",title,false))
    }

    private fun showPrivacyPolicy() {
        val title = TranslationManager.getString(R.string.privacy_policy)
        findNavController().safeNavigate(AboutFragmentDirections.actionAboutFragmentToLegalInfoFragment("file:///android_asset/gdpr.html",title,false))
    }

    private fun showFeedback(site: SitesFromDbModel?) {
        // The dialog is attached to childFragmentManager and tagged with its class's simple name;
        // the site may be null.
        FeedbackDialogFragment(site).apply {
            show(this@AboutFragment.childFragmentManager, this.javaClass.simpleName)
        }
    }

    private fun showApiBaseUrlChangeDialog(defaultValue: ApiV6BaseUrlType) {
        ListPickerDialogFragment.newInstance(TranslationManager.getString(R.string.select_api_base_url_dialog_title)).apply {
            // showNow commits the dialog transaction synchronously, so the dialog is attached
            // before its data provider is set.
            showNow(this@AboutFragment.childFragmentManager, ListPickerDialogFragment::class.java.name)
            setDataProvider(object : DataProvider {
                // Each list position is an index into this array of enum constants, in declaration
                // order.
                private val values = ApiV6BaseUrlType.values()

                override val count get() = values.size

                // A position outside the array gets an empty label instead of throwing.
                override fun getLabel(position: Int) = values.getOrNull(position)?.getLabel() ?: ""

                override fun onClick(position: Int) = false

                // Since defaultValue is one of the enum constants, exactly one row starts checked.
                override fun isChecked(position: Int) = values.getOrNull(position) == defaultValue

                override fun onResult(result: List<Int>) {
                    // Only the first selected index is used. For example, result [2] passes
                    // values[2] to the view model, while an empty result or an index out of range
                    // makes no call.
                    result.firstOrNull()?.let {
                        values.getOrNull(it)
                    }?.let {
                        this@AboutFragment.viewModel.onApiBaseUrlChangeResult(it)
                    }
                }

                override fun getPositiveButtonLabel(): String {
                    return TranslationManager.getString(R.string.apply)
                }

                // The picker allows one selection only, and choices are applied only through the
                // positive button labelled by getPositiveButtonLabel.
                override val isMultipleSelection: Boolean
                    get() = false

                override fun isAutoSubmitted(): Boolean {
                    return false
                }
            })
        }
    }
}
