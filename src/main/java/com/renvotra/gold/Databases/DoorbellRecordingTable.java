/*
 * Holds the doorbell_recordings table's name, column names, creation statement and full projection
 * as constants. DataBaseHelper runs CREATE_TABLE when creating a new database and again when its
 * version 21 upgrade step finds the table missing.
 */
package com.renvotra.gold.Databases;

public class DoorbellRecordingTable {
    public static final String TABLE_NAME = "doorbell_recordings";
    /**
     * DataBaseHelper's version 21 upgrade step tests for this column to decide whether the table
     * must be created.
     */
    public static final String COLUMN_RECORDING_ID = "_id";
    public static final String COLUMN_SITE_TOKEN = "site_token";
    public static final String COLUMN_DEVICE_SERIAL = "device_serial";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_EVENT_CODE = "event_code";
    public static final String COLUMN_EVENT_TYPE = "event_type";
    public static final String COLUMN_CREATE_DATE = "create_date";
    public static final String COLUMN_EXPIRE_DATE = "expire_date";
    public static final String COLUMN_THUMBNAIL_S3KEY = "thumbnail_s3key";
    public static final String COLUMN_THUMBNAIL_FILE_NAME = "thumbnail_file_name";
    /**
     * Declared as text in CREATE_TABLE, like the video file size, so the size is read back as a
     * string.
     */
    public static final String COLUMN_THUMBNAIL_FILE_SIZE = "thumbnail_file_size";
    public static final String COLUMN_S3_BUCKET = "s3_bucket";
    public static final String COLUMN_THUMBNAIL_URI = "thumbnail_uri";
    public static final String COLUMN_PANEL_SERIAL = "panel_serial";
    public static final String COLUMN_VIDEO_S3KEY = "video_s3key";
    public static final String COLUMN_VIDEO_FILE_NAME = "video_file_name";
    public static final String COLUMN_VIDEO_FILE_SIZE = "video_file_size";
    public static final String COLUMN_MEDIA_TYPE = "media_type";
    public static final String COLUMN_VIDEO_URI = "video_uri";
    public static final String COLUMN_DOORBELL_NAME = "doorbell_name";
    /**
     * The only NOT NULL integer column; it defaults to 0 when an insert leaves it out.
     */
    public static final String COLUMN_TRASH = "record_trash";

    /**
     * site_token is the only column that is NOT NULL with no default, so every insert must supply
     * it; other text columns fall back to '' and event_code to 0. Editing this statement affects
     * only new files, because the upgrade step skips an existing table, so a new column also needs
     * its own upgrade step.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + COLUMN_RECORDING_ID + " integer primary key autoincrement, "
            + COLUMN_SITE_TOKEN + " text not null, "
            + COLUMN_DEVICE_SERIAL + " text not null DEFAULT '', "
            + COLUMN_EVENT_ID + " text not null DEFAULT '', "
            + COLUMN_EVENT_CODE + " INTEGER DEFAULT 0, "
            + COLUMN_EVENT_TYPE + " text not null DEFAULT '', "
            + COLUMN_CREATE_DATE + " text not null DEFAULT '', "
            + COLUMN_THUMBNAIL_S3KEY + " text not null DEFAULT '', "
            + COLUMN_THUMBNAIL_FILE_NAME + " text not null DEFAULT '', "
            + COLUMN_THUMBNAIL_FILE_SIZE + " text not null DEFAULT '', "

            + COLUMN_S3_BUCKET + " text not null DEFAULT '', "
            + COLUMN_THUMBNAIL_URI + " text not null DEFAULT '', "
            + COLUMN_PANEL_SERIAL + " text not null DEFAULT '', "
            + COLUMN_EXPIRE_DATE + " text not null DEFAULT '', "
            + COLUMN_VIDEO_S3KEY + " text not null DEFAULT '', "
            + COLUMN_VIDEO_FILE_NAME + " text not null DEFAULT '', "
            + COLUMN_VIDEO_FILE_SIZE + " text not null DEFAULT '', "
            + COLUMN_MEDIA_TYPE + " text not null DEFAULT '', "
            + COLUMN_VIDEO_URI + " text not null DEFAULT '', "

            + COLUMN_TRASH + " INTEGER NOT NULL DEFAULT 0, "
            + COLUMN_DOORBELL_NAME + " text not null DEFAULT ''"
            + ")";

    /**
     * Lists all 21 columns in CREATE_TABLE order except the last two, which are swapped. With this
     * array as the projection, doorbell_name is at cursor index 19 and record_trash at 20, so code
     * reading by fixed index must follow this array, not the table definition.
     */
    public static final String[] AllColumns =
            {
                    COLUMN_RECORDING_ID,
                    COLUMN_SITE_TOKEN,
                    COLUMN_DEVICE_SERIAL,
                    COLUMN_EVENT_ID,
                    COLUMN_EVENT_CODE,
                    COLUMN_EVENT_TYPE,
                    COLUMN_CREATE_DATE,
                    COLUMN_THUMBNAIL_S3KEY,
                    COLUMN_THUMBNAIL_FILE_NAME,
                    COLUMN_THUMBNAIL_FILE_SIZE,
                    COLUMN_S3_BUCKET,
                    COLUMN_THUMBNAIL_URI,
                    COLUMN_PANEL_SERIAL,
                    COLUMN_EXPIRE_DATE,
                    COLUMN_VIDEO_S3KEY,
                    COLUMN_VIDEO_FILE_NAME,
                    COLUMN_VIDEO_FILE_SIZE,
                    COLUMN_MEDIA_TYPE,
                    COLUMN_VIDEO_URI,
                    COLUMN_DOORBELL_NAME,
                    COLUMN_TRASH
            };
}
