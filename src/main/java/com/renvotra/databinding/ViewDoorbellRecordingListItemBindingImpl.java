/*
 * Concrete binding for a recording row. It reads six values from a DoorbellRecordingDelegate
 * (thumbnail and event drawables, video length, event label, time and doorbell label) and shows
 * them in two image views and four text views. The delegate is registered as an observable in slot
 * 0, so its property changes reach onFieldChange and then onChangeDelegate, which sets one dirty
 * bit per property. executeBindings calls only the getters whose own bit, the whole-delegate bit
 * 0x1 or the invalidate-all bit 0x80 is set, and updates just the matching views.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellRecordingDelegate;

public class ViewDoorbellRecordingListItemBindingImpl extends ViewDoorbellRecordingListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // previewContainer has an id but no binding expression, so it is mapped by id to slot 7 rather
    // than found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewContainer, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView thumbnailView;
  @NonNull
  private final android.widget.ImageView eventIconView;
  @NonNull
  private final android.widget.TextView videoLengthView;
  @NonNull
  private final android.widget.TextView eventLabelView;
  @NonNull
  private final android.widget.TextView timeView;
  @NonNull
  private final android.widget.TextView doorbellNameView;

  public ViewDoorbellRecordingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: indexes 0 to 6 hold the tagged views and index 7 holds the preview card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewDoorbellRecordingListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved for the delegate; bindings[7] goes to the base class as
    // previewContainer.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[7]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thumbnailView = (android.widget.ImageView) bindings[1];
    this.thumbnailView.setTag(null);
    this.eventIconView = (android.widget.ImageView) bindings[2];
    this.eventIconView.setTag(null);
    this.videoLengthView = (android.widget.TextView) bindings[3];
    this.videoLengthView.setTag(null);
    this.eventLabelView = (android.widget.TextView) bindings[4];
    this.eventLabelView.setTag(null);
    this.timeView = (android.widget.TextView) bindings[5];
    this.timeView.setTag(null);
    this.doorbellNameView = (android.widget.TextView) bindings[6];
    this.doorbellNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of each of the six masks in executeBindings, so every view refreshes.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 99 is the same id that setDelegate passes to notifyPropertyChanged.
    if (99 == variableId) {
      setDelegate((com.renvotra.databinding.delegates.DoorbellRecordingDelegate) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDelegate(@Nullable DoorbellRecordingDelegate Delegate) {
    // Moves the slot 0 listener from the old delegate to the new one, so that later property
    // changes on the new delegate reach onFieldChange; with null, only the old listener is
    // dropped.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // The whole-delegate bit 0x1 is part of all six masks, so a new delegate refreshes every
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, and it always holds the delegate.
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((com.renvotra.databinding.delegates.DoorbellRecordingDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Turns one delegate property id into one dirty bit. A true result makes the base class schedule
   * a rebind; an id not listed returns false and causes none.
   */
  private boolean onChangeDelegate(DoorbellRecordingDelegate Delegate, int fieldId) {
    // whole delegate
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // thumbnailDrawable
    else if (fieldId == 605) {
      synchronized(this) {
          // For example, a thumbnail change sets only 0x2, so mask 0x83 (0x80, 0x2 and 0x1) is the
          // only one that matches, and only the thumbnail is read and set.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // eventDrawable
    else if (fieldId == 148) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // videoLength
    else if (fieldId == 659) {
      synchronized(this) {
          // Bit 0x8 matches mask 0x89 alone, so getVideoLength is the only getter called.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // eventLabel
    else if (fieldId == 149) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // time
    else if (fieldId == 607) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // doorbellLabel
    else if (fieldId == 119) {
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
      // Copying and clearing under the lock means a change during binding sets fresh bits and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvotra.databinding.delegates.DoorbellRecordingDelegate delegate = mDelegate;
    java.lang.String delegateVideoLengthJavaLangObjectNull = null;
    java.lang.String delegateEventLabelJavaLangObjectNull = null;
    android.graphics.drawable.Drawable delegateEventDrawableJavaLangObjectNull = null;
    java.lang.String delegateTimeJavaLangObjectNull = null;
    java.lang.String delegateDoorbellLabelJavaLangObjectNull = null;
    android.graphics.drawable.Drawable delegateThumbnailDrawableJavaLangObjectNull = null;

    // 0xff covers every bit from 0x1 to 0x80; with none set, no getter is called.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0x89L) != 0) {

                // A null delegate leaves every value null, so each view setter below receives
                // null.
                if (delegate != null) {
                    // read delegate.getVideoLength()
                    delegateVideoLengthJavaLangObjectNull = delegate.getVideoLength();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (delegate != null) {
                    // read delegate.getEventLabel()
                    delegateEventLabelJavaLangObjectNull = delegate.getEventLabel();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (delegate != null) {
                    // read delegate.getEventDrawable()
                    delegateEventDrawableJavaLangObjectNull = delegate.getEventDrawable();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (delegate != null) {
                    // read delegate.getTime()
                    delegateTimeJavaLangObjectNull = delegate.getTime();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (delegate != null) {
                    // read delegate.getDoorbellLabel()
                    delegateDoorbellLabelJavaLangObjectNull = delegate.getDoorbellLabel();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (delegate != null) {
                    // read delegate.getThumbnailDrawable()
                    delegateThumbnailDrawableJavaLangObjectNull = delegate.getThumbnailDrawable();
                }
        }
    }
    // Each view is updated only when its value was read above with the same mask, so no view gets
    // a stale null.
    if ((dirtyFlags & 0x83L) != 0) {

        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.thumbnailView, delegateThumbnailDrawableJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.eventIconView, delegateEventDrawableJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoLengthView, delegateVideoLengthJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLabelView, delegateEventLabelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, delegateTimeJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Runs for bit 0x40, the whole-delegate bit or invalidate-all.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellNameView, delegateDoorbellLabelJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
