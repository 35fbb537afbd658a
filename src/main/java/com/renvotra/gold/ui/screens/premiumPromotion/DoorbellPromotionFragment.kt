/*
 * Hosts a full-screen promotional animation whose taps go to DoorbellPromotionViewModel through
 * data binding, and carries out what that view model asks for through four LiveData streams: open
 * a plans screen, go back, play an animation segment, or show a single frame. Full-screen mode is
 * a flag in the activity-scoped SiteManagementActivityViewModel, so other screens see it too. It
 * is turned on in onCreate and again in each onResume, and turned off in onDestroyView. onResume
 * and onPause are forwarded so the view model can start and stop its own work with the screen.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellPromotionBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoorbellPromotionFragment : Fragment() {
    private var _binding: FragmentDoorbellPromotionBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView has assigned _binding.
     */
    private val binding: FragmentDoorbellPromotionBinding get() = _binding!!
    private val viewModel: DoorbellPromotionViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: DoorbellPromotionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        // Observers use the fragment itself as lifecycle owner, not the view's owner, so they are
        // registered once and stay in place while the view is torn down and rebuilt.
        viewModel.showSitePlansLiveData.observe(this) {
            showSitePlans()
        }
        viewModel.backLiveData.observe(this) {
            goBack()
        }
        viewModel.playAnimationLiveData.observe(this) {
            playAnimation(it)
        }
        viewModel.updateFrameLiveData.observe(this) {
            updateFrame(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doorbell_promotion,
            container,
            false
        )
        binding.apply {
            // Lets the layout's binding expressions observe LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DoorbellPromotionFragment.viewModel
            delegate = this@DoorbellPromotionFragment.viewModel.delegate
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Turned on again here because onDestroyView turns the flag off, and a fragment coming
        // back from the back stack gets a new view without onCreate running again.
        setFullScreen(true)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setFullScreen(false)
    }

    private fun setFullScreen(enabled: Boolean) {
        activityViewModel.fullScreenMode.value = enabled
    }

    private fun showSitePlans() {
        // If isMasterLiveData has no value yet, the method returns and nothing happens; true opens
        // site plans with (siteToken, true, false), and false opens user premium with (siteToken,
        // true).
        if (activityViewModel.isMasterLiveData.value ?: return) {
            findNavController().safeNavigate(
                DoorbellPromotionFragmentDirections.actionDoorbellPromotionFragmentToSitePlansFragment(
                    args.siteToken, true, false
                )
            )
        } else if (activityViewModel.isMasterLiveData.value?.not() == true) {
            findNavController().safeNavigate(
                DoorbellPromotionFragmentDirections.actionDoorbellPromotionFragmentToUserPremiumFragment(
                    args.siteToken, true
                )
            )
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    fun onBackPressed() {
        findNavController().safeNavigateUp()
    }

    private fun playAnimation(it: DoorbellPromotionFrameModel) {
        with(binding.animation) {
            // Stops any running segment first, so the new speed and frame range start from a
            // stopped animation.
            cancelAnimation()
            speed = it.speed.toFloat()
            setMinAndMaxFrame(it.minFrame, it.maxFrame)
            playAnimation()
        }
    }

    private fun updateFrame(it: Int) {
        // Single-frame updates are dropped while a segment is playing, so they cannot jump the
        // animation partway through.
        if (binding.animation.isAnimating) {
            return
        }
        binding.animation.frame = it
    }
}
