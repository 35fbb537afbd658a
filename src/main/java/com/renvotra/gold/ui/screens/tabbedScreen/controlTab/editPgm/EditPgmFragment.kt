/*
 * Shows the edit screen for one pgm entry, picked by the navigation arguments, and turns the view
 * model's one-shot LiveData events into dialogs, loading-overlay changes and upward navigation.
 * onCreate registers every observer, gives the view model the activity's site connection worker,
 * then loads the pgm. The layout binds straight to the view model, and the action bar's save view
 * calls save(). While a view exists, a background coroutine passes each module arming event from
 * that worker to viewModel.onEvent. The coroutine is started in onViewCreated and cancelled in
 * onDestroyView.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.renvotra.R
import com.renvotra.databinding.FragmentEditPgmBinding
import com.renvotra.databinding.ViewEditPgmMenuBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogFragment
import com.renvotra.gold.ui.dialogs.assignOutputDialog.DataProvider
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogFragment
import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogFragment
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.extensions.safeNavigateUp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPgmFragment : Fragment() {

    private var _binding : FragmentEditPgmBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created in onCreate. The show and hide loading events then toggle this single instance.
     */
    private lateinit var mLoadingDialog : LoadingScreenDialog
    private var menuBinding : ViewEditPgmMenuBinding? = null
    internal val viewModel : EditPgmViewModel by viewModel()
    /**
     * Scoped to the activity, so the worker and the pgm list are the ones the activity holds.
     */
    private val activityViewModel : SiteManagementActivityViewModel by sharedViewModel(
            owner = { requireActivity() }
    )
    /**
     * Kept so onDestroyView can cancel the collector that setupSiteConnectionCollectJob started.
     */
    private var siteConnectionCollectJob: Job? = null

    /**
     * pgmIndex is zero-based. The title shows pgmIndex + 1.
     */
    private val args : EditPgmFragmentArgs by navArgs()

    companion object {
        fun newInstance() = EditPgmFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        //region Live data observers
        mLoadingDialog = LoadingScreenDialog(requireContext())
        // These observers use the fragment as lifecycle owner, not viewLifecycleOwner, so they are
        // added once per fragment instance and outlive view recreation.
        viewModel.editLabelLiveData.observe(this, Observer { label -> showLabelEditDialog(label) })
        viewModel.editOffTimerLiveData.observe(this, Observer { time -> showOffTimerTimePicker(time) })
        viewModel.editAssignZoneLiveData.observe(this, Observer { dataProvider -> showZonePickerDialog(dataProvider) })
        viewModel.editZoneDelayLiveData.observe(this, Observer { time -> showZoneDelayTimePicker(time) })
        viewModel.showLoadingLiveData.observe(this, Observer { mLoadingDialog.show() })
        viewModel.hideLoadingLiveData.observe(this, Observer { mLoadingDialog.dismiss() })
        viewModel.dismissLiveData.observe(this, Observer { popUpNavigationController() })
        viewModel.showDismissConfirmationDialogLiveData.observe(this, Observer { showDismissConfirmationDialog() })
        viewModel.errorLiveData.observe(this, Observer { showErrorDialog() })
        // Reloads the same pgm from the arguments each time the activity's list changes. If the
        // list already holds a value, LiveData also delivers it when the fragment starts, which
        // triggers another load after the direct one below.
        activityViewModel.ipModulePgmListLiveData.observe(this, Observer { viewModel.loadPgm(args.pgmIndex, args.ipModulePgm) })
        //endregion

        //region Viewmodel setups
        viewModel.siteConnectionWorker = activityViewModel.siteConnectionWorker
        //endregion

       viewModel.loadPgm(args.pgmIndex, args.ipModulePgm)
    }

    /**
     * Also sets the activity title from the pgm index, so index 0 shows as 1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_pgm, container, false)
        // Without a lifecycle owner, binding expressions that read the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        //region Disable serial and number rows
        binding.serialRow.mainView.isEnabled = false
        // Serial and number rows are display-only, so both enabled and clickable are switched off.
        binding.serialRow.mainView.isClickable = false
        binding.numberRow.mainView.isEnabled = false
        binding.numberRow.mainView.isClickable = false
        //endregion

        requireActivity().title = TranslationManager.getString(R.string.edit_output_title).stringFormat(args.pgmIndex + 1)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_pgm_menu, menu)
        // Inflated with no parent and then set as the save item's action view, which replaces the
        // item's default rendering.
        menuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_pgm_menu, null, false)
        menu.findItem(R.id.save).actionView = menuBinding?.root

        // Save only calls viewModel.save(). Closing the screen or showing an error comes back
        // later through the observed events.
        menu.findItem(R.id.save).actionView?.findViewById<TextView>(R.id.save_btn)?.setOnClickListener {
            viewModel.save()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts once per view and stops in onDestroyView.
        setupSiteConnectionCollectJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel-and-join runs in a new coroutine so onDestroyView never blocks the main thread.
        // The collector can therefore still deliver an event briefly after the view is gone.
        MainScope().launch(Dispatchers.Default) {
            siteConnectionCollectJob?.run {
                safeCancelAndJoin()
            }
        }
    }

    //region Live data methods
    private fun showLabelEditDialog(label : String) {
        with(EditTextDialog(requireContext(), TranslationManager.getString(R.string.edit_output_label), TranslationManager.getString(R.string.label), label)) {
            // Adds a 24-character limit to the filters the field already has.
            findViewById<TextInputEditText>(R.id.edit_input).filters += InputFilter.LengthFilter(24)
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener { dismiss() }
            setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                // Empty input leaves the label unchanged, but the dialog still closes.
                if(getTextInput().isNotEmpty()) {
                    viewModel.setLabel(getTextInput())
                }
                dismiss()
            }
            setPositiveStyle(viewModel.navRepo.navType)
            show()
        }
    }

    /**
     * time is in seconds and is split into h/m/s. For example, 3725 gives 1 h, 2 min (3725/60 =
     * 62, 62 % 60 = 2) and 5 s.
     */
    private fun showOffTimerTimePicker(time : Int) {
        TimePickerDialogFragment.newInstance(
                TranslationManager.getString(R.string.manual_off_timer),
                time / (60 * 60),
                (time / 60) % 60,
                time % 60
        ) { dialogFragment, hour, min, sec, isPermanent ->
            viewModel.onOffTimerPickerUpdated(dialogFragment, hour, min, sec, isPermanent)
            false
        }.showNow(parentFragmentManager, TimePickerDialogFragment::class.java.name)
    }

    /**
     * No hour is passed, so the minutes are time / 60 with no wrap. For example, 125 gives 2 min 5
     * s. The picker is then limited to 0–15 minutes.
     */
    private fun showZoneDelayTimePicker(time : Int) {
        TimePickerDialogFragment.newInstance(
            title = TranslationManager.getString(R.string.zone_delay),
            minute = time / 60,
            second = time % 60
        ) { _, _, min, sec, isPermanent ->
            viewModel.onZoneDelayTimerPickerUpdated(min, sec, isPermanent)
            false
        }.apply {
            // showNow commits synchronously, so the dialog exists before the limits are applied.
            showNow(parentFragmentManager, TimePickerDialogFragment::class.java.name)
            setMinuteLimits(0, 15)
        }
    }

    private fun showZonePickerDialog(dataProvider: DataProvider) {
        AssignOutputDialogFragment.newInstance(TranslationManager.getString(R.string.assign_verify_zone)).apply {
            // The data provider is handed over only after the dialog has been shown.
            showNow(parentFragmentManager, ListPickerDialogFragment::class.java.name)
            setDataProvider(dataProvider)
        }
    }

    private fun showErrorDialog() {
        // One generic failure dialog covers every error event, whatever its cause.
        with(ConnectionErrorDialog(requireContext(), TranslationManager.getString(R.string.fail_to_complete), TranslationManager.getString(R.string.please_try_again_later))) {
            setIcon(R.drawable.ic_orange_x)
            setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * The three choices are: save (leaving then depends on the view model's events), leave at once
     * without saving, or just close the dialog.
     */
    private fun showDismissConfirmationDialog() {
        with(
            ThreeOptionDialog(requireActivity(),
                TranslationManager.getString(R.string.unsaved_changes),
                TranslationManager.getString(R.string.unsaved_changes_message),
                viewModel.navRepo.navType
            )
        ) {
            setBtnOne(TranslationManager.getString(R.string.save_and_exit), false)
            setBtnTwo(TranslationManager.getString(R.string.exit_without_saving), true)
            setBtnThree(TranslationManager.getString(R.string.Cancel), true)

            btnOne.setOnClickListener {
                dismiss()
                viewModel.save()
            }
            btnTwo.setOnClickListener {
                dismiss()
                popUpNavigationController()
            }
            btnThree.setOnClickListener {
                dismiss()
            }

            show()
        }
    }
    //endregion

    //region Back button methods
    fun onBackPressed() {
        // The fragment decides nothing here. The view model's answer arrives as either the dismiss
        // event or the confirmation event.
        viewModel.checkForChanges()
    }

    private fun popUpNavigationController() {
        // Used both by the dismiss event and by "exit without saving".
        findNavController().safeNavigateUp()
    }
    //endregion


    private fun setupSiteConnectionCollectJob(){
        // With no worker, no collector starts and arming events are never forwarded. onDestroyView
        // then finds a null job.
        activityViewModel.siteConnectionWorker?.let { siteConnWorker ->
            siteConnectionCollectJob = MainScope().launch(Dispatchers.Default) {
                // A child of the outer job, so cancelling siteConnectionCollectJob also stops this
                // collect. onEvent therefore runs on Dispatchers.Default, not on the main thread.
                launch {
                    siteConnWorker.moduleArmingSharedFlow.collect {
                        viewModel.onEvent(it)
                    }
                }
            }
        }
    }


}
