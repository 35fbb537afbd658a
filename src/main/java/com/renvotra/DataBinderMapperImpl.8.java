package com.renvotra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvotra.databinding.ViewMenuOptionTroublesBindingImpl;
import com.renvotra.databinding.ViewNotificationMenuBindingImpl;
import com.renvotra.databinding.ViewNotificationSettingsItemBindingImpl;
import com.renvotra.databinding.ViewNumberPickerBindingImpl;
import com.renvotra.databinding.ViewPanicFabSettingsBindingImpl;
import com.renvotra.databinding.ViewPanicFabV2BindingImpl;
import com.renvotra.databinding.ViewPanicFabV3BindingImpl;
import com.renvotra.databinding.ViewPanicV3ProgressBindingImpl;
import com.renvotra.databinding.ViewPinCodeBindingImpl;
import com.renvotra.databinding.ViewPinCodeItemBindingImpl;
import com.renvotra.databinding.ViewRingtoneItemListBindingImpl;
import com.renvotra.databinding.ViewRingtonePickerViewBindingImpl;
import com.renvotra.databinding.ViewRowSoundBindingImpl;
import com.renvotra.databinding.ViewSecurityInstallerDetailsBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListCategoryItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListCategoryItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListSmallItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListSmallItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSelectUserItemBindingImpl;
import com.renvotra.databinding.ViewSelectUserMenuBindingImpl;
import com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsBindingImpl;
import com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsItemBindingImpl;
import com.renvotra.databinding.ViewShortcutPopupBindingImpl;
import com.renvotra.databinding.ViewShortcutShimmerBindingImpl;
import com.renvotra.databinding.ViewSiteBillingBindingImpl;
import com.renvotra.databinding.ViewSiteDetailEmailBindingImpl;
import com.renvotra.databinding.ViewSiteDetailItemBindingImpl;
import com.renvotra.databinding.ViewSiteDetailsItemBindingImpl;
import com.renvotra.databinding.ViewSiteImageBindingImpl;
import com.renvotra.databinding.ViewSiteInfoBindingImpl;
import com.renvotra.databinding.ViewSiteListAreaListItemBindingImpl;
import com.renvotra.databinding.ViewSiteListEmptyPlaceholderBindingImpl;
import com.renvotra.databinding.ViewSiteListItemBindingImpl;
import com.renvotra.databinding.ViewSiteListMenuItemBindingImpl;
import com.renvotra.databinding.ViewSiteMenuBillingItemBindingImpl;
import com.renvotra.databinding.ViewSiteMenuBindingImpl;
import com.renvotra.databinding.ViewSiteMenuItemBindingImpl;
import com.renvotra.databinding.ViewSiteTokenBindingImpl;
import com.renvotra.databinding.ViewSiteUserDetailsItemBindingImpl;
import com.renvotra.databinding.ViewSnapshotBindingImpl;
import com.renvotra.databinding.ViewSortSelectionViewBindingImpl;
import com.renvotra.databinding.ViewSoundSelectorItemListBindingImpl;
import com.renvotra.databinding.ViewSoundSelectorMuteBindingImpl;
import com.renvotra.databinding.ViewTimeOutBindingImpl;
import com.renvotra.databinding.ViewTimeZoneListItemBindingImpl;
import com.renvotra.databinding.ViewTimeZoneMenuBindingImpl;
import com.renvotra.databinding.ViewTooltipWindowBindingImpl;
import com.renvotra.databinding.ViewTroubleBypassListItemBindingImpl;
import com.renvotra.databinding.ViewTroubleListItemBindingImpl;
import com.renvotra.databinding.ViewUserBlockByMasterBindingImpl;
import com.renvotra.databinding.ViewUserEditBindingImpl;
import com.renvotra.databinding.ViewUserListItemBindingImpl;
import com.renvotra.databinding.ViewUserPermissionSwitchItemBindingImpl;
import com.renvotra.databinding.ViewWifiSelectionListItemBindingImpl;
import com.renvotra.databinding.ViewZoneBypassListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource layout id to a local id from 1 to 307. SparseIntArray.get returns 0 for an
   * absent key, so 0 means the layout has no binding in this mapper, and every caller here treats
   * only values above 0 as known. The initial capacity of 307 equals the highest local id handled
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(307);

  /**
   * The nested holder class is initialised only when getLayoutId first touches sKeys, so the
   * tag-to-id map costs nothing until a tag lookup is made.
   */
  @SuppressWarnings("StaticFieldLeak")
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full "layout/..._0" tag string. Absent keys yield null, which getLayoutId turns
     * into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(315);
  }

  /**
   * Handles local ids 251 to 300, the sixth block of 50. Each case builds its binding only when
   * the view's tag is exactly the expected "layout/<name>_0" string. A matching id with any other
   * tag throws. An id outside this block falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        // The comparison runs on the literal, so a null tag would simply fail the match.
        // getDataBinder has already rejected null tags before this point.
        if ("layout/view_menu_option_troubles_0".equals(tag)) {
          return new ViewMenuOptionTroublesBindingImpl(bindingComponent, view);
        }
        // The message carries both the layout name and the received tag, so a wrong tag can be
        // traced to the layout it was checked against.
        throw new IllegalArgumentException("The tag for view_menu_option_troubles is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_notification_menu_0".equals(tag)) {
          return new ViewNotificationMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_menu is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_notification_settings_item_0".equals(tag)) {
          return new ViewNotificationSettingsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_settings_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_number_picker_0".equals(tag)) {
          return new ViewNumberPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_number_picker is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_panic_fab_settings_0".equals(tag)) {
          return new ViewPanicFabSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_settings is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_panic_fab_v2_0".equals(tag)) {
          return new ViewPanicFabV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_v2 is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_panic_fab_v3_0".equals(tag)) {
          return new ViewPanicFabV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_v3 is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_panic_v3_progress_0".equals(tag)) {
          return new ViewPanicV3ProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_v3_progress is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_pin_code_0".equals(tag)) {
          return new ViewPinCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_code is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_pin_code_item_0".equals(tag)) {
          return new ViewPinCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_code_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_ringtone_item_list_0".equals(tag)) {
          return new ViewRingtoneItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ringtone_item_list is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_ringtone_picker_view_0".equals(tag)) {
          return new ViewRingtonePickerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ringtone_picker_view is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_row_sound_0".equals(tag)) {
          return new ViewRowSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_row_sound is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_security_installer_details_0".equals(tag)) {
          return new ViewSecurityInstallerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_installer_details is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_security_zone_list_category_item_0".equals(tag)) {
          return new ViewSecurityZoneListCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_category_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_security_zone_list_category_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListCategoryItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_category_item_shimmer is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_security_zone_list_large_zone_item_0".equals(tag)) {
          return new ViewSecurityZoneListLargeZoneItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_large_zone_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_security_zone_list_large_zone_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListLargeZoneItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_large_zone_item_shimmer is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_security_zone_list_small_item_0".equals(tag)) {
          return new ViewSecurityZoneListSmallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_small_item is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_security_zone_list_small_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListSmallItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_small_item_shimmer is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_select_user_item_0".equals(tag)) {
          return new ViewSelectUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_select_user_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_select_user_menu_0".equals(tag)) {
          return new ViewSelectUserMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_select_user_menu is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_shimmer_overlay_installer_details_0".equals(tag)) {
          return new ViewShimmerOverlayInstallerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shimmer_overlay_installer_details is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_shimmer_overlay_installer_details_item_0".equals(tag)) {
          return new ViewShimmerOverlayInstallerDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shimmer_overlay_installer_details_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_shortcut_popup_0".equals(tag)) {
          return new ViewShortcutPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_popup is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_shortcut_shimmer_0".equals(tag)) {
          return new ViewShortcutShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_shimmer is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_site_billing_0".equals(tag)) {
          return new ViewSiteBillingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_billing is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_site_detail_email_0".equals(tag)) {
          return new ViewSiteDetailEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_detail_email is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_site_detail_item_0".equals(tag)) {
          return new ViewSiteDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_detail_item is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_site_details_item_0".equals(tag)) {
          return new ViewSiteDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_details_item is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/view_site_image_0".equals(tag)) {
          return new ViewSiteImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_image is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_site_info_0".equals(tag)) {
          return new ViewSiteInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_info is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_site_list_area_list_item_0".equals(tag)) {
          return new ViewSiteListAreaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_area_list_item is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_site_list_empty_placeholder_0".equals(tag)) {
          return new ViewSiteListEmptyPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_empty_placeholder is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_site_list_item_0".equals(tag)) {
          return new ViewSiteListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_site_list_menu_item_0".equals(tag)) {
          return new ViewSiteListMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_menu_item is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_site_menu_0".equals(tag)) {
          return new ViewSiteMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_site_menu_billing_item_0".equals(tag)) {
          return new ViewSiteMenuBillingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu_billing_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/view_site_menu_item_0".equals(tag)) {
          return new ViewSiteMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/view_site_token_0".equals(tag)) {
          return new ViewSiteTokenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_token is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_site_user_details_item_0".equals(tag)) {
          return new ViewSiteUserDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_user_details_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_snapshot_0".equals(tag)) {
          return new ViewSnapshotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_snapshot is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_sort_selection_view_0".equals(tag)) {
          return new ViewSortSelectionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_selection_view is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/view_sound_selector_item_list_0".equals(tag)) {
          return new ViewSoundSelectorItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sound_selector_item_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_sound_selector_mute_0".equals(tag)) {
          return new ViewSoundSelectorMuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sound_selector_mute is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_time_out_0".equals(tag)) {
          return new ViewTimeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_out is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_time_zone_list_item_0".equals(tag)) {
          return new ViewTimeZoneListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_zone_list_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_time_zone_menu_0".equals(tag)) {
          return new ViewTimeZoneMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_zone_menu is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_tooltip_window_0".equals(tag)) {
          return new ViewTooltipWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_window is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/view_trouble_bypass_list_item_0".equals(tag)) {
          return new ViewTroubleBypassListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_trouble_bypass_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this block does not cover. Routing by (id - 1) / 50 means getDataBinder
    // never sends such ids here.
    return null;
  }

  /**
   * Handles local ids 301 to 307, the last and partial block. The same exact-tag rule applies, and
   * ids above 307 return null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  301: {
        if ("layout/view_trouble_list_item_0".equals(tag)) {
          return new ViewTroubleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_trouble_list_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_user_block_by_master_0".equals(tag)) {
          return new ViewUserBlockByMasterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_block_by_master is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_user_edit_0".equals(tag)) {
          return new ViewUserEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_edit is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_user_list_item_0".equals(tag)) {
          return new ViewUserListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_user_permission_switch_item_0".equals(tag)) {
          return new ViewUserPermissionSwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_permission_switch_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_wifi_selection_list_item_0".equals(tag)) {
          return new ViewWifiSelectionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_wifi_selection_list_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_zone_bypass_list_item_0".equals(tag)) {
          return new ViewZoneBypassListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zone_bypass_list_item is invalid. Received: " + tag);
      }
    }
    // An id above 307 lands in this block by the division but matches no case, so it yields null
    // rather than an exception.
    return null;
  }

  /**
   * Resolves one root view to its binding. It returns null when the layout is unknown here and
   * throws when a known layout's view has no tag or the wrong tag. The null-tag check must come
   * before dispatch, because the helpers report a bad tag only by comparing strings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layout ids come back as 0 and skip all tag checks, returning null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so 0 can serve as the "not found" value from the lookup.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: 1 to 50 give (0..49) / 50 = 0, and 50 gives 49 / 50 = 0. 51 gives 1, 251
        // gives 250 / 50 = 5, 300 gives 299 / 50 = 5, and 301 and 307 give 6. The minus 1 keeps
        // each multiple of 50 in the block that ends with it. Adding layouts past 350 would need a
        // case 7 and a new helper. Otherwise the switch matches nothing and returns null.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any local id whose block has no case.
    return null;
  }

  /**
   * Multi-root form. Only the first view's tag is checked, and only for layouts known to this
   * mapper. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layouts skip the tag check entirely.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a binding built from several root views, so null is returned even when
    // the tag is present.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its resource layout id. It returns 0 for a null tag and
   * for an unknown tag, never null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what guarantees 0 rather than any value
    // stored under null.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing. Returning tmpVal directly when the key is absent would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The value is passed through as stored, and no
   * default is substituted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts this app can bind. Each call builds new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below. A module with its own bindings needs an entry
    // here to have its layouts resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvotra.daterangepicker.DataBinderMapperImpl());
    return result;
  }
}
