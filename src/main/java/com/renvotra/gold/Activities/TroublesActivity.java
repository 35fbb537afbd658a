/*
 * Shows the troubles screen for the logged-in site on a layout it shares with an areas screen.
 * onCreate looks up the views first, because each later step uses those fields. It then sets the
 * action bar, a vertical list, the back button and a local broadcast receiver. initViews hides the
 * area indicators, clear-memory controls, progress animation and the first back button, and shows
 * the troubles image instead. The receiver listens for the "ip150CommunicationFinished" broadcast
 * and is unregistered in onPause.
 */
package com.renvotra.gold.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;

import pl.droidsonroids.gif.GifTextView;

public class TroublesActivity extends InsightBaseActivity {

    ImageView       areas_background_view;
    ImageView       areas_indicators_view;
    GifTextView     progress_bar;
    TextView        area_name;
    ImageView       clear_alarm_btn;
    TextView        clear_text;
    Button          back_btn2;
    RecyclerView    alarm_list;
    ImageView image_for_troubles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.troubles_activity_layout);
        findViews();
        allowKickOut();

        initActionBar();
        // The RecyclerView needs a layout manager before it can lay out rows; this one stacks them
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        alarm_list.setLayoutManager(layoutManager);

        registerRecievers();

        // back_btn2 is the back button left visible; back_btn is hidden in initViews.
        back_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        areas_indicators_view.setImageLevel(1);

        initViews();

    }

    /**
     * Both back buttons get translated text, although back_btn stays hidden.
     */
    private void initViews(){
        clear_alarm_btn.setVisibility(View.GONE);
        progress_bar.setVisibility(View.GONE);
        clear_text.setVisibility(View.GONE);
        findViewById(R.id.back_btn).setVisibility(View.GONE);
        areas_indicators_view.setVisibility(View.GONE);
        areas_background_view.setVisibility(View.GONE);
        image_for_troubles.setVisibility(View.VISIBLE);

        ((Button)findViewById(R.id.back_btn2)).setText(TranslationManager.getString(R.string.back));
        ((Button)findViewById(R.id.back_btn)).setText(TranslationManager.getString(R.string.back));
        ((TextView)findViewById(R.id.clear_text)).setText(TranslationManager.getString(R.string.clear_memory));
    }

    void findViews(){
        areas_background_view   = (ImageView)   findViewById(R.id.areas_background_view);
        areas_indicators_view   = (ImageView)   findViewById(R.id.areas_indicators_view);
        area_name               = (TextView)    findViewById(R.id.area_name);
        clear_text              = (TextView)    findViewById(R.id.clear_text);
        back_btn2               = (Button)      findViewById(R.id.back_btn2);
        progress_bar            = (GifTextView) findViewById(R.id.progress_bar);
        clear_alarm_btn         = (ImageView)   findViewById(R.id.clear_alarm_btn);
        alarm_list              = (RecyclerView) findViewById(R.id.alarm_list);
        image_for_troubles      = (ImageView)   findViewById(R.id.image_for_troubles);
    }

    /**
     * Hides the arm-all, disarm-all and menu controls of the shared system-screen action bar. The
     * title becomes the site label, trimmed and white, only when the title view, the site and its
     * label all exist; otherwise the layout's own text stays.
     */
    void initActionBar(){
        setActionBar(R.layout.ab_system_screen);
        getSupportActionBar().getCustomView().findViewById(R.id.btnArmAll).setVisibility(View.GONE);
        getSupportActionBar().getCustomView().findViewById(R.id.btnDisarmAll).setVisibility(View.GONE);
        getSupportActionBar().getCustomView().findViewById(R.id.menu_lay).setVisibility(View.GONE);
        if (findViewById(R.id.tv_title_of_page) != null){
            if(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData()!=null){
                if(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteLabel()!=null) {
                    ((TextView) findViewById(R.id.tv_title_of_page)).setText(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteLabel().trim());
                    ((TextView) findViewById(R.id.tv_title_of_page)).setTextColor(Color.WHITE);

                }
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside the app process
     * reach it.
     */
    private void registerRecievers(){
        LocalBroadcastManager.getInstance(this).registerReceiver(ip150CommunicationFinished, new IntentFilter("ip150CommunicationFinished"));
    }

    @Override
    public void onPause(){
        // The receiver stops getting broadcasts once the activity pauses.
        super.onPause();
        unregigsterRecievers();
    }

    private void unregigsterRecievers(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ip150CommunicationFinished);
    }

    /**
     * Reads the "success" extra, which is false when the intent lacks it.
     */
    private BroadcastReceiver ip150CommunicationFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean success = intent.getBooleanExtra("success",false);


        }
    };

}
