/*
 * Base for JSON replies of the V5 API. It reads an error list of strings and a meta block with a
 * success flag and a numeric code. The STATUS_CODE constants name the codes that callers compare
 * with getCode, and the response types in Billing extend this class with their own data.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class BasicV5ApiResponse extends BasicConvertibleObject {

    /**
     * These constants are compared against meta.code. ClientTokenResponse tests 902 and
     * PurchaseResponse tests 1.
     */
    public static final int STATUS_CODE_SUCCESS = 1;
    public static final int STATUS_CODE_SERVER_GENERAL_ERROR = 0;
    public static final int STATUS_CODE_MISSING_ARGUMENTS = 10;
    public static final int STATUS_CODE_JSON_MALFORMED = 40;
    public static final int STATUS_CODE_USER_DOES_NOT_EXIST = 104;
    public static final int STATUS_CODE_USER_NOT_ACTIVE = 105;
    public static final int STATUS_CODE_SITE_DOES_NOT_EXIST = 204;
    public static final int STATUS_CODE_SITE_NOT_ACTIVE = 205;
    public static final int STATUS_CODE_DEVICE_DOES_NOT_EXIST = 304;
    public static final int STATUS_CODE_DEVICE_NOT_ACTIVE = 305;
    public static final int STATUS_CODE_CONSUMER_DOES_NOT_EXIST = 604;
    public static final int STATUS_CODE_CONSUMER_NOT_ACTIVE = 605;
    public static final int STATUS_CODE_PAYMENT_ERROR = 904;
    public static final int STATUS_CODE_PAYMENT_TOKEN_GENERATED = 901;
    public static final int STATUS_CODE_PAYMENT_SUCCESS = 903;
    public static final int STATUS_CODE_PAYMENT_GENERAL_ERROR = 900;
    public static final int STATUS_CODE_PAYMENT_UNSUCCESSFUL_TRANSACTION = 915;
    public static final int STATUS_CODE_PAYMENT_SUCCESSFUL_TRANSACTION = 916;
    public static final int STATUS_CODE_PAYMENT_IN_PROGRESS = 902;
    public static final int STATUS_CODE_PAYMENT_TRIAL_NOT_AVAILABLE = 917;
    public static final int STATUS_CODE_PAYMENT_FREE_SITE = 914;
    @SerializedName("error")
    @Nullable
    public ArrayList<String> error;
    @SerializedName("meta")
    @Nullable
    public Meta meta;

    /**
     * Uses ArrayList.toString, so errors "x" and "y" give "[x, y]". A null or empty list gives an
     * empty string.
     */
    public String getError() {
        if (error != null && !error.isEmpty()) {
            return error.toString();
        }
        return "";
    }

    /**
     * A missing meta block gives 0, which equals STATUS_CODE_SERVER_GENERAL_ERROR, so an absent
     * meta reads the same as a general server error.
     */
    public int getCode() {
        return meta != null ? meta.code : 0;
    }


    public static class Meta {
        @SerializedName("success")
        public boolean success;
        @SerializedName("code")
        public int code;
    }
}
