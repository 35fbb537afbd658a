/*
 * Declares the view handles and the bindable view model for the manual doorbell-entry layout.
 * Static factories either inflate that layout or attach to a view that already holds it. The
 * concrete subclass supplies setViewModel and the update logic.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.R;
import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel;

public abstract class FragmentAddDoorbellManuallyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ad;

    @NonNull
    public final TextView addDoorbellBtn;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextInputEditText doorbellSn;

    @NonNull
    public final ImageView mainImage;

    /**
     * Read through getViewModel; the subclass's setViewModel writes it and schedules a rebind.
     */
    @Bindable
    protected AddDoorbellManuallyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs. The views arrive
     * already located by the subclass's mapBindings pass.
     */
    protected FragmentAddDoorbellManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout ad
        , TextView addDoorbellBtn
        , TextView description
        , TextInputEditText doorbellSn
        , ImageView mainImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.addDoorbellBtn = addDoorbellBtn;
        this.description = description;
        this.doorbellSn = doorbellSn;
        this.mainImage = mainImage;
    }

    public abstract void setViewModel(@Nullable AddDoorbellManuallyViewModel viewModel);

    @Nullable
    public AddDoorbellManuallyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot follows the usual LayoutInflater rule for
     * adding the new view to root.
     */
    @NonNull
    public static FragmentAddDoorbellManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddDoorbellManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddDoorbellManuallyBinding>inflateInternal(inflater, R.layout.fragment_add_doorbell_manually, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached and no parent layout params
     * are applied.
     */
    @NonNull
    public static FragmentAddDoorbellManuallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddDoorbellManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddDoorbellManuallyBinding>inflateInternal(inflater, R.layout.fragment_add_doorbell_manually, null, false, component);
    }
    /**
     * The view must be the root of a fragment_add_doorbell_manually layout; the result is cast to
     * this type.
     */
    public static FragmentAddDoorbellManuallyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddDoorbellManuallyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddDoorbellManuallyBinding)bind(component, view, R.layout.fragment_add_doorbell_manually);
    }
}
