/*
 * Shows the troubles list screen, with data binding to a fragment-scoped TroublesViewModel and to
 * the activity's shared SiteManagementActivityViewModel. The rows come from the activity's
 * troubleListLiveData, which TroublesListAdapter observes for as long as this fragment's view
 * exists. The screen title and a back arrow in the action bar are set each time the view is
 * created or the fragment resumes. When the view is destroyed, the list's adapter is detached.
 */
package com.renvotra.gold.ui.screens.troubles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotra.R
import com.renvotra.databinding.FragmentTroublesBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TroublesFragment : Fragment() {
    private val viewModel: TroublesViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private lateinit var binding: FragmentTroublesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_troubles, container, false)

        binding.viewModel = viewModel
        binding.activityViewModel = activityViewModel
        // Binding expressions on LiveData refresh only while the view's lifecycle is active, and
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mainList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter observes the shared list with the view's lifecycle owner, so its
            // observer is removed together with this view.
            adapter =
                    TroublesListAdapter(
                            viewLifecycleOwner,
                            activityViewModel.troubleListLiveData
                    )
            // Every matched row is reported as changed on each update, so the change animation
            // would run on all rows; with no animator the rows are simply rebound.
            itemAnimator = null
        }
        requireActivity().title = TranslationManager.getString(R.string.system_messages)

        return binding.root
    }
    /**
     * Runs on every resume, so the back arrow is shown again after another screen has changed the
     * action bar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released from the RecyclerView along with the view.
        binding.mainList.adapter = null
    }
}
