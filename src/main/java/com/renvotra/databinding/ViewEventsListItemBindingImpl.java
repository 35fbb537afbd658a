/*
 * Binds one events-list row to a DataItem and the DoorbellRecordingGalleryWorker that the item
 * exposes. Setters and change callbacks only OR bits into mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, calls only the getters whose bits are
 * set, and works out visibilities, drawables and a background colour. It then writes only to views
 * whose mask matches. The item is observed in slot 0 and its worker in slot 1. Bit 0x200000 from
 * invalidateAll and bit 0x1 from replacing the item are in every view mask, so either rewrites the
 * whole row.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.Models.DoorbellRecordingGalleryWorker;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem;

import me.samlss.lighter.R;

/**
 * Views fed by expressions come from the base class or from the private fields below. The views
 * listed in sViewsWithIds are only located by id and get no values here.
 */
public class ViewEventsListItemBindingImpl extends ViewEventsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 20 to 23 of the 24-slot array that mapBindings fills. The private
     * constructor casts from those slots, so the slot numbers and the casts must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, every view is either tagged in the layout or found through
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(com.renvotra.R.id.labelViewContainer, 21);
        sViewsWithIds.put(com.renvotra.R.id.indicatorsContainer, 22);
        sViewsWithIds.put(com.renvotra.R.id.imgView, 23);
    }

    /**
     * These row views are bound here but are not exposed by the base class. They are taken from
     * slots 0 and 4 to 9 and slot 16 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView overlayImageView;
    @NonNull
    private final LinearLayoutCompat detailsContainer;
    @NonNull
    private final TextView areaNameView;
    @NonNull
    private final View detailsDivider;
    @NonNull
    private final TextView detailsSubtitleView;
    @NonNull
    private final View detailsSeparator;
    @NonNull
    private final TextView serialView;
    /**
     * Each low bit marks one changed source, and bit 0x200000 means everything. Bits from 0x400000
     * upward are set only inside executeBindings on a local copy, to record which branch a
     * condition took. It starts at -1 so a binding is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the 24 views in the inflated hierarchy and hands the array to the private constructor.
     */
    public ViewEventsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ViewEventsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindingBuildResult) {
        // The 2 is the number of observed objects: the item in slot 0 and its worker in slot 1,
        // matching the updateRegistration calls below.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindingBuildResult[20]
                , (View) bindingBuildResult[19]
                , (ImageView) bindingBuildResult[12]
                , (TextView) bindingBuildResult[17]
                , (ShapeableImageView) bindingBuildResult[15]
                , (FrameLayout) bindingBuildResult[23]
                , (LinearLayoutCompat) bindingBuildResult[22]
                , (TextView) bindingBuildResult[3]
                , (LinearLayoutCompat) bindingBuildResult[21]
                , (ImageView) bindingBuildResult[11]
                , (ImageView) bindingBuildResult[10]
                , (ProgressBar) bindingBuildResult[13]
                , (LinearLayoutCompat) bindingBuildResult[14]
                , (ImageView) bindingBuildResult[1]
                , (ImageView) bindingBuildResult[2]
                , (TextView) bindingBuildResult[18]
        );
        // Clears the layout tags that mapBindings used to find each view, so later tag lookups on
        // these views see nothing left over.
        this.divider.setTag(null);
        this.downloadView.setTag(null);
        this.durationView.setTag(null);
        this.imgView.setTag(null);
        this.labelView.setTag(null);
        this.locationIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingBuildResult[0];
        this.rootLayout.setTag(null);
        this.overlayImageView = (ImageView) bindingBuildResult[16];
        this.overlayImageView.setTag(null);
        this.detailsContainer = (LinearLayoutCompat) bindingBuildResult[4];
        this.detailsContainer.setTag(null);
        this.areaNameView = (TextView) bindingBuildResult[5];
        this.areaNameView.setTag(null);
        this.detailsDivider = (View) bindingBuildResult[6];
        this.detailsDivider.setTag(null);
        this.detailsSubtitleView = (TextView) bindingBuildResult[7];
        this.detailsSubtitleView.setTag(null);
        this.detailsSeparator = (View) bindingBuildResult[8];
        this.detailsSeparator.setTag(null);
        this.serialView = (TextView) bindingBuildResult[9];
        this.serialView.setTag(null);
        this.phoneIconView.setTag(null);
        this.progressBar.setTag(null);
        this.thumbnailContainer.setTag(null);
        this.typeIconView.setTag(null);
        this.videoIconView.setTag(null);
        this.videoSize.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass,
        // so the row fills itself without an explicit call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. Bit 0x200000 alone is enough, because it is in every mask
            // tested in executeBindings.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bit set by a change to a single field, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 317 is the item and 139 is the download flag. The cast throws ClassCastException
     * if a value of another type is passed. Any other id returns false so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (317 == variableId) {
            setItem((DataItem) variable);
        } else if (139 == variableId) {
            // Unboxing a null Boolean here throws NullPointerException.
            setEnableDownload((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DataItem Item) {
        // Moves the slot-0 listener to the new item before storing it, so change events from the
        // previous item stop reaching this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every view mask, so replacing the item rewrites every bound view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 317 that setVariable uses for the item.
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public void setEnableDownload(boolean EnableDownload) {
        // Only stores the flag. Unlike setItem, it sets no dirty bit and requests no rebind.
        this.mEnableDownload = EnableDownload;
    }

    /**
     * Routes a change to the handler for the observed slot. Returning true tells the base class to
     * schedule a rebind, while false leaves the row alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((DataItem) object, fieldId);
            case 1:
                return onChangeItemDoorbellRecordingGalleryWorker((DoorbellRecordingGalleryWorker) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised field id sets one bit, and field 0 sets 0x1, which refreshes everything. For
     * example, id 26 sets 0x100, which lies in the area-name text mask 0x200101 and in the details
     * masks 0x200301 and 0x200701, so only those views change. Id 122 sets 0x2, like a worker
     * change, so the item's worker is read again and re-registered.
     */
    private boolean onChangeItem(DataItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 292) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 295) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 447) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 658) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 329) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 644) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 610) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 657) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 491) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 sets 0x2, which every worker-derived mask contains. Id 151 sets 0x40000, which only
     * redraws the download icon. Id 177 sets 0x80000, which updates the progress bar and download
     * visibility. Id 437 sets 0x100000, which only updates the progress value.
     */
    private boolean onChangeItemDoorbellRecordingGalleryWorker(DoorbellRecordingGalleryWorker DoorbellRecordingGalleryWorker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 437) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and triggers another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DataItem item = this.mItem;
        String itemUserName = null;
        String itemAreaName = null;
        int locationIconVisibility;
        boolean itemIsSelected;
        boolean workerHasProgress;
        boolean imageFileNotNull;
        boolean imageFileNotEmpty;
        boolean areaNameNotEmpty;
        Drawable downloadDrawable;
        int itemPushIconResId;
        int phoneIconVisibility;
        String itemVideoFileSize;
        int dividerVisibility;
        int videoIconVisibility;
        int itemVideoIconResId;
        String itemLabel;
        String itemTimeText;
        int thumbnailVisibility;
        String itemImageFile;
        int overlayVisibility;
        DoorbellRecordingGalleryWorker itemWorker;
        int progressVisibility;
        String itemModuleSerial;
        int workerProgress;
        int imageVisibility;

        // Skips every getter when only branch-marker bits or bit 0x4 are set. The else branch
        // gives all locals neutral values, and the view writes below are guarded by the same masks
        // anyway.
        if ((dirtyFlags & 0x3ffffbL) != 0L) {
            long locationFlags = dirtyFlags & 0x201001L;
            if (locationFlags != 0L) {
                boolean hasLocation = item != null ? item.getHasLocation() : false;
                // Sets one of two high marker bits on the local copy, recording which way the
                // condition went. None of the view masks tests these two bits, so they do not
                // change which views are written. Visibility uses View.VISIBLE (0) and View.GONE
                // (8).
                dirtyFlags |= hasLocation ? 9007199254740992L : 4503599627370496L;
                locationIconVisibility = hasLocation ? 0 : 8;
            } else {
                locationIconVisibility = 0;
            }
            if ((dirtyFlags & 0x200201L) != 0L && item != null) {
                // itemUserName is not reset when this mask misses. It keeps its null initial
                // value, or it is filled later when the area-name branch needs it.
                itemUserName = item.getUserName();
            }
            if ((dirtyFlags & 0x200401L) != 0L && item != null) {
                itemModuleSerial = item.getModuleSerial();
            } else {
                itemModuleSerial = null;
            }
            if ((dirtyFlags & 0x200021L) != 0L && item != null) {
                itemPushIconResId = item.getPushIconResId();
            } else {
                itemPushIconResId = 0;
            }
            long phoneFlags = dirtyFlags & 0x200801L;
            if (phoneFlags != 0L) {
                boolean isPhone = item != null ? item.getIsPhone() : false;
                dirtyFlags |= isPhone ? 144115188075855872L : 72057594037927936L;
                phoneIconVisibility = isPhone ? 0 : 8;
            } else {
                phoneIconVisibility = 0;
            }
            if ((dirtyFlags & 0x210001L) != 0L && item != null) {
                itemVideoFileSize = item.getVideoFileSize();
            } else {
                itemVideoFileSize = null;
            }
            long dividerFlags = dirtyFlags & 0x220001L;
            if (dividerFlags != 0L) {
                boolean showDivider = item != null ? item.getShowDivider() : false;
                dirtyFlags |= showDivider ? 2199023255552L : 1099511627776L;
                dividerVisibility = showDivider ? 0 : 8;
            } else {
                dividerVisibility = 0;
            }
            long selectedFlags = dirtyFlags & 0x200019L;
            if (selectedFlags != 0L) {
                itemIsSelected = item != null ? item.getIsSelected() : false;
                // The false marker 0x400000000000000 is tested later, so isSelectedByPush is read
                // only when the item is not already selected.
                dirtyFlags |= itemIsSelected ? 0x800000000000000L : 0x400000000000000L;
            } else {
                itemIsSelected = false;
            }
            if ((dirtyFlags & 0x3c0003L) != 0L) {
                itemWorker = item != null ? item.getDoorbellRecordingGalleryWorker() : null;
                // Re-registering slot 1 whenever the worker is read means swapping the item's
                // worker moves the listener to the new worker, and the old one is no longer
                // observed.
                updateRegistration(1, itemWorker);
                long galleryFlags = dirtyFlags & 0x240003L;
                if (galleryFlags != 0L) {
                    // A missing worker counts as not in the gallery, so the row shows the download
                    // icon.
                    boolean notInGallery = !(itemWorker != null ? itemWorker.getExistsInGallery() : false);
                    dirtyFlags |= notInGallery ? 536870912L : 268435456L;
                    downloadDrawable = AppCompatResources.getDrawable(downloadView.getContext(),
                            notInGallery ? com.renvotra.R.drawable.ic_download_recording
                                    : com.renvotra.R.drawable.ic_recording_in_gallery);
                } else {
                    downloadDrawable = null;
                }
                if ((dirtyFlags & 0x300003L) != 0L && itemWorker != null) {
                    workerProgress = itemWorker.getProgress();
                } else {
                    workerProgress = 0;
                }
                long progressFlags = dirtyFlags & 0x280003L;
                if (progressFlags != 0L) {
                    workerHasProgress = itemWorker != null ? itemWorker.getHasProgress() : false;
                    dirtyFlags |= workerHasProgress ? 0x200000000000L : 0x100000000000L;
                    progressVisibility = workerHasProgress ? 0 : 8;
                } else {
                    progressVisibility = 0;
                    workerHasProgress = false;
                }
            } else {
                itemWorker = null;
                downloadDrawable = null;
                workerProgress = 0;
                progressVisibility = 0;
                workerHasProgress = false;
            }
            long videoIconFlags = dirtyFlags & 0x200041L;
            if (videoIconFlags != 0L) {
                itemVideoIconResId = item != null ? item.getVideoIconResId() : 0;
                boolean hasVideoIcon = itemVideoIconResId != 0;
                dirtyFlags |= hasVideoIcon ? 8388608L : 4194304L;
                videoIconVisibility = hasVideoIcon ? 0 : 8;
            } else {
                videoIconVisibility = 0;
                itemVideoIconResId = 0;
            }
            if ((dirtyFlags & 0x200081L) != 0L && item != null) {
                itemLabel = item.getLabel();
            } else {
                itemLabel = null;
            }
            if ((dirtyFlags & 0x208001L) != 0L && item != null) {
                itemTimeText = item.getTimeText();
            } else {
                itemTimeText = null;
            }
            long hasImageFlags = dirtyFlags & 0x204001L;
            if (hasImageFlags != 0L) {
                boolean hasImage = item != null ? item.getHasImage() : false;
                dirtyFlags |= hasImage ? 2305843009213693952L : 1152921504606846976L;
                thumbnailVisibility = hasImage ? 0 : 8;
            } else {
                thumbnailVisibility = 0;
            }
            if ((dirtyFlags & 0x282003L) != 0L) {
                itemImageFile = item != null ? item.getImageFile() : null;
                if ((dirtyFlags & 0x202001L) != 0L) {
                    imageFileNotNull = itemImageFile != null;
                    dirtyFlags |= imageFileNotNull ? 0x8000000L : 0x4000000L;
                } else {
                    imageFileNotNull = false;
                }
                // An empty and a null file name are treated alike here. For example, "" gives
                // length 0, so imageFileNotEmpty is false.
                imageFileNotEmpty = (itemImageFile != null ? itemImageFile.length() : 0) > 0;
                dirtyFlags |= imageFileNotEmpty ? 0x200000000L : 0x100000000L;
                if ((dirtyFlags & 0x202001L) != 0L) {
                    dirtyFlags |= imageFileNotEmpty ? (0x80000000000L | 36028797018963968L)
                            : (0x40000000000L | 18014398509481984L);
                    // An empty file leaves imgView and videoSize INVISIBLE (4), so they still take
                    // up space, and shows the overlay. A non-empty file does the reverse and
                    // removes the overlay with GONE (8).
                    imageVisibility = imageFileNotEmpty ? 0 : 4;
                    overlayVisibility = imageFileNotEmpty ? 8 : 0;
                } else {
                    imageVisibility = 0;
                    overlayVisibility = 0;
                }
            } else {
                itemImageFile = null;
                imageFileNotEmpty = false;
                imageFileNotNull = false;
                imageVisibility = 0;
                overlayVisibility = 0;
            }
            long areaFlags = dirtyFlags & 0x200701L;
            if (areaFlags != 0L) {
                if (item != null) {
                    itemAreaName = item.getAreaName();
                }
                // A null area name counts as empty. The marker bits record both outcomes, because
                // either one later decides whether the user name must be read.
                areaNameNotEmpty = (itemAreaName != null ? itemAreaName.length() : 0) > 0;
                dirtyFlags |= areaNameNotEmpty ? 549755813888L : 274877906944L;
                if ((dirtyFlags & 0x200301L) != 0L) {
                    dirtyFlags |= areaNameNotEmpty ? 562949953421312L : 281474976710656L;
                }
            } else {
                areaNameNotEmpty = false;
            }
        } else {
            itemImageFile = null;
            itemTimeText = null;
            downloadDrawable = null;
            itemWorker = null;
            itemModuleSerial = null;
            itemLabel = null;
            itemVideoFileSize = null;
            locationIconVisibility = 0;
            dividerVisibility = 0;
            progressVisibility = 0;
            workerProgress = 0;
            workerHasProgress = false;
            itemIsSelected = false;
            imageFileNotEmpty = false;
            imageFileNotNull = false;
            areaNameNotEmpty = false;
            itemPushIconResId = 0;
            phoneIconVisibility = 0;
            videoIconVisibility = 0;
            itemVideoIconResId = 0;
            thumbnailVisibility = 0;
            imageVisibility = 0;
            overlayVisibility = 0;
        }

        // Marker 0x8000000 is set only when the image file is non-null, so for a null file the
        // result is false without calling isEmpty.
        boolean imageFileUsable = (dirtyFlags & 0x8000000L) != 0L
                ? !(itemImageFile != null ? itemImageFile.isEmpty() : false) : false;
        boolean userNameNotEmpty;
        // Reads the user name when the area name is empty, for the details container, or when it
        // is present, for the details divider. For example, a null area name sets marker
        // 0x4000000000, so the user name is checked.
        if ((dirtyFlags & 0x2004000000000L) != 0L) {
            if (item != null) {
                itemUserName = item.getUserName();
            }
            userNameNotEmpty = (itemUserName != null ? itemUserName.length() : 0) > 0;
        } else {
            userNameNotEmpty = false;
        }
        boolean itemIsSelectedByPush;
        if ((dirtyFlags & 0x400000000000000L) != 0L && item != null) {
            itemIsSelectedByPush = item.getIsSelectedByPush();
        } else {
            itemIsSelectedByPush = false;
        }
        boolean showDownload;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // Runs only when the image file is non-empty. It reads the worker again so that the
            // progress state is current, and re-registers slot 1 so the worker stays observed.
            DoorbellRecordingGalleryWorker worker = item != null ? item.getDoorbellRecordingGalleryWorker() : itemWorker;
            updateRegistration(1, worker);
            if (worker != null) {
                workerHasProgress = worker.getHasProgress();
            }
            if ((dirtyFlags & 0x280003L) != 0L) {
                dirtyFlags |= workerHasProgress ? 35184372088832L : 17592186044416L;
            }
            showDownload = !workerHasProgress;
        } else {
            showDownload = false;
        }
        boolean imageEnabled = (dirtyFlags & 0x202001L) != 0L ? (imageFileNotNull ? imageFileUsable : false) : false;
        long downloadFlags = dirtyFlags & 0x282003L;
        int downloadVisibility;
        if (downloadFlags != 0L) {
            // Download shows only for a non-empty image file with no progress running. For
            // example, file "clip" with hasProgress false gives VISIBLE, while the same file with
            // hasProgress true gives GONE, as does an empty file.
            if (!imageFileNotEmpty) {
                showDownload = false;
            }
            dirtyFlags |= showDownload ? 140737488355328L : 70368744177664L;
            downloadVisibility = showDownload ? 0 : 8;
        } else {
            downloadVisibility = 0;
        }
        long detailsFlags = dirtyFlags & 0x200701L;
        boolean hasAreaOrUserName;
        int detailsContainerVisibility;
        if (detailsFlags != 0L) {
            // The details container is shown if either the area name or the user name has text.
            // For example, area "Hall" with a null user name is still shown.
            hasAreaOrUserName = areaNameNotEmpty ? true : userNameNotEmpty;
            dirtyFlags |= hasAreaOrUserName ? 33554432L : 16777216L;
            if ((dirtyFlags & 0x200301L) != 0L) {
                dirtyFlags |= hasAreaOrUserName ? 34359738368L : 17179869184L;
            }
            // detailsContainerVisibility is always VISIBLE or GONE here, because every mask that
            // can set detailsFlags also includes 0x200301.
            detailsContainerVisibility = (dirtyFlags & 0x200301L) != 0L ? (hasAreaOrUserName ? 0 : 8) : 0;
        } else {
            detailsContainerVisibility = 0;
            hasAreaOrUserName = false;
        }
        long detailsDividerFlags = dirtyFlags & 0x200301L;
        int detailsDividerVisibility;
        if (detailsDividerFlags != 0L) {
            // the divider is shown only when both the area name and the user name are present
            if (!areaNameNotEmpty) {
                userNameNotEmpty = false;
            }
            dirtyFlags |= userNameNotEmpty ? 137438953472L : 68719476736L;
            detailsDividerVisibility = userNameNotEmpty ? 0 : 8;
        } else {
            detailsDividerVisibility = 0;
        }
        long backgroundFlags = dirtyFlags & 0x200019L;
        int backgroundColor;
        if (backgroundFlags != 0L) {
            // Either kind of selection gives the purple background, and otherwise the row is
            // white. isSelectedByPush was read only when isSelected was false, so a selected item
            // never calls that getter.
            if (itemIsSelected) {
                itemIsSelectedByPush = true;
            }
            dirtyFlags |= itemIsSelectedByPush ? 2251799813685248L : 1125899906842624L;
            backgroundColor = getColorFromResource(rootLayout,
                    itemIsSelectedByPush ? com.renvotra.R.color.purple_ecf0ff : android.R.color.white);
        } else {
            backgroundColor = 0;
        }
        boolean moduleSerialNotEmpty;
        // Marker 0x2000000 means an area or user name exists. Only then is the serial read again
        // for the separator, which leaves the serial null otherwise.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (item != null) {
                itemModuleSerial = item.getModuleSerial();
            }
            moduleSerialNotEmpty = (itemModuleSerial != null ? itemModuleSerial.length() : 0) > 0;
        } else {
            moduleSerialNotEmpty = false;
        }
        long separatorFlags = dirtyFlags & 0x200701L;
        int separatorVisibility;
        if (separatorFlags != 0L) {
            // the separator is shown only when the serial follows an area or user name
            if (!hasAreaOrUserName) {
                // For example, serial "AB" with no area or user name keeps the separator GONE,
                // while "AB" after area "Hall" makes it VISIBLE.
                moduleSerialNotEmpty = false;
            }
            dirtyFlags |= moduleSerialNotEmpty ? 2147483648L : 1073741824L;
            separatorVisibility = moduleSerialNotEmpty ? 0 : 8;
        } else {
            separatorVisibility = 0;
        }

        // Each write below is guarded by the mask of the bits it depends on. A change to one field
        // therefore touches only its own views, while bit 0x1 or 0x200000 rewrites them all.
        if ((dirtyFlags & 0x220001L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x240003L) != 0L) {
            BindingAdaptersKt.setImageDrawable(this.downloadView, downloadDrawable);
        }
        if ((dirtyFlags & 0x282003L) != 0L) {
            this.downloadView.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x208001L) != 0L) {
            TextViewBindingAdapter.setText(this.durationView, itemTimeText);
        }
        // One mask covers the image, its overlay and videoSize, so all four stay consistent after
        // a change to the image file.
        if ((dirtyFlags & 0x202001L) != 0L) {
            this.imgView.setEnabled(imageEnabled);
            this.imgView.setVisibility(imageVisibility);
            BindingAdaptersKt.setImageUri(this.imgView, itemImageFile, 0, -90);
            this.overlayImageView.setVisibility(overlayVisibility);
            this.videoSize.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x200081L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, itemLabel);
        }
        if ((dirtyFlags & 0x201001L) != 0L) {
            this.locationIconView.setVisibility(locationIconVisibility);
        }
        if ((dirtyFlags & 0x200019L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x200301L) != 0L) {
            this.detailsContainer.setVisibility(detailsContainerVisibility);
            this.detailsDivider.setVisibility(detailsDividerVisibility);
        }
        if ((dirtyFlags & 0x200101L) != 0L) {
            TextViewBindingAdapter.setText(this.areaNameView, itemAreaName);
        }
        if ((dirtyFlags & 0x200201L) != 0L) {
            TextViewBindingAdapter.setText(this.detailsSubtitleView, itemUserName);
        }
        if ((dirtyFlags & 0x200701L) != 0L) {
            this.detailsSeparator.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x200401L) != 0L) {
            TextViewBindingAdapter.setText(this.serialView, itemModuleSerial);
        }
        if ((dirtyFlags & 0x200801L) != 0L) {
            this.phoneIconView.setVisibility(phoneIconVisibility);
        }
        // The progress value and the progress visibility have separate masks. A change to worker
        // field 437 sets only the value and leaves the visibility as it is.
        if ((dirtyFlags & 0x300003L) != 0L) {
            this.progressBar.setProgress(workerProgress);
        }
        if ((dirtyFlags & 0x280003L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x204001L) != 0L) {
            this.thumbnailContainer.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x200021L) != 0L) {
            // A resource id of 0 is passed on unchanged when the item is null. The video icon is
            // also hidden (GONE) when its id is 0.
            BindingAdaptersKt.setImageResource(this.typeIconView, itemPushIconResId);
        }
        if ((dirtyFlags & 0x200041L) != 0L) {
            BindingAdaptersKt.setImageResource(this.videoIconView, itemVideoIconResId);
            this.videoIconView.setVisibility(videoIconVisibility);
        }
        if ((dirtyFlags & 0x210001L) != 0L) {
            TextViewBindingAdapter.setText(this.videoSize, itemVideoFileSize);
        }
    }
}
