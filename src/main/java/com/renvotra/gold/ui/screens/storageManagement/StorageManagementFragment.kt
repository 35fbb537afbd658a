/*
 * Displays the recording memory size screen and routes storage-change decisions through dialogs.
 * onCreate subscribes to two view-model LiveData streams, and onCreateView inflates the data-bound
 * layout and attaches the view model to it. A confirmation emission opens a two-button dialog:
 * Remove calls onAppStorageChangeConfirmation, and Cancel calls onAppStorageChangeDecline with the
 * earlier progress. A decline emission opens a dialog that only shows the message with an OK
 * button.
 */
package com.renvotra.gold.ui.screens.storageManagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.databinding.FragmentStorageManagementBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.confirmationDialog.ConfirmationDialogFragment
import com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class StorageManagementFragment : Fragment() {

    private lateinit var binding: FragmentStorageManagementBinding
    private val viewModel: StorageManagementViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so these observers are registered once per
        // fragment instance and not once per view. Each emission destructures into a message and
        // the progress before the change, narrowed to Int for the dialog.
        viewModel.showAppStorageChangeConfirmationLiveData.observe(this){ (message, oldProgress) ->
            showAppStorageChangeConfirmationDialog(message, oldProgress.toInt())
        }

        viewModel.showAppStorageChangeDeclineLiveData.observe(this){ message ->
            showAppStorageChangeDeclineDialog(message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storage_management, container, false)

        // Setting the view lifecycle owner lets layout expressions bound to view-model LiveData
        // refresh while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        requireActivity().setTitle(TranslationManager.getString(R.string.recording_memory_size))

        return binding.root
    }

    /**
     * oldProgress is captured in the provider so Cancel can hand it back to the view model.
     */
    private fun showAppStorageChangeConfirmationDialog(message: String, oldProgress: Int){
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String = message
            override fun getPositiveButtonLabel(): String = TranslationManager.getString(R.string.remove)
            override fun getNeutralButtonLabel(): String = TranslationManager.getString(R.string.cancel)

            override fun onPositiveButtonClick(): Boolean {
                viewModel.onAppStorageChangeConfirmation()
                return super.onPositiveButtonClick()
            }

            override fun onNeutralButtonClick(): Boolean {
                viewModel.onAppStorageChangeDecline(oldProgress)
                return super.onNeutralButtonClick()
            }

        }).apply {
            // With cancelling disabled, the dialog closes only through Remove or Cancel, and each
            // of those reports to the view model.
            isCancelable = false
        }.show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }

    /**
     * This dialog has only an OK button and makes no view-model callback when it closes.
     */
    private fun showAppStorageChangeDeclineDialog(message: String){
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String = message

            override fun getNeutralButtonLabel(): String = TranslationManager.getString(R.string.OK)

        }).show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }
}
