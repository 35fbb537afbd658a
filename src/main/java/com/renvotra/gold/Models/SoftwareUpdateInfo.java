/*
 * Holds a software update notice parsed from JSON, mapping the Version, WhatsNew and Link keys to
 * fields that stay null when a key is absent.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class SoftwareUpdateInfo extends BasicConvertibleObject {

    @Nullable
    @SerializedName("Version")
    public String version;

    @Nullable
    @SerializedName("WhatsNew")
    public String whatsNew;

    @Nullable
    @SerializedName("Link")
    public String url;

}
