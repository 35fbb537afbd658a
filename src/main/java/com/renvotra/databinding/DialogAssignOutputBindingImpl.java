/*
 * Binds an AssignOutputDialogViewModel to the assign-output dialog, which is a card holding an
 * animation, a list and two buttons. mapBindings fills a seven-slot array that the constructor
 * hands to the base class. Pending work is tracked as bits in mDirtyFlags: setViewModel sets 0x1
 * and invalidateAll sets 0x2. executeBindings swaps the flags to zero under the lock and acts only
 * on 0x2, where it wires both button listeners and sets their translated texts. Clicks return
 * through _internalCallbackOnClick with source id 1 or 2 and go to whichever view model is current
 * at click time.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class DialogAssignOutputBindingImpl extends DialogAssignOutputBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 6. Slots 0 to 2 are the card root and the two buttons,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_animation, 3);
        sViewsWithIds.put(R.id.questionContainer, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        // This id comes from com.renvotra.insitegoldv2.R, unlike the other ids, which use
        // com.renvotra.R.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    public DialogAssignOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array (slots 0 to 6) that mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAssignOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags after mapping leaves these views without leftover binding tags.
        this.mboundView0.setTag(null);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        mCallback112 = new OnClickListener(this, 2);
        // This sets bit 0x2, so the first executeBindings pass attaches the listeners and sets the
        // button texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped and only the full-refresh
                // bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After setViewModel alone, 0x1 is reported until the
            // next executeBindings clears it, even though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the id this binding accepts for its view model; any other id leaves the binding
        // unchanged and returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not act on 0x1, so a new model changes no view; it only changes
            // which object the click callbacks reach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means flags set by another thread during this
            // pass stay in mDirtyFlags for the next one.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel viewModel = mViewModel;
        // For example, dirtyFlags of 0x1 after setViewModel skips this block, while 0x2 from
        // invalidateAll or 0x3 from both runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.neutralBtn.setOnClickListener(mCallback111);
            // The button text comes from TranslationManager.getString with the resource id, not
            // straight from Android resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.Cancel));
            this.positiveBtn.setOnClickListener(mCallback112);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.bt_done));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click before any view model is set, or after null was set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNeutralBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mViewModel is read at click time, so a model set after binding still
                    // receives the click without the listener being reattached.
                    viewModel.onPositiveBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
