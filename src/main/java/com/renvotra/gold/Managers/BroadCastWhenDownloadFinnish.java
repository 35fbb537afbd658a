/*
 * Receives the system download-complete broadcast and looks up the finished download's status
 * through DownloadManager. It then re-sends the result inside the app as a local
 * "notifyWhenDownLoadComplete" broadcast. That broadcast carries the download id on success, or
 * -505050 for any other status.
 */
package com.renvotra.gold.Managers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadCastWhenDownloadFinnish extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){

            DownloadManager.Query query = new DownloadManager.Query();
            // The id comes from the broadcast extra, and a missing extra falls back to 0.
            query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = manager.query(query);
            // moveToFirst returns false for an empty cursor, so an id with no matching download
            // sends no local broadcast.
            if(cursor.moveToFirst()){
                if(cursor.getCount()>0) {
                    // Only the status column is read. Every status other than STATUS_SUCCESSFUL,
                    // failure included, takes the else branch.
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    Long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notifyWhenDownLoadComplete")
                                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadID));
                    } else {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notifyWhenDownLoadComplete")
                                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -505050));

                    }
                }
                cursor.close();
            }
        }
    }
}
