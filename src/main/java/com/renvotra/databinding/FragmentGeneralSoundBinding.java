/*
 * Declares the typed binding for the general sound layout. It holds two bindable variables, a view
 * model and a delegate, and the two views passed to its constructor. Its static inflate and bind
 * entry points all resolve to R.layout.fragment_general_sound and cast the framework's result to
 * this type.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GeneralSoundDelegate;
import com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel;

public abstract class FragmentGeneralSoundBinding extends ViewDataBinding {
    @Bindable
    protected GeneralSoundViewModel mViewModel;
    @Bindable
    protected GeneralSoundDelegate mDelegate;


    public final ImageView infoImg;


    public final NestedScrollView scrollView;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected FragmentGeneralSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView infoImg, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.infoImg = infoImg;
        this.scrollView = scrollView;
    }


    /**
     * Get the viewModel
     */
    public GeneralSoundViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Get the delegate
     */
    public GeneralSoundDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable GeneralSoundViewModel viewModel);

    public abstract void setDelegate(@Nullable GeneralSoundDelegate delegate);



    /**
     * With no component given, the default from DataBindingUtil is used. When attachToRoot is
     * true, the inflated view is added to root, as with LayoutInflater.
     */
    public static FragmentGeneralSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGeneralSoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_sound,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentGeneralSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralSoundBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Without a parent, the view is inflated with a null root and never attached.
        return (FragmentGeneralSoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_sound,
                null, false, bindingComponent);
    }


    public static FragmentGeneralSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralSoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an already inflated view, which must come from
        // R.layout.fragment_general_sound.
        return (FragmentGeneralSoundBinding)bind(bindingComponent, view, R.layout.fragment_general_sound);
    }

}
