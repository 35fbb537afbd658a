/*
 * Shows the details of one site. It binds its layout to SiteInfoViewModel and feeds the module
 * list adapter. It reacts to three view-model events by sharing text, replacing the list or
 * copying to the clipboard. The site id comes from the navigation arguments and goes to the view
 * model at the end of onCreate, once the observers are in place. The binding exists only between
 * onCreateView and onDestroyView, while the observers live as long as the fragment.
 */
package com.renvotra.gold.ui.screens.siteInfo

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteInfoBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.copyToClipboard
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteInfoFragment : Fragment() {

    private val viewModel: SiteInfoViewModel by viewModel()

    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    private val args: SiteInfoFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it keeps its list across view recreation and is
     * reattached to each new RecyclerView in onCreateView.
     */
    private val adapter = SiteInfoAdapter()

    private var _binding: FragmentSiteInfoBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        requireActivity().title = TranslationManager.getString(R.string.site_info_title)

        // The fragment, not viewLifecycleOwner, owns these observers, so they are added once and
        // survive view recreation. None of them touches the binding.
        viewModel.shareLiveData.observe(this) { html ->
            shareSiteData(
                html
            )
        }
        viewModel.moduleLiveData.observe(this) { list ->
            adapter.updateAdapter(list)
        }

        viewModel.copyToClipboardLiveData.observe(this) { text ->
            copyToClipboard(requireContext(), text)
            Toast.makeText(requireContext(), TranslationManager.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }

        // Runs after all three observers are registered.
        viewModel.setSite(args.siteId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_site_info,
            container,
            false
        )
        // Lets LiveData used in the layout's binding expressions update the views while this view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        requireActivity().title = TranslationManager.getString(R.string.site_info_title)
        binding.moduleList.adapter = adapter
        activityViewModel.showSiteNameSubtitle = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    private fun shareSiteData(html: String) {
        // The subject puts the site's siteUserId before the translated "site details" label.
        val subject =
            viewModel.site?.siteUserId.toString() + " - " + TranslationManager.getString(R.string.site_details)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // fromHtml parses the markup and toString drops its styling, so the receiver gets plain
        // text that matches the text/plain type, e.g. "<b>Site</b>" becomes "Site".
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString())
        intent.type = "text/plain"
        // The chooser asks the user which app should receive the shared text.
        startActivity(
            Intent.createChooser(
                intent,
                TranslationManager.getString(R.string.send_site_details_using)
            )
        )
    }

    override fun onResume() {
        // The back-arrow icon and up button are applied again on each resume. The safe cast skips
        // both when the host is not an AppCompatActivity.
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
