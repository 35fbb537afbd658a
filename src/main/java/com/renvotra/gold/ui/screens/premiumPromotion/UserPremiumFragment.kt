/*
 * Shows the premium offer screen and reads its siteToken and isFromPromotion arguments through
 * navArgs. When the pay button is clicked, it navigates to site plans and passes true as the third
 * flag. Back handling depends on how the screen was reached.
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
import com.renvotra.databinding.FragmentUserPremiumBinding
import com.renvotra.gold.utils.extensions.safeNavigate

class UserPremiumFragment : Fragment() {

    private var _binding: FragmentUserPremiumBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val args: UserPremiumFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_premium, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.payBtn.setOnClickListener { onPayClick() }
        requireActivity().setTitle("")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onPayClick() {
        findNavController().safeNavigate(
            UserPremiumFragmentDirections.actionUserPremiumFragmentToSitePlansFragment(
                args.siteToken,
                args.isFromPromotion,
                true
            )
        )
    }

    /**
     * When the screen was reached from the promotion, this pops up to and including
     * doorbellPromotionFragment, so back skips the promotion screen too; otherwise it pops only
     * the top entry.
     */
    fun onBackPressed() {
        if (args.isFromPromotion) {
            findNavController().popBackStack(R.id.doorbellPromotionFragment, true)
        } else {
            findNavController().popBackStack()
        }
    }
}
