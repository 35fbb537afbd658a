/*
 * Pushes four plain values into the loading screen views: a flag that hides ProgressBar
 * mboundView1, a flag that shows ProgressBar mboundView3, its progress value, and the message
 * text. Each setter stores its value, sets one dirty bit (0x1 hide, 0x2 visible, 0x4 progress, 0x8
 * text), notifies and requests a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose bit, or the full bit 0x10, is set. Nothing observable is
 * watched, so onFieldChange always returns false.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;

public class DialogLoadingScreenBindingImpl extends DialogLoadingScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only content is found by id, in slot 4 of the five; slots 0 to 3 are the tagged views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.content, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  @NonNull
  private final ProgressBar mboundView3;

  public DialogLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because no LiveData or observable is registered.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so the first
        // pass sets every view.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
      // false.
      if (202 == variableId) {
        setHideCircleProgress((Boolean) variable);
      }
      else if (439 == variableId) {
        setProgressVisible((Boolean) variable);
      }
      else if (437 == variableId) {
        setProgress((Integer) variable);
      }
      else if (596 == variableId) {
        setText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHideCircleProgress(@Nullable Boolean HideCircleProgress) {
    this.mHideCircleProgress = HideCircleProgress;
    synchronized(this) {
        // Only mask 0x11 contains 0x1, so this flag touches only the visibility of mboundView1.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }

  @Override
  public void setProgressVisible(@Nullable Boolean ProgressVisible) {
    this.mProgressVisible = ProgressVisible;
    synchronized(this) {
        // Only mask 0x12 contains 0x2, so this touches only the visibility of mboundView3.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(439);
    super.requestRebind();
  }

  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
        // Only mask 0x14 contains 0x4, so this touches only the progress of mboundView3.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(437);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
        // Only mask 0x18 contains 0x8, so this touches only the message text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(596);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock makes a setter call during the pass schedule a new pass
    // rather than be lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hideCircleProgress = mHideCircleProgress;
    java.lang.Boolean progressVisible = mProgressVisible;
    int hideCircleProgressViewGONEViewVISIBLE = 0;
    int progressVisibleViewVISIBLEViewGONE = 0;
    boolean hideCircleProgressBoolean = false;
    int Progress = 0;
    boolean TextJavaLangObjectNull = false;
    java.lang.String Text = mText;
    boolean progressVisibleBoolean = false;
    java.lang.String textMessageResourcesGetStringRStringProgress_loading = null;

    // Example: null or false unboxes to false, so mboundView1 is VISIBLE; true makes it GONE.
    if ((dirtyFlags & 0x11L) != 0) {



      // read safeUnbox(hideCircleProgress)
      hideCircleProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideCircleProgress);
      if((dirtyFlags & 0x11L) != 0) {
        if(hideCircleProgressBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read safeUnbox(hideCircleProgress) ? View.GONE : View.VISIBLE
      hideCircleProgressViewGONEViewVISIBLE = ((hideCircleProgressBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: null or false unboxes to false, so mboundView3 is GONE; only true makes it VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {



      // read safeUnbox(progressVisible)
      progressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);
      if((dirtyFlags & 0x12L) != 0) {
        if(progressVisibleBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


      // read safeUnbox(progressVisible) ? View.VISIBLE : View.GONE
      progressVisibleViewVISIBLEViewGONE = ((progressVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null mProgress unboxes to 0.
    if ((dirtyFlags & 0x14L) != 0) {



      // read safeUnbox(Progress)
      Progress = androidx.databinding.ViewDataBinding.safeUnbox(mProgress);
    }
    if ((dirtyFlags & 0x18L) != 0) {



        // read Text != null
        TextJavaLangObjectNull = (Text) != (null);
        if ((dirtyFlags & 0x18L) != 0) {
            if(TextJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // Resources are read only when Text is null, and then that loading string is shown
        // instead.
        if (!TextJavaLangObjectNull) {
            // read message.getResources().getString(R.string.progress_loading)
            textMessageResourcesGetStringRStringProgress_loading = message.getResources().getString(R.string.progress_loading);
        }
    }

    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, TextJavaLangObjectNull ? Text : textMessageResourcesGetStringRStringProgress_loading);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.mboundView1.setVisibility(hideCircleProgressViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.mboundView3.setVisibility(progressVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Receives the unboxed value, which is 0 when no progress was set.
      BindingAdaptersKt.setSmoothProgress(this.mboundView3, Progress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
