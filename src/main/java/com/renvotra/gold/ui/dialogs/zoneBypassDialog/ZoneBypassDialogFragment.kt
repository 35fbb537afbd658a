/*
 * Shows one zone and its trouble list in a dialog, with the state coming from a view model that
 * Koin injects. A DataProvider given to newInstance is kept in a field and handed to the view
 * model when the view is created. It is released through viewModel.onDestroy each time the view is
 * torn down. Three LiveData streams are observed in onCreate: one dismisses the dialog, one
 * refills the trouble adapter, and one rebuilds the zone view.
 */
package com.renvotra.gold.ui.dialogs.zoneBypassDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogZoneBypassBinding
import com.renvotra.databinding.ViewBypassDialogZoneBinding
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZoneBypassDialogFragment :DialogFragment(){

    private val viewModel by viewModel<ZoneBypassDialogViewModel>()
    /**
     * This is null when the fragment was built without newInstance or setDataProvider.
     */
    var mDataProvider : DataProvider? = null


    companion object{
        /**
         * The provider only reaches the view model later, in onViewCreated.
         */
        fun newInstance(dataProvider: DataProvider) : ZoneBypassDialogFragment{
            val zoneBypassDialogFragment = ZoneBypassDialogFragment()
            zoneBypassDialogFragment.setDataProvider(dataProvider)
            return zoneBypassDialogFragment
        }
    }

    private val adapter = ZoneBypassAdapter()
    private lateinit var binding: DialogZoneBypassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme)

        // The fragment itself is the owner, so these observers are added once and survive view
        // recreation. They deliver only once the fragment is started, which is after onCreateView
        // has set binding.
        viewModel.dismissDialogLiveData.observe(this) {
            dismiss()
        }

        viewModel.zoneTroubleListLiveData.observe(this){
            adapter.updateAdapter(it)
        }

        viewModel.zonesLiveData.observe(this){
            setZoneView(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_zone_bypass, container, false)
        // Layout expressions bound to view-model LiveData update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.zoneBypassListItemDelegate
        binding.troubleList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed on every view creation. mDataProvider is only set through newInstance or
        // setDataProvider, so it can be null here; the view model's current provider is then
        // passed again, which registers the callbacks that onDestroyView removed.
        viewModel.setDataProvider(mDataProvider ?: viewModel.mDataProvider)
    }

    fun setDataProvider(dataProvider: DataProvider) {
        mDataProvider = dataProvider
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown, so it pairs with the setDataProvider call in
        // onViewCreated.
        viewModel.onDestroy()
    }

    private fun setZoneView(item: ZoneListItem) {

        // The container holds at most one zone view, and each new zone value replaces the previous
        // one.
        binding.zoneContainer.removeAllViews()

        // With no parent, no layout params come from the XML root, so they are set below.
        val zoneBinding = DataBindingUtil.inflate<ViewBypassDialogZoneBinding>(layoutInflater, R.layout.view_bypass_dialog_zone, null, false)

        zoneBinding.item = item

        // Each animation rests on the last frame of the range it later plays (0..8 and 239..245),
        // so a finished animation looks the same as its idle state.
        zoneBinding.closeEyeAnimation.setMinAndMaxFrame(8,8)
        zoneBinding.openEyeAnimation.setMinAndMaxFrame(245, 245)

            // Plays the closing-eye animation when true, the opening-eye animation otherwise
            item.setPlayAnim { state ->
                if (state) {
                    zoneBinding.openEyeAnimation.visibility = View.GONE
                    zoneBinding.closeEyeAnimation.setMinAndMaxFrame(0, 8)
                    zoneBinding.closeEyeAnimation.visibility = View.VISIBLE
                    zoneBinding.closeEyeAnimation.playAnimation()
                } else {
                    zoneBinding.closeEyeAnimation.visibility = View.GONE
                    zoneBinding.openEyeAnimation.setMinAndMaxFrame(239,245)
                    zoneBinding.openEyeAnimation.visibility = View.VISIBLE
                    zoneBinding.openEyeAnimation.playAnimation()
                }
            }

        // This makes the zone view fill the container.
        zoneBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.zoneContainer.addView(zoneBinding.root)
    }
}
