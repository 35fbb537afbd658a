/*
 * Maps one area's JSON record (id, label, options, status) onto fields by Gson key names. The
 * nested Options and Status types both carry Alarm flags, and hasPanicEnabled reads only the
 * Options branch.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

/**
 * Area Model.
 */
public class Area extends BasicConvertibleObject {
    @SerializedName("Id")
    public int id;

    @SerializedName("Label")
    public String label;

    @SerializedName("Options")
    public Options options;

    @SerializedName("Status")
    public Status status;

    /**
     * True only when a panic Alarm is present and at least one of emergency, fire or medical is
     * set. Silent and steady are ignored, and a null options or panic gives false.
     */
    public boolean hasPanicEnabled() {
        return options != null && options.panic != null &&
                (options.panic.emergency || options.panic.fire || options.panic.medical);
    }

    public static class Options extends BasicConvertibleObject {
        @SerializedName("Panic")
        @Nullable
        public Alarm panic;
    }

    public static class Status extends BasicConvertibleObject {
        @SerializedName("Alarm")
        @Nullable
        public Alarm alarm;
        @SerializedName("AlarmInMemory")
        @Nullable
        public boolean alarmInMemory;
        @SerializedName("ArmingLevel")
        @Nullable
        public String armingLevel;
        @SerializedName("InAlarm")
        @Nullable
        public boolean inAlarm;
        @SerializedName("InExitDelay")
        @Nullable
        public boolean inExitDelay;
    }
}
