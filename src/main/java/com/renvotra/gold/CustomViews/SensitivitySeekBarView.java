/*
 * A seek bar for whole sensitivity levels, built on a SeekBar whose raw range is the level count
 * scaled by a step. Reads divide the raw position by the step and round, writes multiply by it,
 * and releasing a drag snaps the bar to the nearest level before reporting it. The thumb is
 * rebuilt on each change as a rounded rectangle whose height grows with progress, so it depends on
 * the view's measured height.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.renvotra.R;

public class SensitivitySeekBarView extends RelativeLayout
{
    /**
     * Raw seek bar units per sensitivity level.
     */
    public static final int DEFAULT_SEEKBAR_STEP = 10;
    Context mContext;
    int mSeekBarStep = DEFAULT_SEEKBAR_STEP;
    int actualSensitivityLevel;

    SeekBar mSeekBar;

    int thumbWidth, thumbRadius;

    public interface OnProgressChangeListener
    {
        void onProgressChange(SensitivitySeekBarView view, int progress);
    }

    OnProgressChangeListener mOnProgressChangeListener;

    public SensitivitySeekBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    void init()
    {
        inflate(mContext, R.layout.sensitivity_seek_bar_view, this);

        thumbWidth = (int) mContext.getResources().getDimension(R.dimen.sensitivity_seek_bar_thumb_width);
        thumbRadius = (int) mContext.getResources().getDimension(R.dimen.sensitivity_seek_bar_thumb_radius);

        mSeekBar = findViewById(com.renvotra.insitegoldv2.R.id.seekBar);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Rebuilds the thumb on every move, so its height tracks raw progress between
                // levels as well as at them.
                mSeekBar.setThumb(getThumb());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // snap the thumb to the nearest sensitivity level
                int sensitivityLevel = getProgress();
                // With step 10, releasing at raw 27 gives round(2.7) = 3, so the bar jumps to raw
                // 30 and the listener receives 3.
                setProgress(sensitivityLevel);
                if (mOnProgressChangeListener != null)
                {
                    mOnProgressChangeListener.onProgressChange(SensitivitySeekBarView.this, sensitivityLevel);
                }
            }
        });

        // Four levels with step 10 give a raw range of 0 to 30, that is levels 0 to 3.
        setMax(4, DEFAULT_SEEKBAR_STEP);
        mSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.sensitivity_seek_bar_progress));
        // Deferred with post so it runs after construction on the UI thread, when the view may
        // have a height; a thumb built at height 0 would have zero height. It reapplies whatever
        // level was stored by then.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                SensitivitySeekBarView.this.setProgress(actualSensitivityLevel);
            }
        });
    }

    public int getProgress()
    {
        // Rounds half up: raw 15 with step 10 gives level 2.
        return Math.round((float) mSeekBar.getProgress() / mSeekBarStep);
    }

    public void setMax(int maxSensitivityLevel, int step)
    {
        mSeekBarStep = step;
        // maxSensitivityLevel counts levels, so the top raw value is (count - 1) * step.
        mSeekBar.setMax((maxSensitivityLevel - 1) * step);
    }

    public void  setActualSensitivityLevel(int actualSensitivityLevel){
        this.actualSensitivityLevel = actualSensitivityLevel;
        setProgress(actualSensitivityLevel);
    }
    public void setProgress(int progress)
    {
        mSeekBar.setProgress(progress * mSeekBarStep);
        mSeekBar.setThumb(getThumb());
    }

    public void setOnProgressChangeListener(OnProgressChangeListener onProgressChangeListener)
    {
        mOnProgressChangeListener = onProgressChangeListener;
    }

    // thumb grows from half the view height to the full height as progress increases
    public Drawable getThumb()
    {
        int height = getHeight();
        int h = height / 2;

        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.RECTANGLE);
        thumb.setCornerRadius(thumbRadius);
        thumb.setColor(mContext.getResources().getColor(R.color.accentColor));
        // Uses integer math: with height 80, h is 40, and at raw 15 of 30 it adds 40 * 15 / 30 =
        // 20, giving 60; raw 0 gives 40 and the max gives 80.
        int i = Math.round(h + ((height - h) * mSeekBar.getProgress() / mSeekBar.getMax()));
        thumb.setSize(thumbWidth, i);
        return thumb;
    }
}
