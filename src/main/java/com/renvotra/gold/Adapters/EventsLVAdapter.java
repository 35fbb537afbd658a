/*
 * Binds each event to a row showing its label and date and time, putting the zone number into
 * labels that begin with "Zone".
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Models.EventDetailsModel;

import java.util.ArrayList;

public class EventsLVAdapter extends ArrayAdapter<EventDetailsModel>
{
	private Context context;
	
	public EventsLVAdapter(Context context, int textViewResourceId,ArrayList<EventDetailsModel> objects)
	{
		super(context, textViewResourceId, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v = convertView;

		// A row handed back by the list view is reused; only missing rows are inflated.
		if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.layout_events_lv_item, null);
        }
		
		EventDetailsModel eventData = getItem(position);
        // A null item leaves a recycled row showing whatever it held before.
        if (eventData != null)
        {
            TextView lblEventName = v.findViewById(R.id.events_layout_item_event_name_tv);
            TextView lblDateAndTime = v.findViewById(R.id.events_layout_item_event_date_and_time_tv);
            
            lblEventName.setText(eventData.getEventLabel());
            lblDateAndTime.setText(eventData.getEventDateAndTime());

            //Insert the zone number after the "Zone" prefix of the label
			if (eventData.getEventLabel() != null && eventData.getEventLabel().length() > 4)
			{
				// A label longer than four characters keeps substring(5) in range; the character
				// at index 4 is dropped and the zone number goes in its place, so "Zone Fire" with
				// zone 12 becomes "Zone 12 Fire".
				if(eventData.getEventLabel().substring(0,4).equals("Zone")) {
					lblEventName.setText(eventData.getEventLabel().substring(0,4) + " " + eventData.getEventZoneNumber() + " " + eventData.getEventLabel().substring(5));
				}
			}
        }
		return v;
	}

}
