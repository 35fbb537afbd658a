/*
 * Gson-mapped reply holding a nested response object with a connected flag, an error text and a
 * server result text. The outer accessors return null or false when that object is missing.
 */
package com.renvotra.gold.Models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class PanelUpgradeResponse extends BasicConvertibleObject {
    @Nullable
    @SerializedName("response")
    public Response response;

    public String getMessage(){
        return response != null? response.getMessage(): null;
    }

    /**
     * Returns false when the response object is absent; otherwise the connected flag is the
     * result.
     */
    public boolean isSuccess(){
        return response != null? response.connected: false;
    }

    static class Response extends BasicConvertibleObject{
        @Nullable
        @SerializedName("connected")
        public boolean connected;

        @Nullable
        @SerializedName("error")
        public String error;

        @Nullable
        @SerializedName("server_result")
        public String serverResult;

        /**
         * Returns error when it is non-null and non-empty, and otherwise serverResult, which may
         * be null.
         */
        public String getMessage(){
            return !TextUtils.isEmpty(error)? error: serverResult;
        }
    }
}
