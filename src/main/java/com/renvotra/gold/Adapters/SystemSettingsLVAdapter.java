/*
 * Binds stored sites to rows that show the label, user id and server password, with edit and
 * delete buttons. Delete removes nothing itself: it broadcasts a local "deleteSiteEvent" with the
 * site id and row position. Edit opens AddSiteActivity for that site.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvotra.R;
import com.renvotra.gold.Activities.AddSiteActivity;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.ArrayList;

public class SystemSettingsLVAdapter extends ArrayAdapter<SitesFromDbModel> {
    private Context context;
    private boolean installation;

    public SystemSettingsLVAdapter(Context context, int textViewResourceId, ArrayList<SitesFromDbModel> sites, boolean installation) {
        super(context, textViewResourceId, sites);
        this.context = context;
        this.installation = installation;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Recycles convertView when one is given and inflates the row layout only otherwise.
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.system_settings_list_view_item, null);

        }
        SitesFromDbModel p = getItem(position);
        if (p != null) {
            TextView name = (TextView) v.findViewById(R.id.system_settings_site_name_tv);
            TextView id = (TextView) v.findViewById(R.id.system_settings_site_id);
            TextView password = (TextView) v.findViewById(R.id.system_settings_server_password);
            Button delete = (Button) v.findViewById(R.id.delete);

            ImageButton edit = (ImageButton) v.findViewById(R.id.edit);
            edit.setVisibility(View.VISIBLE);

            // Tags are rewritten on every bind because recycled rows keep the tag of the item they
            // showed before.
            delete.setTag(position);
            edit.setTag(position);

            // Text is filled only when all three views exist in the layout.
            if (name != null && id != null && password != null) {
                //set data
                name.setText(p.getSiteLabel());
                id.setText(p.getSiteUserId());
                password.setText(p.getSiteServerPassword());
            }
            // Listeners are replaced on each bind so that the captured p is the item this row now
            // shows.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the tag set at bind time, and the broadcast carries
                    // it alongside the site id.
                    int itemPosition = (int) view.getTag();

                    Intent intent = new Intent("deleteSiteEvent");
                    intent.putExtra("siteId", p.getId());
                    intent.putExtra("siteItemPosition", itemPosition);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            });

            edit.setOnClickListener(view -> {
                Intent intent = new Intent(context, AddSiteActivity.class);
                // Passes the site id under "site_id", a different key from the "siteId" used by
                // the delete broadcast.
                intent.putExtra("site_id", p.getId());
                context.startActivity(intent);
            });
        }

        return v;
    }
}
