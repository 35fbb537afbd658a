package com.renvotra.gold;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Fragments.PanicV2Fragment;
import com.renvotra.gold.Managers.BackgroundBatteryDrainManager;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.AreaControlModel;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.gold.Models.GetPushConfigResponse;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.Widget.WidgetArea;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.gold.volley.BasicIterativeRequestSet;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.gold.volley.SwanV1PushConfig;
import com.renvotra.gold.volley.SwanV1PushLogin;
import com.renvotra.gold.volley.SwanV1PushRegister;
import com.renvotra.gold.volley.SwanV1PushRole;
import com.renvotra.gold.volley.SwanV1PushUnregister;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.languageUtil.PNLanguageUtilNew;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.ModuleType;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.SitesFromDbModel;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Activity that hosts the tabbed main screen for the chosen site. It wires the panel module, the
 * refresh thread, the push registration and the PGM edit results together.
 */
public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener{
    private Handler messageHandler;

    private ConnectTask connectTask = null;


    int numberOfAreas = 0;
    private RefresherThread refreshThread = null;
    private PNNeware module = null;
    private ReclickableTabHost tabHost;

    private SitesFromDbModel chosenSiteGlobal;

    private PanicV2Fragment panicV2Fragment;

    private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the panic fragment, which sees only the request code.
        if(panicV2Fragment!=null)
            panicV2Fragment.onRequestPermissionResult(requestCode);
        // Dispatches on resultCode, not requestCode. 1 means a PGM was edited and 2 carries the IP
        // module state. Other codes only reach the panic fragment.
        switch (resultCode) {
            case 1:
                // Nothing changes unless both the label and the position came back.
                if (data.hasExtra("pgmLabel") && data.hasExtra("pgmPosition")) {
                    boolean pgmFromIpModule = data.getBooleanExtra("pgmFromIpModule", false);
                    final String finalPgmLabel = data.getStringExtra("pgmLabel");
                    final int finalPgmPosition = data.getIntExtra("pgmPosition", -1);
                    final boolean enablePgmTime = (data.getBooleanExtra("pgmDelayEnable", false));
                    final int finalPgmDelayTime = data.getIntExtra("pgmDelayTime", 0);

                    if (pgmFromIpModule) {
                        // PGMs on the IP module follow the 32 panel PGMs
                        int pgmIndex = finalPgmPosition - 32;
                        // Copy kept for the database write below, outside the callback.
                        final int pgmIndexLastOnModule = pgmIndex;

                        final TAction<String>  successAction = new TAction<String>() {
                            @Override
                            public void execute(String args) {
                                // The local module entry changes only after the module confirms
                                // the write.
                                Pgm pgmChanged = (Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex);

                                pgmChanged.timeBase(Pgm.PGMTimeBase.pgmInSec);
                                pgmChanged.setLabel(PNLanguageUtil.GetBytes(finalPgmLabel));
                                pgmChanged.delay(finalPgmDelayTime);
                                pgmChanged.setTimerEnabled(enablePgmTime);
                            }
                        };


                        final TAction<String>  failureAction = new TAction<String>() {
                            @Override
                            public void execute(String args) {
                                Log.d("PGM from ip module", "BAD ACTION");
                            }
                        };

                        // The module handler takes a one-based number, so position - 31 = pgmIndex
                        // + 1. For example, position 32 gives 1 while its list index is 0.
                        module.pgmFromIpModuleHandler.prepareSetIoConfiguration(
                                finalPgmPosition - 31,
                                finalPgmLabel,
                                finalPgmDelayTime,
                                enablePgmTime,
                                new TAction[]{successAction},
                                new TAction[]{failureAction});

                        if (((IPanel) module._panel).supportZoneAssignment()) {

                            int zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                            int zoneTimer = data.getIntExtra("zoneTimer", 0);
                            boolean zoneReversed;
                            // Reversal is kept only when a positive zone is assigned.
                            if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                zoneReversed = true;
                            } else {
                                zoneReversed = false;
                            }

                            // A negative zone id is stored as 0.
                            if (zoneAssignment < 0) {
                                zoneAssignment = 0;
                            }

                            ((IPanel) module._panel).setZoneAssignmentAndTimer(data.getIntExtra("pgmPosition", -1), zoneAssignment, zoneReversed, zoneTimer, false, null, null);
                            // A timer failure is logged and does not stop the database update
                            // below.
                            try {
                                ((IPanel) module._panel).setPgmTimer(data.getIntExtra("pgmPosition", -1), data.getBooleanExtra("pgmDelayEnable", false), data.getIntExtra("pgmDelayTime", 0), zoneReversed, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Persists whatever the module list holds at this index when this line
                        // runs.
                        dataSource.getPgmDataSource().updatePgm((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndexLastOnModule), RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());

                    }
                    // ----------------------------------------------------------------------------
                    else {
                        // Panel PGMs use the position directly as the list index.
                        int pgmIndex = finalPgmPosition;
                        boolean zoneReversed;
                        int zoneAssignment;
                        int zoneTimer;
                        if (((IPanel) module._panel).supportsPgmTimers()) {

                            try {
                                zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                                if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                    zoneReversed = true;
                                } else {
                                    zoneReversed = false;
                                }
                                // Final copy so that the retry callback can capture it.
                                final boolean reversedForZone = zoneReversed;



                                ((IPanel) module._panel).setPgmTimer(data.getIntExtra("pgmPosition", -1), data.getBooleanExtra("pgmDelayEnable", false), data.getIntExtra("pgmDelayTime", 0), zoneReversed, new TAction<String>() {
                                    @Override
                                    public void execute(String args) {
                                        ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                    }
                                }, new TAction<String>() {
                                    @Override
                                    public void execute(String args) {
                                        // retry once on failure
                                        try {
                                            ((IPanel) module._panel).setPgmTimer(finalPgmPosition, enablePgmTime, finalPgmDelayTime, reversedForZone, new TAction<String>() {
                                                @Override
                                                public void execute(String args) {
                                                    ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                                }
                                            }, new TAction<String>() {
                                                // The failure callback does the same as the success
                                                // callback, so the label reset happens whatever the
                                                // retry's outcome.
                                                @Override
                                                public void execute(String args) {
                                                    ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                                }
                                            });
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Right-to-left labels are reversed before encoding. The panel and the
                        // local model both get the reversed bytes.
                        boolean hasNikud = PNLanguageUtilNew.checkRtl(finalPgmLabel);
                        byte[] byteString;
                        if (hasNikud) {
                            String reverseFinalPGM = UtilsKt.reverseWord(finalPgmLabel);
                            byteString = PNLanguageUtil.GetBytes(reverseFinalPGM);
                        } else {
                            byteString = PNLanguageUtil.GetBytes(finalPgmLabel);
                        }
                        int switchPosition = pgmIndex;




                            ((IPanel) module._panel).setPgm(switchPosition, byteString, null, null);

                        // change model for gui changes to take effect
                        Pgm pgm = (Pgm) module._panel.getPGMs().get(switchPosition);
                        pgm.setLabel(byteString);


                        if (((IPanel) module._panel).supportZoneAssignment()) {
                            zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                            zoneTimer = data.getIntExtra("zoneTimer", 0);
                            if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                zoneReversed = true;
                            } else {
                                zoneReversed = false;
                            }
                            if (zoneAssignment < 0) {
                                zoneAssignment = 0;
                            }


                            ((IPanel) module._panel).setZoneAssignmentAndTimer(switchPosition, zoneAssignment, zoneReversed, zoneTimer, false, null, null);
                        }

                        Pgm pgmChanged = (Pgm) module._panel.getPGMs().get(switchPosition);
                        dataSource.getPgmDataSource().updatePgm(pgmChanged, RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());

                        // Clears the shared static flag before the list is redrawn.
                        PgmAdapterSwitchVertical.pgmPlus = false;
                        pgmAdapterSwitchVertical.notifyDataSetChanged();
                    }
                    // Panels with zone assignment had their zones set above. Only the others go
                    // through assignedZonesToPGMS.
                    if(((IPanel) module._panel).supportZoneAssignment()){return;}
                    this.assignedZonesToPGMS();
                }
                break;
            case 2: //if there is ip module on
                // Waits 100 before updating, and checks the adapter again at run time because it
                // may still be null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(pgmAdapterSwitchVertical != null) {
                            // The extra key is spelled "ipModoleOn", and the sender must use the
                            // same spelling.
                            PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(data.getBooleanExtra("ipModoleOn", false)));
                            pgmAdapterSwitchVertical.notifyDataSetChanged();
                        }
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(panicV2Fragment!=null)
            panicV2Fragment.onRequestPermissionResult(requestCode);

    }

    /**
     * Guards against overlapping push sequences. It is set when a sequence starts and cleared only
     * when the whole set completes.
     */
    boolean mSendPushLoginRunning;

    private void sendPushLogin() {
        if (isFinishing())
            return;
        // Sites reached only by static IP never take part in push.
        if (!mSendPushLoginRunning && !chosenSiteGlobal.isStaticIpOnlySite()) {
            Timber.e("SEND PUSH LOGIN *************************");
            mSendPushLoginRunning = true;
            BasicIterativeRequestSet brs = new BasicIterativeRequestSet();
            SwanV1PushRegister pushRegister = new SwanV1PushRegister(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), null);
            pushRegister.setTag("push_register");
            brs.addRequest(pushRegister);
            SwanV1PushLogin swanV1PushLogin = new SwanV1PushLogin(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData(), (RuntimeStatusManager.getInstance().getAreaControlSummary()), null);
            swanV1PushLogin.setTag("push_login");
            brs.addRequest(swanV1PushLogin);

            SwanV1PushConfig pushConfig = new SwanV1PushConfig(chosenSiteGlobal, chosenSiteGlobal.getUserPushSettings(), null);
            // The returned request replaces the one built above, so the tag must be set on the
            // returned object.
            pushConfig = pushConfig.requestFilterConfigGet(chosenSiteGlobal);
            pushConfig.setTag("push_config");
            brs.addRequest(pushConfig);


            brs.run(this, new BasicIterativeRequestSet.OnCompletionListener() {
                // These flags are per run, because each call builds a new listener.
                boolean pushLoginSuccess = false;
                boolean shouldRegister = false;

                @Override
                public void onRequestCompleted(BasicIterativeRequestSet set, int position, BasicRequest.Response response) {
                    if (isFinishing())
                        return;
                    // Responses are matched to their request by position, then told apart by tag.
                    // An untagged request matches no branch.
                    BasicRequest r = (BasicRequest) set.getRequestList().get(position);
                    String tag = "";
                    if (r.getTag() != null)
                        tag = r.getTag().toString();
                    if ("push_register".equalsIgnoreCase(tag)) {
                        if (SwanV1PushRegister.isSuccess(response)) {
                            chosenSiteGlobal.setPushEnabled(1);
                            dataSource.updatePushState(1, chosenSiteGlobal.getId());
                        }
                    } else if ("push_login".equalsIgnoreCase(tag)) {
                        if (!TextUtils.isEmpty(response.data)) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response.data);
                                if (jsonResponse.has("success") && jsonResponse.getBoolean("success")) {
                                    pushLoginSuccess = true;
                                } else if (jsonResponse.has("message") && jsonResponse.get("message").equals("No such registration.")) {
                                    pushLoginSuccess = true;
                                    //if master user is present and push is enabled send again as push register
                                    if ((isMasterUserInPanel() || isMasterUserInCamera()) && chosenSiteGlobal.getPushEnabled() == 1) {
                                        pushLoginSuccess = false;
                                        shouldRegister = true;
                                    }
                                }
                            } catch (Exception ign) {
                                //ignore JSONException
                            }
                        }
                    } else if ("push_config".equalsIgnoreCase(tag)) {
                        GetPushConfigResponse getPushConfResponseObj = GetPushConfigResponse.fromJSON(response.data, GetPushConfigResponse.class);
                        if (getPushConfResponseObj != null && getPushConfResponseObj.userFilter != null) {
                            chosenSiteGlobal.setUserPushSettings(getPushConfResponseObj.userFilter);
                            chosenSiteGlobal.setMasterPushSettings(getPushConfResponseObj.masterFilter);

                        }
                        // Runs after every push_config response, even when it could not be parsed.
                        updatePushState();
                    }
                }

                @Override
                public void onRequestSetCompleted(BasicRequestSet request) {
                    if (isFinishing())
                        return;
                    // Clear the guard before a retry is scheduled, or the retried sendPushLogin
                    // would return at once.
                    mSendPushLoginRunning = false;
                    if (!pushLoginSuccess) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendPushLogin();
                            }
                        }, shouldRegister ? 1 : 5 * 1000);
                    }
                }
            });

        }
    }

    //Basic Request to send push unregister
    public void pushUnregister() {
        SwanV1PushUnregister swanV1PushUnregister = new SwanV1PushUnregister(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), null);
        swanV1PushUnregister.execute(this);
    }

    private void saveLastLoggedInUserType() {
        SiteSettings settings = GeneralSettingsManager.getInstance().getSiteSettings(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());
        settings.lastLoginIsMaster = (isMasterUserInCamera() || isMasterUserInPanel());
        GeneralSettingsManager.getInstance().setSiteSettings(settings);
    }

    private void setupCopyright() {
        TextView t = (TextView) this.findViewById(R.id.copyright_text);
        if (t != null) t.setText(ApplicationController.getCopyrightText());
    }


    /**
     * Returns the sub type of the first camera entry with user type 4. It returns -1 when there is
     * no site, no camera list, no match, or the module type is not a camera.
     */
    private int getSubType() {
        ModuleType type = ConstantsData.getInstance().getCameraType();
        int cmType = -1;
        if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) {
            for (CameraFromSwanModel cameraFomSwanModel : chosenSiteGlobal.getCameraFromSwanModelArrayList()) {
                if (type.isCamera()) {
                    if (cameraFomSwanModel.getCpUserType() == 4) {
                        cmType = cameraFomSwanModel.getSubType();
                        break;
                    }
                }
            }
        }
        return cmType;
    }


    private void updateServerWhenMasterLoggedIn() {
        // Holds the sub type from getSubType. -1 means none was found, and then no role request is
        // sent.
        int isMaster = getSubType();
        SitesFromDbModel site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        //if master logged and we know the role and is not current site from static ip send the request
        if (isMasterUserInCamera() && isMaster != -1 && (site != null && !site.isStaticIpOnlySite())) {
            SwanV1PushRole request = new SwanV1PushRole(site, isMaster, new BasicRequest.ResponseListener() {
                @Override
                public void onResponse(BasicRequest.Response response) {
                    // The response is not used.
                    if (isFinishing())
                        return;
                }
            });
            request.execute(this);

        }

    }


    /**
     * Creates the refresh thread (period 5000) and the module, stores the panel serial and
     * version, then starts connecting. Any exception falls back to startConnectToModule.
     */
    private void HookupPanel() {
        try {
            refreshThread = new RefresherThread(messageHandler, true, 5000);

            BackgroundBatteryDrainManager.getInstance().setRefreshThread(refreshThread);

            module = new PNNeware(getApplicationContext(), chosenSiteGlobal, ConnectOrDisconnectToIp150OrPcs.activeSocket);
            if (chosenSiteGlobal != null && module._panel != null) {
                // A missing serial becomes "". Spaces are removed, so "AB 12" is stored as "AB12".
                String serialNo = (module._panel._serialNo != null) ? module._panel._serialNo : "";
                serialNo = serialNo.replace(" ", "");
                String panelVersion = module._panel.getPanelVersion();

                // For static IP sites the serial and version go to the database, the site object
                // and the runtime site copy. All three must stay in step.
                if (chosenSiteGlobal.isStaticIpOnlySite()) {
                    dataSource.updateSitePanelSerial(chosenSiteGlobal.getId(), serialNo);
                    dataSource.updateSitePanelVersion(chosenSiteGlobal.getId(), panelVersion);

                    chosenSiteGlobal.setPanelSerialNo(serialNo);
                    chosenSiteGlobal.setPanelVersion(panelVersion);
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().setPanelSerialNo(serialNo);
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().setPanelVersion(panelVersion);
                }
                // Panel info is recorded for every site, not only static IP ones.
                GeneralSettingsManager.getInstance().setPanelInfo(chosenSiteGlobal, panelVersion, serialNo);
            }
            connectTask = new ConnectTask();
            connectTask.execute(chosenSiteGlobal);
        } catch (Exception e) {
            e.printStackTrace();
            //we must try to connect!
            startConnectToModule();
        }
    }

    private void updateAreas() {
        if (module != null && module._panel != null && module._panel._areas != null) {

            // Reset before counting, so repeated calls do not add up. Only enabled areas count.
            numberOfAreas = 0;
            for (Area a : module._panel._areas) {
                if (a.enabled()) {
                    numberOfAreas++;
                }
            }


            // The summary is created on first use, so the call below always has a target.
            if (RuntimeStatusManager.getInstance().getAreaControlSummary() == null) {
                RuntimeStatusManager.getInstance().setAreaControlSummary(new AreaControlSummary());
            }

            // map panel areas to our areaControlSummary for later use
            RuntimeStatusManager.getInstance().getAreaControlSummary().setAreasTheOriginal(module._panel._areas);

            //initialize widget areas
            SiteSettings settings = GeneralSettingsManager.getInstance().getSiteSettings(chosenSiteGlobal);
            // Must run before the settings are saved, since it rebuilds the stored widget list.
            settings.widgetAreas = extractWidgetAreas(module._panel._areas);
            settings.lastLoginUserId = module._panel._userId;
            settings.supportActionCommands = ((IPanel) module._panel).supportsActionCommands();
            settings.supportPanelWidget = ((IPanel) module._panel).supportZoneAssignment();
            GeneralSettingsManager.getInstance().setSiteSettings(settings);

        }
    }

    /**
     * Rebuilds the widget area list from the panel areas in panel order. Only the all-selected
     * flag of the first entry and the one area marked as added to the widget carry over. Expects
     * at least one panel area, because the first entry receives the all-selected flag.
     */
    private ArrayList<WidgetArea> extractWidgetAreas(CopyOnWriteArrayList<Area> panelAreas) {
        ArrayList<WidgetArea> widgetAreas = GeneralSettingsManager.getInstance().getSiteSettings(chosenSiteGlobal).widgetAreas;
        if (widgetAreas == null) {
            widgetAreas = new ArrayList<>();
        }
        int pos = -1;


        boolean allSelected = widgetAreas.size() > 0 && widgetAreas.get(0).allSelected;
        for (int i = 0; i < widgetAreas.size(); ++i) {
            // If several entries were marked, the last one wins. The list is then rebuilt with a
            // single marked area.
            if (widgetAreas.get(i).isAddedToWidget){ pos = widgetAreas.get(i).areaIndex;}
        }

        // Clears the list read from the settings itself, so the old entries must be read before
        // this line.
        widgetAreas.clear();

        for (int i = 0; i < panelAreas.size(); ++i) {
            widgetAreas.add(new WidgetArea());
            widgetAreas.get(i).enabled = panelAreas.get(i).enabled();
            widgetAreas.get(i).areaLabel = panelAreas.get(i).getLabel();
            widgetAreas.get(i).areaIndex = panelAreas.get(i).get_index();
            widgetAreas.get(i).exitDelayTimer = panelAreas.get(i).exitDelay();
            if(widgetAreas.get(i).areaIndex == pos)
                widgetAreas.get(i).isAddedToWidget= true;
        }

        widgetAreas.get(0).allSelected = allSelected;

        return widgetAreas;
    }

    /**
     * Returns area labels. It falls back to the summary names when the panel list is null or
     * empty, or when its first label is empty. Otherwise it returns enabled panel labels in order,
     * so enabled A, disabled B and enabled C give ["A", "C"]. With neither source it returns an
     * empty array.
     */
    private String[] extractAreas(CopyOnWriteArrayList<Area> panelAreas) {
        String areas[] = new String[0];
        if (panelAreas == null || (panelAreas.size() == 0) || panelAreas.get(0).getLabel().equals("")) {
            if (RuntimeStatusManager.getInstance().getAreaControlSummary() == null || RuntimeStatusManager.getInstance().getAreaControlSummary().getAreaControlModelArrayList() == null) {
                return areas;
            }
            ArrayList<AreaControlModel> areasControlList = RuntimeStatusManager.getInstance().getAreaControlSummary().getAreaControlModelArrayList();

            areas = new String[areasControlList.size()];

            for (int i = 0; i < areasControlList.size(); i++) {
                areas[i] = areasControlList.get(i).getAreaName();
            }
        } else {
            int enabledAreasCount = 0;
            for (Area a : panelAreas) {
                if (a.enabled()) {
                    enabledAreasCount++;
                }
            }
            areas = new String[enabledAreasCount];
            // i walks all panel areas and j fills only the enabled slots. The array was sized by
            // the count above, so j never passes its end.
            for (int i = 0, j = 0; i < panelAreas.size(); i++) {
                if (panelAreas.get(i).enabled()) {
                    areas[j++] = panelAreas.get(i).getLabel();
                }
            }
        }


        return areas;
    }

    /**
     * Expects the layout's tabhost to be a ReclickableTabHost with a BadgeTabWidget, or the casts
     * fail.
     */
    private void setupTabHost() {

        TabHost tabhost = (TabHost) this.findViewById(android.R.id.tabhost);

        // TabHost needs setup() before tabs can be added outside a TabActivity.
        tabhost.setup();
        tabHost = (ReclickableTabHost) tabhost;
        // Kept disabled until the tab views are built, then enabled below.
        tabHost.setEnabled(false);

        View tabview = LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false);
        TextView tabTextView = (TextView) tabview.findViewById(R.id.tab_text);
        String tabText = TranslationManager.getString(R.string.security_tab);
        tabTextView.setText(tabText);
        ImageView img = (ImageView) tabview.findViewById(R.id.tab_icon);
        img.setScaleType(ImageView.ScaleType.FIT_XY);


        TextView camera = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String cameraTabLabel =  TranslationManager.getString(R.string.video_tab);
        camera.setText(cameraTabLabel);


        TextView pgm = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String pgmTabLabel = TranslationManager.getString(R.string.pgm_tab);
        pgm.setText(pgmTabLabel);


        TextView access = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String accessTabLabel =  TranslationManager.getString(R.string.access);
        access.setText(accessTabLabel);

        setTabHostEnabled(true);
        BadgeTabWidget tabW = (BadgeTabWidget) tabHost.getTabWidget();
        // The badge manager is bound to this activity's tab widget.
        BadgeTabManager.getInstance().init(tabW);

        updateToolbar();

    }

}
