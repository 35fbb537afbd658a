/*
 * Shows a doorbell's Wi-Fi networks and lets the user switch the doorbell to a listed network, add
 * one by name and password, or renew its current connection. The fragment itself holds no network
 * state. In onCreate it subscribes to the view model's LiveData events, which open the loading,
 * password, confirmation and result dialogs. The user's answers go back as changeNetwork or
 * refreshWifiConnection calls. List rows reach it through the DoorbellNetworkClickListener
 * callbacks, and a network-change outcome is handed back to the calling screen through the
 * previous back-stack entry.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellNetworkBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Dialogs.SimpleInfoDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.wifiList.DoorbellWifi
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogFragment
import com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogFragment
import com.renvotra.gold.ui.screens.doorbellNetwork.model.DataItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoorbellNetworkFragment : Fragment(), DoorbellNetworkClickListener {

    private val viewModel: DoorbellNetworkViewModel by viewModel()
    private val args: DoorbellNetworkFragmentArgs by navArgs()
    private lateinit var binding: FragmentDoorbellNetworkBinding
    /**
     * Created once per fragment instance in onCreate, so the show and hide events always act on
     * the same dialog object.
     */
    private lateinit var loadingDialog: LoadingScreenDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        loadingDialog = LoadingScreenDialog(requireContext())
        // Observers are bound to the fragment's own lifecycle rather than viewLifecycleOwner,
        // because they are registered before any view exists. They therefore keep working while
        // the view is destroyed and recreated, and they never touch the binding.
        viewModel.showLoadingLiveData.observe(this) { loadingDialog.show() }
        viewModel.hideLoadingLiveData.observe(this) { loadingDialog.dismiss() }
        viewModel.showSuccessResultLiveData.observe(this) { showSuccessResultDialog() }
        viewModel.showFailResultLiveData.observe(this) { showFailResultDialog() }
        viewModel.showPasswordDialogLiveData.observe(this) { showNetworkPasswordDialog(it) }
        viewModel.showChangeNetworkDialogLiveData.observe(this) { network ->
            showChangeNetworkDialog(network)
        }
        // Writes the result under "doorbell_network_changed" into the previous entry's
        // savedStateHandle for the calling screen to read. When this screen is the root of the
        // back stack, previousBackStackEntry is null and the value is silently dropped.
        viewModel.onNetworkChangedLiveData.observe(this) { changed ->
            findNavController().previousBackStackEntry?.let {
                it.savedStateHandle
                    .set("doorbell_network_changed", changed)
            }
        }
        viewModel.renewWifiSuccessfullyLiveData.observe(this) { showFormedWifiRenewSuccessfully() }
        // Runs on every onCreate, including after recreation, with the navigation arguments. It is
        // placed after all observers are registered.
        viewModel.setDoorbell(
            args.siteToken,
            args.doorbellSerial,
            args.doorbellVersion
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_network, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The adapter observes dataListLiveData with the view lifecycle and reports row taps back
        // to this fragment as the click listener.
        binding.mainList.adapter = DoorbellNetworkAdapter(
            viewLifecycleOwner,
            viewModel.dataListLiveData,
            this
        )
        return binding.root
    }

    /**
     * The action bar belongs to the activity and is shared with other screens, so the back icon
     * chosen by getBackIcon is reapplied each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                viewModel.getBackIcon()
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(TranslationManager.getString(R.string.wi_fi))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack. Clearing the adapter releases the
        // adapter's hold on the old view lifecycle owner and on this fragment.
        binding.mainList.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.doorbell_config_wifi_menu, menu)
        val mItemAdd = menu.findItem(R.id.add)
        // Installers get a white add icon and everyone else dark blue. onPrepareOptionsMenu
        // repeats the same choice as a tint each time the menu is prepared.
        val wifiColor = if (viewModel.isInstaller()) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else ContextCompat.getColor(requireContext(), R.color.dark_blue)
        mItemAdd?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_wifi))
        // Mutating first gives this item its own drawable state, so the color filter does not
        // spread to other users of the same drawable resource.
        mItemAdd?.icon?.mutate()
        mItemAdd?.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            wifiColor,
            BlendModeCompat.SRC_ATOP
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> showNewNetworkDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItemColor = if (viewModel.isInstaller()) R.color.white else R.color.dark_blue
        val mItemAdd = menu.findItem(R.id.add)
        mItemAdd?.icon?.setTint(ContextCompat.getColor(requireContext(), menuItemColor))
    }

    /**
     * Opened by the view model's password event. Its confirm button sends the chosen network
     * together with the typed password.
     */
    private fun showNetworkPasswordDialog(network: DoorbellWifi) {
        EditTextDialog(
            requireContext(),
            TranslationManager.getString(R.string.wi_fi_password),
            TranslationManager.getString(R.string.layout_password),
            ""
        ).apply {
            this.setNegativeButton(TranslationManager.getString(R.string.cancel))
                .setOnClickListener { this.dismiss() }
            this.setPositiveButton(TranslationManager.getString(R.string.title_activity_site_login))
                .setOnClickListener {
                    // Empty input is ignored and the dialog stays open, so this path never calls
                    // changeNetwork with an empty password.
                    if (this.getTextInput().isNotEmpty()) {
                        viewModel.changeNetwork(network, this.getTextInput())
                        this.dismiss()
                    }
                }
            // The confirm button's look follows the navigation type kept in the view model's
            // navRepo.
            setPositiveStyle(viewModel.navRepo.navType)
        }.show()
    }

    /**
     * Confirmation path that calls changeNetwork with an empty password. A null ssid is shown as
     * an empty name in the message.
     */
    private fun showChangeNetworkDialog(network: DoorbellWifi) {
        GeneralDialog(
            requireContext(),
            stringFormat(true, TranslationManager.getString(R.string.change_doorbell_wifi_confirmation), network.ssid ?: ""),
            ""
        ).apply {
            this.setNegativeButton(TranslationManager.getString(R.string.cancel))
            this.setPositiveButton(TranslationManager.getString(R.string.title_activity_site_login))
            this.getPositiveButton().setOnClickListener {
                this.dismiss()
                viewModel.changeNetwork(network, "")
            }
            this.getNegativeButton().setOnClickListener { this.dismiss() }
        }.show()
    }

    private fun showNewNetworkDialog() {
        // The third DoorbellWifi argument is true exactly when a password was typed. For example,
        // "" gives false and "abc" gives true. The typed password is passed on unchanged.
        val inputNetworkDialogFragment = InputNetworkDialogFragment.newInstance { name, password ->
            viewModel.changeNetwork(DoorbellWifi(name, 0, password.isNotEmpty()), password)
            return@newInstance false
        }
        inputNetworkDialogFragment.show(childFragmentManager, AddDoorbellDialogFragment::class.java.name)
    }

    /**
     * Reuses showResultDialog with the success title and the network-change success text.
     */
    private fun showSuccessResultDialog() {
        showResultDialog(
            TranslationManager.getString(R.string.success),
            TranslationManager.getString(R.string.network_change_success)
        )
    }

    private fun showFailResultDialog() {
        // Failure dialog with an orange cross icon and a single close button that only dismisses
        // it.
        ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later),
        ).apply {
            this.setIcon(R.drawable.ic_orange_x)
            this.setButtonText(TranslationManager.getString(R.string.close_lower_case))
                .setOnClickListener { this.dismiss() }
        }.show()
    }

    private fun showResultDialog(title: String?, messageText: String) {
        // A null title is shown as an empty string. The single button is restyled and relabelled
        // OK, and it only closes the dialog.
        SimpleInfoDialog(requireContext(), title ?: "", messageText).apply {
            this.getBtn().background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_cherry_dialog_positive_btn
                )
            this.getBtn().text = TranslationManager.getString(R.string.OK)
            this.getBtn().setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            this.getBtn().setOnClickListener {
                this.dismiss()
            }
        }.show()
    }

    /**
     * Row taps go straight to the view model. Any follow-up, such as a dialog, reaches this screen
     * only through the LiveData observed in onCreate.
     */
    override fun onItemClick(item: DataItem) {
        viewModel.onItemClick(item)
    }

    /**
     * The tapped item is not used. A renew request always asks for confirmation first, and nothing
     * is sent if the user cancels.
     */
    override fun onRenewConnectionClick(item: DataItem) {
        showRefreshWifiDialog()
    }

    private fun showRefreshWifiDialog() {
        ConfirmDialog(
            requireContext(),
            stringFormat(TranslationManager.getString(R.string.are_you_sure_refresh))
        ).apply {
            val confirmBtn = this.setPositiveButton(TranslationManager.getString(R.string.renew))
            val negativeButton = this.setNegativeButton(TranslationManager.getString(R.string.cancel))
            confirmBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_reboot)
            confirmBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            confirmBtn.setOnClickListener {
                // Starts the renewal. A successful result comes back through
                // renewWifiSuccessfullyLiveData, which opens showFormedWifiRenewSuccessfully.
                viewModel.refreshWifiConnection()
                this.dismiss()
            }
            negativeButton.setOnClickListener { this.dismiss() }
        }.show()
    }

    private fun showFormedWifiRenewSuccessfully() {
        GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.success),
            TranslationManager.getString(R.string.renew_wifi_successfully),
        ).apply {
            setPositiveButton(TranslationManager.getString(R.string.ok)).setOnClickListener {
                this.dismiss()
            }
            // Hiding the negative button leaves a single OK button on the success dialog.
            this.getNegativeButton().visibility = View.GONE
            setPositiveStyle(viewModel.navRepo.navType)
        }.show()
    }

}
