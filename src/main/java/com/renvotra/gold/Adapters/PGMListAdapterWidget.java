/*
 * Lists PGM and I/O output entries as rows with a selection checkbox, and keeps which rows are
 * checked in one static flag array that every instance shares. The constructor pre-marks flags
 * from the PGMs that are already selected. getView shows each row's number, label and flag, and
 * the checkbox listener writes changes back to the array while refusing a ninth checked entry. The
 * flags are static and the constructor only sets them, so earlier selections stay set until
 * clearSelections is called.
 */
package com.renvotra.gold.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.neware.model.PgmFromCameraModel;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.droidsonroids.gif.GifTextView;

public class PGMListAdapterWidget extends BaseAdapter implements View.OnClickListener {
    int textViewResourceId;
    ArrayList<PgmFromCameraModel> pgms;
    ArrayList<PgmFromCameraModel> selectedPgms;
    Context context;
    private boolean fromVOD;
    private LayoutInflater mInflater;

    private View.OnClickListener editListener;
    private View.OnClickListener chooseListener;

    private RequestQueue queue;

    /**
     * Indexed by row position in getView and by PGM id plus one in getStoredPgmsFromSite; any
     * index outside 0..33 throws ArrayIndexOutOfBoundsException.
     */
    public static boolean[] selected = new boolean[34];

    public PGMListAdapterWidget(Context context, int textViewResourceId,
                                ArrayList<PgmFromCameraModel> pgms,
                                ArrayList<PgmFromCameraModel> selectedPgms,
                                View.OnClickListener chooseListener, boolean fromVOD) {
        super();
        this.context = context;
        this.fromVOD = fromVOD;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.textViewResourceId = textViewResourceId;
        this.chooseListener = chooseListener;

        this.pgms = pgms;
        this.selectedPgms = selectedPgms;
        // Runs after selectedPgms is assigned, since it reads that list.
        getStoredPgmsFromSite();
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view instead of a NullPointerException.
        if(pgms == null) {
            return 0;
        } else {
            return pgms.size();
        }
    }

    @Override
    public Object getItem(int position) {
            return pgms.get(position);
    }

    @Override
    public long getItemId(int position) {
            return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own listeners.
        View v = mInflater.inflate(textViewResourceId, null);
        ((CheckBox)v.findViewById(R.id.pgm_selected)).setChecked(selected[position]);
        CheckBox configCheckBox = (CheckBox)v.findViewById(R.id.pgm_config_cb);
        TextView pgmNum = (TextView)v.findViewById(R.id.PGM_Num);
        TextView pgmLabel = (TextView)v.findViewById(R.id.PGM_label);
        GifTextView progressBar = (GifTextView)v.findViewById(com.renvotra.insitegoldv2.R.id.progressBar);

        v.findViewById(R.id.btn_lay).setVisibility(View.GONE);

        // Indexes above 31 are I/O outputs, the rest are PGMs
        if (pgms.get(position).getIndex() > 31) {
            // Index 32 shows as "I/O 1:" and index 33 as "I/O 2:".
            pgmNum.setText("I/O " + (pgms.get(position).getIndex() - 31) + ":");
        } else {
            // Index 0 shows as "PGM 1:" and index 31 as "PGM 32:".
            pgmNum.setText("PGM " + (pgms.get(position).getIndex() + 1) + ":");
        }

        pgmLabel.setText(pgms.get(position).getLabel());

        progressBar.setVisibility(View.GONE);

        CheckBox checkBox = (CheckBox)v.findViewById(R.id.pgm_selected);
        checkBox.setOnClickListener(chooseListener);

        checkBox.setVisibility(View.VISIBLE);
        // Records the new state first, then counts all flags. With eight rows already checked,
        // checking another makes the count 9, so that row's flag and checkbox are reverted and a
        // toast is shown, keeping at most eight selected.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selected[position] = isChecked;
                if(updateTrueCounter() == 9){
                    selected[position] = false;
                    // Unchecking here fires this listener again with false, which rewrites the
                    // same false flag and counts fewer than nine.
                    buttonView.setChecked(false);
                    Toast.makeText(context, TranslationManager.getString(R.string.alert_max_pgm), Toast.LENGTH_LONG).show();
                }
            }
        });


        return v;
    }

    /**
     * Counts checked flags across the whole array and stops early at 9, since the caller only
     * tests for that value.
     */
    private int updateTrueCounter() {
        int counter = 0;
        for (boolean p : selected) {
            if (p) {
                counter++;
            }
            if (counter == 9)
                return counter;
        }
        return counter;
    }

    private boolean contains(CopyOnWriteArrayList list, PgmFromCameraModel pgm) {

        boolean result = false;
        for(Object item : list) {
            if (item instanceof PgmFromCameraModel) {
                if (((PgmFromCameraModel)item).getId() == pgm.getId())
                    return true;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Marks flag id+1 for each stored PGM; a null list leaves the flags unchanged.
     */
    private void getStoredPgmsFromSite() {
        if (selectedPgms == null)
            return;
        for (int i = 0; i < selectedPgms.size(); i++) {
            selected[selectedPgms.get(i).getId() + 1] = true;
        }
    }

    /**
     * Clears every shared flag, which affects all instances at once.
     */
    public static void clearSelections() {
        if (selected != null) {
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
        }
    }
}
