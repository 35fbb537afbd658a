/*
 * An ArrayAdapter over IInfo items whose main work is setBypass, which bypasses or restores zones
 * belonging to one item. It gathers the item's enabled, bypassable zones, limited to open ones
 * when asked, and sends them in one call to the panel. The list refreshes only when that call
 * returns true. getView inflates or reuses a row without binding any data, and a single view type
 * is reported.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.model.Zone;

import java.util.concurrent.CopyOnWriteArrayList;

public class AreaListBypassAdapter extends ArrayAdapter<IInfo> {

	private int mResource;
	private LayoutInflater mInflater;
	
	public AreaListBypassAdapter(Context context, int resourceID) {
		super(context, resourceID);
		mResource = resourceID;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	}
	
	public void setBypass(final int position, boolean bypass, boolean open) {
		IInfo info = getItem(position);

		// Built fresh on each call, so earlier calls leave nothing behind in it.
		CopyOnWriteArrayList<Zone> zoneList = new CopyOnWriteArrayList<Zone>();
		
		if (open) {
			for (Zone zone: info.zones()) {
				if (zone.enabled() && zone.bypassable() && zone.open()) {
					zoneList.add(zone);
				}
			}
		}
		else {
			for (Zone zone: info.zones()) {
				if (zone.enabled() && zone.bypassable()) {
					zoneList.add(zone);
				}
			}
		}
		
		// If no zone qualifies, the panel is not called and the list is not refreshed.
		if (zoneList.size() > 0) {
	
			// The panel is taken from the item's first zone, not the first qualifying one, so
			// every collected zone is sent to that single panel.
			if (((IPanel)info.zones().get(0).getPanel()).setZoneBypass(zoneList.toArray(new Zone[zoneList.size()]), bypass, null, null)) {
				notifyDataSetChanged();
			}
		}

	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View returnView;
		// A recycled row is reused as is; only a null convertView causes a new inflation.
		if (convertView == null) {
			returnView = mInflater.inflate(this.mResource, null);
		}
		else {
			returnView = convertView;
		}

		final IInfo info = getItem(position);

		return returnView;
	}


	@Override
	public int getViewTypeCount() {
		return 1;
	}
	

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
}
