/*
 * Opens the app's SQLite database and keeps its schema current. onCreate builds the latest layout
 * of the sites, push_events, pgm_labels, media_files_events and doorbell_recordings tables.
 * onUpgrade walks a chain of version checks that brings an older file up to that same layout step
 * by step. The sites and doorbell layouts come from SitesTable and DoorbellRecordingTable, while
 * the other three are written inline. Callers share one helper through getInstance, and
 * columnExists lets the later upgrade steps add a column only when it is missing.
 */
package com.renvotra.gold.Databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.SitesFromDbModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class DataBaseHelper extends SQLiteOpenHelper
{
    /**
     * Single shared helper, created on first use by getInstance and then kept for the life of the
     * process.
     */
    private static DataBaseHelper sInstance;
    private static final String DATABASE_NAME = "eye_site_db.db";
    /**
     * The version is stored in the database file. Opening a file with a lower stored version runs
     * onUpgrade from that version, so raising this number needs a matching step at the end of
     * onUpgrade.
     */
    private static final int DATABASE_VERSION = 21;
    /**
     * Starts false and is set true only inside onUpgrade, so it shows whether an upgrade ran since
     * the class was loaded; nothing here resets it.
     */
    public static boolean upgrade = false;
    /**
     * Kept so onUpgrade can reach SitesRepository when it clears the per-site config files.
     */
    private Context mContext;
    /**
     * Returns the shared helper, creating it on the first call; the context passed on any later
     * call is ignored.
     */
    public static DataBaseHelper getInstance(Context context)
    {
        if (sInstance == null)
            sInstance = new DataBaseHelper(context);
        return sInstance;
    }

    /**
     * The database file is not opened here: SQLiteOpenHelper opens it and runs onCreate or
     * onUpgrade on the first getReadableDatabase or getWritableDatabase call.
     */
    public DataBaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION); // last is version
        mContext = context;
    }

    /**
     * Runs only when the database file does not exist yet, so a fresh install gets this layout
     * directly and skips onUpgrade. A column added in onUpgrade must also appear here or in a
     * table class's CREATE_TABLE, and the reverse.
     */
    @Override
    public void onCreate(SQLiteDatabase database)
    {
        database.execSQL(SitesTable.CREATE_TABLE);
        // Same statement as the rebuild in the version 2 upgrade step; both copies must match so
        // new and upgraded installs share one push_events layout.
        database.execSQL("create table if not exists push_events(_id integer primary key autoincrement, site_id text not null, item_id text not null, serial_number text not null, title text not null, message text not null, type text not null, time text not null, module_type text not null, video_link text not null, internal_id INTEGER DEFAULT 0, utc_time INTEGER NOT NULL DEFAULT 0, raw_data text not null, area_zone_data text not null, panel_type text not null,custom_data text);");
        database.execSQL("create table if not exists pgm_labels (_id integer primary key autoincrement, site_id text not null, site_email text not null, pgm_index INTEGER DEFAULT 0, pgm_label text not null, added_to_widget INTEGER DEFAULT 0, assigned_to_pgm INTEGER DEFAULT 0 );");
        database.execSQL("create table if not exists media_files_events(site_id text not null, media_guid text not null, recording_json text not null, media_area INTEGER DEFAULT 0, zone_label text not null, module_name text not null, push_id INTEGER DEFAULT 0 );");
        database.execSQL(DoorbellRecordingTable.CREATE_TABLE);
    }

    /**
     * Each block tests only oldVersion, so every block at or after the stored version runs, in
     * file order: a file at version 10 runs the steps for 10, 11, 13 and all later ones.
     * SQLiteOpenHelper runs this inside a transaction, so an exception that escapes rolls back
     * every step and leaves the stored version unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Log.w(DataBaseHelper.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion);

        upgrade  = true;
        if (oldVersion <= 1) {
            // Each try with an empty catch lets a step tolerate a column or table that already
            // exists. A failure also silently skips the rest of that block's statements.
            try
            {
                // Columns added by ALTER carry no NOT NULL, so on upgraded files they accept nulls
                // that a freshly created sites table rejects.
                db.execSQL("ALTER TABLE sites ADD site_pgm_saved string" );
            }catch (Exception e){}
        }
        if (oldVersion <= 2) {
            try
            {
                // The drop and recreate rebuild push_events with its full current layout and
                // discard all stored rows; if this ALTER throws first, they are skipped. After a
                // rebuild, the push_events ALTERs for versions 4, 10, 11 and 15 fail inside their
                // try blocks and change nothing.
                db.execSQL("ALTER TABLE push_events ADD module_type string");
                db.execSQL("DROP TABLE IF EXISTS push_events");
                db.execSQL("create table if not exists push_events(_id integer primary key autoincrement, site_id text not null, item_id text not null, serial_number text not null, title text not null, message text not null, type text not null, time text not null, module_type text not null, video_link text not null, internal_id INTEGER DEFAULT 0, utc_time INTEGER NOT NULL DEFAULT 0, raw_data text not null, area_zone_data text not null, panel_type text not null,custom_data text);");
            }catch (Exception e){}
        }

        if (oldVersion <= 3) {
            try
            {
                db.execSQL("ALTER TABLE sites ADD site_push_counter string" );
            }catch (Exception e){}
        }

        if (oldVersion <= 4) {
            try
            {
                db.execSQL("ALTER TABLE push_events ADD video_link string" );
            }catch (Exception e){}
        }
        if (oldVersion <= 5) {
            try
            {
                db.execSQL("ALTER TABLE sites ADD site_panel_serial string" );
                db.execSQL("ALTER TABLE sites ADD site_panel_version string" );
                // Removes push events whose site_id matches no site_user_id in sites. This delete
                // and the table creation below run only if both ALTERs above succeed.
                db.delete("push_events", "site_id not in ( select distinct " + SitesTable.COLUMN_SITE_USER_ID + " from " + SitesTable.TABLE_NAME + " )", null);
                db.execSQL("create table if not exists pgm_labels (_id integer primary key autoincrement, site_id text not null, site_email text not null, pgm_index INTEGER DEFAULT 0, pgm_label text not null, added_to_widget INTEGER DEFAULT 0, assigned_to_pgm INTEGER DEFAULT 0 );");
            }catch (Exception e){}
        }
        if (oldVersion <= 6) {
            try
            {
                db.execSQL("ALTER TABLE sites ADD site_modules_in_upgrade_serial string" );
            }catch (Exception e){}
        }
        if (oldVersion <= 7) {
            try
            {
                db.execSQL("ALTER TABLE pgm_labels ADD added_to_widget INTEGER DEFAULT 0 " );
            }catch (Exception e){}
        }
        if (oldVersion <= 8) {
            try
            {
                db.execSQL("ALTER TABLE sites ADD user_code string" );
            }catch (Exception e){}
        }
        if (oldVersion <= 9) {
            try
            {
                db.execSQL("ALTER TABLE sites ADD site_installer_email string" );
            }catch (Exception e){}
        }
        if (oldVersion <= 10) {
            try
            {
                db.execSQL("ALTER TABLE push_events ADD internal_id INTEGER DEFAULT 0" );
            }catch (Exception e){}
        }
        if (oldVersion <= 11) {
            try
            {
                db.execSQL("ALTER TABLE push_events ADD utc_time INTEGER NOT NULL DEFAULT 0 " );
            }catch (Exception e){}
        }
        if (oldVersion <= 13) {
            try
            {
                db.execSQL("ALTER TABLE pgm_labels ADD assigned_to_pgm INTEGER DEFAULT 0 " );
            }catch (Exception e){}
        }
        if (oldVersion <= 14) {
            try
            {
                // Same layout as in onCreate; IF NOT EXISTS makes it a no-op when the table is
                // already present.
                db.execSQL("create table if not exists media_files_events(site_id text not null, media_guid text not null, recording_json text not null, media_area INTEGER DEFAULT 0, zone_label text not null, module_name text not null, push_id INTEGER DEFAULT 0 );");
            }catch (Exception e){}
        }
        if (oldVersion <= 15) {
            try
            {
                db.execSQL("ALTER TABLE push_events ADD raw_data text");
                db.execSQL("ALTER TABLE push_events ADD area_zone_data text");
                db.execSQL("ALTER TABLE push_events ADD panel_type string");
            }catch (Exception e){}
        }
        // Delete the cached config file of every stored site
        if (oldVersion <= 16) {
            try
            {
                // Reads the sites through SitesRepository rather than the db argument. Any
                // exception from it or from the loop is swallowed and ends the step after whatever
                // files were already deleted.
                ArrayList<SitesFromDbModel> dbSites = SitesRepository.getInstance(mContext).getAllSites();
                if (dbSites != null)
                {
                    for (SitesFromDbModel site : dbSites)
                    {
                        // The file name is the panel serial, a dot and the site user id: serial
                        // ABC with id 7 gives ABC.7.
                        String mFileLabelPath = UtilsKt.stringFormat(Locale.US, "%s.%d", site.getPanelSerialNo(), site.getSiteUserId());
                        if (mFileLabelPath != null)
                        {
                            File file = new File(mFileLabelPath);
                            // Missing or non-writable files are skipped, and the result of delete
                            // is not checked, so the log line appears even if deletion fails.
                            if (file.exists() && file.canWrite()) {

                                file.delete();
                                Timber.e( "DELETING CONFIG FILE = " + mFileLabelPath);
                            }
                        }
                    }
                }
            }catch (Exception e){}
        }


        // This step has no try and no existence check, so any error here, such as site_index
        // already existing, escapes onUpgrade and rolls back every step.
        if (oldVersion < 18)
        {
            String ADD_COLUMN = "ALTER TABLE %s ADD %s %s";
            db.execSQL(String.format(ADD_COLUMN, SitesTable.TABLE_NAME, SitesTable.COLUMN_SITE_INDEX, "integer"));
        }
        if (oldVersion < 19)
        {
            // Checked with columnExists because the version 2 rebuild already creates custom_data.
            if(!columnExists(db, "push_events", "custom_data"))
            {
                db.execSQL("ALTER TABLE push_events ADD custom_data text" );
            }
        }
        if(oldVersion < 20)
        {
            if (!columnExists(db, SitesTable.TABLE_NAME, SitesTable.COLUMN_SITE_TOKEN))
            {
                // The '' default is needed because SQLite refuses to add a NOT NULL column without
                // a non-null default.
                db.execSQL("ALTER TABLE sites ADD site_token text not null DEFAULT ''");
            }
        }
        if (oldVersion < 21)
        {
            if (!columnExists(db, DoorbellRecordingTable.TABLE_NAME, DoorbellRecordingTable.COLUMN_RECORDING_ID))
            {
                db.execSQL(DoorbellRecordingTable.CREATE_TABLE);
            }
        }
    }

    public boolean columnExists(SQLiteDatabase db, String tableName, String columnName)
    {
        if (db == null || !db.isOpen() || tableName == null || columnName == null)
        {
            return false;
        }

        String query = "PRAGMA table_info(" + tableName + ")";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    if (columnName.equalsIgnoreCase(name))
                    {
                        return true;
                    }
                }
            }
            finally
            {
                cursor.close();
            }
        }
        return false;
    }

}
