/*
 * Shows a form for adding a new site record or editing an existing one, pre-filled from a
 * SitesFromDbModel and, when the static-IP box is ticked, from its StaticIpData. The positive
 * button runs checkForm, copies the trimmed field values into the model, and then either saves at
 * once or first asks SwanV5Site for the site's details. That lookup may repeat itself once against
 * a returned pmhUri before saveSite stores the record. saveSite writes through SitesRepository,
 * hands the site id back to the hosting activity as RESULT_OK and finishes it, while onError only
 * dismisses the loading dialog and shows a toast. All shared state is mSite, mIsEditMode and the
 * lazily built mLoadingDialog.
 */
package com.renvotra.gold.Fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.gold.extractPanelSerial
import com.renvotra.gold.getInt
import com.renvotra.gold.isValidIDomainName
import com.renvotra.gold.isValidIpAddress
import com.renvotra.gold.isValidPort
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.util.ArrayList

/**
 * Nearly every method finds its fields through requireView(), so they can only run between
 * onViewCreated and the destruction of the view.
 */
class AddSiteFragment() : Fragment() {

    internal lateinit var mDataSource: SitesRepository
    /**
     * The model being edited or created; getSite swaps a null for a fresh instance, so code
     * reading through getSite never sees null.
     */
    internal var mSite: SitesFromDbModel? = null
    /**
     * True only when newInstance received an existing site; it hides the id and email fields and
     * picks the save label for the positive button.
     */
    internal var mIsEditMode: Boolean = false
    /**
     * Built on the first getLoadingDialog call and reused for every later show and dismiss.
     */
    internal var mLoadingDialog: LoadingScreenDialog? = null


    companion object {
        /**
         * The fields are set directly on the new instance while the arguments bundle stays empty;
         * a null siteInfo gives add mode with a blank model.
         */
        fun newInstance(siteInfo: SitesFromDbModel?) =
            AddSiteFragment().apply {
                arguments = Bundle().apply {
                }
                mIsEditMode = siteInfo != null
                mSite = siteInfo ?: SitesFromDbModel()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used by checkForm for the label and id uniqueness check.
        mDataSource = SitesRepository.getInstance(requireContext())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_site, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.siteLabel).setHint(TranslationManager.getString(R.string.layout_site_name))
        requireView().findViewById<TextInputEditText>(R.id.siteId).setHint(TranslationManager.getString(R.string.layout_hint_site_id))
        requireView().findViewById<TextInputEditText>(R.id.siteEmail).setHint(TranslationManager.getString(R.string.pmh_email))
        requireView().findViewById<Button>(R.id.positiveBtn).text = TranslationManager.getString(if (mIsEditMode) R.string.layout_save else R.string.layout_add_site)
        requireView().findViewById<Button>(R.id.negativeBtn).text = TranslationManager.getString(R.string.Cancel)

        // The switch starts ticked only when the model holds static IP data that reports itself
        // valid, and the container's visibility follows that starting state.
        requireView().findViewById<CheckBox>(R.id.staticIpSwitch).isChecked = (getSite().getStaticIpData() != null && getSite().getStaticIpData().isValid())
        requireView().findViewById<LinearLayout>(R.id.staticIpContainer).visibility = if (requireView().findViewById<CheckBox>(R.id.staticIpSwitch).isChecked) View.VISIBLE else View.GONE

        requireView().findViewById<TextInputEditText>(R.id.siteLabel).text = getSite()!!.getSiteLabel()
        requireView().findViewById<TextInputEditText>(R.id.siteId).text = getSite()!!.getSiteUserId()
        requireView().findViewById<TextInputEditText>(R.id.siteEmail).text = getSite()!!.getSiteEmailId()
        requireView().findViewById<TextInputEditText>(R.id.siteId).visibility = if (mIsEditMode) View.GONE else View.VISIBLE
        requireView().findViewById<TextInputEditText>(R.id.siteEmail).visibility = if (mIsEditMode) View.GONE else View.VISIBLE
        val strXXXIPTitle = TranslationManager.getString(R.string.ip_address) + "/" + TranslationManager.getString(R.string.host_address)

        requireView().findViewById<TextView>(R.id.ip150_local_ip_title).text = TranslationManager.getString(R.string.local_ip)
        requireView().findViewById<TextView>(R.id.ip150_public_ip_title).text = TranslationManager.getString(R.string.public_ip)
        requireView().findViewById<TextInputEditText>(R.id.localIp).setHint(strXXXIPTitle)
        requireView().findViewById<TextInputEditText>(R.id.publicIp).setHint(strXXXIPTitle)
        requireView().findViewById<TextInputEditText>(R.id.localPort).setHint(TranslationManager.getString(R.string.layout_static_port))
        requireView().findViewById<TextInputEditText>(R.id.publicPort).setHint(TranslationManager.getString(R.string.layout_static_port))
        if (getSite()!!.getStaticIpData() != null && getSite()!!.getStaticIpData().isValid()) {
            requireView().findViewById<TextInputEditText>(R.id.localIp).setText(getSite()!!.getStaticIpData().localIp)
            // A port is filled in only when its matching address is non-empty, so a side with no
            // address shows an empty port rather than the stored number.
            requireView().findViewById<TextInputEditText>(R.id.localPort).setText(if (!TextUtils.isEmpty(getSite()!!.getStaticIpData().localIp)) getSite()!!.getStaticIpData().localPort
                .toString() else "")
            requireView().findViewById<TextInputEditText>(R.id.publicIp).setText(getSite()!!.getStaticIpData().publicIp)
            requireView().findViewById<TextInputEditText>(R.id.publicPort).setText(if (!TextUtils.isEmpty(getSite()!!.getStaticIpData().publicIp)) getSite()!!.getStaticIpData()
                .publicPort.toString() else "")
        }


        // Showing the container and clearing errors happen only when the change came from a user
        // press; any change of the switch still refreshes the label hint.
        requireView().findViewById<CheckBox>(R.id.staticIpSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                requireView().findViewById<LinearLayout>(R.id.staticIpContainer).visibility = if (isChecked) View.VISIBLE else View.GONE
                requireView().findViewById<TextInputEditText>(R.id.localIp).clearError()
                requireView().findViewById<TextInputEditText>(R.id.localPort).clearError()
                requireView().findViewById<TextInputEditText>(R.id.publicIp).clearError()
                requireView().findViewById<TextInputEditText>(R.id.publicPort).clearError()
            }
            updateSiteLabelHint()
        }

        // The hint depends on whether the id and email are empty, so both watchers re-evaluate it
        // on every text change.
        requireView().findViewById<TextInputEditText>(R.id.siteId).editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSiteLabelHint()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        requireView().findViewById<TextInputEditText>(R.id.siteEmail).editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSiteLabelHint()
            }

            override fun afterTextChanged(s: Editable?) {}

        })


        requireView().findViewById<Button>(R.id.positiveBtn).setOnClickListener( View.OnClickListener { onPositiveBtnClick() })
        requireView().findViewById<Button>(R.id.negativeBtn).setOnClickListener( View.OnClickListener { onNegativeBtnClick() })

        // Sets the first hint once all fields and listeners are in place.
        updateSiteLabelHint()
    }


    private fun getSite(): SitesFromDbModel {
        if (mSite == null) {
            mSite = SitesFromDbModel()
        }
        return mSite!!
    }


    /**
     * Nothing is changed unless checkForm passes, so a rejected form leaves the model untouched.
     */
    internal fun onPositiveBtnClick() {
        if(checkForm()){
            val isStaticIpSwitch = requireView().findViewById<CheckBox>(R.id.staticIpSwitch).isChecked
            val siteLabel = requireView().findViewById<TextInputEditText>(R.id.siteLabel).text.toString().trim { it <= ' ' }
            val siteId = requireView().findViewById<TextInputEditText>(R.id.siteId).text.toString().trim { it <= ' ' }
            val siteEmail = requireView().findViewById<TextInputEditText>(R.id.siteEmail).text.toString().trim { it <= ' ' }
            // With the switch off, the four static fields read as empty whatever they contain, and
            // the model's static IP is cleared below.
            val IPAddressPrivate = (if (isStaticIpSwitch) requireView().findViewById<TextInputEditText>(R.id.localIp).text.toString().trim { it <= ' ' } else "")
            val IPPortPrivate = if (isStaticIpSwitch) requireView().findViewById<TextInputEditText>(R.id.localPort).text.toString().trim { it <= ' ' } else ""
            val IPAddressPublic = if (isStaticIpSwitch) requireView().findViewById<TextInputEditText>(R.id.publicIp).text.toString().trim { it <= ' ' } else ""
            val IPPortPublic = if (isStaticIpSwitch) requireView().findViewById<TextInputEditText>(R.id.publicPort).text.toString().trim { it <= ' ' } else ""
            // An empty label falls back to the site id. For example, label "" with id "12345"
            // gives "12345", label "Home" stays "Home", and both empty give "".
            val finalSiteLabel = if (!TextUtils.isEmpty(siteLabel) || TextUtils.isEmpty(siteId)) siteLabel else siteId
            getSite()!!.setSiteLabel(finalSiteLabel)
            getSite()!!.setSiteUserId(siteId)
            getSite()!!.setSiteEmailId(siteEmail)
            getSite()!!.setSiteServerPassword("paradox")
            if (isStaticIpSwitch) {
                // Port text that fails to parse becomes 0 here; checkForm has already required at
                // least one address and port pair that passes validation.
                val staticIpData = StaticIpData(IPAddressPrivate, IPPortPrivate.getInt(0), IPAddressPublic, IPPortPublic.getInt(0))
                getSite()!!.setStaticIpData(staticIpData)
            }
            else {
                getSite()!!.setStaticIp(null)
            }

            // A site that only uses static IP gets a locally built V5Site holding a generated
            // token and a single module, stored as its swan data, so no server lookup is made for
            // it.
            if (getSite()!!.isStaticIpOnlySite()) {
                val site = V5Site()
                site.siteToken = SitesFromDbModel.getUniqueToken()
                site.sitePanelStatus = 1
                val modulesList: ArrayList<V5Site.Module> = ArrayList()
                val panel = V5Site.Module()
                panel.ipAddress = ""
                panel.swport = 0
                panel.port = 80
                panel.type = "IP"
                panel.serial = "ffffffff"
                panel.mac = "ffffffffffff"
                modulesList.add(panel)
                site.setModuleList(modulesList)
                getSite()!!.setSiteSwanData(site.toJSON().toString())
                getSite()!!.setSiteToken(site.siteToken)
            }
            // A new site that is not static-IP-only must be looked up first, and getSiteInfo calls
            // saveSite only when the lookup succeeds; every other case saves straight away.
            if (getSite()!!.id <= 0 && !getSite()!!.isStaticIpOnlySite()) {
                getSiteInfo(null)
            } else {
                saveSite()
            }
        }
    }

    internal fun onNegativeBtnClick() {
        // Cancel hands off to the activity's back handling and saves nothing.
        activity?.onBackPressed()
    }


    /**
     * Runs every rule instead of stopping at the first failure, so all invalid fields get marked
     * together; the uniqueness check alone reports through a toast.
     */
    internal fun checkForm(): Boolean {
        var result = true
        val isStaticIpSwitch = requireView().findViewById<CheckBox>(R.id.staticIpSwitch).isChecked
        val siteLabel = requireView().findViewById<TextInputEditText>(R.id.siteLabel).text.toString().trim { it <= ' ' }
        val siteId = requireView().findViewById<TextInputEditText>(R.id.siteId).text.toString().trim { it <= ' ' }
        val siteEmail = requireView().findViewById<TextInputEditText>(R.id.siteEmail).text.toString().trim { it <= ' ' }
        val IPAddressPrivate = requireView().findViewById<TextInputEditText>(R.id.localIp).text.toString().trim { it <= ' ' }
        val IPPortPrivate = requireView().findViewById<TextInputEditText>(R.id.localPort).text.toString().trim { it <= ' ' }
        val IPAddressPublic = requireView().findViewById<TextInputEditText>(R.id.publicIp).text.toString().trim { it <= ' ' }
        val IPPortPublic = requireView().findViewById<TextInputEditText>(R.id.publicPort).text.toString().trim { it <= ' ' }
        // Uses the same label fallback as onPositiveBtnClick, so the uniqueness check sees the
        // label that would actually be saved.
        val sLabel = if (!TextUtils.isEmpty(siteLabel) || TextUtils.isEmpty(siteId)) siteLabel else siteId

        // Removes markers left by an earlier attempt before the rules below mark the fields that
        // fail this time.
        clearErrorMarkers()
        // validate site id
        if (TextUtils.isEmpty(siteId) && !isStaticIpSwitch) {
            // The site id is only mandatory when the static-IP switch is off.
            requireView().findViewById<TextInputEditText>(R.id.siteId).markError()
            result = false
        }
        // validate site mail
        if (!isStaticIpSwitch || !TextUtils.isEmpty(siteId)) {
            // This check is skipped only for a static-IP site with an empty id; in every other
            // case the email must be non-empty and match the platform email pattern.
            if (TextUtils.isEmpty(siteEmail) || !Patterns.EMAIL_ADDRESS.matcher(siteEmail).matches()) {
                requireView().findViewById<TextInputEditText>(R.id.siteEmail).markError()
                result = false
            }
        }
        // validate static ip site
        if (isStaticIpSwitch) {
            val isIPAddressPrivateValid = (IPAddressPrivate.isNotEmpty() && isValidIpAddress(IPAddressPrivate) || isValidIDomainName(IPAddressPrivate))
            // Port text that fails to parse becomes -1 before it reaches isValidPort.
            val isPortPrivateNumberValid = IPPortPrivate.isNotEmpty() && isValidPort(IPPortPrivate.getInt(-1))
            val isIPAddressPublicValid = (IPAddressPublic.isNotEmpty() && isValidIpAddress(IPAddressPublic) || isValidIDomainName(IPAddressPublic))
            val isPortPublicNumberValid = IPPortPublic.isNotEmpty() && isValidPort(IPPortPublic.getInt(-1))
            val isLabelOk = sLabel.isNotEmpty()
            // Fails when the label is empty or when neither pair is complete, so one passing
            // address and port pair is enough. Once this block is entered, every failing field is
            // marked, including those of the other pair.
            if (!isLabelOk ||
                (!isIPAddressPrivateValid || !isPortPrivateNumberValid) &&
                (!isIPAddressPublicValid || !isPortPublicNumberValid)
            ) {
                if (!isIPAddressPrivateValid) {
                    requireView().findViewById<TextInputEditText>(R.id.localIp).markError()
                }
                if (!isPortPrivateNumberValid) {
                    requireView().findViewById<TextInputEditText>(R.id.localPort).markError()
                }
                if (!isIPAddressPublicValid) {
                    requireView().findViewById<TextInputEditText>(R.id.publicIp).markError()
                }
                if (!isPortPublicNumberValid) {
                    requireView().findViewById<TextInputEditText>(R.id.publicPort).markError()
                }
                if (!isLabelOk)
                    requireView().findViewById<TextInputEditText>(R.id.siteLabel).markError()
                result = false
            }

        }

        var message = ""

        // Queried only after every local check has passed, with the site's own id passed along.
        if (result && !mDataSource.validateSiteIdentifiers(sLabel, siteId, getSite()!!.id)) {
            message = TranslationManager.getString(R.string.system_settings_activity_label_or_id_exists)
            result = false
        }

        // The message is set only by the uniqueness failure; field errors show only through their
        // markers.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        return result

    }

    fun clearErrorMarkers() {
        requireView().findViewById<TextInputEditText>(R.id.siteLabel).clearError()
        requireView().findViewById<TextInputEditText>(R.id.siteId).clearError()
        requireView().findViewById<TextInputEditText>(R.id.siteEmail).clearError()
        requireView().findViewById<TextInputEditText>(R.id.publicIp).clearError()
        requireView().findViewById<TextInputEditText>(R.id.publicPort).clearError()
        requireView().findViewById<TextInputEditText>(R.id.localIp).clearError()
        requireView().findViewById<TextInputEditText>(R.id.localPort).clearError()
    }



    /**
     * The site_name hint is used only when the switch is ticked and both id and email are empty;
     * every other case uses layout_site_name.
     */
    internal fun updateSiteLabelHint() {
        if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.siteId).text) &&
            TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.siteEmail).text) &&
            requireView().findViewById<CheckBox>(R.id.staticIpSwitch).isChecked ) {
            requireView().findViewById<TextInputEditText>(R.id.siteLabel).setHint(TranslationManager.getString(R.string.site_name))
        } else {
            requireView().findViewById<TextInputEditText>(R.id.siteLabel).setHint(TranslationManager.getString(R.string.layout_site_name))
        }
    }


    /**
     * Creates the dialog lazily against the current context and keeps it for reuse.
     */
    internal fun getLoadingDialog(): LoadingScreenDialog {
        if (null == mLoadingDialog) mLoadingDialog = LoadingScreenDialog.get(context, null)
        return mLoadingDialog!!
    }

    /**
     * A null or empty uri leaves SwanV5Site on its own base URL. The response is ignored once the
     * fragment is no longer added.
     */
    internal fun getSiteInfo(uri: String?) {
        val swanSite = SwanV5Site(null)
        if (!TextUtils.isEmpty(uri)){
            swanSite.setBaseUrl(uri)
        }
        getLoadingDialog()!!.show()
        swanSite.setResponseListener {
            if (isAdded) {
                var isFound = false
                var errorMessage: String? = null
                val v5SiteResponse = BasicConvertibleObject.fromJSON(it.data, V5SiteResponse::class.java)
                if (v5SiteResponse != null) {
                    if ((v5SiteResponse.getSiteList()?.size ?: 0) > 0) {
                        val site = v5SiteResponse.getSiteList()?.get(0)
                        // Only a call made without a uri can redirect. It repeats the request
                        // against the first site's pmhUri plus "/v5/site?", and that second call
                        // carries a uri, so the chain goes at most one level deep.
                        if (TextUtils.isEmpty(uri) && !TextUtils.isEmpty(site?.pmhUri)) {
                            getSiteInfo(site?.pmhUri.toString() + "/v5/site?")
                            return@setResponseListener
                        } else {
                            val siteSwan = site?.toJSON()?.toString()
                            val cameraFromSwanModels = SitesFromDbModel.extractCameras(siteSwan)
                            // A lookup counts as found only when the first site carries daysLeft.
                            // Its token, days, cameras, swan JSON and the panel serial taken from
                            // that JSON are then copied before saving.
                            isFound = site?.daysLeft != null
                            if (isFound) {
                                getSite()!!.setSiteToken(site?.siteToken)
                                getSite()!!.setDaysLeft(site?.daysLeft ?: 0)
                                getSite()!!.setCameraFromSwanModelArrayList(cameraFromSwanModels)
                                getSite()!!.setSiteSwanData(site?.toJSON()?.toString() ?: "")
                                getSite()!!.setPanelSerialNo(extractPanelSerial(getSite()!!.getSiteSwanData()))
                                saveSite()
                            }
                        }
                    }
                } else {
                    errorMessage = TranslationManager.getString(R.string.there_was_a_general_error_with_the_request)
                }
                // A response that fails to parse gives the general error. A parsed response with
                // no sites, or with no daysLeft, gives the incorrect user id message.
                if (!isFound) {
                    onError(errorMessage
                        ?: TranslationManager.getString(R.string.system_settings_activity_the_user_id_not_correct))
                }
            }
        }
        // Request the site info from swan
        swanSite.requestForSites(listOf(mSite)).execute(context)
    }


    /**
     * Runs on the direct path and after a successful lookup, and ends by closing the hosting
     * activity.
     */
    internal fun saveSite() {
        val dbInstance = SitesRepository.getInstance(requireContext())
        val v5SiteForVersion = BasicConvertibleObject.fromJSON(getSite()!!.getSiteSwanData(), V5Site::class.java)
        // A site counts as new only when its id is 0. New sites that are not static-IP-only get
        // push enabled, and a non-empty panel version is copied from the swan data.
        val isNewSite = getSite()!!.getId() == 0L
        if (isNewSite) {
            if (!getSite()!!.isStaticIpOnlySite()) {
                getSite()!!.setPushEnabled(1)
            }
            if (v5SiteForVersion != null) {
                val strPanelVersion = v5SiteForVersion.getPanelVersion()
                if (!TextUtils.isEmpty(strPanelVersion)) {
                    getSite()!!.setPanelVersion(strPanelVersion)
                }
            }
        }
        dbInstance.saveSite(getSite())
        // Only for a new site that has cameras, tab index 1 is stored as its last selected tab.
        if (isNewSite && !getSite()!!.getCameraFromSwanModelArrayList().isNullOrEmpty()) {
            GeneralSettingsManager.getInstance().setLastSelectedTab(getSite(), 1)
        }
        // Dismisses the dialog that getSiteInfo showed; on the direct save path it was never
        // shown.
        getLoadingDialog()!!.dismiss()
        val activity = requireActivity()
        // The id is read after the repository call and returned under EXTRA_RETURN_RESULT, and
        // finishing the activity closes this fragment with it.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, getSite()!!.id));
        activity.finish()
    }


    /**
     * Leaves the form open with its values so the user can correct them and try again.
     */
    internal fun onError(message: String) {
        getLoadingDialog()!!.dismiss()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


}
