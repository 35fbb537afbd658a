/*
 * Holds a Fragment with no UI of its own, two process-wide static flags, a camera check by serial,
 * and LocatedDevice, the Parcelable record of one discovered device's type, serial, site name,
 * addresses, ports and MACs. LocatedDevice instances come from the constructors or from
 * fromModule, which copies a V5Site.Module into the wired fields. Parceling carries only the two
 * ports, five strings and xoraddr, so the other fields return to their defaults on the receiving
 * side.
 */
package com.renvotra.gold.Dialogs;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotra.gold.Models.NetworkConfigModel;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;

public class LocateControl extends Fragment {


    /**
     * Static, so one value is shared by every caller in the process until something changes it.
     */
    public static boolean lookingForIp150 = false;
    public static boolean ip150found = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Returning null leaves this fragment without a view.
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * A null device is not a camera; otherwise the serial number alone decides.
     */
    public static boolean isCamera(LocatedDevice ld) {
        return ld != null && CameraFromSwanModel.isCameraBySerial(ld.mSerialNumber);
    }

    public static class LocatedDevice extends BasicConvertibleObject implements Parcelable{
        public int mWiredIpPort;
        public String mWiredIpAddress = "";
        public int mWifiIpPort = 0;
        /**
         * Defaults to 10000 until setSoftwarePort or fromModule replaces it; a parceled copy also
         * comes back as 10000.
         */
        int softwarePort = 10000;
        public String mWifiIpAddress = "";
        ArrayList<NetworkConfigModel> networkConfigModelArrayList;
        public String mDeviceType = "";
        public String sessionKey; // session key
        public String sessionId; // session id
        public String mConnectionInterface;
        public String panelSerialNumber;

        String mSiteName = "";
        public String mSerialNumber = "";
        public String mWiredMacAddress = "";
        public String mWifiMacAddress = "";
        public String mCameraVersion = "";
        String mPanelVersion = "";
        String dhcpWired = "";
        boolean dhcpWifi = false;
        private Bitmap mImage = null;
        int mNetworkSucceed;
        int mIndexInArray;
        String errorMassage;
        boolean canBeConfigured;
        boolean mPMHRegistered;
        /**
         * Starts at -1 until setZoneNum is called; PendingDevicesFragment passes it on as the
         * zoneNumber extra.
         */
        int zoneNum = -1;
        private boolean selected;
        String xoraddr;

        /**
         * True when the interface is reported as wifi; otherwise true when the wired MAC is
         * non-empty and does not start with "00". Example: an empty wired MAC with a null
         * interface gives false.
         */
        public boolean hasWifi() {
            if (this.mConnectionInterface != null && this.mConnectionInterface.equals("wifi"))
                return true;

            return !(this.mWiredMacAddress.equals("") || this.mWiredMacAddress.substring(0, 2).equals("00"));
        }

        /**
         * Sets the string fields to empty so the equals calls in Equal and hasWifi have a value to
         * work on; the other constructor and fromModule can still overwrite them with whatever
         * they are given.
         */
        public LocatedDevice() {
            super();
            mWiredIpPort = 0;
            mWiredIpAddress = "";
            mWifiIpPort = 0;
            mWifiIpAddress = "";
            mDeviceType = "";
            mSiteName = "";
            mSerialNumber = ""; // serial
            mWiredMacAddress = "";
            mWifiMacAddress = "";
            mCameraVersion = "";
            mPanelVersion = "";
            dhcpWired = "";
            dhcpWifi = false;
        }

        public LocatedDevice(int aWiredIpPort, String aWiredIpAddress, int aWifiIpPort, String aWifiIpAddress,
                             String aDeviceType, String aSiteName, String aSerialNumber, String aWiredMacAddress,
                             String aWifiMacAddress, String aCameraVersion, String aPanelVersion,
                             boolean aPMHRegistered) {

            // Starts from the defaults, so fields not passed here, such as the connection
            // interface, session data and xoraddr, keep their default values.
            this();

            mWiredIpPort = aWiredIpPort;
            mWiredIpAddress = aWiredIpAddress;
            mWifiIpPort = aWifiIpPort;
            mWifiIpAddress = aWifiIpAddress;
            mDeviceType = aDeviceType;
            mSiteName = aSiteName;
            mSerialNumber = aSerialNumber; // serial
            mWiredMacAddress = aWiredMacAddress;
            mWifiMacAddress = aWifiMacAddress;
            mCameraVersion = aCameraVersion;
            mPanelVersion = aPanelVersion;
            mPMHRegistered = aPMHRegistered;

        }

        /**
         * Reads in exactly the order writeToParcel writes: an int array of two ports, a string
         * array of five, then xoraddr. The array indices must line up with the ones in
         * writeToParcel.
         */
        LocatedDevice(Parcel in) {
            this();
            int[] data = new int[2];
            in.readIntArray(data);
            this.mWiredIpPort = data[0];
            this.mWifiIpPort = data[1];
            String[] data2 = new String[5];
            in.readStringArray(data2);
            this.mWiredIpAddress = data2[0];
            this.mDeviceType = data2[1];
            this.mSiteName = data2[2];
            this.mSerialNumber = data2[3];
            this.mWifiIpAddress = data2[4];
            this.xoraddr = in.readString();

        }

        @Override
        public String toString() {

            return this.mSiteName+ ' ' + this.mDeviceType + ' ' + this.mWiredIpAddress + ' ' + this.mWiredIpPort + this.mWifiIpAddress +
                    ' ' + this.mWifiIpPort + ' ' + this.mSerialNumber  ;
        }

        /**
         * Compares type, both addresses and ports, site name and serial field by field; MACs,
         * versions and xoraddr are ignored. It does not override equals, so collections do not use
         * it.
         */
        boolean Equal(LocatedDevice dev) {
            boolean equalResult = mDeviceType.equals(dev.mDeviceType) &&
                    mWiredIpAddress.equals(dev.mWiredIpAddress) && (mWiredIpPort == dev.mWiredIpPort) &&
                    mWifiIpAddress.equals(dev.mWifiIpAddress) && (mWifiIpPort == dev.mWifiIpPort) &&
                    mSiteName.equals(dev.mSiteName) && mSerialNumber.equals(dev.mSerialNumber);
            return equalResult;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // This layout is the contract the Parcel constructor relies on; adding or reordering a
            // field means changing both methods together.
            int data[] = new int[2];
            data[0] = this.mWiredIpPort;
            data[1] = this.mWifiIpPort;
            dest.writeIntArray(data);


            String str[] = new String[5];
            str[0] = this.mWiredIpAddress;
            str[1] = this.mDeviceType;
            str[2] = this.mSiteName;
            str[3] = this.mSerialNumber;
            str[4] = this.mWifiIpAddress;

            dest.writeStringArray(str);
            dest.writeString(this.xoraddr);

        }

        /**
         * Required static creator that Android uses to rebuild LocatedDevice objects and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<LocatedDevice> CREATOR = new Parcelable.Creator<LocatedDevice>() {
            @Override
            public LocatedDevice createFromParcel(Parcel in) {
                return new LocatedDevice(in);
            }

            @Override
            public LocatedDevice[] newArray(int size) {
                return new LocatedDevice[size];
            }
        };

        ArrayList<NetworkConfigModel> getNetworkConfigModelArrayList(){
            return networkConfigModelArrayList;
        }

        public int getSoftwarePort(){
            return this.softwarePort;
        }
        void setSoftwarePort(int port){
            this.softwarePort = port;
        }

        public void mIndexInArray(int i) {
            mIndexInArray = i;
        }

        int getmNetworkSucceed() {
            return mNetworkSucceed;
        }

        void setmNetworkSucceed(int mNetworkSucceed) {
            this.mNetworkSucceed = mNetworkSucceed;
        }

        public String getXoraddr() {
            return xoraddr;
        }

        public void setXoraddr(String xoraddr) {
            this.xoraddr = xoraddr;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setZoneNum(int zoneNum) {
            this.zoneNum = zoneNum;
        }

        public int getZoneNum() {
            return zoneNum;
        }

        public boolean isCameraHD88(){
            // The match ignores case, so "HD88" and "hd88" both count; a null type gives false.
            return mDeviceType != null && mDeviceType.toLowerCase().equals("hd88");
        }
        public boolean isCameraHD89(){
            return mDeviceType != null && mDeviceType.toLowerCase().equals("hd89");
        }

        /**
         * Returns null for a null module. Module values go into the wired slots only, so the wifi
         * address, port and MAC keep their empty defaults. panelSerialNumber is taken from the
         * module, though PendingDevicesFragment replaces it afterwards.
         */
        public static LocatedDevice fromModule(V5Site.Module module) {
            if(module == null){
                return null;
            }

            LocatedDevice device = new LocatedDevice();
            device.mDeviceType = module.type;
            device.mConnectionInterface = module.connectionInterface;
            device.mWiredIpAddress = module.ipAddress;
            device.mWiredIpPort = module.port;
            device.softwarePort = module.swport;
            device.mWiredMacAddress = module.mac;
            device.mSiteName = module.name;
            device.mSerialNumber = module.serial;
            device.mCameraVersion = module.version;
            device.panelSerialNumber = module.panelSerial;
            device.xoraddr = module.xoraddr;
            return device;
        }
    }

}
