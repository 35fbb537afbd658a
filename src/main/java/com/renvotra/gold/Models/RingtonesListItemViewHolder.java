/*
 * Holds the views of one ringtone settings row and fills them from a RingtoneSetting. The
 * constructor binds the annotated fields through ButterKnife, which uses the
 * RingtonesListItemViewHolder_ViewBinding class; a field stays null when the row layout lacks that
 * view. loadRingtoneSetting stores the setting and styles the name. When the layout has a details
 * view, it then hides every control and shows again only those the setting's type calls for.
 */
package com.renvotra.gold.Models;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

import java.util.Arrays;

import javax.annotation.Nullable;

public class RingtonesListItemViewHolder{
        /**
         * The last setting passed to loadRingtoneSetting, kept even when it is null.
         */
        public RingtoneSetting setting;
        @Nullable
        @BindView(com.renvotra.insitegoldv2.R.id.name)
        public TextView name;

        @Nullable
        @BindView(R.id.details)
        public TextView details;

        @Nullable
        @BindView(R.id.switchBtn)
        public CheckBox switchBtn;

        @Nullable
        @BindView(R.id.switchBtn2)
        public CheckBox switchBtn2;

        @Nullable
        @BindView(R.id.switchBtnContainer)
        public ViewGroup switchBtnContainer;


        @Nullable
        @BindView(R.id.disclosure)
        public ImageView disclosure;

        @Nullable
        @BindView(R.id.checkmark)
        public ImageView checkmark;

        @Nullable
        @BindView(R.id.separatorShort)
        public View separatorShort;

        @Nullable
        @BindView(R.id.separatorLong)
        public View separatorLong;

        @Nullable
        @BindView(com.renvotra.insitegoldv2.R.id.contentContainer)
        public RelativeLayout contentContainer;

        @Nullable
        @BindView(R.id.playBtn)
        public ImageButton playBtn;

        @Nullable
        @BindView(R.id.alwaysOnLabel)
        public TextView alwaysOnLabel;

        public RingtonesListItemViewHolder(View convertView) {
            super();
            ButterKnife.bind(this, convertView);
        }

        /**
         * A null setting is stored but leaves every view untouched.
         */
        public void loadRingtoneSetting(RingtoneSetting setting){
            this.setting = setting;

            if (setting != null){
                if (name != null){
                    name.setText(setting.getDisplayLabel());
                    // Only the browse-audio row is bold.
                    name.setTypeface(Typeface.DEFAULT, Arrays.asList(
                            RingtoneSetting.TYPE_BROWSE_AUDIO
                    ).contains(setting.type)? Typeface.BOLD: Typeface.NORMAL);
                    // Action rows use the accent colour; for ringtone-selectable rows this colour
                    // is replaced further down.
                    name.setTextColor(name.getContext().getResources().getColor(setting.isAction()?
                            R.color.accentColor:
                            R.color.media_files_list_item_label_color));
                    // Setting the name to GONE when it is empty removes it from the layout, so a
                    // row without a label has no blank text line.
                    name.setVisibility(TextUtils.isEmpty(name.getText()) ? View.GONE: View.VISIBLE);
                }

                if (details != null){
                    // Every control is reset to hidden first, so nothing shown by an earlier load
                    // of this holder carries over into the new row. The steps below then show only
                    // what applies. This block assumes that any layout with a details view also
                    // has all the controls below.
                    details.setText("");
                    switchBtn.setVisibility(View.GONE);
                    switchBtn2.setVisibility(View.GONE);
                    disclosure.setVisibility(View.GONE);
                    checkmark.setVisibility(View.GONE);
                    separatorShort.setVisibility(View.GONE);
                    separatorLong.setVisibility(View.GONE);
                    playBtn.setVisibility(View.GONE);

                    alwaysOnLabel.setVisibility(View.GONE);
                    alwaysOnLabel.setText(TranslationManager.getString(R.string.always_on).toUpperCase());

                    switchBtnContainer.setVisibility(View.GONE);

                    // Selectable rows show as checked when they are not muted, and boolean rows
                    // show boolValue. switchBtn2 always mirrors the unmuted state but stays hidden
                    // here.
                    switchBtn.setChecked(setting.isRingtoneSelectable()? !setting.muted: setting.boolValue);
                    switchBtn2.setChecked(!setting.muted);

                    switchBtn.setEnabled(true);
                    switchBtn.setVisibility(setting.isBooleanEditable() || setting.isRingtoneSelectable()?
                            View.VISIBLE:
                            View.GONE);

                    // The alarm row shows the always-on label in place of its switch.
                    if (setting.type == RingtoneSetting.TYPE_EDITABLE_SITE_EVENTS_ALARM){
                        switchBtn.setVisibility(View.GONE);
                        alwaysOnLabel.setVisibility(View.VISIBLE);
                    }

                    disclosure.setVisibility(View.GONE);

                    // Shows the tick only on ringtone rows whose setting is selected.
                    checkmark.setVisibility(Arrays.asList(
                            RingtoneSetting.TYPE_RINGTONE
                    ).contains(setting.type) && setting.selected ? View.VISIBLE : View.GONE);

                    if (setting.isRingtoneSelectable()){
                        if (setting.ringtone != null){
                            details.setText(setting.ringtone.getDisplayTitle());
                        }

                        // Muted rows colour the name and disclosure with the muted colour and
                        // other rows with the normal label colour, which replaces the action
                        // colour set above.
                        int textColor = details.getContext().getResources().getColor(setting.muted?
                                R.color.media_files_group_action_btn_enabled:
                                R.color.media_files_list_item_label_color);

                        name.setTextColor(textColor);
                        disclosure.setColorFilter(textColor);
                    }

                    // The container shows only when it holds something visible. For example, the
                    // arm row has a visible switch and the alarm row has the label, so both show
                    // it, while a category row hides it.
                    switchBtnContainer.setVisibility(switchBtn.getVisibility() == View.GONE
                        && alwaysOnLabel.getVisibility() != View.VISIBLE?
                            View.GONE:
                            View.VISIBLE);
                }
            }
        }
    }
