/*
 * Shows an installer's image, name and a list of contact rows: monitor phone, service phone and
 * email. loadData first looks the installer up by email in the list stored in Preferences. When
 * the entry is absent, invalid or tied to a different site hash, loadInstallerFromServer fetches
 * it, parses it with Gson, saves it back into Preferences and displays it. mIsLoadingData blocks
 * new loads while one is running. Tapping a phone row opens the dialer and tapping an email row
 * opens an email chooser, and the list is sized to fit every row.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.Installer;
import com.renvotra.gold.Preferences;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.SwanGetInstallerInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class InstallerInfoView extends RelativeLayout {
    Context mContext;
    ImageView mImage;
    TextView mName;
    ListView mDetailsList;

    ArrayList<DetailsInfoItem> mDetailsListData;
    ArrayAdapter<DetailsInfoItem> mDetailsListAdapter;

    /**
     * The installer currently shown. loadData compares its email to skip reloading the same
     * installer.
     */
    Installer mCurrentInstaller;
    /**
     * When set, a cached installer is reused only if its hash equals this value.
     */
    String mSiteHash;

    /**
     * True while a load is running. Further loadData calls return at once until the load finishes
     * and clears it.
     */
    boolean mIsLoadingData = false;

    public InstallerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    void init() {
        LayoutInflater.from(mContext).inflate(R.layout.installer_info_view, this);
        mImage = (ImageView) findViewById(R.id.image);
        mName = (TextView) findViewById(com.renvotra.insitegoldv2.R.id.name);
        mDetailsList = (ListView) findViewById(R.id.detailsList);

        mDetailsListData = new ArrayList<>();
        // The adapter is backed by mDetailsListData itself, so its rows follow that list after
        // notifyDataSetChanged.
        mDetailsListAdapter = new ArrayAdapter<DetailsInfoItem>(mContext, R.layout.installer_info_details_list_item_view, mDetailsListData){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.installer_info_details_list_item_view, null);
                }

                TextView label = (TextView) convertView.findViewById(com.renvotra.insitegoldv2.R.id.label);
                TextView value = (TextView) convertView.findViewById(com.renvotra.insitegoldv2.R.id.value);
                ImageView icon = (ImageView) convertView.findViewById(butterknife.R.id.icon);

                DetailsInfoItem item = mDetailsListData.get(position);

                label.setText(item.label);
                value.setText(item.value);
                // Visibility is reset on every bind because a reused row may have had its icon
                // hidden.
                icon.setVisibility(VISIBLE);

                switch (item.type)
                {
                    case DetailsInfoItem.TYPE_PHONE:
                        icon.setImageResource(R.drawable.icon_call);
                        break;

                    case DetailsInfoItem.TYPE_EMAIL:
                        icon.setImageResource(R.drawable.icon_email);
                        break;

                    // Any unknown type is treated like TYPE_NONE and hides the icon.
                    default:
                    case DetailsInfoItem.TYPE_NONE:
                        icon.setVisibility(GONE);
                        break;
                }

                // Even positions get the alternate color and odd ones stay transparent; for
                // example, rows 0 and 2 are shaded and row 1 is clear.
                convertView.setBackgroundColor(position % 2 == 0 ? mContext.getResources().getColor(R.color.installer_info_details_list_alt_color) : Color.TRANSPARENT);

                return convertView;
            }
        };
        mDetailsList.setAdapter(mDetailsListAdapter);

        mDetailsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DetailsInfoItem item = mDetailsListData.get(i);
                switch (item.type)
                {
                    //PHONE
                    case DetailsInfoItem.TYPE_PHONE:
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item.value, null));
                        mContext.startActivity(dialIntent);
                        break;

                    //EMAIL
                    case DetailsInfoItem.TYPE_EMAIL:
                        // SENDTO with a mailto URI is handled by email apps, addressed to the
                        // row's value.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", item.value, null));
                        mContext.startActivity(Intent.createChooser(emailIntent, TranslationManager.getString(R.string.send_email_chooser)));
                        break;

                    // NONE
                    case DetailsInfoItem.TYPE_NONE:
                    // Rows without a type do nothing when tapped.
                    default:
                }
            }
        });
    }

    public void setSiteHash(String siteHash)
    {
        mSiteHash = siteHash;
    }

    public void loadData(String installerEmail, String siteHash)
    {
        // Sets the site hash before loading so that the cache check uses it.
        setSiteHash(siteHash);
        loadData(installerEmail);
    }

    public void loadData(String installerEmail)
    {
        // The call is ignored when the email is null or empty, or when a load is already running.
        if(TextUtils.isEmpty(installerEmail) || mIsLoadingData) {
            return;
        }
        // Skips reloading when the installer already shown has this email.
        if(mCurrentInstaller != null && mCurrentInstaller.info != null && installerEmail.equals(mCurrentInstaller.info.email))
        {
            return;
        }

        mIsLoadingData = true;

        // The cache lookup uses the passed email as its key.
        Installer installerInfo = Preferences.getInstance().getInstallerInfoList().get(installerEmail);
        // For example, a cached entry whose hash differs from a set mSiteHash is fetched again
        // from the server. With no site hash set, any valid cached entry is shown.
        if(installerInfo == null || !installerInfo.isValid() || (!TextUtils.isEmpty(mSiteHash)
                && !mSiteHash.equals(installerInfo.hash))) {
            loadInstallerFromServer(installerEmail);
        }else{
            loadInstaller(installerInfo);
            // The flag is cleared here only on the cached path; on the server path the response
            // listener clears it.
            mIsLoadingData = false;
        }
    }

    public void loadInstallerFromServer(String installerEmail)
    {
        mIsLoadingData = true;

        new SwanGetInstallerInfo(installerEmail, new BasicRequest.ResponseListener() {
            @Override
            public void onResponse(BasicRequest.Response response) {
                if (response.isSuccess()) {
                    try {
                        Gson jparser = new Gson();
                        // The whole response text is parsed into an Installer. A parse error is
                        // caught below and leaves the view unchanged.
                        Installer installerInfo = jparser.fromJson(response.toString(), Installer.class);

                        if (installerInfo != null && installerInfo.isValid())
                        {
                            HashMap<String, Installer> installersMap = Preferences.getInstance().getInstallerInfoList();

                            // The installer is stored under its own preferences key, replacing any
                            // entry with that key, and the whole map is then written back.
                            installersMap.put(installerInfo.getPreferencesKey(), installerInfo);

                            Preferences.getInstance().setInstallerInfoList(installersMap);

                            loadInstaller(installerInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Cleared after success, failure or a parse error alike, so later loadData calls
                // can run again.
                mIsLoadingData = false;
            }
        }).execute(mContext);
    }

    public void loadInstaller(Installer installerInfo)
    {
        // Passing null clears the image, the name and the rows.
        mCurrentInstaller = installerInfo;
        if(installerInfo != null)
        {
            Bitmap image = installerInfo.getImage();
            mImage.setImageBitmap(image);
            mImage.setVisibility(image != null ? VISIBLE : GONE);

            if(installerInfo.info != null) {
                mName.setText(installerInfo.info.name);
                // Hides the name when it is null or empty, because setText(null) leaves the text
                // empty.
                mName.setVisibility(mName.getText().length() > 0 ? VISIBLE : GONE);
                mDetailsListData.clear();
                // Rows are rebuilt in a fixed order of monitor phone, service phone and email,
                // each added only when its value is not null.
                if (installerInfo.info.monitorPhone != null)
                    mDetailsListData.add(new DetailsInfoItem(DetailsInfoItem.TYPE_PHONE, TranslationManager.getString(R.string
                            .monitor_phone), installerInfo.info.monitorPhone));
                if (installerInfo.info.phone != null)
                    mDetailsListData.add(new DetailsInfoItem(DetailsInfoItem.TYPE_PHONE, TranslationManager.getString(R.string
                            .service_phone), installerInfo.info.phone));
                if (installerInfo.info.email != null)
                    mDetailsListData.add(new DetailsInfoItem(DetailsInfoItem.TYPE_EMAIL, TranslationManager.getString(R.string
                            .service_email), installerInfo.info.email));
            }
        }else{
            mImage.setImageBitmap(null);
            mImage.setVisibility(GONE);
            mName.setText("");
            mDetailsListData.clear();
        }

        mDetailsListAdapter.notifyDataSetChanged();

        // Sizing is posted so it runs later on the UI thread, after the adapter change above.
        mDetailsList.post(new Runnable() {
            @Override
            public void run() {
                adjustDetailsList();
            }
        });
    }

    void adjustDetailsList()
    {
        // Sums the height of each row measured without constraints, so the list is tall enough to
        // show every row without scrolling. For example, three 48 px rows with 2 px dividers give
        // 144 + 2 × 2 = 148 px.
        int totalHeight = 0;
        for (int i = 0; i < mDetailsListAdapter.getCount(); i++) {

            // Calling getView with a null convertView inflates a fresh row used only for
            // measuring.
            View listItem = mDetailsListAdapter.getView(i, null, mDetailsList);
            if(listItem != null) {
                listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        // Dividers only sit between items, so an empty list has none
        ViewGroup.LayoutParams params = mDetailsList.getLayoutParams();
        params.height = totalHeight
                + (mDetailsList.getDividerHeight() * Math.max(0, mDetailsListAdapter.getCount() - 1));
        mDetailsList.setLayoutParams(params);
        mDetailsList.requestLayout();
    }

    /**
     * One contact row. Its type picks the icon and the tap action, and its label and value fill
     * the row's two text fields.
     */
    class DetailsInfoItem{
        static final int TYPE_NONE = 0;
        static final int TYPE_PHONE = 1;
        static final int TYPE_EMAIL = 2;

        public int type;
        public String label;
        public String value;

        public DetailsInfoItem()
        {
            // The no-argument form makes an untyped row with no text.
            type = TYPE_NONE;
            label = null;
            value = null;
        }

        public DetailsInfoItem(int type, String label, String value)
        {
            this.type = type;
            this.label = label;
            this.value = value;
        }
    }
}
