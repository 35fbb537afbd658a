/*
 * Binds one site-list area row to a SiteListAreaListItemDelegate: an index number, an icon, a
 * label, alarm styling, a shimmer placeholder, and a click forwarded to the delegate. setDelegate
 * registers the delegate in observable slot 0, and onChangeDelegate turns each property change
 * into one dirty bit. executeBindings copies and clears the bits under the lock and updates only
 * the affected views. Bits 0x1 to 0x20 stand for the whole delegate, inAlarm, index, isShimmering,
 * icon and label, and 0x40 is the full-refresh bit. inAlarm decides the colors, the background,
 * and whether the label or the alarm string is shown.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteListAreaListItemBindingImpl extends ViewSiteListAreaListItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iconView has no bound values, so it is registered by id for mapBindings and lands in
        // slot 5, which the super call passes as iconView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The shimmer layout in slot 2 and the icon ImageView in slot 3 are shown alternately
     * according to isShimmering; slot 4 holds the label text.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor and attached to the row root only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public ViewSiteListAreaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSiteListAreaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the delegate; slot 5 becomes iconView and slot 1 becomes index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The wrapper receives this binding as its listener and source id 1. It is assigned before
        // invalidateAll, so it already exists when the first pass attaches it.
        mCallback152 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings and is the only bit that attaches the click
     * listener, so the listener is set on the first pass and on each later full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 99 is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same order as the other bindings: move the listener registration to the new delegate, store
     * it, mark 0x1, notify observers of id 99, then schedule a rebind. A null delegate later
     * yields the index text "0", no label text, the not-in-alarm colors and background, and the
     * icon shown with the shimmer hidden.
     */
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate Delegate) {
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
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Each listed property id sets its own bit and returns true to request a rebind; unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate Delegate, int fieldId) {
        // whole delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.inAlarm
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // delegate.index
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.isShimmering
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.icon
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.label
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateInAlarm = false;
        // inAlarm arrives boxed; safeUnbox turns null into false, so a missing value styles the
        // row as not in alarm.
        java.lang.Boolean delegateInAlarmBoxed = null;
        int delegateInAlarmLabelTextColor = 0;
        int delegateInAlarmIndexTextColor = 0;
        int delegateIndex = 0;
        java.lang.String delegateIndexString = null;
        int delegateIsShimmeringViewGONEViewVISIBLE = 0;
        // mDelegate is read once, so the whole pass uses one delegate.
        com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate delegate = mDelegate;
        int delegateIcon = 0;
        int delegateIsShimmeringViewVISIBLEViewGONE = 0;
        Drawable delegateInAlarmBackground = null;
        boolean delegateIsShimmering = false;
        java.lang.String delegateLabel = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 means refresh, whole delegate, inAlarm or label; a label change must re-read
            // inAlarm because the shown text depends on both. Only the narrower 0x43, which lacks
            // the label bit, recomputes colors and background, so a label change alone skips those
            // resource lookups.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (delegate != null) {
                        // read delegate.inAlarm
                        delegateInAlarmBoxed = delegate.getInAlarm();
                    }
                    delegateInAlarm = ViewDataBinding.safeUnbox(delegateInAlarmBoxed);
                if((dirtyFlags & 0x43L) != 0) {
                    if(delegateInAlarm) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x8000 set here is what allows the label to be read below. For example, a
                // label change (0x20) while inAlarm is true sets 0x10000 instead, so getLabel is
                // skipped and the row keeps showing the alarm string.
                if((dirtyFlags & 0x63L) != 0) {
                    if(delegateInAlarm) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {

                    // read delegate.inAlarm ? @color/white : @color/dark_blue
                    delegateInAlarmLabelTextColor = ((delegateInAlarm) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.dark_blue)));
                    // Each color is resolved against the view that will receive it: white in
                    // alarm, dark_blue otherwise.
                    delegateInAlarmIndexTextColor = ((delegateInAlarm) ? (getColorFromResource(index, R.color.white)) : (getColorFromResource(index, R.color.dark_blue)));
                    // read delegate.inAlarm ? @drawable/bg_site_list_area_alarm_item : @drawable/bg_site_list_area_item
                    delegateInAlarmBackground = ((delegateInAlarm) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_site_list_area_alarm_item)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_site_list_area_item)));
                }
            }
            // index is an int, so a null delegate leaves 0 and the row shows "0".
            if ((dirtyFlags & 0x45L) != 0) {
                    if (delegate != null) {
                        // read delegate.index
                        delegateIndex = delegate.getIndex();
                    }
                    // read String.valueOf(delegate.index)
                    delegateIndexString = java.lang.String.valueOf(delegateIndex);
            }
            // The icon is an int resource id handed unchanged to setImageResource below; with no
            // delegate it stays 0.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (delegate != null) {
                        // read delegate.icon
                        delegateIcon = delegate.getIcon();
                    }
            }
            // isShimmering true shows the shimmer layout and hides the icon image, and false does
            // the reverse, so only one of the two is visible.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (delegate != null) {
                        // read delegate.isShimmering
                        delegateIsShimmering = delegate.getIsShimmering();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(delegateIsShimmering) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read delegate.isShimmering ? View.GONE : View.VISIBLE
                    delegateIsShimmeringViewGONEViewVISIBLE = ((delegateIsShimmering) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.isShimmering ? View.VISIBLE : View.GONE
                    delegateIsShimmeringViewVISIBLEViewGONE = ((delegateIsShimmering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the label is only read when the item is not in alarm
        if ((dirtyFlags & 0x8000L) != 0) {
                if (delegate != null) {
                    // read delegate.label
                    delegateLabel = delegate.getLabel();
                }
        }
        // Writes use the same masks as the reads, so each view is set only from a value computed
        // in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, delegateIndexString);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.index.setTextColor(delegateInAlarmIndexTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, delegateInAlarmBackground);
            this.mboundView4.setTextColor(delegateInAlarmLabelTextColor);
        }
        // Only the full-refresh bit attaches the listener, and delegate changes never re-attach
        // it, because the click handler reads mDelegate at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setVisibility(delegateIsShimmeringViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(delegateIsShimmeringViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.mboundView3, delegateIcon);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Shows the alarm string resource when in alarm, and otherwise the delegate's label,
            // which is null and clears the text when no delegate is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ((delegateInAlarm) ? (this.mboundView4.getResources().getString(R.string.alarm)) : (delegateLabel)));
        }
    }
    /**
     * Reads mDelegate when the click happens and does nothing if none is set; sourceId and the
     * clicked view are not consulted, since the row has a single callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate delegate = mDelegate;
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onClick();
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
