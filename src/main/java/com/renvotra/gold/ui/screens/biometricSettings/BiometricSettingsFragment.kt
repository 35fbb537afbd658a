/*
 * Shows the biometric login settings screen through data binding. The fragment fills the
 * Koin-provided view model once in onCreate, then binds that view model and its delegate to the
 * inflated layout so the layout reads and updates their state. It also sets the activity title,
 * and on every resume it puts a back arrow in the action bar.
 */
package com.renvotra.gold.ui.screens.biometricSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.databinding.FragmentBiometricSettingsBinding
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricSettingsFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentBiometricSettingsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: BiometricSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a view recreated from the back stack reuses the state
        // already set instead of resetting it.
        viewModel.setData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_settings , container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BiometricSettingsFragment.viewModel
            delegate = this@BiometricSettingsFragment.viewModel.delegate
        }
        requireActivity().title = TranslationManager.getString(R.string.biometric_login)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
