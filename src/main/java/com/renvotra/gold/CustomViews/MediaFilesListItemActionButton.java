/*
 * A tappable action button with an icon and a label that draws its own pressed highlight by
 * swapping its tint and background colours. Colours start as the accent tint on white through
 * resetColors, can be replaced with setColors, and updateView applies any pair to the background,
 * the icon and the label. onTouchEvent consumes every event: it highlights on press, restores on
 * release or cancel, and calls performClick itself only for a single-pointer release.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotra.R;

import java.util.Arrays;

public class MediaFilesListItemActionButton extends LinearLayout {

	public MediaFilesListItemActionButton(Context context, AttributeSet attrs) {

		super(context, attrs);

		init(context, attrs);
	}

    Context mContext;
    ImageView mIcon;
    TextView mLabel;
    // Colors
    int mBgColor;
    /**
     * mTintColor and mBgColor hold the resting colours; the pressed look swaps the two instead of
     * storing a third colour.
     */
    int mTintColor;

    void init(Context context, AttributeSet attrs) {

		// Inflate layout
		LayoutInflater.from(context).inflate(R.layout.view_media_files_list_item_action_button, this);

		mContext = context;

		mIcon = (ImageView) findViewById(butterknife.R.id.icon);
		mLabel = (TextView) findViewById(com.renvotra.insitegoldv2.R.id.label);

		// Defaults are applied before the attributes are read, so a button without attrs still has
		// an accent-tinted icon and label on white.
		resetColors();

        
        // Apply custom XML attributes
        if (attrs != null) {

	        TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.MediaFilesListItemActionButton, 0, 0);

	        try {

				// Icon resource
	            if(a.hasValue(0)) {
	            	int id = a.getResourceId(0, 0);
					mIcon.setImageResource(id);
				}

				// Label string
				if(a.hasValue(1)) {
					TypedValue newLabel = new TypedValue();
					a.getValue(1, newLabel);
					if(newLabel.type == TypedValue.TYPE_REFERENCE) {
						// A reference is passed to setText as a resource id, so the platform
						// resolves the string.
						mLabel.setText(newLabel.resourceId);
					} else {
						mLabel.setText(newLabel.string.toString());
					}
				}

	        } finally {
	            a.recycle();
	        }
        }
	 }


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// A disabled button still consumes touches by returning true, so taps neither highlight
		// it, click it nor reach the views behind it.
		if( ! this.isEnabled()) {
			return true;
		}
		
		// Pressing swaps the pair: the background is drawn in the tint colour, and the icon and
		// label in the background colour.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {

			// Highlight on touch
			updateView(mBgColor, mTintColor);

		} else if( Arrays.asList(MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP)
						.contains(event.getAction())) {

			// Remove highlight
			updateView(mTintColor, mBgColor);
		
			// Perform click (On root pointer UP)
			if(	event.getPointerCount() == 1 &&
					Arrays.asList(MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP).contains(event.getAction())) {

				// Only a release with one pointer clicks; ACTION_CANCEL restores the colours
				// without clicking.
				performClick();
			}
		}
		
		// Returning true keeps the whole gesture coming to this view, so the release that triggers
		// the click is delivered here.
		return true;
	}


	/**
	 * Stores the resting colours used by the touch highlight and its release, then shows them at
	 * once.
	 */
	public void setColors(int tintColor, int bgColor) {

		mTintColor = tintColor;
		mBgColor = bgColor;

		updateView(tintColor, bgColor);
	}

	public void resetColors() {

		mTintColor = getDefaultTintColor(getContext());
		mBgColor = getDefaultBgColor(getContext());

		updateView(mTintColor, mBgColor);
	}

	public ImageView getIcon() {
		return mIcon;
	}


	/**
	 * Tint comes first and background second; onTouchEvent reverses the two to draw the pressed
	 * state.
	 */
	void updateView(int tintColor, int bgColor) {

		this.setBackgroundColor(bgColor);
		mIcon.setColorFilter(tintColor);
		mLabel.setTextColor(tintColor);
	}


	/***********************************
	*				Setters			   *
	***********************************/

	public void setText(CharSequence message) {
		mLabel.setText(message);
	}


	/***********************************
	*				Utils 			   *
	***********************************/

	public static int getDefaultTintColor(Context context) {
        
        return context.getResources().getColor(R.color.accentColor);
    }


    public static int getDisabledColor(Context context) {

        return context.getResources().getColor(R.color.media_files_group_action_btn_disabled);
    }


    public static int getDefaultBgColor(Context context) {

        // Ignores the context and always returns white.
        return Color.WHITE;
    }
}
