/*
 * Binds a doorbell action button row to a DoorBellActionButtonModel and a separate click listener.
 * setModel registers for the model's change events, while setOnClick only stores the listener;
 * both set a dirty bit and request a rebind. onChangeModel maps each observed property to its own
 * bit. executeBindings reads only the properties whose bits are set, then updates the text button,
 * the checkable icon, the animation, information and progress indicators, the timer row and the
 * root click listener. Bit 0x400 marks a full redraw, 0x1 a new model and 0x2 a new listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDoorBellActionButtonItemBindingImpl extends ViewDoorBellActionButtonItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Animation image. It is shown only while showAnimation is true and receives the whole model
   * through its adapter.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * Information image; it is visible only while showInformation is true.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;
  /**
   * Progress bar; it is visible only while hasProgress is true.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView4;
  /**
   * Timer row. It takes the place of the text button while hasTimer is true.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
  /**
   * Shows timerText inside the timer row.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  private com.renvotra.databinding.ViewDoorBellActionButtonItemBindingImpl.OnClickListenerImpl mOnClickListener;

  public ViewDoorBellActionButtonItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight views. The casts fix their array order: 0 root, 1 animation image, 2 checkBtn, 3
      // information image, 4 progress bar, 5 button, 6 timer row, 7 timer text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewDoorBellActionButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only one observed slot, for the model. The click listener is a plain variable and has no
      // change events.
      super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.CheckedTextView) bindings[2]
      );
    this.button.setTag(null);
    this.checkBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Starts with flag 0x400, so the first pass sets every view, including the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is part of every mask in executeBindings, so this bit alone refreshes all views.
        mDirtyFlags = 0x400L;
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
    // 358: model
    if (358 == variableId) {
      setModel((com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel) variable);
    }
    // 386: onClick
    else if (386 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      // Returns false for ids this layout does not declare.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel Model) {
    // Moves the change registration in slot 0 from the old model to the new one.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // 0x1 is in every model-driven mask, so a new model re-reads every property. The click
      // binding (0x402) is left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // Stored without registration. Only a new setOnClick call rebinds; nothing inside the listener
    // is observed.
    this.mOnClick = OnClick;
    synchronized(this) {
      // Bit 0x2 is tested only by the 0x402 blocks, so changing the listener leaves all
      // model-driven views alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(386);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel Model, int fieldId) {
    // A BR._all event marks every model property dirty through bit 0x1.
    if (fieldId == com.renvotra.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // model.isEnabled
    else if (fieldId == 250) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // model.showAnimation
    else if (fieldId == 476) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // model.icon
    else if (fieldId == 208) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // model.showInformation
    else if (fieldId == 502) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // model.hasProgress
    else if (fieldId == 177) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // model.text
    else if (fieldId == 596) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // model.hasTimer
    else if (fieldId == 180) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // model.timerText
    else if (fieldId == 612) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // Any other property id is ignored and causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock, so bits set by later events start another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once, so one pass never mixes two models. With a null model every property
    // keeps the default below: false, 0 or null.
    com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel model = mModel;
    int modelShowInformationViewVISIBLEViewGONE = 0;
    com.renvotra.databinding.ViewDoorBellActionButtonItemBindingImpl.OnClickListenerImpl modelOnClickGetOnClickAndroidViewViewOnClickListenerNull = null;
    boolean modelIsChecked = false;
    int modelShowAnimationViewVISIBLEViewGONE = 0;
    boolean modelShowAnimation = false;
    int modelGetIcon = 0;
    android.graphics.drawable.Drawable rootContextCompatGetDrawableModelGetIcon = null;
    int modelTextColor = 0;
    int rootContextCompatGetColorModelGetTextColor = 0;
    boolean modelIsEnabled = false;
    java.lang.String modelGetText = null;
    // Reads the listener once, for the same reason as the model.
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String modelTimerText = null;
    boolean modelShowInformation = false;
    boolean modelHasProgress = false;
    boolean modelHasTimer = false;
    int modelHasProgressViewVISIBLEViewGONE = 0;
    int modelHasTimerViewVISIBLEViewGONE = 0;
    int modelHasTimerViewGONEViewVISIBLE = 0;

    // 0x7fd is every bit except 0x2, so a change to the listener alone skips all model reads.
    if ((dirtyFlags & 0x7fdL) != 0) {

            // showInformation drives two things: the activated state of checkBtn and the
            // visibility of the information image.
            if((dirtyFlags & 0x421L) != 0) {
                if (model != null) {
                    // read model.showInformation
                    modelShowInformation = model.getShowInformation();
                }
                if(modelShowInformation) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read modelShowInformation ? View.VISIBLE : View.GONE
                modelShowInformationViewVISIBLEViewGONE = ((modelShowInformation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x409L) != 0) {
                if (model != null) {
                    // read model.showAnimation
                    modelShowAnimation = model.getShowAnimation();
                }
                if(modelShowAnimation) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read modelShowAnimation ? View.VISIBLE : View.GONE
                modelShowAnimationViewVISIBLEViewGONE = ((modelShowAnimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x411L) != 0) {
                if (model != null) {
                    // read model.icon
                    modelGetIcon = model.getIcon();
                }
                // The icon is a drawable resource id, resolved against the root view's context.
                // Icon changes (0x10), a new model or a full redraw refresh it.
                rootContextCompatGetDrawableModelGetIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), modelGetIcon);
            }
            if((dirtyFlags & 0x601L) != 0) {
                if (model != null) {
                    // read model.timerText
                    modelTimerText = model.getTimerText();
                }
            }
            // isChecked and textColor have no property id of their own. Only a new model, a
            // BR._all event or a full redraw refreshes them, never a single-property event.
            if((dirtyFlags & 0x401L) != 0) {
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                }
                // textColor is a color resource id; this turns it into a color value for
                // setTextColor.
                rootContextCompatGetColorModelGetTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), modelTextColor);
            }
            // isEnabled drives three views at once: the button through setEnableState, checkBtn,
            // and the root container.
            if((dirtyFlags & 0x405L) != 0) {
                if (model != null) {
                    // read model.isEnabled
                    modelIsEnabled = model.getIsEnabled();
                }
            }
            if((dirtyFlags & 0x481L) != 0) {
                if (model != null) {
                    // read model.text
                    modelGetText = model.getText();
                }
            }
            // hasTimer swaps the text button and the timer row. True shows the timer row and
            // removes the button, false does the reverse, and a null model shows the button.
            if((dirtyFlags & 0x501L) != 0) {
                if (model != null) {
                    // read model.hasTimer
                    modelHasTimer = model.getHasTimer();
                }
                if(modelHasTimer) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                // read modelHasTimer ? View.VISIBLE : View.GONE
                modelHasTimerViewVISIBLEViewGONE = ((modelHasTimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelHasTimer ? View.GONE : View.VISIBLE
                modelHasTimerViewGONEViewVISIBLE = ((modelHasTimer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The progress bar is VISIBLE only while hasProgress is true, and GONE otherwise or
            // with a null model.
            if((dirtyFlags & 0x441L) != 0) {
                if (model != null) {
                    // read model.hasProgress
                    modelHasProgress = model.getHasProgress();
                }
                if(modelHasProgress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read modelHasProgress ? View.VISIBLE : View.GONE
                modelHasProgressViewVISIBLEViewGONE = ((modelHasProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
        // Only a non-null listener is wrapped, and the same OnClickListenerImpl instance is reused
        // across passes. A null listener leaves the local value null, so the root's listener is
        // cleared below.
        if((dirtyFlags & 0x402L) != 0) {
            if (onClick != null) {
                    if (mOnClickListener == null) {
                        mOnClickListener = new com.renvotra.databinding.ViewDoorBellActionButtonItemBindingImpl.OnClickListenerImpl();
                    }
                // setValue returns the wrapper itself, which now delegates to onClick.
                modelOnClickGetOnClickAndroidViewViewOnClickListenerNull = mOnClickListener.setValue(onClick);
            }
        }
    if ((dirtyFlags & 0x481L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelGetText);
    }
    if ((dirtyFlags & 0x401L) != 0) {

        this.button.setTextColor(rootContextCompatGetColorModelGetTextColor);
        this.checkBtn.setChecked(modelIsChecked);
        // The animation adapter gets the whole model rather than one property, so it reruns only
        // under the 0x401 bits.
        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setAnimation(this.mboundView1, model);
    }
    if ((dirtyFlags & 0x405L) != 0) {

        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEnableState(this.button, modelIsEnabled);
        this.checkBtn.setEnabled(modelIsEnabled);
        this.mboundView0.setEnabled(modelIsEnabled);
    }
    // Example: hasTimer turns true, so event id 180 sets 0x100 and mask 0x501 matches. The button
    // becomes GONE and the timer row VISIBLE, while the text, color and icon stay as they were.
    if ((dirtyFlags & 0x501L) != 0) {

        this.button.setVisibility(modelHasTimerViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(modelHasTimerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x411L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.checkBtn, rootContextCompatGetDrawableModelGetIcon);
    }
    if ((dirtyFlags & 0x421L) != 0) {

        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsActivated(this.checkBtn, modelShowInformation);
        this.mboundView3.setVisibility(modelShowInformationViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x402L) != 0) {

        this.mboundView0.setOnClickListener(modelOnClickGetOnClickAndroidViewViewOnClickListenerNull);
    }
    if ((dirtyFlags & 0x409L) != 0) {

        this.mboundView1.setVisibility(modelShowAnimationViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x441L) != 0) {

        this.mboundView4.setVisibility(modelHasProgressViewVISIBLEViewGONE);
    }
    // The timer text lives inside the timer row, so it can update while the row is hidden.
    if ((dirtyFlags & 0x601L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTimerText);
    }
  }
  /**
   * One listener object that stays attached to the root while the delegate behind it changes.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private android.view.View.OnClickListener value;
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
          this.value = value;
          // Null input gives null, so the result can be passed straight to setOnClickListener to
          // clear the listener.
          return value == null ? null : this;
      }
    @Override
    public void onClick(android.view.View view) {
        // Forwards to the current delegate. The wrapper is attached to a view only after setValue
        // has received a non-null listener.
        this.value.onClick(view); 
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
