/*
 * Maps layout resource ids of the date range picker views to their binding classes for the data
 * binding framework. A layout id is first translated to a small local constant, then the root
 * view's tag is checked against the expected layout tag before the matching binding is built; ids
 * outside this set yield null. Reverse lookups turn a tag back into a layout id and a numeric
 * property id into its name, and collectDependencies returns the library's base adapters mapper as
 * the one dependency.
 */
package com.renvotra.daterangepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.daterangepicker.databinding.PdxDrpViewDateRangePickerBindingImpl;
import com.renvotra.daterangepicker.databinding.PdxDrpViewDateRangePickerListItemBindingImpl;
import com.renvotra.daterangepicker.databinding.PdxDrpViewDayBindingImpl;
import com.renvotra.daterangepicker.databinding.PdxDrpViewMonthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what SparseIntArray.get returns for a layout id with
   * no entry.
   */
  private static final int LAYOUT_PDXDRPVIEWDATERANGEPICKER = 1;

  private static final int LAYOUT_PDXDRPVIEWDATERANGEPICKERLISTITEM = 2;

  private static final int LAYOUT_PDXDRPVIEWDAY = 3;

  private static final int LAYOUT_PDXDRPVIEWMONTH = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.pdx_drp_view_date_range_picker, LAYOUT_PDXDRPVIEWDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.pdx_drp_view_date_range_picker_list_item, LAYOUT_PDXDRPVIEWDATERANGEPICKERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.pdx_drp_view_day, LAYOUT_PDXDRPVIEWDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.pdx_drp_view_month, LAYOUT_PDXDRPVIEWMONTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from outside this set has no entry, get returns 0, the test fails, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root carries its layout tag; a view without one cannot be matched and is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PDXDRPVIEWDATERANGEPICKER: {
          // The tag must match exactly, including the _0 suffix; any other tag raises
          // IllegalArgumentException rather than returning null.
          if ("layout/pdx_drp_view_date_range_picker_0".equals(tag)) {
            return new PdxDrpViewDateRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdx_drp_view_date_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PDXDRPVIEWDATERANGEPICKERLISTITEM: {
          if ("layout/pdx_drp_view_date_range_picker_list_item_0".equals(tag)) {
            return new PdxDrpViewDateRangePickerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdx_drp_view_date_range_picker_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PDXDRPVIEWDAY: {
          if ("layout/pdx_drp_view_day_0".equals(tag)) {
            return new PdxDrpViewDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdx_drp_view_day is invalid. Received: " + tag);
        }
        case  LAYOUT_PDXDRPVIEWMONTH: {
          if ("layout/pdx_drp_view_month_0".equals(tag)) {
            return new PdxDrpViewMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdx_drp_view_month is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for known layouts the method still returns null when
      // a tag is present, since no case here builds a binding from several views.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals a null or unknown tag, the same miss value the layout table uses.
    if (tag == null) {
      return 0;
    }
    // Tags must be the full strings such as layout/pdx_drp_view_day_0; any other form maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null rather than a
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The capacity of 1 matches the single mapper added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 33 matches the entries 0 through 32 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0, _all, stands for a change to every property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarEndDate");
      sKeys.put(2, "calendarRange");
      sKeys.put(3, "calendarStartDate");
      sKeys.put(4, "calendarType");
      sKeys.put(5, "checkedDayColor");
      sKeys.put(6, "checkedDayDrawable");
      sKeys.put(7, "currentDayColor");
      sKeys.put(8, "dataProvider");
      sKeys.put(9, "dayColor");
      sKeys.put(10, "delegate");
      sKeys.put(11, "disabledDates");
      sKeys.put(12, "disabledDayColor");
      sKeys.put(13, "firstDayOfWeek");
      sKeys.put(14, "hasEndSelection");
      sKeys.put(15, "hasStartSelection");
      sKeys.put(16, "headerLabels");
      sKeys.put(17, "isChecked");
      sKeys.put(18, "isCurrentDay");
      sKeys.put(19, "label");
      sKeys.put(20, "monthNavNextDrawable");
      sKeys.put(21, "monthNavNextEnabled");
      sKeys.put(22, "monthNavPrevDrawable");
      sKeys.put(23, "monthNavPrevEnabled");
      sKeys.put(24, "monthTimestamp");
      sKeys.put(25, "outOfRangeDayColor");
      sKeys.put(26, "selectedDates");
      sKeys.put(27, "selectedDayDrawable");
      sKeys.put(28, "selectionEnabled");
      sKeys.put(29, "showCalendarOutOfRangeDates");
      sKeys.put(30, "showMonthOutOfRangeDates");
      sKeys.put(31, "textColor");
      sKeys.put(32, "timestamp");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: maps each tag string to its layout resource id, one
     * entry per layout above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/pdx_drp_view_date_range_picker_0", com.renvotra.R.layout.pdx_drp_view_date_range_picker);
      sKeys.put("layout/pdx_drp_view_date_range_picker_list_item_0", com.renvotra.R.layout.pdx_drp_view_date_range_picker_list_item);
      sKeys.put("layout/pdx_drp_view_day_0", com.renvotra.R.layout.pdx_drp_view_day);
      sKeys.put("layout/pdx_drp_view_month_0", com.renvotra.R.layout.pdx_drp_view_month);
    }
  }
}
