/*
 * Shows and edits which push-notification categories (alarm and panics, arm and disarm, troubles)
 * the current user gets for the site held by RuntimeStatusManager. onCreate reads the site and
 * wires four switches. It then paints them from the site's stored user and master filters, and
 * getFilterConfig fetches fresh filters from the server and paints again. A user tap calls
 * sendPushLoginSet, which posts the new settings and, on a first failure, tries once more with a
 * push registration queued ahead. The site object is the shared state: responses write their user
 * or master settings into it, and loadData paints only from what it holds.
 */
package com.renvotra.gold.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.LoadingScreenDialog;
import com.renvotra.gold.CustomViews.OnOffSwitch;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.GetPushConfigResponse;
import com.renvotra.gold.volley.BasicIterativeRequestSet;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.gold.volley.SwanV1PushConfig;
import com.renvotra.gold.volley.SwanV1PushRegister;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.PushUsersResponse;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.Arrays;

public class PushConfigurationActivity extends InsightBaseActivity {

    private TextView                    main_sw_tv;
    private TextView                    arm_disarm_tv;
    private TextView                    alarm_panics_tv;
    private TextView                    troubles_tv;
    private OnOffSwitch                 main_sw_cb;
    private OnOffSwitch                 arm_disarm_push_cb;
    private OnOffSwitch                 alarm_panics_push_cb;
    private OnOffSwitch                 troubles_push_cb;
    private RelativeLayout              restrictedNotice;
    private TextView                    restrictedNoticeText;

    /**
     * Site whose filters are shown and changed. It is set in generalInit before initViews, and
     * server responses update it in place so loadData can repaint from it.
     */
    private SitesFromDbModel            chosenSite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_configuration_settings);

        generalInit();
        actionBarInit();

    }

    private void actionBarInit() {
        setActionBar(R.layout.ab_general_layout);
        ((TextView)findViewById(R.id.tv_title_of_page)).setText(TranslationManager.getString(R.string.video_notification));
    }

    private void initViews() {

        // Each switch starts with labelOn hidden; updateCheckboxLabels later shows whichever label
        // matches the checked state.
        arm_disarm_push_cb = (OnOffSwitch)                      findViewById(R.id.arm_disarm_enable_push_cb);
        arm_disarm_push_cb.labelOn.setVisibility(View.INVISIBLE);

        alarm_panics_push_cb = (OnOffSwitch)                    findViewById(R.id.alarm_panics_push_cb);
        alarm_panics_push_cb.labelOn.setVisibility(View.INVISIBLE);

        troubles_push_cb = (OnOffSwitch)                        findViewById(R.id.troubles_push_cb);
        troubles_push_cb.labelOn.setVisibility(View.INVISIBLE);

        main_sw_cb = (OnOffSwitch)                              findViewById(R.id.main_sw_cb);
        main_sw_cb.labelOn.setVisibility(View.INVISIBLE);

        main_sw_tv =            (TextView)                      findViewById(R.id.main_sw_tv);
        arm_disarm_tv =         (TextView)                      findViewById(R.id.arm_disarm_push_tv);
        alarm_panics_tv =       (TextView)                      findViewById(R.id.alarm_panics_push_tv);
        troubles_tv =           (TextView)                      findViewById(R.id.troubles_push_tv);

        restrictedNoticeText =  (TextView)                      findViewById(R.id.notification_restricted_notice_text);
        restrictedNoticeText.setText(TranslationManager.getString(R.string.push_alert_restricted));
        restrictedNotice = (RelativeLayout) findViewById(R.id.notification_restricted_notice);



        main_sw_tv.setText          (TranslationManager.getString(R.string.enable_notifications));
        alarm_panics_tv.setText     (TranslationManager.getString(R.string.alarm_panics));
        arm_disarm_tv.setText       (TranslationManager.getString(R.string.arm_disarm));
        troubles_tv.setText         (TranslationManager.getString(R.string.Troubles));



        // The main switch sends all three categories equal to its new state, so off mutes
        // everything and on re-enables everything. Each listener acts only when the view reports
        // being pressed, so a change made while the view is not pressed, such as the setChecked
        // calls in loadData, starts no request.
        main_sw_cb.setOnCheckChangeListener(                    (v, isChecked) -> {
            if(v.isPressed())
                sendPushLoginSet(                                   main_sw_cb,
                                                                    new PushUsersResponse.PushSettings(isChecked, isChecked, isChecked),
                                                                    false);
        });

        // Changes alarm/panics only and keeps the user's current arm/disarm and troubles values
        // from the stored user filter.
        alarm_panics_push_cb.setOnCheckChangeListener(          (v, isChecked) -> {
                if (v.isPressed())
                    sendPushLoginSet(                                   alarm_panics_push_cb,
                                                                        new PushUsersResponse.PushSettings(isChecked, chosenSite.getUserPushSettings().armDisarm, chosenSite.getUserPushSettings().troubles),
                                                                        false);
        });

        // Changes arm/disarm only. A missing user filter counts as true for the other two,
        // matching the defaults loadData uses.
        arm_disarm_push_cb.setOnCheckChangeListener(            (v, isChecked) -> {
                if (v.isPressed())
                    sendPushLoginSet(                                   arm_disarm_push_cb,
                                                                        new PushUsersResponse.PushSettings(chosenSite.getUserPushSettings() == null || chosenSite.getUserPushSettings().alarmPanic, isChecked, chosenSite.getUserPushSettings() == null || chosenSite.getUserPushSettings().troubles),
                                                                        false);
        });

        // Same pattern for troubles. For example, with no user filter stored, turning it off sends
        // alarmPanic true, armDisarm true, troubles false.
        troubles_push_cb.setOnCheckChangeListener(              (v, isChecked) -> {
                if (v.isPressed())
                    sendPushLoginSet(                                   troubles_push_cb,
                                                                        new PushUsersResponse.PushSettings(chosenSite.getUserPushSettings() == null || chosenSite.getUserPushSettings().alarmPanic, chosenSite.getUserPushSettings() == null || chosenSite.getUserPushSettings().armDisarm, isChecked),
                                                                        false);
        });

        // Paints first from whatever the site already holds; getFilterConfig then refreshes from
        // the server and paints again.
        loadData();
        getFilterConfig();

    }

    /**
     * Fetches the user and master filters for the site. It is skipped when there is no site or the
     * site is static-IP-only, so the first painting stays as it is.
     */
    void getFilterConfig() {

        if (chosenSite != null && !chosenSite.isStaticIpOnlySite()) {
            LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(PushConfigurationActivity.this, null);
            SwanV1PushConfig swanV1PushConfig = new SwanV1PushConfig(chosenSite, chosenSite.getUserPushSettings(), (response) -> {
                // The response can arrive after the activity has started finishing; in that case
                // the dialog and views are left alone.
                if (!isFinishing()) {
                    loadingScreenDialog.dismiss();
                    // A response that does not parse leaves the stored filters unchanged. Nulls
                    // are then replaced with a no-argument PushSettings, so the switch listeners
                    // later find an object to read.
                    GetPushConfigResponse filter_resp = GetPushConfigResponse.fromJSON(response.data, GetPushConfigResponse.class);
                    if (filter_resp != null) {
                        chosenSite.setUserPushSettings(filter_resp.userFilter);
                        chosenSite.setMasterPushSettings(filter_resp.masterFilter);
                    }

                    if (chosenSite.getUserPushSettings() == null)
                        chosenSite.setUserPushSettings(new PushUsersResponse.PushSettings());

                    if (chosenSite.getMasterPushSettings() == null)
                        chosenSite.setMasterPushSettings(new PushUsersResponse.PushSettings());

                    loadData();
                }
            });
            swanV1PushConfig.requestFilterConfigGet(chosenSite).execute(this);
        }
    }

    /**
     * Recomputes every switch's checked and enabled state from the site's filters, combining what
     * the master filter allows with what the user chose.
     */
    void loadData() {

        PushUsersResponse.PushSettings user_settings = chosenSite.getUserPushSettings();
        PushUsersResponse.PushSettings master_settings = chosenSite.getMasterPushSettings();

        // A master user of the panel or camera is not limited by the master filter, and neither is
        // anyone when no master filter is known: all three categories count as allowed.
        boolean is_master_user= isMasterUserInPanel() || isMasterUserInCamera() ;

        boolean arm_disarm, alarm_panics, troubles;
        if (is_master_user || master_settings == null){
            arm_disarm = true;
            alarm_panics = true;
            troubles = true;
        }
        else{
            arm_disarm = master_settings.armDisarm;
            alarm_panics = master_settings.alarmPanic;
            troubles = master_settings.troubles;
        }

        // The main switch can be on only when alarm/panics is allowed and the IP or PCS module
        // supports push filters.
        boolean master_filter_supports_push_notif_alarm_panic = alarm_panics && isCommunicationModuleSupportPushFilter();

        // A missing user filter means every category is on.
        boolean user_arm_disarm, user_alarm_panics, user_troubles;
        if(user_settings != null) {
            user_arm_disarm = user_settings.armDisarm;
            user_alarm_panics = user_settings.alarmPanic;
            user_troubles = user_settings.troubles;
        }
        else{
            user_arm_disarm = true;
            user_alarm_panics = true;
            user_troubles = true;
        }

        // Children read the main switch's state just set. Example: non-master user, master filter
        // armDisarm true, alarmPanic false, troubles true gives main off and all three children
        // off. Main, troubles and arm/disarm then come out disabled, and the restricted notice
        // shows.
        main_sw_cb.setChecked               (master_filter_supports_push_notif_alarm_panic              && user_alarm_panics);
        arm_disarm_push_cb.setChecked       (user_arm_disarm                    && main_sw_cb.isChecked()   && arm_disarm);
        alarm_panics_push_cb.setChecked     (user_alarm_panics                  && main_sw_cb.isChecked()   && alarm_panics);
        troubles_push_cb.setChecked         (user_troubles                      && main_sw_cb.isChecked()   && troubles);

        updateAllCheckboxesLabels();

        // The alarm/panics switch is always disabled here. Its checked state follows the main
        // switch and the user's alarmPanic value.
        setFilterButtonEnabled(             main_sw_tv,                                     main_sw_cb.checkbox,                    master_filter_supports_push_notif_alarm_panic);
        setFilterButtonEnabled(             alarm_panics_tv,                                alarm_panics_push_cb.checkbox,          false);
        setFilterButtonEnabled(             troubles_tv,                                    troubles_push_cb.checkbox,              troubles && main_sw_cb.isChecked());
        setFilterButtonEnabled(             arm_disarm_tv,                                  arm_disarm_push_cb.checkbox,            arm_disarm && main_sw_cb.isChecked());


        // The notice shows whenever the allowed values exclude any category. For master users or
        // an unknown master filter it stays hidden.
        if(alarm_panics && arm_disarm && troubles)
            restrictedNotice.setVisibility(View.GONE);
        else
            restrictedNotice.setVisibility(View.VISIBLE);

    }

    void updateAllCheckboxesLabels() {
        for (OnOffSwitch checkBox: Arrays.asList(main_sw_cb, arm_disarm_push_cb, alarm_panics_push_cb, troubles_push_cb)){
            updateCheckboxLabels(checkBox);
        }
    }

    /**
     * Exactly one of the two labels is visible, matching the checked state.
     */
    void updateCheckboxLabels(OnOffSwitch checkBox) {
        checkBox.labelOn.setVisibility              (checkBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
        checkBox.labelOff.setVisibility             (checkBox.isChecked() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * True when either the IP module or the PCS module found in the site's data reports
     * push-filter support. A module that is not found counts as no support.
     */
    private boolean isCommunicationModuleSupportPushFilter(){
        IPModuleModel ipModuleModel = SiteLogin.Companion.extractIPModule(chosenSite.getSiteSwanData());
        IPModuleModel pcsModuleModel = SiteLogin.Companion.extractPcs(chosenSite.getSiteSwanData());
        boolean ipSuportsFilter = ipModuleModel != null && ipModuleModel.supportsPushFilters();
        boolean pcsSuportsFilter = pcsModuleModel != null && pcsModuleModel.supportsPushFilters();
        return ipSuportsFilter || pcsSuportsFilter;
    }

    /**
     * When disabled, the label turns gray and the checkbox fades to 30% opacity. A disabled box
     * takes no taps, so its listener starts no request from it.
     */
    private void setFilterButtonEnabled(TextView label, CheckBox checkbox, boolean enabled) {
        label.setTextColor(enabled ? Color.BLACK : Color.GRAY);
        checkbox.setEnabled(enabled);
        checkbox.setAlpha(enabled ? 1f : 0.3f);
    }

    /**
     * The site must be set before initViews, because initViews calls loadData, which reads it.
     */
    private void generalInit(){
        initializeDB();
        chosenSite = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        initViews();

    }

    /**
     * Sends settings for the site and repaints on success. With register true, a push registration
     * request is queued ahead of the config request. toggle is the switch the user moved and is
     * flipped back when the retry also fails. The listeners call with register false, so one tap
     * makes at most two attempts.
     */
    void sendPushLoginSet(OnOffSwitch toggle, PushUsersResponse.PushSettings settings, boolean register) {
        LoadingScreenDialog loadingScreenDialog = LoadingScreenDialog.show(PushConfigurationActivity.this, null);
        BasicIterativeRequestSet basicIterativeRequestSet = new BasicIterativeRequestSet();

        if(register){
            SwanV1PushRegister registerReq = new SwanV1PushRegister(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId(), null);
            registerReq.setTag("register");
            basicIterativeRequestSet.addRequest(registerReq);
        }

        // Success and failure are handled in this callback; the request-set listener below has
        // empty bodies.
        SwanV1PushConfig push_config = new SwanV1PushConfig(chosenSite, settings, (response) -> {
            if(!isFinishing()) {
                loadingScreenDialog.dismiss();
                if (SwanV1PushConfig.isSuccess(response)) {
                    // Settings are stored only after the server reports success, so loadData
                    // paints the accepted values.
                    chosenSite.setUserPushSettings(settings);
                    loadData();
                }
                else {
                    // first failure: retry once with a push registration before the config request
                    if(!register){
                     // The retry opens its own loading dialog, because this one is already
                     // dismissed.
                     sendPushLoginSet(toggle, settings, true);
                     return;
                    }
                    setInsiteToastMessage(R.string.settings_activity_connection_problem);
                    // Undoes the user's flip; loadData then repaints from the stored settings,
                    // which the failed request left unchanged.
                    if(toggle != null)
                        toggle.setChecked(!toggle.isChecked());
                    loadData();
                }
            }
        });
        push_config.setTag("pushConfig");
        basicIterativeRequestSet.addRequest(push_config);
        basicIterativeRequestSet.run(this, (new BasicIterativeRequestSet.OnCompletionListener() {
            @Override
            public void onRequestCompleted(BasicIterativeRequestSet requestSet, int lastCompletedRequest, BasicRequest.Response response) {
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet requestSet) {

            }
        }));
    }
}
