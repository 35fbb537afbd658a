/*
 * Fills a purchase-history row from its PurchaseHistoryDelegate and routes the row's two click
 * targets back to that delegate. setDelegate and observed property changes set bits in
 * mDirtyFlags. executeBindings then reads only the getters whose bits are set and writes the date,
 * panelSn and unlockCode texts and the selected-state background. Bit 0x20, set only by
 * invalidateAll, also installs the click listeners and the translated label texts. The click
 * handler looks up mDelegate when the click happens, so replacing the delegate needs no listener
 * change.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PurchaseHistoryDelegate;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewItemPurchaseHistoryBindingImpl extends ViewItemPurchaseHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The row's ImageView at bindings slot 6. It has no public field and serves only as the second
     * click target.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Handles clicks on historyItem with source id 1, while mCallback103 handles mboundView6 with
     * id 2. Both end in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;

    public ViewItemPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the four label and value texts at 1 to 4, the date
        // at 5 and the image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.date.setTag(null);
        this.historyItem.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.panelSnText.setTag(null);
        this.panelSnValue.setTag(null);
        this.unlockCodeText.setTag(null);
        this.unlockCodeValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every value mask includes it, and the listener and
                // label block tests it alone.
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
        // 99 is the id of the "delegate" variable
        if (99 == variableId) {
            setDelegate((PurchaseHistoryDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable PurchaseHistoryDelegate Delegate) {
        // Slot 0 moves observation to the new delegate, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is in every value mask but not in the 0x20-only block. A new delegate therefore
            // rereads all four getters but leaves the listeners and labels as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((PurchaseHistoryDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(PurchaseHistoryDelegate Delegate, int fieldId) {
        // fieldId 0 sets the same bit as a new delegate, so every value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 408) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 627) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 609) {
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
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null delegate, the texts are set to null and the background to white, because
        // isSelected stays false.
        String delegateGetUnlockCode = null;
        int historyItemBackgroundColor = 0;
        PurchaseHistoryDelegate delegate = mDelegate;
        String delegateGetTimeStamp = null;
        boolean delegateGetIsSelected = false;
        String delegateGetPanelSn = null;

        // 0x3f covers every bit that can be set. When none are set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (delegate != null) {
                    // read delegate.getUnlockCode
                    delegateGetUnlockCode = delegate.getUnlockCode();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (delegate != null) {
                    // read delegate.getTimeStamp
                    delegateGetTimeStamp = delegate.getTimeStamp();
                }
            }
            // Example: only the selection changed, so dirtyFlags is 0x2. Since 0x2 & 0x23 is
            // nonzero, getIsSelected is read and the background becomes the purple or white color.
            // The text blocks are skipped.
            if((dirtyFlags & 0x23L) != 0) {
                if (delegate != null) {
                    // read delegate.getIsSelected
                    delegateGetIsSelected = delegate.getIsSelected();
                }
                if(delegateGetIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read delegate.getIsSelected ? R.color.purple_ecf0ff : R.color.white
                historyItemBackgroundColor = ((delegateGetIsSelected) ? (getColorFromResource(historyItem, R.color.purple_ecf0ff)) : (getColorFromResource(historyItem, R.color.white)));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (delegate != null) {
                    // read delegate.getPanelSn
                    delegateGetPanelSn = delegate.getPanelSn();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.date, delegateGetTimeStamp);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.historyItem, Converters.convertColorToDrawable(historyItemBackgroundColor));
        }
        // This block runs only when 0x20 is set, at construction or by invalidateAll; setDelegate
        // and property changes never reach it. Labels fetched from TranslationManager are
        // therefore not fetched again until the next invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.historyItem.setOnClickListener(mCallback102);
            this.mboundView6.setOnClickListener(mCallback103);
            TextViewBindingAdapter.setText(this.panelSnText, TranslationManager.getString(R.string.panel_sn_value));
            TextViewBindingAdapter.setText(this.unlockCodeText, TranslationManager.getString(R.string.unlock_code));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.panelSnValue, delegateGetPanelSn);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.unlockCodeValue, delegateGetUnlockCode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PurchaseHistoryDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor: 1 for the row and 2
        // for the image.
        switch(sourceId) {
            case 1: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                // With no delegate, a click does nothing.
                if (delegateJavaLangObjectNull) {
                    delegate.onItemClick();
                }
                break;
            }
            case 2: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
