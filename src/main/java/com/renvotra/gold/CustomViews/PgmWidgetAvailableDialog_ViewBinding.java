/*
 * Wires the dialog's annotated fields and click handlers to views found under a source view, by
 * default the dialog window's decor view. Each required lookup throws if its view is absent or of
 * the wrong type. The later and stop buttons get debouncing listeners, which ignore rapid repeat
 * clicks, and call the dialog's handlers. The button views are kept so unbind can detach those
 * listeners and drop every reference.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class PgmWidgetAvailableDialog_ViewBinding implements Unbinder
{
    private PgmWidgetAvailableDialog target;

    private View laterBtnView;
    private View stopBtnView;

    public PgmWidgetAvailableDialog_ViewBinding(PgmWidgetAvailableDialog target)
    {
        // The decor view holds the content set in onCreate, so this constructor only finds the
        // views once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public PgmWidgetAvailableDialog_ViewBinding(final PgmWidgetAvailableDialog target, View source)
    {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, org.koin.android.R.id.message, "field 'message'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, com.renvotra.R.id.image, "field 'image'", GifImageView.class);
        View view;
        // The later button is both a field and a click target, so it is found once as a plain
        // view, then cast for the field and also kept for unbinding.
        view = Utils.findRequiredView(source, com.renvotra.R.id.laterBtn, "field 'laterBtn' and method 'onLaterBtnClick'");
        target.laterBtn = Utils.castView(view, com.renvotra.R.id.laterBtn, "field 'laterBtn'", Button.class);
        laterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onLaterBtnClick();
            }
        });
        // The stop button has no field; only its view is kept so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, com.renvotra.R.id.stopBtn, "method 'onStopBtnClick'");
        stopBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onStopBtnClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        PgmWidgetAvailableDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.message = null;
        target.image = null;
        target.laterBtn = null;

        // Listeners are cleared so the views stop calling back into a dialog whose bindings are
        // gone.
        laterBtnView.setOnClickListener(null);
        laterBtnView = null;
        stopBtnView.setOnClickListener(null);
        stopBtnView = null;
    }
}
