/*
 * Sound entry, either a file or a system ringtone, whose id, title, URI, type and mute flag are
 * serialized, plus transient UI state for selection and playback. Playback goes through play,
 * which registers a listener and hands this object to RingtonesHelper. setPlaybackStatus then
 * records each status change and notifies that listener. fromCursor builds system entries from
 * cursor rows.
 */
package com.renvotra.gold.Models;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.renvotra.gold.Managers.RingtonesHelper;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.io.File;

public class Ringtone extends BasicConvertibleObject{
    public static final int TYPE_FILE = 0;
    public static final int TYPE_SYSTEM_RINGTONE = 1;

    public static final int PLAYBACK_STATUS_NONE = 0;
    public static final int PLAYBACK_STATUS_PLAYING = 1;
    public static final int PLAYBACK_STATUS_PAUSED = 2;

    public String id;
    public String title;
    public String uri;
    public int type;
    public boolean isMute;
    //Transient fields
    public transient boolean selected;
    /**
     * Holds one of the PLAYBACK_STATUS_ values. Because it is transient, Gson's default handling
     * and Java serialization leave it out.
     */
    public transient int playbackStatus = PLAYBACK_STATUS_NONE;

    public transient OnPlaybackStatusChangeListener mOnPlaybackStatusChangeListener;

    public Ringtone() {

    }

    /**
     * A null or empty uri marks the ringtone as muted; the five-argument constructor overrides
     * this.
     */
    public Ringtone(String id, String title, String uri, int type){
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.type = type;

        this.isMute = TextUtils.isEmpty(uri);
    }

    public Ringtone(String id, String title, String uri, int type, boolean isMute){
        this(id, title, uri, type);

        this.isMute = isMute;
    }

    /**
     * Copies only the serialized fields. A null source gives null strings, TYPE_FILE and not
     * muted. The copy has no listener, is not selected and has no playback status.
     */
    public Ringtone(Ringtone ringtone) {
        this(ringtone != null ? ringtone.id : null, ringtone != null ? ringtone.title : null,
                ringtone != null ? ringtone.uri : null, ringtone != null ? ringtone.type : 0,
                ringtone != null && ringtone.isMute);
    }

    /**
     * The listener is stored before playback starts, so any later setPlaybackStatus call reaches
     * it.
     */
    public void play(Context context, OnPlaybackStatusChangeListener onPlaybackStatusChangeListener) {
        mOnPlaybackStatusChangeListener = onPlaybackStatusChangeListener;
        RingtonesHelper.playRingtone(context, this);
    }

    /**
     * Reads id, title and base URI from columns 0, 1 and 2 of the cursor's current row and appends
     * the id as a path segment, so base a/b with id 12 gives a/b/12. The result is
     * TYPE_SYSTEM_RINGTONE and not muted. A null cursor returns null.
     */
    public static Ringtone fromCursor(Cursor cursor){
        if (cursor != null){
            Ringtone ringtone = new Ringtone();
            ringtone.id = cursor.getString(0);
            ringtone.title = cursor.getString(1);
            ringtone.uri = cursor.getString(2) + File.separator + ringtone.id;
            ringtone.type = TYPE_SYSTEM_RINGTONE;

            return ringtone;
        }

        return null;
    }

    /**
     * Stores the status first, so the listener reads the new value from the ringtone it receives.
     */
    public void setPlaybackStatus(int playbackStatus) {
        this.playbackStatus = playbackStatus;

        if (mOnPlaybackStatusChangeListener != null){
            mOnPlaybackStatusChangeListener.onPlaybackStatusChange(this);
        }
    }

    /**
     * Strips the last extension only when the dot has at least one character before it. For
     * example, song.mp3 gives song and a.b.c gives a.b, while .hidden and names without a dot come
     * back unchanged. A null title stays null.
     */
    public String getDisplayTitle(){
        int lastIndex;
        String title;
        if (this.title != null && (lastIndex = this.title.lastIndexOf(".")) > 0){
            title = this.title.substring(0, lastIndex );
        } else {
            title = this.title;
        }

        return title;
    }

    public interface OnPlaybackStatusChangeListener{
        public void onPlaybackStatusChange(Ringtone ringtone);
    }
}
