/*
 * Gson-mapped module upgrade status. A camera upgrade status can also be converted into this same
 * shape, so both are read the same way. Start and finish strings are parsed into timestamps with
 * one shared date pattern.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class ModuleUpdateStatusResponse extends BasicConvertibleObject {
    /**
     * Date pattern passed to UtilsKt.getTimestampFromDate for both timeStarted and timeFinished.
     */
    public static final String DATE_FORMAT = "EEE, dd MMM yyyy H:m:s z";

    @SerializedName("success") @Nullable public boolean success;

    @SerializedName("upgradeflag") @Nullable public boolean upgradeFlag;
    @SerializedName("upgradecomplete") @Nullable public boolean upgradeComplete;
    @SerializedName("progress") @Nullable public int progress;

    @SerializedName("serial") @Nullable public String serial;
    @SerializedName("timeStarted") @Nullable public String timeStarted;
    @SerializedName("timeFinished") @Nullable public String timeFinished;
    @SerializedName("uuid") @Nullable public String uuid;
    @SerializedName("filename") @Nullable public String filename;
    @SerializedName("error") @Nullable public String error;
    @SerializedName("retry") @Nullable public String retry;

    /**
     * Gson skips transient fields, so this flag is never read from or written to JSON and is set
     * only by code.
     */
    public transient boolean upgradeFailed = false;

    public long getTimeStartedTimestamp() {
        return UtilsKt.getTimestampFromDate(timeStarted, DATE_FORMAT);
    }

    public long getTimeFinishedTimestamp() {
        return UtilsKt.getTimestampFromDate(timeFinished, DATE_FORMAT);
    }

    /**
     * The flags are derived from progress. Example: a "Mounting" message gives progress 50,
     * upgradeFlag true, and upgradeComplete and success false. "Upgrade successful" gives 100, so
     * all three are true. An unrecognised message gives 0 and all false. The raw message goes into
     * error even on success. A null response returns null.
     */
    public static ModuleUpdateStatusResponse fromCameraUpgradeStatusResponse(GetCameraUpgradeStatusResponse response) {
        if(response != null) {
            ModuleUpdateStatusResponse result = new ModuleUpdateStatusResponse();

            result.progress = response.getProgress();
            result.upgradeFlag = result.progress > 0;
            result.upgradeComplete = result.progress == 100;
            result.success = result.upgradeComplete;
            result.error = response.message;

            return result;
        } else {
            return null;
        }
    }
}
