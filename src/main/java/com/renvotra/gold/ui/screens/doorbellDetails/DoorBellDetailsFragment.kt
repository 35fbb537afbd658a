/*
 * Drives a doorbell details screen from DoorBellDetailsViewModel. In onCreate the fragment
 * subscribes to the view model's LiveData for loading state, name editing, area assignment, save
 * results and name changes, and turns each event into a dialog, a toast or upward navigation.
 * onCreateView binds the layout to the view model and its delegate, and onViewCreated passes the
 * navigation arguments to the view model through onDoorBell. Back handling saves only when the
 * config delegate reports a change, otherwise it navigates up at once.
 */
package com.renvotra.gold.ui.screens.doorbellDetails

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellDetailsBindingImpl
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.listPickerDialog.DataProvider
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogFragment
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoorBellDetailsFragment : Fragment() {
    private var _binding: FragmentDoorbellDetailsBindingImpl? = null
    /**
     * Throws if read while _binding is null, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var loadingDialog: LoadingScreenDialog? = null

    private val args: DoorBellDetailsFragmentArgs by navArgs()
    private val detailsViewModel: DoorBellDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // One dialog instance per fragment, shared by showLoading and onDestroyView and kept
        // across view recreation.
        loadingDialog = LoadingScreenDialog(requireContext())

        // These observers use the fragment, not viewLifecycleOwner, as owner because they are
        // registered before any view exists; they therefore stay attached across view recreation.
        detailsViewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }
        detailsViewModel.showEditNameLiveData.observe(this) {
            showEditDialog()
        }
        detailsViewModel.showAreaAssignmentLiveData.observe(this) {
            showAreaAssignmentDialog(it)
        }
        detailsViewModel.formSavedSuccessfullyLiveData.observe(this) {
            showFormedSavedSuccessfully()
        }
        detailsViewModel.formSavedFailLiveData.observe(this) {
            showConnectionErrorDialog()
        }
        detailsViewModel.savedNameLiveData.observe(this) {
            onNameChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_details, container, false)

        binding.run {
            // Needed so binding expressions that read LiveData refresh while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = detailsViewModel
            delegate = detailsViewModel.delegate
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.details)
        // Runs on every view creation, so coming back to this screen from the back stack calls
        // onDoorBell again with the same arguments.
        initViewModel()
    }

    override fun onResume() {
        // Reapplied on each resume with the icon resource chosen by the view model.
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), detailsViewModel.getBackIcon())
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the loading dialog so it is not left showing after the view is gone; the dialog
        // object itself is kept.
        loadingDialog?.hide()
        _binding = null
    }

    private fun initViewModel() {
        detailsViewModel.onDoorBell(
            siteToken = args.siteToken,
            doorbellSerial = args.doorbellSerial,
            doorbellVersion = args.doorbellVersion,
        )
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.hide()
        }
    }

    private fun showEditDialog() {
        EditTextDialog(
            requireContext(),
            TranslationManager.getString(R.string.edit_device_name),
            TranslationManager.getString(R.string.device_name),
            detailsViewModel.delegate.getDoorBellName(),
        ).apply {
            // Limit the device name to 24 characters
            val editInput = findViewById<TextInputEditText>(R.id.edit_input)
            // The length filter is appended to the field's current filters instead of replacing
            // them.
            editInput.filters = editInput.filters.plus(
                InputFilter.LengthFilter(24)
            )

            this.setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }
            this.setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                // An empty entry closes the dialog without calling onDoorBellNameChange, so the
                // name stays as it was; whitespace-only text has length above zero and is still
                // sent.
                if (this.getTextInput().length > 0) detailsViewModel.onDoorBellNameChange(this.getTextInput())
                dismiss()
            }
            this.setPositiveStyle(detailsViewModel.navRepo.navType)
            this.show()
        }
    }

    private fun showFormedSavedSuccessfully() {
        Toast.makeText(
            requireContext(),
            TranslationManager.getString(R.string.data_saved_successfully),
            Toast.LENGTH_LONG
        ).show()
        popUpNavigationController()
    }

    private fun showConnectionErrorDialog() {
        ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.doorbell_is_offline),
            TranslationManager.getString(R.string.check_your_doorbell)
        ).apply {
            // Closing the error dialog also leaves the screen, so a failed save does not keep the
            // user on this form.
            this.setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
                this.dismiss()
                popUpNavigationController()
            }
        }.show()
    }

    private fun showAreaAssignmentDialog(dataProvider: DataProvider) {
        val fragment = ListPickerDialogFragment.newInstance(
            title = TranslationManager.getString(R.string.area_assignment),
        )
        // showNow commits the transaction synchronously, so the dialog fragment is already
        // attached when setDataProvider runs on the next line.
        fragment.showNow(
            parentFragmentManager,
            ListPickerDialogFragment::class.java.name
        )
        fragment.setDataProvider(dataProvider)
    }

    private fun onNameChanged() {
        Toast.makeText(
            requireContext(),
            TranslationManager.getString(R.string.name_changed),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * When a property changed, this calls saveData instead of navigating; within this fragment the
     * screen is then left by the save-success path or by the error dialog's close button.
     */
    fun onBackPressed() {
        if (detailsViewModel.configDelegate.isPropertyChanged) {
            detailsViewModel.saveData()
        } else {
            popUpNavigationController()
        }
    }

    private fun popUpNavigationController() {
        // Single exit path shared by back handling, save success and the error dialog.
        findNavController().safeNavigateUp()
    }
}
