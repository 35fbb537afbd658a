/*
 * A compound view that inflates a layout holding an image, an upper and a lower label, an
 * in-memory alarm label and a timer label, then fills the image, texts and text colors from XML
 * attributes. Callers change the text, image and drawable level through setters. startBlinking
 * runs a repeating timer that switches the image drawable between level 0 and level 1 and swaps
 * the upper label's color to match. stopBlinking, which also runs on detach, cancels that timer
 * and restores level 0 and the saved color.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;

public class ArmingActionButton extends RelativeLayout {

    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.labelOver) public TextView labelOver;
    @BindView(R.id.labelUnder) public TextView labelUnder;
    @BindView(R.id.alarmInMemoryLabel) public TextView alarmInMemoryLabel;

    @BindView(com.renvotra.insitegoldv2.R.id.imageContainer) public RelativeLayout imageContainer;

    @BindView(R.id.timerLabel) TextView timerLabel;

    /**
     * Timer that drives the blink. It stays null until the first startBlinking and is kept
     * afterwards so stopBlinking can cancel it.
     */
    CountDownTimer mBlinkingCdt;
    /**
     * Upper label colors saved when a blink starts. They are shown on even levels and restored by
     * stopBlinking.
     */
    ColorStateList mLabelOverDefaultTextColor;
    /**
     * Color shown on the upper label while the drawable is at level 1.
     */
    int mLabelFlashTextColor = Color.WHITE;

    public ArmingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    void init(AttributeSet attrs) {
        // The layout must be inflated into this view before binding, because binding looks up its
        // children. Binding in turn must come before loadAttributeSet, which writes to the bound
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_arming_action_button, this);
        ButterKnife.bind(this);
        loadAttributeSet(attrs);
        // Both labels start hidden whatever the attributes say, and nothing in this class makes
        // them visible.
        alarmInMemoryLabel.setVisibility(GONE);
        timerLabel.setVisibility(GONE);
    }

    void loadAttributeSet(AttributeSet attrs) {
        if(attrs != null) {
            // Positions in this styleable as the code uses them: 0 sets the image, 1 and 3 the
            // upper and lower text, 2 and 4 their colors.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ArmingActionButton, 0, 0);

            try {
                if(a.hasValue(0)) {
                    TypedValue typedValue = new TypedValue();
                    a.getValue(0, typedValue);
                    // A zero resourceId means the attribute held a literal value rather than a
                    // resource reference, and in that case no image is set.
                    if(typedValue.resourceId != 0)
                        image.setImageResource(typedValue.resourceId);
                }

                if(a.hasValue(1)) {
                    TypedValue typedValue = new TypedValue();
                    a.getValue(1, typedValue);
                    // A resource reference is resolved through TranslationManager, while a literal
                    // value is used as written. Without the attribute the upper text is cleared.
                    if(typedValue.resourceId != 0)
                        labelOver.setText(TranslationManager.getString(typedValue.resourceId));
                    else
                        labelOver.setText(typedValue.string);
                }else
                    labelOver.setText(null);

                if(a.hasValue(3)) {
                    TypedValue typedValue = new TypedValue();
                    a.getValue(3, typedValue);
                    // Literal and missing values go through setLabelUnderText, so a missing
                    // attribute also hides the lower label. A translated resource text leaves its
                    // visibility unchanged.
                    if(typedValue.resourceId != 0)
                        labelUnder.setText(TranslationManager.getString(typedValue.resourceId));
                    else
                        setLabelUnderText(typedValue.string);
                }else
                    setLabelUnderText(null);

                if(a.hasValue(2)) {
                    TypedValue typedValue = new TypedValue();
                    a.getValue(2, typedValue);
                    // The color comes from a resource reference, or else from a literal string
                    // normalized by UtilsKt.convertToParsableColor before Color.parseColor.
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. A value with neither keeps the layout's color.
                    if(typedValue.resourceId != 0)
                        labelOver.setTextColor(getResources().getColor(typedValue.resourceId));
                    else if(typedValue.string != null)
                    {
                        labelOver.setTextColor(Color.parseColor(UtilsKt.convertToParsableColor(typedValue.string.toString())));
                    }
                }

                if(a.hasValue(4)) {
                    TypedValue typedValue = new TypedValue();
                    a.getValue(4, typedValue);
                    if(typedValue.resourceId != 0)
                        labelUnder.setTextColor(getResources().getColor(typedValue.resourceId));
                    else if(typedValue.string != null)
                    {
                        labelUnder.setTextColor(Color.parseColor(UtilsKt.convertToParsableColor(typedValue.string.toString())));
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when parsing a color
                // throws.
                a.recycle();
            }
        }
    }

    public void setLabelOverText(CharSequence text)
    {
        labelOver.setText(text);
    }

    public void setLabelUnderText(CharSequence text)
    {
        labelUnder.setText(text);
        // Only null hides the label; an empty string leaves it visible but blank.
        labelUnder.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setImage(int drawableRes)
    {
        image.setImageResource(drawableRes);
    }

    public void setImageLevel(int level)
    {
        // Does nothing when the image has no drawable. What a given level shows depends on the
        // drawable that is set.
        if(image.getDrawable() != null)
        {
            image.getDrawable().setLevel(level);
        }
    }

    public void startBlinking()
    {
        // Cancels any running timer and restores the default color first, so the color captured
        // next is the default and not a flash color left over from an earlier blink.
        stopBlinking();

        mLabelOverDefaultTextColor = labelOver.getTextColors();
        // Each run lasts 600 ms with a tick about every 300 ms. onFinish starts the timer again,
        // so the blink repeats until it is cancelled.
        mBlinkingCdt = new CountDownTimer(600, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(image.getDrawable() != null)
                {
                    // Flips the level, so 0 becomes 1 and 1 becomes 0.
                    image.getDrawable().setLevel((image.getDrawable().getLevel() + 1) % 2);

                    // The color follows the new level: the default at level 0 and the flash color
                    // at level 1. Without a drawable neither changes.
                    if(image.getDrawable().getLevel() % 2 == 0)
                        labelOver.setTextColor(mLabelOverDefaultTextColor);
                    else
                        labelOver.setTextColor(mLabelFlashTextColor);
                }
            }

            @Override
            public void onFinish() {
                mBlinkingCdt.start();
            }
        };
        mBlinkingCdt.start();
    }

    public void stopBlinking()
    {
        if(mBlinkingCdt != null)
        {
            mBlinkingCdt.cancel();
        }

        // Leaves the drawable at level 0, the state that is not flashing.
        if(image.getDrawable() != null)
        {
            image.getDrawable().setLevel(0);
        }

        // This is null until a blink has started; until then the current color is left alone.
        if(mLabelOverDefaultTextColor != null)
            labelOver.setTextColor(mLabelOverDefaultTextColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops changing the views once they leave the window.
        stopBlinking();
        super.onDetachedFromWindow();
    }
}
