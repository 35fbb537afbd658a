/*
 * Binds one site row of a list to a SiteListItemDelegate and an optional click listener, turning
 * the delegate's flags into visibility, text, backgrounds and an area list adapter on the row's
 * views, and passing the included site image layout its own SiteImageDelegate. Setters and
 * observed-field callbacks record what changed as bits in a long dirty mask under the object's
 * lock, then request a rebind. executeBindings later snapshots and clears the masks, reads only
 * the delegate properties whose bits are set, and writes only the views those bits guard. Bit
 * 0x8000000, set by invalidateAll, is part of every mask that guards a view write, so a full
 * invalidate refreshes everything, including the fixed translated texts and the two button
 * callbacks. Clicks on the renew and try-again text views come back through
 * _internalCallbackOnClick to whatever delegate is held at click time.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.PushModel;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate;
import com.renvotra.gold.ui.screens.siteList.AreaListAdapter;

import java.util.ArrayList;

/**
 * The site list item layout.
 */
public class ViewSiteListItemBindingImpl extends ViewSiteListItemBinding implements OnClickListener.Listener {

    /**
     * Shared by every instance; records which binding slot hosts an included layout and is filled
     * once in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression, so
     * mapBindings can place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 37 is the total number of binding slots, indices 0 to 36, the same count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 hosts the view_site_image include; that layout's binding lands in
        // slot 28 and is handed to the base class as siteImageView.
        sIncludes.setIncludes(1
            , new String[] {"view_site_image"}
            , new int[] {28}
            , new int[] {R.layout.view_site_image});
        // Slots 29 to 36 are filled only through these ids; each goes to the base constructor as a
        // plain view, and none of them is touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 29);
        sViewsWithIds.put(R.id.panel_replace_txt, 30);
        sViewsWithIds.put(R.id.swan_connection_img, 31);
        sViewsWithIds.put(R.id.id_changed_txt, 32);
        sViewsWithIds.put(R.id.noSubscriptionIcon1, 33);
        sViewsWithIds.put(R.id.noSubscriptionIcon2, 34);
        sViewsWithIds.put(R.id.pendingVerificationIcon1, 35);
        sViewsWithIds.put(R.id.pendingVerificationIcon2, 36);
    }
    // views
    private final ConstraintLayout mboundView11;
    /**
     * Views that have bound expressions but no id, kept by slot; the constructor fills each one
     * from the bindings entry whose index matches the number in its name.
     */
    private final TextView mboundView12;
    private final ConstraintLayout mboundView13;
    private final TextView mboundView14;
    private final ConstraintLayout mboundView15;
    private final TextView mboundView16;
    private final ConstraintLayout mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final ImageView mboundView2;
    private final TextView mboundView20;
    private final ConstraintLayout mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final View mboundView25;
    private final View mboundView26;
    private final View mboundView27;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final ConstraintLayout mboundView9;
    // variables
    private final View.OnClickListener mCallback267;
    /**
     * Callback source 1 is attached to mboundView20 and source 2 to mboundView24; both are built
     * once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener mCallback268;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewSiteListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree from root using sIncludes and sViewsWithIds and
        // returns a 37-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewSiteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching the three cases in onFieldChange: 0
        // the included binding, 1 the site image delegate, 2 the list item delegate.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[29]
            , (TextView) bindings[10]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (LinearLayoutCompat) bindings[6]
            , (ImageView) bindings[30]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[1]
            , (ViewSiteImageBinding) bindings[28]
            , (ImageView) bindings[31]
            );
        // Each bound view has its layout tag cleared once it has been captured from the bindings
        // array; the included layout's root is handled by setContainedBinding instead.
        this.areaListView.setTag(null);
        this.container.setTag(null);
        this.firstLoginMessage.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moveBtn.setTag(null);
        this.notificationsContainer.setTag(null);
        this.siteIcon.setTag(null);
        // Links the included siteImageView binding to this one as its container, so the two are
        // driven together.
        setContainedBinding(this.siteImageView);
        setRootTag(root);
        // listeners
        mCallback267 = new OnClickListener(this, 1);
        mCallback268 = new OnClickListener(this, 2);
        // Replaces the -1 starting flags with the single full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8000000 is set: every mask that guards a view write includes it, so
                // this one bit forces every property read and every view write. The second word is
                // cleared because its bits are only ever derived during binding.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately or its
        // views would keep stale values.
        siteImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set by another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The included binding reports its own pending work, since its flags are kept apart from
        // these two words.
        if (siteImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 263 to setIsLast, 386 to setOnClick, 99 to setDelegate. Any
        // other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (263 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (386 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((SiteListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
    }
    @Override
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 appears only in the listener mask 0x8000010 and is left out of the delegate
            // mask 0xfffffe6, so a new listener rewires the row's click handler without rereading
            // any delegate property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setDelegate(SiteListItemDelegate Delegate) {
        // Moves the observation of local field 2 onto the new delegate, so its property change
        // events arrive in onChangeDelegate.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x4 is in every delegate-property mask, so a new delegate has all of its
            // properties reread on the next bind; for example, the panel-replace mask 0x8020004 is
            // 0x8000000 | 0x20000 | 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observed values follow the same
        // lifecycle as this row.
        siteImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was observed under: 0 for the included layout, 1 for
        // the site image delegate registered in executeBindings, 2 for the list item delegate
        // registered in setDelegate. Returning true asks the base class for a rebind; false means
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteImageView((ViewSiteImageBinding) object, fieldId);
            case 1 :
                return onChangeDelegateSiteImageDelegate((SiteImageDelegate) object, fieldId);
            case 2 :
                return onChangeDelegate((SiteListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteImageView(ViewSiteImageBinding SiteImageView, int fieldId) {
        // fieldId 0 means the whole object changed; any other field of the included binding is
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSiteImageDelegate(SiteImageDelegate DelegateSiteImageDelegate, int fieldId) {
        // A whole-object change (0) sets 0x2, which rereads siteImageDelegate and passes it to the
        // included layout again. Field 267 sets 0x20, part of the mask 0x80000a6, so the
        // connection and master-icon visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(SiteListItemDelegate Delegate, int fieldId) {
        // Each delegate field id sets one dirty bit, and that bit is tested by the mask of the
        // block that reads the matching property. For example, 513 sets 0x20000, the bit in
        // showPanelReplace's mask 0x8020004. Id 0 means the whole delegate changed and sets 0x4,
        // like assigning a new delegate. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized(this) {
                    // 466 sets 0x40, the bit in the selected mask 0x8000044 that picks the row
                    // background color.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 547) {
            // 547 sets 0x2, the same bit a site image delegate change sets, so the site image
            // delegate is reread, observed again and passed to the included layout.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 528) {
            synchronized(this) {
                    // 528 sets 0x80, which is in both 0x8000084 and 0x80000a6, so one change
                    // refreshes the disconnected image, the included site image and the master
                    // icon together.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    // 369 sets 0x100, which is in both the move-button mask 0x8000104 and the
                    // notifications mask 0x8001904, so one change refreshes both views.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 446) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    // 383 and 507 set 0x800 and 0x1000, bits found only in the notifications mask
                    // 0x8001904. They recompute whether the notifications container shows but
                    // leave the move button alone.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 510) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 513) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 531) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 527) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 526) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 580) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 469) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 515) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 654) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 504) {
            synchronized(this) {
                    // 504 and 498 set the two highest field bits, 0x2000000 and 0x4000000, tested
                    // by the last-divider mask 0xa000004 and the first-divider mask 0xc000004.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 498) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Both words are read and cleared in one locked step, so a change that lands during the
        // bind sets fresh bits for the next pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are copied to locals once, so every read in this pass sees the same
        // listener and delegate even if a setter runs meanwhile.
        View.OnClickListener onClick = mOnClick;
        SiteListItemDelegate delegate = mDelegate;
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener;
        // The wrapper is created on first need and reused afterward. When the listener bits are
        // clear or onClick is null the local stays null; it is applied only under the same
        // 0x8000010 mask, so clearing the listener removes the container's click handler.
        if ((dirtyFlags & 0x8000010L) != 0 && onClick != null) {
            onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
        }
        else {
            onClickOnClickAndroidViewViewOnClickListener = null;
        }
        int panelReplaceVisibility;
        boolean showSwanConnected;
        boolean moveEnabled;
        SiteImageDelegate delegateSiteImageDelegate;
        Drawable pushBadgeBackground;
        int backgroundColor;
        int dividerVisibility;
        int lastDividerVisibility;
        int pendingVerificationVisibility;
        String delegateSubscriptionEndDate;
        String delegateLabel;
        int swanDisconnectedVisibility;
        int siteImageVisibility;
        int moveBtnVisibility;
        int noLoginVisibility;
        int swanChangedIdVisibility;
        int swanServerConnectionLostVisibility;
        int areaListVisibility;
        String delegatePushBadgeText;
        int firstDividerVisibility;
        int renewBtnVisibility;
        AreaListAdapter delegateAreaListAdapter;
        String delegateVerificationEmailSentDate;
        int subscriptionExpiredVisibility;

        // 0xfffffe6 covers every dirty bit except 0x1, 0x8 and 0x10, so a change only to the
        // listener or the included layout skips all delegate reads.
        if ((dirtyFlags & 0xfffffe6L) != 0) {

                if ((dirtyFlags & 0x8020004L) != 0) {

                    // read mDelegate.showPanelReplace
                    boolean delegateShowPanelReplace = delegate != null ? delegate.getShowPanelReplace() : false;
                    // The high bits set in branches like this one record which value a flag took;
                    // some are tested again later, as the notifications step does with
                    // 0x100000000000000.
                    if((dirtyFlags & 0x8020004L) != 0) {
                        if(delegateShowPanelReplace) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read mDelegate.showPanelReplace ? View.VISIBLE : View.GONE
                    panelReplaceVisibility = delegateShowPanelReplace ? View.VISIBLE : View.GONE;
                }
                else {
                    // A default used when this mask is clear; it is never applied then, because
                    // the matching view write checks the same mask.
                    panelReplaceVisibility = 0;
                }
                // Text reads also need a delegate; without one the text is null and the view is
                // cleared when written.
                if ((dirtyFlags & 0x8200004L) != 0 && delegate != null) {

                        // read mDelegate.subscriptionEndDate
                        delegateSubscriptionEndDate = delegate.getSubscriptionEndDate();
                }
                else {
                    delegateSubscriptionEndDate = null;
                }
                if ((dirtyFlags & 0x8000204L) != 0 && delegate != null) {

                        // read mDelegate.label
                        delegateLabel = delegate.getLabel();
                }
                else {
                    delegateLabel = null;
                }
                // The disconnected flag drives three views: the warning image, the included site
                // image with the opposite visibility, and, through showSwanConnected, whether the
                // master icon may show. Bits 0x2 and 0x20 from the site image delegate also reach
                // this block.
                if ((dirtyFlags & 0x80000a6L) != 0) {

                        // read mDelegate.showSwanDisconnected
                        boolean delegateShowSwanDisconnected = delegate != null ? delegate.getShowSwanDisconnected() : false;
                        // These two visibilities use the narrower mask 0x8000084, so a change only
                        // to the site image delegate (0x2 or 0x20) recomputes showSwanConnected
                        // but does not rewrite them.
                        if((dirtyFlags & 0x8000084L) != 0) {
                            if(delegateShowSwanDisconnected) {
                                    dirtyFlags |= 0x80000000000L;
                                    dirtyFlags_1 |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                                    dirtyFlags_1 |= 0x4L;
                            }
                        }
                        showSwanConnected = !delegateShowSwanDisconnected;
                        if((dirtyFlags & 0x80000a6L) != 0) {
                            // dirtyFlags_1 bit 0x20 records that showSwanConnected is true; only
                            // then is the site image delegate's isMaster read further down.
                            if(showSwanConnected) {
                                    dirtyFlags_1 |= 0x20L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0x8000084L) != 0) {
                            // read mDelegate.showSwanDisconnected ? View.GONE : View.VISIBLE
                            siteImageVisibility = delegateShowSwanDisconnected ? View.GONE : View.VISIBLE;
                            // read mDelegate.showSwanDisconnected ? View.VISIBLE : View.GONE
                            swanDisconnectedVisibility = delegateShowSwanDisconnected ? View.VISIBLE : View.GONE;
                        }
                        else {
                            swanDisconnectedVisibility = 0;
                            siteImageVisibility = 0;
                        }
                }
                else {
                    swanDisconnectedVisibility = 0;
                    showSwanConnected = false;
                    siteImageVisibility = 0;
                }
                // moveEnabled feeds both the move button and the notifications container, so it is
                // read under the wider notifications mask 0x8001904.
                if ((dirtyFlags & 0x8001904L) != 0) {

                        // read mDelegate.moveEnabled
                        moveEnabled = delegate != null ? delegate.getMoveEnabled() : false;
                    if((dirtyFlags & 0x8000104L) != 0) {
                        if(moveEnabled) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // When moving is off, bit 0x100000000000000 is set so the notification list
                    // gets read later. When moving is on the list is skipped, because
                    // notifications are hidden in that case anyway.
                    if((dirtyFlags & 0x8001904L) != 0) {
                        if(moveEnabled) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    // read mDelegate.moveEnabled ? View.VISIBLE : View.GONE
                    moveBtnVisibility = ((dirtyFlags & 0x8000104L) != 0 && !moveEnabled) ? View.GONE : View.VISIBLE;
                }
                else {
                    moveEnabled = false;
                    moveBtnVisibility = 0;
                }
                if ((dirtyFlags & 0x8010004L) != 0) {

                        // read mDelegate.showNoLogin
                        boolean delegateShowNoLogin = delegate != null ? delegate.getShowNoLogin() : false;
                    if((dirtyFlags & 0x8010004L) != 0) {
                        if(delegateShowNoLogin) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    noLoginVisibility = delegateShowNoLogin ? View.VISIBLE : View.GONE;
                }
                else {
                    noLoginVisibility = 0;
                }
                if ((dirtyFlags & 0x8080004L) != 0) {

                        // read mDelegate.showSwanChangedId
                        boolean delegateShowSwanChangedId = delegate != null ? delegate.getShowSwanChangedId() : false;
                    if((dirtyFlags & 0x8080004L) != 0) {
                        if(delegateShowSwanChangedId) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    swanChangedIdVisibility = delegateShowSwanChangedId ? View.VISIBLE : View.GONE;
                }
                else {
                    swanChangedIdVisibility = 0;
                }
                if ((dirtyFlags & 0x8040004L) != 0) {

                        // read mDelegate.showSwanServerConnectionLost
                        boolean delegateShowSwanServerConnectionLost = delegate != null ? delegate.getShowSwanServerConnectionLost() : false;
                    if((dirtyFlags & 0x8040004L) != 0) {
                        if(delegateShowSwanServerConnectionLost) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    swanServerConnectionLostVisibility = delegateShowSwanServerConnectionLost ? View.VISIBLE : View.GONE;
                }
                else {
                    swanServerConnectionLostVisibility = 0;
                }
                if ((dirtyFlags & 0x8004004L) != 0) {

                        // read mDelegate.showAreaList
                        boolean delegateShowAreaList = delegate != null ? delegate.getShowAreaList() : false;
                    if((dirtyFlags & 0x8004004L) != 0) {
                        if(delegateShowAreaList) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    areaListVisibility = delegateShowAreaList ? View.VISIBLE : View.GONE;
                }
                else {
                    areaListVisibility = 0;
                }
                if ((dirtyFlags & 0x8002004L) != 0 && delegate != null) {

                        // read mDelegate.pushBadgeText
                        delegatePushBadgeText = delegate.getPushBadgeText();
                }
                else {
                    delegatePushBadgeText = null;
                }
                if ((dirtyFlags & 0x8000006L) != 0) {

                        // read mDelegate.siteImageDelegate
                        delegateSiteImageDelegate = delegate != null ? delegate.getSiteImageDelegate() : null;
                        // Reading siteImageDelegate also moves the observation of local field 1
                        // onto it, so its own changes reach onChangeDelegateSiteImageDelegate.
                        updateRegistration(1, delegateSiteImageDelegate);
                }
                else {
                    delegateSiteImageDelegate = null;
                }
                if ((dirtyFlags & 0x8800004L) != 0) {

                        // read mDelegate.showPendingVerification
                        boolean delegateShowPendingVerification = delegate != null ? delegate.getShowPendingVerification() : false;
                    if((dirtyFlags & 0x8800004L) != 0) {
                        if(delegateShowPendingVerification) {
                                dirtyFlags_1 |= 0x2L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1L;
                        }
                    }
                    pendingVerificationVisibility = delegateShowPendingVerification ? View.VISIBLE : View.GONE;
                }
                else {
                    pendingVerificationVisibility = 0;
                }
                if ((dirtyFlags & 0x8000404L) != 0) {

                        // read mDelegate.pushHaveAlarm
                        boolean delegatePushHaveAlarm = delegate != null ? delegate.getPushHaveAlarm() : false;
                    if((dirtyFlags & 0x8000404L) != 0) {
                        if(delegatePushHaveAlarm) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    // The badge background is the red drawable when pushHaveAlarm is true and the
                    // green one otherwise, loaded through the notifications container's context.
                    pushBadgeBackground = AppCompatResources.getDrawable(notificationsContainer.getContext(),
                            delegatePushHaveAlarm ? R.drawable.bg_push_badge_red : R.drawable.bg_push_badge_green);
                }
                else {
                    pushBadgeBackground = null;
                }
                if ((dirtyFlags & 0x8000044L) != 0) {

                        // read mDelegate.selected
                        boolean delegateSelected = delegate != null ? delegate.getSelected() : false;
                        if((dirtyFlags & 0x8000044L) != 0) {
                            if(delegateSelected) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                    // Selected rows use the blue color resource and all others white; the color
                    // int is turned into a drawable when the background is set.
                    backgroundColor = getColorFromResource(container,
                            delegateSelected ? R.color.blue_cbd9ff : android.R.color.white);
                }
                else {
                    backgroundColor = 0;
                }
                if ((dirtyFlags & 0xa000004L) != 0) {

                        // read mDelegate.showLastDivider
                        boolean delegateShowLastDivider = delegate != null ? delegate.getShowLastDivider() : false;
                    if((dirtyFlags & 0xa000004L) != 0) {
                        if(delegateShowLastDivider) {
                                dirtyFlags |= 0x800000000000000L | 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L | 0x1000000000000000L;
                        }
                    }
                    // showLastDivider swaps the two dividers: true shows the last divider and
                    // hides the plain one, false does the reverse.
                    dividerVisibility = delegateShowLastDivider ? View.GONE : View.VISIBLE;
                    lastDividerVisibility = delegateShowLastDivider ? View.VISIBLE : View.GONE;
                }
                else {
                    dividerVisibility = 0;
                    lastDividerVisibility = 0;
                }
                if ((dirtyFlags & 0xc000004L) != 0) {

                        // read mDelegate.showFirstDivider
                        boolean delegateShowFirstDivider = delegate != null ? delegate.getShowFirstDivider() : false;
                    if((dirtyFlags & 0xc000004L) != 0) {
                        if(delegateShowFirstDivider) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    firstDividerVisibility = delegateShowFirstDivider ? View.VISIBLE : View.GONE;
                }
                else {
                    firstDividerVisibility = 0;
                }
                if ((dirtyFlags & 0x8400004L) != 0) {

                        // read mDelegate.selectionEnabled
                        boolean delegateSelectionEnabled = delegate != null ? delegate.getSelectionEnabled() : false;
                    if((dirtyFlags & 0x8400004L) != 0) {
                        if(delegateSelectionEnabled) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // The renew view shows only when selection is off; selectionEnabled true gives
                    // GONE.
                    renewBtnVisibility = delegateSelectionEnabled ? View.GONE : View.VISIBLE;
                }
                else {
                    renewBtnVisibility = 0;
                }
                // The adapter goes to the area RecyclerView as is; with a null delegate it is
                // null, which detaches any adapter that was there.
                if ((dirtyFlags & 0x8008004L) != 0 && delegate != null) {

                        // read mDelegate.areaListAdapter
                        delegateAreaListAdapter = delegate.getAreaListAdapter();
                }
                else {
                    delegateAreaListAdapter = null;
                }
                if ((dirtyFlags & 0x9000004L) != 0 && delegate != null) {

                        // read mDelegate.verificationEmailSentDate
                        delegateVerificationEmailSentDate = delegate.getVerificationEmailSentDate();
                }
                else {
                    delegateVerificationEmailSentDate = null;
                }
                if ((dirtyFlags & 0x8100004L) != 0) {

                        // read mDelegate.showSubscriptionExpired
                        boolean delegateShowSubscriptionExpired = delegate != null ? delegate.getShowSubscriptionExpired() : false;
                    if((dirtyFlags & 0x8100004L) != 0) {
                        if(delegateShowSubscriptionExpired) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    subscriptionExpiredVisibility = delegateShowSubscriptionExpired ? View.VISIBLE : View.GONE;
                }
                else {
                    subscriptionExpiredVisibility = 0;
                }
        }
        else {
            // No delegate bit is set, so none of these defaults is applied; each of their view
            // writes checks a mask that this branch did not match.
            backgroundColor = 0;
            panelReplaceVisibility = 0;
            dividerVisibility = 0;
            lastDividerVisibility = 0;
            showSwanConnected = false;
            moveEnabled = false;
            pendingVerificationVisibility = 0;
            swanDisconnectedVisibility = 0;
            siteImageVisibility = 0;
            moveBtnVisibility = 0;
            noLoginVisibility = 0;
            swanChangedIdVisibility = 0;
            swanServerConnectionLostVisibility = 0;
            areaListVisibility = 0;
            firstDividerVisibility = 0;
            renewBtnVisibility = 0;
            subscriptionExpiredVisibility = 0;
            pushBadgeBackground = null;
            delegateSiteImageDelegate = null;
            delegateSubscriptionEndDate = null;
            delegateLabel = null;
            delegatePushBadgeText = null;
            delegateAreaListAdapter = null;
            delegateVerificationEmailSentDate = null;
        }

        // isMaster defaults to false and is read only when dirtyFlags_1 has 0x20, which this pass
        // sets when showSwanConnected is true.
        boolean delegateSiteImageDelegateIsMaster = false;
        if ((dirtyFlags_1 & 0x20L) != 0) {

                // read mDelegate.siteImageDelegate.isMaster
                if (delegate != null) {
                    // Fetched again because the earlier read runs only under 0x8000006. A change
                    // to field 267 alone sets 0x20, which does not match that mask, so the local
                    // would otherwise still be null here.
                    delegateSiteImageDelegate = delegate.getSiteImageDelegate();
                }
                // Registering again keeps local field 1 observing the delegate that was just read.
                updateRegistration(1, delegateSiteImageDelegate);
                if (delegateSiteImageDelegate != null) {
                    delegateSiteImageDelegateIsMaster = delegateSiteImageDelegate.getIsMaster();
                }
        }

        // notifications are hidden while moving or when there are none
        boolean hideNotifications = false;
        // This bit is set only when moving is off. A null or empty notification list then hides
        // the container; a list of 2 items leaves hideNotifications false.
        if ((dirtyFlags & 0x100000000000000L) != 0) {

                // read mDelegate.notificationList
                ArrayList<PushModel> delegateNotificationList = delegate != null ? delegate.getNotificationList() : null;
                hideNotifications = (delegateNotificationList != null ? delegateNotificationList.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x8001904L) != 0) {
                // Moving forces notifications to be hidden, whatever the list holds.
                if (moveEnabled) {
                    hideNotifications = true;
                }
                if((dirtyFlags & 0x8001904L) != 0) {
                    if(hideNotifications) {
                            // When notifications are not hidden, bit 0x4000000000000000 is set,
                            // and only then is showLoading read below.
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
        }
        else {
            // Outside the notifications mask this value, and the visibility derived from it, is
            // not written to any view.
            hideNotifications = false;
        }

        int masterIconVisibility;
        if ((dirtyFlags & 0x80000a6L) != 0) {
                // A disconnected site never shows the master icon. For example, disconnected true
                // with isMaster true still gives GONE.
                if (!showSwanConnected) {
                    delegateSiteImageDelegateIsMaster = false;
                }
                if((dirtyFlags & 0x80000a6L) != 0) {
                    if(delegateSiteImageDelegateIsMaster) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                masterIconVisibility = delegateSiteImageDelegateIsMaster ? View.VISIBLE : View.GONE;
        }
        else {
            masterIconVisibility = 0;
        }

        // read mDelegate.showLoading
        boolean delegateShowLoading = (dirtyFlags & 0x4000000000000000L) != 0 && delegate != null ? delegate.getShowLoading() : false;
        int notificationsVisibility;
        if ((dirtyFlags & 0x8001904L) != 0) {
                // The container shows only when moving is off, the list is non-empty and nothing
                // is loading. For example, 3 notifications with showLoading false give VISIBLE,
                // and the same with showLoading true give GONE.
                boolean notificationsHidden = hideNotifications || delegateShowLoading;
                if((dirtyFlags & 0x8001904L) != 0) {
                    if(notificationsHidden) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                notificationsVisibility = notificationsHidden ? View.GONE : View.VISIBLE;
        }
        else {
            notificationsVisibility = 0;
        }

        // From here on, each view write checks the same mask that guarded its value, so a view
        // changes only when one of its inputs did.
        if ((dirtyFlags & 0x8004004L) != 0) {

                this.areaListView.setVisibility(areaListVisibility);
        }
        if ((dirtyFlags & 0x8008004L) != 0) {

                this.areaListView.setAdapter(delegateAreaListAdapter);
        }
        if ((dirtyFlags & 0x8000044L) != 0) {

                ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x8000010L) != 0) {

                // A null wrapper here removes any earlier click handler from the row container.
                this.container.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {

                // The fixed texts come from TranslationManager by resource id, and the two button
                // callbacks are attached here. Both happen only on a full rebind, since neither
                // depends on a variable.
                TextViewBindingAdapter.setText(this.firstLoginMessage, TranslationManager.getString(R.string.site_list_item_no_login_text1));
                TextViewBindingAdapter.setText(this.mboundView12, TranslationManager.getString(R.string.panel_was_replaced));
                TextViewBindingAdapter.setText(this.mboundView14, TranslationManager.getString(R.string.connection_to_swan_server_lost));
                TextViewBindingAdapter.setText(this.mboundView16, TranslationManager.getString(R.string.swan_id_changed));
                TextViewBindingAdapter.setText(this.mboundView18, TranslationManager.getString(R.string.no_subscription_selected));
                this.mboundView20.setOnClickListener(mCallback267);
                TextViewBindingAdapter.setText(this.mboundView20, TranslationManager.getString(R.string.renew_now));
                TextViewBindingAdapter.setText(this.mboundView22, TranslationManager.getString(R.string.pending_master_verification));
                this.mboundView24.setOnClickListener(mCallback268);
                TextViewBindingAdapter.setText(this.mboundView24, TranslationManager.getString(R.string.try_again));
        }
        if ((dirtyFlags & 0x8020004L) != 0) {

                this.mboundView11.setVisibility(panelReplaceVisibility);
        }
        if ((dirtyFlags & 0x8040004L) != 0) {

                this.mboundView13.setVisibility(swanServerConnectionLostVisibility);
        }
        if ((dirtyFlags & 0x8080004L) != 0) {

                this.mboundView15.setVisibility(swanChangedIdVisibility);
        }
        if ((dirtyFlags & 0x8100004L) != 0) {

                this.mboundView17.setVisibility(subscriptionExpiredVisibility);
        }
        if ((dirtyFlags & 0x8200004L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView19, delegateSubscriptionEndDate);
        }
        if ((dirtyFlags & 0x8000084L) != 0) {

                // The warning image and the included site image's root get opposite visibilities
                // from the same flag.
                this.mboundView2.setVisibility(swanDisconnectedVisibility);
                this.siteImageView.getRoot().setVisibility(siteImageVisibility);
        }
        if ((dirtyFlags & 0x8400004L) != 0) {

                this.mboundView20.setVisibility(renewBtnVisibility);
        }
        if ((dirtyFlags & 0x8800004L) != 0) {

                this.mboundView21.setVisibility(pendingVerificationVisibility);
        }
        if ((dirtyFlags & 0x9000004L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView23, delegateVerificationEmailSentDate);
        }
        if ((dirtyFlags & 0xa000004L) != 0) {

                this.mboundView25.setVisibility(lastDividerVisibility);
                this.mboundView26.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

                this.mboundView27.setVisibility(firstDividerVisibility);
        }
        if ((dirtyFlags & 0x80000a6L) != 0) {

                // Takes masterIconVisibility, computed above from the connection state and
                // isMaster.
                this.mboundView3.setVisibility(masterIconVisibility);
        }
        if ((dirtyFlags & 0x8000204L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, delegateLabel);
        }
        if ((dirtyFlags & 0x8002004L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView7, delegatePushBadgeText);
        }
        if ((dirtyFlags & 0x8010004L) != 0) {

                this.mboundView9.setVisibility(noLoginVisibility);
        }
        if ((dirtyFlags & 0x8000104L) != 0) {

                this.moveBtn.setVisibility(moveBtnVisibility);
        }
        if ((dirtyFlags & 0x8000404L) != 0) {

                ViewBindingAdapter.setBackground(this.notificationsContainer, pushBadgeBackground);
        }
        if ((dirtyFlags & 0x8001904L) != 0) {

                // Written under the same notifications mask as the move flag, so any of its five
                // input bits refreshes it.
                this.notificationsContainer.setVisibility(notificationsVisibility);
        }
        if ((dirtyFlags & 0x8000006L) != 0) {

                // The included layout gets its delegate before executeBindingsOn runs, so its
                // pending bind uses the new delegate.
                this.siteImageView.setDelegate(delegateSiteImageDelegate);
        }
        // Runs the included layout's pending bindings in this same pass, after this row's own
        // views are set.
        executeBindingsOn(siteImageView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; a single wrapper per binding is reused
         * across binds.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns itself only for a non-null listener, so a null listener gives the container
            // a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 comes from
        // mboundView20 and 2 from mboundView24. The delegate is read at click time, so a delegate
        // set after binding still gets the click, and with no delegate the click is dropped.
        switch(sourceId) {
            case 1: {
                // SiteListItemDelegate::onRenewSubscriptionBtnClick
                SiteListItemDelegate delegate = mDelegate;
                if (delegate != null) {
                    delegate.onRenewSubscriptionBtnClick();
                }
                break;
            }
            case 2: {
                // SiteListItemDelegate::onVerificationTryBtnClick
                SiteListItemDelegate delegate = mDelegate;
                if (delegate != null) {
                    delegate.onVerificationTryBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Second dirty word. executeBindings sets its bits only in a local copy, for example 0x20 when
     * showSwanConnected is true. Both words start at -1, and invalidateAll in the constructor
     * resets them before the first bind; they are always accessed under this object's lock.
     */
    private  long mDirtyFlags_1 = -1L;
}
