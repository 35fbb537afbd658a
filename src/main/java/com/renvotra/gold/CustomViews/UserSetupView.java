/*
 * Inflates the user setup layout into this LinearLayout and looks up the name and email labels
 * plus four buttons. loadUser writes fixed text into both labels, relying on init having run in
 * the constructor.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renvotra.R;

public class UserSetupView extends LinearLayout {

    Context mContext;

    TextView mName;
    TextView mEmail;

    ImageButton mEditBtn;
    ImageButton mVodBtn;
    ImageButton mEmailBtn;
    ImageButton mPushBtn;

    public UserSetupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_user_setup, this);
        // This id comes from com.renvotra.insitegoldv2.R, while every other id here comes from
        // com.renvotra.R.
        mName = findViewById(com.renvotra.insitegoldv2.R.id.name);
        mEmail = findViewById(R.id.email);
        mEditBtn = findViewById(R.id.editBtn);
        mVodBtn = findViewById(R.id.vodBtn);
        mEmailBtn = findViewById(R.id.emailBtn);
        mPushBtn = findViewById(R.id.pushBtn);
    }

    /**
     * Sets constant text only; it reads no user data.
     */
    public void loadUser() {
        mName.setText("User");
        mEmail.setText("user@company.example");
    }

    public void onEditBtnClick() {}
    public void onVodBtnClick() {}
    public void onEmailBtnClick() {}
    public void onPushBtnClick() {}
}
