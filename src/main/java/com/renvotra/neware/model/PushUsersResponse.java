/*
 * Maps a JSON list of users and their push notification settings through Gson field names. Each
 * User carries its id and master settings, and hasPushEnabled tells whether any of the
 * alarm/panic, arm/disarm or troubles flags is on.
 */
package com.renvotra.neware.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class PushUsersResponse extends BasicConvertibleObject {

    @SerializedName("users")
    @Nullable
    public ArrayList<User> users;

    public static class User extends BasicConvertibleObject {

        /**
         * A missing user_id leaves the value at 0.
         */
        @SerializedName("user_id")
        @Nullable
        public int userId;

        @SerializedName("master_settings")
        @Nullable
        public PushSettings masterSettings;

        /**
         * Doorbell flags are not considered, and a missing masterSettings gives false.
         */
        public boolean hasPushEnabled() {
            return masterSettings != null &&
                    (masterSettings.alarmPanic || masterSettings.armDisarm || masterSettings.troubles);
        }
    }

    public static class PushSettings extends BasicConvertibleObject {

        public PushSettings() {
        }

        public PushSettings(boolean alarmPanic, boolean armDisarm, boolean troubles) {
            this.alarmPanic = alarmPanic;
            this.armDisarm = armDisarm;
            this.troubles = troubles;
        }

        /**
         * The doorbell flags come from the arguments, while doorbellRecordingsLive keeps its
         * initial true.
         */
        public PushSettings(boolean alarmPanic, boolean armDisarm, boolean troubles,
                            boolean doorbellAlert, boolean doorbellMotion, boolean doorbellRecord, boolean doorbellEvents) {
            this(alarmPanic, armDisarm, troubles);
            this.doorbellAlert = doorbellAlert;
            this.doorbellMotion = doorbellMotion;
            this.doorbellRecord = doorbellRecord;
            this.doorbellEvents = doorbellEvents;
        }

        /**
         * The initial values act as defaults: Gson builds these objects through the no-argument
         * constructor, so any key missing from the JSON leaves the doorbell flags true and the
         * other flags false.
         */
        @SerializedName("DB-Alert")
        @Nullable
        public boolean doorbellAlert = true;
        @SerializedName("DB-Motion")
        @Nullable
        public boolean doorbellMotion = true;
        @SerializedName("DB-Record")
        @Nullable
        public boolean doorbellRecord = true;
        @SerializedName("DB-Events")
        @Nullable
        public boolean doorbellEvents = true;
        @SerializedName("DB-Recordings-Live")
        @Nullable
        public boolean doorbellRecordingsLive = true;

        @SerializedName("Alarm/Panic")
        @Nullable
        public boolean alarmPanic = false;

        @SerializedName("Arm/Disarm")
        @Nullable
        public boolean armDisarm = false;

        @SerializedName("Troubles")
        @Nullable
        public boolean troubles = false;
    }
}
