/*
 * Drives the circular area image from a SiteImageDelegate and an area index. Setting either
 * variable, or a change reported by the observed delegate, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and recomputes only the
 * values whose bit groups are dirty. The delegate's providers, looked up by area index, supply the
 * main image's background, placeholder and URI, while editAreaEnabled, isMaster and the URI decide
 * whether the edit view shows. Taps on either view come back through _internalCallbackOnClick to
 * the delegate along with the current index.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAreaImageCircularBindingImpl extends ViewAreaImageCircularBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Listener source ids: mCallback153 is id 1 for the main image and mCallback154 is id 2 for
     * the edit image; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ViewAreaImageCircularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAreaImageCircularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to locate the views during mapping.
        this.editView.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask in executeBindings, so it
                // recomputes every value and reattaches the listeners. Bit 0x1 is the delegate,
                // 0x2 the index, and 0x4 through 0x40 are single delegate fields.
                mDirtyFlags = 0x80L;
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
        if (21 == variableId) {
            setAreaIndex((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaIndex(@Nullable java.lang.Integer AreaIndex) {
        this.mAreaIndex = AreaIndex;
        synchronized(this) {
            // 0x2 is in every value mask (0x9f, 0xeb, 0x93, 0x8f), so a new index refreshes the
            // background, the image and the edit visibility, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate) {
        // Registers the delegate as observable in slot 0, replacing any earlier one, so its later
        // property changes reach onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate, int fieldId) {
        // fieldId 0 is the data binding id for all properties, so it sets the same bit as
        // replacing the delegate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer areaIndex = mAreaIndex;
        boolean editAreaEnabled = false;
        boolean isMaster = false;
        boolean hasAreaImage = false;
        int convertedAreaIndex = 0;
        android.graphics.drawable.Drawable areaImageBackground = null;
        int areaImagePlaceholder = 0;
        java.lang.String areaImageUri = null;
        int editViewVisibility = 0;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate.AreaImageBackgroundProvider areaImageBackgroundProvider = null;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate.AreaImagePlaceholderProvider areaImagePlaceholderProvider = null;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate.AreaImageUriProvider areaImageUriProvider = null;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate = mDelegate;

        // Mask 0x9f covers every input that feeds a provider lookup by index; a null index leaves
        // convertedAreaIndex at 0.
        if ((dirtyFlags & 0x9fL) != 0) {

                if (areaIndex != null) {
                    // read areaIndex.intValue()
                    convertedAreaIndex = areaIndex.intValue();
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xebL) != 0) {

                if (Delegate != null) {
                    // read Delegate.editAreaEnabled
                    editAreaEnabled = Delegate.getEditAreaEnabled();
                }
                // Bits 0x100 and 0x200 live only in the local copy and record the editAreaEnabled
                // outcome; 0x200 later decides whether isMaster is read.
                if (editAreaEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The background depends on the delegate, the index, field bit 0x10 and a full rebind;
            // a null delegate or provider leaves the drawable null.
            if ((dirtyFlags & 0x93L) != 0) {

                if (Delegate != null) {
                    // read Delegate.areaImageBackgroundProvider
                    areaImageBackgroundProvider = Delegate.getAreaImageBackgroundProvider();
                }

                if (areaImageBackgroundProvider != null) {
                    // read Delegate.areaImageBackgroundProvider.get(convertedAreaIndex)
                    areaImageBackground = areaImageBackgroundProvider.get(convertedAreaIndex);
                }
            }
            // Placeholder and URI share mask 0x8f; with no delegate the placeholder stays 0 and
            // the URI stays null.
            if ((dirtyFlags & 0x8fL) != 0) {

                if (Delegate != null) {
                    // read Delegate.areaImagePlaceholderProvider
                    areaImagePlaceholderProvider = Delegate.getAreaImagePlaceholderProvider();
                    // read Delegate.areaImageUriProvider
                    areaImageUriProvider = Delegate.getAreaImageUriProvider();
                }

                if (areaImagePlaceholderProvider != null) {
                    // read Delegate.areaImagePlaceholderProvider.get(convertedAreaIndex)
                    areaImagePlaceholder = areaImagePlaceholderProvider.get(convertedAreaIndex);
                }

                if (areaImageUriProvider != null) {
                    // read Delegate.areaImageUriProvider.get(convertedAreaIndex)
                    areaImageUri = areaImageUriProvider.get(convertedAreaIndex);
                }
            }
        }
        // isMaster is fetched only when editing was found to be enabled.
        if ((dirtyFlags & 0x200L) != 0) {

                if (Delegate != null) {
                    // read Delegate.isMaster
                    isMaster = Delegate.getIsMaster();
                }
        }
        if ((dirtyFlags & 0xebL) != 0) {
            // isMaster only counts while area editing is enabled
            if (!editAreaEnabled) {
                isMaster = false;
            }
            if (isMaster) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            isMaster = false;
        }
        // Bit 0x800 means editing is enabled and the delegate is master; only then is the URI read
        // again, with a null index unboxed to 0, to test for a non-empty image. Example: a URI of
        // "" has length 0, so hasAreaImage stays false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (Delegate != null) {
                    areaImageUriProvider = Delegate.getAreaImageUriProvider();
                }

                if (areaImageUriProvider != null) {
                    areaImageUri = areaImageUriProvider.get(safeUnbox(areaIndex));
                }
                hasAreaImage = (areaImageUri != null ? areaImageUri.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xebL) != 0) {
            // the edit button is shown only for a master with an area image set
            if (!isMaster) {
                hasAreaImage = false;
            }
            if (hasAreaImage) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: editAreaEnabled true, isMaster true and a URI of length 12 give VISIBLE; if
            // any one of these fails, the result is GONE.
            editViewVisibility = ((hasAreaImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xebL) != 0) {

            this.editView.setVisibility(editViewVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.editView.setOnClickListener(mCallback154);
            this.mainView.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // Called with a null drawable when no provider is available, which clears the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainView, areaImageBackground);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            // Receives a null URI and placeholder 0 when the delegate or its providers are
            // missing.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setCircularImageUri(this.mainView, areaImageUri, areaImagePlaceholder);
        }
    }
    /**
     * Each case copies the fields to locals so a concurrent setter cannot change them between the
     * null check and the call. A null delegate makes the tap do nothing, and the index is passed
     * as it is, possibly null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                java.lang.Integer areaIndex = mAreaIndex;
                com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate = mDelegate;
                boolean Delegatenull = (Delegate) != (null);
                if(Delegatenull) {


                    Delegate.onEditAreaImageClick(areaIndex);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                java.lang.Integer areaIndex = mAreaIndex;
                com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate = mDelegate;
                boolean Delegatenull = (Delegate) != (null);
                if(Delegatenull) {


                    Delegate.onAreaImageClick(areaIndex);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
