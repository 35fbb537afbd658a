/*
 * Gson-mapped reply carrying the PGM list from the camera under the Pgms key; the list is null
 * when the key is missing.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.PgmFromCameraModel;

import java.util.ArrayList;

public class GetPGMResponse extends BasicConvertibleObject {
    @SerializedName("Pgms") public ArrayList<PgmFromCameraModel> pgms;
}
