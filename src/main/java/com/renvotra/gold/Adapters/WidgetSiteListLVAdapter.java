/*
 * Shows one site per row by name, reusing recycled rows and inflating the widget site layout only
 * when none is given.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.ArrayList;

public class WidgetSiteListLVAdapter extends ArrayAdapter<SitesFromDbModel> {
    private Context context;

    public WidgetSiteListLVAdapter(Context context, int textViewResourceId, ArrayList<SitesFromDbModel> sites) {
        super(context, textViewResourceId, sites);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.widget_site_list_item_layout, null);

        }
        SitesFromDbModel p = getItem(position);
        if (p != null) {
            TextView site_label = v.findViewById(R.id.site_label);
            //set data
            site_label.setText(p.getSiteLabel() != null ? p.getSiteLabel() : p.getSiteUserId());
        }

        return v;
    }
}
