/*
 * Holds five alarm flags parsed from the JSON keys named in each SerializedName; Area uses this
 * type both for its panic options and for its current alarm status.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

/**
 * Alarm Model.
 */
public class Alarm extends BasicConvertibleObject {
    @SerializedName("Emergency")
    @Nullable
    public boolean emergency;
    @SerializedName("Fire")
    @Nullable
    public boolean fire;
    @SerializedName("Medical")
    @Nullable
    public boolean medical;
    @SerializedName("Silent")
    @Nullable
    public boolean silent;
    @SerializedName("Steady")
    @Nullable
    public boolean steady;
}
