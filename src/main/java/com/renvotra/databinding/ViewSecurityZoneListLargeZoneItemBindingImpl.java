/*
 * Binds a ZoneListItem to the large zone tile. It listens for property changes on the item,
 * records each change as a dirty bit, and on the next rebind recomputes only the view properties
 * whose bits are set. setItem and onChangeItem write mDirtyFlags under the object's lock, and
 * executeBindings takes and clears the whole word in one step. The included shimmer binding is
 * invalidated, rebound and given the lifecycle owner together with this one. The tile shows either
 * the shimmer placeholder or the real background, plus one of three eye animations chosen from the
 * zoneOpen and moveEye flags.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.SecurityZoneListAdapter;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public class ViewSecurityZoneListLargeZoneItemBindingImpl extends ViewSecurityZoneListLargeZoneItemBinding {
      /**
       * Thirteen binding slots; slot 0, the container, includes the shimmer layout, and its
       * binding lands in slot 11.
       */
      private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
      private static final SparseIntArray sViewsWithIds;
      /**
       * Bit layout: 1 means the whole item changed, bits 2 through 2048 each mark one item
       * property (see onChangeItem), and 4096 means full invalidation. executeBindings also ORs
       * higher bits into its local copy to record branch outcomes; those never reach this field.
       */
      private long mDirtyFlags;
      private final ViewSecurityZoneListLargeZoneItemShimmerBinding mboundView0;
      private final TextView mboundView10;
      private final TextView mboundView7;
      private final FrameLayout mboundView8;
      private final FrameLayout mboundView9;

      static {
          sIncludes.setIncludes(0, new String[]{"view_security_zone_list_large_zone_item_shimmer"}, new int[]{11}, new int[]{R.layout.view_security_zone_list_large_zone_item_shimmer});
          sViewsWithIds = new SparseIntArray();
          // The card view has an id but no bound expression, so it is mapped by id to slot 12 only
          // to expose it as a field.
          sViewsWithIds.put(R.id.cardView, 12);
      }

      public ViewSecurityZoneListLargeZoneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
      }

      private ViewSecurityZoneListLargeZoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // The slot indices tie each public field to its view: 1 background, 12 cardView, 3
          // closeEye, 0 container, 5 indexView, 6 indicatorView, 2 moveEye, 4 openEye. The 1
          // before them is the single observed local field, the item.
          super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (CardView) bindings[12], (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], (ImageView) bindings[6], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[4]);
          this.mDirtyFlags = -1L;
          this.background.setTag(null);
          this.closeEyeAnimation.setTag(null);
          // The container is left tagged "grid", while every other bound view has its tag cleared.
          this.container.setTag("grid");
          this.indexView.setTag(null);
          this.indicatorView.setTag(null);
          this.mboundView0 = (ViewSecurityZoneListLargeZoneItemShimmerBinding) bindings[11];
          // Registers the included shimmer binding as contained, so its rebind requests are routed
          // through this binding.
          setContainedBinding(this.mboundView0);
          this.mboundView10 = (TextView) bindings[10];
          this.mboundView10.setTag(null);
          this.mboundView7 = (TextView) bindings[7];
          this.mboundView7.setTag(null);
          this.mboundView8 = (FrameLayout) bindings[8];
          this.mboundView8.setTag(null);
          this.mboundView9 = (FrameLayout) bindings[9];
          this.mboundView9.setTag(null);
          this.moveEyeAnimation.setTag(null);
          this.openEyeAnimation.setTag(null);
          setRootTag(root);
          invalidateAll();
      }

      @Override // androidx.databinding.ViewDataBinding
      public void invalidateAll() {
          synchronized (this) {
              // Overwrites rather than ORs. Every property mask in executeBindings includes 4096,
              // so this one bit makes all properties recompute, including the fixed force text.
              this.mDirtyFlags = 4096L;
          }
          // The included shimmer binding is invalidated too, so it refreshes in the same pass when
          // executeBindingsOn runs at the end.
          this.mboundView0.invalidateAll();
          requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public boolean hasPendingBindings() {
          synchronized (this) {
              if (this.mDirtyFlags != 0) {
                  return true;
              }
          }
          // Pending work in the included shimmer binding also counts as pending here.
          return this.mboundView0.hasPendingBindings();
      }

      @Override // androidx.databinding.ViewDataBinding
      public boolean setVariable(int variableId, Object variable) {
          // Any variable id other than 317 is rejected with false, so the caller can tell it was
          // not applied; 317 is also the id that setItem announces.
          if (317 != variableId) {
              return false;
          }
          setItem((ZoneListItem) variable);
          return true;
      }

      @Override // com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemBinding
      public void setItem(ZoneListItem Item) {
          // Moves the property listener from the previous item to the new one under local field 0,
          // so that later property changes arrive in onFieldChange.
          updateRegistration(0, Item);
          this.mItem = Item;
          synchronized (this) {
              // Bit 1 is part of every property mask, so replacing the item refreshes all
              // item-driven views but not the force text, which needs bit 4096.
              this.mDirtyFlags |= 1;
          }
          notifyPropertyChanged(317);
          super.requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          // The included shimmer binding receives the same lifecycle owner as this one.
          this.mboundView0.setLifecycleOwner(lifecycleOwner);
      }

      @Override // androidx.databinding.ViewDataBinding
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
              case 0:
                  return onChangeItem((ZoneListItem) object, fieldId);
              default:
                  return false;
          }
      }

      /**
       * Maps each item property id to its own dirty bit and returns true only for ids this binding
       * uses; field id 0 marks bit 1, like a new item. Traced through the masks in
       * executeBindings: 52 sets bit 2 for alpha, 472 bit 4 for shimmer and background, 370 bit 8
       * for the moving eye, 679 bit 16 for zone open, 423 bit 32 for close-eye playback, 425 bit
       * 64 for open-eye playback, 216 bit 128 for the index text, 315 bit 256 for force
       * visibility, 314 bit 512 for the armed indicator, 214 bit 1024 for the alarm, and 329 bit
       * 2048 for the label.
       */
      private boolean onChangeItem(ZoneListItem item, int fieldId) {
          if (fieldId == 0) {
              synchronized (this) {
                  this.mDirtyFlags |= 1;
              }
              return true;
          } else if (fieldId == 52) {
              synchronized (this) {
                  this.mDirtyFlags |= 2;
              }
              return true;
          } else if (fieldId == 472) {
              synchronized (this) {
                  this.mDirtyFlags |= 4;
              }
              return true;
          } else if (fieldId == 370) {
              synchronized (this) {
                  this.mDirtyFlags |= 8;
              }
              return true;
          } else if (fieldId == 679) {
              synchronized (this) {
                  this.mDirtyFlags |= 16;
              }
              return true;
          } else if (fieldId == 423) {
              synchronized (this) {
                  this.mDirtyFlags |= 32;
              }
              return true;
          } else if (fieldId == 425) {
              synchronized (this) {
                  this.mDirtyFlags |= 64;
              }
              return true;
          } else if (fieldId == 216) {
              synchronized (this) {
                  this.mDirtyFlags |= 128;
              }
              return true;
          } else if (fieldId == 315) {
              synchronized (this) {
                  this.mDirtyFlags |= 256;
              }
              return true;
          } else if (fieldId == 314) {
              synchronized (this) {
                  this.mDirtyFlags |= 512;
              }
              return true;
          } else if (fieldId == 214) {
              synchronized (this) {
                  this.mDirtyFlags |= 1024;
              }
              return true;
          } else if (fieldId != 329) {
              return false;
          } else {
              synchronized (this) {
                  this.mDirtyFlags |= 2048;
              }
              return true;
          }
      }

      @Override // androidx.databinding.ViewDataBinding
      protected void executeBindings() {
          long j;
          // The flags are copied and cleared in one locked step, so a change that arrives during
          // binding sets a fresh bit and triggers another pass instead of being lost.
          synchronized (this) {
              j = this.mDirtyFlags;
              this.mDirtyFlags = 0L;
          }
          ZoneListItem Item = this.mItem;
          float imageAlpha = 0.0f;
          String _label = null;
          int zoneArmedVisibility;
          boolean zoneOpen;
          int bypassImageVisibility;
          int backgroundResId;
          int inAlarmVisibility;
          int bypassImage;
          int shimmerVisibility;
          int backgroundVisibility;
          String _indexView;
          int moveEyeVisibility;
          boolean playOpenEye;
          int forceArmedVisibility;
          boolean playCloseEye;
          boolean moveEye;
          boolean inAlarm;
          // 8191 covers every bit from 1 through 4096; if none is set, each value keeps the
          // default from the else branch below.
          if ((8191 & j) != 0) {
              // 4609 is 4096, 512 and 1 combined, so armed state is read on full invalidation,
              // item replacement or an armed change. A null item counts as not armed, which hides
              // the indicator (8 is View.GONE, 0 is View.VISIBLE).
              if ((j & 4609) != 0) {
                  boolean IsZoneArmed;
                  if (Item != null) {
                      IsZoneArmed = Item.getIsZoneArmed();
                  } else {
                      IsZoneArmed = false;
                  }
                  if ((j & 4609) != 0) {
                      // The high bits ORed into j only record which branch was taken; of these,
                      // only 68719476736 and 33554432 are tested again, further down.
                      j |= IsZoneArmed ? 268435456L : 134217728L;
                  }
                  if (!IsZoneArmed) {
                      zoneArmedVisibility = 8;
                  } else {
                      zoneArmedVisibility = 0;
                  }
              } else {
                  zoneArmedVisibility = 0;
              }
              if ((j & 4097) != 0) {
                  // The background resource comes from the adapter's static helper, which receives
                  // the item even when it is null.
                  backgroundResId = SecurityZoneListAdapter.getBackground(Item);
                  boolean IsBypassVisible;
                  if (Item != null) {
                      IsBypassVisible = Item.getIsBypassVisible();
                      bypassImage = Item.getBypassImage();
                  } else {
                      IsBypassVisible = false;
                      bypassImage = 0;
                  }
                  if ((j & 4097) != 0) {
                      j |= IsBypassVisible ? 16777216L : 8388608L;
                  }
                  // The bypass indicator shows only when the item reports it visible; for a null
                  // item its image id falls back to 0 and it is hidden.
                  if (IsBypassVisible) {
                      bypassImageVisibility = 0;
                  } else {
                      bypassImageVisibility = 8;
                  }
              } else {
                  bypassImageVisibility = 0;
                  backgroundResId = 0;
                  bypassImage = 0;
              }
              if ((j & 5121) != 0) {
                  if (Item != null) {
                      inAlarm = Item.getInAlarm();
                  } else {
                      inAlarm = false;
                  }
                  if ((j & 5121) != 0) {
                      j |= inAlarm ? 65536L : 32768L;
                  }
                  if (inAlarm) {
                      inAlarmVisibility = 0;
                  } else {
                      inAlarmVisibility = 8;
                  }
              } else {
                  inAlarmVisibility = 0;
                  inAlarm = false;
              }
              // Shimmer and background are opposites: shimmer true gives shimmerVisibility 0 and
              // backgroundVisibility 8, so only the placeholder shows, and shimmer false reverses
              // that.
              if ((j & 4101) != 0) {
                  boolean shimmer;
                  if (Item != null) {
                      shimmer = Item.getShimmer();
                  } else {
                      shimmer = false;
                  }
                  if ((j & 4101) != 0) {
                      if (shimmer) {
                          j = j | 16384L | 4294967296L;
                      } else {
                          j = j | 8192L | 2147483648L;
                      }
                  }
                  if (shimmer) {
                      shimmerVisibility = 0;
                  } else {
                      shimmerVisibility = 8;
                  }
                  if (shimmer) {
                      backgroundVisibility = 8;
                  } else {
                      backgroundVisibility = 0;
                  }
              } else {
                  shimmerVisibility = 0;
                  backgroundVisibility = 0;
              }
              // For a null item the index stays null, and the setText call further down then
              // clears the text.
              if ((j & 4225) != 0 && Item != null) {
                  _indexView = Item.getIndex();
              } else {
                  _indexView = null;
              }
              if ((j & 4105) != 0) {
                  if (Item != null) {
                      moveEye = Item.getMoveEye();
                  } else {
                      moveEye = false;
                  }
                  if ((j & 4105) != 0) {
                      if (moveEye) {
                          j |= 1048576L;
                      } else {
                          j |= 524288L;
                      }
                  }
                  if (moveEye) {
                      moveEyeVisibility = 0;
                  } else {
                      moveEyeVisibility = 8;
                  }
              } else {
                  moveEyeVisibility = 0;
                  moveEye = false;
              }
              // zoneOpen is computed when its own bit or the moveEye bit changes, because both eye
              // visibilities depend on the pair; the high bits set here feed the mask test after
              // this block.
              if ((j & 4121) != 0) {
                  if (Item != null) {
                      zoneOpen = Item.getZoneOpen();
                  } else {
                      zoneOpen = false;
                  }
                  if ((j & 4121) != 0) {
                      if (zoneOpen) {
                          j = j | 67108864L | 68719476736L;
                      } else {
                          j = j | 33554432L | 34359738368L;
                      }
                  }
              } else {
                  zoneOpen = false;
              }
              if ((j & 4161) != 0 && Item != null) {
                  playOpenEye = Item.getPlayOpenEye();
              } else {
                  playOpenEye = false;
              }
              if ((j & 6145) != 0 && Item != null) {
                  _label = Item.getLabel();
              }
              if ((j & 4353) != 0) {
                  boolean IsZoneForceArmed;
                  if (Item != null) {
                      IsZoneForceArmed = Item.getIsZoneForceArmed();
                  } else {
                      IsZoneForceArmed = false;
                  }
                  if ((j & 4353) != 0) {
                      j |= IsZoneForceArmed ? 1073741824L : 536870912L;
                  }
                  if (!IsZoneForceArmed) {
                      forceArmedVisibility = 8;
                  } else {
                      forceArmedVisibility = 0;
                  }
              } else {
                  forceArmedVisibility = 0;
              }
              if ((j & 4099) != 0) {
                  boolean isBypassed;
                  if (Item != null) {
                      isBypassed = Item.getBypassed();
                  } else {
                      isBypassed = false;
                  }
                  if ((j & 4099) != 0) {
                      j |= isBypassed ? 17179869184L : 8589934592L;
                  }
                  // Bypassed zones dim the background to 60% opacity, and all other zones are
                  // fully opaque; when mask 4099 does not pass, imageAlpha stays 0.0 but is never
                  // applied.
                  imageAlpha = isBypassed ? 0.6f : 1.0f;
              }
              if ((j & 4129) != 0 && Item != null) {
                  playCloseEye = Item.getPlayCloseEye();
              } else {
                  playCloseEye = false;
              }
          } else {
              // Nothing is dirty: all locals take defaults, and no setter below runs, because each
              // mask needs at least one set bit.
              _indexView = null;
              _label = null;
              zoneArmedVisibility = 0;
              bypassImageVisibility = 0;
              backgroundResId = 0;
              bypassImage = 0;
              inAlarm = false;
              shimmerVisibility = 0;
              backgroundVisibility = 0;
              moveEye = false;
              zoneOpen = false;
              inAlarmVisibility = 0;
              moveEyeVisibility = 0;
              playOpenEye = false;
              forceArmedVisibility = 0;
              playCloseEye = false;
          }
          // the close-eye animation is shown only while the zone is open and the eye is not moving
          boolean closeEyeVisible;
          // 68753031168 combines bit 36 and bit 25, one set when zoneOpen was true and the other
          // when it was false, so this block runs exactly when zoneOpen was evaluated above.
          if ((j & 68753031168L) != 0) {
              if (Item != null) {
                  // moveEye is re-read here because it still holds the default false when only the
                  // zone-open bit changed.
                  moveEye = Item.getMoveEye();
              }
              if ((j & 4105) != 0) {
                  if (moveEye) {
                      j |= 1048576L;
                  } else {
                      j |= 524288L;
                  }
              }
              // Bit 36 means zoneOpen was true.
              if ((j & 68719476736L) != 0) {
                  closeEyeVisible = !moveEye;
              } else {
                  closeEyeVisible = false;
              }
          } else {
              closeEyeVisible = false;
          }
          int closeEyeVisibility;
          int openEyeVisibility;
          // Example: zoneOpen true with moveEye false gives closeEye 0 and openEye 8. zoneOpen
          // false with moveEye true hides both, leaving only the move-eye animation set at the
          // end. Both false shows only the open eye.
          if ((j & 4121) != 0) {
              boolean openEyeHidden;
              if (zoneOpen) {
                  openEyeHidden = true;
              } else {
                  openEyeHidden = moveEye;
              }
              if (!zoneOpen) {
                  closeEyeVisible = false;
              }
              if ((j & 4121) != 0) {
                  j |= openEyeHidden ? 262144L : 131072L;
              }
              if ((j & 4121) != 0) {
                  j |= closeEyeVisible ? 4194304L : 2097152L;
              }
              closeEyeVisibility = closeEyeVisible ? 0 : 8;
              openEyeVisibility = openEyeHidden ? 8 : 0;
          } else {
              closeEyeVisibility = 0;
              openEyeVisibility = 0;
          }
          // View.setAlpha exists from API 11, hence the build check before applying the bypass
          // dimming.
          if ((j & 4099) != 0 && getBuildSdkInt() >= 11) {
              this.background.setAlpha(imageAlpha);
          }
          if ((j & 4097) != 0) {
              // The background resource, indicator image and indicator visibility share mask 4097,
              // so they are set together when the item or full-invalidation bit changes.
              BindingAdaptersKt.setViewBackgroundResource(this.background, backgroundResId);
              BindingAdaptersKt.setImageResource(this.indicatorView, bypassImage);
              this.indicatorView.setVisibility(bypassImageVisibility);
          }
          if ((j & 4101) != 0) {
              this.background.setVisibility(backgroundVisibility);
              // The shimmer is toggled through the root view of the included binding.
              this.mboundView0.getRoot().setVisibility(shimmerVisibility);
          }
          if ((j & 4121) != 0) {
              this.closeEyeAnimation.setVisibility(closeEyeVisibility);
              this.openEyeAnimation.setVisibility(openEyeVisibility);
          }
          if ((j & 4129) != 0) {
              // Close-eye playback follows playCloseEye under mask 4129, while its visibility is
              // set under the zone-open mask 4121.
              BindingAdaptersKt.setPlayLottie(this.closeEyeAnimation, playCloseEye);
          }
          if ((j & 4225) != 0) {
              TextViewBindingAdapter.setText(this.indexView, _indexView);
          }
          if ((j & 6145) != 0) {
              TextViewBindingAdapter.setText(this.mboundView10, _label);
          }
          if ((j & 4096) != 0) {
              // The force label text is set only on full invalidation, from TranslationManager, so
              // refreshing it requires invalidateAll.
              TextViewBindingAdapter.setText(this.mboundView7, TranslationManager.getString(R.string.force));
          }
          if ((j & 4353) != 0) {
              this.mboundView7.setVisibility(forceArmedVisibility);
          }
          if ((j & 4609) != 0) {
              this.mboundView8.setVisibility(zoneArmedVisibility);
          }
          if ((j & 5121) != 0) {
              // The alarm frame gets the blink adapter and a visibility that shows it only while
              // inAlarm is true.
              BindingAdaptersKt.setBlinkAlarm(this.mboundView9, inAlarm);
              this.mboundView9.setVisibility(inAlarmVisibility);
          }
          if ((j & 4105) != 0) {
              this.moveEyeAnimation.setVisibility(moveEyeVisibility);
              // The move-eye animation is shown and played from the same moveEye value.
              BindingAdaptersKt.setPlayLottie(this.moveEyeAnimation, moveEye);
          }
          if ((j & 4161) != 0) {
              BindingAdaptersKt.setPlayLottie(this.openEyeAnimation, playOpenEye);
          }
          // Runs the pending bindings of the included shimmer layout last, after this layout's
          // views are set.
          executeBindingsOn(this.mboundView0);
      }
}
