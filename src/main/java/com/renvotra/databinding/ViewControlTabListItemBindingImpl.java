/*
 * Keeps one row of the control tab list in step with a DataItem. setDataItem registers this
 * binding as a listener on the item. Each property change reported through onFieldChange sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose mask matches, turning the item's values into
 * visibilities, colors, text and a background. The binding for the included shimmer layout is
 * invalidated, given the lifecycle owner and executed along with this one, and its root is shown
 * instead of the main container while the item reports shimmer.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem;

public class ViewControlTabListItemBindingImpl extends ViewControlTabListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the inner ConstraintLayout, includes the shimmer layout, and that layout's
        // binding goes into slot 14 of the 17-slot bindings array.
        sIncludes.setIncludes(1,
                new String[] {"view_control_tab_list_item_shimmer"},
                new int[] {14},
                new int[] {R.layout.view_control_tab_list_item_shimmer});
        // The two guidelines have ids but no expressions, so they are found by id into slots 15
        // and 16 and are never updated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guide, 15);
        sViewsWithIds.put(R.id.horizontal_guide, 16);
    }
    // Each bit marks a DataItem property whose views need rebinding
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding for the included shimmer layout, kept so that invalidation, pending checks, the
     * lifecycle owner and execution can be passed on to it.
     */
    @NonNull
    private final com.renvotra.databinding.ViewControlTabListItemShimmerBinding mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 17-slot array from the tagged views,
     * the include map and the id map. The private constructor then hands that array out to the
     * fields.
     */
    public ViewControlTabListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewControlTabListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the DataItem, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views' own tags
        // are free again.
        this.addImg.setTag(null);
        this.container.setTag(null);
        this.editImg.setTag(null);
        this.iconView.setTag(null);
        this.indexView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewControlTabListItemShimmerBinding) bindings[14];
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.overlay.setTag(null);
        this.statusView.setTag(null);
        this.timerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every view dirty and schedules the first bind, so the row shows the null-item
        // defaults before setDataItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x20000 is in every mask in executeBindings, so
                // it alone forces a full refresh and earlier bits add nothing.
                mDirtyFlags = 0x20000L;
        }
        // The shimmer binding keeps its own flags and has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters use, so a bit set from another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the dataItem variable returns false, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 88 is the data binding id of the dataItem variable
        if (88 == variableId) {
            setDataItem((com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem DataItem) {
        // Moves the property-change listener from the previous item to this one; passing null only
        // drops the old listener.
        updateRegistration(0, DataItem);
        this.mDataItem = DataItem;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe on one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the DataItem slot registered in setDataItem. A true result tells the
        // base class that a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataItem((com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataItem(com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem DataItem, int fieldId) {
        // Field id 0 reports that the whole item changed, so it gets the same bit as a new item
        // and every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 561) {
            // smallRotate
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // background
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 472) {
            // shimmer
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // blink
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 209) {
            // iconResId
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // hasProgress
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 217) {
            // indexText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 330) {
            // labelColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 331) {
            // labelText
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // isInactive
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 574) {
            // statusText
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 573) {
            // statusColor
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 680) {
            // zoneTimerText
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 414) {
            // pgmTimerText
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 495) {
            // showEditOverlay
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 494) {
            // showEditIcon
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Field ids not listed leave the flags alone and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A property that changes while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the item once keeps the whole pass on a single object.
        DataItem dataItem = mDataItem;
        // These defaults hold whenever dataItem is null or a block is skipped: no blink or
        // rotation, zero colors and resource ids, null text, and every visibility at View.VISIBLE,
        // which is 0.
        boolean dataItemBlink = false;
        boolean dataItemIsInactive = false;
        boolean dataItemSmallRotate = false;
        float dataItemAlpha = 0f;
        float dataItemElevation = 0f;
        Drawable dataItemBackground = null;
        int dataItemIconResId = 0;
        int dataItemLabelColor = 0;
        int dataItemStatusColor = 0;
        String dataItemZoneTimerText = null;
        String dataItemStatusText = null;
        String dataItemLabelText = null;
        String dataItemIndexText = null;
        String dataItemPgmTimerText = null;
        int iconVisibility = 0;
        int progressVisibility = 0;
        int containerVisibility = 0;
        int shimmerVisibility = 0;
        int statusVisibility = 0;
        int addImgVisibility = 0;
        int overlayVisibility = 0;
        int editImgVisibility = 0;
        int timerIconVisibility = 0;

        // If none of the 18 data bits is set, no getter is called.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each mask is 0x20000 (full refresh) plus 0x1 (item replaced) plus the property's own
            // bit. For example, a blink change sets 0x10: 0x10 & 0x20011 is non-zero, so blink is
            // read and applied, while 0x10 & 0x20041 is zero and the progress views are left
            // alone.
            if (((dirtyFlags & 0x20011L) != 0) && (dataItem != null)) {
                dataItemBlink = dataItem.getBlink();
            }
            // With progress, the icon goes INVISIBLE but keeps its layout space while the bar
            // shows. Without it, the bar is removed with GONE.
            if ((dirtyFlags & 0x20041L) != 0) {
                boolean dataItemHasProgress = false;
                if (dataItem != null) {
                    dataItemHasProgress = dataItem.getHasProgress();
                }
                if (dataItemHasProgress) {
                    // These higher bits exist only in the local copy for this pass and are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= 0x8800000L;
                }
                else {
                    dirtyFlags |= 0x4400000L;
                }
                iconVisibility = dataItemHasProgress ? View.INVISIBLE : View.VISIBLE;
                progressVisibility = dataItemHasProgress ? View.VISIBLE : View.GONE;
            }
            // Alpha and elevation have no bit of their own, so they are read again only on a new
            // item, a whole-item change or a full refresh.
            if (((dirtyFlags & 0x20001L) != 0) && (dataItem != null)) {
                dataItemAlpha = dataItem.getAlpha();
                dataItemElevation = dataItem.getElevation();
            }
            // Shimmer swaps the two views: the container goes GONE while the included shimmer root
            // is VISIBLE, and the reverse when shimmer is false.
            if ((dirtyFlags & 0x20009L) != 0) {
                boolean dataItemShimmer = false;
                if (dataItem != null) {
                    dataItemShimmer = dataItem.getShimmer();
                }
                if (dataItemShimmer) {
                    dirtyFlags |= 0x820000000L;
                }
                else {
                    dirtyFlags |= 0x410000000L;
                }
                containerVisibility = dataItemShimmer ? View.GONE : View.VISIBLE;
                shimmerVisibility = dataItemShimmer ? View.VISIBLE : View.GONE;
            }
            // A resource id of 0 leaves the drawable null, which clears the container's
            // background. Any other id is loaded with the root view's context.
            if ((dirtyFlags & 0x20005L) != 0) {
                int dataItemBackgroundResId = dataItem != null ? dataItem.getBackground() : 0;
                if (dataItemBackgroundResId != 0) {
                    dataItemBackground = ContextCompat.getDrawable(getRoot().getContext(), dataItemBackgroundResId);
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                if (dataItem != null) {
                    dataItemZoneTimerText = dataItem.getZoneTimerText();
                }
                // Null and empty text both count as absent. length() is called only on a non-null
                // string, so "" gives 0 > 0, which is false, and statusView stays VISIBLE.
                boolean hasZoneTimerText = (dataItemZoneTimerText != null ? dataItemZoneTimerText.length() : 0) > 0;
                dirtyFlags |= hasZoneTimerText ? 0x200000000L : 0x100000000L;
                statusVisibility = hasZoneTimerText ? View.INVISIBLE : View.VISIBLE;
            }
            if (((dirtyFlags & 0x20101L) != 0) && (dataItem != null)) {
                dataItemLabelColor = dataItem.getLabelColor();
            }
            if (((dirtyFlags & 0x20801L) != 0) && (dataItem != null)) {
                dataItemStatusText = dataItem.getStatusText();
            }
            if (((dirtyFlags & 0x20201L) != 0) && (dataItem != null)) {
                dataItemLabelText = dataItem.getLabelText();
            }
            if (((dirtyFlags & 0x20003L) != 0) && (dataItem != null)) {
                dataItemSmallRotate = dataItem.getSmallRotate();
            }
            if (((dirtyFlags & 0x20021L) != 0) && (dataItem != null)) {
                dataItemIconResId = dataItem.getIconResId();
            }
            // This block also runs for a label-color change, since 0x100 is in 0x20501, because
            // the label view's color below depends on both isInactive and labelColor.
            if ((dirtyFlags & 0x20501L) != 0) {
                if (dataItem != null) {
                    dataItemIsInactive = dataItem.getIsInactive();
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                    dirtyFlags |= dataItemIsInactive ? 0x80000L : 0x40000L;
                }
                // 0x1000000 marks this pass as not inactive, which makes textColor below read the
                // label color straight from the item.
                if (dataItemIsInactive) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // addImg shows only for an inactive item. A pass that enters this block only for a
                // label-color change computes VISIBLE, but addImg is applied only under 0x20401,
                // so that value is never used.
                if (((dirtyFlags & 0x20401L) != 0) && !dataItemIsInactive) {
                    addImgVisibility = View.GONE;
                }
                else {
                    addImgVisibility = View.VISIBLE;
                }
            }
            // The overlay toggles between VISIBLE and INVISIBLE, so it keeps its layout space
            // while hidden.
            if ((dirtyFlags & 0x28001L) != 0) {
                boolean dataItemShowEditOverlay = false;
                if (dataItem != null) {
                    dataItemShowEditOverlay = dataItem.getShowEditOverlay();
                }
                dirtyFlags |= dataItemShowEditOverlay ? 0x2000000000L : 0x1000000000L;
                overlayVisibility = dataItemShowEditOverlay ? View.VISIBLE : View.INVISIBLE;
            }
            // The edit icon uses GONE when hidden, so it gives up its space.
            if ((dirtyFlags & 0x30001L) != 0) {
                boolean dataItemShowEditIcon = false;
                if (dataItem != null) {
                    dataItemShowEditIcon = dataItem.getShowEditIcon();
                }
                dirtyFlags |= dataItemShowEditIcon ? 0x200000L : 0x100000L;
                editImgVisibility = dataItemShowEditIcon ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x21001L) != 0) && (dataItem != null)) {
                dataItemStatusColor = dataItem.getStatusColor();
            }
            if (((dirtyFlags & 0x20081L) != 0) && (dataItem != null)) {
                dataItemIndexText = dataItem.getIndexText();
            }
            // Non-empty program timer text shows the timer icon; null or "" makes it INVISIBLE,
            // keeping its space.
            if ((dirtyFlags & 0x24001L) != 0) {
                if (dataItem != null) {
                    dataItemPgmTimerText = dataItem.getPgmTimerText();
                }
                boolean hasPgmTimerText = (dataItemPgmTimerText != null ? dataItemPgmTimerText.length() : 0) > 0;
                dirtyFlags |= hasPgmTimerText ? 0x80000000L : 0x40000000L;
                timerIconVisibility = hasPgmTimerText ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // On an item that is not inactive, the color is read fresh from getLabelColor(). Otherwise
        // it falls back to the value read in the labelColor block, which is 0 if that block was
        // skipped.
        int textColor = ((dirtyFlags & 0x1000000L) != 0) && (dataItem != null) ? dataItem.getLabelColor() : dataItemLabelColor;
        // labelView's color is tied to the item, labelColor and isInactive bits. Example:
        // isInactive turns true (0x400), so labelColorFlags is 0x400 and labelView gets
        // R.color.dark_blue. When it turns back to false, 0x1000000 is set and labelView gets the
        // item's label color.
        long labelColorFlags = dirtyFlags & 0x20501L;
        int labelViewColor = labelColorFlags != 0
                ? (dataItemIsInactive ? getColorFromResource(labelView, R.color.dark_blue) : textColor)
                : 0;

        // Each view is set under the same mask that guarded its read, so only views whose data
        // changed are touched.
        if ((dirtyFlags & 0x20401L) != 0) {
            this.addImg.setVisibility(addImgVisibility);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // setAlpha needs API 11 and setElevation API 21; on older builds that value is
            // skipped.
            if (getBuildSdkInt() >= 11) {
                this.container.setAlpha(dataItemAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                this.container.setElevation(dataItemElevation);
            }
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            ViewBindingAdapter.setBackground(this.container, dataItemBackground);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.mboundView11.getRoot().setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            BindingAdaptersKt.setBlink(this.container, dataItemBlink, null);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.editImg.setVisibility(editImgVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            BindingAdaptersKt.setImageResource(this.iconView, dataItemIconResId);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // Icon and progress bar are set together, so exactly one of them is visible at any
            // time.
            this.iconView.setVisibility(iconVisibility);
            this.mboundView4.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.indexView, dataItemIndexText);
        }
        // Index, zone timer and program timer text share the row's label color. labelView is set
        // separately because an inactive row overrides its color.
        if ((dirtyFlags & 0x20101L) != 0) {
            this.indexView.setTextColor(textColor);
            this.mboundView8.setTextColor(textColor);
            this.timerView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, dataItemLabelText);
        }
        if (labelColorFlags != 0) {
            this.labelView.setTextColor(labelViewColor);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            BindingAdaptersKt.setSmallRotate(this.mboundView0, dataItemSmallRotate);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // Text and status visibility are set together, so statusView is hidden exactly while
            // zone timer text is shown.
            TextViewBindingAdapter.setText(this.mboundView8, dataItemZoneTimerText);
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // The timer icon is updated together with the program timer text it accompanies.
            this.mboundView9.setVisibility(timerIconVisibility);
            TextViewBindingAdapter.setText(this.timerView, dataItemPgmTimerText);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.overlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // Status text and status color have separate bits, so each can refresh on its own.
            TextViewBindingAdapter.setText(this.statusView, dataItemStatusText);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.statusView.setTextColor(dataItemStatusColor);
        }
        // Runs the shimmer binding's pending work last, after this row's own views are set.
        executeBindingsOn(mboundView11);
    }
}
