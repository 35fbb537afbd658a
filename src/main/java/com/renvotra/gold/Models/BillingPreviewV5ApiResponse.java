/*
 * Gson maps a billing preview reply here; its plan sits under the "data" object.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;

public class BillingPreviewV5ApiResponse extends BasicV5ApiResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("plan")
        public Billing.Plan plan;
    }
}
