/*
 * Binds the change-master-email dialog to a ChangeMasterEmailDelegate and sends typed text back to
 * it. setDelegate observes the delegate in local slot 0, and each delegate property change sets
 * one bit in mDirtyFlags. executeBindings reads and clears those bits, re-reads only the getters
 * they call for, and updates the error states, the body text, and the done button's alpha and
 * enabled state. Two AfterTextChanged callbacks are attached on the full refresh marked by bit
 * 0x100. They pass each edit of the new and confirm email fields to the delegate's setters through
 * _internalCallbackAfterTextChanged.
 */
package com.renvotra.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ChangeMasterEmailDelegate;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewChangeMasterEmailDialogBindingImpl extends ViewChangeMasterEmailDialogBinding implements com.renvotra.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline has an id but no binding tag, so this entry makes mapBindings put it in
        // slot 9, the last of the ten slots.
        sViewsWithIds.put(R.id.mid_screen, 9);
    }
    /**
     * The card in slot 0 is the layout root and has only this private field, no public one.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Both callbacks are final and built once in the constructor, so the same watcher objects are
     * given to the text fields on every full refresh.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback24;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback23;

    public ViewChangeMasterEmailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewChangeMasterEmailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.cancelBtn.setTag(null);
        this.confirmEmailEditInput.setTag(null);
        this.confirmEmailInputLy.setTag(null);
        this.doneBtn.setTag(null);
        this.editBody.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newEmailEditInput.setTag(null);
        this.newEmailInputLy.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackAfterTextChanged: 1
        // for the new email field, 2 for the confirm field.
        mCallback23 = new com.renvotra.generated.callback.AfterTextChanged(this, 1);
        mCallback24 = new com.renvotra.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings. It is the only bit that sets
                // the translated texts and attaches the text watchers, so those happen on the
                // first pass after construction and after each invalidateAll.
                mDirtyFlags = 0x100L;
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
        // 386 selects the click listener and 99 the delegate. Other ids return false, and a value
        // of the wrong type fails the cast.
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ChangeMasterEmailDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ChangeMasterEmailDelegate Delegate) {
        // Moves the slot 0 observer to the new delegate, so changes in the previous delegate stop
        // setting bits here.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is in every mask, so a new delegate, or null, re-reads every delegate getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.ChangeMasterEmailDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ChangeMasterEmailDelegate Delegate, int fieldId) {
        // Each known property id maps to one bit, and returning true asks the base class for a
        // rebind. fieldId 0 means the whole delegate changed, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // Example: field 83 sets 0x4, and only 0x105 holds it besides the outer test, so the
            // next pass only reloads getCurrentMasterEmail into editBody.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 509) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 487) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any bit set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateCurrentMasterEmail = null;
        java.lang.String delegateConfirmEmailErrorText = null;
        java.lang.String delegateNewEmailErrorText = null;
        boolean delegateIsValidForm = false;
        boolean delegateShowNewEmailError = false;
        boolean delegateShowConfirmEmailError = false;
        boolean doneBtnEnabled = false;
        float doneBtnAlpha = 0f;
        ChangeMasterEmailDelegate delegate = mDelegate;

        // 0x1fd is every bit except 0x2. Each inner mask adds 0x1 and 0x100 to the bits of the
        // getters it needs.
        if ((dirtyFlags & 0x1fdL) != 0) {
                if ((dirtyFlags & 0x105L) != 0 && delegate != null) {
                    delegateCurrentMasterEmail = delegate.getCurrentMasterEmail();
                }
                // getIsValidForm is read under 0x1d1 (bit 0x80 plus both show-error bits), because
                // both the alpha and the enabled state depend on it. Example: 0x10 alone reads it
                // for doneBtnEnabled but skips the alpha, since 0x10 is not in 0x181.
                if ((dirtyFlags & 0x1d1L) != 0) {
                    if (delegate != null) {
                        delegateIsValidForm = delegate.getIsValidForm();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // A valid form makes the button fully opaque; otherwise its alpha is 0.4.
                        doneBtnAlpha = delegateIsValidForm ? 1.0f : 0.4f;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0 && delegate != null) {
                    delegateShowNewEmailError = delegate.getShowNewEmailError();
                }
                if ((dirtyFlags & 0x121L) != 0 && delegate != null) {
                    delegateConfirmEmailErrorText = delegate.getConfirmEmailErrorText();
                }
                if ((dirtyFlags & 0x109L) != 0 && delegate != null) {
                    delegateNewEmailErrorText = delegate.getNewEmailErrorText();
                }
                if ((dirtyFlags & 0x141L) != 0 && delegate != null) {
                    delegateShowConfirmEmailError = delegate.getShowConfirmEmailError();
                }
                // The two show-error getters are called again here instead of using the locals,
                // because each local is filled only under its own mask. With flags 0x80 alone,
                // delegateShowNewEmailError would still be false.
                if ((dirtyFlags & 0x1d1L) != 0) {
                    // confirming needs a valid form and no error on either email field
                    doneBtnEnabled = delegateIsValidForm
                            && !delegate.getShowConfirmEmailError()
                            && !delegate.getShowNewEmailError();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Labels are fetched from TranslationManager only on a full refresh, so delegate
            // changes never reset them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelBtn, TranslationManager.getString(com.renvotra.R.string.cancel));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback24, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneBtn, TranslationManager.getString(com.renvotra.R.string.confirm));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, TranslationManager.getString(com.renvotra.R.string.change_master_email));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmailEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback23, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Error text and error-enabled are separate properties with separate bits, so each is
            // written only when its own value was reloaded.
            this.confirmEmailInputLy.setError(delegateConfirmEmailErrorText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.confirmEmailInputLy.setErrorEnabled(delegateShowConfirmEmailError);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if(getBuildSdkInt() >= 11) {
                    // View.setAlpha needs API 11 or later.
                    this.doneBtn.setAlpha(doneBtnAlpha);
            }
        }
        if ((dirtyFlags & 0x1d1L) != 0) {
            this.doneBtn.setEnabled(doneBtnEnabled);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBody, delegateCurrentMasterEmail);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.newEmailInputLy.setError(delegateNewEmailErrorText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.newEmailInputLy.setErrorEnabled(delegateShowNewEmailError);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        // Source 1 comes from the new email field and source 2 from the confirm field. A null
        // delegate or a null Editable drops the edit; otherwise the whole current text is passed
        // as a String.
        switch (sourceId) {
            case 1: {
                ChangeMasterEmailDelegate delegate = mDelegate;
                if (delegate != null && editable != null) {
                    delegate.setNewMasterEmail(editable.toString());
                }
                break;
            }
            case 2: {
                ChangeMasterEmailDelegate delegate = mDelegate;
                if (delegate != null && editable != null) {
                    delegate.setConfirmMasterEmail(editable.toString());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
