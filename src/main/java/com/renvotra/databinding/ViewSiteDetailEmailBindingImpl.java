/*
 * Binds a row of views to three inputs: a Boolean edit flag, a click listener and an observable
 * SiteInfoItemDelegate. The row has a root ConstraintLayout, a title text, a value text and an end
 * image. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. The
 * delegate is also registered in observed slot 0, so its property changes come back through
 * onFieldChange and set bits of their own. executeBindings then takes and clears the bits under
 * the lock and writes only to the views whose inputs changed.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteDetailEmailBindingImpl extends ViewSiteDetailEmailBinding {

    /**
     * Both stay null because this layout has no included layouts and no views that are looked up
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewSiteDetailEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root, 1 the title, 2 the value and 3 the
        // end image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSiteDetailEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is taken by the delegate in
        // setDelegate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.endImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        // The binding is registered on its root view first, then invalidateAll queues a first full
        // bind so every view shows its input.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-rebind bit. Every mask in executeBindings (0x22, 0x24, 0x29, 0x31,
        // 0x39) contains it, so one pass refreshes every view, and plain assignment is enough
        // because that pass covers every other bit.
        synchronized(this) {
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
        boolean variableSet = true;
        if (61 == variableId) {
            setCanEdit((java.lang.Boolean) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanEdit(@Nullable java.lang.Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is in both the title mask 0x29 and the value mask 0x31, so a new delegate re-reads
     * both strings.
     */
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate) {
        // Moves observation in slot 0 from the previous delegate to this one, so later changes on
        // the new object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a delegate property change into a dirty bit. Field id 0 sets 0x1 and refreshes title
     * and value. Id 329 sets 0x8, which only the title mask 0x29 contains, and 327 sets 0x10,
     * which only the value mask 0x31 contains. Returning true asks for a rebind; any other id
     * returns false and is dropped.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 327) {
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
        // The flags are copied and zeroed in one locked step. A setter running during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canEdit = mCanEdit;
        java.lang.String delegateItemValue = null;
        android.view.View.OnClickListener onClick = mOnClick;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegate = mDelegate;
        java.lang.String delegateLabel = null;
        boolean canEditBoolean = false;
        int canEditViewVISIBLEViewGONE = 0;
        int canEditValueTextColor = 0;
        OnClickListenerImpl onClickListener = null;

        // Example: setCanEdit(null) sets 0x2, and safeUnbox turns null into false. The end image
        // becomes GONE, the root is disabled and the value text gets dark_blue. With TRUE the end
        // image is VISIBLE, the root is enabled and the value uses cherry_blue.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(canEdit)
                canEditBoolean = ViewDataBinding.safeUnbox(canEdit);
            if((dirtyFlags & 0x22L) != 0) {
                if(canEditBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read canEdit ? View.VISIBLE : View.GONE
            canEditViewVISIBLEViewGONE = ((canEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read canEdit ? @color/cherry_blue : @color/dark_blue
            canEditValueTextColor = getColorFromResource(this.value, canEditBoolean ? R.color.cherry_blue : R.color.dark_blue);
        }
        // With a null listener no wrapper is touched and onClickListener stays null, so the apply
        // step below clears the root's listener.
        if ((dirtyFlags & 0x24L) != 0 && onClick != null) {

                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);

        }
        // 0x39 combines the full bit, the delegate bit and the two per-property bits. A null
        // delegate leaves both strings null for the setters below.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x29L) != 0 && delegate != null) {
                    // read delegate.label
                    delegateLabel = delegate.getLabel();
                }
                if ((dirtyFlags & 0x31L) != 0 && delegate != null) {
                    // read delegate.itemValue
                    delegateItemValue = delegate.getItemValue();
                }
        }
        // Every value was computed above; each view is now written under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x22L) != 0) {

            this.endImg.setVisibility(canEditViewVISIBLEViewGONE);
            this.mboundView0.setEnabled(canEditBoolean);
            this.value.setTextColor(canEditValueTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, delegateLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, delegateItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A single listener object stays attached to the root while the target it forwards to changes.
     * setValue returns null for a null target; in this file it is only called with a non-null
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
