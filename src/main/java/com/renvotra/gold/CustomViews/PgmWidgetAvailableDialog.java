/*
 * A dialog announcing an available widget, whose views are bound by annotation in onCreate. Each
 * show fills the title and message from translations and hides the GIF image. The later and stop
 * buttons write different display-status values to the general settings before closing.
 */
package com.renvotra.gold.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;

import pl.droidsonroids.gif.GifImageView;

public class PgmWidgetAvailableDialog extends Dialog
{

    boolean mContentOn = false;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.image)
    GifImageView image;
    @BindView(R.id.laterBtn)
    Button laterBtn;

    public PgmWidgetAvailableDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pgm_widget_available);
        ButterKnife.bind(this);
    }

    public void show(boolean contentOn)
    {

        mContentOn = contentOn;
        show();
    }

    @Override
    public void show()
    {
        // super.show runs first because on the first call it triggers onCreate, which binds the
        // fields; setting text before that would reach null views.
        super.show();
        title.setText(TranslationManager.getString(R.string.pgm_widget_dialog_title));
        message.setText(TranslationManager.getString(R.string.pgm_widget_dialog_message));
        image.setVisibility(View.GONE);
    }

    @OnClick(R.id.laterBtn)
    void onLaterBtnClick()
    {
        // Writes 1 where the stop button writes 2, so the settings record which of the two choices
        // was made.
        GeneralSettingsManager.getInstance().setPgmTabDialogDisplayStatus(1);
        dismiss();
    }

    @OnClick(R.id.stopBtn)
    void onStopBtnClick()
    {
        GeneralSettingsManager.getInstance().setPgmTabDialogDisplayStatus(2);
        dismiss();
    }

}
