/*
 * Groups the billing JSON types. Plan describes one priced plan. PlansResponse carries the plan
 * list with an announcement and an optional Migration. ClientTokenResponse carries a token and
 * flags a pending payment. PurchaseResponse reports success from the shared meta code. Each
 * response extends BasicV5ApiResponse, so error and meta parsing come from there.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class Billing extends BasicConvertibleObject {

    public static class Plan extends BasicConvertibleObject {
        @SerializedName("price")
        public int price;

        @SerializedName("vatrate")
        public int vatRate;

        @SerializedName("discountprice")
        public String discountprice;

        @SerializedName("discount")
        public String discount;

        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;

        @SerializedName("description")
        public String description;

        @SerializedName("total")
        public float total;

        @SerializedName("vatcharge")
        public float vatCharge;

        @SerializedName("termindays")
        public int terminDays;

        @SerializedName("terminyears")
        public int terminYears;

        /**
         * transient keeps this selection flag out of Gson parsing and serialization, so it is
         * false after parsing.
         */
        public transient boolean selected;

        /**
         * Case-sensitive match against "FREE"; a null code means not free.
         */
        public boolean isFree() {
            return code != null && code.equals("FREE");
        }
    }

    public static class PlansResponse extends BasicV5ApiResponse {
        @SerializedName("data")
        public Data data;

        public class Data {
            @SerializedName("plans")
            public ArrayList<Plan> plans;

            @SerializedName("announcement")
            public String announcement;

            @SerializedName("migration")
            @Nullable
            public Migration migration;
        }

        /**
         * Returns null, not an empty list, when data is missing, so callers must check for null.
         */
        public ArrayList<Plan> getPlans() {
            return data != null ? data.plans : null;
        }
    }

    public static class ClientTokenResponse extends BasicV5ApiResponse {
        @SerializedName("data")
        public Data data;

        /**
         * True only for meta code 902. It reads meta directly, so a missing meta gives false.
         */
        public boolean isPaymentPending() {
            return meta != null && meta.code == BasicV5ApiResponse.STATUS_CODE_PAYMENT_IN_PROGRESS;
        }

        /**
         * Null when the data block is absent.
         */
        public String getToken() {
            return data != null ? data.token : null;
        }

        public static class Data {
            @SerializedName("token")
            public String token;

            @SerializedName("error")
            public String error;

            @SerializedName("expiration")
            public String expiration;

            @SerializedName("site_exists")
            public boolean siteExists;
        }
    }

    public static class Migration extends BasicConvertibleObject {

        @SerializedName("additional_year")
        public int additionalYear;

        @SerializedName("pmh_date")
        public String pmhDate;
    }

    public class PurchaseResponse extends BasicV5ApiResponse {
        /**
         * True only when getCode returns 1. A missing meta gives 0 and therefore false.
         */
        public boolean isSuccess() {
            return getCode() == BasicV5ApiResponse.STATUS_CODE_SUCCESS;
        }
    }

}
