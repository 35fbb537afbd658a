/*
 * A group-action button that inflates its own icon-and-label layout and takes its icon and label
 * from XML attributes. A label given as a resource reference is looked up through
 * TranslationManager, while a literal string is used as written. toggleEnabled, toggleDisabled and
 * toggleActive each tint the icon and the label with a single colour, and a new button starts in
 * the enabled colour.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class MediaFilesGroupActionButton extends LinearLayout {

	public MediaFilesGroupActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

    Context mContext;
    ImageView mIcon;
    TextView mLabel;

    void init(Context context, AttributeSet attrs) {

		// Inflate layout
		LayoutInflater.from(context).inflate(R.layout.view_media_files_group_action_button, this);

		mContext = context;

		mIcon = (ImageView) findViewById(butterknife.R.id.icon);
		mLabel = (TextView) findViewById(com.renvotra.insitegoldv2.R.id.label);

        
        // Apply custom XML attributes
        if (attrs != null) {
	        // Attributes are read with the MediaFilesListItemActionButton styleable, with index 0
	        // as the icon and index 1 as the label.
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
					// A reference is resolved through TranslationManager; any other value is shown
					// as its raw string.
					if(newLabel.type == TypedValue.TYPE_REFERENCE) {
						mLabel.setText(TranslationManager.getString(newLabel.resourceId));
					} else {
						mLabel.setText(newLabel.string.toString());
					}
				}

	        } finally {
	            // Recycled in finally, so the TypedArray is given back even if reading an
	            // attribute throws.
	            a.recycle();
	        }
        }
        
        // Applied last, so each new button starts in the enabled colour whether or not attributes
        // were given.
        toggleEnabled();
	 }


	/**
	 * One colour tints both the label text and the icon, so the three toggle methods differ only
	 * in the colour resource they pick.
	 */
	public void setColor(int color) {
        mLabel.setTextColor(color);
        mIcon.setColorFilter(color);
	}

    public void toggleEnabled() {
        setColor(mContext.getResources().getColor(R.color.media_files_group_action_btn_enabled));
    }

    public void toggleDisabled() {
        setColor(mContext.getResources().getColor(R.color.media_files_group_action_btn_disabled));
    }

    public void toggleActive() {
        setColor(mContext.getResources().getColor(R.color.media_files_group_action_btn_active));
    }


	public void setText(CharSequence message) {
		mLabel.setText(message);
	}
}
