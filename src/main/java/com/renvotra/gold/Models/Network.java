/*
 * Gson-mapped network entry with a name, security, signal strength and connection flag, plus a
 * password that starts empty. It looks up its signal drawable by resource name at runtime and
 * offers a comparator that sorts networks by name.
 */
package com.renvotra.gold.Models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.renvotra.R;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.Comparator;

public class Network extends BasicConvertibleObject{
    @SerializedName("name")
    public String name;

    @SerializedName("Security")
    public String security;

    @SerializedName("Strength")
    public int strength;

    @SerializedName("Connected")
    public boolean connected;

    public String password = "";

    public boolean hasSecurity(){
        return security != null && security.length() > 0;
    }

    /**
     * Maps strength to a level with ceil(strength*4/100). For example, strength 60 gives ceil(2.4)
     * = 3, so a connected network asks for wifi_green_3 and any other network for wifi_blue_3.
     * Strength 0 or below, or a name with no matching drawable, falls back to wifi_green_0.
     */
    public int getStrengthIcon(Context context){
        int drawableId = 0;
        if (strength > 0) {
            int num = (int) Math.ceil((strength * 4) / 100.00f);
            String resourceName = getWifiIconPrefix() + num;
            drawableId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            if (drawableId <= 0){
                drawableId = R.drawable.wifi_green_0;
            }
        } else {
            drawableId = R.drawable.wifi_green_0;
        }


        return drawableId;
    }

    protected String getWifiIconPrefix(){
        return connected? "wifi_green_": "wifi_blue_";
    }

    /**
     * Orders networks by name with String.compareTo, so the sort is case-sensitive.
     */
    public static class NetworkNameComparator implements Comparator<Network> {
        @Override
        public int compare(Network network, Network network1) {
            return network.name.compareTo(network1.name);
        }
    }
}
