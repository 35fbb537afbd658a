/*
 * Shows a site's stored PGM outputs as RecyclerView rows, each with an on/off checkbox, a
 * selection checkbox and, for PGMs tied to a zone, a zone open/closed indicator with a countdown.
 * getItemCount rebuilds the Pgm list from the stored comma-separated numbers and the first
 * original area's panel. It then rebuilds the filtered config list that getItem and
 * onBindViewHolder read by position. A tap on the on/off checkbox flips the Pgm's reference state,
 * flags the row in the static loading array of PGMListAdapterIPModule and queues the change
 * through PgmQueManger. Later binds compare state with reference state, keeping a progress bar up
 * until they match, and constructing this adapter resets that shared array.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.DraggableListAdapter.DraggableListAdapter;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.PgmQueManger;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNEVO192V2_70;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class PGMListAdapterIPModuleHorizontal extends RecyclerView.Adapter<PGMListAdapterIPModuleHorizontal.ViewHolder> {
    private final LayoutInflater mInflater;
    private final int mResource;
    /**
     * PGM numbers parsed from the stored list in the last getItemCount call; values above 31
     * address PGMs on the IP module.
     */
    int[] numbers;
    boolean[] hidden = null;
    /**
     * Starts as the configs given to the constructor, but buildDisplayList replaces it with the
     * configs of mObjects in order, null entries included.
     */
    private Config_PGM[] mPgmCfgListMaster;
    private final List<Pgm> mObjects;
    private final Resources mResources;
    private Context mContext;
    /**
     * Configs from mPgmCfgListMaster that are non-null and enabled, in order; getItem indexes it
     * by adapter position, so it can be shorter than mObjects.
     */
    private List<Config_PGM> mListBase;
    /**
     * When true, rows use the VOD layout: the PGM number is hidden and empty labels get a
     * generated name.
     */
    private boolean fromVOD;
    private View.OnClickListener editListener;
    private View.OnClickListener chooseListener;
    /**
     * Static, so one array is shared by every instance and reallocated by each constructor; the
     * click handler clears the tapped row's slot.
     */
    private static boolean[] checkPGMPosition;
    /**
     * EVEN and ODD hold the same value, so alternating rows get the same background.
     */
    public static final String PGM_BACKGROUND_COLOR_EVEN = "#e6e6e6";
    public static final String PGM_BACKGROUND_COLOR_ODD = "#e6e6e6";
    public static final String PGM_BACKGROUND_COLOR_ON = "#5abdff";
    private View.OnClickListener onClickListener;


    /**
     * Keeps the caller's list itself as mObjects, so getItemCount's clear and refill also change
     * the caller's list.
     */
    public PGMListAdapterIPModuleHorizontal(@NonNull Context context, int resource, @NonNull List<Pgm> objects,
                                            @NonNull Config_PGM[] pgmCfgList,
                                            View.OnClickListener editListener,
                                            View.OnClickListener chooseListener,
                                            boolean fromVOD) {

        this.mContext = context;
        //Store Resources localized
        this.mResources = context.getResources();

        //Resource Id used to create each row
        this.mResource = resource;
        // Rows are inflated with this inflater in onCreateViewHolder.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.editListener = editListener;
        this.chooseListener = chooseListener;

        this.fromVOD = fromVOD;
        this.mPgmCfgListMaster = pgmCfgList;
        this.mObjects = objects;
        // Sized to the Pgm count at construction and not resized when getItemCount refills
        // mObjects.
        hidden = new boolean[objects.size()];
        // Replaces the static loading array of PGMListAdapterIPModule, dropping any pending flags
        // from an adapter built earlier; it has 34 slots, read and written by row position 0 to
        // 33.
        PGMListAdapterIPModule.loading = new boolean[34];
        checkPGMPosition = new boolean[34];

        Arrays.fill(PGMListAdapterIPModule.loading, false);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, so the row's root layout params are not taken from the
        // RecyclerView; the holder's views are looked up in onBindViewHolder, not here.
        return new ViewHolder(mInflater.inflate(mResource, null));
    }


    /**
     * Rebinds every sub-view on each call because recycled holders keep the previous row's text,
     * checks, drawables, visibility and widths; each branch below sets what it needs.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ViewHolder finalHolder = holder;
        holder.PGM_num = (TextView) holder.v.findViewById(R.id.PGM_Num);
        holder.PGM_label = (TextView) holder.v.findViewById(R.id.PGM_label);
        View bgView = holder.v.findViewById(R.id.pgm_background);
        if (bgView != null) {
            // Colors the background by position parity; the view may be missing from the layout,
            // hence the null check.
            bgView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? PGM_BACKGROUND_COLOR_EVEN : PGM_BACKGROUND_COLOR_ODD));
        }
        holder.pgm_selected = (CheckBox) holder.v.findViewById(R.id.pgm_selected);
        holder.pgm_selected.setVisibility(View.VISIBLE);

        // Checks the selection box when any Pgm in the runtime selection has this row's storage
        // index, and marks the Pgm checked so the state survives rebinds.
        if(RuntimeStatusManager.getInstance().getSelectedPGMs()!=null){
            CopyOnWriteArrayList tmpPgms = RuntimeStatusManager.getInstance().getSelectedPGMs();
            for(int i=0; i<tmpPgms.size();i++){
                Pgm _new = (Pgm) tmpPgms.get(i);

                if(mObjects.get(position).getStorageIndex()==_new.getStorageIndex()){
                    mObjects.get(position).setChecked(true);
                    holder.pgm_selected.setChecked(true);
                    Log.d("tmpPgms", "index checked true"+_new.getStorageIndex());
                }
            }
            // Unchecks the box when this row's Pgm is not flagged checked, which clears a check
            // left on a recycled holder.
            for(int i=0; i<mObjects.size();i++) {
                if (!mObjects.get(position).isChecked()) {
                    Log.d("secondPgms", "index checked false"+mObjects.get(position).isChecked());
                    Log.d("Pgms-position", position+"");
                    holder.pgm_selected.setChecked(false);
                }
            }

        }

        // These three lookups give the click handler and setZoneTime their views through
        // finalHolder.
        holder.settings_pgm_cb = (CheckBox) holder.v.findViewById(R.id.pgm_config_cb);
        holder.pgm_zone_open_close = (CheckBox) holder.v.findViewById(R.id.pgm_zone_open_close);
        holder.zone_timer = (TextView) holder.v.findViewById(R.id.zone_timer);

        // Without a config list, or with a null first config, the row skips to the final else
        // branch: it is shown with its on/off checkbox disabled and its loading flag cleared.
        if (mPgmCfgListMaster != null && mPgmCfgListMaster.length != 0 && mPgmCfgListMaster[0] != null) {
            holder.settings_pgm_cb.setBackgroundResource(R.drawable.new_pgm_on_off_selector);
            holder.settings_pgm_cb.setEnabled(true);
            // The listener reads its Pgm from the checkbox tag at click time, which is set further
            // down only for real PGM rows, so utility-key rows return early on null.
            holder.settings_pgm_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CheckBox ckb = (CheckBox) v;
                    final Pgm pgm = (Pgm) ckb.getTag();

                    if (pgm == null)
                        return;
                    // Starts a timeout for the pending reference state before the request is
                    // queued; each success path cancels it.
                    PGMListAdapterIPModule.setTimeOutForRefPGM(pgm);
                    // The reference state becomes the opposite of the current state; for example,
                    // a PGM in PGM_STATE_ON gets PGM_STATE_OFF as its target.
                    pgm.set_refState(pgm.state() == Pgm.PGM_STATE_ON ? Pgm.PGM_STATE_OFF : Pgm.PGM_STATE_ON);
                    // Marks this position as waiting; the bind logic below keeps the progress bar
                    // up and the checkbox disabled while state differs from the reference state.
                    PGMListAdapterIPModule.loading[position] = true;
                    checkPGMPosition[position] = false;
                    pgm.isZoneReverseStatus();
                    // The requested state comes from the checkbox, which has already toggled when
                    // onClick runs, so checked means ON.
                    PgmQueManger.getInstance().setPgmState(pgm, ckb.isChecked() ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF, new TAction<String>() {
                        @Override
                        public void execute(String param) {
                            ((InsightBaseActivity) mContext).runOnUiThread(new Runnable() {
                                // Callbacks may arrive off the main thread, so view and model
                                // updates go through runOnUiThread; this casts the context, so it
                                // must be an InsightBaseActivity.
                                @Override
                                public void run() {
                                    // Adopts the reference state as confirmed and, for zone-linked
                                    // PGMs with a nonzero zone timer, restarts the countdown in
                                    // this row.
                                    pgm.state(pgm.get_refState());
                                    if (pgm.getAssignedZone() != null) {
                                        pgm.getAssignedZone().setZoneStatusRefState(pgm.getAssignedZone().open());
                                        if (pgm.getZoneTimer() > 0) {
                                            finalHolder.zone_timer.setText("   ");
                                            setZoneTime(pgm, v, finalHolder);
                                        }
                                    }
                                    PGMListAdapterIPModule.cancelTimeOutForRefPGM(pgm);
                                }
                            });
                        }
                    }, new TAction<String>() {
                        // On failure the same request is sent one more time with the same success
                        // handling.
                        @Override
                        public void execute(String param) {
                            // Retry once on failure
                            PgmQueManger.getInstance().setPgmState(pgm, ckb.isChecked() ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF, new TAction<String>() {
                                @Override
                                public void execute(String param) {
                                    ((InsightBaseActivity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pgm.state(pgm.get_refState());
                                            if (pgm.getAssignedZone() != null) {
                                                pgm.getAssignedZone().setZoneStatusRefState(pgm.getAssignedZone().open());
                                                if (pgm.getZoneTimer() > 0) {
                                                    finalHolder.zone_timer.setText("   ");
                                                    setZoneTime(pgm, v, finalHolder);
                                                }
                                            }
                                            PGMListAdapterIPModule.cancelTimeOutForRefPGM(pgm);
                                        }
                                    });
                                }
                            }, new TAction<String>() {
                                // A second failure does nothing, so the row stays in its loading
                                // state until a rebind finds state equal to the reference state or
                                // the timeout ends.
                                @Override
                                public void execute(String param) {
                                }
                            });
                        }
                    });
                    // Disables the checkbox right after queueing so it cannot be tapped again
                    // until a later bind re-enables it.
                    finalHolder.settings_pgm_cb.setChecked(ckb.isChecked());
                    finalHolder.settings_pgm_cb.setEnabled(false);
                }
            });
            // Stores the holder on the row view.
            holder.v.setTag(holder);

            // Default config kept when getItem throws below.
            Config_PGM config = new Config_PGM();

            Pgm pgm = null;
            try {
                // getItem returns Integer 0 when the filtered list is empty, so this cast throws
                // then, as does a position past the list; the catch falls back to the Pgm at the
                // same position and the default config.
                config = (Config_PGM) getItem(position);
                if (!fromVOD) {
                    // Picks the PGM whose config is this row's config.
                    pgm = mObjects.get(position);
                    // Positions in mListBase and mObjects can differ because null and disabled
                    // configs are skipped, so the Pgm is matched by config identity; with no match
                    // it stays the one at this position.
                    for (Pgm p : mObjects) {
                        if (p.config() == config) {
                            pgm = p;
                            break;
                        }
                    }
                } else {
                    pgm = mObjects.get(position);
                }
            } catch (Exception e) {
                pgm = mObjects.get(position);
            }

            if (!fromVOD) {
                holder.pgm_selected = (CheckBox) holder.v.findViewById(R.id.pgm_selected);
                holder.pgm_selected.setVisibility(View.VISIBLE);
            } else {
                // In VOD mode the number is hidden and the label alone names the row.
                if (fromVOD) {
                    holder.settings_pgm_cb = (CheckBox) holder.v.findViewById(R.id.pgm_config_cb);
                    holder.PGM_num.setVisibility(View.GONE);
                } else {
                    if (holder.pgm_selected != null)
                        holder.pgm_selected.setVisibility(View.GONE);
                }
            }
            // Real PGM rows get on/off control; configs that are not PGMs are shown as utility
            // keys in the final else.
            if (config.isPGM()) {
                // Tags the Pgm on the checkbox for the click listener above.
                holder.settings_pgm_cb.setTag(pgm);
                holder.PGM_num.setText(UtilsKt.stringFormat(TranslationManager.getString(R.string.PGMNumCOLON), (pgm.index() + 1)));

                if (!fromVOD) {
                    holder.PGM_label.setText(pgm.getLabel());
                } else {
                    // In VOD mode an empty label is replaced: an IP module PGM with index 32 shows
                    // "I/O 1", another PGM with index 4 shows "PGM 5".
                    holder.PGM_label.setText(
                            (pgm.getLabel().equals("")) ?
                                    (pgm.isPgmOnIpModule() ? "I/O " + (pgm.index() - 31) : "PGM " + (pgm.index() + 1))
                                    : pgm.getLabel());
                }
                // Zone-linked PGM with a loaded zone: the row is widened to 80dp and shows the
                // zone indicator, which is checked when the zone's open flag differs from the
                // reverse flag.
                if (pgm.getAssignedZone() != null && pgm.isPgmZoneStatus()) {
                    boolean open = pgm.getAssignedZone().open();
                    boolean zoneReverseStatus = pgm.isZoneReverseStatus();
                    Pgm.ZoneCountDownTimerFinishListener zoneCountDownTimerFinishListener = UtilsKt.getGenericZoneCountDownTimerFinishListener();

                    int density = (int) InsightBaseActivity.convertDpToPixel(80, mContext);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(density, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (bgView != null) {
                        bgView.setLayoutParams(lp);
                    }
                    ((CheckBox) holder.v.findViewById(R.id.pgm_zone_open_close)).setChecked(zoneReverseStatus != open);
                    (holder.v.findViewById(R.id.pgm_zone_open_close)).setVisibility(View.VISIBLE);
                    (holder.v.findViewById(R.id.pgm_background)).setVisibility(View.VISIBLE);
                    (holder.v.findViewById(R.id.progressBar_for_zone)).setVisibility(View.GONE);
                    (holder.v.findViewById(R.id.pgm_background_gray)).setVisibility(View.VISIBLE);

                    ((CheckBox) holder.v.findViewById(R.id.pgm_zone_open_close)).setChecked(zoneReverseStatus != open);


                    // When the update check asks for a timer, the countdown starts only if the
                    // reference state agrees with the zone: ON with open differing from the
                    // reverse flag, or OFF with them equal; && binds tighter than ||.
                    if (PGMListAdapterIPModule.checkIfNeedToRunTimerOnUpdate(pgm)) {
                        ((TextView) holder.v.findViewById(R.id.zone_timer)).setText("   ");
                        if (pgm.get_refState() == Pgm.PGM_STATE_ON && pgm.getAssignedZone().open() != zoneReverseStatus || pgm.get_refState() == Pgm.PGM_STATE_OFF && pgm.getAssignedZone().open() == zoneReverseStatus) {
                            setZoneTime(pgm, holder.v, finalHolder);
                        }
                    } else {
                        // Otherwise an existing countdown is reattached to this holder's views, so
                        // a recycled row keeps showing the live time.
                        if (pgm.getZoneTimeLeft() != null) {
                            TextView zoneTimerTextView = (TextView) holder.v.findViewById(R.id.zone_timer);
                            zoneTimerTextView.setVisibility(View.VISIBLE);
                            pgm.getZoneTimeLeft().setTextView(zoneTimerTextView,
                                    (CheckBox) holder.v.findViewById(R.id.pgm_config_cb),
                                    (CheckBox) holder.v.findViewById(R.id.pgm_zone_open_close), true);

                            // Black text and the open drawable when the zone reads open after the
                            // reverse flag; red text and the closed drawable otherwise.
                            if ((pgm.isZoneReverseStatus() != pgm.getAssignedZone().open())) {
                                zoneTimerTextView.setTextColor(Color.BLACK);
                                finalHolder.pgm_zone_open_close.setBackgroundResource(R.drawable.zone_open_notext);
                            } else {
                                zoneTimerTextView.setTextColor(Color.parseColor("#CD2626"));
                                finalHolder.pgm_zone_open_close.setBackgroundResource(R.drawable.zone_closed_notext);
                            }
                        }
                    }

                    // loading is read here by the row position, as in the click handler and the
                    // check at 321. When not loading and the state matches the zone
                    // (state 1 with the zone differing from the reverse flag, state 2 with it
                    // equal), the countdown is reset to 0 and the default selectors come back.
                    if (!PGMListAdapterIPModule.loading[position] && (pgm.state() == Pgm.PGM_STATE_ON && pgm.getAssignedZone().open() != zoneReverseStatus || pgm.state() == Pgm.PGM_STATE_OFF && pgm.getAssignedZone().open() == zoneReverseStatus)) {
                        ((TextView) holder.v.findViewById(R.id.zone_timer)).setText("");// to clear the previous countdown time text from the textView
                        if (pgm.getZoneTimeLeft() != null) {
                            pgm.getZoneTimeLeft().setTextView(null, null, null, true);
                            pgm.setZoneTimeLeft(0, false, mContext, zoneCountDownTimerFinishListener);
                        }
                        (holder.v.findViewById(R.id.pgm_zone_open_close)).setBackgroundResource(R.drawable.new_zone_open_closed_timer_selector);
                        (holder.v.findViewById(R.id.pgm_config_cb)).setBackgroundResource(R.drawable.new_pgm_on_off_selector);

                    } else if (!PGMListAdapterIPModule.loading[position] && ((TextView) holder.v.findViewById(R.id.zone_timer)).getText().equals("")) {
                        ((TextView) holder.v.findViewById(R.id.zone_timer)).setText("");
                        // Not loading and no countdown text: the timer is reset to zero and
                        // detached from the views.
                        if (pgm.getZoneTimeLeft() != null) {
                            pgm.getZoneTimeLeft().setTextView(null, null, null, true);
                            pgm.setZoneTimeLeft(0, false, mContext, zoneCountDownTimerFinishListener);
                        }
                        // The on/off checkbox then shows an error drawable for a known state, ON
                        // giving pgm_on_error and OFF pgm_off_error.
                        if (pgm.state() != Pgm.PGM_STATE_UNKNOWN) {
                            (holder.v.findViewById(R.id.pgm_config_cb)).setBackgroundResource((pgm.state() == Pgm.PGM_STATE_ON) ? R.drawable.pgm_on_error : R.drawable.pgm_off_error);
                        }
                        holder.v.findViewById(R.id.pgm_zone_open_close).setBackgroundResource(
                                ((TextView) holder.v.findViewById(R.id.zone_timer)).getText().equals("") ?
                                        R.drawable.new_zone_open_closed_timer_selector : R.drawable.zone_closed_notext);
                    }
                } else if (pgm.getAssignedZone() == null && pgm.isPgmZoneStatus()) {
                    (holder.v.findViewById(R.id.pgm_zone_open_close)).setVisibility(View.VISIBLE);
                    (holder.v.findViewById(R.id.pgm_background)).setVisibility(View.VISIBLE);
                    (holder.v.findViewById(R.id.progressBar_for_zone)).setVisibility(View.VISIBLE);
                } else {
                    // PGM without zone link: narrower 60dp background and all zone views hidden,
                    // undoing a recycled zone row.
                    int pixel = (int) InsightBaseActivity.convertDpToPixel(60, mContext);
                    RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(pixel, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (bgView != null) {
                        bgView.setLayoutParams(lparam);
                    }
                    ((CheckBox) holder.v.findViewById(R.id.pgm_config_cb)).setBackgroundResource(R.drawable.new_pgm_on_off_selector);
                    (holder.v.findViewById(R.id.pgm_zone_open_close)).setVisibility(View.GONE);
                    (holder.v.findViewById(R.id.zone_timer)).setVisibility(View.GONE);
                    (holder.v.findViewById(R.id.pgm_background_gray)).setVisibility(View.GONE);
                    (holder.v.findViewById(R.id.progressBar_for_zone)).setVisibility(View.GONE);
                }

                // Still waiting: the state has not reached the reference state, so the spinner
                // stays and taps are blocked.
                if (pgm.state() != pgm.get_refState() && PGMListAdapterIPModule.loading[position] == true) {
                    (holder.v.findViewById(com.renvotra.insitegoldv2.R.id.progressBar)).setVisibility(View.VISIBLE);
                    finalHolder.settings_pgm_cb.setEnabled(false);
                } else {
                    // Otherwise the wait is over: the reference state is synced to the reported
                    // state, the spinner hidden, the checkbox enabled and the timeout cancelled.
                    PGMListAdapterIPModule.loading[position] = false;
                    pgm.set_refState(pgm.state());
                    (holder.v.findViewById(com.renvotra.insitegoldv2.R.id.progressBar)).setVisibility(View.GONE);
                    finalHolder.settings_pgm_cb.setEnabled(true);
                    PGMListAdapterIPModule.cancelTimeOutForRefPGM(pgm);
                }
                // Only reference state 1 shows checked; 0 and 2 show unchecked, and any other
                // value leaves a recycled holder's check as it was.
                switch (pgm.get_refState()) {
                    case 0:
                        finalHolder.settings_pgm_cb.setChecked(false);
                        break;
                    case 1:
                        finalHolder.settings_pgm_cb.setChecked(true);
                        break;
                    case 2:
                        finalHolder.settings_pgm_cb.setChecked(false);
                        break;
                }
            } else {
                if (pgm.panel() instanceof PNEVO192V2_70) {
                    PNEVO192V2_70 panel = (PNEVO192V2_70) pgm.panel();
                    // Numbers utility keys from 1 after the regular PGMs; for example with
                    // pgmCount 20, utilityKeyCount 4 and index 16, num is 16 - 16 + 1 = 1.
                    int num = pgm.index() - (panel.pgmCount() - panel.utilityKeyCount()) + 1;
                    holder.PGM_num.setText(UtilsKt.stringFormat(Objects.requireNonNull(TranslationManager.getString(R.string.UtilitykeyNum)), num));
                } else {
                    // Utility Key
                    int pos = config.getStorageIndex()+1;
                    ((TextView) holder.PGM_num).setText(UtilsKt.stringFormat(Objects.requireNonNull(TranslationManager.getString(R.string.UtilitykeyNum)), pos));
                }
                // Utility keys have no on/off request, so the spinner is always hidden.
                holder.v.findViewById(com.renvotra.insitegoldv2.R.id.progressBar).setVisibility(View.GONE);
                holder.PGM_label.setText(pgm.getLabel());
            }
        } else {
            // Clears this position's flag so no stale loading state remains.
            PGMListAdapterIPModule.loading[position] = false;
            holder.settings_pgm_cb.setEnabled(false);
            holder.v.setTag(holder);
        }

    }

    /**
     * Rebuilds mObjects on every call rather than only returning a size.
     */
    @Override
    public int getItemCount() {
        try {
            SitesFromDbModel model = InsightBaseActivity.extractInitialDataFromDB();
            String[] ModulePGMs;
            // A missing setting becomes [""] after split, which later counts as empty.
            if (model.getStoredPGMs() != null) {
                ModulePGMs = model.getStoredPGMs().split(",");
            } else {
                String test = "";
                ModulePGMs = test.split(",");
            }
            // Without an area summary and its original areas the list is left as it was and its
            // current size is returned.
            if (RuntimeStatusManager.getInstance().getAreaControlSummary() != null && RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal() != null) {
                // Strips the brackets of a list string; for example "[3, 5, 33]" splits into "[3",
                // " 5", " 33]" and ends as "3", " 5", "33", while "[7]" becomes "7".
                if (ModulePGMs.length == 1 && !ModulePGMs[0].equals("")) {
                    ModulePGMs[0] = ModulePGMs[0].replace("[", "").trim();
                    ModulePGMs[0] = ModulePGMs[0].replace("]", "").trim();
                } else if (ModulePGMs.length > 1 && !ModulePGMs[0].equals("")) {
                    ModulePGMs[0] = ModulePGMs[0].replace("[", "").trim();
                    ModulePGMs[ModulePGMs.length - 1] = ModulePGMs[ModulePGMs.length - 1].replace("]", "").trim();
                }
                mObjects.clear();

                if (!ModulePGMs[0].equals("")) {
                    numbers = new int[ModulePGMs.length];
                    for (int i = 0; i < ModulePGMs.length; ++i) {
                        // A non-numeric entry throws here, and the catch reports 0 rows.
                        numbers[i] = Integer.parseInt(ModulePGMs[i].trim());

                    }
                    // Each number is resolved against the panel of the first original area; a
                    // number above 31 takes the IP module list at number - 32, so 33 gives entry
                    // 1.
                    for (int i : numbers) {
                        // Numbers above 31 refer to PGMs on the IP module
                        if (i > 31 && ((Area) RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0)).panel._module.pgmFromIpModuleHandler != null) {
                            // With no IP module handler a number above 31 falls to the panel's own
                            // PGM list instead.
                            mObjects.add(((Area) RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0)).panel._module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(i - 32));
                        } else if (((Pgm) ((Area) RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0)).panel.getPGMs().get(i)).isEnabled()) {
                            mObjects.add((Pgm) ((Area) RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0)).panel.getPGMs().get(i));
                        }
                    }
                    return mObjects.size();
                }
                // An empty stored list yields 0 rows and an empty mObjects.
                return 0;
            }
            return mObjects.size();
        }catch (Exception e){
            e.printStackTrace();
            // Any failure reports 0 rows, even if mObjects was partly refilled before it.
            return 0;
        }
        finally {
            // Runs after the return value is computed on every path, so mListBase always matches
            // the mObjects just built; its own errors are only logged.
            try{
                buildDisplayList();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * Collects the config of each Pgm in mObjects in order, keeping nulls.
     */
    private Config_PGM[] getAmmountOfConfigPGM() {
        Config_PGM[] config_pgms = new Config_PGM[mObjects.size()];

        for (int i = 0; i < mObjects.size(); i++) {
            config_pgms[i] = mObjects.get(i).config();
        }
        return config_pgms;
    }

    /**
     * Overwrites mPgmCfgListMaster with those configs and filters them into mListBase.
     */
    private void buildDisplayList() {

        mPgmCfgListMaster = getAmmountOfConfigPGM();
        mListBase = new ArrayList<Config_PGM>();
        // Null or disabled configs are skipped, which is why filtered positions can lag behind
        // mObjects positions.
        for (Config_PGM cfg : mPgmCfgListMaster) {
            if ((cfg == null) || !cfg.isEnabled())
                continue;
            mListBase.add(cfg);
        }

    }

    /**
     * Starts a zone countdown in the holder's views when the click-time check allows it, after
     * recording the zone's current open flag as its reference state.
     */
    private void setZoneTime(Pgm pgm, View view, ViewHolder holder) {
        if (pgm.getAssignedZone() != null) {
            boolean openAux = pgm.isZoneReverseStatus();
            Pgm.ZoneCountDownTimerFinishListener zoneCountDownTimerFinishListener = UtilsKt.getGenericZoneCountDownTimerFinishListener();
            pgm.getAssignedZone().setZoneStatusRefState(pgm.getAssignedZone().open());
            if (PGMListAdapterIPModule.checkIfNeedToRunTimerOnClick(pgm)) {
                if (openAux != pgm.getAssignedZone().open()) {
                    holder.zone_timer.setTextColor(Color.BLACK);
                    // The countdown length is the PGM's zone timer when zone status is on and 0
                    // otherwise; text color and indicator drawable follow the same open test as in
                    // onBindViewHolder.
                    pgm.setZoneTimeLeft(((pgm.isPgmZoneStatus()) ? pgm.getZoneTimer() : 0), holder.zone_timer, holder.settings_pgm_cb, holder.pgm_zone_open_close, true, zoneCountDownTimerFinishListener);
                    (holder.pgm_zone_open_close).setBackgroundResource(R.drawable.zone_open_notext);
                } else {
                    holder.zone_timer.setTextColor(Color.parseColor("#CD2626"));
                    pgm.setZoneTimeLeft(((pgm.isPgmZoneStatus()) ? pgm.getZoneTimer() : 0), holder.zone_timer, holder.settings_pgm_cb, holder.pgm_zone_open_close, true, zoneCountDownTimerFinishListener);
                    (holder.pgm_zone_open_close).setBackgroundResource(R.drawable.zone_closed_notext);
                }
            }
        }
    }

    /**
     * Rebuilds the filtered list on each call; a position past its end throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        buildDisplayList();

        // An empty list returns Integer 0, not a config.
        if (mListBase.size() > 0) {
            return mListBase.get(position);
        } else
            return 0;
    }

    /**
     * Holder used by the draggable list base; all child views are looked up and stored during
     * binding.
     */
    public static class ViewHolder extends DraggableListAdapter.ItemViewHolder {

        /**
         * Root row view, also returned by getView.
         */
        public View v;
        protected TextView PGM_num;
        protected TextView PGM_label;
        protected CheckBox pgm_selected;
        protected CheckBox settings_pgm_cb;
        protected CheckBox pgm_zone_open_close;
        protected TextView zone_timer;
        public ViewHolder(View v) {
            super(v);
            this.v = v;
        }

        @Override
        public View getView() {
            return v;
        }

    }
}
