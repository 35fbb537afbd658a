package com.renvotra.gold;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.renvotra.R;
import com.renvotra.gold.Adapters.DoorListUnlockAdapter;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.DoorModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNEVO;
import com.renvotra.neware.panel.PNPanel;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener
{

	private PNNeware module = null;
	private ViewFlipperCleanupOnHome doorFlipper;
	private ViewFlipperCleanupOnHome pgmFlipper;
	private ListView doorsUnlockListView;
	private DoorListUnlockAdapter doorListUnlockAdapter;
	private Button doorSortButton;
	private DoorUnlockAdapterDataSetObserver doorUnlockAdapterDataSetObserver;
	private ListView pgmListView;
    private DraggableListView pgmListViewEdit;
	private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
	private CopyOnWriteArrayList<PgmFromCameraModel> selectedPGMsFromCamera;
	private CopyOnWriteArrayList<Pgm> selectedPGMs;
	private CopyOnWriteArrayList<PgmFromCameraModel> tempSelectedPGMsFromCamera;
	private CopyOnWriteArrayList<Pgm> tempSelectedPGMs;
	private ReclickableTabHost tabHost;
	private static SitesFromDbModel value;
	private SitesFromDbModel chosenSiteGlobal;
	private boolean siteWithCamerasOnly;
	private boolean dualMode;

    private int doorViewTypeUnlock_mask = zoneViewTypeBypass_mask = FILT_ALL;

    private int lastTab = 0;
	private TabHost.OnTabChangeListener tabChangeListener;
	private TAction<Pgm> pgm_edit_listener;
	private View.OnClickListener pgm_choose_listener;

    /**
     * Any change to the door adapter's data, including a re-sort, refreshes the badges.
     */
    private class DoorUnlockAdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            refreshBadges();
        }

        @Override
        public void onInvalidated() {

        }
    }

	private void cleanUpDoorUnlock(View v)
    {
        // If the list has no empty view, the first getEmptyView() call throws. The catch then
        // skips the remaining steps, including unregistering the observer.
        try {
            doorsUnlockListView.setOnCreateContextMenuListener(null);
            doorsUnlockListView.getEmptyView().setOnCreateContextMenuListener(null);
            doorsUnlockListView.getEmptyView().setOnClickListener(null);
            doorsUnlockListView.getEmptyView().setVisibility(View.GONE);
            doorsUnlockListView.setEmptyView(null);

            doorListUnlockAdapter.unregisterDataSetObserver(doorUnlockAdapterDataSetObserver);
            doorUnlockAdapterDataSetObserver = null;
            doorListUnlockAdapter = null;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Doors are supported only on an EVO panel whose software version is above 2.
     */
    private boolean panelSupportsDoor() {
        boolean result = false;
        if (module != null) {
            if (module._panel != null) {
                PNPanel p = module._panel;
                if (p instanceof PNEVO) {
                    if (p._swVer > 2) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    private void initDoor()
	{
		doorFlipper.setOnHomeListener(false, new OnHomeListener()
        {
            @Override
            public void onHome(View v)
            {
                cleanUpDoorUnlock(v);
            }
        });

		doorsUnlockListView = null;
		doorListUnlockAdapter = null;
		doorListUnlockAdapter.setViewType(doorViewTypeUnlock_mask);
		doorUnlockAdapterDataSetObserver = new DoorUnlockAdapterDataSetObserver();
		doorListUnlockAdapter.registerDataSetObserver(doorUnlockAdapterDataSetObserver);

		if (doorListUnlockAdapter.getCount() < 1)
        {
            doorFlipper.setVisibility(View.GONE);
            doorSortButton.setVisibility(View.INVISIBLE);

            if (findViewById(R.id.nd) != null)
            {
                TextView viewById = (TextView) (findViewById(R.id.nd)).findViewById(R.id.textView4);
                if (viewById != null)
                {
                    viewById.setText(TranslationManager.getString(R.string.no_doors_to_present_text));
                }
            }
        }

        // Each click moves to the next sort order
        doorSortButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clicks cycle A-Z, Z-A, 1-32, 32-1 and back to A-Z. An unknown value restarts at
                // A-Z. The sort type is static, so the order carries over to every door list.
                switch (DoorModel.sortType)
                {
                    case doorSortAlphaAsc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaDesc;
                        doorSortButton.setText("Z - A");
                        break;
                    case doorSortAlphaDesc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortNoAsc;
                        doorSortButton.setText("1 - 32");
                        break;
                    case doorSortNoAsc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortNoDesc;
                        doorSortButton.setText("32 - 1");
                        break;

                    case doorSortNoDesc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaAsc;
                        doorSortButton.setText("A - Z");
                        break;
                    default:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaAsc;
                        doorSortButton.setText("A - Z");
                        break;
                }

                // Triggers the re-sort and, through the registered observer, a badge refresh.
                doorListUnlockAdapter.notifyDataSetChanged();
            }
        });

        // The label follows the shared sort type that was in force when the screen opened.
        switch (DoorModel.sortType)
        {
            case doorSortAlphaAsc:
                doorSortButton.setText("A - Z");
                break;
            case doorSortAlphaDesc:
                doorSortButton.setText("Z - A");
                break;
            case doorSortNoAsc:
                doorSortButton.setText("1 - 32");
                break;
            case doorSortNoDesc:
                doorSortButton.setText("32 - 1");
                break;
            default:
                doorSortButton.setText("A - Z");
                break;
        }

        doorsUnlockListView.setEmptyView(null);
		doorsUnlockListView.setAdapter(doorListUnlockAdapter);
	}


    private void reloadZones() {
        // The flag stops a second polling cycle from starting while one is running. It is cleared
        // only when another cycle is scheduled, so once all sessions are over, polling stops for
        // good.
        if (!TabMainPanel.this.isFinishing() && !mReloadZonesRunning) {
            mReloadZonesRunning = true;
            BasicRequestSet basicRequestSet = new BasicRequestSet();

            // Session keys are checked for each camera only while the activity is in the
            // foreground.
            if (!activityPaused()) {
                if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) {
                    int cameraListSize = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
                    for (int indexCam = 0; indexCam < cameraListSize; indexCam++) {
                        checkIfSessionKeyAndSessionIdAreValid((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(indexCam));
                    }
                }
            }

            basicRequestSet.run(this, new BasicRequestSet.OnCompletionListener() {
                boolean isSuccess = false;
                boolean allSessionOver = false;

                @Override
                public void onRequestCompleted(BasicRequestSet requestSet, int child, BasicRequest.Response response) {
                    if (!TabMainPanel.this.isFinishing()) {
                        int resultCode = UtilsKt.getInt(response.getHeader("Result-Code"), -1);
                        // A Result-Code of 3 from any request in the set marks every session as
                        // over. A missing header reads as -1.
                        allSessionOver = allSessionOver || resultCode == 3;
                        if (!isSuccess) {
                            // The first success in a cycle clears the area control summary once.
                            // Later responses in the same cycle skip this.
                            isSuccess = isSuccess || resultCode == 0;
                            if (isSuccess) {
                                RuntimeStatusManager.getInstance().setAreaControlSummary(null);
                            }
                        }
                    }
                }

                @Override
                public void onRequestSetCompleted(BasicRequestSet requestSet) {
                    if (!TabMainPanel.this.isFinishing()) {
                        if (allSessionOver || RuntimeStatusManager.getInstance().isStopKeepAlive()) {
                            Intent intent = new Intent("AllSessionsAreOver");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            RuntimeStatusManager.getInstance().setSessionOver(true);
                        } else {
                            mReloadZonesRunning = false;
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadZones();
                                }
                            }, ConstantsData.getInstance().getGetStatusRefreshTime() * 1000);
                        }
                    }
                }


            });
        }
    }


    private int getZoneView(String key, int defaultvalue) {
        // Reads from the app-private preferences file and returns defaultvalue when the key is
        // absent.
        SharedPreferences prefs = getSharedPreferences("ParadoxPrefsFile", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultvalue);
    }

    private void startActionGetZones() {
        reloadZones();
    }

    boolean mReloadZonesRunning;

    private void displayPGMsLvOnScreen()
    {
        if (dualMode || siteWithCamerasOnly) {
            tabHost.setTag(null);
        }
    }

    private void refreshPGMsStatus()
    {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty adapter is not notified.
                if (pgmAdapterSwitchVertical != null && pgmAdapterSwitchVertical.getCount() > 0)
                {
                    pgmAdapterSwitchVertical.notifyDataSetChanged();
                }
            }
        });
    }

    void initPgmFlipper() {
        // A ViewStub can be inflated only once, so the flipper is looked up only on the first
        // call.
        if (pgmFlipper == null) {
            ViewStub pgmStub = (ViewStub)findViewById(R.id.stub_pgm);
            View parent = pgmStub.inflate();
            pgmFlipper = (ViewFlipperCleanupOnHome) parent.findViewById(R.id.pgm_flipper);
            pgmFlipper.setOnHomeListener(new OnHomeListener() {
                @Override
                public void onHome(View v) {
                    // Leaving the edit page drops the draggable list and its adapter.
                    if (pgmListViewEdit != null) {
                        pgmListViewEdit.setAdapter(null);
                        pgmListViewEdit = null;
                    }
                }
            });
        }
    }

    private void initPGM()
    {
        initPgmFlipper();
        initPgmAdapterSwitchVertical();
        refresh();
    }

    void initPgmAdapterSwitchVertical() {
        if (pgmListView != null) {
            // Live PGM lists are passed only while the panel socket is connected. Otherwise the
            // adapter is built with no PGM lists.
            if ((module != null && module._socket != null) && module._socket.socket.isConnected()) {
                boolean useFastCheckFlag=false;
                pgmAdapterSwitchVertical = new PgmAdapterSwitchVertical(this, R.layout.pgm_row, module._panel.getPGMs(), module._panel._config.pgms,pgm_edit_listener, pgm_choose_listener,useFastCheckFlag);
                PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(true));
            } else {
                boolean useFastCheckFlag=false;
                pgmAdapterSwitchVertical = new PgmAdapterSwitchVertical(this, R.layout.pgm_row, null, null, pgm_edit_listener, pgm_choose_listener,useFastCheckFlag);
                PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(false));

            }
            pgmListView.setAdapter(pgmAdapterSwitchVertical);
            // The loading overlay stays up while the adapter has no rows.
            toggleLoadingOverlay(pgmAdapterSwitchVertical.getCount() == 0, null);
        }
    }

    private void saveIndexInDB()
    {
        ArrayList<Integer> integers = new ArrayList<>();
        // Panel PGM indexes are saved when the IP module is on site and the socket is connected.
        // Otherwise the camera PGM ids are saved.
        if (PgmAdapterSwitchVertical.isIpModuleOnSite() && module != null && module._panel != null && module._socket.socket.isConnected() && selectedPGMs != null)
        {

            for (int i = 0; i < selectedPGMs.size(); i++)
            {
                integers.add(new Integer(selectedPGMs.get(i).index()));
            }

        }
        else
        {
            if (selectedPGMsFromCamera != null)
            {
                for (int i = 0; i < selectedPGMsFromCamera.size(); i++)
                {
                    integers.add(new Integer(selectedPGMsFromCamera.get(i).getId()));
                }
            }
        }

        // value is static, so the stored list is shared by every instance of this screen.
        value.setStoredPgmList(integers);

       dataSource.updateChosenPGMs(value.getStoredPGMs(), chosenSiteGlobal.getId());
    }

    private void displayDisabledSelectedPgms()
    {
        CopyOnWriteArrayList<Pgm> disabledPgms = new CopyOnWriteArrayList<>();
        String[] arrayOfIndex;
        if (value != null && value.getStoredPGMs() != null)
            arrayOfIndex = value.getStoredPGMs().split(",");
        else
            arrayOfIndex = "".split(",");
        try
        {
            // Brackets are stripped from the first and last pieces only, so "[3, 7, 35]" splits
            // into "[3", " 7", " 35]" and parses as 3, 7, 35. A null or empty store gives the
            // single piece "", and "[]" becomes "" here, so no parsing happens in either case.
            if (arrayOfIndex.length == 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[0] = arrayOfIndex[0].replace("]", "").trim();
            }
            else if (arrayOfIndex.length > 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[arrayOfIndex.length - 1] = arrayOfIndex[arrayOfIndex.length - 1].replace("]", "").trim();
            }

            if (!arrayOfIndex[0].equals(""))
            {
                int [] arrayOfIndexInt=new int[arrayOfIndex.length];
                for (int m = 0; m < arrayOfIndex.length; m++)
                {
                    // Any piece that is not a number throws here, and the catch below drops the
                    // whole list.
                    arrayOfIndexInt[m] = Integer.parseInt(arrayOfIndex[m].trim());
                }

                // Indexes above 31 belong to the IP module
                for (int i: arrayOfIndexInt)
                {
                    if (i > 31)
                    {
                        // A stored index of 35 becomes IP-module PGM 3 (35 - 32), while 0 to 31
                        // stay as panel PGM numbers.
                        disabledPgms.add(new Pgm(i - 32, true));
                    }
                    else
                    {
                        disabledPgms.add(new Pgm(i, false));
                    }
                }
            }
            disabledPgms.size();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private Config_PGM[] getAmountOfConfigPGM()
    {
        // One config per selected panel PGM, in the same order. An empty selection gives a
        // zero-length array.
        Config_PGM[] configPgm = new Config_PGM[selectedPGMs.size()];
        for (int i = 0; i < selectedPGMs.size(); i++)
        {
            configPgm[i] = selectedPGMs.get(i).config();
        }
        return configPgm;
    }

    private void checkIFPGMsStoredInDB()
    {

        try
        {
            CopyOnWriteArrayList<Pgm> selectedPGMsNew;
            String[] arrayOfIndex;
            // The published selection is reset before parsing, so an exception or an empty store
            // leaves it null rather than keeping an earlier site's PGMs.
            RuntimeStatusManager.getInstance().setSelectedPGMs(null);
            RuntimeStatusManager.getInstance().setTempSelectedPGMs(new CopyOnWriteArrayList<>());
            RuntimeStatusManager.getInstance().setConfigSelectedPGMs(null);

            tempSelectedPGMsFromCamera = new CopyOnWriteArrayList<>();
            selectedPGMsFromCamera = new CopyOnWriteArrayList<>();
            selectedPGMs = new CopyOnWriteArrayList<Pgm>();
            selectedPGMs.clear();
            if (value.getStoredPGMs() != null)
                arrayOfIndex = value.getStoredPGMs().split(",");
            else
                arrayOfIndex = "".split(",");
            // Brackets are stripped from the first and last pieces only, so "[3, 7, 35]" parses as
            // 3, 7, 35, and an empty store or "[]" leaves nothing to parse.
            if (arrayOfIndex.length == 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[0] = arrayOfIndex[0].replace("]", "").trim();
            }
            else if (arrayOfIndex.length > 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[arrayOfIndex.length - 1] = arrayOfIndex[arrayOfIndex.length - 1].replace("]", "").trim();
            }

            if (!arrayOfIndex[0].equals(""))
            {
                int [] arrayOfIndexInt=new int[arrayOfIndex.length];
                for (int m = 0; m < arrayOfIndex.length; m++)
                {
                    // A piece that is not a number throws here, and the catch below leaves the
                    // runtime selection in the reset state set above.
                    arrayOfIndexInt[m] = Integer.parseInt(arrayOfIndex[m].trim());
                }

                // Indexes above 31 belong to the IP module
                for (int i: arrayOfIndexInt)
                {
                    if (i > 31 && module !=null && module.pgmFromIpModuleHandler!= null && module.supportedIOs)
                    {

                        selectedPGMsNew = module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule();
                        // Stored indexes above 31 are shifted down by 32 to get the position in
                        // the IP module's PGM list, so 33 reads entry 1.
                        Pgm pgm = selectedPGMsNew.get(i-32);
                        PgmFromCameraModel pgmFromCamera = dataSource.getPgmDataSource().getPgmForSiteAndIndex(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), pgm.index());
                        // Only PGMs whose stored camera record is assigned to a widget zone get
                        // their zone status set.
                        if (pgmFromCamera != null && pgmFromCamera.isAssignedToZoneForWidget())
                        {
                            pgm.setPgmZoneStatus(true);
                        }
                        selectedPGMs.add(pgm);
                    }
                    else
                    {
                        if(PgmAdapterSwitchVertical.isIpModuleOnSite() && module != null && module._panel != null && module._socket.socket.isConnected() && module._error == 0 )
                        {
                            // Indexes 0 to 31 are used directly as positions in the panel's PGM
                            // list.
                            Pgm pgm = module._panel._pgms.get(i);
                            PgmFromCameraModel pgmFromCamera = dataSource.getPgmDataSource().getPgmForSiteAndIndex(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), pgm.index());
                            if (pgmFromCamera != null && pgmFromCamera.isAssignedToZoneForWidget())
                            {
                                pgm.setPgmZoneStatus(true);
                            }
                            selectedPGMs.add(pgm);
                        }
                        else if(!PgmAdapterSwitchVertical.isIpModuleOnSite() && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)
                        {
                            selectedPGMsFromCamera.add((PgmFromCameraModel) chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(i));
                        }
                        else if (module == null && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null) // In case no panel com
                        {
                            selectedPGMsFromCamera.add((PgmFromCameraModel) chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(i));
                        }
                    }
                }

                // The panel list is published only while the socket is connected and the module
                // reports no error. If the module has an error or there is no module, the
                // camera-side list is published instead. If none of these cases applies, the
                // selection stays null.
                if(module != null && module._panel != null && module._socket.socket.isConnected() && module._error == 0 )
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMs);
                }
                else if(module != null && module._panel != null && module._error != 0 && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
                }
                else if (module == null && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null) // In case no panel com
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
                }
                // Only filled when empty, so a pending edit from the chooser is not overwritten.
                if(tempSelectedPGMs.size() ==0){
                   tempSelectedPGMs.addAll(selectedPGMs);
                }
                tempSelectedPGMsFromCamera.addAll(selectedPGMsFromCamera);
                RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);
                Config_PGM[] configPgm = getAmountOfConfigPGM();
                RuntimeStatusManager.getInstance().setConfigSelectedPGMs(configPgm);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    // Returns the position of the PGM with the given id, or the list size when it is not found
    private int  filterSelectedPGMFromCamera( int pgmID )
    {
        // Starts at the list size, so a caller that gets the size back has no match and must not
        // pass it to get().
        int pgmIndex=tempSelectedPGMsFromCamera.size();
        for (int l = 0; l < tempSelectedPGMsFromCamera.size(); l++)
        {
            if (tempSelectedPGMsFromCamera.get(l).getId() == pgmID)
            {
                pgmIndex=l;
                break;
            }
        }
        return pgmIndex;
    }

    private void displaySelectedPGMSOnThumbnails()
    {

        CopyOnWriteArrayList selectedPgmNotifyAlarm = RuntimeStatusManager.getInstance().getSelectedPGMs();
        RuntimeStatusManager.getInstance().getConfigSelectedPGMs();
        if (selectedPgmNotifyAlarm != null)
        {
            selectedPgmNotifyAlarm.size();
        }
    }

    private void pgmAddition()
    {
        // The current tab is remembered so pgmSave can return to it. The tag marks the PGM tab as
        // being in choose mode.
        lastTab = tabHost.getCurrentTab();
        tabHost.setTag("TAB_PGM_CHOOSE");
        tabHost.setCurrentTab(2);
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMsFromCamera.addAll(selectedPGMsFromCamera);

        tabChangeListener.onTabChanged("tbPGM");
        selectedPGMs.clear();
        tempSelectedPGMs.clear();
        getStoredPgms(tempSelectedPGMs);

        if (pgmListView != null && pgmAdapterSwitchVertical != null)
        {
            pgmListView.setAdapter(pgmAdapterSwitchVertical);
        }

    }

    private void pgmSave()
    {
        tabHost.setTag(lastTab);
        tabHost.setCurrentTab(lastTab);
        // Tab 0 returns to the system tab, and any other saved tab returns to the camera tab.
        tabChangeListener.onTabChanged(lastTab == 0 ? "tbSys" : "tbCam");
        lastTab = tabHost.getCurrentTab();
        tabHost.getTabWidget().setVisibility(View.VISIBLE);
        selectedPGMs.clear();
        // The temp lists are copied into the selected lists before they are cleared below.
        // Swapping these steps would save an empty selection.
        selectedPGMsFromCamera.clear();
        selectedPGMs.addAll(tempSelectedPGMs);
        selectedPGMsFromCamera.addAll(tempSelectedPGMsFromCamera);

        PgmAdapterSwitchVertical.pgmPlus = false;
        if(module != null && module._panel != null && module._socket.socket.isConnected())
        {
            RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMs);
        }
        else
        {
            RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
            RuntimeStatusManager.getInstance().setTempSelectedPGMs(selectedPGMsFromCamera);
        }

        // Built after selectedPGMs is refilled, so the configs match the saved selection.
        Config_PGM[] configPgm = getAmountOfConfigPGM();
        RuntimeStatusManager.getInstance().setConfigSelectedPGMs(configPgm);

        saveIndexInDB();

        if (pgmAdapterSwitchVertical != null)
        {
            pgmAdapterSwitchVertical.resetChecked();
        }
        if (pgmListView != null)
        {
            pgmListView.invalidateViews();
        }
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMs.clear();
        initPGMsLV();
    }

}
