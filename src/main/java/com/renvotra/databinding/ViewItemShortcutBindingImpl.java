/*
 * Binds one shortcut tile layout to a ShortcutDelegate and the DataItem it exposes, keeping
 * eighteen mapped views in step with them. Setting the delegate, or any observed property change,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and recomputes only the view values whose masks overlap them. The
 * delegate is watched in registration slot 0 and its current DataItem in slot 1, re-registered on
 * each rebind that reads it. Bit 0x80000, set by invalidateAll, is in every view-updating mask, so
 * a full invalidation refreshes every view.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.ShortcutDelegate;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem;

public class ViewItemShortcutBindingImpl extends ViewItemShortcutBinding   {

    /**
     * No included layouts, so mapBindings has nothing to expand here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array indices for views that mapBindings must find by id rather
     * than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    /**
     * Views kept privately because the superclass exposes no field for them: the shimmer frame,
     * the status text, the label text and the icon container frame.
     */
    private final ShimmerFrameLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView14;
    private final FrameLayout mboundView15;

    static {
        // Index 17, the offline icon, is located by its id; it is passed to the superclass but
        // never has its tag cleared below.
        sViewsWithIds.put(R.id.icon_offline, 17);
    }

    public ViewItemShortcutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, one entry per bound or
        // id-mapped view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewItemShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots (delegate and data item); the cast
        // views must stay in the exact order the superclass constructor declares.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[16]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[17]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                );
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // tags after construction.
        this.container.setTag(null);
        this.devicesItemView.setTag(null);
        this.editImg.setTag(null);
        this.emptyShortcut.setTag(null);
        this.iconView.setTag(null);
        this.mboundView1 = (ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.offlineContainer.setTag(null);
        this.offlineText.setTag(null);
        this.progressBar.setTag(null);
        this.shortcut.setTag(null);
        this.thumb.setTag(null);
        this.timerImg.setTag(null);
        this.timerView.setTag(null);
        this.timerZone.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only bit 0x80000 because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either flag word being nonzero means a rebind is still owed.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 99 leaves the binding untouched and returns false, letting the caller
        // know this layout has no such variable.
        boolean variableSet = true;
        // 99 is the BR id of the delegate variable
        if (99 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setDelegate((ShortcutDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(ShortcutDelegate Delegate) {
        // Points registration slot 0 at the new delegate, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 appears in nearly every mask in executeBindings, so replacing the delegate
            // recomputes almost every view value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its delegate variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the delegate, 1 for the data
        // item; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((ShortcutDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateDataItem((DataItem) object, fieldId);
        }
        return false;
    }
    // fieldId values are BR property ids; 0 means all properties changed
    private boolean onChangeDelegate(ShortcutDelegate Delegate, int fieldId) {
        // Each recognised property id sets exactly one dirty bit and returns true so a rebind
        // follows; unknown ids return false and request nothing. For example id 561 sets 0x4, and
        // 0x4 is only in mask 0x80005, which rereads getSmallRotate and reapplies setSmallRotate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 561) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 523) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // Id 88 sets 0x2, the same bit a whole data-item change sets, so it refreshes every
            // value read from the DataItem, including the slot 1 registration.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 604) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x2 so every data-item value is recomputed; the other ids each set one
     * bit from 0x200 to 0x40000. For example id 45 sets 0x200, which only mask 0x80203 contains,
     * so just the blink state is reread and reapplied.
     */
    private boolean onChangeDelegateDataItem(DataItem DelegateDataItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 573) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 680) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the flags under the lock means a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // The delegate is read once into a local; every later getter call uses this snapshot.
        ShortcutDelegate delegate = mDelegate;
        // 8 and 4 are View.GONE and View.INVISIBLE; 0, used throughout below, is View.VISIBLE.
        int viewGone = 8;
        int viewInvisible = 4;
        boolean showEditIcon;
        int editImgVisibility;
        DataItem dataItem;
        int pgmTimerTextLength;
        int hasPgmTimerText;
        int hasZoneTimerText;
        int hasDataItem;
        int noDataItem;
        String doorbellSerial;
        int hasDoorbellSerial;
        int containerVisibility;
        int shimmerVisibility;
        int devicesItemVisibility;
        int iconVisibility;
        int progressVisibility;
        int statusColor;
        String statusText;
        boolean blink;
        int iconResId;
        String zoneTimerText;
        int zoneTimerVisibility;
        boolean smallRotate;
        String thumbnail;
        String pgmTimerText;
        int pgmTimerVisibility;
        int labelColor;

        // 0xfffff covers every input bit plus the full-refresh bit; when none is set, all values
        // fall back to the defaults in the final else branch.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Mask 0x80021 is full refresh, bit 0x20, or a new delegate.
            long editIconFlags = dirtyFlags & 0x80021L;
            if (editIconFlags != 0L) {
                if (delegate != null) {
                    showEditIcon = delegate.getShowEditIcon();
                } else {
                    showEditIcon = false;
                }
                if (editIconFlags != 0L) {
                    // Bits above 0xfffff are only ever ORed into the local dirtyFlags and never
                    // written back to mDirtyFlags; they record which branch was taken so later
                    // steps know which derived values to compute.
                    dirtyFlags |= showEditIcon ? 8388608L : 4194304L;
                }
                // With showEditIcon false the edit image becomes INVISIBLE (4), so it still keeps
                // its space in the layout.
                editImgVisibility = showEditIcon ? 0 : 4;
            } else {
                editImgVisibility = 0;
                showEditIcon = false;
            }

            // The shimmer frame and the content container are made mutually exclusive: showShimmer
            // true gives shimmer 0 and container 8, false gives the reverse.
            long shimmerFlags = dirtyFlags & 0x80009L;
            if (shimmerFlags != 0L) {
                boolean showShimmer;
                if (delegate != null) {
                    showShimmer = delegate.getShowShimmer();
                } else {
                    showShimmer = false;
                }
                if (shimmerFlags != 0L) {
                    dirtyFlags |= showShimmer ? 9007199254740992L : 4503599627370496L;
                }
                boolean hideShimmer = !showShimmer;
                if (showShimmer) {
                    shimmerVisibility = 0;
                } else {
                    shimmerVisibility = 8;
                }
                if ((dirtyFlags & 0x80009L) != 0L) {
                    dirtyFlags |= hideShimmer ? 35184372088832L : 17592186044416L;
                }
                if (hideShimmer) {
                    containerVisibility = 0;
                } else {
                    containerVisibility = 8;
                }
            } else {
                containerVisibility = 0;
                shimmerVisibility = 0;
            }

            // With no delegate the devices item view is GONE (8); otherwise it is VISIBLE.
            long delegateFlags = dirtyFlags & 0x80001L;
            if (delegateFlags != 0L) {
                int noDelegate;
                if (delegate == null) {
                    noDelegate = 1;
                } else {
                    noDelegate = 0;
                }
                if (delegateFlags != 0L) {
                    dirtyFlags |= noDelegate != 0 ? 33554432L : 16777216L;
                }
                if (noDelegate != 0) {
                    devicesItemVisibility = 8;
                } else {
                    devicesItemVisibility = 0;
                }
            } else {
                devicesItemVisibility = 0;
            }

            // Any data-item-related bit re-fetches the DataItem and moves the slot 1 listener onto
            // it, so a different item returned by the delegate starts being observed.
            if ((dirtyFlags & 0xfff33L) != 0L) {
                if (delegate != null) {
                    dataItem = delegate.getDataItem();
                } else {
                    dataItem = null;
                }
                updateRegistration(1, dataItem);

                // A null or empty program timer text hides the timer image and text as INVISIBLE
                // (4); a 5-character text gives length 5 and VISIBLE (0).
                long pgmTimerFlags = dirtyFlags & 0x90003L;
                if (pgmTimerFlags != 0L) {
                    if (dataItem != null) {
                        pgmTimerText = dataItem.getPgmTimerText();
                    } else {
                        pgmTimerText = null;
                    }
                    if (pgmTimerText != null) {
                        pgmTimerTextLength = pgmTimerText.length();
                    } else {
                        pgmTimerTextLength = 0;
                    }
                    if (pgmTimerTextLength > 0) {
                        hasPgmTimerText = 1;
                    } else {
                        hasPgmTimerText = 0;
                    }
                    if (pgmTimerFlags != 0L) {
                        dirtyFlags |= hasPgmTimerText != 0 ? 8589934592L : 4294967296L;
                    }
                    if (hasPgmTimerText != 0) {
                        pgmTimerVisibility = 0;
                    } else {
                        pgmTimerVisibility = 4;
                    }
                } else {
                    pgmTimerVisibility = 0;
                    pgmTimerTextLength = 0;
                    hasPgmTimerText = 0;
                    pgmTimerText = null;
                }

                // While the item has progress, the icon is INVISIBLE (4) and the progress bar
                // VISIBLE; otherwise the icon is VISIBLE and the progress bar GONE (8).
                long progressFlags = dirtyFlags & 0x81003L;
                if (progressFlags != 0L) {
                    boolean hasProgress;
                    if (dataItem != null) {
                        hasProgress = dataItem.getHasProgress();
                    } else {
                        hasProgress = false;
                    }
                    if (progressFlags != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (hasProgress) {
                            updatedFlags = dirtyFlags | 0x80000000000L;
                            extraFlag = 562949953421312L;
                        } else {
                            updatedFlags = dirtyFlags | 0x40000000000L;
                            extraFlag = 281474976710656L;
                        }
                        dirtyFlags = updatedFlags | extraFlag;
                    }
                    if (hasProgress) {
                        iconVisibility = 4;
                    } else {
                        iconVisibility = 0;
                    }
                    if (hasProgress) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                } else {
                    iconVisibility = 0;
                    progressVisibility = 0;
                }

                // Each getter runs only when its own mask overlaps and an item exists; a null item
                // leaves 0, null or false, which the setters below then apply.
                if ((dirtyFlags & 0x84003L) != 0L && dataItem != null) {
                    statusColor = dataItem.getStatusColor();
                } else {
                    statusColor = 0;
                }
                if ((dirtyFlags & 0xa0003L) != 0L && dataItem != null) {
                    labelColor = dataItem.getLabelColor();
                } else {
                    labelColor = 0;
                }
                if ((dirtyFlags & 0x82003L) != 0L && dataItem != null) {
                    statusText = dataItem.getStatusText();
                } else {
                    statusText = null;
                }
                if ((dirtyFlags & 0x80203L) != 0L && dataItem != null) {
                    blink = dataItem.getBlink();
                } else {
                    blink = false;
                }
                if ((dirtyFlags & 0x80803L) != 0L && dataItem != null) {
                    iconResId = dataItem.getIconResId();
                } else {
                    iconResId = 0;
                }

                // A null or empty zone timer text sets local bit 0x4000000000000000, which later
                // rereads the program timer text. The INVISIBLE (4) result is used only when mask
                // 0x88003 overlaps.
                if ((dirtyFlags & 0x98003L) != 0L) {
                    if (dataItem != null) {
                        zoneTimerText = dataItem.getZoneTimerText();
                    } else {
                        zoneTimerText = null;
                    }
                    if ((zoneTimerText != null ? zoneTimerText.length() : 0) > 0) {
                        hasZoneTimerText = 1;
                    } else {
                        hasZoneTimerText = 0;
                    }
                    if ((dirtyFlags & 0x88003L) != 0L) {
                        dirtyFlags |= hasZoneTimerText != 0 ? 549755813888L : 274877906944L;
                    }
                    if ((dirtyFlags & 0x98003L) != 0L) {
                        if (hasZoneTimerText != 0) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x88003L) != 0L && hasZoneTimerText == 0) {
                        zoneTimerVisibility = 4;
                    } else {
                        zoneTimerVisibility = 0;
                    }
                } else {
                    hasZoneTimerText = 0;
                    zoneTimerVisibility = 0;
                    zoneTimerText = null;
                }

                // A present item sets local bit 0x800000000, which loads the item's background
                // drawable further down; an absent one sets 0x1000000000000000, which rereads the
                // doorbell serial.
                if ((dirtyFlags & 0x80413L) != 0L) {
                    if (dataItem != null) {
                        hasDataItem = 1;
                    } else {
                        hasDataItem = 0;
                    }
                    if ((dirtyFlags & 0x80403L) != 0L) {
                        dirtyFlags |= hasDataItem != 0 ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0x80013L) != 0L) {
                        dirtyFlags |= hasDataItem != 0 ? 2305843009213693952L : 1152921504606846976L;
                    }
                } else {
                    hasDataItem = 0;
                }

                // A missing item sets local bits 0x20000000000 and 0x8000000000000, which check
                // for a doorbell serial and fetch the doorbell name; a present item sets
                // 0x4000000000000 so its label text is fetched instead.
                if ((dirtyFlags & 0xc0133L) != 0L) {
                    if (dataItem == null) {
                        noDataItem = 1;
                    } else {
                        noDataItem = 0;
                    }
                    if ((dirtyFlags & 0x80033L) != 0L) {
                        dirtyFlags |= noDataItem != 0 ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirtyFlags & 0xc0103L) != 0L) {
                        if (noDataItem != 0) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                } else {
                    noDataItem = 0;
                }
            } else {
                pgmTimerVisibility = 0;
                pgmTimerTextLength = 0;
                hasPgmTimerText = 0;
                iconVisibility = 0;
                progressVisibility = 0;
                statusColor = 0;
                labelColor = 0;
                blink = false;
                iconResId = 0;
                hasZoneTimerText = 0;
                zoneTimerVisibility = 0;
                hasDataItem = 0;
                noDataItem = 0;
                dataItem = null;
                pgmTimerText = null;
                statusText = null;
                zoneTimerText = null;
            }

            // Thumbnail and small-rotate values are read only when their masks overlap; otherwise
            // they stay null and false.
            if ((dirtyFlags & 0x80081L) != 0L && delegate != null) {
                thumbnail = delegate.getThumbnail();
            } else {
                thumbnail = null;
            }
            if ((dirtyFlags & 0x80005L) != 0L && delegate != null) {
                smallRotate = delegate.getSmallRotate();
            } else {
                smallRotate = false;
            }

            // A non-null doorbell serial sets local bits 0x80000000000000 and 0x800000000000000,
            // both of which lead to reading the offline state below; a null serial sets the
            // matching lower alternatives.
            long doorbellFlags = dirtyFlags & 0x800d1L;
            if (doorbellFlags != 0L) {
                if (delegate != null) {
                    doorbellSerial = delegate.getDoorbellSerial();
                } else {
                    doorbellSerial = null;
                }
                if (doorbellSerial != null) {
                    hasDoorbellSerial = 1;
                } else {
                    hasDoorbellSerial = 0;
                }
                if (doorbellFlags != 0L) {
                    if (hasDoorbellSerial != 0) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80051L) != 0L) {
                    dirtyFlags |= hasDoorbellSerial != 0 ? 576460752303423488L : 288230376151711744L;
                }
            } else {
                hasDoorbellSerial = 0;
                doorbellSerial = null;
            }
        } else {
            // Nothing is dirty, so every value takes a default; the apply phase below then changes
            // no view, because each of its masks misses too.
            editImgVisibility = 0;
            shimmerVisibility = 0;
            devicesItemVisibility = 0;
            containerVisibility = 0;
            showEditIcon = false;
            pgmTimerTextLength = 0;
            hasPgmTimerText = 0;
            hasZoneTimerText = 0;
            hasDataItem = 0;
            noDataItem = 0;
            hasDoorbellSerial = 0;
            pgmTimerVisibility = 0;
            iconVisibility = 0;
            progressVisibility = 0;
            statusColor = 0;
            labelColor = 0;
            blink = false;
            iconResId = 0;
            zoneTimerVisibility = 0;
            smallRotate = false;
            dataItem = null;
            pgmTimerText = null;
            thumbnail = null;
            doorbellSerial = null;
            statusText = null;
            zoneTimerText = null;
        }

        // The doorbell name is fetched only on the no-data-item branch; if a data item exists it
        // is replaced by the label text below.
        String labelOrDoorbellName = (0x8000000000000L & dirtyFlags) != 0L && delegate != null ? delegate.getDoorbellName() : null;
        // Runs after an empty zone timer text; recomputes whether program timer text exists,
        // falling back to the earlier length when the text is still null.
        if ((0x4000000000000000L & dirtyFlags) != 0L) {
            if (dataItem != null) {
                pgmTimerText = dataItem.getPgmTimerText();
            }
            if ((pgmTimerText != null ? pgmTimerText.length() : pgmTimerTextLength) > 0) {
                hasPgmTimerText = 1;
            } else {
                hasPgmTimerText = 0;
            }
            if ((dirtyFlags & 0x90003L) != 0L) {
                dirtyFlags |= hasPgmTimerText != 0 ? 8589934592L : 4294967296L;
            }
        }
        // Label text is fetched only on the data-item branch set earlier.
        String labelText = (dirtyFlags & 0x4000000000000L) != 0L && dataItem != null ? dataItem.getLabelText() : null;

        Drawable shortcutBackground;
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // A null item would pass resource id 0 here, but this branch is reached only when the
            // item was present.
            int backgroundResId = dataItem != null ? dataItem.getBackground() : 0;
            shortcutBackground = ContextCompat.getDrawable(getRoot().getContext(), backgroundResId);
        } else {
            shortcutBackground = null;
        }

        int noDoorbellSerial;
        // noDoorbellSerial becomes 1 only when there is no data item and the delegate has no
        // doorbell serial.
        if ((dirtyFlags & 0x1000020000000000L) != 0L) {
            if (delegate != null) {
                doorbellSerial = delegate.getDoorbellSerial();
            }
            if ((dirtyFlags & 0x20000000000L) != 0L && doorbellSerial == null) {
                noDoorbellSerial = 1;
            } else {
                noDoorbellSerial = 0;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (doorbellSerial != null) {
                    hasDoorbellSerial = 1;
                } else {
                    hasDoorbellSerial = 0;
                }
                if ((dirtyFlags & 0x800d1L) != 0L) {
                    if (hasDoorbellSerial != 0) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80051L) != 0L) {
                    dirtyFlags |= hasDoorbellSerial != 0 ? 576460752303423488L : 288230376151711744L;
                }
            }
        } else {
            noDoorbellSerial = 0;
        }

        // When no item is present the background is replaced by the bg_pgm_cell_off drawable; when
        // this mask misses, the background is not applied at all.
        if ((dirtyFlags & 0x80403L) != 0L) {
            if (hasDataItem == 0) {
                shortcutBackground = AppCompatResources.getDrawable(shortcut.getContext(), R.drawable.bg_pgm_cell_off);
            }
        } else {
            shortcutBackground = null;
        }

        // from here on noDoorbellSerial is set only when there is neither a data item nor a doorbell
        long emptyFlags = dirtyFlags & 0x80033L;
        int iconContainerVisibility;
        if (emptyFlags != 0L) {
            if (noDataItem == 0) {
                noDoorbellSerial = 0;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= noDoorbellSerial != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x80013L) != 0L) {
                dirtyFlags |= noDoorbellSerial != 0 ? 144115188075855872L : 72057594037927936L;
            }
            // For example, no item and no serial give noDoorbellSerial 1, so the icon container
            // frame becomes INVISIBLE (4).
            iconContainerVisibility = (dirtyFlags & 0x80013L) != 0L && noDoorbellSerial != 0 ? 4 : 0;
        } else {
            iconContainerVisibility = 0;
            noDoorbellSerial = 0;
        }

        // with a data item its label is shown, otherwise the doorbell name
        if ((dirtyFlags & 0xc0103L) != 0L) {
            // A present item overrides the doorbell name fetched earlier with its own label text.
            if (noDataItem == 0) {
                labelOrDoorbellName = labelText;
            }
        } else {
            labelOrDoorbellName = null;
        }

        // The shortcut view stays visible if there is either a data item or a doorbell serial;
        // with neither it is INVISIBLE (4).
        int shortcutVisibility = (dirtyFlags & 0x80013L) != 0L && (hasDataItem != 0 ? 1 : hasDoorbellSerial) == 0 ? 4 : 0;

        // the status text is hidden while any timer text is shown
        long statusFlags = dirtyFlags & 0x98003L;
        int statusVisibility;
        if (statusFlags != 0L) {
            if (hasZoneTimerText != 0) {
                // hasPgmTimerText is reused here as an either-timer flag: zone text alone is
                // enough to set it. For example, empty program text with non-empty zone text makes
                // the status text GONE (8).
                hasPgmTimerText = 1;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= hasPgmTimerText != 0 ? 140737488355328L : 70368744177664L;
            }
            statusVisibility = hasPgmTimerText != 0 ? 8 : 0;
        } else {
            statusVisibility = 0;
        }

        int hasThumbnail;
        boolean hideEditIcon;
        // Local bit 0x20000000 was set only for a tile with no item and no serial; hasThumbnail
        // starts at 1 here and is cleared later unless a thumbnail is confirmed.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (delegate != null) {
                showEditIcon = delegate.getShowEditIcon();
            }
            if ((dirtyFlags & 0x80021L) != 0L) {
                dirtyFlags |= showEditIcon ? 8388608L : 4194304L;
            }
            hasThumbnail = 1;
            hideEditIcon = !showEditIcon;
        } else {
            hasThumbnail = 1;
            hideEditIcon = false;
        }

        boolean isOffline;
        boolean notOffline;
        // The offline state is read only when one of the serial-present bits was set.
        if ((dirtyFlags & 0x880000000000000L) != 0L) {
            if (delegate != null) {
                isOffline = delegate.getIsOffline();
            } else {
                isOffline = false;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                notOffline = !isOffline;
            } else {
                notOffline = false;
            }
        } else {
            notOffline = false;
            isOffline = false;
        }

        long emptyShortcutFlags = dirtyFlags & 0x80033L;
        int emptyShortcutVisibility;
        // The empty placeholder is VISIBLE only for a tile with no item and no serial whose edit
        // icon is not shown; otherwise it is INVISIBLE (4).
        if (emptyShortcutFlags != 0L) {
            if (noDoorbellSerial == 0) {
                hideEditIcon = false;
            }
            if (emptyShortcutFlags != 0L) {
                dirtyFlags |= hideEditIcon ? 137438953472L : 68719476736L;
            }
            emptyShortcutVisibility = hideEditIcon ? 0 : viewInvisible;
        } else {
            emptyShortcutVisibility = 0;
        }

        long onlineDoorbellFlags = dirtyFlags & 0x800d1L;
        // notOffline survives only with a doorbell serial; when true it sets local bit 0x200000,
        // which causes the thumbnail text check below.
        if (onlineDoorbellFlags != 0L) {
            if (hasDoorbellSerial == 0) {
                notOffline = false;
            }
            if (onlineDoorbellFlags != 0L) {
                dirtyFlags |= notOffline ? 2097152L : 1048576L;
            }
        } else {
            notOffline = false;
        }

        long offlineFlags = dirtyFlags & 0x80051L;
        int offlineVisibility;
        // The offline container is VISIBLE only for a doorbell with a serial that reports offline;
        // in every other case it is GONE (8).
        if (offlineFlags != 0L) {
            if (hasDoorbellSerial == 0) {
                isOffline = false;
            }
            if (offlineFlags != 0L) {
                dirtyFlags |= isOffline ? 134217728L : 67108864L;
            }
            offlineVisibility = isOffline ? 0 : 8;
        } else {
            offlineVisibility = 0;
        }

        // A null or empty thumbnail clears hasThumbnail; without bit 0x200000, meaning no online
        // doorbell, it is cleared too.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (delegate != null) {
                thumbnail = delegate.getThumbnail();
            }
            if ((thumbnail != null ? thumbnail.length() : 0) <= 0) {
                hasThumbnail = 0;
            }
        } else {
            hasThumbnail = 0;
        }

        // The thumbnail shows only for an online doorbell with a non-empty thumbnail. For example,
        // a serial with isOffline true gives notOffline false, so the thumbnail is GONE and the
        // offline container is VISIBLE.
        long thumbFlags = dirtyFlags & 0x800d1L;
        int thumbVisibility;
        if (thumbFlags != 0L) {
            if (!notOffline) {
                hasThumbnail = 0;
            }
            if (thumbFlags != 0L) {
                dirtyFlags |= hasThumbnail != 0 ? 2147483648L : 1073741824L;
            }
            thumbVisibility = hasThumbnail != 0 ? 0 : viewGone;
        } else {
            thumbVisibility = 0;
        }

        // Apply phase: each view is touched only when its own mask overlaps the snapshot, so
        // unchanged views are not reset.
        if ((dirtyFlags & 0x80009L) != 0L) {
            container.setVisibility(containerVisibility);
            mboundView1.setVisibility(shimmerVisibility);
        }
        if ((0x80001L & dirtyFlags) != 0L) {
            devicesItemView.setVisibility(devicesItemVisibility);
        }
        if ((0x80005L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setSmallRotate(devicesItemView, smallRotate);
        }
        if ((dirtyFlags & 0x80021L) != 0L) {
            editImg.setVisibility(editImgVisibility);
        }
        if ((dirtyFlags & 0x80033L) != 0L) {
            emptyShortcut.setVisibility(emptyShortcutVisibility);
        }
        if ((0x80803L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setImageResource(iconView, iconResId);
        }
        if ((0x81003L & dirtyFlags) != 0L) {
            iconView.setVisibility(iconVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if ((0x82003L & dirtyFlags) != 0L) {
            // Status text, its color and its visibility are separate masks, so a color change
            // alone does not rewrite the text.
            TextViewBindingAdapter.setText(mboundView10, statusText);
        }
        if ((0x84003L & dirtyFlags) != 0L) {
            mboundView10.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x98003L) != 0L) {
            mboundView10.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc0103L) != 0L) {
            // Shows the data item's label or, for a tile without an item, the doorbell name.
            TextViewBindingAdapter.setText(mboundView14, labelOrDoorbellName);
        }
        if ((dirtyFlags & 0x80013L) != 0L) {
            mboundView15.setVisibility(iconContainerVisibility);
            shortcut.setVisibility(shortcutVisibility);
        }
        if ((dirtyFlags & 0x80051L) != 0L) {
            offlineContainer.setVisibility(offlineVisibility);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            // The offline caption is set only on a full refresh, since it depends on no delegate
            // or item property.
            TextViewBindingAdapter.setText(offlineText, TranslationManager.getString(R.string.offline));
        }
        if ((dirtyFlags & 0x80403L) != 0L) {
            // Carries either the item's own background or the off-cell drawable chosen above.
            ViewBindingAdapter.setBackground(shortcut, shortcutBackground);
        }
        if ((0x80203L & dirtyFlags) != 0L) {
            // Applies the blink state through the shared binding adapter, passing null as the
            // third argument.
            BindingAdaptersKt.setBlink(shortcut, blink, null);
        }
        if ((dirtyFlags & 0x800d1L) != 0L) {
            thumb.setVisibility(thumbVisibility);
        }
        if ((0x80081L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setThumbnail(thumb, thumbnail);
        }
        // The timer image and the program timer text share one visibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x90003L) != 0L) {
            timerImg.setVisibility(pgmTimerVisibility);
            TextViewBindingAdapter.setText(timerView, pgmTimerText);
            timerView.setVisibility(pgmTimerVisibility);
        }
        // The item's label color is applied to both timer texts together.
        if ((0xa0003L & dirtyFlags) != 0L) {
            timerView.setTextColor(labelColor);
            timerZone.setTextColor(labelColor);
        }
        if ((dirtyFlags & 0x88003L) != 0L) {
            // Zone timer text and its visibility are set together whenever mask 0x88003's larger
            // neighbour 0x98003 does not apply alone.
            TextViewBindingAdapter.setText(timerZone, zoneTimerText);
            timerZone.setVisibility(zoneTimerVisibility);
        }
    }
}
