/*
 * Shows each user's label in a list row, passing it through LabelTranslationManager so the row
 * shows the translated text once it is ready and the original until then.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Managers.LabelTranslationManager;
import com.renvotra.gold.Models.EnabledCPUser;

import java.util.ArrayList;

public class GeneralUsersAdapter extends ArrayAdapter<EnabledCPUser> 
{
	private Context context;
	
	public GeneralUsersAdapter(Context context, int textViewResourceId, ArrayList<EnabledCPUser> objects) 
	{
		super(context, textViewResourceId, objects);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v = convertView;

		// A row handed back by the list view is reused; only missing rows are inflated.
		if (v == null) 
		{
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.general_users_lv_item, null);
        }
		
		EnabledCPUser userData = getItem(position);
        if (userData != null)
        {
            TextView lblUserName = v.findViewById(R.id.users_lv_item_user_name);
           
            // The text is read at once, so the first bind may show the original label; when the
            // manager reports translationDone the adapter redraws, and the next bind reads the
            // translated text.
            lblUserName.setText(LabelTranslationManager.getInstance().addTranslatable(userData.getUserLabel(), new LabelTranslationManager.OnTranslateFinishListener() {
				@Override
				public void onTranslationFinish(LabelTranslationManager labelTranslator, LabelTranslationManager.Translatable translatable, boolean translationDone) {
					if (translationDone)
						notifyDataSetChanged();
				}
			}).getTranslatedOrOriginal());
            
        }
		return v;
	}

}
