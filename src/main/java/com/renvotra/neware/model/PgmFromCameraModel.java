/*
 * Holds one camera-side PGM entry, filled either from JSON through Gson field names or from a
 * database cursor row, along with widget flags and a countdown timer for its zone. setZoneTimeLeft
 * passes the views of any running timer to setZoneTimeLeftForWidgetWithoutLogin. That method posts
 * work to the main looper that cancels the old CamZoneCountDownTimer and starts a new one. The
 * timer rewrites an mm:ss label every second and calls the finish listener when it ends. The
 * zoneTimeLeft field is the state shared between the calling thread and those posted runnables.
 */
package com.renvotra.neware.model;

import android.content.Context;
import android.database.Cursor;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.renvotra.neware.util.UtilsKt;

public class PgmFromCameraModel extends BasicConvertibleObject {

    @SerializedName("Option")
    public boolean Option;
    @SerializedName("Id")
    public int id;
    @SerializedName("Label")
    public String label;

    public String getLabel() {
        return this.label;
    }

    public boolean isOption() {
        return this.Option;
    }

    public void setOption(boolean option) {
        this.Option = option;
    }

    @SerializedName("Status")
    public boolean status;
    private int refState;
    /**
     * Marked transient, so Java serialization skips this link to the panel's Pgm, and Gson skips
     * it by default.
     */
    private transient Pgm panelRefPgm;

    private long dbId;

    /**
     * Returns the stored id minus one, so an id of 1 read from JSON comes back as 0; setId stores
     * its argument unchanged.
     */
    public int getId() {
        return this.id - 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getDbId() {
        return this.dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public int getIndex() {
        return this.index;
    }

    private boolean isAddedToWidget;

    public boolean isAddedToWidget() {
        return isAddedToWidget;
    }

    public void setAddedToWidget(boolean addedToWidget) {
        isAddedToWidget = addedToWidget;
    }

    public boolean isAssignedToZoneForWidget() {
        return isAssignedToZoneForWidget;
    }

    public void setAssignedToZoneForWidget(boolean assignedToZoneForWidget) {
        isAssignedToZoneForWidget = assignedToZoneForWidget;
    }

    private boolean isAssignedToZoneForWidget;


    private byte[] dataForZoneAssignment;

    public byte[] getDataForZoneAssignment() {
        return dataForZoneAssignment;
    }

    public void setDataForZoneAssignment(byte[] dataForZoneAssignment) {
        this.dataForZoneAssignment = dataForZoneAssignment;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int index;

    public int getRefState() {
        return refState;
    }

    public void setRefState(int refState) {
        this.refState = refState;
    }

    private boolean gotStatusFromCammand;

    public PgmFromCameraModel() {
    }


    /**
     * Transient, so the running timer and its views stay out of serialization; each accepted new
     * time left replaces it with a fresh timer rather than reusing it.
     */
    public transient CamZoneCountDownTimer zoneTimeLeft;

    public CamZoneCountDownTimer getZoneTimeLeft() {
        return zoneTimeLeft;
    }

    public void setZoneTimeLeft(CamZoneCountDownTimer zoneTimeLeft) {
        this.zoneTimeLeft = zoneTimeLeft;
    }

    /**
     * Reuses the text view and both check boxes of the current timer, so the new timer keeps
     * driving the same widgets; with no timer all three are null and no label gets attached.
     */
    public void setZoneTimeLeft(int zoneTimeLeft, boolean isShortcut, Context context, CamZoneCountDownTimerFinishListener listener) {
        TextView textView = null;
        CheckBox imageView = null, zoneCbView = null;
        if (this.zoneTimeLeft != null) {
            textView = this.zoneTimeLeft.getTextView();
            imageView = this.zoneTimeLeft.getpgmCbView();
            zoneCbView = this.zoneTimeLeft.getZoneCbView();
        }
        setZoneTimeLeftForWidgetWithoutLogin(context, zoneTimeLeft, textView, imageView, zoneCbView, listener);
    }

    public void setZoneTimeLeftForWidgetWithoutLogin(Context context, int zoneTimeLeft, TextView finalTextView, CheckBox pgmCbView, CheckBox zoneCbView, CamZoneCountDownTimerFinishListener timerFinishListener) {
        // Both runnables go to this one main-looper handler, so the cancel runs before the new
        // timer is built, and the CountDownTimer is created and started on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        if (this.zoneTimeLeft != null) {

            // Ignore updates that differ from the running timer by less than 3 seconds
            if (Math.abs(this.zoneTimeLeft.zoneTimeLeftInner - zoneTimeLeft * 1000) < 3000) {
                return;
            }

            // Only reached when the gap is 3000 ms or more; e.g. with 61000 ms left, an update of
            // 63 s is dropped (gap 2000) while 65 s gets here (gap 4000). The field is read again
            // inside the runnable because the runnable runs later.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (PgmFromCameraModel.this.zoneTimeLeft != null) {
                        PgmFromCameraModel.this.zoneTimeLeft.cancel();
                    }
                }
            });
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The timer is created and started even for zero seconds, but a label is attached
                // only when the time is non-zero and a text view was supplied; the shortcut flag
                // is passed as false here.
                PgmFromCameraModel.this.zoneTimeLeft = new CamZoneCountDownTimer(zoneTimeLeft, timerFinishListener);
                PgmFromCameraModel.this.zoneTimeLeft.start();
                if (PgmFromCameraModel.this.zoneTimeLeft != null && zoneTimeLeft != 0) {

                    if (finalTextView != null)
                        try {
                            PgmFromCameraModel.this.zoneTimeLeft.setTextView(finalTextView, pgmCbView, zoneCbView, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        });
    }

    /**
     * An inner class, so it can pass its owning PgmFromCameraModel to the finish listener; it
     * ticks every 1000 ms and keeps the milliseconds left in zoneTimeLeftInner, which the 3-second
     * comparison reads.
     */
    public class CamZoneCountDownTimer extends CountDownTimer {

        public TextView zoneTimerTextView;
        public CheckBox pgmButtonImageView;
        public CheckBox zoneButtonImageView;
        public boolean shortCut;
        public long zoneTimeLeftInner;
        CamZoneCountDownTimerFinishListener mTimerFinishListener;

        public CamZoneCountDownTimer(int zoneTimeLeft, CamZoneCountDownTimerFinishListener timerFinishListener) {
            // Seconds are turned into milliseconds for both the CountDownTimer and
            // zoneTimeLeftInner, so the first label shows the full time before any tick.
            super(zoneTimeLeft * 1000, 1000);
            this.zoneTimeLeftInner = zoneTimeLeft * 1000;
            this.mTimerFinishListener = timerFinishListener;

        }


        public TextView getTextView() {
            return zoneTimerTextView;
        }

        public CheckBox getpgmCbView() {
            return pgmButtonImageView;
        }

        public CheckBox getZoneCbView() {
            return zoneButtonImageView;
        }

        public void setTextView(TextView textView, CheckBox pgmCbView, CheckBox zoneCbView, boolean isShortCut) {
            this.zoneTimerTextView = textView;
            this.pgmButtonImageView = pgmCbView;
            this.zoneButtonImageView = zoneCbView;
            this.shortCut = isShortCut;
            // Paints the remaining time at once instead of waiting up to a second for the next
            // onTick.
            setTime();
        }

        public long getZoneTimeLeftInner() {
            return zoneTimeLeftInner;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.zoneTimeLeftInner = millisUntilFinished;
            setTime();
        }

        /**
         * Only minutes and seconds are shown, and minutes wrap at 60: 3725000 ms gives 62 % 60 = 2
         * minutes and 3725 % 60 = 5 seconds, shown as 02:05, so whole hours do not appear.
         */
        public void setTime() {
            if (this.zoneTimerTextView != null) {
                long min = zoneTimeLeftInner / (1000 * 60) % 60;

                long sec = zoneTimeLeftInner / (1000) % 60;

                this.zoneTimerTextView.setText(UtilsKt.stringFormat("%02d", min) + ":" + UtilsKt.stringFormat("%02d", sec));
            }
        }

        @Override
        public void onFinish() {
            // With a null listener the timer just stops; the label keeps its last text because
            // onFinish does not rewrite it.
            if (mTimerFinishListener != null) {
                mTimerFinishListener.onCamZoneCountDownTimerFinishListener(PgmFromCameraModel.this, this);
            }
        }

    }

    public interface CamZoneCountDownTimerFinishListener {
        void onCamZoneCountDownTimerFinishListener(PgmFromCameraModel pgm, CamZoneCountDownTimer tmr);
    }

    /**
     * Reads fixed column positions 0, 3, 4, 5 and 6, so the query behind this cursor must keep
     * that order. Columns 1 and 2 are not read, and id, status and Option keep their defaults. Any
     * non-zero integer in column 5 or 6 becomes true.
     */
    public PgmFromCameraModel(Cursor cr) {
        setDbId(cr.getLong(0));
        setIndex(cr.getInt(3));
        setLabel(cr.getString(4));
        this.isAddedToWidget = cr.getInt(5) != 0;
        this.isAssignedToZoneForWidget = cr.getInt(6) != 0;
    }

    public Pgm getPanelRefPgm() {
        return panelRefPgm;
    }

    public void setPanelRefPgm(Pgm panelRefPgm) {
        this.panelRefPgm = panelRefPgm;
    }
}
