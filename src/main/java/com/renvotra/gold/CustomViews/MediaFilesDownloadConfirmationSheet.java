/*
 * Shows a bottom-sheet confirmation with two messages, a checkbox and yes/no buttons, and reports
 * what happens to an optional OnDisplayListener. setupDialog inflates and binds the layout, hooks
 * the sheet's drag behaviour so that swiping it hidden dismisses the fragment, then calls
 * onDisplay. Both buttons close the dialog before calling their own listener method. Dismissals
 * pass through onDismiss, which forwards to the listener. The listener must be set before the
 * sheet is shown, or onDisplay will not reach it.
 */
package com.renvotra.gold.CustomViews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class MediaFilesDownloadConfirmationSheet extends BottomSheetDialogFragment {

    @BindView(R.id.message1)
    public TextView message1;
    @BindView(R.id.message2)
    public TextView message2;
    @BindView(R.id.checkboxContainer)
    public LinearLayout checkboxContainer;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.checkboxLabel)
    public TextView checkboxLabel;
    @BindView(com.renvotra.insitegoldv2.R.id.positiveBtn)
    public Button positiveBtn;
    @BindView(com.renvotra.insitegoldv2.R.id.negativeBtn)
    public Button negativeBtn;

    /**
     * Takes no arguments; the listener and any text are set on the instance after it is created.
     */
    public static MediaFilesDownloadConfirmationSheet newInstance() {

        return new MediaFilesDownloadConfirmationSheet();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.view_media_files_download_confirmation_sheet, null);
        // Binds the public view fields to the inflated layout; negativeBtn is used a few lines
        // later, so binding has to happen first.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        // The content view's parent exists only after setContentView; its layout params carry the
        // behavior whose swipe state is watched.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Any other behavior type is left alone, and no hide callback is attached.
        if( behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // Only the negative label is set here, through TranslationManager; the positive label and
        // the messages keep what the layout or the caller gives them.
        negativeBtn.setText(TranslationManager.getString(R.string.No));

        // Called last, once every view is bound, so the listener can write to message1, message2
        // or the checkbox.
        if( mOnDisplayListener != null ) {
            mOnDisplayListener.onDisplay();
        }
    }


    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dragging the sheet fully off screen also dismisses the fragment, which leads to
            // onDismiss below.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View p1, float p2) {}
    };


    /**
     * Dismissing the dialog leads to the fragment's onDismiss below and so to the listener's
     * onDismiss.
     */
    public void close() {
        getDialog().dismiss();
    }


    /**
     * Callbacks for the sheet's display, its button choices and its dismissal; each is invoked
     * only when a listener is set.
     */
    public interface OnDisplayListener {
        void onPositiveBtnClick();
        void onNegativeBtnClick();
        void onDisplay();
        void onDismiss();
    }
    OnDisplayListener mOnDisplayListener;

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);

        if( mOnDisplayListener != null ) {
            mOnDisplayListener.onDismiss();
        }
    }


    /*****************************************/
    /*              Listeners                */
    /*****************************************/

    @OnClick(com.renvotra.insitegoldv2.R.id.positiveBtn)
    void onPositiveBtnClick() {

        // The sheet is closed first, so the listener's positive handler runs after the dismissal
        // has been requested.
        close();

        if( mOnDisplayListener != null ) {
            mOnDisplayListener.onPositiveBtnClick();
        }
    }

    @OnClick(com.renvotra.insitegoldv2.R.id.negativeBtn)
    void onNegativeBtnClick() {

        close();

        if( mOnDisplayListener != null ) {
            mOnDisplayListener.onNegativeBtnClick();
        }
    }

    /**
     * Tapping the label toggles the checkbox as if the box itself had been tapped.
     */
    @OnClick(R.id.checkboxLabel)
    void onCheckboxLabelClick() {
        checkbox.performClick();
    }



    /*****************************************/
    /*                 Setters               */
    /*****************************************/

    public void setOnDisplayListener(OnDisplayListener listener) {
        mOnDisplayListener = listener;
    }
}
