/*
 * Shows a dialog whose entire content is the loading_dim_with_about_screen layout; the dismiss
 * override adds nothing beyond the base behavior.
 */
package com.renvotra.gold.Dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotra.R;

public class LoadingDim extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_dim_with_about_screen, container);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
