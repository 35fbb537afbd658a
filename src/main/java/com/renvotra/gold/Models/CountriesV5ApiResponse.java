/*
 * Gson maps a countries reply here: the list of countries under "data".
 */
package com.renvotra.gold.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountriesV5ApiResponse extends BasicV5ApiResponse {
    @SerializedName("data")
    public ArrayList<Country> data;
}
