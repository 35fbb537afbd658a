package com.renvotra.gold.Dialogs

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.ReplacePanelHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import org.koin.java.KoinJavaComponent

/**
 * Dialog for entering a new 8-character panel serial. The OK button uses the installer flow, the
 * user replacement flow, or only dismisses, depending on mode, installer login and the site's
 * panel status and module count.
 */
class ReplacePanelDialog : BasicDialogFragment {
    private var mSite: SitesFromDbModel? = null
    private var mV5Site: V5Site? = null
    private var mOnCompletionListener: OnCompletionListener? = null
    private var mIsInstallerMode = false

    /**
     * The loading screen dialog.
     */
    private val mLoadingScreenDialog: LoadingScreenDialog by lazy {
        // Created on first show; requireContext() means this must not be touched before the
        // fragment is attached.
        LoadingScreenDialog.get(
            requireContext(),
            null
        )
    }
    private val installerPreferencesManager: InstallerPreferencesManager by KoinJavaComponent.inject(
        InstallerPreferencesManager::class.java
    )

    /**
     * @param site The site we are currently editing.
     * @param listener Notified with the result of the panel change.
     */
    constructor(site: SitesFromDbModel?, listener: OnCompletionListener? = null) : this() {
        mSite = site
        mOnCompletionListener = listener
    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment. Site and listener
     * are not saved in a bundle, so after recreation mSite is null and both change methods skip
     * their work.
     */
    constructor()

    /**
     * Gets the data set site.
     * @return The site this dialog was created for.
     */
    val site: SitesFromDbModel?
        get() = mSite

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.change_panel_layout, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate
        // rather than in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.CompactDialogThemeNoMargin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initLayout branches on mV5Site, so the site JSON must be parsed first.
        super.onViewCreated(view, savedInstanceState)

        // Load site
        mV5Site =
            BasicConvertibleObject.fromJSON(
                mSite?.siteSwanData, V5Site::class.java
            )

        // Now we can start to prepare the ui
        initLayout()
    }

    /**
     * This function will initialize the interface.
     */
    fun initLayout() {
        // Set the simple listeners
        requireView().findViewById<View>(R.id.change_panel_cancel_button)?.setOnClickListener {
            dismiss()
        }
        // Re-evaluates the OK button on every edit, so it is enabled only while exactly 8
        // characters are entered.
        requireView().findViewById<TextInputEditText>(R.id.change_panel_edit_text)?.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // We need to check if the inserted serial number has 8 digits
                    updateButtons()
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

        // First, update the buttons
        updateButtons()

        // The installer flow is used in installer mode, or when a logged in installer
        // opens a polling site (status 1) that has no modules.
        val modulesCount = mV5Site?.moduleList?.size ?: 0
        // modulesCount is also 0 when mV5Site or its module list is null. Status 1 with no modules
        // counts only when an installer is logged in.
        val isInstallerEnableingModules =
            mV5Site?.sitePanelStatus == 1 && modulesCount == 0 && isInstallerLoggedIn
        // Status 0 shows an informational message whose OK only dismisses. Any status other than 0
        // or 1 uses the user replacement flow. Status 1 outside the installer flow matches neither
        // inner branch, so no OK listener is set.
        if (!mIsInstallerMode && !isInstallerEnableingModules) {
            // Check if the status is 0. Not polling
            if (mV5Site?.sitePanelStatus == 0) {
                // Make visuals changes to remove the panel replace
                (requireView().findViewById<View>(R.id.change_panel_message) as TextView?)
                    ?.setText(TranslationManager.getString(R.string.panel_status_not_polling))
                // With the edit text hidden, updateButtons stops toggling the OK button. The call
                // above already disabled it at length 0, so it is re-enabled explicitly below.
                requireView().findViewById<View>(R.id.change_panel_edit_text_title)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.change_panel_edit_text)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.change_panel_cancel_button)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.isEnabled = true
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.alpha = 1f

                // Setup the button
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.setOnClickListener {
                    dismiss()
                }
            } else if (mV5Site?.sitePanelStatus != 1) {
                // Make visuals changes to change panel replace
                (requireView().findViewById<View>(R.id.change_panel_message) as TextView?)
                    ?.setText(TranslationManager.getString(R.string.panel_status_panel_replacement))
                // Setup the button
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.setOnClickListener {
                    val text =
                        (requireView().findViewById<View>(R.id.change_panel_edit_text) as TextInputEditText?)
                            ?.text?.toString()
                    // An empty entry shows a toast and leaves the dialog open without calling the
                    // helper.
                    if (text == "") {
                        Toast.makeText(
                            context, R.string.settings_activity_fill_all_the_filleds,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // Process the change
                    val panelSerial =
                        (requireView().findViewById<View>(R.id.change_panel_edit_text) as TextInputEditText?)
                            ?.text?.toString()
                    changePanelForUser(panelSerial)
                }
            }
        } else {
            // Setup the button
            requireView().findViewById<View>(R.id.change_panel_ok_button)?.setOnClickListener {
                // This flow has no empty check; it relies on updateButtons enabling OK only at 8
                // characters.
                val panelSerial =
                    (requireView().findViewById<View>(R.id.change_panel_edit_text) as TextInputEditText?)?.text?.toString()
                changePanelForInstaller(panelSerial)
            }
        }
    }

    /**
     * Will check the edit text and update the buttons.
     */
    fun updateButtons() {
        // Skipped once the edit text is hidden, so the button state set for status 0 is not
        // overwritten.
        if ((requireView().findViewById<View>(R.id.change_panel_edit_text) as TextInputEditText?)?.visibility == View.VISIBLE) {
            val length =
                (requireView().findViewById<View>(R.id.change_panel_edit_text) as TextInputEditText?)
                    ?.text?.length
            // Exactly 8 characters: 7 or 9 disable OK and dim it to 40% opacity. A missing view
            // gives a null length, which also disables it.
            if (length == 8) {
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.isEnabled = true
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.alpha = 1f
            } else {
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.isEnabled = false
                requireView().findViewById<View>(R.id.change_panel_ok_button)?.alpha = 0.4f
            }
        }
    }

    /**
     * Will change the panel and display loading screen.
     * @param panelSerial The new panel serial.
     */
    private fun changePanelForUser(panelSerial: String?) {
        if (mSite != null) {
            // Hide keyboard
            hideKeyboard()

            // Show loading dialog
            mLoadingScreenDialog.show()

            // Create a new replace panel instance
            val replacePanelHelper = ReplacePanelHelper()

            // Call the helper
            replacePanelHelper.changePanelForUser(
                mSite!!,
                panelSerial,
                object :
                    ReplacePanelHelper.OnCompletionListener {
                    override fun onResult(success: Boolean, message: String?) {
                        // The result may arrive after the dialog is gone; requireContext() and
                        // dismiss() need the fragment still added. If it is not, the listener is
                        // not notified.
                        if (isAdded()) {
                            // Prepare the next alert
                            mLoadingScreenDialog.dismiss()
                            // On failure the dialog stays open so the serial can be corrected and
                            // retried. The result message is shown either way.
                            if (success) {
                                dismiss()
                            }

                            // Display the result
                            replacePanelHelper.showResult(requireContext(), success, message)

                            // Notify the listener
                            if (mOnCompletionListener != null) {
                                mOnCompletionListener!!.onResult(
                                    this@ReplacePanelDialog,
                                    success
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Will change the panel and display loading screen.
     * @param panelSerial The new panel serial.
     */
    private fun changePanelForInstaller(panelSerial: String?) {
        if (mSite != null) {
            // Hide keyboard
            hideKeyboard()

            // Show loading dialog
            mLoadingScreenDialog.show()

            // Create a new replace panel instance
            val replacePanelHelper = ReplacePanelHelper()

            // Call the helper
            replacePanelHelper.changePanelForInstaller(
                mSite!!,
                panelSerial,
                object :
                    ReplacePanelHelper.OnCompletionListener {
                    override fun onResult(success: Boolean, message: String?) {
                        // Same guard as the user flow: nothing runs, including the listener, once
                        // the fragment is detached.
                        if (isAdded()) {
                            // Prepare the next alert
                            mLoadingScreenDialog.dismiss()
                            if (success) {
                                dismiss()
                            }

                            // Display the result
                            replacePanelHelper.showResult(requireContext(), success, message)

                            // Notify the listener
                            if (mOnCompletionListener != null) {
                                mOnCompletionListener!!.onResult(
                                    this@ReplacePanelDialog,
                                    success
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Read from preferences on every access, not cached.
     */
    private val isInstallerLoggedIn: Boolean
        /**
         * Check if the Installer is logged in.
         * @return True if the installer is logged in else false.
         */
        private get() = installerPreferencesManager.isInstallerLoggedIn()

    /**
     * Set the OnCompletionListener.
     * @param listener - The listener that handles the events.
     * @return The ReplacePanelDialog object.
     */
    fun setOnCompletionListener(listener: OnCompletionListener?): ReplacePanelDialog {
        mOnCompletionListener = listener
        return this
    }

    /**
     * Allow the installer to change the panel.
     * @param installerMode True if we are in installer mode else false.
     * @return The ReplacePanelDialog object.
     */
    fun setIsInstallerMode(installerMode: Boolean): ReplacePanelDialog {
        // Read only in initLayout, so it must be set before the view is created.
        mIsInstallerMode = installerMode
        return this
    }

    /**
     * Displays this dialog fragment on screen.
     * @param activity A reference to the activity from where we get the fragment manager.
     */
    fun show(activity: Activity) {
        // Only AppCompat activities can show this; any other activity shows nothing. Any exception
        // from show is swallowed, so the dialog may silently not appear.
        if (activity is AppCompatActivity) {
            try {
                show(activity.supportFragmentManager, this::class.java.name)
            } catch (ignored: Exception) {
            }
        }
    }

    interface OnCompletionListener {
        /**
         * @param dialog The dialog that was displayed and returned the response.
         * @param success Result of the change panel action.
         */
        fun onResult(dialog: ReplacePanelDialog, success: Boolean)
    }
}
