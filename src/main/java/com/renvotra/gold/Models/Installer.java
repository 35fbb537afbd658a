/*
 * Gson-mapped installer record: a hash, dealer contact info and a dealer image whose data string
 * is decoded to a Bitmap on request. The dealer email serves both as the preferences key and as
 * the validity test, so the two always agree.
 */
package com.renvotra.gold.Models;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.BasicConvertibleObject;

public class Installer extends BasicConvertibleObject {

    @SerializedName("hash") public String hash;
    @SerializedName("dealerinfo") public DealerInfo info;
    @SerializedName("image") public DealerImage image;

    public class DealerInfo {
        @SerializedName("name") public String name;
        @SerializedName("phone") public String phone;
        @SerializedName("email") public String email;
        @SerializedName("monitorPhone") public String monitorPhone;
    }

    public class DealerImage {
        @SerializedName("data") public String data;
        @SerializedName("filename") public String filename;
        @SerializedName("type") public String type;

        /**
         * Returns null when there is no data; otherwise it returns whatever UtilsKt.stringToBitMap
         * produces from the string.
         */
        public Bitmap getBitmap() {
            if(data != null) {
                return UtilsKt.stringToBitMap(data);
            }

            return null;
        }
    }

    /**
     * Returns "" exactly when isValid is false. A null or missing email gives "", and an empty
     * email is returned as "".
     */
    public String getPreferencesKey() {
        if(info != null && info.email != null) {
            return info.email;
        }

        return "";
    }

    public boolean isValid() {
        return info != null && !TextUtils.isEmpty(info.email);
    }

    /**
     * Returns null when no image section was parsed, or when the image has no data.
     */
    public Bitmap getImage() {
        if(image != null) {
            return image.getBitmap();
        } else {
            return null;
        }
    }
}
