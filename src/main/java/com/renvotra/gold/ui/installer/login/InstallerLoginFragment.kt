/*
 * Runs the installer sign-in screen by binding its layout to InstallerLoginViewModel and passing
 * that view model's events on: a URL opens in a viewer, a form submit starts a login on the shared
 * InstallerManagementViewModel, and login success navigates to the site list tabs. Login results
 * come back through activityViewModel.loginFlow, collected on an injected coroutine scope. All
 * observers and the collector are set up in onCreate and are tied to the fragment, not to its
 * view, so they outlive view recreation.
 */
package com.renvotra.gold.ui.installer.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerLoginBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.main.InstallerManagementViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.setKeyboardOff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class InstallerLoginFragment : Fragment() {

    private lateinit var binding: FragmentInstallerLoginBinding
    /**
     * This scope comes from Koin rather than the fragment lifecycle, so nothing stops its
     * coroutines automatically; onDestroy cancels loginJob for that reason.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
    private val viewModel: InstallerLoginViewModel by viewModel()
    private val activityViewModel: InstallerManagementViewModel by sharedViewModel()
    private var loginJob: Job? = null
    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val loadingDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog.get(requireContext(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.openUrlLiveData.observe(this) {
            openUrl(it)
        }

        // The loading dialog shown here is only dismissed once loginFlow emits or the view is
        // destroyed.
        viewModel.submitFormLiveData.observe(this) {
            setKeyboardOff()
            loadingDialog.show()
            activityViewModel.logInInstaller(viewModel.email, viewModel.password)
        }

        viewModel.loginSuccessLiveData.observe(this) {
            findNavController().safeNavigate(
                InstallerLoginFragmentDirections.actionInstallerLoginFragmentToInstallerSiteListTabsFragment()
            )
        }

        // collectLatest cancels the still-running handling of an older result when a newer one
        // arrives.
        loginJob = coroutineScope.launch(Dispatchers.IO) {
            activityViewModel.loginFlow.collectLatest { createInstallerState ->
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                }
                // Results that arrive while the fragment is not attached are dropped.
                if (isAdded) {
                    viewModel.onLoginResult(createInstallerState)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_installer_login, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Credentials are reloaded on every view creation, including after returning from the back
        // stack.
        viewModel.reloadCredentials()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not stay on screen after the view is gone.
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        loginJob?.cancel()
        loginJob = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the title and up button are restored after another screen changes
        // them.
        activity?.title =
            TranslationManager.getString(R.string.installer_access_title)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
