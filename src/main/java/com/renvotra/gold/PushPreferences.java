package com.renvotra.gold;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvotra.gold.Activities.SitesListActivity;
import com.renvotra.gold.Models.PushSoundPermission;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Static accessors over one SharedPreferences file named after SitesListActivity. Every write uses
 * apply(), so later reads see the new value at once while the disk write happens in the
 * background.
 */
public class PushPreferences {

    /**
     * Shared preferences group name
     */
    public static final String GROUP_NAME = SitesListActivity.class.getSimpleName();

    /**
     * Instance id property name
     */
    public static final String PROPERTY_INSTANCE_ID = "instance_id";

    /**
     * Shared preferences self instance
     */
    private static PushPreferences instance;

    /**
     * Shared preferences object
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Constructor
     *
     * @param context App context
     */
    public PushPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(GROUP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Retrieves preferences self instance
     *
     * @param context App context
     * @return Preferences self instance
     */
    public static PushPreferences getInstance(Context context) {
        // Lazy singleton without synchronization. The instance is built from the first caller's
        // context, and contexts passed later are ignored.
        if (instance == null) {
            instance = new PushPreferences(context);
        }
        return instance;
    }

    /**
     * Retrieves shared preferences
     *
     * @param context App context
     * @return Shared preferences
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return getInstance(context).mSharedPreferences;
    }

    /**
     * Property name for push token
     */
    public static final String PROPERTY_PUSH_TOKEN = "push_token";

    /**
     * Property name for registration id
     */
    public static final String PROPERTY_REG_ID = "registration_id";

    /**
     * Retrieves the push token from prefs.
     * Falls back to the push token property when the registration id is empty
     *
     * @param context App context
     * @return Push token (maybe empty)
     */
    public static String getPushToken(Context context) {
        // The registration id is read first. setPushToken blanks it, so the push token key wins
        // after any new token is set.
        String token = getSharedPreferences(context).getString(PROPERTY_REG_ID, "");
        if(TextUtils.isEmpty(token)){
            token = getSharedPreferences(context).getString(PROPERTY_PUSH_TOKEN, "");
        }
        return token;
    }

    /**
     * Sets the push token
     *
     * @param context App context
     * @param token   String token
     */
    public static void setPushToken(Context context, String token) {
        // The registration id must be cleared, or getPushToken would keep returning it instead of
        // the new token.
        getSharedPreferences(context).edit().putString(PROPERTY_REG_ID, "").apply();
        getSharedPreferences(context).edit().putString(PROPERTY_PUSH_TOKEN, token).apply();
    }

    /**
     * Retrieves the instance id
     *
     * @param context App context
     * @return Instance id string
     */
    public static String getInstanceId(Context context) {
        return getSharedPreferences(context).getString(PROPERTY_INSTANCE_ID, "");
    }

    /**
     * Sets instance id
     *
     * @param context    App context
     * @param instanceId Instance id string
     */
    public static void setInstanceId(Context context, String instanceId) {
        getSharedPreferences(context).edit().putString(PROPERTY_INSTANCE_ID, instanceId).apply();
    }

    /**
     * Same key string as PROPERTY_TOKEN_SENT, so both names address one stored boolean.
     */
    public static final String PROPERTY_MASTER_PUSH_ = "token_sent";

    /**
     * App version property name
     */
    public static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * Retrieves app version code
     *
     * @param context App context
     * @return App version code
     */
    public static String getAppVersion(Context context) {
        // Empty when never set.
        return getSharedPreferences(context).getString(PROPERTY_APP_VERSION, "");
    }

    /**
     * Sets the app version code
     *
     * @param context    App context
     * @param appVersion App version code
     */
    public static void setAppVersion(Context context, String appVersion) {
        getSharedPreferences(context).edit().putString(PROPERTY_APP_VERSION, appVersion).apply();
    }

    /**
     * Sets the current app version
     *
     * @param context App context
     */
    public static void setCurrentAppVersion(Context context) {
        // Stores the int version code as text, e.g. 42 becomes "42".
        setAppVersion(context, String.valueOf(getAppVersionCode(context)));
    }

    /**
     * Token sent property name
     */
    public static final String PROPERTY_TOKEN_SENT = "token_sent";

    /**
     * Retrieves the token sent flag
     *
     * @param context App context
     */
    public static boolean getTokenSent(Context context) {
        return getSharedPreferences(context).getBoolean(PROPERTY_TOKEN_SENT, false);
    }

    /**
     * Sets the token sent flag
     *
     * @param context   Applicaton context
     * @param tokenSent Boolean is token sent or not
     */
    public static void setTokenSent(Context context, boolean tokenSent) {
        getSharedPreferences(context).edit().putBoolean(PROPERTY_TOKEN_SENT, tokenSent).apply();
    }

    /**
     * Retrieves application version code
     *
     * @param context App context
     * @return App version code
     */
    public static int getAppVersionCode(Context context) {
        // A missing own package is treated as unrecoverable and rethrown unchecked.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Sound permissions key
     */
    public static final String PROPERTY_SOUND_PERMISSIONS = "sound_permissions";

    /**
     * The whole map is stored as one JSON string, keyed by push type as decimal text. An absent or
     * empty value makes Gson return null, so an empty map is returned instead.
     */
    public static HashMap<String, PushSoundPermission> getSoundPermissionList(Context ctx) {
        String json = getSharedPreferences(ctx).getString(PROPERTY_SOUND_PERMISSIONS, "");
        // TypeToken keeps the generic map type so Gson builds PushSoundPermission values rather
        // than raw maps.
        Type listType = new TypeToken<HashMap<String, PushSoundPermission>>() {
        }.getType();
        HashMap<String, PushSoundPermission> list = new Gson().fromJson(json, listType);
        if (list == null) {
            return new HashMap<>();
        } else {
            return list;
        }
    }

    public static void setSoundPermissionList(Context ctx, HashMap<String, PushSoundPermission> list) {
        Type listType = new TypeToken<HashMap<String, PushSoundPermission>>() {
        }.getType();
        // A null map is stored as an empty string, which reads back as an empty map.
        String json = "";
        if (list != null) {
            json = new Gson().toJson(list, listType);
        }
        getSharedPreferences(ctx).edit().putString(PROPERTY_SOUND_PERMISSIONS, json).apply();
    }

    public static PushSoundPermission getPushSoundPermission(Context ctx, int pushType) {
        // Null when no permission is stored for this push type.
        return getSoundPermissionList(ctx).get(String.valueOf(pushType));
    }

    /**
     * Read-modify-write of the whole map: an existing entry for the same pushType is replaced, and
     * a null permission is ignored.
     */
    public static void setPushSoundPermission(Context ctx, PushSoundPermission permission) {
        if (permission != null) {
            HashMap<String, PushSoundPermission> list = getSoundPermissionList(ctx);
            list.put(String.valueOf(permission.getPushType()), permission);
            setSoundPermissionList(ctx, list);
        }
    }

    /**
     * Removing an absent type still rewrites the stored JSON, unchanged.
     */
    public static void deletePushSoundPermission(Context ctx, int pushType) {
        HashMap<String, PushSoundPermission> list = getSoundPermissionList(ctx);
        list.remove(String.valueOf(pushType));
        setSoundPermissionList(ctx, list);
    }
}
