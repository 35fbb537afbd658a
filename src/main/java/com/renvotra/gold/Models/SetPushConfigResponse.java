package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

/**
 * The answer of the push register, unregister, login and config calls. Register and unregister
 * report through StatusCode, login and config through success and message.
 */
public class SetPushConfigResponse extends BasicConvertibleObject {
    @SerializedName("success") public boolean success;
    @SerializedName("message") public String message;
    @SerializedName("StatusCode") public int statusCode;
}
