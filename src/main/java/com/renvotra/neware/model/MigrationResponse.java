/*
 * Holds a Gson-mapped response: an exists flag, details such as serials, IP, MAC, swport and
 * creation date, and connection results with login, disarm, connected, master and error fields.
 */
package com.renvotra.neware.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class MigrationResponse extends BasicConvertibleObject {


    @Nullable
    public Details details;
    @Nullable
    public boolean exists;
    @Nullable
    public Connection connection;

    public static class Details extends BasicConvertibleObject {
        @SerializedName("panel_serial")
        @Nullable
        public String panelSerial;

        @SerializedName("serial")
        @Nullable
        public String serial;

        @SerializedName("swport")
        @Nullable
        public int swport;

        @SerializedName("date_created")
        @Nullable
        public String createdDate;

        @SerializedName("ip")
        @Nullable
        public String ip;

        @SerializedName("mac")
        @Nullable
        public String mac;


    }

    public static class Connection extends BasicConvertibleObject {
        @SerializedName("login")
        @Nullable
        public boolean login;

        @SerializedName("disarm")
        @Nullable
        public boolean disarm;

        @SerializedName("connected")
        @Nullable
        public boolean connected;

        @SerializedName("panel_type")
        @Nullable
        public String panelType;

        @SerializedName("serial")
        @Nullable
        public String serial;

        @SerializedName("panel_serial")
        @Nullable
        public String panelSerial;

        @SerializedName("master")
        @Nullable
        public boolean master;

        @SerializedName("error")
        @Nullable
        public String error;

    }
}
