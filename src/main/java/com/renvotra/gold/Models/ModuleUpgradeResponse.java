/*
 * Gson-mapped reply to a module upgrade request: a success flag and the text under the error key,
 * stored as message.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

public class ModuleUpgradeResponse extends BasicConvertibleObject {
    @SerializedName("success") public boolean success;
    @SerializedName("error") public String message;
}
