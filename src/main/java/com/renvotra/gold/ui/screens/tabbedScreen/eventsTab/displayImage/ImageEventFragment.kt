/*
 * Displays one image file full screen with zooming. onCreate creates the loading dialog,
 * subscribes to the view model's error, loading and thumbnail LiveData, and asks the view model to
 * load the path from the navigation arguments. The layout is bound directly to the same view
 * model. While this screen exists, the shared activity view model is in full-screen mode and the
 * screen is kept on, and onDestroy undoes both. A load failure shows an error dialog whose button
 * leaves the screen through a back press.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentImageEventBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.setKeepScreen
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageEventFragment : Fragment() {

    private var _binding: FragmentImageEventBinding? = null
    /**
     * Throws through !! if read while _binding is null, which is before onCreateView and after
     * onDestroy.
     */
    private val binding get() = _binding!!

    private val viewModel: ImageEventViewModel by viewModel()
    /**
     * This view model is shared with the activity, so fullScreenMode changes here are seen by the
     * activity and its other fragments.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    /**
     * Built from the fragment's arguments through ImageEventFragmentArgs.fromBundle, which throws
     * if imagePath is missing or null.
     */
    private val args: ImageEventFragmentArgs by navArgs()

    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = LoadingScreenDialog(requireContext())
        // The fragment itself is the lifecycle owner, so these observers are registered once per
        // fragment instance. LiveData delivers values only once the owner is started, which comes
        // after onCreateView, so binding is already set when the thumbnail observer runs.
        viewModel.run {
            showErrorDialogLiveData.observe(this@ImageEventFragment) { showErrorDialog() }
            showLoadingLiveData.observe(this@ImageEventFragment) { showLoading(it) }
            thumbnailLiveData.observe(this@ImageEventFragment) { binding.zoomView.setActive(true) }

            // Results arrive through postValue, so the observers react on the main thread after
            // this call returns.
            setImage(args)
        }

        // Paired with setKeepScreen(false) in onDestroy.
        requireActivity().setKeepScreen(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_event, container, false)
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared again only in onDestroy, not in onDestroyView.
        setFullScreen(true)
        // Zooming stays off until thumbnailLiveData holds an image. The observer registered in
        // onCreate turns it back on.
        binding.zoomView.setActive(viewModel.thumbnailLiveData.value != null)
        binding.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setFullScreen(enabled: Boolean) {
        activityViewModel.fullScreenMode.value = enabled
    }

    override fun onDestroy() {
        super.onDestroy()

        setFullScreen(false)
        loadingDialog?.dismiss()
        _binding = null
        requireActivity().setKeepScreen(false)
    }

    /**
     * A null loadingDialog makes both branches do nothing.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Called for each value posted to showErrorDialogLiveData, and builds a new dialog each time.
     */
    private fun showErrorDialog() {
        ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later)
        ).apply {
            setIcon(R.drawable.ic_orange_x)
            setButtonText(TranslationManager.getString(R.string.close_lower_case))
                .setOnClickListener {
                    dismiss()
                    // The dialog is dismissed first, then the back press leaves this screen.
                    requireActivity().onBackPressed()
                }
            show()
        }
    }
}
