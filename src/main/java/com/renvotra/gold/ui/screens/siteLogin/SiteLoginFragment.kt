/*
 * Runs the screen where a user enters a code to log in to the site whose id comes from the
 * navigation arguments. onCreate starts the view model's site check and subscribes to its results.
 * A deleted or empty site shows an alert that closes the activity, and a pending check shows a
 * loading dialog. A validated form starts the login on the shared activity view model and moves on
 * to the site management screen. While the fragment exists, the window resizes for the keyboard,
 * and the earlier soft input mode comes back when its view is destroyed.
 */
package com.renvotra.gold.ui.screens.siteLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteLoginBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.setKeyboardOff
import com.renvotra.gold.utils.extensions.setKeyboardOn
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteLoginFragment : Fragment() {

    private var _binding: FragmentSiteLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val fragmentViewModel: SiteLoginFragmentViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: SiteLoginFragmentArgs by navArgs()
    /**
     * Keeps the window's mode from before this fragment changed it; stays null when there is no
     * activity.
     */
    private var softInputMode: Int? = null
    private lateinit var mLoadingScreenDialog: LoadingScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_site_login,
            container,
            false)


        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = fragmentViewModel

        // Pressing Done on the keyboard submits the form the same way as the submit button.
        // Returning false leaves the action unconsumed, so default handling still runs.
        binding.userCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                fragmentViewModel.onSubmitClick()
            }
            false
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the mode is overridden below, so onDestroyView can put back the value that
        // was in place.
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mLoadingScreenDialog = LoadingScreenDialog(requireContext())

        requireActivity().title = null // to make the text of the toolbar empty
        // Observers use the fragment itself as owner, so they follow the fragment's lifecycle, not
        // the view's. They are registered before initWithSite starts the check.
        registerSiteCheckUpdated()
        initWithSite(args.siteId)

        fragmentViewModel.siteImageDelegate.setOnSiteImageClickListener { site ->
            site.site?.let { activityViewModel.onSiteImageClick(it, true) }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When biometric login is enabled for this site, the code field does not get focus and the
        // keyboard is not raised.
        if (fragmentViewModel.isBiometricLoginEnabled(args.siteId)) return
        setKeyboardOn(binding.userCode)
    }

    private fun initWithSite(siteId: Long) {
        fragmentViewModel.initProcess(siteId)
        requireActivity().title = null
    }

    private fun registerSiteCheckUpdated(){

        fragmentViewModel.siteStatusDeletedLiveData.observe(this){
            // When site was deleted
            showFinishingAlert(TranslationManager.getString(R.string.site_id_was_changed_please_re_add_the_site_to_continue))
        }

        fragmentViewModel.siteStatusEmptyLiveData.observe(this){
            // When site is empty
            showFinishingAlert(TranslationManager.getString(R.string.the_site_installation_was_not_completed_please_press_OK_to_continue))
        }

        // The keyboard and loading dialog go away before the login starts and the screen changes.
        fragmentViewModel.formValidationMediator.observe(this){
            // When the form was validated
            setKeyboardOff()
            mLoadingScreenDialog.dismiss()
            openTabbedScreen()
        }

        fragmentViewModel.siteStatusPendingLiveData.observe(this){
            // While the site status check is pending
            setKeyboardOff()
            mLoadingScreenDialog.show()
        }
    }

    /**
     * Old observers are removed before new ones are added, so repeated submissions do not stack
     * handlers. An auth failure or a logout clears the entered code.
     */
    private fun initLoginFlow(){
        activityViewModel.initSiteLogin()
        activityViewModel.authFailedLiveData.removeObservers(this)
        activityViewModel.logoutLiveData.removeObservers(this)
        activityViewModel.authFailedLiveData.observe(this){
            fragmentViewModel.setUserCode("")
        }

        activityViewModel.logoutLiveData.observe(this){
            fragmentViewModel.setUserCode("")
        }
    }

    /**
     * siteLiveData must already hold the site; the !! throws otherwise. The login observers are
     * set up before startLogin runs.
     */
    private fun openTabbedScreen() {

        initLoginFlow()
        // Start the login for the site
        activityViewModel.startLogin(fragmentViewModel.siteLiveData.value!!, fragmentViewModel.getUserCode(), installerMode = false, encrypted = true)

        // Go to the site management screen
        val action = SiteLoginFragmentDirections.actionSiteLoginFragmentToSiteManagementFragment(args.siteId)

        findNavController().safeNavigate(action)
    }

    /**
     * The alert shows only an OK button; its click handler is empty.
     */
    private fun showFinishingAlert(title: String) {
        val dialog = SimpleDialog(requireContext())
            .setDialogTitle(title)
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {

                    // Set and visible only positive button
                    dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                    dialog.negativeButton.visibility = View.GONE
                    dialog.neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {

                }
            })
        // Any dismissal of the alert finishes the host activity, so the user cannot stay on a site
        // that cannot be used.
        dialog.setOnDismissListener {
            requireActivity().finish() // Leave the screen once the alert is dismissed
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts back the soft input mode saved in onCreate; nothing changes if none was captured.
        softInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Releases the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null

    }

    /**
     * The back arrow is set on every resume, and only when the host is an AppCompatActivity that
     * has a support action bar.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            val bar = activity.supportActionBar
            if(bar != null){
                bar.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
                // show back button:
                bar.setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
