/*
 * Binds an installer-details view to three variables: a tint, a click listener and an observable
 * InstallerDetailsDelegate that supplies a name, an image and haveImage/haveName flags. Setters
 * and delegate property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The two flags choose among three layouts (image and name, image alone, or name alone), and the
 * root is hidden when the delegate has neither. Bit 0x80 means a full refresh and is in every
 * mask, so invalidateAll redraws everything, including the fixed "service by" texts.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class ViewSecurityInstallerDetailsBindingImpl extends ViewSecurityInstallerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included here, and only R.id.divider is listed by id. That puts the
        // divider view, which has no binding expression, into slot 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView serviceByLabel;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout imageOnlyLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat noImageNameLayout;
    @NonNull
    private final android.widget.TextView serviceByLabelSecondary;
    // variables
    @Nullable
    private OnClickListenerImpl mOnClickListenerImpl;

    public ViewSecurityInstallerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array (indices 0 to 11) from the root, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewSecurityInstallerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the delegate, in slot 0, is watched
        // for property changes. Slots 11, 2, 6 and 7 go to the base class as the divider, img,
        // onlyImg and serviceByText.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view has its tag cleared to null once stored, and the root alone gets a tag
        // through setRootTag.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[10];
        this.nameLabel.setTag(null);
        this.serviceByLabel = (android.widget.TextView) bindings[3];
        this.serviceByLabel.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.imageOnlyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.imageOnlyLayout.setTag(null);
        this.noImageNameLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.noImageNameLayout.setTag(null);
        this.serviceByLabelSecondary = (android.widget.TextView) bindings[9];
        this.serviceByLabelSecondary.setTag(null);
        this.onlyImg.setTag(null);
        this.serviceByText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed under this object's lock. That way, bits set by setters or
        // delegate callbacks are not lost while executeBindings takes and clears them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 616, 386 and 99 are the same ids the setters below pass to notifyPropertyChanged,
        // and any other id returns false without changing anything. The casts throw
        // ClassCastException on a wrong type, and because setTint takes an int, a null tint throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (616 == variableId) {
            setTint((Integer) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerDetailsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTint(int Tint) {
        // Bit 0x2 is tested only by mask 0x82, so a tint change repaints img and onlyImg and
        // nothing else.
        this.mTint = Tint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(616);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x4 is tested only by mask 0x84. A null listener ends up clearing the root's click
        // handler.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerDetailsDelegate Delegate) {
        // updateRegistration moves the property-change listener in slot 0 from any old delegate to
        // the new one, or to none for null, so later changes arrive through onFieldChange. Bit 0x1
        // is in every delegate mask, so a new delegate re-reads the name, the image and both
        // flags.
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
        // Only slot 0, the delegate, is registered, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerDetailsDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, and the masks in executeBindings decide what is
     * refreshed. Ids 191 and 193 set 0x8 and 0x10, which only mask 0x99 (flags and visibilities)
     * tests. Id 210 sets 0x20 for the image, and id 374 sets 0x40 for the name. Id 0 sets 0x1 and
     * refreshes everything, while unknown ids return false.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerDetailsDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tint = mTint;
        android.view.View.OnClickListener onClick = mOnClick;
        com.renvotra.databinding.delegates.InstallerDetailsDelegate delegate = mDelegate;
        java.lang.String delegateName = null;
        android.graphics.drawable.Drawable delegateImage = null;
        boolean delegateHaveImage = false;
        boolean delegateHaveImageBoolean = false;
        boolean delegateHaveName = false;
        boolean delegateHaveNameBoolean = false;
        int imageAndNameVisibility = 0;
        int nameOnlyVisibility = 0;
        int imageOrNameVisibility = 0;
        int imageOnlyVisibility = 0;
        OnClickListenerImpl onClickListener = null;

        if ((dirtyFlags & 0x84L) != 0) {
            // A null listener leaves onClickListener null, which removes the root's handler. A
            // non-null one is stored in the shared wrapper, and setValue then returns the wrapper
            // itself.
            if ((onClick) != null) {
                // reuse the listener wrapper between rebinds
                onClickListener = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(onClick);
            }
        }
        // 0xf9 covers bits 0x1, 0x8, 0x10, 0x20, 0x40 and 0x80, which are every delegate change
        // plus a full refresh. A tint or click change alone skips all delegate reads.
        if ((dirtyFlags & 0xf9L) != 0) {

                if ((dirtyFlags & 0x99L) != 0) {

                        // read delegate.haveImage
                        if (delegate != null) {
                            delegateHaveImage = delegate.getHaveImage();
                        }
                    if ((dirtyFlags & 0x99L) != 0) {
                        // These local-only bits steer the haveName read below. A true haveImage
                        // sets 0x200 and 0x800000, while a false one sets 0x4000 and, through the
                        // negation, 0x2000. Either way mask 0x806200 matches, so haveName is read
                        // whenever this block ran.
                        if(delegateHaveImage) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read !delegate.haveImage
                    delegateHaveImageBoolean = !delegateHaveImage;
                    if ((dirtyFlags & 0x99L) != 0) {
                        if(delegateHaveImageBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc1L) != 0) {

                        // read delegate.name
                        if (delegate != null) {
                            delegateName = delegate.getName();
                        }
                }

                if ((dirtyFlags & 0xa1L) != 0) {

                        // read delegate.image
                        if (delegate != null) {
                            delegateImage = delegate.getImage();
                        }
                }
        }

                // This sits outside the 0xf9 block because it tests only the bits set just above.
                // Bit 0x800000 is set only when haveImage is true, the one case where imageOnly
                // needs !haveName.
                if ((dirtyFlags & 0x806200L) != 0) {

                        // read delegate.haveName
                        if (delegate != null) {
                            delegateHaveName = delegate.getHaveName();
                        }
                    if ((dirtyFlags & 0x800000L) != 0) {
                        // read !delegate.haveName
                        delegateHaveNameBoolean = !delegateHaveName;
                    }
                }
                // Worked cases: haveImage and haveName both true shows mboundView1; true and false
                // shows imageOnlyLayout; false and true shows noImageNameLayout. Both false hides
                // the root, and a null delegate gives the same result because every read defaults
                // to false.
                if ((dirtyFlags & 0x99L) != 0) {

                        // read delegate.haveImage && delegate.haveName
                        boolean imageAndName = delegateHaveImage ? delegateHaveName : false;
                        // read !delegate.haveImage && delegate.haveName
                        boolean nameOnly = delegateHaveImageBoolean ? delegateHaveName : false;
                        // read delegate.haveImage || delegate.haveName
                        boolean imageOrName = delegateHaveImage ? true : delegateHaveName;
                        // read delegate.haveImage && !delegate.haveName
                        boolean imageOnly = delegateHaveImage ? delegateHaveNameBoolean : false;
                    if ((dirtyFlags & 0x99L) != 0) {
                        dirtyFlags |= imageAndName ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0x99L) != 0) {
                        dirtyFlags |= nameOnly ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x99L) != 0) {
                        dirtyFlags |= imageOrName ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x99L) != 0) {
                        dirtyFlags |= imageOnly ? 0x200000L : 0x100000L;
                    }
                        imageAndNameVisibility = imageAndName ? android.view.View.VISIBLE : android.view.View.GONE;
                        nameOnlyVisibility = nameOnly ? android.view.View.VISIBLE : android.view.View.GONE;
                        imageOrNameVisibility = imageOrName ? android.view.View.VISIBLE : android.view.View.GONE;
                        imageOnlyVisibility = imageOnly ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both image views get the same drawable, so whichever layout is visible shows it. A
            // null delegate passes a null drawable.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.img, delegateImage);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.onlyImg, delegateImage);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both image views receive the same tint value. This runs on a tint change or a full
            // refresh.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageTint(this.img, tint);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageTint(this.onlyImg, tint);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // The three content layouts come from mutually exclusive conditions, so at most one of
            // them is visible at a time.
            this.mboundView0.setVisibility(imageOrNameVisibility);
            this.mboundView1.setVisibility(imageAndNameVisibility);
            this.imageOnlyLayout.setVisibility(imageOnlyVisibility);
            this.noImageNameLayout.setVisibility(nameOnlyVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, delegateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, delegateName);
        }
        // Only bit 0x80 triggers these, so the translated "service by" text is fetched on the
        // first bind and after invalidateAll, never on variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceByLabel, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.service_by));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceByLabelSecondary, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.service_by));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceByText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.service_by));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this without a null check. executeBindings only calls setValue with a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear the handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
