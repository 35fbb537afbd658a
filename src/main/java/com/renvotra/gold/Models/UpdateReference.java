/*
 * Records when, and for which app version, something was updated, as epoch milliseconds plus a
 * version string; get() stamps the current time with the fixed version name.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.Calendar;

public class UpdateReference extends BasicConvertibleObject {

    @SerializedName("date")
    public long date;

    @SerializedName("version")
    public String version;

    public UpdateReference() {

    }

    public UpdateReference(long date, String version) {
        this.date = date;
        this.version = version;
    }

    public static UpdateReference get() {
        return new UpdateReference(Calendar.getInstance().getTimeInMillis(), "1.0.12");
    }

}
