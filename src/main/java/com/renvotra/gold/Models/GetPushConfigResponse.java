/*
 * Gson-mapped push configuration reply: success flag, message, push token, sandbox flag, time
 * zone, user id, permissions and two PushSettings filters. One filter is read from filter and the
 * other from master_filter.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.PushUsersResponse;

import javax.annotation.Nullable;

public class GetPushConfigResponse extends BasicConvertibleObject {
    @SerializedName("message") @Nullable public String message;
    /**
     * A missing key leaves these primitives at 0 or false despite the annotation.
     */
    @SerializedName("permissions") @Nullable public int permissions;
    @SerializedName("pushToken") @Nullable public String pushToken;
    @SerializedName("sandbox") @Nullable public boolean sandbox;
    @SerializedName("success") @Nullable public boolean success;
    @SerializedName("timeZone") @Nullable public int timeZone;
    @SerializedName("userId") @Nullable public int userId;
    @SerializedName("filter") @Nullable public PushUsersResponse.PushSettings userFilter;
    @SerializedName("master_filter") @Nullable public PushUsersResponse.PushSettings masterFilter;
}
