/*
 * Hosts a screen where the user picks an output from two lists, outputs and access entries, both
 * served by AssignOutputViewModel. The view model is seeded from navigation args, and taps in
 * either list go to onItemClick. Each value posted to resultLiveData is sent back as a fragment
 * result holding a JSON string. When the value is non-null, it is also passed to the listener
 * carried in the args.
 */
package com.renvotra.gold.ui.screens.assignOutput

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentAssignOutputBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.toJSON
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignOutputFragment : Fragment() {
    private var _binding: FragmentAssignOutputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<AssignOutputViewModel>()
    private val args: AssignOutputFragmentArgs by navArgs()

    companion object {
        const val RESULT_KEY = "assigned_output_result"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)

        // Once a result has been picked the view model already holds the current selection.
        if (!viewModel.resultLiveData.isInitialized) {
            viewModel.setData(args.data)
        }
        // Observed with the fragment rather than its view, so results arrive even without a view;
        // a null result still posts a fragment result whose string is null.
        viewModel.resultLiveData.observe(this) { result ->
            setFragmentResult(RESULT_KEY, bundleOf(Intent.EXTRA_RETURN_RESULT to result?.toJSON()?.toString()))
            result?.let { output -> args.data?.listener?.let { it(output) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assign_output, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.assign_output)

        binding.outputList.adapter = AssignOutputAdapter(
            viewLifecycleOwner,
            viewModel.outputListLiveData,
            viewModel.isInstallerLiveData.value == true,
        ) {
            viewModel.onItemClick(it)
        }
        // Both lists share the same click handling, so a pick from either goes through
        // onItemClick.
        binding.accessList.adapter = AssignOutputAdapter(
            viewLifecycleOwner,
            viewModel.accessListLiveData,
            viewModel.isInstallerLiveData.value == true,
        ) {
            viewModel.onItemClick(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val requireActivity = requireActivity()
        if (requireActivity is AppCompatActivity) {
            // The back icon and its visibility are set again on every resume, and only when the
            // host is an AppCompatActivity with an action bar.
            requireActivity.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_nav
                )
            )
        }

        val requireActivity1 = requireActivity()
        if (requireActivity1 is AppCompatActivity) {
            requireActivity1.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are detached before the binding is dropped so each RecyclerView lets go of its
        // adapter along with the destroyed view.
        binding.outputList.adapter = null
        binding.accessList.adapter = null
        _binding = null
    }
}
