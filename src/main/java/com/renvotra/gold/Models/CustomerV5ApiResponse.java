/*
 * Gson maps a customer reply here; the customer id comes from the lowercase "customerid" key.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;

public class CustomerV5ApiResponse extends BasicV5ApiResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("customerid")
        public String customerId;
    }
}
