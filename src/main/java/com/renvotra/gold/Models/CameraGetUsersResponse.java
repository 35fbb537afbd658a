/*
 * Gson-mapped reply listing users under the Users key as EnabledCPUser entries; the list is null
 * when the key is missing.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CameraGetUsersResponse extends BasicConvertibleObject {
    @SerializedName("Users") @Nullable public ArrayList<EnabledCPUser> userList;
}
