/*
 * Groups the data for an area-control view: totals of areas and open zones, two lists of
 * AreaControlModel rows (one kept apart for the IP module), the library Area list and a map of
 * zone rows. It computes nothing itself. Callers fill it through setters or the three-argument
 * constructor and read it back through getters, which return the stored collections themselves
 * rather than copies.
 */
package com.renvotra.gold.Models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contains information about the areas and the open zones
 */
public class AreaControlSummary {

    /**
     * Both totals are stored as given and are never derived from the lists, so callers must keep
     * them consistent.
     */
    int areasTotalNumber = 0;
    int openZonesTotal = 0;
    ArrayList<AreaControlModel> areaControlModelArrayList = new ArrayList<>();
    /**
     * Starts empty, and the three-argument constructor does not set it.
     */
    ArrayList<AreaControlModel> areaControlModelArrayListFromIPModule = new ArrayList<>();

    /**
     * Null until setAreasTheOriginal is called.
     */
    CopyOnWriteArrayList<com.renvotra.neware.model.Area> areasTheOriginal;

    /**
     * Starts as an empty HashMap. setZones replaces it outright, so a null passed in is what
     * getZones then returns.
     */
    private Map<Integer, ArrayList<ZoneForListView>> zones = new HashMap<>();

    public AreaControlSummary() {
    }

    /**
     * The IP-module list, the library areas and the zone map keep their defaults.
     */
    public AreaControlSummary(int areasTotalNumber, int openZonesTotal, ArrayList<AreaControlModel> areaControlModelArrayList) {
        this.areasTotalNumber = areasTotalNumber;
        this.openZonesTotal = openZonesTotal;
        this.areaControlModelArrayList = areaControlModelArrayList;
    }

    public int getAreasTotalNumber() {
        return areasTotalNumber;
    }

    public void setAreasTotalNumber(int areasTotalNumber) {
        this.areasTotalNumber = areasTotalNumber;
    }

    public int getOpenZonesTotal() {
        return openZonesTotal;
    }

    public void setOpenZonesTotal(int openZonesTotal) {
        this.openZonesTotal = openZonesTotal;
    }

    public ArrayList<AreaControlModel> getAreaControlModelArrayList() {
        return areaControlModelArrayList;
    }

    public void setAreaControlModelArrayList(ArrayList<AreaControlModel> areaControlModelArrayList) {
        this.areaControlModelArrayList = areaControlModelArrayList;
    }

    public ArrayList<AreaControlModel> getAreaControlModelArrayListFromIPModule() {
        return areaControlModelArrayListFromIPModule;
    }

    public void setAreaControlModelArrayListFromIPModule(ArrayList<AreaControlModel> areaControlModelArrayListFromIPModule) {
        this.areaControlModelArrayListFromIPModule = areaControlModelArrayListFromIPModule;
    }

    public CopyOnWriteArrayList<com.renvotra.neware.model.Area> getAreasTheOriginal() {
        return areasTheOriginal;
    }

    public void setAreasTheOriginal(CopyOnWriteArrayList<com.renvotra.neware.model.Area> areasTheOriginal) {
        this.areasTheOriginal = areasTheOriginal;
    }

    public Map<Integer, ArrayList<ZoneForListView>> getZones() {
        return zones;
    }

    public void setZones(Map<Integer, ArrayList<ZoneForListView>> zones) {
        this.zones = zones;
    }

    /**
     * A plain zone row with id, name and numeric status, with no conversion or checks.
     */
    public static class ZoneForListView {
        public int id;

        public String name;

        public int status;

    }
}
