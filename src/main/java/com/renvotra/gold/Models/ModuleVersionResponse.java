/*
 * Wraps the versions array of a JSON response and looks up entries by type or by file name. Each
 * lookup walks versionList in order and skips null entries and entries whose type is null. A null
 * list counts as empty.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.VersionNumber;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ModuleVersionResponse extends BasicConvertibleObject {
    @Nullable
    @SerializedName("versions")
    public ArrayList<ModuleVersion> versionList;

    /**
     * Returns the entry of this type whose version compares highest under VersionNumber.compare,
     * or null. Only a strictly greater result replaces the current best, so among equal versions
     * the earliest wins. The first candidate is compared against null, so that comparison decides
     * whether it is kept. A null type matches nothing, because equalsIgnoreCase(null) is false.
     */
    public ModuleVersion getVersion(String type){
        ModuleVersion version = null;
        if (versionList != null){
            for (ModuleVersion moduleVersion : versionList){
                if (moduleVersion != null){
                    if (moduleVersion.type != null && moduleVersion.type.equalsIgnoreCase(type)){
                        if (VersionNumber.compare(moduleVersion.version, version != null? version.version: null) > 0){
                            version = moduleVersion;
                        }
                    }
                }
            }
        }

        return version;
    }

    /**
     * Returns a new list, in list order, of every entry whose type matches ignoring case. When
     * nothing matches, the list is empty rather than null.
     */
    public ArrayList<ModuleVersion> getAllVersions(String type){
        ArrayList<ModuleVersion> list = new ArrayList<>();
        if (versionList != null){
            for (ModuleVersion moduleVersion : versionList){
                if (moduleVersion != null){
                    if (moduleVersion.type != null && moduleVersion.type.equalsIgnoreCase(type)){
                        list.add(moduleVersion);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Returns the first entry whose file name matches ignoring case, or null. An entry without a
     * type is skipped even when its name matches.
     */
    public ModuleVersion getVersionByFileName(String fileName){
        if (versionList != null){
            for (ModuleVersion moduleVersion : versionList){
                if (moduleVersion != null && moduleVersion.filename != null && moduleVersion.type != null) {
                    if (moduleVersion.filename.equalsIgnoreCase(fileName)) {
                        return moduleVersion;
                    }
                }
            }
        }

        return null;
    }
}
