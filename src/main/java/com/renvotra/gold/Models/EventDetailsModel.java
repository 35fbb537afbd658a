/*
 * Plain holder for one event shown in the app, filled either field by field through setters or in
 * one step from a PushModel. It keeps string forms of zone, area and time alongside a numeric
 * zone, a numeric area and a Date. Only the setters fill the numeric fields and the Date.
 */
package com.renvotra.gold.Models;

import java.util.Date;

public class EventDetailsModel {
    String eventLabel;
    String eventZoneNumber;
    String eventDateAndTime;
    String dateStr;
    String eventAreaNumber;
    String eventDetails;
    Date date;
    int zoneNumber;
    int areaNumber;


    public EventDetailsModel(){};
    // Constructor to initialize values
    public EventDetailsModel(String eventLabel, String eventDateAndTime) {
        this.eventLabel = eventLabel;
        this.eventDateAndTime = eventDateAndTime;
    }


    public String getEventLabel() {
        return eventLabel;
    }

    public String getEventZoneNumber() {
        return eventZoneNumber;
    }

    public void setEventZoneNumber(String eventZoneNumber) {
        this.eventZoneNumber = eventZoneNumber;
    }

    public void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }

    public String getEventDateAndTime() {
        return eventDateAndTime;
    }

    public void setEventDateAndTime(String eventDateAndTime) {
        this.eventDateAndTime = eventDateAndTime;
    }

    public String getEventAreaNumber() {
        return eventAreaNumber;
    }

    public void setEventAreaNumber(String eventAreaNumber) {
        this.eventAreaNumber = eventAreaNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(int zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public int getAreaNumber() {
        return areaNumber;
    }

    public void setAreaNumber(int areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setEventDetails(String eventDetails) { this.eventDetails = eventDetails; }

    public String getEventDetails(){ return eventDetails; }

    /**
     * Both zone and area strings get the same getAreaZoneData text, and both eventDateAndTime and
     * dateStr get the same time string. The Date and the numeric zone and area stay unset. A null
     * pushModel returns an empty model rather than null, so callers always get an object.
     */
    public static EventDetailsModel fromPushModel(PushModel pushModel) {
        EventDetailsModel eventModel = new EventDetailsModel();
        if(pushModel != null) {
            eventModel.eventLabel = pushModel.getDisplayTitle();
            eventModel.eventZoneNumber = pushModel.getAreaZoneData();
            eventModel.eventDateAndTime = pushModel.getTimeString();
            eventModel.dateStr = pushModel.getTimeString();
            eventModel.eventAreaNumber = pushModel.getAreaZoneData();
            eventModel.eventDetails = pushModel.getMessage();
        }
        return eventModel;
    }
}
