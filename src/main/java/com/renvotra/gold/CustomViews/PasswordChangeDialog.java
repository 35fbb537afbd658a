/*
 * A compact dialog showing a label and one masked text field, with cancel and save buttons. Views
 * are looked up in onCreate, so they exist only once the dialog has been created on first show.
 * Save passes the dialog and the current text to the finish listener, and the listener's boolean
 * decides whether the dialog closes, so a caller can keep it open on bad input.
 */
package com.renvotra.gold.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvotra.R;

public class PasswordChangeDialog extends Dialog
{

    Button mCancelBtn;
    Button mSaveBtn;
    TextView mTitle;
    EditText mInput;
    String label;

    public interface OnFinishListener
    {
        /**
         * Return true to dismiss the dialog or false to keep it open; text is the field's Editable
         * as returned by getText.
         */
        boolean onFinish(PasswordChangeDialog fragment, CharSequence text);

    }

    OnFinishListener mOnFinishListener;

    public PasswordChangeDialog(Context context, String label, OnFinishListener onFinishListener)
    {
        super(context, R.style.CompactDialogTheme);
        this.label = label;
        this.mOnFinishListener = onFinishListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cam_configuration);

        mCancelBtn = findViewById(R.id.modify_CancelBtn);
        mSaveBtn = findViewById(R.id.modify_SaveBtn);
        mTitle = findViewById(R.id.category_label);
        mInput = findViewById(R.id.category_textbox);
        mTitle.setText(label);
        // Combining the text class with the password variation masks the typed characters.
        mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        mCancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener the result stays true, so save simply dismisses.
                boolean result = true;
                if (mOnFinishListener != null)
                {
                    result = mOnFinishListener.onFinish(PasswordChangeDialog.this, mInput.getText());
                }
                if (result)
                {
                    dismiss();
                }
            }
        });
    }


}
