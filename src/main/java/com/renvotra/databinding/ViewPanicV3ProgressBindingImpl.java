/*
 * Implements the panic progress binding, which fills seven text views with translated strings and
 * sends taps on the close and location texts to the view model. The strings and click listeners
 * are set only on a full refresh (dirty bit 0x2). The constructor requests one through
 * invalidateAll, so they are written on the first pass and again after any later invalidateAll.
 * The view model is registered as observable local field 0, and its whole-object change
 * notifications set bit 0x1. Taps go through two listener objects that pass a source id back to
 * _internalCallbackOnClick, which reads the current view model at tap time.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel;
import com.renvotra.insitegoldv2.R;

public class ViewPanicV3ProgressBindingImpl extends ViewPanicV3ProgressBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id: central animation 8, divider 9, user animation 10 and map icon
     * 11. Slots 1 to 7 hold the text views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.central_animation, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.user_animation, 10);
        sViewsWithIds.put(R.id.panic_map_icon, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Source id 1, attached to the location text; the listener above has source id 2 and is
     * attached to the close text.
     */
    private final android.view.View.OnClickListener mCallback220;

    /**
     * The array has twelve slots: 0 root, 1 to 7 the text views, and 8 to 11 the views listed in
     * sViewsWithIds.
     */
    public ViewPanicV3ProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPanicV3ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.centralStation.setTag(null);
        this.centralTextResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panicProgressClose.setTag(null);
        this.title.setTag(null);
        this.turnLocationOn.setTag(null);
        this.userInfo.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Each listener forwards to _internalCallbackOnClick with its source id: 2 for close, 1
        // for location.
        mCallback220 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 unlocks the text and listener block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 660 is the only accepted variable; an object that is not a PanicV3ViewModel throws
        // ClassCastException at the cast.
        if (660 == variableId) {
            setViewModel((PanicV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanicV3ViewModel ViewModel) {
        // Registration comes before the field write, so change notifications from the new model
        // reach onFieldChange through slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The text block tests 0x2, so this bit alone does
            // not rewrite the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PanicV3ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PanicV3ViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding id for all properties. A change to a single named
        // property returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PanicV3ViewModel viewModel = mViewModel;

        // Every text comes from TranslationManager by string resource id and is looked up again on
        // each full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.centralStation, TranslationManager.getString(com.renvotra.R.string.central_station));
            TextViewBindingAdapter.setText(this.centralTextResult, TranslationManager.getString(com.renvotra.R.string.sending_to_central_station));
            TextViewBindingAdapter.setText(this.panicProgressClose, TranslationManager.getString(com.renvotra.R.string.close_lower_case));
            // The close text gets the listener with source id 2.
            this.panicProgressClose.setOnClickListener(mCallback221);
            TextViewBindingAdapter.setText(this.title, TranslationManager.getString(com.renvotra.R.string.panic_progress));
            TextViewBindingAdapter.setText(this.turnLocationOn, TranslationManager.getString(com.renvotra.R.string.turn_on_location_services));
            // The location text gets the listener with source id 1.
            this.turnLocationOn.setOnClickListener(mCallback220);
            TextViewBindingAdapter.setText(this.userInfo, TranslationManager.getString(com.renvotra.R.string.your_device_location_is_off));
            TextViewBindingAdapter.setText(this.userTitle, TranslationManager.getString(com.renvotra.R.string.users));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PanicV3ViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once at tap time, and with no model set a tap does nothing. Example:
        // tapping the close text arrives with sourceId 2 and calls onPanicProgressCloseClick.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPanicProgressCloseClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPanicProgressLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
