/*
 * Shows a user-setup list that mixes checkbox rows and user rows in one ListView. Each row is a
 * MainListItem whose type picks the row view. The list holds three block-all checkboxes, all
 * unchecked, then two user rows built from empty UsersModel objects. An ArrayAdapter subclass
 * inflates or reuses the view matching each row's type and fills it.
 */
package com.renvotra.gold.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.UserSetupView;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.UsersModel;

import java.util.ArrayList;

public class UsersSetupActivity extends InsightBaseActivity {

    ListView mMainList;
    ArrayAdapter<MainListItem> mMainListAdapter;
    ArrayList<MainListItem> mMainListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_setup);
        mMainList = (ListView)findViewById(com.renvotra.insitegoldv2.R.id.mainList);

        mMainListData = new ArrayList<MainListItem>();
        mMainListAdapter = new ArrayAdapter<MainListItem>(this,R.layout.view_user_setup,mMainListData)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // ListView only passes back a recycled convertView of the type getItemViewType
                // reported, so creating a view by type only when none is given keeps checkbox and
                // user views apart.
                MainListItem item = mMainListData.get(position);

                if(convertView == null)
                {
                    if(item.type == MainListItem.TYPE_CHECK_BOX)
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_checkbox_list_item_view,null);
                    else
                        convertView = new UserSetupView(getContext(),null);
                }

                // Checkbox rows copy label and checked from the item; user rows reload their
                // UserSetupView.
                if(item.type == MainListItem.TYPE_CHECK_BOX)
                {
                    TextView labelView = (TextView)convertView.findViewById(com.renvotra.insitegoldv2.R.id.label);
                    CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkbox);

                    labelView.setText(item.label);
                    checkBox.setChecked(item.checked);
                }
                else
                    ((UserSetupView)convertView).loadUser();

                return convertView;
            }

            // ListView needs every value returned here to lie from 0 to getViewTypeCount() - 1;
            // types 1 and 2 fit within 10.
            @Override
            public int getItemViewType(int position) {
                return mMainListData.get(position).type;
            }

            @Override
            public int getViewTypeCount() {
                return 10;
            }
        };

        mMainList.setAdapter(mMainListAdapter);

        // The adapter was built on this same list, so rows added here after setAdapter are the
        // rows it shows.
        mMainListData.add(new MainListItem(TranslationManager.getString(R.string.block_all_vod),false));
        mMainListData.add(new MainListItem(TranslationManager.getString(R.string.block_all_push),false));
        mMainListData.add(new MainListItem(TranslationManager.getString(R.string.block_all_email),false));
        mMainListData.add(new MainListItem(new UsersModel()));
        mMainListData.add(new MainListItem(new UsersModel()));

        setTitle(TranslationManager.getString(R.string.Users_activity_title));
    }

    /**
     * Row model whose type tells which fields apply: label and checked are set only for checkbox
     * rows, user only for user rows.
     */
    class MainListItem
    {
        final static int TYPE_CHECK_BOX = 1;
        final static int TYPE_USER = 2;

        int type;
        String label;
        boolean checked;
        UsersModel user;

        public MainListItem(String label,boolean checked)
        {
            this.type = TYPE_CHECK_BOX;
            this.label = label;
            this.checked = checked;
        }

        public MainListItem(UsersModel user)
        {
            this.type = TYPE_USER;
            this.user = user;
        }
    }
}
