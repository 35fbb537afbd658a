/*
 * Gson-mapped camera configuration reply with one nullable section per top-level key: accounts,
 * installer, SMTP, CMS, smart push, module, Rot, system and VOD permission. Account entries can
 * come from the reply or be built locally from an EnabledCPUser through fromEnabledCpUser. Either
 * way they are read through getters that merge overlapping flat and nested keys into one value.
 * The other nested classes are plain key-to-field mappings with no logic.
 */
package com.renvotra.gold.Models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.PushUsersResponse;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CameraGetConfigResponse extends BasicConvertibleObject {
    @SerializedName("GoogleDrive") @Nullable public String googleDrive;
    /**
     * Null when the reply has no Accounts section; its inner list can also be null independently.
     */
    @SerializedName("Accounts") @Nullable public AccountsResponse accounts;
    @SerializedName("Installer") @Nullable public InstallerResponse installer;
    @SerializedName("Smtp") @Nullable public SmtpResponse smtp;
    @SerializedName("Cms") @Nullable public CmsResponse cms;
    @SerializedName("SmartPush") @Nullable public SmartPushResponse smartPush;
    @SerializedName("Module") @Nullable public ModuleResponse module;
    @SerializedName("Rot") @Nullable public RotResponse rot;
    @SerializedName("System") @Nullable public SystemResponse system;
    @SerializedName("VodPermission") @Nullable public VodPermissionResponse vodPermission;

    public static class AccountsResponse extends BasicConvertibleObject {
        @SerializedName("Blocked") public boolean blocked;
        @SerializedName("Timestamp") public long timestamp;
        @SerializedName("Accounts") @Nullable public ArrayList<Account> accounts;
    }

    /**
     * Account entry whose getters resolve each value from the nested User object or from a flat
     * key, using the same precedence as the accounts-reply entry.
     */
    public static class Account extends BasicConvertibleObject {
        @SerializedName("AlarmEnabled") @Nullable public boolean alarmEnabled;
        @SerializedName("Blocked") @Nullable public boolean blocked;
        @SerializedName("CodeEnabled") @Nullable public boolean codeEnabled;
        @SerializedName("CPUserID") @Nullable public int cpUserId;
        @SerializedName("NotifyMasterOnLogin") @Nullable public boolean notifyMasterOnLogin;
        @SerializedName("ServerUserProfileID") @Nullable public int serverUserProfileId;
        @SerializedName("SubType") @Nullable public int subtype;
        @SerializedName("Type") @Nullable public int type;
        @SerializedName("User") @Nullable public EnabledCPUser user;
        @SerializedName("UserBlocked") @Nullable public boolean userBlocked;
        @SerializedName("UserID") @Nullable public int userId;
        /**
         * These initializers give a freshly built Account empty strings and new StatusObjects
         * instead of null. The getters still null-check, because parsed data can leave them null.
         */
        @SerializedName("Email") @Nullable public String email = "";
        @SerializedName("EmailNotification") @Nullable public StatusObject emailNotification = new StatusObject();
        @SerializedName("Name") @Nullable public String name = "";
        @SerializedName("NotifyMasterOnVod") @Nullable public StatusObject notifyMasterOnVod = new StatusObject();
        @SerializedName("Phone") @Nullable public String phone = "";
        @SerializedName("CPUserLabel") @Nullable public String cpUserLabel = "";
        @SerializedName("PhoneNo") @Nullable public String phoneNo = "";
        @SerializedName("UserName") @Nullable public String userName = "";
        /**
         * Unlike its neighbours, this key is lowercase. fromEnabledCpUser leaves it null.
         */
        @SerializedName("pushUser") @Nullable public PushUsersResponse.User pushUser;

        /**
         * Copies type, subtype and label into the flat fields and keeps the user itself, so the id
         * comes through getUserId and getCpUserId without being copied. Example: a user with label
         * "Door" and type 2 gives an Account whose getUserName and getCpUserLabel both return
         * "Door" and whose getType returns 2. A null user returns an Account holding only the
         * field defaults.
         */
        public static Account fromEnabledCpUser(EnabledCPUser user) {
            Account account = new Account();
            if(user != null) {
                account.user = user;
                account.type = user.type;
                account.subtype = user.subtype;
                account.name = user.label;
            }
            return account;
        }

        /**
         * If a User object is attached, its id wins over both CPUserID and UserID.
         */
        public int getCpUserId() { return user != null ? user.id : cpUserId; }
        public int getUserId() { return user != null ? user.id : userId; }
        /**
         * The name comes from Name unless it is null or empty, then from UserName, and finally
         * falls back to ""; the result is never null.
         */
        public String getUserName() {
            String name = !TextUtils.isEmpty(this.name) ? this.name : this.userName;
            return name != null ? name : "";
        }
        /**
         * The nested user's label is used only if it is non-empty; otherwise CPUserLabel is used,
         * with "" as the last fallback.
         */
        public String getCpUserLabel() {
            String name = user != null && !TextUtils.isEmpty(user.label) ? user.label : cpUserLabel;
            return name != null ? name : "";
        }
        public String getEmail() { return email != null ? email : ""; }
        /**
         * Either the EmailNotification object or the flat AlarmEnabled flag can turn this on.
         */
        public boolean getAlarmEnabled() {
            return (emailNotification != null && emailNotification.enabled) || alarmEnabled;
        }
        /**
         * This reads the NotifyMasterOnVod object together with the flat NotifyMasterOnLogin flag;
         * if either is true, the result is true.
         */
        public boolean getNotifyMasterOnLogin() {
            return (notifyMasterOnVod != null && notifyMasterOnVod.enabled) || notifyMasterOnLogin;
        }
        /**
         * Phone is preferred unless it is null or empty, then PhoneNo is used, and null ends as
         * "".
         */
        public String getPhone() {
            String phone = !TextUtils.isEmpty(this.phone) ? this.phone : phoneNo;
            return phone != null ? phone : "";
        }
        /**
         * A Type of 0 is treated as unset. Example: type 0 with ServerUserProfileID 5 returns 5.
         */
        public int getType() { return type == 0 ? serverUserProfileId : type; }
        public boolean getUserBlocked() {
            return userBlocked || blocked;
        }
    }

    /**
     * Contact details for the CMS section, plus flags for alarm email and video on demand after an
     * alarm.
     */
    public static class CmsResponse extends BasicConvertibleObject {
        @SerializedName("Email") @Nullable public String email;
        @SerializedName("Name") @Nullable public String name;
        @SerializedName("Phone") @Nullable public String phone;
        @SerializedName("ReceiveEmailOnAlarm") @Nullable public boolean receiveEmailOnAlarm;
        @SerializedName("Timestamp") @Nullable public long timestamp;
        @SerializedName("VideoOnDemandAfterAlarm") @Nullable public boolean videoOnDemandAfterAlarm;
    }

    public static class InstallerResponse extends BasicConvertibleObject {
        @SerializedName("Email") @Nullable public String email;
        @SerializedName("Name") @Nullable public String name;
        @SerializedName("Phone") @Nullable public String phone;
        @SerializedName("Timestamp") @Nullable public long timestamp;
    }

    public static class ModuleResponse extends BasicConvertibleObject {
        @SerializedName("Name") @Nullable public String name;
        @SerializedName("RecordOnMotion") @Nullable public StatusObject recordOnMotion;
    }

    public static class RotResponse extends BasicConvertibleObject {
        @SerializedName("Enabled") @Nullable public boolean enabled;
        @SerializedName("ReceiveEmailOnTrigger") @Nullable public StatusObject receiveEmailOnTrigger;
    }

    public static class SmartPushResponse extends BasicConvertibleObject {
        @SerializedName("Interval") @Nullable public int interval;
    }

    /**
     * SMTP settings, split into a nested server (address and port), a TLS status object and a
     * nested login (name and password).
     */
    public static class SmtpResponse extends BasicConvertibleObject {
        @SerializedName("Server") @Nullable public Server server;
        @SerializedName("Timestamp") @Nullable public long timestamp;
        @SerializedName("UseTLS") @Nullable public StatusObject useTLS;
        @SerializedName("User") @Nullable public SmtpUser user;
    }

    public static class Server extends BasicConvertibleObject {
        @SerializedName("Address") @Nullable public String address;
        @SerializedName("Port") @Nullable public int port;
    }

    public static class SmtpUser extends BasicConvertibleObject {
        @SerializedName("Name") @Nullable public String name;
        @SerializedName("Password") @Nullable public String password;
    }

    public static class PushNotifications {
        @SerializedName("Email") @Nullable public String email;
        @SerializedName("Enabled") @Nullable public boolean enabled;
    }

    /**
     * System section holding the password, privacy and LED status objects, and the
     * push-notification email and flag.
     */
    public static class SystemResponse extends BasicConvertibleObject {
        @SerializedName("Timestamp") @Nullable public long timestamp;
        @SerializedName("Password") @Nullable public String password;
        @SerializedName("Privacy") @Nullable public StatusObject privacy;
        @SerializedName("PushNotifications") @Nullable public PushNotifications pushNotifications;
        @SerializedName("VideoOnDemandLed") @Nullable public StatusObject videoOnDemandLed;
    }

    public static class VodPermissionResponse {
        @SerializedName("Mode") @Nullable public int mode;
    }
}
