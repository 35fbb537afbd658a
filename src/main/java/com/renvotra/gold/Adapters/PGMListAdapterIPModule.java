/*
 * Shows PGM outputs and utility keys as list rows, each with an on/off toggle, an optional zone
 * open/closed indicator with a countdown, an edit button and, in selection mode, a checkbox whose
 * default comes from stored site data. buildDisplayList puts the IP module's enabled outputs
 * first, then the qualifying entries of the master config array. notifyDataSetChanged rebuilds
 * that list before redrawing through pgmAdapterSwitchVertical. A toggle click stores the wanted
 * state as the Pgm's reference state, flags the output in the static loading array and queues the
 * request through PgmQueManger. The request callbacks, a 15 second fallback and getView itself
 * then bring reference and actual state back into line. Timers and loading flags are static arrays
 * indexed by pgm.index(), so all adapter instances share them.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.PgmQueManger;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNEVO192V2_70;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PGMListAdapterIPModule extends BaseAdapter implements View.OnClickListener {

    /**
     * Created lazily by getHandler on the main looper, so every delayed runnable posted through it
     * runs on the UI thread.
     */
    static Handler handler;

    private final List<Pgm> mObjects;
    private final int mResource;
    private final LayoutInflater mInflater;
    private final Resources mResources;
    private Context mContext;
    private TAction<Pgm> editListener;
    private View.OnClickListener chooseListener;
    private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
    private boolean fromVOD;
    private Config_PGM[] mPgmCfgListMaster;
    private List<Config_PGM> mListBase;
    /**
     * Selection state per list position in selection mode; null means not yet read from stored
     * data, so getView fills the entry through isInDB once and keeps the user's choice after that.
     */
    private Boolean [] selected;
    /**
     * Static, so the value set by the latest constructor applies to every instance; outside
     * selection mode it decides whether the edit button is shown.
     */
    private static boolean displayEditPgms;

    /**
     * Fallback runnables armed by setTimeOutForRefPGM, one slot per pgm.index();
     * cancelTimeOutForRefPGM empties a slot. Any index used here must be below 34.
     */
    static Runnable[] timeOuts = new Runnable [34];
    /**
     * Runnables armed by enableTimerFor3Sec, one slot per pgm.index().
     */
    static Runnable[] timeOutsForUk = new Runnable[34];

    /**
     * The display list is built only when objects is non-null; otherwise mListBase stays null and
     * getCount reports 0. Each Pgm's reference state is then seeded from its actual state, so no
     * row starts out pending.
     */
    public PGMListAdapterIPModule(Context context, int resource, List<Pgm> objects,Config_PGM[] mPgmCfgListMaster, TAction<Pgm> editListener,View.OnClickListener onClickListener, boolean fromVOD,PgmAdapterSwitchVertical pgmAdapterSwitchVertical) {
        this.mContext = context;
        this.mResources = context.getResources();
        this.mResource = resource;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.editListener = editListener;
        this.chooseListener = onClickListener;
        this.pgmAdapterSwitchVertical = pgmAdapterSwitchVertical;
        this.selected = new Boolean[34];
        this.fromVOD = fromVOD;
        this.mPgmCfgListMaster = mPgmCfgListMaster;
        this.mObjects = objects;
        if(this.mObjects != null) {
            buildDisplayList();
        }
        if (objects != null) {
            for (Pgm pgm : objects) {
                pgm.set_refState(pgm.state());
            }
        }
        // loading is static, so building a new adapter clears the pending flags seen by every
        // instance.
        loading = new boolean[34];
        Arrays.fill(loading,false);

        // Edit buttons are allowed when either master-user check passes.
        displayEditPgms = InsightBaseActivity.isMasterUserInPanel() || InsightBaseActivity.isMasterUserForAccess();
    }

    static Handler getHandler()
    {
        if(handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /**
     * Fifteen seconds after a toggle is sent, copies actual state into reference state unless
     * cancelled first. It does not redraw; the next getView sees the two states equal, then clears
     * the loading flag and hides the spinner.
     */
    static void setTimeOutForRefPGM(final Pgm pgm)
    {
        if(pgm != null) {
            timeOuts[pgm.index()] = new Runnable() {
                @Override
                public void run() {
                    pgm.set_refState(pgm.state());

                }
            };

            getHandler().postDelayed(timeOuts[pgm.index()], 15000);
        }
    }

    /**
     * Runs after a utility key request completes. After 500 ms it forces state and reference state
     * to 2, clears loading and redraws, so the key's toggle drops back to unchecked and is
     * re-enabled (case 2 in getView).
     */
    private void enableTimerFor3Sec(final Pgm pgm) {
        if (pgm != null) {
            timeOutsForUk[pgm.index()] = () -> {
                pgm.state(2);
                pgm.set_refState(2);
                loading[pgm.index()] = false;
                notifyDataSetChanged();
            };

            getHandler().postDelayed(timeOutsForUk[pgm.index()], 500);
        }
    }

    /**
     * Removes the pending fallback from the handler and empties its slot; does nothing when no
     * fallback is pending.
     */
    static void cancelTimeOutForRefPGM(Pgm pgm)
    {
        if(timeOuts[pgm.index()] != null) {
            getHandler().removeCallbacks(timeOuts[pgm.index()]);
            timeOuts[pgm.index()] = null;
        }
    }



    /**
     * Rebuilds mListBase first so count and items match the current config; the redraw itself is
     * requested through pgmAdapterSwitchVertical.
     */
    @Override
    public void notifyDataSetChanged() {
        buildDisplayList();
        pgmAdapterSwitchVertical.notifyDataSetChanged();
    }

    /**
     * Rows are built only when the area summary holds at least one area; otherwise the new list
     * stays empty and the adapter shows nothing.
     */
    private void buildDisplayList() {
        mListBase = new ArrayList<>();
        if (RuntimeStatusManager.getInstance().getAreaControlSummary() != null) {
            if (RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal() != null && !RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().isEmpty()) {
                PNNeware mPNneware = RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module;
                if(mPNneware != null && mPNneware.pgmFromIpModuleHandler != null){
                    // The module's array must be non-null here; only enabled entries are added,
                    // each through its config.
                    for (Pgm PgmFromIp: mPNneware.pgmFromIpModuleHandler.getArrayOfPgmsFromModule()) {
                        if (PgmFromIp != null && PgmFromIp.isEnabled()) {
                            mListBase.add(PgmFromIp.config());
                        }
                    }
                }

                //Insert the displayed list to a core array list
                for (Config_PGM Pgm : mPgmCfgListMaster) {
                    // An entry is added when it is an enabled PGM. Any other non-null entry is
                    // added only when the first Pgm in mObjects belongs to a panel without PGM
                    // timer support, which is how utility keys enter the list.
                    if (Pgm != null && Pgm.isEnabled() && Pgm.isPGM()) {
                        mListBase.add(Pgm);
                    } else if (Pgm != null && checkIfDisplayUtilKeys(mObjects.get(0))){
                        mListBase.add(Pgm);
                    }
                }
            }
        }
    }

    /**
     * Detaches any IP module countdown that writes into this row's pgm_time view, so a redrawn row
     * does not keep showing another output's remaining time. Assumes the area summary holds at
     * least one area.
     */
    private void cleanI_O_TimersIfNeeded(View itemView){

        PNNeware mPNneware = RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module;
        if(mPNneware != null && mPNneware.pgmFromIpModuleHandler != null && mPNneware.pgmFromIpModuleHandler.getArrayOfPgmsFromModule() != null) {
            for (Pgm pgm : mPNneware.pgmFromIpModuleHandler.getArrayOfPgmsFromModule()) {
                if (pgm != null && pgm.getTimeLeft() != null && pgm.getTimeLeft().getTextView() == itemView.findViewById(R.id.pgm_time)) {
                    pgm.getTimeLeft().setTextView(null);
                }
            }
        }
    }


    /**
     * One view type per position, paired with getItemViewType, so a reused convertView always
     * comes from the same position.
     */
    @Override
    public int getViewTypeCount() {
        return this.getCount();
    }

    @Override
    public int getCount() {
        // Any exception while reading the size is logged and counts as an empty list.
        try{
            return mListBase != null ? mListBase.size() : 0;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // position must be below getCount; items are Config_PGM entries, not Pgm objects.
        return mListBase.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * True from the moment a toggle is sent until the row settles. getView shows the spinner and
     * disables the toggle while this is set and state differs from reference state.
     */
    public static boolean[] loading;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Builds or reuses the ViewHolder, applies selection mode and resolves the Pgm behind the row
     * config. It then wires the toggle and edit clicks and draws the row as a PGM (number, label,
     * zone indicator, spinner, countdown) or as a utility key.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final View itemView;
        // Views without a holder tag are inflated fresh; the selection checkbox is looked up here
        // only when a chooseListener exists and selection mode is on.
        if (convertView == null || convertView.getTag() == null) {
            itemView = mInflater.inflate(mResource, null);
            holder = new ViewHolder();
            holder.PGM_num = (TextView) itemView.findViewById(R.id.PGM_Num);

            holder.PGM_label = (TextView) itemView.findViewById(R.id.PGM_label);



            if (this.chooseListener != null && PgmAdapterSwitchVertical.pgmPlus) {
                holder.pgm_selected = (CheckBox) itemView.findViewById(R.id.pgm_selected);
                holder.pgm_selected.setVisibility(View.VISIBLE);
                holder.pgm_selected.setOnClickListener(this.chooseListener);

            }
            holder.settings_pgm_cb = (CheckBox) itemView.findViewById(R.id.pgm_config_cb);
            holder.pgm_edit = (Button) itemView.findViewById(R.id.pgm_edit);

            holder.pgm_zone_open_close = (CheckBox) itemView.findViewById(R.id.pgm_zone_open_close);
            holder.pgm_background = (ImageView) itemView.findViewById(R.id.pgm_background);

            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        // In selection mode the toggle and edit button are hidden and the checkbox shows
        // selected[position]. pgm_selected is looked up again in case the holder was built outside
        // selection mode.
        if (PgmAdapterSwitchVertical.pgmPlus) {
            if (holder.pgm_selected == null) holder.pgm_selected = (CheckBox) itemView.findViewById(R.id.pgm_selected);
            holder.settings_pgm_cb.setVisibility(View.GONE);
            holder.pgm_edit.setVisibility(View.GONE);

            // Attached before the default is applied, so the setChecked call below also writes
            // into selected[position].
            holder.pgm_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    selected[position] = isChecked;
                }
            });

            // IP module rows are looked up in stored data as position + 32. For example, the IP
            // module row at position 0 is checked when the stored list holds 32.
            if (selected[position] == null) {
                holder.pgm_selected.setChecked(isInDB(((Config_PGM) getItem(position)).isIpModulePgm() ? (position + 32) : position));
                selected[position] = isInDB(  ((Config_PGM) getItem(position)).isIpModulePgm()  ?  (position+32) : position);
            } else {
                holder.pgm_selected.setChecked(selected[position]);
            }
        } else {
            holder.settings_pgm_cb.setVisibility(View.VISIBLE);
            holder.pgm_edit.setVisibility(displayEditPgms ? View.VISIBLE : View.GONE);
        }
        // Even positions use the white ripple and odd positions the gray one.
        itemView.setBackgroundResource(position % 2 == 0 ? R.drawable.ripple_white : R.drawable.ripple_gray);

        final Config_PGM pgmCfg = (Config_PGM) getItem(position);
        // Outside VOD mode, IP module rows take their Pgm from the module's array and other rows
        // from mObjects, both at the config's storage index; in VOD mode the Pgm comes from
        // mObjects at the row position.
        final Pgm pgm = !fromVOD ? (pgmCfg.isIpModulePgm() ?
                (Pgm) RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmCfg.getStorageIndex()) :
                mObjects.get(pgmCfg.getStorageIndex())) :
                mObjects.get(position);

        holder.settings_pgm_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CheckBox checkBox = (CheckBox) v;

                // Arms the 15 second fallback before the request is queued; every callback below
                // cancels it when it finishes.
                setTimeOutForRefPGM(pgm);
                if(pgm != null) {

                    //set new On Off image
                    ((CheckBox) (itemView.findViewById(R.id.pgm_config_cb))).setButtonDrawable(R.drawable.new_pgm_on_off_selector);

                    // The reference state becomes the opposite of the actual state (ON gives OFF,
                    // anything else gives ON). loading marks the row pending, so redraws show the
                    // spinner until the actual state catches up.
                    pgm.set_refState(pgm.state() == Pgm.PGM_STATE_ON ? Pgm.PGM_STATE_OFF : Pgm.PGM_STATE_ON);
                    loading[pgm.index()] = true;

                    final boolean isZoneReverseStatus = pgm.isZoneReverseStatus();

                    // The requested state comes from the checkbox after the click has toggled it.
                    // Callbacks switch to the UI thread through the activity, so mContext must be
                    // an InsightBaseActivity.
                    PgmQueManger.getInstance().setPgmState(pgm, checkBox.isChecked() ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF, new TAction<String>() {
                        @Override
                        public void execute(String object) {
                            ((InsightBaseActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // On success the requested reference state is copied into the
                                    // actual state, which ends the pending difference.
                                    pgm.state(pgm.get_refState());

                                    if (((IPanel) pgm.panel()).supportsPgmTimers()) {

                                        // The countdown length depends on the time base. For
                                        // example, delay 5 in minutes gives 300 and delay 2 in
                                        // hours gives 7200; any other base uses the raw delay,
                                        // with negative values clamped to 0.
                                        int delay = 0;

                                        if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin) {

                                            delay = pgm.delay() * 60;

                                        } else if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInHour) {

                                            delay = (pgm.delay() * 60) * 60;

                                        } else {

                                            delay = pgm.delay() > 0 ? pgm.delay() : 0;
                                        }
                                        // A countdown is bound to pgm_time only when the new
                                        // reference state is ON and the timer is enabled;
                                        // otherwise it is reset to 0 with no view.
                                        if (pgm.get_refState() == Pgm.PGM_STATE_ON && pgm.isTimerEnabled()) {
                                            pgm.setTimeLeft(delay, (TextView) itemView.findViewById(R.id.pgm_time));
                                        } else {
                                            pgm.setTimeLeft(0, false, null);
                                        }
                                    }

                                    // Non-PGM rows (utility keys) schedule the return to state 2
                                    // through enableTimerFor3Sec.
                                    if(!pgmCfg.isPGM()){
                                        enableTimerFor3Sec(pgm);
                                    }
                                    // The zone countdown is started before the fallback is
                                    // cancelled and the list redrawn.
                                    setZoneTime(pgm, itemView, holder);

                                    cancelTimeOutForRefPGM(pgm);
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }, new TAction<String>() {
                        // On failure the same request is sent once more. A second failure clears
                        // the pending state and redraws the list.
                        @Override
                        public void execute(String object) {
                            // The retry requests the same state taken from the checkbox; its
                            // success branch repeats the first success handling step for step.
                            PgmQueManger.getInstance().setPgmState(pgm, checkBox.isChecked() ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF, new TAction<String>() {
                                @Override
                                public void execute(String object) {
                                    ((InsightBaseActivity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            pgm.state(pgm.get_refState());

                                            if (((IPanel) pgm.panel()).supportsPgmTimers()) {

                                                int delay = 0;

                                                if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin) {

                                                    delay = pgm.delay() * 60;

                                                } else if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInHour) {

                                                    delay = (pgm.delay() * 60) * 60;

                                                } else {

                                                    delay = pgm.delay() > 0 ? pgm.delay() : 0;
                                                }
                                                if (pgm.get_refState() == Pgm.PGM_STATE_ON && pgm.isTimerEnabled()) {
                                                    pgm.setTimeLeft(delay, (TextView) itemView.findViewById(R.id.pgm_time));
                                                } else {
                                                    pgm.setTimeLeft(0, false, null);
                                                }
                                            }

                                            if(!pgmCfg.isPGM()) {
                                                enableTimerFor3Sec(pgm);
                                            }

                                            setZoneTime(pgm, itemView, holder);
                                            cancelTimeOutForRefPGM(pgm);
                                            notifyDataSetChanged();

                                        }
                                    });
                                }
                            }, new TAction<String>() {
                                @Override
                                public void execute(String object) {
                                    ((InsightBaseActivity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After the second failure the reference state returns
                                            // to the actual state, loading is cleared and the
                                            // fallback cancelled. The redraw then puts the toggle
                                            // back where it was.
                                            pgm.set_refState(pgm.state());
                                            loading[pgm.index()] = false;
                                            cancelTimeOutForRefPGM(pgm);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                        }
                    });

                    // The expression equals fromVOD != isChecked. Outside VOD the box keeps its
                    // clicked state, and in VOD mode it is inverted. It stays disabled until a
                    // redraw re-enables it.
                    holder.settings_pgm_cb.setChecked(fromVOD == checkBox.isChecked() ? false : true);
                    holder.settings_pgm_cb.setEnabled(false);

                    // Redraws at once so the spinner appears while the request is pending.
                    notifyDataSetChanged();
                }

            }
        });

        // Hands the row's resolved Pgm to editListener, which must be non-null wherever the edit
        // button can be shown.
        holder.pgm_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.execute(pgm);
            }
        });

        // Outside VOD, selection mode shows the selection checkbox; VOD mode hides the number
        // instead. Otherwise any existing selection checkbox is hidden.
        if (PgmAdapterSwitchVertical.pgmPlus && !fromVOD) {
            holder.pgm_selected = (CheckBox) itemView.findViewById(R.id.pgm_selected);
            holder.pgm_selected.setOnClickListener(this.chooseListener);
            holder.pgm_selected.setVisibility(View.VISIBLE);
        } else if (fromVOD) {
            holder.settings_pgm_cb = (CheckBox) itemView.findViewById(R.id.pgm_config_cb);
            holder.PGM_num.setVisibility(View.GONE);
        } else if (holder.pgm_selected != null) {
            holder.pgm_selected.setVisibility(View.GONE);
        }

        if(pgmCfg.isPGM()){ //If this is a pgm

            holder.settings_pgm_cb.setTag(pgm);
            // IP module outputs are numbered from index - 31 (index 32 shows as 1), and panel
            // outputs as index + 1 (index 0 shows as 1).
            holder.PGM_num.setText(UtilsKt.stringFormat(TranslationManager.getString(pgm.isPgmOnIpModule()? R.string.Ip150IONumCOLON : R.string.PGMNumCOLON), pgm.isPgmOnIpModule()? pgm.index() - 31 : pgm.index() + 1));

            if (!fromVOD) {
                holder.PGM_label.setText(pgm.getLabel());
            } else {
                // In VOD mode an empty label is replaced by "PGM " plus index + 1.
                holder.PGM_label.setText(pgm.getLabel().equals("") ? "PGM " + (pgm.index() + 1) : pgm.getLabel());
            }

            // The zone block runs only when the output has an assigned zone and zone status is
            // enabled.
            if (pgm.getAssignedZone() != null && pgm.isPgmZoneStatus()) {

                // The indicator is checked when the zone's open state differs from the reverse
                // flag: an open zone that is not reversed shows checked, and an open reversed zone
                // shows unchecked.
                final boolean isZoneOpen = pgm.getAssignedZone().open();
                final boolean isZoneReverseStatus = pgm.isZoneReverseStatus();

                final Pgm.ZoneCountDownTimerFinishListener zoneCountDownTimerFinishListener =  UtilsKt.getGenericZoneCountDownTimerFinishListener();

                ((CheckBox) (itemView.findViewById(R.id.pgm_zone_open_close))).setChecked(isZoneReverseStatus != isZoneOpen);

                //set Zones OpenClosed, backGround, Text
                itemView.findViewById(R.id.pgm_zone_open_close).setVisibility(PgmAdapterSwitchVertical.pgmPlus ? View.INVISIBLE : View.VISIBLE);
                // In selection mode the zone views are INVISIBLE rather than GONE, so the row
                // keeps its layout width.
                itemView.findViewById(R.id.pgm_background).setVisibility(PgmAdapterSwitchVertical.pgmPlus ? View.INVISIBLE : View.VISIBLE);
                itemView.findViewById(R.id.zone_timer).setVisibility(PgmAdapterSwitchVertical.pgmPlus ? View.INVISIBLE : View.VISIBLE);
                (itemView.findViewById(R.id.pgm_time)).setVisibility(PgmAdapterSwitchVertical.pgmPlus ? View.INVISIBLE : View.VISIBLE);

                // Taken when the actual state changed without a pending toggle from this row. The
                // zone countdown is restarted in the cases tested below; for example, reverse
                // false, reference ON and zone open go through the first branch.
                if (checkIfNeedToRunTimerOnUpdate(pgm)) {

                    ((TextView) itemView.findViewById(R.id.zone_timer)).setText(" ");

                    if ((((pgm.get_refState() == Pgm.PGM_STATE_ON) && pgm.getAssignedZone().open()) != isZoneReverseStatus)) {

                        setZoneTime(pgm, itemView, holder);
                    } else if (pgm.get_refState() == Pgm.PGM_STATE_OFF && pgm.getAssignedZone().open() == isZoneReverseStatus) {

                        setZoneTime(pgm, itemView, holder);
                    }
                } else {

                    // Otherwise an existing zone countdown is attached to this row's views and
                    // coloured by zone state: open differing from reverse gives black text with
                    // the open drawable, and any other case gives the other colour with the closed
                    // drawable.
                    if (pgm.getZoneTimeLeft() != null) {
                        TextView timerView = (TextView) itemView.findViewById(R.id.zone_timer);
                        pgm.getZoneTimeLeft().setTextView(timerView,
                                ((CheckBox) itemView.findViewById(R.id.pgm_config_cb)),
                                ((CheckBox) itemView.findViewById(R.id.pgm_zone_open_close)),
                                false);

                        if (pgm.isZoneReverseStatus() != pgm.getAssignedZone().open()) {
                            timerView.setTextColor(Color.BLACK);
                            holder.pgm_zone_open_close.setButtonDrawable(R.drawable.zone_open_notext);
                        } else {
                            timerView.setTextColor(Color.parseColor("#CD2626"));
                            holder.pgm_zone_open_close.setButtonDrawable(R.drawable.zone_closed_notext);
                        }
                    } else {
                        // With no countdown, the timer text is cleared unless it holds the
                        // single-space value written above.
                        if (!((TextView) itemView.findViewById(R.id.zone_timer)).getText().equals(" ")) {
                            ((TextView) itemView.findViewById(R.id.zone_timer)).setText("");
                        }
                    }
                }

                // Settled and consistent case: not loading, and either ON with zone open differing
                // from reverse or OFF with zone open equal to reverse. Normal drawables are used
                // and any zone countdown is detached and reset to 0.
                if (!loading[pgm.index()] && ((pgm.state() == Pgm.PGM_STATE_ON && pgm.getAssignedZone().open() != isZoneReverseStatus)
                        ||
                        (pgm.state() == Pgm.PGM_STATE_OFF && pgm.getAssignedZone().open() == isZoneReverseStatus))) {

                    ((TextView) itemView.findViewById(R.id.zone_timer)).setText("");
                    ((CheckBox) itemView.findViewById(R.id.pgm_zone_open_close)).setButtonDrawable(R.drawable.new_zone_open_closed_timer_selector);
                    ((CheckBox) (itemView.findViewById(R.id.pgm_config_cb))).setButtonDrawable(R.drawable.new_pgm_on_off_selector);

                    if (pgm.getZoneTimeLeft() != null) {
                        pgm.getZoneTimeLeft().setTextView(null, null, null, false);
                        pgm.setZoneTimeLeft(0, false, mContext, zoneCountDownTimerFinishListener);
                    }

                } else {
                    // Otherwise, when not loading and no countdown text is shown, the toggle gets
                    // the error drawable that matches ON or OFF, and the zone countdown is reset.
                    if (!loading[pgm.index()] && ((TextView) itemView.findViewById(R.id.zone_timer)).getText().equals("")) {
                        ((CheckBox) (itemView.findViewById(R.id.pgm_config_cb))).setButtonDrawable(pgm.state() == Pgm.PGM_STATE_ON ? R.drawable.pgm_on_error : R.drawable.pgm_off_error);
                        ((CheckBox) itemView.findViewById(R.id.pgm_zone_open_close)).setButtonDrawable(R.drawable.new_zone_open_closed_timer_selector);

                        if (pgm.getZoneTimeLeft() != null) {
                            pgm.getZoneTimeLeft().setTextView(null, null, null, false);
                            pgm.setZoneTimeLeft(0, false, mContext, zoneCountDownTimerFinishListener);
                        }
                    }
                }
            } else { //pgm has no assigned zone or zone status is off
                ((CheckBox) (itemView.findViewById(R.id.pgm_config_cb))).setButtonDrawable(R.drawable.new_pgm_on_off_selector);
                // Without zone status the indicator and background keep their space (INVISIBLE),
                // while the zone timer collapses (GONE).
                itemView.findViewById(R.id.pgm_zone_open_close).setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.pgm_background).setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.zone_timer).setVisibility(View.GONE);
            }

            //Loading progress image
            if (pgm.state() != pgm.get_refState() && loading[pgm.index()]) {
                // The spinner shows only while the row is pending and the states still differ.
                // Otherwise the reference state is synced to the actual state, loading is cleared,
                // the toggle enabled and the fallback cancelled.
                itemView.findViewById(com.renvotra.insitegoldv2.R.id.progressBar).setVisibility(View.VISIBLE);
                holder.settings_pgm_cb.setEnabled(false);
            } else {
                pgm.set_refState(pgm.state());
                loading[pgm.index()] = false;
                itemView.findViewById(com.renvotra.insitegoldv2.R.id.progressBar).setVisibility(View.GONE);
                holder.settings_pgm_cb.setEnabled(true);

                cancelTimeOutForRefPGM(pgm);
            }

            // Before rebinding, any countdown from mObjects bound to this row's pgm_time is
            // detached; every entry in mObjects must be non-null.
            for (Pgm _pgm : mObjects) {
                if (_pgm.getTimeLeft() != null) {
                    if (_pgm.getTimeLeft().getTextView() == itemView.findViewById(R.id.pgm_time)) {
                        _pgm.getTimeLeft().setTextView(null);
                    }
                }
            }

            cleanI_O_TimersIfNeeded(itemView);

            // The reference state drives the toggle. 1 checks it and attaches the output's
            // countdown to pgm_time if one exists; 2 and 0 uncheck it and clear the time. Other
            // values leave the toggle as it was.
            switch (pgm.get_refState()) { //UI reference state
                case 1:
                    holder.settings_pgm_cb.setChecked(true);
                    if (pgm.getTimeLeft() != null) {
                        pgm.getTimeLeft().setTextView(((TextView) (itemView.findViewById(R.id.pgm_time))));
                    } else {
                        ((TextView) itemView.findViewById(R.id.pgm_time)).setText("");
                    }
                    break;
                case 2:
                    holder.settings_pgm_cb.setChecked(false);
                    ((TextView) itemView.findViewById(R.id.pgm_time)).setText("");
                    break;

                case 0:
                    holder.settings_pgm_cb.setChecked(false);
                    ((TextView) itemView.findViewById(R.id.pgm_time)).setText("");
                    break;

            }
        }
        else { //Utility key

            // The panel must be a PNEVO192V2_70 or the cast throws. Keys are numbered after the
            // panel's outputs: with pgmCount 40 and utilityKeyCount 8, index 32 shows as key 1.
            PNEVO192V2_70 panel = (PNEVO192V2_70) pgm.panel();
            int ukNum = pgm.index() - (panel.pgmCount() - panel.utilityKeyCount()) + 1;

            holder.PGM_num.setText(UtilsKt.stringFormat(TranslationManager.getString(R.string.UtilitykeyNum), ukNum));
            holder.PGM_label.setText(pgm.getLabel());
            // Utility keys always show the edit button and never the spinner.
            holder.pgm_edit.setVisibility(View.VISIBLE);
            itemView.findViewById(com.renvotra.insitegoldv2.R.id.progressBar).setVisibility(View.GONE);
            holder.settings_pgm_cb.setVisibility(View.VISIBLE);

            // Only case 2 re-enables the toggle that a click disabled; enableTimerFor3Sec sets
            // state 2 after each completed request, so the key becomes clickable again.
            switch (pgm.get_refState()) {
                case 1:
                    holder.settings_pgm_cb.setChecked(true);
                    break;
                case 2:
                    holder.settings_pgm_cb.setChecked(false);
                    holder.settings_pgm_cb.setEnabled(true);
                    break;
                case 0:
                    holder.settings_pgm_cb.setChecked(false);
                    break;
            }

        }

        return itemView;
    }

    /**
     * Null entries make the next getView read each row's default from stored data again.
     */
    public void resetChecked() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = null;
        }
    }

    /**
     * Reads the stored PGM list, for example "[3, 34]", splits it on commas and strips the
     * brackets from the ends. It returns true when an entry matches under the rules below; an
     * empty or missing list gives false.
     */
    private boolean isInDB(int position) {
        try {
            SitesFromDbModel dbModel = InsightBaseActivity.extractInitialDataFromDB();
            String storedPGMs = (dbModel.getStoredPGMs() != null) ? dbModel.getStoredPGMs() : "";
            String[] arrayIndexesPieces = storedPGMs.split(",");

            // With a single piece both brackets sit on it; with several, "[" is on the first piece
            // and "]" on the last. For example, "[3,34]" gives "[3" and "34]", which become "3"
            // and "34".
            if (arrayIndexesPieces.length == 1 && !arrayIndexesPieces[0].equals("")) {
                arrayIndexesPieces[0] = arrayIndexesPieces[0].replace("[", "").trim();
                arrayIndexesPieces[0] = arrayIndexesPieces[0].replace("]", "").trim();
            } else if (arrayIndexesPieces.length > 1 && !arrayIndexesPieces[0].equals("")) {
                arrayIndexesPieces[0] = arrayIndexesPieces[0].replace("[", "").trim();
                arrayIndexesPieces[arrayIndexesPieces.length - 1] = arrayIndexesPieces[arrayIndexesPieces.length - 1].replace("]", "").trim();
            }
            if (!arrayIndexesPieces[0].equals("")) {
                for (int i = 0; i < arrayIndexesPieces.length; i++) {
                    // With the module handler present, a match is either an entry equal to
                    // position and above 31, or an entry equal to position - 2. Example: position
                    // 34 matches a stored 34 through the first rule or a stored 32 through the
                    // second. Without the handler only an exact match counts.
                    if (Integer.parseInt(arrayIndexesPieces[i].trim()) == position && Integer.parseInt(arrayIndexesPieces[i].trim()) > 31 &&
                            RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module.pgmFromIpModuleHandler != null) {
                        return true;

                    } else if (Integer.parseInt(arrayIndexesPieces[i].trim()) == position - 2 &&
                            RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module.pgmFromIpModuleHandler != null) {
                        return true;

                    } else if ((RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel._module.pgmFromIpModuleHandler == null) & (Integer.parseInt(arrayIndexesPieces[i].trim()) == position)) {
                        return true;

                    }
                }
            }
        } catch (Exception e) {
            // A non-numeric piece or missing area data lands here and the method reports false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Caches the row's views and is stored as the row view's tag.
     */
    private static class ViewHolder {
        protected TextView PGM_num;
        protected TextView PGM_label;
        protected CheckBox pgm_selected;
        protected ImageView timerImage;
        protected CheckBox settings_pgm_cb;
        protected Button pgm_edit;
        protected CheckBox pgm_zone_open_close;
        protected ImageView onButton;
        protected ImageView offButton;
        protected ImageView pulseUtilityKeyButton;
        protected ImageView pgm_background;

    }

    @Override
    public void onClick(final View v) {

    }

    /**
     * True when the row is not loading and the reference state is known (neither PGM_STATE_UNKNOWN
     * nor -1) but differs from the actual state, meaning the state changed without a pending
     * click.
     */
    public static boolean checkIfNeedToRunTimerOnUpdate(Pgm pgm) {

        return !loading[pgm.index()]&&
                (pgm.get_refState() != Pgm.PGM_STATE_UNKNOWN
                        && pgm.get_refState() != -1
                        && (pgm.state() != pgm.get_refState())
                );

    }

    /**
     * Reduces to: ON with the zone's open state equal to the reverse flag, or OFF with open
     * differing from it; any other state gives false. Example: ON, zone closed, reverse false
     * gives true. The assigned zone must be non-null.
     */
    public static boolean checkIfNeedToRunTimerOnClick(Pgm pgm) {

        final boolean isZoneReverseStatus = pgm.isZoneReverseStatus();

        return (( //on
                pgm.state() == Pgm.PGM_STATE_ON
                        &&
                        !pgm.getAssignedZone().open()
                        &&
                        !isZoneReverseStatus //inverse = false
        )
                ||
                (
                        pgm.state() == Pgm.PGM_STATE_ON
                                &&
                                pgm.getAssignedZone().open()
                                &&
                                isZoneReverseStatus //inverse = true
                )
                ||
                (   //off
                        pgm.state() == Pgm.PGM_STATE_OFF
                                &&
                                pgm.getAssignedZone().open()
                                &&
                                !isZoneReverseStatus //inverse = false
                )
                ||
                (
                        pgm.state() == Pgm.PGM_STATE_OFF
                                &&
                                !pgm.getAssignedZone().open()
                                &&
                                isZoneReverseStatus //inverse = true
                ));
    }

    /**
     * True when the Pgm's panel lacks PGM timer support; buildDisplayList uses this to admit
     * non-PGM configs.
     */
    private boolean checkIfDisplayUtilKeys(Pgm pgm) {
        return !((IPanel) pgm.panel()).supportsPgmTimers();
    }


    /**
     * Records the zone's current open state as its reference, then starts a zone countdown when
     * checkIfNeedToRunTimerOnClick passes. Does nothing without an assigned zone.
     */
    private void setZoneTime(final Pgm pgm, final View itemView, final ViewHolder holder) {

        if (pgm.getAssignedZone() != null) {

            final boolean isZoneReverseStatus = pgm.isZoneReverseStatus();
            final Pgm.ZoneCountDownTimerFinishListener zoneCountDownTimerFinishListener =  UtilsKt.getGenericZoneCountDownTimerFinishListener();

            pgm.getAssignedZone().setZoneStatusRefState(pgm.getAssignedZone().open());
            if (checkIfNeedToRunTimerOnClick((pgm))) {

                TextView zoneTimerView = (TextView) itemView.findViewById(R.id.zone_timer);
                ((CheckBox) (itemView.findViewById(R.id.pgm_config_cb))).setButtonDrawable(R.drawable.new_pgm_on_off_selector);

                // The countdown length is the zone timer when zone status is enabled, else 0. Open
                // differing from reverse gives black text with the open drawable, and the other
                // case gives the other colour with the closed drawable.
                if (isZoneReverseStatus != pgm.getAssignedZone().open()) {
                    zoneTimerView.setTextColor(Color.BLACK);
                    pgm.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() :0, zoneTimerView, holder.settings_pgm_cb, holder.pgm_zone_open_close, false, zoneCountDownTimerFinishListener);
                    holder.pgm_zone_open_close.setButtonDrawable(R.drawable.zone_open_notext);
                }
                else {
                    zoneTimerView.setTextColor(Color.parseColor("#CD2626"));
                    pgm.setZoneTimeLeft(pgm.isPgmZoneStatus()? pgm.getZoneTimer() : 0, zoneTimerView, holder.settings_pgm_cb, holder.pgm_zone_open_close, false, zoneCountDownTimerFinishListener);
                    holder.pgm_zone_open_close.setButtonDrawable(R.drawable.zone_closed_notext);
                }

            }
        }
    }
}
