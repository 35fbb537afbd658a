package com.renvotra.gold.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.RateUsPreferences;
import com.renvotra.gold.UtilsKt;

/**
 * Asks the user to rate the app: the stars open the store page, "never" stops asking, "later"
 * asks again once the rating counter comes round, and support opens the feedback dialog.
 */
public class RateUsDialog extends Dialog {

    private final Activity mActivity;

    public RateUsDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_us);
        ButterKnife.bind(this);
    }

    void onLaterBtnClick() {
        dismiss();
    }

    void onNeverBtnClick() {
        RateUsPreferences.setRatingSelection(mActivity, 0);
        dismiss();
    }

    void onRatingBarClick() {
        RateUsPreferences.setRatingSelection(mActivity, 1);
        UtilsKt.openPlayStore(mActivity, mActivity.getPackageName());
        dismiss();
    }

    void onSupportBtnClick() {
        if (mActivity instanceof FragmentActivity) {
            InsightBaseActivity.openFeedbackDialog((FragmentActivity) mActivity, null);
        }
        dismiss();
    }
}
