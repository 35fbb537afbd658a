/*
 * Describes one row of a ringtone settings list: a type code, a label, an optional ringtone, a
 * boolean value, a muted flag and a transient selected flag. The type decides everything else.
 * getDisplayLabel picks the text, and the three is- checks classify the row as a boolean switch, a
 * ringtone picker or an action. RingtonesListItemViewHolder turns that classification into visible
 * controls.
 */
package com.renvotra.gold.Models;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.Arrays;

public class RingtoneSetting extends BasicConvertibleObject {
    /**
     * Codes below 100 are plain rows and codes from 100 up are editable rows. A new code must be
     * added to the matching is- checks and getDisplayLabel cases, or it gets no controls and shows
     * only its label.
     */
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_RINGTONE = 2;
    public static final int TYPE_BROWSE_AUDIO = 3;
    public static final int TYPE_ACTION_RESET = 4;
    public static final int TYPE_ACTION_APPLY_TO_ALL = 5;

    public static final int TYPE_EDITABLE_MUTE_ALL_SOUNDS = 100;

    public static final int TYPE_EDITABLE_SITE_EVENTS_ALL = 200;
    public static final int TYPE_EDITABLE_SITE_EVENTS_ALARM = 201;
    public static final int TYPE_EDITABLE_SITE_EVENTS_ARM = 202;
    public static final int TYPE_EDITABLE_SITE_EVENTS_DISARM = 203;
    public static final int TYPE_EDITABLE_SITE_EVENTS_TROUBLES = 204;

    public static final int TYPE_EDITABLE_ZONE_EVENTS_ALL = 300;
    public static final int TYPE_EDITABLE_ZONE_EVENTS_ZONE_TEST = 301;

    public int type;
    public String label;
    public Ringtone ringtone;
    public String description;
    public boolean boolValue;
    public boolean muted;
    public transient boolean selected;

    public RingtoneSetting() {

    }

    /**
     * Leaves muted false.
     */
    public RingtoneSetting(int type, String label, Ringtone ringtone, boolean boolValue, boolean selected) {
        this(type, label, ringtone, boolValue, false, selected);
    }

    public RingtoneSetting(int type, String label, Ringtone ringtone, boolean boolValue, boolean muted, boolean selected) {
        this.type = type;
        this.label = label;
        this.ringtone = ringtone;
        this.boolValue = boolValue;
        this.muted = muted;
        this.selected = selected;
    }

    /**
     * Ringtone rows show the ringtone title without its extension, or label when no ringtone is
     * set. The fixed editable types use translated strings. Every other type, including
     * categories, actions and both ALL codes, returns label as it is.
     */
    public String getDisplayLabel(){
        switch (type){
            case TYPE_RINGTONE:
                return ringtone != null? ringtone.getDisplayTitle(): label;

            case TYPE_BROWSE_AUDIO:
                return TranslationManager.getString(R.string.browse_audio_file);

            case TYPE_EDITABLE_MUTE_ALL_SOUNDS:
                return TranslationManager.getString(R.string.mute_all_sounds);

            case TYPE_EDITABLE_SITE_EVENTS_ALARM:
                return TranslationManager.getString(R.string.media_files_activity_alarm);

            case TYPE_EDITABLE_SITE_EVENTS_ARM:
                return TranslationManager.getString(R.string.Arm);

            case TYPE_EDITABLE_SITE_EVENTS_DISARM:
                return TranslationManager.getString(R.string.Disarm);

            case TYPE_EDITABLE_SITE_EVENTS_TROUBLES:
                return TranslationManager.getString(R.string.Troubles);

            case TYPE_EDITABLE_ZONE_EVENTS_ZONE_TEST:
                return TranslationManager.getString(R.string.zone_test);

            default:
                return label;
        }
    }

    /**
     * Only TYPE_EDITABLE_MUTE_ALL_SOUNDS counts here; for that row the view holder's switch shows
     * boolValue.
     */
    public boolean isBooleanEditable(){
        return Arrays.asList(
                TYPE_EDITABLE_MUTE_ALL_SOUNDS
        ).contains(type);
    }

    /**
     * These rows show the ringtone title in the details text and use muted, not boolValue, as
     * their switch state.
     */
    public boolean isRingtoneSelectable(){
        return Arrays.asList(
                TYPE_EDITABLE_SITE_EVENTS_ALARM,
                TYPE_EDITABLE_SITE_EVENTS_ARM,
                TYPE_EDITABLE_SITE_EVENTS_DISARM,
                TYPE_EDITABLE_SITE_EVENTS_TROUBLES,
                TYPE_EDITABLE_ZONE_EVENTS_ZONE_TEST
        ).contains(type);
    }

    /**
     * The view holder draws action rows in the accent colour.
     */
    public boolean isAction(){
        return Arrays.asList(
                TYPE_ACTION_RESET,
                TYPE_ACTION_APPLY_TO_ALL
        ).contains(type);
    }

}
