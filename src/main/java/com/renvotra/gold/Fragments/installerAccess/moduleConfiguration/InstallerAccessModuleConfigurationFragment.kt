/*
 * Hosts a data-bound module configuration form whose state and loading/saving logic live in
 * InstallerAccessModuleConfigurationViewModel. onCreateView inflates the binding, attaches the
 * ViewModel and subscribes to its LiveData events. Each event becomes a UI action: showing or
 * hiding the loading dialog, scrolling, opening a failure or alert dialog, popping the fragment,
 * or finishing the activity. The Save menu item sends the user's save request back to the
 * ViewModel.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerAccessModuleConfigurationBinding
import com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Fragments.BasicFragment
import com.renvotra.gold.Managers.TranslationManager

class InstallerAccessModuleConfigurationFragment: BasicFragment() {

    private var _binding: FragmentInstallerAccessModuleConfigurationBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the dialog is built on first use. Every later show and dismiss acts on that same
     * instance.
     */
    private val loadingDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog.get(requireContext(), null)
    }

    /**
     * Set in onCreateView. The menu and dialog callbacks use it afterwards.
     */
    private lateinit var viewModel: InstallerAccessModuleConfigurationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the Save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_installer_access_module_configuration, container, false)
        // Lets LiveData-bound expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, so the ViewModel outlives view recreation. Observers are
        // registered again for each new view.
        viewModel = ViewModelProvider(this).get(InstallerAccessModuleConfigurationViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.accountAddedLiveData.observe(viewLifecycleOwner) {
            // Scrolls to the bottom so that a newly added account entry is visible.
            binding.mainList.fullScroll(View.FOCUS_DOWN)
        }

        viewModel.dataLoadingStartLiveData.observe(viewLifecycleOwner) {
            loadingDialog.show()
        }

        viewModel.dataLoadingEndLiveData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
        }

        viewModel.loadingDataFailedLiveData.observe(viewLifecycleOwner ) {
            onLoadingDataFailed()
        }

        viewModel.formSavedSuccessLiveData.observe(viewLifecycleOwner) {
            dismissFragment()
        }

        viewModel.goToSiteListLiveData.observe(viewLifecycleOwner) {
            goToSiteList()
        }

        viewModel.formSavedFailedLiveData.observe(viewLifecycleOwner) {
            onSavingDataFailed()
        }

        viewModel.alertSMTPConfigurationLiveData.observe(viewLifecycleOwner) {
            alertSMTPConfiguration()
        }

        viewModel.alertSMTPPasswordLiveData.observe(viewLifecycleOwner) {
            alertSMTPPassword()
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The result of super is returned even when the Save item was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save)
            viewModel.onSaveClick()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Retry reloads through
     * viewModel.initData, and any other button leaves the screen.
     */
    private fun onLoadingDataFailed() {
        SimpleInstallerDialog(requireContext()).apply {
            setDialogTitle(TranslationManager.getString(R.string.fail))
            setDialogMessage(TranslationManager.getString(R.string.failed_to_load_data))
            setCancelable(false)
            setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) = dialog.run {
                    positiveButton.text =
                        TranslationManager.getString(R.string.upgrade_cameras_lv_adapter_retry)
                    negativeButton.visibility = View.GONE
                    neutralButton.text = TranslationManager.getString(R.string.Cancel)
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) {
                        viewModel.initData()
                    } else {
                        dismissFragment()
                    }
                }
            })
            show()
        }
    }

    /**
     * Retry resends the save. Any other button triggers nothing here, so the form stays open with
     * its entered data.
     */
    private fun onSavingDataFailed() {
        SimpleInstallerDialog(requireContext()).apply {
            setDialogTitle(TranslationManager.getString(R.string.fail))
            setDialogMessage(TranslationManager.getString(R.string.failed_to_save_data))
            setCancelable(false)
            setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) = dialog.run {
                    positiveButton.text =
                        TranslationManager.getString(R.string.upgrade_cameras_lv_adapter_retry)
                    negativeButton.visibility = View.GONE
                    neutralButton.text = TranslationManager.getString(R.string.Cancel)
                }
                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) {
                        viewModel.onSaveClick()
                    }
                }

            })
            show()
        }
    }

    /**
     * An acknowledge-only alert that cannot be cancelled. Its click handler takes no action.
     */
    private fun alertSMTPConfiguration() {
        SimpleInstallerDialog(requireContext()).apply {
            setDialogTitle(TranslationManager.getString(R.string.fail))
            setDialogMessage(TranslationManager.getString(R.string.alert_smtp_config))
            setCancelable(false)
            setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) = dialog.run {
                    positiveButton.text = TranslationManager.getString(R.string.OK)
                    negativeButton.visibility = View.GONE
                    neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {

                }
            })
            show()
        }
    }

    /**
     * Unlike the other dialogs, cancelability is left at the dialog's default. Its click handler
     * takes no action.
     */
    private fun alertSMTPPassword() {
        SimpleInstallerDialog(requireContext()).apply {
            setDialogTitle(TranslationManager.getString(R.string.fail))
            setDialogMessage(TranslationManager.getString(R.string.alert_smtp_password))
            setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) = dialog.run {
                    positiveButton.text = TranslationManager.getString(R.string.OK)
                    negativeButton.visibility = View.GONE
                    neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {

                }
            })
            show()
        }
    }

    /**
     * Behaves like a back press, which pops this fragment or closes the activity depending on the
     * back stack.
     */
    private fun dismissFragment() = requireActivity().onBackPressed()

    /**
     * Finishes the whole hosting activity rather than only this fragment.
     */
    private fun goToSiteList() = requireActivity().finish()

}
