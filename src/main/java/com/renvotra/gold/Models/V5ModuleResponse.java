package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;

/**
 * The modules the cloud knows for a panel serial, and whether that panel belongs to a cloud site.
 */
public class V5ModuleResponse extends BasicConvertibleObject {

    @SerializedName("modules")
    public ArrayList<V5Site.Module> moduleList;

    @SerializedName("inSite")
    public Boolean inSite;

    public ArrayList<V5Site.Module> getModuleList() {
        return moduleList;
    }
}
