/*
 * Binds one receiver-item row to an item delegate in both directions: the delegate's title,
 * checked state and two address strings go into a TextView, a switch, a container's visibility and
 * two EditTexts, and user edits come back through three inverse listeners that call the delegate's
 * setters. Changes are tracked as bits in mDirtyFlags, which setDelegate and onChangeDelegate set
 * under the object's lock before a rebind is requested. executeBindings then snapshots and clears
 * the mask and reads only the getters whose bits are set. The constructor ends with invalidateAll,
 * so the first pass also sets the field hints and attaches the listeners.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewInstallerAccessModuleConfigurationReceiverItemBindingImpl extends ViewInstallerAccessModuleConfigurationReceiverItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is told there are no included layouts and no
        // id-only views to collect beyond the tagged ones.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the delegate's title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container whose visibility follows the delegate's checked state, so the address fields
     * inside it appear only while the switch is on.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Text field for wan1; its edits flow back through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Text field for wan2; its edits flow back through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes mboundView5's text and pushes the current text into the
        // delegate; with no delegate set the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of delegate.wan1
            //         is delegate.setWan1((java.lang.String) callbackArg_0)
            java.lang.String delegateWan1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegate.setWan1(((java.lang.String) (delegateWan1)));
            }
        }
    };
    /**
     * Same inverse path as the wan1 listener, but reads mboundView7 and writes through setWan2.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.wan2
            //         is delegate.setWan2((java.lang.String) callbackArg_0)
            java.lang.String delegateWan2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegate.setWan2(((java.lang.String) (delegateWan2)));
            }
        }
    };
    /**
     * Reads the switch's current checked state and writes it to the delegate, which in turn drives
     * the container visibility on the next pass.
     */
    private androidx.databinding.InverseBindingListener switchBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.checked
            //         is delegate.setChecked((boolean) callbackArg_0)
            boolean delegateChecked = switchBtn.isChecked();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegate = mDelegate;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegate.setChecked(((boolean) (delegateChecked)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x20. Bit meanings are listed in the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInstallerAccessModuleConfigurationReceiverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views at indices 0 to 7 from the tagged layout; index 2 is
        // the switch, which the superclass stores as switchBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationReceiverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, slot 0, which setDelegate fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it is captured, and the root is tagged
        // next so this binding can be found from the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Must stay last so the first executeBindings runs only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That still covers everything, because each mask tested
                // in executeBindings (0x3f, 0x31, 0x23, 0x25, 0x29 and 0x20) includes 0x20, so
                // this one bit refreshes every view and runs the one-time hint and listener setup.
                mDirtyFlags = 0x20L;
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
        // Only variable id 99 (the delegate) is accepted. Any other id returns false so the caller
        // can tell the variable was not used here, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate Delegate) {
        // Moves observation slot 0 to the new delegate so its property changes reach onFieldChange
        // with localFieldId 0; passing null leaves nothing observed.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every delegate-derived mask, so a new delegate refreshes the
            // title, switch, visibility and both address fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate Delegate, int fieldId) {
        // fieldId 0 signals that the whole delegate changed and reuses the 0x1 bit. Each specific
        // id below sets only its own bit (617 title 0x2, 66 checked 0x4, 663 wan1 0x8, 664 wan2
        // 0x10), and an unknown id returns false so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 617) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 663) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 664) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate.getWan2()
        java.lang.String delegateGetWan2 = null;
        // delegate.getTitle()
        java.lang.String delegateGetTitle = null;
        // delegate.getChecked() ? View.VISIBLE : View.GONE
        int delegateGetCheckedViewVISIBLEViewGONE = 0;
        // delegate.getChecked()
        boolean delegateGetChecked = false;
        // delegate
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegate = mDelegate;
        // delegate.getWan1()
        java.lang.String delegateGetWan1 = null;

        delegateJavaLangObjectNull = (delegate) != (null);
        // 0x3f spans bits 0 to 5; if none is set, no delegate getter is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // wan2 is reread when the delegate (0x1), wan2 (0x10) or the full refresh (0x20) is
            // flagged; the masks below follow the same pattern for title (0x23), checked (0x25)
            // and wan1 (0x29).
            if ((dirtyFlags & 0x31L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getWan2()
                    delegateGetWan2 = delegate.getWan2();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getTitle()
                    delegateGetTitle = delegate.getTitle();
                }
            }
            // With a null delegate, checked stays false, so the switch shows off and the container
            // becomes GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getChecked()
                    delegateGetChecked = delegate.getChecked();
                }
                // Records which branch the visibility choice took, 0x80 when checked and 0x40 when
                // not, matching flags 7 and 6 in the mapping.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (delegateGetChecked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read delegate.getChecked() ? View.VISIBLE : View.GONE
                delegateGetCheckedViewVISIBLEViewGONE = ((delegateGetChecked) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getWan1()
                    delegateGetWan1 = delegate.getWan1();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateGetTitle);
        }
        // The visibility and the switch come from the same value, so for example checked true
        // gives VISIBLE plus an on switch, and false gives GONE plus off.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(delegateGetCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateGetChecked);
        }
        // Runs only on a full refresh, which keeps the hints and listeners from being reattached
        // on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setHint(TranslationManager.getString(R.string.wan1_ip_or_host_name));
            // The final argument is the inverse listener, which is how typing in mboundView5
            // reaches delegate.setWan1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setHint(TranslationManager.getString(R.string.wan2_ip_or_host_name_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBtnandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter's setText leaves the view alone when the text already matches, which
            // keeps the inverse listener from looping back into the delegate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, delegateGetWan1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, delegateGetWan2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.title
        flag 2 (0x4L): delegate.checked
        flag 3 (0x8L): delegate.wan1
        flag 4 (0x10L): delegate.wan2
        flag 5 (0x20L): null
        flag 6 (0x40L): delegate.getChecked() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): delegate.getChecked() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
