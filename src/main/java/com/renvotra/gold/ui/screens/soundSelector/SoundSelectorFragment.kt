/*
 * Screen for picking a sound. It parses a JSON model from the navigation arguments, hands it to
 * the view model, and then reacts to the view model's LiveData: it opens an audio content picker,
 * requests a permission or explains why it is needed, sets the activity title, and publishes the
 * chosen ringtone as a fragment result. Event observers live as long as the fragment, while the
 * list observer lives only as long as the view. Ringtone playback is stopped whenever the screen
 * pauses.
 */
package com.renvotra.gold.ui.screens.soundSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.FragmentSoundSelectorBinding
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.toJSON
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoundSelectorFragment: Fragment() {

    companion object {
        /**
         * The receiving fragment must listen for results under this same key.
         */
        const val RESULT_KEY = "sound_selection_result"
    }

    private var _binding: FragmentSoundSelectorBinding? = null
    /**
     * Only valid while _binding holds a value; otherwise it throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SoundSelectorViewModel by viewModel()
    private val args: SoundSelectorFragmentArgs by navArgs()
    private val navigationRepo: NavigationRepo by inject()

    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * fragment starts, as the Activity Result API requires. A cancelled pick gives a null uri,
     * which is ignored.
     */
    private val customPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->

        uri?.let {
            viewModel.onCustomPickerResult(it)
        }

    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { wasGranted ->

        viewModel.onPermissionResult(wasGranted)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)

        // These observers use the fragment as their owner, so they are not tied to the view and
        // keep working when the view is recreated.
        this.viewModel.showCustomSoundLiveData.observe(this, {
            showCustomSound()
        })

        this.viewModel.showPermissionLiveData.observe(this, {
            requestPermission(it)
        })

        this.viewModel.resultLiveData.observe(this, {
            setResult(it)
        })

        this.viewModel.titleLiveData.observe(this, {

            requireActivity().title = it
        })

        // The arguments carry the model as a JSON string, and it is parsed into SoundSelectorModel
        // before the view model is initialised.
        val model = BasicConvertibleObject.fromJSON(args.model, SoundSelectorModel::class.java)
        viewModel.initData(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sound_selector, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Any navigation type other than USER counts as installer mode. The adapter sets this flag
        // on every row binding.
        val isInstaller = navigationRepo.navType != NavType.USER
        binding.list.adapter = SoundSelectorAdapter(isInstaller, viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the adapter's entire list.
        this.viewModel.delegateListLiveData.observe(viewLifecycleOwner, { list ->

            (binding.list.adapter as? SoundSelectorAdapter)?.apply {
                updateAdapter(list)
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewModel.delegateListLiveData.removeObservers(viewLifecycleOwner)
        // Detaching the adapter releases it and its rows, which hold a reference to the view
        // lifecycle owner.
        binding.list.adapter = null
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), viewModel.getBackIcon()))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onPause() {
        super.onPause()

        // Playback stops as soon as the screen leaves the foreground.
        viewModel.stopAllRingtones()
    }

    private fun showCustomSound() {

        // The MIME filter limits the picker to audio content.
        customPickerLauncher.launch("audio/*")
    }

    private fun requestPermission(permission: String) {

        // If the system reports that no rationale is needed, the permission is requested directly.
        // Otherwise a dialog explains why it is needed instead of asking again.
        if (shouldShowRequestPermissionRationale(permission).not()) {
            permissionLauncher.launch(permission)
        } else {
            showPermissionRationale()
        }

    }

    private fun showPermissionRationale() {

        val dialog = GeneralDialog(requireContext(),
            TranslationManager.getString(com.renvotra.R.string.permission_required),
            TranslationManager.getString(com.renvotra.R.string.rationale_storage_permission)
        )

        // OK sends the user to the app's settings page, where the permission can be granted by
        // hand.
        dialog.setPositiveButton(TranslationManager.getString(com.renvotra.R.string.OK)).setOnClickListener {
            openAppSettings(requireContext())
            dialog.dismiss()
        }

        dialog.setNegativeButton(TranslationManager.getString(com.renvotra.R.string.cancel)).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun setResult(ringtone: Ringtone?) {

        // The ringtone is stored as a JSON string. A null ringtone still posts a result whose
        // value is null.
        val bundle = bundleOf("android.intent.extra.RETURN_RESULT" to ringtone?.toJSON()?.toString())
        setFragmentResult(RESULT_KEY, bundle)

    }

    
}
