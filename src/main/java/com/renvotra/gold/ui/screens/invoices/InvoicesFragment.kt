/*
 * Hosts the invoice list for one site. On creation it connects the view model's live data to the
 * list adapter, a loading dialog and a PDF viewer, then passes the site token from the navigation
 * arguments to the view model. From then on the fragment only reacts to list, loading-flag and
 * PDF-URI emissions. onCreateView binds the layout to the view model and attaches the adapter, and
 * onResume puts a back arrow on the host's action bar.
 */
package com.renvotra.gold.ui.screens.invoices

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentInvoicesBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicesFragment : Fragment() {

    private var _binding: FragmentInvoicesBinding? = null
    /**
     * Valid only between onCreateView and the destruction of the view; reading it at any other
     * time throws.
     */
    private val binding get() = _binding!!
    private var loadingDialog: LoadingScreenDialog? = null

    private val viewModel: InvoicesViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: InvoicesFragmentArgs by navArgs()
    /**
     * Created once per fragment, so the same adapter and its last list are reattached whenever the
     * view is recreated.
     */
    private val adapter = InvoicesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingScreenDialog(requireContext())

        // The fragment, not the view, is the lifecycle owner here, so lists can arrive before any
        // view exists. They are kept in the adapter and shown once onCreateView attaches it.
        viewModel.invoicesLiveData.observe(this) {
            adapter.updateAdapter(it)
        }

        viewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }

        viewModel.showPdfLiveData.observe(this) {
            openPdf(it)
        }

        // Runs after the observers are registered, so they are in place when the view model starts
        // emitting.
        viewModel.setSite(args.siteToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoices, container, false)
        // Lets LiveData-backed expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        requireActivity().setTitle(TranslationManager.getString(R.string.invoices))

        binding.invoicesList.adapter = adapter

        activityViewModel.showSiteNameSubtitle = true

        return binding.root
    }

    /**
     * Runs on every resume, not just once, so the back arrow is set each time this screen comes to
     * the front. The as? casts skip the call if the host is not an AppCompatActivity or has no
     * action bar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Shows or dismisses the single dialog created in onCreate, following each boolean the view
     * model emits.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading)
            loadingDialog?.show()
        else
            loadingDialog?.dismiss()
    }

    private fun openPdf(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(url, "application/pdf")
        intent.putExtra(Intent.EXTRA_STREAM, url)
        // The read grant lets the chosen viewer open a content URI that belongs to this app. The
        // MIME type limits the chooser to apps that handle PDFs.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // A chooser is shown on every call instead of going straight to a default app.
        val newIntent = Intent.createChooser(intent, "Open PDF with...")
        requireActivity().startActivity(newIntent)
    }


}
