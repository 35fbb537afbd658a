/*
 * Binds the add-doorbell layout: the click listener from setOnClick is attached to the add button,
 * and two labels are filled with strings from TranslationManager. Bit 0x1 of mDirtyFlags marks a
 * new listener, and bit 0x2 marks full invalidation, which the constructor sets through
 * invalidateAll. executeBindings rewires the listener when either bit is set but looks up the
 * strings only on 0x2. A single OnClickListenerImpl is reused across binds and forwards each click
 * to the listener it last received.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewInstallerAddDoorbellBindingImpl extends ViewInstallerAddDoorbellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 name the guideline and both images, which are passed to the parent but
        // never bound here. Slots 0 to 3 come from mapBindings walking the layout.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.db_image, 5);
        sViewsWithIds.put(R.id.db_add_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewInstallerAddDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAddDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the listener is a plain value: nothing is observed,
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.addDb.setTag(null);
        this.addDbBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDbTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the listener section, tested with mask 0x3, and the
                // string section, tested with mask 0x2.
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
        // Only id 386 is handled, the same id setOnClick notifies with; any other id returns
        // false.
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only bit 0x1 is raised, so a listener change rebinds the button without repeating
            // the translation lookups.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        OnClickListenerImpl onClickAndroidViewViewOnClickListener1 = null;
        java.lang.String onClickR_stringNoDoorbellDevices = null;
        java.lang.String onClickR_stringAddDoorbell = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When onClick is null, the local stays null, and the button's listener is cleared
                // below.
                if (onClick != null) {
                    // Reuses the one wrapper instance, creating it on first use, so rebinding does
                    // not allocate a new listener object.
                    onClickAndroidViewViewOnClickListener1 = (mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener;
                    // setValue returns the wrapper itself for a non-null listener and null for a
                    // null one. Here the listener is non-null, so the same wrapper comes back.
                    onClickAndroidViewViewOnClickListener1 = onClickAndroidViewViewOnClickListener1.setValue(onClick);
                }
        }
        // Example: after setOnClick, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so TranslationManager
        // is not called and the labels keep their text. After invalidateAll it is 0x2, and both
        // strings are fetched again.
        if ((dirtyFlags & 0x2L) != 0) {
                // read R.string.no_doorbell_devices
                onClickR_stringNoDoorbellDevices = TranslationManager.getString(R.string.no_doorbell_devices);
                // read R.string.add_doorbell
                onClickR_stringAddDoorbell = TranslationManager.getString(R.string.add_doorbell);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addDbBtn.setOnClickListener(onClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDb, onClickR_stringAddDoorbell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noDbTv, onClickR_stringNoDoorbellDevices);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on every bind that has a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is set on the button only after setValue received a non-null listener,
            // so a click reaching here finds value set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
