/*
 * Status of a labelled unit: alarm flags, zones split into all, closed and opened, bypass count
 * and system status. The zone lists are CopyOnWriteArrayList, so they can be iterated while
 * another thread modifies them.
 */
package com.renvotra.neware.interfaces;

import com.renvotra.neware.model.Zone;

import java.util.concurrent.CopyOnWriteArrayList;

public interface IInfo {
    String getLabel();
    boolean inAlarm();
    boolean wasInAlarm();
    CopyOnWriteArrayList<Zone> zones();
    CopyOnWriteArrayList<Zone> closedZones();
    CopyOnWriteArrayList<Zone> openedZones();
    int zoneBypassCount();
    int systemStatus();
}
