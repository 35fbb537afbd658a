/*
 * Gson-mapped holder for an accounts reply: the top-level object wraps an Accounts block whose
 * list holds Account entries. Each Account can be filled from two overlapping sets of keys, such
 * as Phone and PhoneNo, Name and UserName, or a nested User object beside flat CPUserID and
 * UserID. Its getters merge each pair into one value. They prefer the nested or first-named key
 * and fall back to the other, so callers get one answer whichever keys the reply used.
 */
package com.renvotra.gold.Models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CameraGetAccountsResponse extends BasicConvertibleObject {
    public static class Accounts extends BasicConvertibleObject {
        /**
         * Null when the reply has no Accounts key, so callers must check before iterating.
         */
        @SerializedName("Accounts") @Nullable public ArrayList<Account> accountList;
        @SerializedName("Blocked") public boolean blocked;
        @SerializedName("Timestamp") public long timestamp;
    }

    public static class Account extends BasicConvertibleObject {
        @SerializedName("Email") @Nullable public String email;
        @SerializedName("EmailNotification") @Nullable public StatusObject emailNotification;
        @SerializedName("Phone") @Nullable public String phone;
        @SerializedName("User") @Nullable public EnabledCPUser user;

        @SerializedName("PhoneNo") @Nullable public String phoneNo;
        /**
         * A missing key leaves these primitives at 0 or false despite the annotation, which is why
         * getType treats a type of 0 as unset.
         */
        @SerializedName("CPUserID") @Nullable public int cpUserId;
        @SerializedName("CPUserLabel") @Nullable public String cpUserLabel;
        @SerializedName("UserName") @Nullable public String userName;
        @SerializedName("AlarmEnabled") @Nullable public boolean alarmEnabled;
        @SerializedName("NotifyMasterOnLogin") @Nullable public boolean notifyMasterOnLogin;
        @SerializedName("Blocked") @Nullable public boolean blocked;
        @SerializedName("ServerUserProfileID") @Nullable public int serverUserProfileId;

        @SerializedName("UserBlocked") @Nullable public boolean userBlocked;

        @SerializedName("Name") @Nullable public String name;
        @SerializedName("SubType") @Nullable public int subtype;
        @SerializedName("Type") @Nullable public int type;

        @SerializedName("UserID") @Nullable public int userId;
        @SerializedName("CodeEnabled") @Nullable public boolean codeEnabled;

        @SerializedName("NotifyMasterOnVod") @Nullable public StatusObject notifyMasterOnVod;

        /**
         * Both this and getUserId return the nested user's id when a User object is present, so
         * the two getters agree in that case and the flat fields are ignored.
         */
        public int getCpUserId() { return user != null ? user.id : cpUserId; }
        public int getUserId() {
            return user != null ? user.id : userId;
        }
        public String getUserName() {
            // An empty Name falls through to UserName, and a null result becomes "", so this never
            // returns null.
            String name = !TextUtils.isEmpty(this.name) ? this.name : this.userName;
            return name != null ? name : "";
        }
        public String getCpUserLabel() {
            String name = user != null && !TextUtils.isEmpty(user.label) ? user.label : cpUserLabel;
            return name != null ? name : "";
        }
        public String getEmail() { return email != null ? email : ""; }
        public boolean getAlarmEnabled() {
            // The OR means either source can switch the alarm on, and a false in one never
            // overrides a true in the other.
            return (emailNotification != null && emailNotification.enabled) || alarmEnabled;
        }
        public boolean getNotifyMasterOnLogin() {
            return (notifyMasterOnVod != null && notifyMasterOnVod.enabled) || notifyMasterOnLogin;
        }
        public String getPhone() {
            String phone = !TextUtils.isEmpty(this.phone) ? this.phone : phoneNo;
            return phone != null ? phone : "";
        }
        public int getType() {
            // Example: with Type missing (0) and ServerUserProfileID 3, this returns 3; with Type
            // 2 it returns 2 whatever the profile id is.
            return type == 0 ? serverUserProfileId : type;
        }
        /**
         * The account counts as blocked if either the UserBlocked or the Blocked flag is set.
         */
        public boolean getUserBlocked() { return userBlocked || blocked; }
    }

    @SerializedName("Accounts") public Accounts accounts;
}
