/*
 * Gson-mapped camera upgrade status whose Message text is turned into a percentage by matching
 * known phrases, for use in progress display.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class GetCameraUpgradeStatusResponse extends BasicConvertibleObject {
    @SerializedName("Version") @Nullable public String version;
    @SerializedName("Level") @Nullable public String level;
    @SerializedName("Message") @Nullable public String message;

    /**
     * Delegates to the static overload with this object's message, so the mapping lives in one
     * place.
     */
    public int getProgress() { return GetCameraUpgradeStatusResponse.getProgress(message); }

    /**
     * Phrases are checked in order and the first match wins, so a message containing both "Upgrade
     * status" and a later phrase returns 1. The check is case-sensitive substring matching.
     * Example: "Decrypting the puf file" gives 20 and "Upgrade successful" gives 100. A null or
     * unrecognised message gives 0.
     */
    static int getProgress(String message) {
        if(message != null) {
            if(message.contains("Upgrade status")) {
                return 1;
            } else if(message.contains("Starting firwmare upgrade")) {
                return 2;
            } else if(message.contains("Checking the puf file")) {
                return 10;
            } else if(message.contains("Decrypting the puf file")) {
                return 20;
            } else if(message.contains("Decompressing the file")) {
                return 30;
            } else if(message.contains("Wiping out")) {
                return 40;
            } else if(message.contains("Mounting")) {
                return 50;
            } else if(message.contains("Upgrading the root file")) {
                return 60;
            } else if(message.contains("Unmounting")) {
                return 70;
            } else if(message.contains("Upgrading the kernel")) {
                return 80;
            } else if(message.contains("Setting the bootbank") || message.contains("Upgrade successful")) {
                return 100;
            }
        }

        return 0;
    }
}
