/*
 * Wraps a single Enabled flag for JSON mapping; the no-argument constructor leaves it false, and
 * the other constructor sets it directly.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class StatusObject extends BasicConvertibleObject {

    @Nullable
    @SerializedName("Enabled")
    public boolean enabled;

    public StatusObject(){

    }
    public StatusObject(boolean enabled) {
        this.enabled = enabled;
    }
}
