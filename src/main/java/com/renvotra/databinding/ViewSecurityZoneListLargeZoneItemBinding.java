/*
 * Declares the abstract binding for the large zone tile in the security zone list. It exposes the
 * tile's views as public final fields, holds one bindable ZoneListItem, and provides static
 * factories tied to the view_security_zone_list_large_zone_item layout. The constructor only
 * stores view references handed to it by a subclass, which resolves them from the inflated layout.
 * The inflate and bind overloads without a component use DataBindingUtil's default component and
 * defer to the deprecated overloads that perform the cast.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public abstract class ViewSecurityZoneListLargeZoneItemBinding extends ViewDataBinding {
    public final ConstraintLayout background;
    public final CardView cardView;
    /**
     * Three Lottie animation views hold the eye states; the subclass decides from the item's flags
     * which of them is visible and which is playing.
     */
    public final LottieAnimationView closeEyeAnimation;
    public final ConstraintLayout container;
    public final TextView indexView;
    public final ImageView indicatorView;
    @Bindable
    protected ZoneListItem mItem;
    public final LottieAnimationView moveEyeAnimation;
    public final LottieAnimationView openEyeAnimation;

    public abstract void setItem(ZoneListItem zoneListItem);

      /**
       * Each view argument is stored as given; passing null leaves the matching field null, and
       * because the fields are final they cannot be reassigned after construction.
       */
      protected ViewSecurityZoneListLargeZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, CardView cardView, LottieAnimationView closeEyeAnimation, ConstraintLayout container, TextView indexView, ImageView indicatorView, LottieAnimationView moveEyeAnimation, LottieAnimationView openEyeAnimation) {
          super(_bindingComponent, _root, _localFieldCount);
          this.background = background;
          this.cardView = cardView;
          this.closeEyeAnimation = closeEyeAnimation;
          this.container = container;
          this.indexView = indexView;
          this.indicatorView = indicatorView;
          this.moveEyeAnimation = moveEyeAnimation;
          this.openEyeAnimation = openEyeAnimation;
      }

      public ZoneListItem getItem() {
          return this.mItem;
      }

      public static ViewSecurityZoneListLargeZoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListLargeZoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
          return (ViewSecurityZoneListLargeZoneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_zone_list_large_zone_item, root, attachToRoot, component);
      }

      /**
       * With no parent the layout is inflated detached, so parent layout params are not applied
       * and the caller must attach the returned root.
       */
      public static ViewSecurityZoneListLargeZoneItemBinding inflate(LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListLargeZoneItemBinding inflate(LayoutInflater inflater, Object component) {
          return (ViewSecurityZoneListLargeZoneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_zone_list_large_zone_item, null, false, component);
      }

      /**
       * Binds an already inflated view of this layout instead of inflating a new one, using the
       * default component.
       */
      public static ViewSecurityZoneListLargeZoneItemBinding bind(View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListLargeZoneItemBinding bind(View view, Object component) {
          return (ViewSecurityZoneListLargeZoneItemBinding) ViewDataBinding.bind(component, view, R.layout.view_security_zone_list_large_zone_item);
      }
}
