/*
 * Shows alarm and event records in a RecyclerView, one row per record, with the event label and
 * date on the first line. The second line is the record's own details or, when these are null, the
 * site user id followed by the name of the record's zone. That zone name is looked up in the
 * runtime status area summary by area number and zone id, then handed to the label translation
 * manager. When a translation later finishes, the whole list is rebound so rows can pick up the
 * new text, and rows alternate between two background colours.
 */
package com.renvotra.gold.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.Managers.LabelTranslationManager;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.gold.Models.EventDetailsModel;

import java.util.ArrayList;
import java.util.Map;

public class AlarmEventsAdapter extends RecyclerView.Adapter<AlarmEventsAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in, so changes to this list show in the view after a notify
     * call.
     */
    ArrayList<EventDetailsModel> items;
    Context context;


    public AlarmEventsAdapter(Context context, ArrayList<EventDetailsModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AlarmEventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row root's layout_* attributes are not applied
        // against the RecyclerView.
        View row = inflater.inflate(R.layout.push_lv_item, null);

        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String zoneLabel = "";
        try {
           // Zone lists are keyed by zero-based area index while records carry a one-based area
           // number. Area 3 reads key 2. A missing key yields null, and the loop then throws; that
           // is caught below and leaves the label empty.
           Map<Integer, ArrayList<AreaControlSummary.ZoneForListView>> areas = RuntimeStatusManager.getInstance().getAreaControlSummary().getZones();
           for(AreaControlSummary.ZoneForListView zone :  areas.get(items.get(position).getAreaNumber() - 1 )) {
               // Every zone is checked with no break, so if two zones share an id the last one's
               // name wins.
               if  (zone.id == items.get(position).getZoneNumber()) {
                   zoneLabel = zone.name;
               }
           }

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.push_lv_item_first_line.setText( this.items.get(position).getEventLabel() + " " + this.items.get(position).getDateStr());
        // Stored details win; otherwise the text the manager has right now is shown, and a
        // finished translation that reports true redraws all rows.
        holder.push_lv_item_second_line.setText(this.items.get(position).getEventDetails() != null ? this.items.get(position).getEventDetails() : getSecondLine(LabelTranslationManager.getInstance().addTranslatable(zoneLabel, new LabelTranslationManager.OnTranslateFinishListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTranslationFinish(LabelTranslationManager labelTranslationManager, LabelTranslationManager.Translatable translatable, boolean translated) {
                if (translated) {
                    notifyDataSetChanged();
                }
            }
        }).getTranslatedOrOriginal()));

        // Even positions are white and odd ones gray: row 0 is white, row 1 gray, row 2 white.
        holder.view.setBackgroundResource(position % 2 == 0 ? R.color.bt_white : R.color.gray_for_push_list);
    }

    /**
     * Prefixes the current site user id and a space to the given text.
     */
    String getSecondLine(String eventDetails) {
        return RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteUserId() + " " + eventDetails;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row root and both text views so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView push_lv_item_first_line, push_lv_item_second_line;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view =itemView;
            push_lv_item_first_line=itemView.findViewById(R.id.item_first_line);
            push_lv_item_second_line=itemView.findViewById(R.id.item_second_line);


        }
    }

}
