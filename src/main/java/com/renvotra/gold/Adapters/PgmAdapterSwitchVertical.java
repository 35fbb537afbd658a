/*
 * Exposes a PGM list that is empty unless the static ipModuleOnSite flag is set. When it is set,
 * count, items and row views come from a PGMListAdapterIPModule built in the constructor with the
 * same arguments plus this adapter. The flag is shared by all instances and is set from outside
 * through setIpModuleOnSite; getView may also reset it when building a row fails.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvotra.gold.TabMainPanel;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.util.List;

public class PgmAdapterSwitchVertical extends BaseAdapter{

    boolean[] selected = new boolean[34];
    private Context mContext;
    private Config_PGM[] mPgmCfgListMaster;

    private static boolean ipModuleOnSite = false;
    public static boolean pgmPlus;

    private final int mResource;
    private final Resources mResources;

    private final LayoutInflater mInflater;
    private TAction<Pgm> editListener;

    private final List<Pgm> mObjects;
    private List<Config_PGM> mListBase;

    private PGMListAdapterIPModule pgmListAdapterIPModule;

    private boolean fromVOD;

    public PgmAdapterSwitchVertical(Context context,
                                    int layoutResource,
                                    List<Pgm> pgmList,
                                    Config_PGM[] pgmCfgListMaster,
                                    TAction<Pgm> editListener, View.OnClickListener chooseListener, boolean fromVOD) {

        mContext = context;
        mResources = context.getResources();
        mResource = layoutResource;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        this.editListener = editListener;
        this.fromVOD = fromVOD;
        mPgmCfgListMaster = pgmCfgListMaster;
        mObjects = pgmList;

        // Created once here, so the delegate exists for the whole life of this adapter.
        pgmListAdapterIPModule = new PGMListAdapterIPModule(context, layoutResource, pgmList, pgmCfgListMaster, editListener, chooseListener, fromVOD, this);
    }

    @Override
    public int getCount() {
        // With the flag off the count is 0, so the list shows no rows.
        if(ipModuleOnSite)
            return pgmListAdapterIPModule.getCount();
        else
            return 0;
    }

    public static boolean isIpModuleOnSite() {
        return ipModuleOnSite;
    }

    public static void setIpModuleOnSite(boolean ipModuleOnSite) {
        PgmAdapterSwitchVertical.ipModuleOnSite = ipModuleOnSite;
    }

    @Override
    public Object getItem(int position) {
        if(ipModuleOnSite){
           return pgmListAdapterIPModule.getItem(position);
        }
        else {
            // Returns the Integer 0 as a placeholder item when the flag is off.
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View v = convertView;
        if(ipModuleOnSite) {
            // A failure in the delegate is caught so one bad row does not crash the list. The flag
            // is re-read from TabMainPanel, and if PGMs are no longer enabled the list is
            // refreshed, which with the flag now false makes the count 0. An empty View stands in
            // for the failed row.
            try {
                v = pgmListAdapterIPModule.getView(position, convertView, parent);
            } catch (Exception e) {
                e.printStackTrace();
                ipModuleOnSite = TabMainPanel.getPGMEnabledCamera(false);
                if(!TabMainPanel.getPGMEnabledCamera(false))
                    notifyDataSetChanged();
                return new View(mContext);
            }
        }
        return v;
    }

    /**
     * Forwards to the delegate; the null check guards the call even though the constructor sets
     * it.
     */
    public void resetChecked() {
        if(pgmListAdapterIPModule!=null)
            pgmListAdapterIPModule.resetChecked();

    }
}
