/*
 * Lets the user pick a site and then the programs and areas shown on a home screen widget, then
 * reports the choice to the widget provider. With the ACTION_EDIT_PGM action it skips straight to
 * the program and area lists for the site at the passed index. Otherwise it lists only the sites
 * no widget uses yet and maps the clicked row back to the full site list. Selections are read from
 * the static selected arrays of the two list adapters, then saved to the program data source and
 * site settings, broadcast to the widget and sent back as the activity result.
 */
package com.renvotra.gold.Activities;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.renvotra.R;
import com.renvotra.gold.Adapters.AreaListAdapterWidget;
import com.renvotra.gold.Adapters.PGMListAdapterWidget;
import com.renvotra.gold.Adapters.WidgetSiteListLVAdapter;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Managers.PgmCommunicationBackground;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Widget.SimpleWidgetParadox;
import com.renvotra.gold.Widget.WidgetArea;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONException;

public class WidgetSiteListSelectionActivity extends AppCompatActivity {

    /**
     * Same value as AppWidgetManager.INVALID_APPWIDGET_ID, so a launch without a widget id is
     * treated as invalid.
     */
    private static final int INVALID_APPWIDGET_ID = 0;
    SitesRepository dataSource;
    /**
     * Every site from the repository on the edit path, but only sites without a widget on the
     * new-widget path once removeExistingSites has run.
     */
    ArrayList<SitesFromDbModel> sitesFromDbModels;
    ListView siteLV;
    /**
     * The widget being set up, taken from the launch intent's extras and sent back with the update
     * broadcast and result.
     */
    int mAppWidgetId;
    /**
     * Must be set before supportActionCommands, getEnabledAreas or fireSavePgms run, since they
     * all read this site.
     */
    SitesFromDbModel chosenSite;
    /**
     * Stays null unless the site has more than one enabled area.
     */
    CheckBox allAreasSelected;
    /**
     * Index into the full site list, not into the filtered list shown to the user.
     */
    private int siteIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("widget", "WidgetSiteListSelectionActivity");
        initializeAppWidget();

        // The edit path does not filter the site list, so siteIndex indexes the full list returned
        // by getAllSites.
        if("ACTION_EDIT_PGM".equals(getIntent().getAction())){
            setContentView(R.layout.pgm_selection_widget);
            initializeDBAndLV();
            siteIndex = getIntent().getIntExtra("siteIndex", -1);
            chosenSite = sitesFromDbModels.get(siteIndex);

            // The area list is only inflated for sites whose settings support action commands.
            if(supportActionCommands()){
                initAreaList(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId());
            }
            initPGMList(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId());
        }
        else {
            setContentView(R.layout.widget_site_list_to_select);
            initializeDBAndLV();
            removeExistingSites();
            initAdapter();
        }
    }

    // Drops sites already used by widgets, highest index first so the remaining indices stay valid
    private void removeExistingSites() {
        // Declared as int so remove picks the index overload, not remove(Object).
        int siteIndex;
        ArrayList<Integer> availableWidgetsIndexes = PgmCommunicationBackground.getInstance().getAllSitesIndex();
        Collections.sort(availableWidgetsIndexes);
        Collections.reverse(availableWidgetsIndexes);
        for(int j = 0; j < availableWidgetsIndexes.size(); j++){
            // Entries of -1 are skipped and remove nothing.
            if(availableWidgetsIndexes.get(j) != -1) {
                siteIndex = availableWidgetsIndexes.get(j);
                sitesFromDbModels.remove(siteIndex);
            }
        }
    }

    private void initAdapter() {
        WidgetSiteListLVAdapter adapter = new WidgetSiteListLVAdapter(this, R.layout.widget_site_list_item_layout, sitesFromDbModels);
        siteLV = findViewById(R.id.widget_site_list_lv);
        siteLV.setAdapter(adapter);
        siteLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is into the filtered list, so it must be mapped before being stored or
                // broadcast.
                chosenSite = sitesFromDbModels.get(position);
                int fullSiteIndex = getFullSiteIndex(position);
                Intent siteSelectedIntent = new Intent(getApplicationContext(), SimpleWidgetParadox.class);
                siteSelectedIntent.setAction("WIDGET_SITE_SELECTED");
                // Saved before the broadcast, so the stored configuration matches the index the
                // provider receives.
                SaveWidgetConfiguration(fullSiteIndex,chosenSite.getSiteUserId(),chosenSite.getSiteEmailId());
                siteSelectedIntent.putExtra("siteIndex", fullSiteIndex);
                siteSelectedIntent.putExtra("siteLabel", chosenSite.getSiteUserId());
                siteIndex = fullSiteIndex;
                updateWidget(siteSelectedIntent);

                // Replaces the site list with the selection layout in the same activity, so its
                // ViewStubs exist again for the two init calls.
                setContentView(R.layout.pgm_selection_widget);
                if(supportActionCommands()){
                    initAreaList(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId());
                }
                else {
                    // No area list is built on this branch, so stale area selections are cleared
                    // and allAreasSelected stays null.
                    AreaListAdapterWidget.clearSelections();
                    displaySnackBar(findViewById(android.R.id.content));
                }
                initPGMList(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId());
            }
        });
    }

    // Maps a position in the filtered list back to the site's position in getAllSites().
    private int getFullSiteIndex(int position) {
        ArrayList<Integer> usedIndexes = PgmCommunicationBackground.getInstance().getAllSitesIndex();
        // Ascending order is needed because each increment can bring a later used index into
        // range. With used [1, 3] and position 2, 1 <= 2 gives 3, then 3 <= 3 gives 4, which is
        // the fourth entry of the filtered list [0, 2, 4, 5].
        Collections.sort(usedIndexes);
        int fullIndex = position;
        for (int used : usedIndexes) {
            if (used != -1 && used <= fullIndex) {
                fullIndex++;
            }
        }
        return fullIndex;
    }

    private void displaySnackBar(View view) {

        Snackbar snackbar = Snackbar.make(view, Objects.requireNonNull(TranslationManager.getString(R.string.widget_new_panel_version)), Snackbar.LENGTH_LONG);
        // The explicit 10000 ms duration replaces the LENGTH_LONG passed to make.
        snackbar.setDuration(10000);
        snackbar.show();

        View snackBarView = snackbar.getView();
        snackBarView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

    }

    private void updateWidget(Intent siteSelectedIntent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        // Every widget instance of this provider is targeted, not only mAppWidgetId.
        int[] allWidgets = AppWidgetManager.getInstance(getApplication()).
            getAppWidgetIds(new ComponentName(getApplication(),SimpleWidgetParadox.class));

        siteSelectedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgets);
        sendBroadcast(siteSelectedIntent);
        // Tells each widget's collection view to reload its list data after the broadcast.
        appWidgetManager.notifyAppWidgetViewDataChanged(allWidgets, R.id.pgmWidgetLV);
    }

    private void initializeDBAndLV() {
        dataSource = SitesRepository.getInstance(this);
        // Registers this activity with the shared background manager each time the lists are
        // loaded.
        PgmCommunicationBackground.getInstance().setWidgetContext(this);
        sitesFromDbModels = dataSource.getAllSites();
    }

    private void initializeAppWidget() {
        mAppWidgetId = INVALID_APPWIDGET_ID;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, INVALID_APPWIDGET_ID);
        }
        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == INVALID_APPWIDGET_ID) {
            finish();
        }
    }

    public void fireSavePgms(View view) {
        // A fresh copy of the site's programs, in the same order that the adapter's selected array
        // is indexed by.
        ArrayList<PgmFromCameraModel> pgmFromCameraModels = (dataSource.getPgmDataSource().getPgmForSite(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId()));
        ArrayList<PgmFromCameraModel> checkedPgmList = new ArrayList<>();
        SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(chosenSite);
        ArrayList<WidgetArea> widgetAreas = getEnabledAreas();
        // The bound check keeps a selected array longer than the program list from indexing past
        // it. Every program is written back, so unchecked ones are cleared in storage.
        for (int i = 0; i < PGMListAdapterWidget.selected.length; i++) {
            if(i < pgmFromCameraModels.size()) {
                pgmFromCameraModels.get(i).setAddedToWidget(PGMListAdapterWidget.selected[i]);
                dataSource.getPgmDataSource().updatePgmWidgetStatusOnly(pgmFromCameraModels.get(i));
                if (PGMListAdapterWidget.selected[i]) {
                    // The id becomes the program's position in the site's list, the same value
                    // getSelectedPgmsFromDB assigns.
                    pgmFromCameraModels.get(i).setId(i);
                    checkedPgmList.add(pgmFromCameraModels.get(i));
                }
            }
        }

        // A site with no enabled areas counts as no area selected. allAreasSelected is only created when
        // there is more than one area, and a null checkbox counts as not checked.
        if(!widgetAreas.isEmpty()) {
            widgetAreas.get(0).allSelected = allAreasSelected == null ? false : allAreasSelected.isChecked();
        }
        // When "all areas" is checked the per-area flags are left untouched and the check alone
        // counts as a selection.
        boolean isAreaSelected = !widgetAreas.isEmpty() && widgetAreas.get(0).allSelected;
        if(!isAreaSelected) {
            for (int i = 0; i < AreaListAdapterWidget.selected.length; i++) {
                // The area array index is matched against the enabled-area list, since that is the
                // list the area adapter was built from.
                if (i < widgetAreas.size() && widgetAreas.get(i).enabled) {
                    widgetAreas.get(i).isAddedToWidget = AreaListAdapterWidget.selected[i];
                    if (widgetAreas.get(i).isAddedToWidget){
                        isAreaSelected = true;
                    }
                }
            }
        }
        // Writes back the settings object fetched at the start of this method.
        GeneralSettingsManager.getInstance().setSiteSettings(siteSettings);

        Intent pgmUpdatedIntent = new Intent(getApplicationContext(), SimpleWidgetParadox.class);

        // At least one checked program is enough to save, whatever the area selection is.
        if(checkedPgmList.size() > 0){
            pgmUpdatedIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            pgmUpdatedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,mAppWidgetId);
            updateWidget(pgmUpdatedIntent);
            // The static selections are reset only after the update broadcast, so the next screen
            // starts empty.
            Arrays.fill(PGMListAdapterWidget.selected, false);
            Arrays.fill(AreaListAdapterWidget.selected, false);
            try {
                SimpleWidgetParadox.addToSharedPreferences(this, mAppWidgetId, chosenSite.getSiteUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The edit path reports the index it was launched with. A new widget reports the
            // chosen site's index in the full site list.
            PgmCommunicationBackground.getInstance().pgmListChanged(getIntent().hasExtra("siteIndex") ? getIntent().getIntExtra("siteIndex", -1) : siteIndex);

            // RESULT_OK with the widget id tells the host that configuration succeeded.
            setResult(RESULT_OK, pgmUpdatedIntent);
            finish();
        }
        else if(isAreaSelected){
            pgmUpdatedIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            pgmUpdatedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,mAppWidgetId);
            updateWidget(pgmUpdatedIntent);
            Arrays.fill(PGMListAdapterWidget.selected, false);
            Arrays.fill(AreaListAdapterWidget.selected, false);
            try {
                SimpleWidgetParadox.addToSharedPreferences(this, mAppWidgetId, chosenSite.getSiteUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PgmCommunicationBackground.getInstance().pgmListChanged(getIntent().hasExtra("siteIndex") ? getIntent().getIntExtra("siteIndex", -1) : siteIndex);

            setResult(RESULT_OK, pgmUpdatedIntent);
            finish();
        }
        else {
            // Nothing is saved or sent when neither a program nor an area is chosen, and the
            // activity stays open.
            Toast.makeText(this, R.string.alert_mim_pgm, Toast.LENGTH_LONG).show();
        }
    }

    private void initPGMList(String userID, String emailID) {
        Log.d("widget", "initPGMList");
        // Selections are static, so they are cleared before a new adapter is built over them.
        PGMListAdapterWidget.clearSelections();
        ViewStub stub = (ViewStub) findViewById(R.id.stub_pgm);

        PGMListAdapterWidget pgmListAdapter = new PGMListAdapterWidget(this,
                R.layout.pgm_row,
                (dataSource.getPgmDataSource().getPgmForSite(userID, emailID)),
                getSelectedPgmsFromDB(), null, true);
        // A ViewStub can be inflated only once, and it leaves the view tree after inflating, so
        // this relies on a fresh setContentView before each call.
        ListView lv = (ListView) stub.inflate().findViewById(R.id.lvPGMs);

        lv.setAdapter(pgmListAdapter);
    }

    private ArrayList<PgmFromCameraModel> getSelectedPgmsFromDB() {
        ArrayList<PgmFromCameraModel> pgmFromCameraModels = (dataSource.getPgmDataSource().getPgmForSite(chosenSite.getSiteUserId(), chosenSite.getSiteEmailId()));
        ArrayList<PgmFromCameraModel> checkedPgmList = new ArrayList<>();
        for (int i = 0; i < pgmFromCameraModels.size(); i++) {
            if(pgmFromCameraModels.get(i).isAddedToWidget()){
                // Ids are set to list positions so they line up with the indices fireSavePgms
                // uses.
                pgmFromCameraModels.get(i).setId(i);
                checkedPgmList.add(pgmFromCameraModels.get(i));
            }
        }
        return checkedPgmList;
    }

    private void initAreaList(String userID, String emailID) {
        Log.d("widget", "initPGMList");
        AreaListAdapterWidget.clearSelections();
        ViewStub stub = findViewById(R.id.stub_area);
        // The areas tab and separator are made visible only on this path.
        findViewById(R.id.layout_tab_areas).setVisibility(View.VISIBLE);
        findViewById(R.id.seperator_widget).setVisibility(View.VISIBLE);

        AreaListAdapterWidget areaListAdapter = new AreaListAdapterWidget(this,
                R.layout.pgm_row, getEnabledAreas(), getSelectedAreasFromDB(), null);

        ListView lv = (ListView) stub.inflate().findViewById(R.id.lvAreas);
        lv.setAdapter(areaListAdapter);

        // The "all areas" checkbox is only offered when more than one enabled area exists.
        if(areaListAdapter.getCount() > 1) {
            findViewById(R.id.all_areas_section).setVisibility(View.VISIBLE);
            allAreasSelected = findViewById(R.id.area_all_selected);
            allAreasSelected.setOnCheckedChangeListener((compoundButton, b) -> {
                // Toggling "all areas" drops every per-area choice and redraws the list.
                AreaListAdapterWidget.clearSelections();
                areaListAdapter.notifyDataSetChanged();
            });
        }
    }

    private ArrayList<WidgetArea> getEnabledAreas() {
        SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(chosenSite);
        // Each returned WidgetArea is the same object held in this settings list, so changing it
        // changes that entry.
        ArrayList<WidgetArea> widgetAreas = siteSettings.widgetAreas;
        ArrayList<WidgetArea> enablesAreas = new ArrayList<>();
        for (int i = 0; i < widgetAreas.size(); i++) {
            if(widgetAreas.get(i).enabled){
                enablesAreas.add(widgetAreas.get(i));
            }
        }
        return enablesAreas;
    }

    private ArrayList<WidgetArea> getSelectedAreasFromDB() {
        ArrayList<WidgetArea> enablesAreas = getEnabledAreas();
        ArrayList<WidgetArea> selectedAreas = new ArrayList<>();
        for (int i = 0; i < enablesAreas.size(); i++) {
            if(enablesAreas.get(i).isAddedToWidget){
                selectedAreas.add(enablesAreas.get(i));
                // Stops at the first area already on the widget, so at most one area is returned
                // as preselected.
                break;
            }
        }
        return selectedAreas;
    }

    private void SaveWidgetConfiguration(int siteIndex, String siteLabel, String siteEmail) {
        // One shared set of keys, so each site choice overwrites the last one whatever widget it
        // was for.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("APP_WIDGET_CONFIGURATION", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("siteLabel", siteLabel);
        editor.putString("siteEmail", siteEmail);
        editor.putInt("siteIndex", siteIndex);
        // apply writes in the background; the broadcast does not wait for it.
        editor.apply();
    }

    private boolean supportActionCommands(){
        SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(chosenSite);
        // Reads the settings of chosenSite, so it must be set before this is called.
        return siteSettings.supportActionCommands;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the host gets the default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
