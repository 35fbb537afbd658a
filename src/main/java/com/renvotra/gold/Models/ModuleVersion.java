/*
 * Gson-mapped description of one module release entry: product, family and processor identifiers,
 * a version string, directory, file name, location and URL fields, change notes and a type tag.
 * Every field is a nullable string, so a JSON key that is missing leaves null.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;

import javax.annotation.Nullable;

public class ModuleVersion extends BasicConvertibleObject {
    @Nullable
    @SerializedName("ProductID")
    public String productId;

    @Nullable
    @SerializedName("FamilyID")
    public String familyId;

    @Nullable
    @SerializedName("ProcessorID")
    public String processorId;

    @Nullable
    @SerializedName("Directory")
    public String directory;

    @Nullable
    @SerializedName("Version")
    public String version;

    @Nullable
    @SerializedName("FileName")
    public String filename;

    @Nullable
    @SerializedName("WhatsNew")
    public String whatsNew;

    /**
     * ModuleVersionResponse compares this field case-insensitively when it filters by type.
     */
    @Nullable
    @SerializedName("Type")
    public String type;

    @Nullable
    @SerializedName("Location")
    public String location;

    @Nullable
    @SerializedName("Url")
    public String url;
}
