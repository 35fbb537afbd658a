/*
 * Shows the outcome of a payment and reacts to the events its view model emits. onCreate attaches
 * four LiveData observers and only then hands the navigation argument to the view model, so
 * setData runs with every observer already in place. onCreateView binds the layout to the same
 * view model. Events lead to popping the back stack, sending a support email, or opening a PDF
 * through a chooser. The host activity is expected to call onBackPressed, which returns to the
 * site list after success and to the previous screen otherwise.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.result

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentBillingResultBinding
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingResultFragment : Fragment() {

  private var _binding: FragmentBillingResultBinding? = null
  /**
   * Valid only after onCreateView has set _binding. Reading it while _binding is null throws
   * NullPointerException.
   */
  private val binding get() = _binding!!

  private val viewModel: BillingResultViewModel by viewModel()
  private val args: BillingResultFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setHasOptionsMenu(false)
    // The fragment itself, not its view, is the lifecycle owner here, so each observer is
    // registered once per fragment instance and survives view recreation.
    viewModel.showSiteListLiveData.observe(this, { showSiteList() })
    viewModel.tryAgainLiveData.observe(this, { goBack() })
    viewModel.supportLiveData.observe(this, { openEmail() })
    viewModel.showPdfLiveData.observe(this, { openPdf(it) })

    viewModel.setData(args.data)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_billing_result, container, false
    )

    binding.viewModel = viewModel
    // Lets LiveData expressions in the layout refresh while this fragment is at least started.
    binding.lifecycleOwner = this

    requireActivity().title = TranslationManager.getString(R.string.payment)

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    (requireActivity() as? AppCompatActivity)?.supportActionBar
      ?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
    (requireActivity() as? AppCompatActivity)?.supportActionBar
      ?.setDisplayHomeAsUpEnabled(true)
  }

  private fun showSiteList() {
    // Pops every destination above siteListFragment and keeps it on top, because inclusive is
    // false. If it is not on the stack, nothing is popped.
    findNavController().popBackStack(R.id.siteListFragment, false)
  }

  private fun goBack() {
    findNavController().popBackStack()
  }

  private fun openEmail() {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "text/plain"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
    // Subject and body come from the view model, which already holds the result passed to setData
    // in onCreate.
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.getEmailSubject())
    emailIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getEmailBody())
    requireActivity().startActivity(emailIntent)
  }

  private fun openPdf(url: Uri) {
    val urlIntent = Intent(Intent.ACTION_VIEW).apply {
      // The same Uri is passed both as data and as EXTRA_STREAM. The read-grant flag lets the
      // chosen viewer open a content Uri it otherwise could not read.
      setDataAndType(url, "application/pdf")
      putExtra(Intent.EXTRA_STREAM, url)
      flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    val pdfIntent = Intent.createChooser(urlIntent, "Open PDF with...")
    requireActivity().startActivity(pdfIntent)
  }

  fun onBackPressed() {
    // The model's isSuccess flag picks the target: true goes to the site list, false goes to the
    // previous screen.
    if (args.data.isSuccess)
      showSiteList()
    else
      goBack()
  }
}
