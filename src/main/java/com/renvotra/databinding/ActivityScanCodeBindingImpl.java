/*
 * Binds the scan-code screen's layout to a ScanCodeViewModel. The constructor maps views from the
 * root into a four-slot array and hands the scanner view, button and toolbar container to the base
 * class. It then calls invalidateAll, which sets dirty bit 0x2 and schedules executeBindings. That
 * first pass gives the button its translated label and its click listener. The view model is never
 * read while binding; it only matters when the button is clicked, and the click is then forwarded
 * to its onEnterCodeClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: the toolbar container goes to slot 2 and
        // the scanner view to slot 3. Slot 0 holds the root and slot 1 the button, which is not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbarContainer, 2);
        sViewsWithIds.put(R.id.barcodeView, 3);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback255;

    // General Purpose Variables
    private long mDirtyFlags = -1;

    public ActivityScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count; mapBindings fills slots 0 to 3 from the root view before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
                , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.enterSerialBtn.setTag(null);

        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback255 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full invalidation so the label and listener are set on the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, including the all-ones start
            // value, with the single bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 660 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.databinding.viewModels.ScanCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.databinding.viewModels.ScanCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed, but executeBindings tests only 0x2. A new
            // view model therefore leaves the views as they are and is picked up by the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @CallSuper
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.renvotra.databinding.viewModels.ScanCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            // The label comes from TranslationManager for the insert_code_manually resource id. It
            // is read once per full invalidation and is not refreshed on later view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterSerialBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.insert_code_manually));
            this.enterSerialBtn.setOnClickListener(mCallback255);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.databinding.viewModels.ScanCodeViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the check and the call. With no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEnterCodeClick();
        }
    }
}
