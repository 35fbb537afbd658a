/*
 * Binds a DataProvider to a confirmation dialog made of a title, a message, a check box with its
 * label, neutral and positive buttons, and a divider between the buttons. Each binding pass reads
 * the provider's five strings and checked flag. It hides each view whose string is null or empty,
 * then writes texts, visibilities and the check state whenever bit 0x1 or 0x2 is set. Only the
 * full-refresh bit 0x2 attaches the check box listener. That listener copies user toggles back
 * into whichever provider is current, so the checked state flows both ways.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views and no included layouts, every slot in bindings is found through
        // its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public DialogConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 the title, 2 the message, 3 the check box container, 4 the
        // check box, 5 the neutral button, 6 the divider and 7 the positive button, as
        // executeBindings uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false and
        // only setDataProvider or invalidateAll trigger rebinding.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.checkBtn.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass binds all values and attaches the check box
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with just the full-refresh bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id this binding accepts for the provider; other ids return false.
        if (90 == variableId) {
            setDataProvider((com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataProvider(@Nullable com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider DataProvider) {
        this.mDataProvider = DataProvider;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask below, so a new provider refreshes every text,
            // visibility and the check state, but does not reattach the listener, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // The same id 90 is reported to observers of this binding as the changed property.
        notifyPropertyChanged(90);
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
            // Swapping under the lock keeps any bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider dataProvider = mDataProvider;
        // These defaults apply when the provider is null: every string stays null, the box is
        // unchecked and every view below is set to GONE.
        java.lang.String dataProviderTitle = null;
        java.lang.String dataProviderMessage = null;
        java.lang.String dataProviderCheckBoxLabel = null;
        java.lang.String dataProviderNeutralButtonLabel = null;
        java.lang.String dataProviderPositiveButtonLabel = null;
        boolean dataProviderCheckBoxChecked = false;
        boolean hasNeutralButtonLabel = false;
        boolean hasPositiveButtonLabel = false;
        int titleVisibility = 0;
        int messageVisibility = 0;
        int checkBoxContainerVisibility = 0;
        int neutralBtnVisibility = 0;
        int positiveBtnVisibility = 0;
        int buttonDividerVisibility = 0;

        // 0x3 means either a provider change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataProvider != null) {
                    dataProviderTitle = dataProvider.getTitle();
                    dataProviderPositiveButtonLabel = dataProvider.getPositiveButtonLabel();
                    dataProviderMessage = dataProvider.getMessage();
                    dataProviderCheckBoxChecked = dataProvider.getCheckBoxChecked();
                    dataProviderNeutralButtonLabel = dataProvider.getNeutralButtonLabel();
                    dataProviderCheckBoxLabel = dataProvider.getCheckBoxLabel();
                }

                // A null string counts as length 0, so null and "" both hide their view.
                int titleLength = dataProviderTitle != null ? dataProviderTitle.length() : 0;
                int positiveButtonLabelLength = dataProviderPositiveButtonLabel != null ? dataProviderPositiveButtonLabel.length() : 0;
                int messageLength = dataProviderMessage != null ? dataProviderMessage.length() : 0;
                int neutralButtonLabelLength = dataProviderNeutralButtonLabel != null ? dataProviderNeutralButtonLabel.length() : 0;
                int checkBoxLabelLength = dataProviderCheckBoxLabel != null ? dataProviderCheckBoxLabel.length() : 0;

                boolean hasTitle = titleLength > 0;
                hasPositiveButtonLabel = positiveButtonLabelLength > 0;
                boolean hasMessage = messageLength > 0;
                hasNeutralButtonLabel = neutralButtonLabelLength > 0;
                boolean hasCheckBoxLabel = checkBoxLabelLength > 0;
            // These branch bits go into the local copy only, so they last for this call and never
            // mark the binding as pending.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPositiveButtonLabel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNeutralButtonLabel) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCheckBoxLabel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, a title of "Delete?" has length 7, so the title view gets VISIBLE; a
            // null or empty title gives GONE.
            titleVisibility = ((hasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            messageVisibility = ((hasMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            neutralBtnVisibility = ((hasNeutralButtonLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            positiveBtnVisibility = ((hasPositiveButtonLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // This visibility is applied to the container mboundView3, not to checkBtn itself.
            checkBoxContainerVisibility = ((hasCheckBoxLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two label flags are declared before the first block so that this separate block can
        // read them; both blocks use the same 0x3 test and so run together.
        if ((dirtyFlags & 0x3L) != 0) {
            // the divider between the buttons is shown only when both buttons have a label
            boolean hasBothButtonLabels = hasNeutralButtonLabel && hasPositiveButtonLabel;
            if(hasBothButtonLabels) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // For example, a neutral label "Cancel" with an empty positive label gives false, so
            // the divider is GONE while the neutral button stays visible.
            buttonDividerVisibility = ((hasBothButtonLabels) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // In the first pass this runs before the listener is attached below, so the initial
            // checked value is not written back to the provider.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBtn, dataProviderCheckBoxChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBtn, dataProviderCheckBoxLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProviderTitle);
            this.mboundView1.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProviderMessage);
            this.mboundView2.setVisibility(messageVisibility);
            this.mboundView3.setVisibility(checkBoxContainerVisibility);
            this.mboundView6.setVisibility(buttonDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralBtn, dataProviderNeutralButtonLabel);
            this.neutralBtn.setVisibility(neutralBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, dataProviderPositiveButtonLabel);
            this.positiveBtn.setVisibility(positiveBtnVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This is attached only on the full refresh. It reads mDataProvider when it fires, so
            // it follows a provider set later without being reattached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBtnandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBtnandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataProvider.checkBoxChecked
            //         is dataProvider.setCheckBoxChecked((boolean) callbackArg_0)
            boolean dataProviderCheckBoxChecked = checkBtn.isChecked();
            // localize variables for thread safety
            com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider dataProvider = mDataProvider;
            // dataProvider != null
            boolean dataProviderJavaLangObjectNull = false;

            dataProviderJavaLangObjectNull = (dataProvider) != (null);
            // With no provider set, a toggle changes only the check box on screen.
            if (dataProviderJavaLangObjectNull) {
                dataProvider.setCheckBoxChecked(((boolean) (dataProviderCheckBoxChecked)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataProvider
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): both button labels empty / not empty
        flags 4-5 (0x10L, 0x20L): positive button label empty / not empty
        flags 6-7 (0x40L, 0x80L): check box label empty / not empty
        flags 8-9 (0x100L, 0x200L): message empty / not empty
        flags 10-11 (0x400L, 0x800L): neutral button label empty / not empty
        flags 12-13 (0x1000L, 0x2000L): title empty / not empty
        flags 14-15 (0x4000L, 0x8000L): neutral button label empty / not empty
    flag mapping end*/
}
