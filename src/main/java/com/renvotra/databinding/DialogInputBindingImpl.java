/*
 * Connects a card-style input dialog to an InputDialogViewModel with two-way binding: the view
 * model's input text is pushed into an EditText, and each edit is written back through an inverse
 * listener. One long of dirty bits records what must be refreshed. Setters and change callbacks
 * set bits under the object lock and request a rebind, and executeBindings later takes and clears
 * all bits in one step before it touches any view. Two click listeners carry source ids 1 and 2
 * and meet in _internalCallbackOnClick, which calls the neutral or positive handler on the current
 * view model.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class DialogInputBindingImpl extends DialogInputBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that are found by resource id rather than by layout tag, each with its index
        // in the bindings array, so questionContainer and titleView land at 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionContainer, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    /**
     * Runs when inputView's text changes and copies that text into the view model. With no view
     * model set, the edit is dropped. Reading mViewModel into a local once keeps the null check
     * and the call on the same object.
     */
    private androidx.databinding.InverseBindingListener inputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText()
            //         is viewModel.setInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            // localize variables for thread safety
            // viewModel
            com.renvotra.databinding.viewModels.InputDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInputText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 means its field 218
     * changed, and 0x4 asks for a full refresh. The field starts with all bits set, so the binding
     * counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: index 0 is the CardView root, 1 to 3 are the tagged EditText and two
        // buttons, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the tags that mapBindings used to locate these views.
        this.inputView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new OnClickListener(this, 2);
        // Source id 2 is routed to the positive handler and id 1 to the neutral one in
        // _internalCallbackOnClick.
        mCallback240 = new OnClickListener(this, 1);
        // Sets only the 0x4 bit. That bit passes both masks in executeBindings, so the first pass
        // attaches the text watcher and click listeners as well as setting the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 660 is known. Any other id returns false so the caller can tell the
        // variable was not set, and a value of the wrong type fails the cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.databinding.viewModels.InputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.databinding.viewModels.InputDialogViewModel ViewModel) {
        // Moves the observer in slot 0 from any previous view model to this one, so that its
        // property notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 660 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvotra.databinding.viewModels.InputDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.databinding.viewModels.InputDialogViewModel viewModel, int fieldId) {
        // Field id 0 sets the same bit as setViewModel, and id 218 sets 0x2. Both fall in the 0x7
        // mask, so either makes the next pass re-read the input text. Other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.renvotra.databinding.viewModels.InputDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.inputText
        java.lang.String viewModelInputText = null;

        // Any of the three bits re-reads the text. With no view model the value stays null, and
        // the EditText is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText skips text equal to what the view already shows, so an edit
            // echoed back from the view model does not restart the change cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, viewModelInputText);
        }
        // Listeners are attached only on a full refresh. Swapping the view model keeps the ones
        // already set, and those read mViewModel at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputViewandroidTextAttrChanged);
            this.neutralBtn.setOnClickListener(mCallback240);
            this.positiveBtn.setOnClickListener(mCallback241);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.databinding.viewModels.InputDialogViewModel viewModel = mViewModel;

        // With a null view model, clicks on either button do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPositiveBtnClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeutralBtnClick();
                }
                break;
            }
        }
    }
}
