/*
 * Shows the sound settings of one site, whose id comes from navigation arguments. Work flows
 * through SiteSoundViewModel's LiveData: the list feeds the adapter, and event streams open the
 * sound selector or a confirm dialog. The selector returns its choice as a fragment result holding
 * a ringtone JSON string, which is parsed and passed back to the view model. Settings are saved
 * when the fragment is destroyed.
 */
package com.renvotra.gold.ui.screens.siteSounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteSoundBinding
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SiteSoundFragment : Fragment() {

    private val viewModel by viewModel<SiteSoundViewModel>()
    private var _binding: FragmentSiteSoundBinding? = null
    private val binding: FragmentSiteSoundBinding get() = _binding!!
    private val args by navArgs<SiteSoundFragmentArgs>()
    private val adapter = SiteSoundAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The fragment itself, not its view, is the lifecycle owner here, so these observers stay
        // registered from onCreate until onDestroy, even while the view is recreated.
        viewModel.doorbellDelegateListLiveData.observe(this) {
            adapter.updateAdapter(it)
        }
        viewModel.showSelectSoundLiveData.observe(this) {
            showSelectSound(it)
        }
        viewModel.showApplyConfirmDialogLiveData.observe(this) {
            showApplyDialog()
        }
        viewModel.showResetConfirmDialogLiveData.observe(this) {
            showResetDialog()
        }
        // Observers are registered first, so the list produced for this site reaches the adapter.
        // Reading args throws if siteId is missing.
        viewModel.loadSite(args.siteId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_sound, container, false)
        // Required so that layout expressions bound to the view model's LiveData update with this
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        requireActivity().title = TranslationManager.getString(R.string.menu_sounds)
        // The adapter is created once with the fragment, so the same instance and data are
        // attached to each new RecyclerView.
        binding.doorbellList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receiving Ringtone result here
        setFragmentResultListener("sound_selection_result") { _, result ->
            Timber.e("RESULT RINGTONE = ${result.getString("android.intent.extra.RETURN_RESULT")}")
            val jsonString = result.getString("android.intent.extra.RETURN_RESULT")
            // Turns the JSON string back into a Ringtone before the view model gets it.
            val ringtone = BasicConvertibleObject.fromJSON(jsonString, Ringtone::class.java)
            viewModel.onRingtoneResult(ringtone)
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saving here runs once, when the fragment is destroyed, rather than on every pause or
        // view teardown.
        viewModel.saveSettings()
    }

    private fun showSelectSound(model: SoundSelectorModel) {
        // The selector model travels as a JSON string navigation argument.
        findNavController().safeNavigate(SiteSoundFragmentDirections.actionSiteSoundFragmentToSoundSelectorFragment(model.toJSON()))
    }

    private fun showApplyDialog(){
        val dialog = ConfirmDialog(requireContext(), TranslationManager.getString(R.string.apply_sound_dialog))
        val yes = dialog.setPositiveButton(TranslationManager.getString(R.string.confirm))
        val no = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
        // The dialog is dismissed before applyAllSites runs; Cancel only closes it.
        yes.setOnClickListener {
            dialog.dismiss()
            viewModel.applyAllSites()
        }
        no.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showResetDialog(){
        val dialog = ConfirmDialog(requireContext(), TranslationManager.getString(R.string.reset_sound_dialog))
        val yes = dialog.setPositiveButton(TranslationManager.getString(R.string.confirm))
        val no = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
        // Same flow as the apply dialog, but confirming calls resetSettings.
        yes.setOnClickListener {
            dialog.dismiss()
            viewModel.resetSettings()
        }
        no.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
