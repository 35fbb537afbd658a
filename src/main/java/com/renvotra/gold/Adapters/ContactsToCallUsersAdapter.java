/*
 * An ArrayAdapter that lists users to call, showing each user's name and phone number in a fixed
 * row layout and reusing recycled rows when the ListView supplies them.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Models.UsersModel;

import java.util.ArrayList;

public class  ContactsToCallUsersAdapter extends ArrayAdapter<UsersModel> {

    /**
     * Held separately to reach the layout inflater service.
     */
    private Context context;

    public ContactsToCallUsersAdapter(@NonNull Context context, int resource, @NonNull ArrayList<UsersModel> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView==null){
            // Always inflates this fixed layout; the resource id given to the constructor is not
            // used for row creation here.
            convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.contacts_users_lv_item,null);
        }
        UsersModel usersModel = getItem(position);
        // A null item leaves a recycled row showing its previous name and phone.
        if (usersModel != null) {
            TextView name = convertView.findViewById(R.id.contacts_user_name_lv_item);
            TextView phone = convertView.findViewById(R.id.contacts_phone_lv_item);
            name.setText(usersModel.getUserName());
            phone.setText(usersModel.getPhoneNo());

        }
        return convertView;
    }
}
