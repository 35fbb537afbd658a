/*
 * Feeds a zone picker whose first entry means no zone, translating positions into zone labels
 * through getItem and into zone indexes through getItemIndex. The constructor inserts a null
 * placeholder at the front of the caller's list, which the base adapter also holds, so positions
 * shift by one. Position 0 is "not assigned" and position 1 is the first zone.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.neware.model.Zone;

import java.util.List;

public class ZonesFormIPModuleAdapterForPgmAssignment extends ArrayAdapter {

    private Context context;
    private List<Zone> zoneList;

    public ZonesFormIPModuleAdapterForPgmAssignment(Context context, int sv, List<Zone> zoneList) {
        super(context, sv, zoneList);

        // The caller's list itself is modified, so building a second adapter on the same list
        // would add another null at the front.
        this.zoneList = zoneList;
        // First entry stands for "not assigned"
        this.zoneList.add(0, null);
        this.context = context;
    }

    public String getItem(int position) {
        // For the placeholder this returns the translated "not assigned" text rather than null.
        if(zoneList.get(position) != null)
            return zoneList.get(position).label();
        else
            return TranslationManager.getString(R.string.not_assigned);
    }
    public int getItemIndex(int position) {
        // -1 marks the placeholder, so callers can tell "no zone" apart from a real index.
        if(zoneList.get(position) != null)
            return zoneList.get(position).index();
        else
            return -1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Reuses recycled rows and inflates the spinner row layout only when none is given.
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.spinner_item_zones, null);
        }

        String p = getItem(position);
        String unasigned = TranslationManager.getString(R.string.not_assigned);

        TextView tv = (TextView) v.findViewById(R.id.zone_label);

        if (p != null) {

            // The placeholder is recognised by comparing against the translated text; it is then
            // shown as an empty field with that text as the hint.
            if(!p.equals(unasigned)){
                tv.setText(p);
            }else{
                tv.setText("");
                tv.setHint(unasigned);
            }

        }

        return v;
    }
}
