/*
 * Builds a flat, display-ready record of one area. The constructor that takes a library Area
 * copies its label, index, alarm and exit-delay flags and open-zone count, then turns its numeric
 * status into a ConstantsData arming value. The other constructors either leave the fields at
 * their defaults or take the values directly. Plain getters and setters expose every field.
 */
package com.renvotra.gold.Models;

import com.renvotra.gold.Constants.ConstantsData;

public class AreaControlModel {
    private String areaName;
    private int areaId;
    private boolean inAlarm;
    private boolean delay;
    private int openZonesCount;
    /**
     * Holds a ConstantsData arming value, or -1 as set by the Area constructor.
     */
    private int areaState;

    public AreaControlModel() {
    }

    public AreaControlModel(com.renvotra.neware.model.Area area) {
        areaName = area.getLabel();
        areaId = area.get_index();
        inAlarm = area.inAlarm();
        delay = area.inExitDelay();
        openZonesCount = area.openedZones().size();
        // Status -1 stays -1. The other statuses map as 1 to ARM, 2 to DISARM, 3 to INSTANT, 4 to
        // SLEEP and 5 to STAY. Any other status matches no case, so areaState keeps its default of
        // 0.
        switch (area.status())
        {
            case -1:
                areaState = -1;
                break;
            case 1:
                areaState = ConstantsData.areaArmingStatus.ARM.getValue();
                break;
            case 2:
                areaState = ConstantsData.areaArmingStatus.DISARM.getValue();
                // For status 2 only, an alarm in memory replaces DISARM with ALARMINMEMORY.
                if(area.alarmInMemory()){
                    areaState = ConstantsData.areaArmingStatus.ALARMINMEMORY.getValue();
                }
                break;

            case 3:
                areaState = ConstantsData.areaArmingStatus.INSTANT.getValue();
                break;

            case 4:
                areaState = ConstantsData.areaArmingStatus.SLEEP.getValue();
                break;

            case 5:
                areaState = ConstantsData.areaArmingStatus.STAY.getValue();
                break;

        }
    }

    /**
     * Leaves inAlarm and delay false.
     */
    public AreaControlModel(String areaName, int areaId, int openZonesCount, int areaState) {
        this.areaName = areaName;
        this.areaId = areaId;
        this.openZonesCount = openZonesCount;
        this.areaState = areaState;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getOpenZonesCount() {
        return openZonesCount;
    }

    public void setOpenZonesCount(int openZonesCount) {
        this.openZonesCount = openZonesCount;
    }

    public int getAreaState() {
        return areaState;
    }

    public void setAreaState(int areaState) {
        this.areaState = areaState;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public boolean isInAlarm() {
        return inAlarm;
    }

    public void setInAlarm(boolean inAlarm) {
        this.inAlarm = inAlarm;
    }
}
