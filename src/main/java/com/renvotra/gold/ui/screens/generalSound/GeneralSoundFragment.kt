/*
 * Shows the general sound settings, bound to a GeneralSoundViewModel from Koin and to its
 * delegate. Observers set up in onCreate turn view-model events into either navigation to the
 * sound selector or a reset confirmation dialog. The selector's choice comes back as a fragment
 * result holding a JSON ringtone, which is parsed and passed to onRingtoneResult. Settings are
 * saved through saveData when the fragment is destroyed.
 */
package com.renvotra.gold.ui.screens.generalSound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentGeneralSoundBinding
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.safeNavigateUp
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class GeneralSoundFragment : Fragment() {
    private val viewModel: GeneralSoundViewModel by viewModel()

    private lateinit var binding: FragmentGeneralSoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // show select sound
        viewModel.showSelectSoundLiveData.observe(this, Observer { model ->
            showSelectSound(model)
        })
        viewModel.showResetConfirmDialogLiveData.observe(this, Observer { showResetDialog() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_general_sound, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate

        requireActivity().title = TranslationManager.getString(R.string.general_sounds)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the one the sound selector uses when it sets its result, and the
        // ringtone JSON is read from the RETURN_RESULT extra.
        setFragmentResultListener("sound_selection_result") { _, bundle ->
            Timber.e("RESULT RINGTONE = ${bundle.getString("android.intent.extra.RETURN_RESULT")}")

            val result = bundle.getString("android.intent.extra.RETURN_RESULT")

            // The JSON string is turned back into a Ringtone through BasicConvertibleObject before
            // it goes to the view model.
            val ringtone = BasicConvertibleObject.fromJSON(result, Ringtone::class.java)

            viewModel.onRingtoneResult(ringtone)
        }
    }

    override fun onResume() {
        super.onResume()

        // On every resume the back-arrow icon is set and the up button is enabled. Nothing changes
        // if the host is not an AppCompatActivity or has no action bar.
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        }

        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        // Saving happens once here, when the fragment is torn down, and before the superclass
        // call.
        viewModel.saveData()
        super.onDestroy()
    }

    private fun popUpNavigationController() {
        findNavController().safeNavigateUp()
    }

    private fun showSelectSound(model: SoundSelectorModel) {
        // The selector model is serialized to JSON because this action's argument is a String.
        findNavController().safeNavigate(GeneralSoundFragmentDirections.actionGeneralSoundFragmentToSoundSelectorFragment(model.toJSON()))
    }

    private fun showResetDialog() {
        val customDialog = ConfirmDialog(requireContext(), TranslationManager.getString(R.string.reset_sound_dialog))
        val yesButton = customDialog.setPositiveButton(TranslationManager.getString(R.string.confirm))
        val noButton = customDialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        // Reset runs only after the user confirms, and Cancel only closes the dialog.
        yesButton.setOnClickListener {
            customDialog.dismiss()
            viewModel.reset()
        }
        noButton.setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
    }
}
