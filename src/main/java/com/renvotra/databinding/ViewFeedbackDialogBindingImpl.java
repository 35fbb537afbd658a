/*
 * Connects the three buttons of a feedback dialog to a FeedbackDialogViewModel through the data
 * binding framework. The constructor finds the views, creates one click callback per button and
 * schedules a first binding pass. In that pass executeBindings attaches the callbacks. A click
 * then comes back through _internalCallbackOnClick, which reads the current view model at that
 * moment. Because of this, replacing the view model never requires the listeners to be attached
 * again. mDirtyFlags is the shared state between setters and binding passes: bit 0x1 means the
 * view model changed, and bit 0x2 means everything must be rebound.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the three buttons of the view_feedback_dialog layout to FeedbackDialogViewModel.
 */
public class ViewFeedbackDialogBindingImpl extends ViewFeedbackDialogBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id and put in binding slots 4 to 6. Slots 1 to 3 are
        // the tagged buttons, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.mid_screen, 4);
        sViewsWithIds.put(com.renvotra.R.id.icon, 5);
        sViewsWithIds.put(com.renvotra.R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners

    public ViewFeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views: slot 0 is the root, slots 1 to 3 are the tagged
        // views, and slots 4 to 6 are the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because this binding observes no objects, so onFieldChange is
        // never reached with a real field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views frees the views' tag slot
        // for other uses.
        this.mboundView0.setTag(null);
        this.helpUsBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.cancelBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on, so
        // each number must stay paired with the right button in executeBindings.
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the field's all-ones initial value with just the invalidate-all
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning a rebind has been requested but
            // executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 660 is accepted. Any other id returns false so the caller knows this binding has
        // no such variable.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only. For example, after a pass has cleared the flags, the next pass
            // sees 0x1, and 0x1 & 0x2 is 0, so no listeners are reattached. The callbacks pick up
            // the new view model at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel viewModel = mViewModel;
        // Listeners are attached only on the invalidate-all bit, that is after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.helpUsBtn.setOnClickListener(mCallback1);
            this.reportBtn.setOnClickListener(mCallback2);
            this.cancelBtn.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 is help-us, 2 is
        // report, 3 is cancel.
        switch(sourceId) {
            case 1: {
                com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel viewModel = mViewModel;
                // If no view model has been set, or it was set to null, the click is ignored.
                if ((viewModel) != (null)) {
                    viewModel.onHelpUsClick();
                }
                break;
            }
            case 2: {
                com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onReportClick();
                }
                break;
            }
            case 3: {
                com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
