/*
 * Gson-mapped result with a success flag and counts of deleted and edited users; each stays false
 * or zero when its key is absent.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class PushUserConfigResponse extends BasicConvertibleObject {
    @Nullable
    @SerializedName("success")
    public boolean success;

    @Nullable
    @SerializedName("deleted_users")
    public int deletedUsers;

    @Nullable
    @SerializedName("edit_users")
    public int editUsers;
}
