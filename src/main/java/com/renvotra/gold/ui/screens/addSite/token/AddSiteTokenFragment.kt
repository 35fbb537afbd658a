/*
 * Drives the screen where the user enters a site token. The layout is data-bound straight to the
 * view model and its delegate. Three view-model streams are subscribed in onCreate: a finished add
 * pops this screen, an error string opens a dialog, and a credentials request navigates to that
 * screen. The options menu adds a dark-blue submenu entry that opens the static-IP screen. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renvotra.gold.ui.screens.addSite.token

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentAddSiteTokenBinding
import com.renvotra.gold.Dialogs.ErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSiteTokenFragment : Fragment() {
  private var _binding: FragmentAddSiteTokenBinding? = null
  /**
   * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
   * there.
   */
  private val binding get() = _binding!!

  private val viewModel by viewModel<AddSiteTokenViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without this, onCreateOptionsMenu is never called and the static-IP entry does not appear.
    setHasOptionsMenu(true)

    // Observers use the fragment as owner, not viewLifecycleOwner, so they are registered once per
    // fragment instance and outlive view recreation.
    viewModel.addedSiteLiveData.observe(this) {
      onFinishAddSite()
    }
    viewModel.showErrorDialogLiveData.observe(this) {
      showError(it)
    }

    viewModel.showAddSiteCredentialLiveData.observe(this) {
      showAddSiteCredential()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_site_token, container, false)
    // Lets LiveData used in layout expressions update the views only while this view is alive.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    // The layout gets the same delegate object that the view model writes button, loading and
    // error state into.
    binding.delegate = viewModel.delegate

    requireActivity().title = null

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.add_site_token_menu, menu)


    // This assumes the first menu item has a submenu. If it does not, the safe calls below skip
    // both the title and the click listener.
    val staticText = TranslationManager.getString(R.string.use_static_ip_menu)
    val spannableString = SpannableString(staticText)
    val color = ContextCompat.getColor(requireContext(), R.color.dark_blue)
    // The span runs from 0 to the text length, so the whole label is colored.
    spannableString.setSpan(ForegroundColorSpan(color), 0, staticText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    menu.getItem(0).subMenu?.getItem(0)?.title = spannableString

    menu.getItem(0).subMenu?.getItem(0)?.setOnMenuItemClickListener {
      showAddSiteIP()
      // Returning true marks the click as handled.
      true
    }

    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onResume() {
    super.onResume()
    (requireActivity() as? AppCompatActivity)?.apply {
      this.supportActionBar?.apply {
        // This runs in onResume so the back arrow is set again each time the screen returns to the
        // foreground, for example after coming back from the static-IP screen.
        setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        setDisplayHomeAsUpEnabled(true)
      }
    }
  }

  private fun showAddSiteIP(){
    findNavController().safeNavigate(AddSiteTokenFragmentDirections.actionAddSiteTokenFragmentToAddSiteStaticIpFragment())
  }

  private fun onFinishAddSite() {
    findNavController().popBackStack()
  }

  private fun showError(error: String) {
    val dialog = ErrorDialog(requireContext(), error)
    // The button only dismisses the dialog, so closing it changes no screen state.
    dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
      dialog.dismiss()
    }
    dialog.show()
  }

  private fun showAddSiteCredential() {
    findNavController().safeNavigate(AddSiteTokenFragmentDirections.actionAddSiteTokenFragmentToAddSiteCredentialsFragment())
  }
}
