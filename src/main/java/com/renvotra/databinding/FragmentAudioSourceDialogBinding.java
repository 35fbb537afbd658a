/*
 * Declares the audio-source dialog layout's binding base, exposing a close frame, a list and a
 * title to callers. inflate builds a new tree from R.layout.fragment_audio_source_dialog, and bind
 * wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

public abstract class FragmentAudioSourceDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout closeBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    protected FragmentAudioSourceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout closeBtn
        , RecyclerView recyclerView
        , TextView title
    ) {
        // This only stores the views a subclass resolved. _localFieldCount tells ViewDataBinding
        // how many observable slots that subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static FragmentAudioSourceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioSourceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioSourceDialogBinding>inflateInternal(inflater, R.layout.fragment_audio_source_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudioSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioSourceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes no parent and false, so the returned tree is not attached anywhere until the
        // caller adds it.
        return ViewDataBinding.<FragmentAudioSourceDialogBinding>inflateInternal(inflater, R.layout.fragment_audio_source_dialog, null, false, component);
    }
    @NonNull
    public static FragmentAudioSourceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioSourceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps an already inflated view for this layout instead of inflating a new one, and
        // casts the result to this type.
        return (FragmentAudioSourceDialogBinding)bind(component, view, R.layout.fragment_audio_source_dialog);
    }

}
