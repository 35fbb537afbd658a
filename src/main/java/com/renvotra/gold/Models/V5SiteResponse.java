/*
 * Gson-mapped response that may carry its site array under either "site" or "d". getSiteList picks
 * whichever key was filled, and getFirst builds on it.
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class V5SiteResponse extends BasicConvertibleObject {

    @SerializedName("site")
    @Nullable
    public ArrayList<V5Site> siteList;

    @SerializedName("d")
    @Nullable
    public ArrayList<V5Site> siteList2;


    public ArrayList<V5Site> getSiteList()
    {
        // "site" wins; "d" is used only when "site" is absent, and both missing gives null.
        return (siteList == null? siteList2 : siteList);
    }

    public V5Site getFirst()
    {
        ArrayList<V5Site> siteList = getSiteList();

        // Returns null for an absent or empty list rather than throwing.
        if(siteList!=null && siteList.size()>0)
            return siteList.get(0);

        return null;
    }

}
