/*
 * Gson-mapped user record with label, id, type and subtype. The account classes read its id and
 * label when it is nested in an account. The setters let callers change the id and label after
 * parsing.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class EnabledCPUser extends BasicConvertibleObject {
    @SerializedName("Label") @Nullable public String label;
    @SerializedName("Id") @Nullable public int id;
    @SerializedName("Type") @Nullable public int type;
    @SerializedName("SubType") @Nullable public int subtype;

    public int getUserID() {
        return id;
    }

    //setters and getters
    public void setUserID(int userID) {
        this.id = userID;
    }
    public String getUserLabel() {
        return label;
    }
    public void setUserLabel(String userLabel) {
        this.label = userLabel;
    }
}
