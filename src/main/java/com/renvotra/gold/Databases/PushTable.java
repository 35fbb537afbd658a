/*
 * Gives every query on push_events the same column strings. Each constant is the literal column
 * name, so it has to match the column that DataBaseHelper creates. AllColumns is the full
 * projection, and its order sets each column's cursor index.
 */
package com.renvotra.gold.Databases;

/**
 * Column names of push_events, the stored history of received pushes. The table itself is created
 * by DataBaseHelper.
 */
public class PushTable {
    public static final String TABLE_NAME = "push_events";
    /**
     * Android's CursorAdapter expects a row id column named _id.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_SITE_ID = "site_id";
    public static final String COLUMN_ITEM_ID = "item_id";
    public static final String COLUMN_SERIAL_NUMBER = "serial_number";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_MODULE_TYPE = "module_type";
    public static final String COLUMN_VIDEO_LINK = "video_link";
    public static final String COLUMN_INTERNAL_ID = "internal_id";
    public static final String COLUMN_UTC_TIME = "utc_time";
    public static final String COLUMN_RAW_DATA = "raw_data";
    public static final String COLUMN_AREA_ZONE_DATA = "area_zone_data";
    public static final String COLUMN_PANEL_TYPE = "panel_type";
    /**
     * The one column PushModel finds by name; it stands last in AllColumns, at index 15, after the
     * fifteen that PushModel reads by position.
     */
    public static final String COLUMN_CUSTOM_DATA = "custom_data";

    /**
     * PushModel(Cursor) reads indexes 0 to 14 in this order and finds custom_data by name.
     */
    public static final String[] AllColumns =
            {
                    COLUMN_ID,
                    COLUMN_SITE_ID,
                    COLUMN_ITEM_ID,
                    COLUMN_SERIAL_NUMBER,
                    COLUMN_TITLE,
                    COLUMN_MESSAGE,
                    COLUMN_TYPE,
                    COLUMN_TIME,
                    COLUMN_MODULE_TYPE,
                    COLUMN_VIDEO_LINK,
                    COLUMN_INTERNAL_ID,
                    COLUMN_UTC_TIME,
                    COLUMN_RAW_DATA,
                    COLUMN_AREA_ZONE_DATA,
                    COLUMN_PANEL_TYPE,
                    COLUMN_CUSTOM_DATA
            };
}
