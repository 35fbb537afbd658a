/*
 * Gson-mapped reply listing areas under the Areas key; the list is null when the key is missing.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class GetAreasResponse extends BasicConvertibleObject {
    @SerializedName("Areas") @Nullable public ArrayList<Area> areas;
}
