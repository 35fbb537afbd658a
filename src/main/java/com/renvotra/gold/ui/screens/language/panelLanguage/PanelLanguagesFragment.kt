/*
 * Shows the panel languages passed in through navigation arguments as an editable list, and passes
 * item clicks, saving and back navigation to PanelLanguagesViewModel. Observers are registered in
 * onCreate against the fragment's lifecycle, so they can fire while no view exists, which is why
 * UI updates go through the nullable bindings. The Save button is a custom action view created
 * with the options menu. Its enabled state both reflects toggleSaveBtnLiveData and decides whether
 * onBackPressed asks about unsaved changes. The view model's dialog LiveData open the
 * apply-to-all-sites and reconnect dialogs.
 */
package com.renvotra.gold.ui.screens.language.panelLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.FragmentPanelLanguagesBinding
import com.renvotra.databinding.ViewAppLangugeMenuBinding
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class PanelLanguagesFragment : Fragment(), PanelLanguageAdapter.PanelLanguageListener {

    private var _binding: FragmentPanelLanguagesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * then.
     */
    private val binding: FragmentPanelLanguagesBinding
        get() = _binding!!

    /**
     * Stays null until the options menu is first created, so toggleSaveBtn does nothing before
     * then.
     */
    private var menuBinding: ViewAppLangugeMenuBinding? = null
    private val viewModel: PanelLanguagesViewModel by viewModel()
    /**
     * Created once per fragment instance and reused by every view it creates; onDestroyView
     * detaches it from the old list.
     */
    private val adapter = PanelLanguageAdapter(this)
    private val args: PanelLanguagesFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Uses the fragment lifecycle rather than the view's, so each observer is added only once
        // per fragment instance.
        viewModel.toggleSaveBtnLiveData.observe(this, this::toggleSaveBtn)
        // Emissions that arrive while the view is destroyed are ignored.
        viewModel.scrollPositionLiveData.observe(this) { _binding?.list?.smoothScrollToPosition(it) }
        viewModel.showApplyAllSitesDialogLiveData.observe(this) { showApplyToAllSitesDialog() }
        viewModel.showReconnectDialogLiveData.observe(this) { showReconnectDialog() }

        // Runs on every onCreate, before any view is created.
        viewModel.setData(args.model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment machinery adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panel_languages, container, false)
        binding.apply {
            // Bound LiveData expressions in the layout stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PanelLanguagesFragment.viewModel
            delegate = this@PanelLanguagesFragment.viewModel.delegate

            requireActivity().title = TranslationManager.getString(R.string.menu_panel_language)
            list.adapter = adapter
            // The list is filled straight from the navigation arguments, not from view-model
            // state.
            adapter.updateAdapter(args.model.languageList)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on each view creation, after the list already has its adapter.
        viewModel.setPosition()
    }

    override fun onDestroyView() {
        // Clearing the adapter first removes the list's registration on it, so the adapter, which
        // lives as long as the fragment, does not keep the destroyed view reachable.
        _binding?.list?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.run {
            // Set again on each resume, so the back arrow is present whenever this screen comes
            // back to the foreground.
            supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_language_menu, menu)

        menuBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_app_languge_menu,
            null,
            false
        )

        // Save clicks are handled by the listener on save_btn inside this action view, not through
        // onOptionsItemSelected.
        menu.findItem(R.id.save).actionView = menuBinding?.root

        menu.findItem(R.id.save).actionView?.findViewById<TextView>(R.id.save_btn)?.setOnClickListener {
            viewModel.onSaveClick()
        }

        // Each menu rebuild restores Save from the latest toggleSaveBtnLiveData value.
        toggleSaveBtn(viewModel.toggleSaveBtnLiveData.value == true)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onItemSelected(model: PanelLanguageItemDelegate) {
        viewModel.onItemClick(model)
    }

    /**
     * A disabled Save is drawn at 40% opacity; onBackPressed reads the same isEnabled flag.
     */
    private fun toggleSaveBtn(enable : Boolean) {
        menuBinding?.saveBtn?.isEnabled = enable
        menuBinding?.saveBtn?.alpha = if(enable) 1.0f else 0.4f
    }

    private fun showApplyToAllSitesDialog() {
        // Confirm dismisses the dialog and then calls saveToAllSites; Cancel only dismisses it.
        GeneralDialog(requireContext(), TranslationManager.getString(R.string.are_you_sure_apply_lang_all_sites), null).run {
            setPositiveButton(TranslationManager.getString(R.string.confirm)).setOnClickListener {
                this.dismiss()
                viewModel.saveToAllSites()
            }
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                this.dismiss()
            }
            setPositiveStyle(NavType.USER)
            show()
        }
    }

    private fun showReconnectDialog() {
        // Only two options are shown because the third button is hidden. Going to the site list
        // pops back to siteListFragment and keeps that screen on the stack.
        ThreeOptionDialog(requireContext(), TranslationManager.getString(R.string.reconnect_to_site_language_dialog),null, NavType.USER).run {
            setBtnOne(TranslationManager.getString(R.string.go_to_site_list), false)
            setBtnTwo(TranslationManager.getString(R.string.stay_on_site), true)
            btnThree.visibility = View.GONE

            btnOne.setOnClickListener {
                dismiss()
                findNavController().popBackStack(R.id.siteListFragment, false)
            }

            btnTwo.setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    private fun showDismissConfirmationDialog(){
        // Save and exit follows the same onSaveClick path as the toolbar Save button. Exit without
        // saving navigates up, and Cancel only closes the dialog.
        ThreeOptionDialog(requireActivity(), TranslationManager.getString(R.string.unsaved_changes), TranslationManager.getString(R.string.unsaved_changes_message), NavType.USER).run{
            setBtnOne(TranslationManager.getString(R.string.save_and_exit), false)
            setBtnTwo(TranslationManager.getString(R.string.exit_without_saving), true)
            setBtnThree(TranslationManager.getString(R.string.Cancel), true)

            btnOne.setOnClickListener {
                dismiss()
                viewModel.onSaveClick()
            }

            btnTwo.setOnClickListener {
                dismiss()
                popUpNavigationController()
            }

            btnThree.setOnClickListener {
                dismiss()
            }

            show()
        }
    }

    /**
     * If the menu has not been created yet, menuBinding is null, the check is false, and
     * navigation goes up without asking.
     */
    fun onBackPressed() {
        if (menuBinding?.saveBtn?.isEnabled == true) {
            showDismissConfirmationDialog()
        } else {
            popUpNavigationController()
        }
    }

    private fun popUpNavigationController() {
        findNavController().safeNavigateUp()
    }

}
