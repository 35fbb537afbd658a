/*
 * Shows a non-cancelable dialog for one panic push: an icon and title built from the sender label,
 * the time it was received, an optional call button, and a map with a marker and a looked-up
 * address when the push carries a location. A caller attaches the push with setPush and then calls
 * show; onViewCreated adds the child map fragment, wires the buttons and runs reload, which fills
 * every view and, for a valid location, calls showMarker and then reloadAddress. Calling and
 * my-location both go through checkPermission. When a permission result arrives,
 * onRequestPermissionResult runs doCall or showMyLocationInMap again with requestPermission false,
 * so the user is not prompted a second time. The map fragment is removed when the dialog is
 * dismissed.
 */
package com.renvotra.gold.Dialogs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.openGoogleMaps
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.setCameraPosition
import java.util.Locale

/**
 * Holds the map fragment, the current marker and the push being shown; every view update reads
 * mNotification.
 */
class PanicNotificationDialog : BasicDialogFragment() {
    private var mMapFragment: SupportMapFragment? = null
    private var mMarker: Marker? = null
    /**
     * Must be set through setPush before the view is created, because onViewCreated calls reload,
     * which reads it; if it is null, the icon falls back to -1, the label to "MASTER", and the
     * button, map and note get no data.
     */
    private var mNotification: PushModel? = null

    companion object {
        /**
         * Used both for runtime permission requests and for the app-settings screen opened from
         * the rationale dialog; onRequestPermissionResult dispatches on these values.
         */
        const val REQUEST_CODE_CALL = 1001
        const val REQUEST_CODE_MAP_MY_LOCATION = 1002
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_panic_notification, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style; with cancelable false, back and outside taps do
        // nothing, so only the neutral button closes the dialog.
        setStyle(0, R.style.PanicNotificationDialogStyle)
        this.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMapFragment()
        requireView().findViewById<LinearLayout>(R.id.pndPositiveBtn).setOnClickListener {
            onPositiveBtnClick()
        }
        requireView().findViewById<LinearLayout>(R.id.pndNeutralBtn).setOnClickListener {
            dismiss()
        }
        reload()
    }

    private fun addMapFragment() {
        // Looks the fragment up by tag first, so a map restored by the child fragment manager
        // after recreation is reused rather than a second one being added.
        mMapFragment = childFragmentManager.findFragmentByTag("pndMapFragment") as? SupportMapFragment
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment()
            // commitNow attaches the map immediately, so it is already in place when reload runs
            // later in onViewCreated.
            childFragmentManager.beginTransaction().add(R.id.pndMapHolder, mMapFragment!!, "pndMapFragment").commitNow()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            if (mMapFragment?.isAdded == true) {
                // Removes the map only if the activity is gone or not finishing; any exception
                // from the transaction is ignored.
                if (activity == null || (requireActivity()?.isFinishing == false)) {
                    childFragmentManager?.beginTransaction()?.remove(mMapFragment!!)?.commit()
                }
            }
        } catch (ex: Exception) {
            // do nothing
        }
    }

    /**
     * Returns this so the call can be chained, as in setPush(push).show(activity).
     */
    fun setPush(notification: PushModel?): PanicNotificationDialog {
        this.mNotification = notification
        return this
    }

    fun reload() {
        val customData = mNotification?.customData
        // A null or blank label becomes "MASTER", and that value is used in both the title and the
        // note.
        var userLabel = mNotification?.parseUserLabel(requireContext())?.trim()
        if (TextUtils.isEmpty(userLabel))
            userLabel = "MASTER"

        requireView().findViewById<ImageView>(R.id.pndTitleIcon).setImageResource(PushModelHelper.getPanicIconResId(mNotification?.panicSource ?: -1))
        requireView().findViewById<TextView>(R.id.pndTitle).setText(stringFormat(true, TranslationManager.getString(R.string.panic_notification_dialog_title), userLabel))

        // The message is only set when the push has a time; otherwise the layout's own text stays.
        mNotification?.time?.time?.let { time ->
            requireView().findViewById<TextView>(R.id.pndMessage).setText(stringFormat(TranslationManager.getString(R.string.need_urgent_help_received_at), getFormattedDate(time, "dd/MM HH:mm") ?: ""))
        }

        // The call button shows only for a non-blank phone number, so "  " hides it.
        requireView().findViewById<LinearLayout>(R.id.pndPositiveBtn)?.isVisible = !TextUtils.isEmpty(customData?.phoneNumber?.trim())

        var isMapVisible = false
        // Passes false, so this only checks the permission and never prompts.
        showMyLocationInMap(false)
        try {
            if (!TextUtils.isEmpty(customData?.location)) {
                // For example, "41.9,12.5" gives LatLng(41.9, 12.5) and shows the map; "41.9" or
                // three parts skip the map; a non-numeric part throws before showMarker, so
                // isMapVisible stays false.
                val locParts = customData?.location?.split(",")
                if (locParts?.size == 2) {
                    showMarker(LatLng(locParts[0].toDouble(), locParts[1].toDouble()))
                    isMapVisible = true
                }
            }
        } catch (ex: Exception) {
            // do nothing
        }

        requireView().findViewById<CardView>(R.id.pndMapContainer)?.isVisible = isMapVisible
        requireView().findViewById<TextView>(R.id.pndNote)?.setText(Html.fromHtml(stringFormat(true, TranslationManager.getString(R.string.panic_notification_dialog_note), userLabel)))
        // The note is only shown when there is neither a location nor a phone number
        requireView().findViewById<TextView>(R.id.pndNote)?.isVisible = !isMapVisible && TextUtils.isEmpty(customData?.phoneNumber?.trim())

        // Hidden until reloadAddress finds an address line for the marker position.
        requireView().findViewById<TextView>(R.id.pndAddress)?.isVisible = false
    }

    fun pointToPosition(position: LatLng?) {
        // Runs once the map is ready and moves the camera to the position at zoom 17.
        mMapFragment?.getMapAsync {
            val cameraPosition = when (position != null) {
                true -> CameraPosition.Builder().target(position).zoom(17f).build()
                else -> null
            }
            it.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!))
        }
    }

    fun showMarker(position: LatLng?) {
        // Removes the previous marker first, so the dialog shows at most one marker; a tap on the
        // map opens the external maps app at the same position and zoom 15.
        mMapFragment?.getMapAsync { gmap ->
            mMarker?.remove()

            if (position != null) {
                mMarker = gmap.addMarker(MarkerOptions().position(position))
                val zoom = 15f
                gmap.setCameraPosition(position, zoom, false)
                gmap.setOnMapClickListener {
                    openGoogleMaps(requireActivity(), position, zoom)
                }
            }
        }
        // Starts the address lookup straight away, without waiting for the map to be ready.
        reloadAddress(position)
    }

    fun showMyLocationInMap(requestPermission: Boolean) {
        // Prompts only when the caller asks and no rationale is due; reload and
        // onRequestPermissionResult pass false, so they never prompt.
        if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_MAP_MY_LOCATION, TranslationManager.getString(R.string.allow_location_permission), !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && requestPermission)) {
            mMapFragment?.getMapAsync {
                try {
                    // Enabling my-location without the permission throws; the exception is caught.
                    it.setMyLocationEnabled(true)
                } catch (ex: Exception) {
                    // do nothing
                }
            }
        }
    }

    fun reloadAddress(position: LatLng?) {
        // The geocoder runs in doInBackground and the view is updated in onPostExecute on the main
        // thread.
        object : AsyncTask<Unit, Unit, Unit>() {
            var address: Address? = null
            override fun doInBackground(vararg p0: Unit?) {
                try {
                    // The context check keeps requireContext from throwing if the fragment has
                    // been detached; only the first of at most one result is kept.
                    if (position != null && context != null) {
                        address = Geocoder(requireContext(), Locale.getDefault())?.getFromLocation(position?.latitude ?: 0.0, position?.longitude ?: 0.0, 1)?.getOrNull(0)
                    }
                } catch (ex: Exception) {
                    // do nothing
                }
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                // The task can finish after dismissal, so views are touched only while the
                // fragment is added.
                if (isAdded) {
                    requireView().findViewById<TextView>(R.id.pndAddress)?.setText(address?.getAddressLine(0))
                    // Shown only when the first address line is non-empty.
                    requireView().findViewById<TextView>(R.id.pndAddress)?.isVisible = !TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.pndAddress).text)
                }
            }
        }.execute()
    }

    fun onPositiveBtnClick() {
        doCall(true)
    }

    /**
     * From the button (true): calls directly if the permission is granted, otherwise
     * checkPermission shows a rationale or a request and nothing starts; from a permission result
     * (false): calls if granted, otherwise opens the dialer with the number filled in, which needs
     * no permission.
     */
    fun doCall(requestPermission: Boolean) {
        val customData = mNotification?.customData

        if (!TextUtils.isEmpty(customData?.phoneNumber)) {
            if (checkPermission(Manifest.permission.CALL_PHONE, REQUEST_CODE_CALL, TranslationManager.getString(R.string.allow_call_permission), requestPermission)) {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${customData?.phoneNumber}")))
            } else {
                if (!requestPermission) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${customData?.phoneNumber}")))
                }
            }
        } else {
            // Shows a toast when the push has no phone number.
            Toast.makeText(context, TranslationManager.getString(R.string.action_not_performed), Toast.LENGTH_SHORT).show()
        }
    }

    fun show(activity: Activity) {
        // Other activity types are ignored, and exceptions thrown by show are swallowed.
        if (activity is AppCompatActivity) {
            try {
                show(activity.supportFragmentManager, PanicNotificationDialog::class.java.name)
            } catch (ex: Exception) {
                // do nothing
            }
        }
    }

    fun checkPermission(permission: String, requestCode: Int, rationaleMessage: String?, requestPermission: Boolean): Boolean {
        return checkPermission(listOf(permission), requestCode, rationaleMessage, requestPermission)
    }

    fun checkPermission(permissionList: List<String>, requestCode: Int, rationaleMessage: String?, requestPermission: Boolean): Boolean {
        // Below API 23, permissions are granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permissionDenied = false

            permissionList.forEach {
                // A null activity makes this comparison true, so the permission counts as denied.
                if (activity?.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                    // The first permission that needs a rationale opens a dialog pointing to the
                    // app settings and returns false, without checking the rest of the list.
                    if (shouldShowRequestPermissionRationale(it) && requestPermission) {
                        AlertDialog.Builder(requireActivity())
                            .setTitle(TranslationManager.getString(R.string.permission_required))
                            .setMessage(rationaleMessage)
                            .setPositiveButton("OK") { dialog, which ->
                                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.parse("package:" + context?.packageName)
                                // The settings screen is opened for a result under the same
                                // request code.
                                startActivityForResult(intent, requestCode)
                            }
                            .setNegativeButton(TranslationManager.getString(R.string.cancel)) { dialog, which ->

                            }
                            .show()
                        return false
                    } else {
                        permissionDenied = true
                    }
                }
            }

            // Requests every permission in the list, not only the denied ones, and returns false;
            // the answer arrives later through onRequestPermissionResult.
            if (permissionDenied && requestPermission) {
                activity?.requestPermissions(permissionList.toTypedArray(), requestCode)
                return false
            }
            if (permissionDenied) return false
        }
        return true
    }

    override fun onRequestPermissionResult(requestCode: Int) {
        super.onRequestPermissionResult(requestCode)

        // Retries with false, so a denial falls back to the dialer or to a silent check instead of
        // prompting again.
        if (requestCode == REQUEST_CODE_CALL) {
            doCall(false)
        }
        if (requestCode == REQUEST_CODE_MAP_MY_LOCATION) {
            showMyLocationInMap(false)
        }
    }
}
