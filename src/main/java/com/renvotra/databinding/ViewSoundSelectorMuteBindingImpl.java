/*
 * Implements the mute row binding: a mute flag drives the checkbox, a click listener is attached
 * to the whole row, and the row label gets translated mute text. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then applies only the parts whose bits
 * are set. Nothing is observed, so changes reach the views only through the setters.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewSoundSelectorMuteBindingImpl extends ViewSoundSelectorMuteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mute_img is found by id into slot 3, and sort_divider, from the
        // com.renvotra.insitegoldv2 R class, into slot 4. Slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.mute_img, 3);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.sort_divider, 4);
    }
    @Nullable
    private OnClickListenerImpl mOnClickListenerImpl;

    public ViewSoundSelectorMuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSoundSelectorMuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no variable here
        // is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.ringtoneCheckbox.setTag(null);
        this.ringtoneItemView.setTag(null);
        this.ringtoneName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass sets the checkbox, the listener and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in all three masks, 0x5, 0x6 and 0x4, so a full invalidation redraws
                // everything.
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
        // Id 272 maps to the mute flag and id 386 to the click listener; other ids return false.
        if (272 == variableId) {
            setIsMute((java.lang.Boolean) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMute(@Nullable java.lang.Boolean IsMute) {
        // Bit 0x1 limits the next pass to the checkbox.
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x2 limits the next pass to the row's listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock the setters use, so a setter racing this
        // pass schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMute = mIsMute;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMute = false;
        OnClickListenerImpl onClickListenerImplSetValue = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // safeUnbox maps a null isMute to false, so an unset flag leaves the checkbox unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(isMute)
                androidxDatabindingViewDataBindingSafeUnboxIsMute = androidx.databinding.ViewDataBinding.safeUnbox(isMute);
        }
        // The wrapper is created on first use and then reused, with only its target replaced. When
        // onClick is null the local stays null and the row's listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
                // read onClickListenerImplSetValue
                if (onClick != null) {
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    onClickListenerImplSetValue = mOnClickListenerImpl.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ringtoneCheckbox, androidxDatabindingViewDataBindingSafeUnboxIsMute);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ringtoneItemView.setOnClickListener(onClickListenerImplSetValue);
        }
        // Only a full invalidation sets 0x4, so the translated mute text is fetched once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneName, com.renvotra.gold.Managers.TranslationManager.getString(R.string.mute));
        }
    }
    /**
     * Holds one View.OnClickListener and forwards each click to it, so changing the listener
     * reuses one object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this when given a listener and null when given null, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
