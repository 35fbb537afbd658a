/*
 * Supplies the rows of a home-screen widget's list through a RemoteViewsService, which creates one
 * factory per widget id taken from the launching intent. On create and on each data-set change,
 * the factory resolves the widget's site index through the PgmCommunicationBackground singleton
 * and copies it out of the service field under the service monitor. It then rebuilds its row list
 * from that site's stored PGMs. getViewAt turns each stored item into a RemoteViews row: label and
 * number, status icon and background, a zone countdown through setZoneUI, a pulse timer, and a
 * fill-in intent whose extras differ for items with and without a panel PGM.
 */
package com.renvotra.gold.Widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.renvotra.R;
import com.renvotra.gold.Managers.PgmCommunicationBackground;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;

import java.util.ArrayList;
import java.util.List;

import static com.renvotra.gold.UtilsKt.stringFormat;

/**
 * The only state the service itself keeps is siteIndex; each factory keeps its own list and its
 * own copy of the index.
 */
public class PgmAdapterService extends RemoteViewsService {
    /**
     * Label that marks the placeholder row; getViewAt recognizes the row by this label and hides
     * it.
     */
    static final String FAKE_PGM_FOR_FLICKERING = "fake_pgm_patch";
    /**
     * Written by getWidgetConfiguration and shared by all factories of this service; factories
     * read it only while holding the service monitor, right after writing it, so each one reads
     * the value it just resolved.
     */
    int siteIndex;

    public PgmAdapterService() {
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d("onGetViewFactory", "widgetService");
        // The id is -1 when the intent carries none; it is still passed on to the site lookup.
        final int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Each call returns a new anonymous factory that captures widgetId.
        return (new RemoteViewsFactory() {

            // Reassigned on every rebuild; it is null until the first rebuild, and getCount treats
            // that as zero rows.
            private List<PgmFromCameraModel> storedPgmsList;
            // Local copy of the site index, so row building needs no lock; -1 makes
            // checkIFPGMsStoredInDB leave the list empty.
            private int siteIndex;

            @Override
            public void onCreate() {
                // Resolving and copying under one lock keeps another widget's factory from
                // changing the shared field in between.
                synchronized (PgmAdapterService.this) {
                    getWidgetConfiguration(PgmAdapterService.this, widgetId);
                    siteIndex = PgmAdapterService.this.siteIndex;
                }
            }

            @Override
            public void onDataSetChanged() {

                synchronized (PgmAdapterService.this) {
                    getWidgetConfiguration(PgmAdapterService.this, widgetId);
                    siteIndex = PgmAdapterService.this.siteIndex;
                }

                // Runs after the site index is refreshed, because the stored-list lookup is keyed
                // by it.
                checkIFPGMsStoredInDB();

            }

            private void checkIFPGMsStoredInDB() {
                try {
                    // A new list is assigned before any early return, so a missing site yields
                    // zero rows rather than the previous rows.
                    storedPgmsList = new ArrayList<>();
                    if (siteIndex == -1)
                        return;
                    // The getter is called twice, once to test and once to copy; a null result
                    // leaves the list empty.
                    if (PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex) != null)
                        storedPgmsList.addAll(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex));

                    // A single row is padded with a hidden placeholder row to avoid flickering
                    if (storedPgmsList.size() == 1) {
                        // For example, a site with one stored PGM gives getCount 2, and getViewAt
                        // hides the second row.
                        PgmFromCameraModel pgmFromCameraModel = new PgmFromCameraModel();
                        pgmFromCameraModel.setLabel(FAKE_PGM_FOR_FLICKERING);
                        storedPgmsList.add(pgmFromCameraModel);
                    }
                } catch (Exception e) {
                    // Any failure while building leaves an empty list, so getCount reports zero
                    // rows.
                    e.printStackTrace();
                    // notify() needs the service monitor held, hence the synchronized block.
                    synchronized (PgmAdapterService.this) {
                        storedPgmsList = new ArrayList<>();
                        PgmAdapterService.this.notify();
                    }
                }
            }

            @Override
            public int getViewTypeCount() {
                // Every row, the placeholder included, uses the same layout; the placeholder is
                // hidden rather than given a type of its own.
                return 1;
            }

            @Override
            public boolean hasStableIds() {
                // Ids are positions, so they shift whenever the list changes.
                return false;
            }

            @Override
            public void onDestroy() {

            }

            @Override
            public int getCount() {
                if (storedPgmsList != null) return storedPgmsList.size();
                return 0;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public RemoteViews getViewAt(int position) {
                Log.d("widget", "getViewAt");
                RemoteViews rowView = new RemoteViews(getApplicationContext().getPackageName(),
                        R.layout.widget_adapter_item_connected);

                // A position at or beyond the list size returns the layout unfilled instead of
                // throwing.
                if (position >= storedPgmsList.size()) return rowView;

                PgmFromCameraModel pgmFromCameraModel = storedPgmsList.get(position);

                if (FAKE_PGM_FOR_FLICKERING.equals(pgmFromCameraModel.getLabel())) {
                    rowView.setViewVisibility(R.id.widget_adapter_view, View.GONE);
                    return rowView;
                }

                // Real rows set the container to VISIBLE explicitly, the counterpart of the GONE
                // used for the placeholder.
                rowView.setViewVisibility(R.id.widget_adapter_view, View.VISIBLE);

                String text = pgmFromCameraModel.getLabel();
                // A null or empty label falls back to a numbered name. An index above 31 maps to
                // index - 31 and any other index to index + 1, so index 0 gives "PGM: 1" and index
                // 33 gives "PGM: 2".
                if (text == null || pgmFromCameraModel.getLabel().equals(""))
                    text = "PGM: " + (pgmFromCameraModel.index > 31 ? pgmFromCameraModel.index - 31 : pgmFromCameraModel.index + 1);
                rowView.setTextViewText(R.id.PGM_label, text);
                // Uses the same index-to-number mapping as the fallback label.
                rowView.setTextViewText(R.id.PGM_number, "" + (pgmFromCameraModel.index > 31 ? pgmFromCameraModel.index - 31 : pgmFromCameraModel.index + 1));
                // With no panel PGM, the row gets the inactive image and background and the zone
                // timer is hidden. A tap carries the item index under need_to_connect_row_number
                // instead of a state toggle.
                if (pgmFromCameraModel.getPanelRefPgm() == null) {
                    rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);
                    rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                    setZoneUI(false, rowView, null, pgmFromCameraModel);
                    Intent openProgram = new Intent();
                    openProgram.putExtra("need_to_connect_row_number", storedPgmsList.get(position).index);
                    rowView.setOnClickFillInIntent(R.id.pgm_config_layout, openProgram);
                } else {
                    // While the panel PGM is loading, the status image becomes a plain color
                    // resource and the background is left as the layout sets it.
                    if (storedPgmsList.get(position).getPanelRefPgm() != null && storedPgmsList.get(position).getPanelRefPgm().isLoadingForWidget()) {
                        rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);

                    } else {
                        // Otherwise the icon and background follow the item's own status flag; the
                        // zone logic below may overwrite both.
                        if (storedPgmsList.get(position).isStatus()) {
                            rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_on);
                            rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#5abdff"));
                        } else {
                            rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_off);
                            rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                        }
                    }
                    // For zone-linked PGMs, the icon is recomputed from the panel state and the
                    // assigned zone, and a zone countdown may be started or cleared.
                    if (pgmFromCameraModel.getPanelRefPgm().getAssignedZone() != null && pgmFromCameraModel.getPanelRefPgm().isPgmZoneStatus()) {

                        Pgm pgm = pgmFromCameraModel.getPanelRefPgm();

                        boolean isOpen = pgm.getAssignedZone().open();
                        boolean isReverse = pgm.isZoneReverseStatus();
                        Pgm.ZoneCountDownTimerFinishListener genericZoneCountDownTimerFinishListener = UtilsKt.getGenericZoneCountDownTimerFinishListener();
                        PgmFromCameraModel.CamZoneCountDownTimerFinishListener genericCamZoneCountDownTimerFinishListener = UtilsKt.getGenericCamZoneCountDownTimerFinishListener();

                        // A countdown starts when the panel state differs from the last recorded
                        // one. Without panel-widget support, the record and timer live on the
                        // panel Pgm, with the ON/OFF constants, and the step is skipped when the
                        // record is -1. With support, they live on the item, which is compared
                        // against 1 and 2 in the same pattern and skipped at 0.
                        if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && pgm.get_refState() != -1 && pgm.state() != pgm.get_refState()) {

                            // Trace: recorded ON, zone open, not reversed gives true != false, so
                            // the countdown is set to getZoneTimer(). Recorded OFF, zone closed,
                            // not reversed fails here and takes the else-if instead.
                            if ((pgm.get_refState() == Pgm.PGM_STATE_ON && isOpen) != isReverse)
                                pgm.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() : 0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericZoneCountDownTimerFinishListener);

                            else if (pgm.get_refState() == Pgm.PGM_STATE_OFF && isOpen == isReverse)
                                pgm.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() : 0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericZoneCountDownTimerFinishListener);
                            // The helper flag pushes the row into the timer-pending branch below
                            // until setZoneUI clears it on finding a running countdown.
                            pgm.setWidgetZoneTimerHelper(true);

                        } else if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && pgmFromCameraModel.getRefState() != 0 && pgm.state() != pgmFromCameraModel.getRefState()) {

                            if ((pgmFromCameraModel.getRefState() == 1 && isOpen) != isReverse) {
                                pgmFromCameraModel.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() : 0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericCamZoneCountDownTimerFinishListener);
                            } else if (pgmFromCameraModel.getRefState() == 2 && isOpen == isReverse)
                                pgmFromCameraModel.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() : 0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericCamZoneCountDownTimerFinishListener);
                            pgm.setWidgetZoneTimerHelper(true);
                            // Records the new state on the item, so the next refresh does not
                            // start a second countdown for the same change.
                            pgmFromCameraModel.setRefState(pgm.state());
                        }
                        // The panel record is updated in both modes, even when no change was seen,
                        // so each call compares against the state recorded by the previous call.
                        pgm.set_refState(pgm.state());

                        // The zone already agrees with the PGM: ON with the zone open, or OFF with
                        // it closed, each flipped when reversed. Any countdown is reset to 0 and
                        // the timer view hidden, with the panel Pgm's countdown checked before the
                        // item's.
                        if (pgm.state() == Pgm.PGM_STATE_ON && isOpen != isReverse || pgm.state() == Pgm.PGM_STATE_OFF && isOpen == isReverse) {
                            if (!pgm.isLoadingForWidget()) {
                                if (pgm.state() == Pgm.PGM_STATE_ON) {
                                    rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_on);
                                    rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#5abdff"));
                                } else {
                                    rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_off);
                                    rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                                }
                            } else
                                rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);

                            if (pgm.getZoneTimeLeft() != null) {
                                pgm.setZoneTimeLeft(0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericZoneCountDownTimerFinishListener);
                                rowView.setViewVisibility(R.id.zone_timer, View.GONE);
                            } else if (pgmFromCameraModel.getZoneTimeLeft() != null) {
                                pgmFromCameraModel.setZoneTimeLeft(0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, PgmAdapterService.this.getApplicationContext(), genericCamZoneCountDownTimerFinishListener);
                                rowView.setViewVisibility(R.id.zone_timer, View.GONE);
                            }

                        } else {
                            // Zone and PGM disagree. By operator precedence this reads as (no
                            // panel-widget support and a countdown above 0) or the helper flag, so
                            // a set helper flag enters this branch in either mode.
                            if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && pgm.getZoneTimeLeft() != null && pgm.getZoneTimeLeft().getZoneTimeLeftInner() > 0 || pgm.isWidgetZoneTimerHelper()) {
                                if (!pgm.isLoadingForWidget()) {
                                    if (pgm.state() == Pgm.PGM_STATE_ON) {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_on);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#5abdff"));
                                    } else {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_off);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                                    }
                                } else
                                    rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);
                            } else if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && pgmFromCameraModel.getZoneTimeLeft() != null && pgmFromCameraModel.getZoneTimeLeft().getZoneTimeLeftInner() > 0 || pgm.isWidgetZoneTimerHelper()) {
                                if (!pgm.isLoadingForWidget()) {
                                    if (pgm.state() == Pgm.PGM_STATE_ON) {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_on);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#5abdff"));
                                    } else {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_off);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                                    }
                                } else
                                    rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);
                            } else {
                                // With no countdown and no pending flag, an OFF PGM shows the
                                // failed icon instead of the off icon.
                                if (!pgm.isLoadingForWidget()) {
                                    if (pgm.state() == Pgm.PGM_STATE_ON) {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_light_1_on);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#5abdff"));
                                    } else {
                                        rowView.setImageViewResource(R.id.pgm_config_cb, R.drawable.ic_control_status_regular_garage_door_failed);
                                        rowView.setInt(R.id.widget_adapter_view, "setBackgroundColor", Color.parseColor("#e6e6e6"));
                                    }
                                } else
                                    rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);
                            }
                        }
                        // Timer visibility is computed after the icon; setZoneUI also clears the
                        // helper flag when it finds a running countdown.
                        setZoneUI(true, rowView, pgm, pgmFromCameraModel);
                    }

                    Intent openProgram = new Intent();
                    // The tap extras carry the item id, the current status as 1 (set) or 2 (not
                    // set), and a flag requesting a loading state on the button.
                    openProgram.putExtra("row_number", pgmFromCameraModel.getId());
                    openProgram.putExtra("pgm_state", pgmFromCameraModel.isStatus() ? 1 : 2);
                    openProgram.putExtra("set_loading_for_button", true);
                    rowView.setOnClickFillInIntent(R.id.pgm_config_layout, openProgram);

                }
                // A running pulse timer shows mm:ss in place of the status icon. For example,
                // 125000 ms gives "02:05". With an hour or more left, hours are prefixed, so
                // 3725000 ms shows "01:02:05".
                if ((pgmFromCameraModel.getPanelRefPgm() != null &&
                        pgmFromCameraModel.getPanelRefPgm().getTimeLeft() != null) && storedPgmsList.get(position).getPanelRefPgm().getTimeLeft().getTimeLeftInner() != 0) {
                    long inner = storedPgmsList.get(position).getPanelRefPgm().getTimeLeft().getTimeLeftInner();

                    // Hours are not wrapped at a day, so 90000000 ms shows "25:00:00".
                    long hoursLeft = inner / (60 * 60000);
                    long minutesLeft = ((inner / 60000) % 60);
                    long secondsLeft = ((inner / 1000) % 60);

                    String timeLeft = (hoursLeft > 0 ? stringFormat("%02d", hoursLeft) + (":") : "") + stringFormat("%02d", minutesLeft) + (":") + stringFormat("%02d", secondsLeft);

                    rowView.setTextViewText(R.id.PGM_Timer, stringFormat(timeLeft));
                    // The timer text takes the status icon's place; INVISIBLE keeps the icon's
                    // layout space.
                    rowView.setViewVisibility(R.id.pgm_config_cb, View.INVISIBLE);

                } else {
                    // An enabled timer on an ON PGM whose remaining time is absent or zero shows
                    // "00:00"; otherwise the timer text is cleared and the icon shown.
                    boolean isTimerRunning = (pgmFromCameraModel.getPanelRefPgm() != null && pgmFromCameraModel.getPanelRefPgm().isTimerEnabled()
                            && pgmFromCameraModel.getPanelRefPgm().state() == Pgm.PGM_STATE_ON);
                    rowView.setTextViewText(R.id.PGM_Timer, isTimerRunning ? stringFormat("%02d", 0) + (":") + stringFormat("%02d", 0) : "");
                    rowView.setViewVisibility(R.id.pgm_config_cb, isTimerRunning ? View.INVISIBLE : View.VISIBLE);
                }

                // Final pass: rows without a panel PGM are forced to the inactive image and a gray
                // label, overriding whatever was set above.
                if (storedPgmsList.get(position).getPanelRefPgm() != null) {
                    rowView.setTextColor(R.id.PGM_label, Color.BLACK);
                } else {
                    setZoneUI(false, rowView, null, pgmFromCameraModel);
                    rowView.setImageViewResource(R.id.pgm_config_cb, R.color.doorbell_card_background);
                    rowView.setTextColor(R.id.PGM_label, Color.GRAY);
                }
                return rowView;
            }

            @Override
            public RemoteViews getLoadingView() {
                // Returning null lets the host use its default loading view.
                return null;
            }
        });
    }

    /**
     * With isVisible true, pgm and its assigned zone must be non-null; the only such caller checks
     * both first. The zone timer shows only when a countdown is running for the active mode and
     * the PGM's zone timer is above 0. Every branch of the final zone chain gives the same result:
     * visible exactly when a timer was found.
     */
    private void setZoneUI(boolean isVisible, RemoteViews rowView, Pgm pgm, PgmFromCameraModel pgmFromCameraModel) {
        if (!isVisible) {
            rowView.setViewVisibility(R.id.zone_timer, View.GONE);
            return;
        }

        boolean isTimerOn;
        long zoneTime = 0;
        long zoneSeconds = 0;
        if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && (pgm.getZoneTimeLeft() != null) && (pgm.getZoneTimer() > 0) && pgm.getZoneTimeLeft().getZoneTimeLeftInner() != 0) {
            long inner = pgm.getZoneTimeLeft().getZoneTimeLeftInner();
            // Example: 125000 ms gives zoneTime 2 and zoneSeconds 5.
            zoneTime = ((inner / 60000) % 60);
            zoneSeconds = ((inner / 1000) % 60);
            isTimerOn = true;
            // Clearing the pending flag stops the row being forced into the timer-pending branch
            // once a real countdown is running.
            pgm.setWidgetZoneTimerHelper(false);
        } else if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && (pgmFromCameraModel.getZoneTimeLeft() != null) && (pgm.getZoneTimer() > 0) && pgmFromCameraModel.getZoneTimeLeft().getZoneTimeLeftInner() != 0) {
            long inner = pgmFromCameraModel.getZoneTimeLeft().getZoneTimeLeftInner();
            zoneTime = ((inner / 60000) % 60);
            zoneSeconds = ((inner / 1000) % 60);
            isTimerOn = true;
            pgm.setWidgetZoneTimerHelper(false);
        } else {
            rowView.setViewVisibility(R.id.zone_timer, View.GONE);
            isTimerOn = false;
        }
        if (pgm.getAssignedZone().open() && !pgm.isZoneReverseStatus()) {
            if (isTimerOn)
                rowView.setViewVisibility(R.id.zone_timer, View.VISIBLE);
            else
                rowView.setViewVisibility(R.id.zone_timer, View.GONE);

        } else if (!pgm.getAssignedZone().open() && !pgm.isZoneReverseStatus()) {
            if (isTimerOn)
                rowView.setViewVisibility(R.id.zone_timer, View.VISIBLE);
            else
                rowView.setViewVisibility(R.id.zone_timer, View.GONE);

        } else if (pgm.getAssignedZone().open())
            if (isTimerOn)
                rowView.setViewVisibility(R.id.zone_timer, View.VISIBLE);
            else
                rowView.setViewVisibility(R.id.zone_timer, View.GONE);
        else if (isTimerOn)
            rowView.setViewVisibility(R.id.zone_timer, View.VISIBLE);
        else
            rowView.setViewVisibility(R.id.zone_timer, View.GONE);

    }

    /**
     * Registers the context with the singleton, then maps the widget id to a site user id and that
     * id to a site index, stored in the shared field. Callers hold the service monitor and copy
     * the field right after this returns.
     */
    private void getWidgetConfiguration(Context context, int widgetId) {
        PgmCommunicationBackground.getInstance().setWidgetContext(context);

        siteIndex = PgmCommunicationBackground.getInstance().getSiteIndexBySiteUserId(PgmCommunicationBackground.getInstance().getSiteUserIdForWidgetId(widgetId));
        Log.d("widget", "this_is_widget_adapter_id: " + widgetId + " for site index : " + siteIndex);

    }

}
