/*
 * A compound view that inflates a layout holding a circular progress ring and an icon, then
 * exposes both so callers can show download or playback feedback. Progress goes to the ring with
 * or without animation. Two color presets switch the ring and icon between an all-white playing
 * look and the resource-defined idle look, and the idle look is also applied at construction.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvotra.R;

public class MediaFilesPlayButton extends RelativeLayout
{

    Context mContext;
    public CircularProgressView progressView;
    public ImageView icon;

    public MediaFilesPlayButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs)
    {
        inflate(context, R.layout.view_media_files_play_button, this);
        mContext = context;
        progressView = findViewById(R.id.progressView);
        icon = findViewById(R.id.icon);
        // Applies the idle colors straight after the views are found, so the button starts in the
        // same look that resetState later restores.
        resetState();
    }

    public void setProgress(int percent, boolean animation)
    {
        if (animation)
        {
            progressView.setProgressWithAnimation(percent);
        } else
        {
            progressView.setProgress(percent);
        }
    }

    public void setPlayingState()
    {
        progressView.setColor(Color.WHITE, Color.WHITE);
        icon.setColorFilter(Color.WHITE);
    }

    public void resetState()
    {
        progressView.setColor(getResources().getColor(R.color.media_files_download_progress_color), getResources().getColor(R.color.media_files_group_action_btn_active));
        icon.setColorFilter(getResources().getColor(R.color.media_files_group_action_btn_active));
    }
}
