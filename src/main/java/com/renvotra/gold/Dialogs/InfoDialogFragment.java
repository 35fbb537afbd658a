/*
 * Shows a dialog that displays either a caller-supplied view or the built-in info layout with a
 * message and one button that closes it. Callers set the text, button label, custom view and
 * callback before the view is created, because onCreateView reads them only at that point. The
 * callback runs on every pause of the fragment, and any configuration change closes the dialog.
 */
package com.renvotra.gold.Dialogs;

import android.app.DialogFragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renvotra.R;

public class InfoDialogFragment extends DialogFragment {

    private String text;
    private String buttonText;
    private Runnable whenDone;
    private View toShow;

    /**
     * Shared dismiss listener: the built-in button uses it, and getOnClick hands it to callers for
     * their own views.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getDialog().dismiss();
        }
    };

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setWhenDone(Runnable whenDone) {
        this.whenDone = whenDone;
    }

    public void setToShow(View toShow) {
        this.toShow = toShow;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on each pause, not only on dismissal, so whenDone may fire more than once.
        if (whenDone != null) {
            whenDone.run();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A custom view replaces the built-in layout entirely: text, buttonText and the dismiss
        // listener are not applied to it.
        if(toShow == null) {
            View view = inflater.inflate(R.layout.info_layout, container);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            if (text != null) ((TextView) view.findViewById(R.id.textView)).setText(text);
            View b = view.findViewById(R.id.imageButton);
            b.setOnClickListener(onClick);
            if(buttonText != null){
                ((Button)view.findViewById(R.id.imageButton)).setText(buttonText);
            }
            return view;
        }else{
            return toShow;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
