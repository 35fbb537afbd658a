/*
 * Lets the user pick areas for a widget from a ListView with one checkbox row per area. Selection
 * lives in a static boolean array shared by every instance, which clearSelections resets. The
 * constructor sizes that array to the area list and pre-ticks the first area flagged as added to
 * the widget, unless the first area carries the all-selected flag. Each row's checkbox unticks a
 * separate "all areas" checkbox found in the window, and a second tick clears the rest, so at most
 * one area stays selected.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Widget.WidgetArea;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifTextView;

public class AreaListAdapterWidget extends BaseAdapter implements View.OnClickListener {
    Context context;
    ArrayList<WidgetArea> areas;
    ArrayList<WidgetArea> selectedAreas;
    /**
     * The constructor replaces this array, so its length follows the most recently built adapter's
     * area count.
     */
    static public boolean[] selected = new boolean[8]; //Todo - change it according to outputs number
    /**
     * Looked up again from the parent's root view on every getView call, and may be null if the
     * layout lacks that id.
     */
    CheckBox allAreasSelected;
    private LayoutInflater mInflater;
    int textViewResourceId;
    private android.view.View.OnClickListener chooseListener;

    public AreaListAdapterWidget(Context context, int textViewResourceId, ArrayList<WidgetArea> areas
            ,  ArrayList<WidgetArea>selectedAreas ,
                                 View.OnClickListener chooseListener) {
        this.context = context;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.textViewResourceId = textViewResourceId;
        this.chooseListener = chooseListener;
        this.areas = areas;
        this.selectedAreas = selectedAreas;
        // Replacing the shared array discards any selection made under an earlier adapter.
        selected = new boolean[areas.size()];
        getStoredAreasFromSite();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View returnView;
        // A fresh row is inflated on every call and convertView is not reused, so no listener
        // carries over from another position.
        returnView = mInflater.inflate(this.textViewResourceId, null);

        // This must run before updateAreaAll, which reads the checkbox without a null check.
        allAreasSelected = parent.getRootView().findViewById(R.id.area_all_selected);
        updateAreaAll();

        CheckBox pgm_selected = returnView.findViewById(R.id.pgm_selected);
        // Set before the change listener is attached, so restoring the state here does not run
        // that listener.
        pgm_selected.setChecked(selected[position]);
        CheckBox pgm_config_cb = returnView.findViewById(R.id.pgm_config_cb);
        TextView tx = returnView.findViewById(R.id.PGM_Num);
        TextView labelTV = returnView.findViewById(R.id.PGM_label);
        final GifTextView progress = returnView.findViewById(com.renvotra.insitegoldv2.R.id.progressBar);
        View btns_lay = returnView.findViewById(R.id.btn_lay);
        btns_lay.setVisibility(View.GONE);
        // set text for textview
        tx.setText(context.getString(R.string.area_label) + " " + (areas.get(position).areaIndex + 1));
        labelTV.setText(areas.get(position).areaLabel);
        progress.setVisibility(View.GONE);
        pgm_selected.setOnClickListener(this.chooseListener);
        pgm_selected.setVisibility(View.VISIBLE);
        pgm_selected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any single-area change clears the first area's allSelected flag, which stands for
            // the whole list, and unticks the all-areas box.
            if (buttonView.getRootView().findViewById(R.id.area_all_selected) != null) {
                areas.get(0).allSelected = false;
                allAreasSelected.setChecked(false);
            }
            selected[position] = isChecked;
            // With area 1 ticked, ticking area 3 makes the count 2. All entries are then cleared
            // and the list redrawn, and area 3 is set back, leaving only it selected. Unticking
            // lowers the count, so it never reaches this branch.
            if (updateTrueCounter() == 2) {
                clearSelections();
                notifyDataSetChanged();
                selected[position] = isChecked;
            }
        });

        return returnView;

    }

    /**
     * Counts the true entries, stopping early once 8 are found; the trailing break makes the while
     * loop run only once. For [true, false, true] it returns 2.
     */
    private int updateTrueCounter() {
        int counter = 0;

        boolean res = true;
        while (res) {
            for (boolean select_area : selected) {
                if (select_area) {
                    counter++;
                }
                if (counter == 8) { //Todo - change it according to outputs number (we want to search in the area selected array)
                    res = false;
                    break;
                }
            }
            break;
        }
        return counter;
    }
    /**
     * Only the first flagged area is marked: if areas 2 and 4 are flagged, only index 1 becomes
     * true.
     */
    private void getStoredAreasFromSite() {
        if(areas != null && areas.size() != 0) {
            if(!areas.get(0).allSelected) {
                for(int i = 0; i < areas.size(); i++) {
                    if(areas.get(i).isAddedToWidget) {
                        selected[i] = true;
                        break;
                    }
                }
            }
        }
    }
    /**
     * Only ever ticks the box and never unticks it. It needs a non-empty area list and a non-null
     * checkbox.
     */
    private void updateAreaAll() {
        if(areas.get(0).allSelected &&
                !allAreasSelected.isChecked()) {
            allAreasSelected.setChecked(true);
        }
    }

    /**
     * Static so callers can reset the shared array without an adapter instance; the array length
     * is kept.
     */
    public static void clearSelections() {
        if (selected != null) {
            int size = selected.length;
            for (int i = 0; i < size; i++) {
                selected[i] = false;
            }
        }
    }

    @Override
    public void onClick(View view) {
    }
}
