/*
 * Shows the app-language list passed in as a navigation argument and lets the user pick one and
 * save it. Taps on a row go through the adapter to onItemSelected and on to the view model. The
 * view model answers through three LiveData streams: one enables or disables the toolbar Save
 * button, one signals a finished save, which restarts the app, and one decides whether leaving
 * shows an unsaved-changes dialog. Those observers are attached in onCreate before setData
 * receives the argument.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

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
import com.renvotra.databinding.FragmentAppLanguagesBinding
import com.renvotra.databinding.ViewAppLangugeMenuBinding
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.restartApp
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppLanguagesFragment : Fragment(), AppLanguageAdapter.LanguageListener {

    /**
     * Resolved through Koin's viewModel delegate, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: AppLanguagesViewModel by viewModel()
    /**
     * Held as a field, so one adapter outlives each view instance, and the fragment itself is the
     * listener that receives row taps.
     */
    private val adapter = AppLanguageAdapter(this)
    private val args: AppLanguagesFragmentArgs by navArgs()
    private var _binding: FragmentAppLanguagesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the options menu is inflated, so toggleSaveBtn does nothing before that
     * point.
     */
    private var menuBinding: ViewAppLangugeMenuBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observers are tied to the fragment's lifecycle, not the view's, so they are not added
        // again when the view is recreated.
        viewModel.toggleSaveBtnLiveData.observe(this) { toggleSaveBtn(it) }
        viewModel.savedCompleteLiveData.observe(this) { reloadApp() }
        viewModel.exitDialogLiveData.observe(this) { onExitFragment(it) }
        // Runs after the observers are attached, so anything the view model emits while handling
        // the argument reaches them.
        viewModel.setData((args.data))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentAppLanguagesBinding>(
            inflater,
            R.layout.fragment_app_languages,
            container,
            false
        )
            .also {
                // Lets the layout's expressions that are bound to viewModel update as its LiveData
                // changes.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
            }

        requireActivity().title = TranslationManager.getString(R.string.app_language)
        binding.list.adapter = adapter
        // The rows come straight from the navigation argument, not from the view model.
        adapter.updateAdapter(args.data.list)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before the binding is dropped, so the list stops holding the adapter, which
        // this fragment keeps across views.
        binding.list.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_language_menu, menu)
        // A custom layout is used as the Save item's action view, so the button's look can be
        // changed directly.
        menuBinding = (DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_app_languge_menu,
            null, false
        ) as ViewAppLangugeMenuBinding)
        menu.findItem(R.id.save).actionView = menuBinding?.root

        // The click is set on save_btn inside the action view, not through onOptionsItemSelected.
        menu.findItem(R.id.save).actionView?.findViewById<TextView>(R.id.save_btn)?.setOnClickListener {
            viewModel.saveData()
        }

        // Save takes the latest toggleSaveBtnLiveData value on every menu inflation, and starts
        // disabled when the view model has not emitted yet.
        toggleSaveBtn(viewModel.toggleSaveBtnLiveData.value ?: false)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onItemSelected(model: AppLanguageItemModel) {
        viewModel.onItemSelected(model)
    }

    private fun toggleSaveBtn(enable: Boolean) {
        menuBinding?.saveBtn?.isEnabled = enable
        // A disabled button is shown at 40% opacity.
        menuBinding?.saveBtn?.alpha = if (enable) 1F else 0.4F
    }

    private fun reloadApp() {
        requireActivity().restartApp()
    }

    /**
     * True means the view model wants confirmation before leaving; false leaves at once.
     */
    private fun onExitFragment(showDialog: Boolean) {
        if (showDialog) {
            showDismissConfirmationDialog()
        } else {
            popUpNavigationController()
        }
    }

    private fun showDismissConfirmationDialog() {
        val dialog = ThreeOptionDialog(
            requireActivity(),
            TranslationManager.getString(R.string.unsaved_changes),
            TranslationManager.getString(R.string.unsaved_changes_message),
            navType = NavType.USER
        )
        dialog.setBtnOne(TranslationManager.getString(R.string.save_and_exit), false)
        dialog.setBtnTwo(TranslationManager.getString(R.string.exit_without_saving), true)
        dialog.setBtnThree(TranslationManager.getString(R.string.Cancel), true)

        // Save and exit only starts the save, and leaving then happens through
        // savedCompleteLiveData, which restarts the app.
        dialog.btnOne.setOnClickListener {
            dialog.dismiss()
            viewModel.saveData()
        }

        dialog.btnTwo.setOnClickListener {
            dialog.dismiss()
            popUpNavigationController()
        }
        dialog.btnThree.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The view model decides how to leave and answers through exitDialogLiveData, which
     * onExitFragment handles.
     */
    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun popUpNavigationController() {
        findNavController().safeNavigateUp()
    }
}
