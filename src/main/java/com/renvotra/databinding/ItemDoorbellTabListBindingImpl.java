/*
 * Binds one doorbell list item's views to a streaming worker and a list-item delegate, keeping
 * them current through a bitmask of dirty flags. Setters and property-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears that mask
 * under the object lock, reads only the worker and delegate properties whose bits are set, and
 * pushes the derived text, image, checked state and visibilities into the views. The included
 * loading-screen binding (progressBar) is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ItemDoorbellTabListBindingImpl extends ItemDoorbellTabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Nine binding slots in total: slot 1 (mboundView1) hosts the included
        // dialog_loading_screen layout, whose binding is stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_loading_screen"},
            new int[] {7},
            new int[] {R.layout.dialog_loading_screen});
        // The view with id video carries no binding tag, so it is found by id and placed into slot
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.CheckedTextView mboundView5;

    public ItemDoorbellTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a nine-element array by the slot
        // indexes from the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDoorbellTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observed fields; they are the ids 0, 1 and 2 that onFieldChange
        // routes to progressBar, worker and delegate.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[7]
            , (org.webrtc.SurfaceViewRenderer) bindings[8]
            );
        // Clears the tag string the layout used to mark each view for mapBindings.
        this.connectionError.setTag(null);
        this.doorbellName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included loading-screen binding to this parent binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Ends with a full invalidation, so the first pass sets every view, including the constant
        // texts bound only under flag 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate-all bit 0x400 is in every mask
                // executeBindings tests, so it alone makes every binding run.
                mDirtyFlags = 0x400L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the included loading-screen binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, the same ids 670 and 99 that the worker and delegate setters
        // announce through notifyPropertyChanged; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (670 == variableId) {
            setWorker((com.renvotra.gold.utils.streaming.DoorbellStreamingWorker) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorbellListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorker(@Nullable com.renvotra.gold.utils.streaming.DoorbellStreamingWorker Worker) {
        // Registering under local field id 1 drops the listener on the previous worker, so
        // property changes on the new worker arrive in onChangeWorker; a null worker just
        // unregisters.
        updateRegistration(1, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            // Bit 0x2 is in every worker mask of executeBindings, so a new worker refreshes all
            // worker-derived views but not the doorbell name (mask 0x604).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(670);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorbellListItemDelegate Delegate) {
        // Uses local field id 2; bit 0x4 appears only in mask 0x604, so a new delegate refreshes
        // just the doorbell name.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading-screen binding observes with the same lifecycle owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given at registration; returning true marks the
        // binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.renvotra.databinding.DialogLoadingScreenBinding) object, fieldId);
            case 1 :
                return onChangeWorker((com.renvotra.gold.utils.streaming.DoorbellStreamingWorker) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorbellListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.renvotra.databinding.DialogLoadingScreenBinding ProgressBar, int fieldId) {
        // Field id 0 means the whole observable changed; any other field id from the included
        // binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorker(com.renvotra.gold.utils.streaming.DoorbellStreamingWorker Worker, int fieldId) {
        // Each recognised worker property id sets its own bit from the flag mapping; an
        // unrecognised id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 606) {
            // thumbnailUrl
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // hasConnectionProgress
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // isOffline
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // connectionProgress
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // connectionProgressText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // hasProgress
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorbellListItemDelegate Delegate, int fieldId) {
        // Only a whole-delegate change or doorbellName marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // doorbellName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes that arrive during
        // binding set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so the pass sees one worker and one delegate; each
        // derived value keeps its default (false, null, or 0, which equals View.VISIBLE) when its
        // bits are clear or its source is null.
        com.renvotra.gold.utils.streaming.DoorbellStreamingWorker worker = mWorker;
        com.renvotra.databinding.delegates.DoorbellListItemDelegate delegate = mDelegate;
        boolean workerHasProgress = false;
        boolean workerHasProgressFalse = false;
        java.lang.String workerThumbnailUrl = null;
        boolean workerThumbnailUrlNotEmpty = false;
        boolean workerHasConnectionProgress = false;
        boolean workerIsOffline = false;
        int workerConnectionProgress = 0;
        java.lang.String workerConnectionProgressText = null;
        java.lang.String delegateDoorbellName = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        int progressBarVisibility = 0;

        // 0x5fa covers the worker bit, every worker property bit and invalidate-all, so
        // delegate-only changes skip all worker reads.
        if ((dirtyFlags & 0x5faL) != 0) {

            if ((dirtyFlags & 0x522L) != 0) {
                if (worker != null) {
                    // read worker.hasProgress
                    workerHasProgress = worker.getHasProgress();
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    // read !worker.hasProgress
                    workerHasProgressFalse = !workerHasProgress;
                }
            }

            if ((dirtyFlags & 0x43aL) != 0) {
                if (worker != null) {
                    // read worker.thumbnailUrl
                    workerThumbnailUrl = worker.getThumbnailUrl();
                }
                // A null URL counts as length 0, so null and empty both give false.
                workerThumbnailUrlNotEmpty = (workerThumbnailUrl != null ? workerThumbnailUrl.length() : 0) > 0;
            }

            // the thumbnail visibility also needs hasConnectionProgress once a thumbnail is present
            if ((dirtyFlags & 0x432L) != 0 || workerThumbnailUrlNotEmpty) {
                // Tracing a change of only thumbnailUrl: dirtyFlags is 0x8 and 0x8 & 0x432 is 0,
                // so hasConnectionProgress is read here only through a non-empty URL.
                if (worker != null) {
                    // read worker.hasConnectionProgress
                    workerHasConnectionProgress = worker.getHasConnectionProgress();
                }
            }

            if ((dirtyFlags & 0x442L) != 0) {
                if (worker != null) {
                    // read worker.connectionProgress
                    workerConnectionProgress = worker.getConnectionProgress();
                }
            }

            if ((dirtyFlags & 0x482L) != 0) {
                if (worker != null) {
                    // read worker.connectionProgressText
                    workerConnectionProgressText = worker.getConnectionProgressText();
                }
            }

            // isOffline is only read where one of the visibilities below depends on it
            if (((dirtyFlags & 0x522L) != 0 && workerHasProgress)
                    || (dirtyFlags & 0x432L) != 0
                    || (workerThumbnailUrlNotEmpty && !workerHasConnectionProgress)) {
                // With dirtyFlags 0x8, a non-empty URL and no connection progress, only the third
                // clause holds, so isOffline is read to decide the thumbnail's visibility; with
                // connection progress the thumbnail is VISIBLE anyway and isOffline stays false.
                if (worker != null) {
                    // read worker.isOffline
                    workerIsOffline = worker.getIsOffline();
                }
            }

            // Example: hasProgress true and isOffline true give mboundView3 VISIBLE, while
            // mboundView5 and the progress bar root both become GONE.
            if ((dirtyFlags & 0x522L) != 0) {
                // read worker.hasProgress && worker.isOffline ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((workerHasProgress && workerIsOffline) ? (View.VISIBLE) : (View.GONE));
            }

            // mboundView5 and the progress bar root are never both VISIBLE: both need !isOffline
            // and they differ only on hasConnectionProgress.
            if ((dirtyFlags & 0x432L) != 0) {
                // read !worker.hasConnectionProgress && !worker.isOffline ? View.VISIBLE : View.GONE
                mboundView5Visibility = ((!workerHasConnectionProgress && !workerIsOffline) ? (View.VISIBLE) : (View.GONE));
                // read worker.hasConnectionProgress && !worker.isOffline ? View.VISIBLE : View.GONE
                progressBarVisibility = ((workerHasConnectionProgress && !workerIsOffline) ? (View.VISIBLE) : (View.GONE));
            }

            // VISIBLE only with a non-empty URL plus either connection progress or offline; with
            // no URL it is always GONE.
            if ((dirtyFlags & 0x43aL) != 0) {
                // read thumbnailUrl not empty && (worker.hasConnectionProgress || worker.isOffline) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((workerThumbnailUrlNotEmpty && (workerHasConnectionProgress || workerIsOffline)) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x604L) != 0) {
            if (delegate != null) {
                // read delegate.doorbellName
                delegateDoorbellName = delegate.getDoorbellName();
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Constant bindings run only on a full invalidation: the offline caption from
            // TranslationManager and hiding the circle in the loading screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionError, com.renvotra.gold.Managers.TranslationManager.getString(R.string.offline));
            this.progressBar.setHideCircleProgress(true);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellName, delegateDoorbellName);
        }
        if ((dirtyFlags & 0x43aL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // Only thumbnailUrl, worker or invalidate-all (0x40a) reload the image, so
            // visibility-only changes leave the loaded image in place.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageUri(this.mboundView2, workerThumbnailUrl, 0, -90);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // Checked state is the inverse of hasProgress and is rewritten only when hasProgress,
            // the worker or everything is invalidated.
            this.mboundView5.setChecked(workerHasProgressFalse);
        }
        if ((dirtyFlags & 0x432L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.progressBar.getRoot().setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.progressBar.setProgress(workerConnectionProgress);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            this.progressBar.setProgressVisible(workerHasConnectionProgress);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.progressBar.setText(workerConnectionProgressText);
        }
        // Runs the included binding's pending work in this same pass, after the setters above have
        // marked it dirty.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): worker
        flag 2 (0x4L): delegate
        flag 3 (0x8L): worker.thumbnailUrl
        flag 4 (0x10L): worker.hasConnectionProgress
        flag 5 (0x20L): worker.isOffline
        flag 6 (0x40L): worker.connectionProgress
        flag 7 (0x80L): worker.connectionProgressText
        flag 8 (0x100L): worker.hasProgress
        flag 9 (0x200L): delegate.doorbellName
        flag 10 (0x400L): invalidate all
    */
}
