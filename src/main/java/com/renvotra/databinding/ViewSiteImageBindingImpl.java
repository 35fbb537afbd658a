/*
 * Drives the site image widget. mainView shows a circular image loaded from the delegate's
 * siteImageUri, with a placeholder chosen by isLarge and a gray ring background when a URI is
 * present. An edit icon is shown or hidden by the rule in executeBindings. Setters and delegate
 * change notices set bits in mDirtyFlags, and executeBindings takes those bits and recomputes only
 * the values whose masks they hit. Clicks on the two views reach _internalCallbackOnClick through
 * callbacks built once in the constructor, and these call whatever delegate is held at click time.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewSiteImageBindingImpl extends ViewSiteImageBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all three views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSiteImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSiteImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observed slot, slot 0, for the delegate. bindings[1] is mainView and
        // bindings[2] is editView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.editView.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the callbacks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested against stored bits includes it, so
                // everything is recomputed. 0x20 alone also gates attaching the click listeners.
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
        // The ids match those each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (261 == variableId) {
            setIsLarge((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLarge(@Nullable java.lang.Boolean IsLarge) {
        this.mIsLarge = IsLarge;
        synchronized(this) {
            // Bit 0x2 appears only in masks 0x27 and 0x3f, so a size change reloads the image and
            // placeholder but not the edit icon or the ring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteImageDelegate Delegate) {
        // Slot 0 now observes the new delegate, and its notices arrive in onChangeDelegate.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is in every delegate mask, so a new delegate recomputes the image, the ring and
            // the edit icon.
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
        // Field ids map to bits: 0 to 0x1 for a whole-object change, 550 to 0x4, 129 to 0x8 and
        // 267 to 0x10. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 550) {
            // 0x4 is in masks 0x25, 0x27 and 0x3d, so this change refreshes the image, the ring
            // and the edit icon.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // 0x8 and 0x10 fall only in mask 0x3d, so these changes only recompute editView
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 267) {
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
        // Takes and clears the flags under the lock, so setters running during the pass mark bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editViewVISIBLEViewGONE = 0;
        int siteImagePlaceholder = 0;
        java.lang.Boolean isLarge = mIsLarge;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate delegate = mDelegate;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLarge = false;
        java.lang.String delegateSiteImageUri = null;
        android.graphics.drawable.Drawable mainViewAndroidDrawableDrawableNull = null;
        boolean delegateEditEnabled = false;
        int delegateSiteImageUriLength = 0;
        boolean delegateSiteImageUriLengthGtZero = false;
        boolean delegateEditEnabledIsMaster = false;
        boolean delegateEditEnabledIsMasterSiteImageUriLengthGtZero = false;

        // safeUnbox turns a null isLarge into false.
        if ((dirtyFlags & 0x27L) != 0) {

                // read safeUnbox(isLarge)
                androidxDatabindingViewDataBindingSafeUnboxIsLarge = androidx.databinding.ViewDataBinding.safeUnbox(isLarge);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // editEnabled is read whenever edit visibility must be recomputed, and 0x2000 then
            // signals that isMaster is needed.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (delegate != null) {
                    // read delegate.editEnabled
                    delegateEditEnabled = delegate.getEditEnabled();
                }
                if(delegateEditEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The placeholder and URI come from the delegate; with a null delegate they stay 0 and
            // null.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (delegate != null) {
                        // read delegate.getSiteImagePlaceholder(isLarge)
                        siteImagePlaceholder = delegate.getSiteImagePlaceholder(androidxDatabindingViewDataBindingSafeUnboxIsLarge);
                        // read delegate.siteImageUri
                        delegateSiteImageUri = delegate.getSiteImageUri();
                    }
                // Example: a null or empty URI gives length 0, so mainView gets a null background;
                // a non-empty URI gives bg_gray_stroke_circle.
                if((dirtyFlags & 0x25L) != 0) {
                    if (delegateSiteImageUri != null) {
                        // read delegate.siteImageUri.length()
                        delegateSiteImageUriLength = delegateSiteImageUri.length();
                    }
                    // read delegate.siteImageUri.length() > 0
                    delegateSiteImageUriLengthGtZero = delegateSiteImageUriLength > 0;
                    if(delegateSiteImageUriLengthGtZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read delegate.siteImageUri.length() > 0 ? bg_gray_stroke_circle : null
                    mainViewAndroidDrawableDrawableNull = (delegateSiteImageUriLengthGtZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mainView.getContext(),R.drawable.bg_gray_stroke_circle)) : (null);
                }
            }
        }
        // isMaster is read only when editEnabled was true, so a delegate with editing disabled
        // never has getIsMaster called here.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (delegate != null) {
                    // read delegate.isMaster
                    delegateEditEnabledIsMaster = delegate.getIsMaster();
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read delegate.editEnabled ? (delegate.isMaster) : (false)
                delegateEditEnabledIsMaster = ((delegateEditEnabled) ? (delegateEditEnabledIsMaster) : (false));
                // 0x80 signals that the URI length is still needed for the edit rule.
                if(delegateEditEnabledIsMaster) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // The URI is read again here because a pass hit only by 0x8 or 0x10 skips the earlier
        // read. Example: with only 0x8 set and both editEnabled and isMaster true, the length
        // comes from this block.
        if ((dirtyFlags & 0x80L) != 0) {

                if (delegate != null) {
                    // read delegate.siteImageUri
                    delegateSiteImageUri = delegate.getSiteImageUri();
                }
                if (delegateSiteImageUri != null) {
                    // read delegate.siteImageUri.length()
                    delegateSiteImageUriLength = delegateSiteImageUri.length();
                }
                // read delegate.siteImageUri.length() > 0
                delegateSiteImageUriLengthGtZero = delegateSiteImageUriLength > 0;
            if((dirtyFlags & 0x25L) != 0) {
                if(delegateSiteImageUriLengthGtZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read delegate.editEnabled ? (delegate.isMaster) : (false) ? (delegate.siteImageUri.length() > 0) : (false)
                delegateEditEnabledIsMasterSiteImageUriLengthGtZero = ((delegateEditEnabledIsMaster) ? (delegateSiteImageUriLengthGtZero) : (false));
                if(delegateEditEnabledIsMasterSiteImageUriLengthGtZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // the edit button is shown only to a master with editing enabled and an existing image
                editViewVISIBLEViewGONE = ((delegateEditEnabledIsMasterSiteImageUriLengthGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((0x25L & dirtyFlags) != 0) {

            // A null drawable removes the ring when no URI is present.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainView, mainViewAndroidDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            this.editView.setVisibility(editViewVISIBLEViewGONE);
        }
        // Only a full pass attaches the listeners. They read mDelegate at click time, so they need
        // no update when the delegate changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.editView.setOnClickListener(mCallback14);
            this.mainView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Receives the URI and placeholder computed above; with a null delegate these are null
            // and 0.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setCircularImageUri(this.mainView, delegateSiteImageUri, siteImagePlaceholder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mDelegate is copied to a local, so the null check and the call use the same reference.
        // With no delegate the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // delegate
                com.renvotra.gold.dataBinding.delegates.SiteImageDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;


                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onSiteImageClick();
                }
                break;
            }
            // Source id 2 belongs to editView's callback and follows the same null rule.
            case 2: {
                // localize variables for thread safety
                // delegate
                com.renvotra.gold.dataBinding.delegates.SiteImageDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;


                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onEditSiteImageClick();
                }
                break;
            }
        }
    }
}
