/*
 * Lists the modules a panel reports. onCreateView inflates the list; loadData then parses a JSON
 * module response, turns each module into a LocatedDevice, merges entries that share a serial,
 * sorts the result and binds a new adapter over that list. PirSettingsListener turns a tapped row
 * into an activity launch that carries the device's details, and clearList empties the list in
 * place.
 */
package com.renvotra.gold.Dialogs;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.V5ModuleResponse;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PendingDevicesFragment extends Fragment {


    public ListView modulesFromPanel;
    /**
     * Rebuilt on each loadData call. The adapter is built over this same list, so changes to it
     * show after notifyDataSetChanged.
     */
    public ArrayList<LocateControl.LocatedDevice> devices;
    public String siteName;

    AlertDialog alertDialog;


    /**
     * Request code passed with the activity launch in PirSettingsListener.
     */
    public static final int REQUEST_CODE_EDIT_PIR_SETTINGS = 101;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false keeps the inflater from attaching the layout to container; the fragment
        // system adds the returned view.
        View v = inflater.inflate(R.layout.pending_devices_lv, container, false);
        modulesFromPanel = (ListView) v.findViewById(R.id.pending_devices);
        return v;
    }

    /**
     * Needs onCreateView to have run first, since it sets the adapter on modulesFromPanel. Returns
     * without change if the fragment is not added or the JSON does not parse to a response.
     */
    public void loadData(String json, String siteName, String panelSerialNumber) {
        if (!isAdded()) {
            return;
        }
        V5ModuleResponse response = BasicConvertibleObject.fromJSON(json, V5ModuleResponse.class);
        if (response == null) {
            return;
        }
        this.siteName = siteName;
        devices = new ArrayList<>();
        if (response.getModuleList() != null) {
            for (V5Site.Module module : response.getModuleList()) {
                module.updateControlAddress();
                LocateControl.LocatedDevice dev = LocateControl.LocatedDevice.fromModule(module);
                // Replaces the panel serial that fromModule copied from the module with the one
                // the caller passed.
                dev.panelSerialNumber = panelSerialNumber;
                addDeviceToList(dev);
            }
        }
        // HD cameras first (HD88 ahead of other HD types), same type ordered by serial
        Collections.sort(devices, new Comparator<LocateControl.LocatedDevice>() {
            @Override
            public int compare(LocateControl.LocatedDevice dev1, LocateControl.LocatedDevice dev2) {
                String type1 = dev1.mDeviceType;
                String type2 = dev2.mDeviceType;
                if (type1.equals(type2)) {
                    return dev1.mSerialNumber.compareTo(dev2.mSerialNumber);
                }
                // Example: types HD89, X, HD77, HD88 sort to HD88, HD77, HD89, then X.
                if (type1.startsWith("HD") && type2.startsWith("HD")) {
                    if (type1.equals("HD88")) {
                        return -1;
                    }
                    if (type2.equals("HD88")) {
                        return 1;
                    }
                    return type1.compareTo(type2);
                }
                if (type1.startsWith("HD")) {
                    return -1;
                }
                if (type2.startsWith("HD")) {
                    return 1;
                }
                // Two different non-HD types compare equal, and Collections.sort is stable, so
                // they keep the order in which the modules arrived.
                return 0;
            }
        });
        // Uses the application context for inflation, and hands the listener to the adapter along
        // with the list.
        ModulesFromPanelAdapter adapter = new ModulesFromPanelAdapter(getActivity().getApplicationContext(),
                R.layout.items_for_vmodule, devices, PirSettingsListener);
        modulesFromPanel.setAdapter(adapter);
    }

    // Merges the wired and wifi entries reported for the same serial into one device
    private void addDeviceToList(LocateControl.LocatedDevice dev) {
        // Only the first entry with the same serial is updated; a third report of that serial
        // merges into that entry again.
        boolean found = false;
        for (int i = 0; i < devices.size(); i++) {
            LocateControl.LocatedDevice existing = devices.get(i);
            if (!existing.mSerialNumber.equals(dev.mSerialNumber)) {
                continue;
            }
            // A wired MAC starting with "00" is treated as the wired interface, as in hasWifi. In
            // that case the existing entry keeps its wired data and takes the new entry's wifi
            // fields, which fromModule leaves empty and 0. Otherwise the existing wired data moves
            // into the wifi slots and the new entry's wired data takes its place.
            if (existing.mWiredMacAddress.length() > 0 && existing.mWiredMacAddress.substring(0, 2).equals("00")) {
                existing.mWifiMacAddress = dev.mWifiMacAddress;
                existing.mWifiIpAddress = dev.mWifiIpAddress;
                existing.mWifiIpPort = dev.mWifiIpPort;
            } else {
                existing.mWifiMacAddress = existing.mWiredMacAddress;
                existing.mWifiIpAddress = existing.mWiredIpAddress;
                existing.mWifiIpPort = existing.mWiredIpPort;
                existing.mWiredMacAddress = dev.mWiredMacAddress;
                existing.mWiredIpAddress = dev.mWiredIpAddress;
                existing.mWiredIpPort = dev.mWiredIpPort;
            }
            found = true;
            break;
        }
        if (!found) {
            devices.add(dev);
        }
    }

    public void notifyEnableConfigureChanged() {
        if (modulesFromPanel.getAdapter() != null) {
            ((ModulesFromPanelAdapter) modulesFromPanel.getAdapter()).notifyDataSetChanged();
        }
    }

    public void clearList() {
        if (devices != null) {
            devices.clear();
            notifyEnableConfigureChanged();
        }
    }

    public class ModulesFromPanelAdapter extends ArrayAdapter<LocateControl.LocatedDevice> {


        private int mResource;
        private LayoutInflater mInflater;
        View.OnClickListener wifi_settings_change_l;
        private LocateControl.LocatedDevice mCurrDev = null;

        ModulesFromPanelAdapter(Context context, int modulesResource, ArrayList<LocateControl.LocatedDevice> objects, View.OnClickListener Listener) {
            super(context, modulesResource, objects);
            mResource = modulesResource;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            wifi_settings_change_l = Listener;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a recycled convertView only comes back for
            // the same row.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 500;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            LocateControl.LocatedDevice dev = this.getItem(position);

            // Rows are filled only when first inflated; a reused view is returned as is, which
            // relies on the per-position view types above.
            if (convertView == null) {

                convertView = mInflater.inflate(mResource, null);

                TextView devtype = (TextView) convertView.findViewById(R.id.devType2);
                devtype.setText(dev.mDeviceType + ",");

                TextView devserial = (TextView) convertView.findViewById(R.id.devserial5);
                devserial.setText("S/N " + dev.mSerialNumber);
                TextView wifi_settings_change = (TextView) convertView.findViewById(R.id.wifi_settings_change);
                wifi_settings_change.setText(TranslationManager.getString(R.string.configure));
                // The configure label and the signal view are hidden in every row.
                convertView.findViewById(R.id.wifi_settings_change).setVisibility(View.GONE);
                convertView.findViewById(R.id.dev_signal).setVisibility(View.GONE);

            }


            return convertView;
        }

    }

    /**
     * Finds the device for the tapped row and launches an activity for a result. The extras are
     * its label, address, port, zone, serial, version, MAC, site, row position and connection
     * interface.
     */
    private View.OnClickListener PirSettingsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int index = modulesFromPanel.getPositionForView(view);
            LocateControl.LocatedDevice dev = (LocateControl.LocatedDevice) modulesFromPanel.getAdapter().getItem(index);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("cameraLabel", dev.mSiteName);
            intent.putExtra("cameraIP", UtilsKt.getNotNull(!TextUtils.isEmpty(dev.mWiredIpAddress) ? dev.mWiredIpAddress : dev.mWifiIpAddress));
            // Wired values win when present. Example: an empty wired address with a wifi address
            // set sends the wifi address; wired port 0 with wifi port 8080 sends "8080".
            intent.putExtra("cameraPort", Integer.toString(dev.mWiredIpPort != 0 ? dev.mWiredIpPort : dev.mWifiIpPort));
            intent.putExtra("zoneNumber", dev.zoneNum);
            intent.putExtra("serial", dev.mSerialNumber);
            intent.putExtra("version", dev.mCameraVersion);
            // The MAC follows the same rule: the wifi MAC is used only when the wired one is
            // empty.
            intent.putExtra("mac", !dev.mWiredMacAddress.equals("") ? dev.mWiredMacAddress : dev.mWifiMacAddress);
            intent.putExtra("site", siteName);
            intent.putExtra("cameraPosition", index);
            intent.putExtra("connectionInterface", dev.mConnectionInterface);
            dev.toJSON().toString();
            getActivity().startActivityForResult(intent, REQUEST_CODE_EDIT_PIR_SETTINGS);
        }

    };



    void getPirData(LocateControl.LocatedDevice dev, int index, View convertView) {

        // Returns at once for a null device. Otherwise it disables the row view if one is given
        // and picks the address and port with the same wired-first rule as PirSettingsListener.
        if (dev == null) {
            return;
        }

        if (convertView != null) {
            convertView.setEnabled(false);
        }
        String ip = (!dev.mWiredIpAddress.equals("") ? dev.mWiredIpAddress : dev.mWifiIpAddress);
        String port = Integer.toString(dev.mWiredIpPort != 0 ? dev.mWiredIpPort : dev.mWifiIpPort);



    }

}
