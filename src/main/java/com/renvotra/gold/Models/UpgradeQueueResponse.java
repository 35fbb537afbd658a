/*
 * Parses a reply to an upgrade request, which holds a nested response object and an error string.
 * Success requires the nested response to exist, report connected, and carry a server_result of
 * upgrade_process_in_progress, compared ignoring case.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class UpgradeQueueResponse extends BasicConvertibleObject {


    @Nullable
    @SerializedName("response")
    public Response response;

    @Nullable
    @SerializedName("error")
    public String error;

    public boolean isSuccess() {
        return response != null && response.isSuccess();
    }

    public static class Response extends BasicConvertibleObject {
        @Nullable
        @SerializedName("server_result")
        public String serverResult;

        @Nullable
        @SerializedName("connected")
        public boolean connected;

        /**
         * Any other server_result, including null, counts as failure even when connected.
         */
        public boolean isSuccess() {
            return serverResult != null &&
                    connected &&
                    serverResult.equalsIgnoreCase("upgrade_process_in_progress");
        }
    }

}
