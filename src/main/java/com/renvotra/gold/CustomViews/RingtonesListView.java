/*
 * A list view that shows ringtone settings from its own backing list, drawing header rows and
 * ringtone rows with different layouts. Each row's switches, play button and content area report
 * back by position through one action listener, and row taps also reach an optional external item
 * listener. The currently playing ringtone is held here and matched by URI on each bind to set the
 * play button's visibility and icon. The list can be refilled with system notification sounds read
 * on a background task.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.renvotra.R;
import com.renvotra.gold.Models.Ringtone;
import com.renvotra.gold.Models.RingtoneSetting;
import com.renvotra.gold.Models.RingtonesListItemViewHolder;

import java.util.ArrayList;

public class RingtonesListView extends ListView
{

    /**
     * Callbacks get the row's adapter position; byUser is true when the switch was being pressed
     * as it changed.
     */
    public interface OnListItemActionListener
    {
        void onRingtonesListItemPressed(int position);

        void onRingtonesListItemPlayBtnClick(int position);

        void onRingtonesListItemSwitchChanged(int position, boolean isChecked, boolean byUser);
    }

    /**
     * The adapter is built on this same list, and getData hands it out, so any change made to it
     * shows after notifyDataSetChanged.
     */
    ArrayList<RingtoneSetting> mData;
    ArrayAdapter<RingtoneSetting> mAdapter;
    OnListItemActionListener mOnListItemActionListener;
    /**
     * Holds the caller's item listener; the overridden setOnItemClickListener stores it here
     * instead of replacing the internal dispatcher.
     */
    AdapterView.OnItemClickListener mOnItemClickListener;

    Ringtone mCurrentPlayingRingtone;

    public RingtonesListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    void init()
    {

        mData = new ArrayList<>();

        mAdapter = new ArrayAdapter<RingtoneSetting>(getContext(), R.layout.view_media_files_filter_picker_list_item, mData)
        {

            @Override
            public int getViewTypeCount()
            {
                return 3;
            }

            // type 1 marks a category header row
            @Override
            public int getItemViewType(int position)
            {
                RingtoneSetting item = getItem(position);
                return item.type == 1 ? 1 : 0;
            }

            // Header rows (type 1) use the category layout and every other row uses the ringtone
            // item layout. Since views are only recycled within one view type, a reused
            // convertView already has the right layout.
            int getLayout(final int position)
            {
                return getItemViewType(position) != 1 ? R.layout.view_ringtones_list_item : R.layout.view_ringtones_list_category;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent)
            {
                RingtonesListItemViewHolder viewHolder;
                if (convertView == null)
                {
                    // The holder is made once per inflated row and kept in the tag, so a recycled
                    // row reuses it instead of building a new one.
                    convertView = LayoutInflater.from(getContext()).inflate(getLayout(position), null);
                    viewHolder = new RingtonesListItemViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else
                {
                    viewHolder = ((RingtonesListItemViewHolder) convertView.getTag());
                }

                RingtoneSetting item = mData.get(position);

                viewHolder.loadRingtoneSetting(item);

                // Only layouts with a separator take this branch. A row followed by another
                // ringtone row shows the short separator; the last row, or a row followed by a
                // header, shows the long one. With rows [header, A, B, header, C], A gets short
                // while B and C get long.
                if (viewHolder.separatorShort != null)
                {
                    if (position != (getData().size() - 1) && getData().get(position + 1).type != 1)
                    {
                        viewHolder.separatorShort.setVisibility(View.VISIBLE);
                        viewHolder.separatorLong.setVisibility(View.INVISIBLE);
                    } else
                    {
                        viewHolder.separatorShort.setVisibility(View.INVISIBLE);
                        viewHolder.separatorLong.setVisibility(View.VISIBLE);
                    }
                }

                // A new listener is set on every bind so it captures this row's position;
                // isPressed lets the caller tell a touch from a programmatic change.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        if (mOnListItemActionListener != null)
                        {
                            mOnListItemActionListener.onRingtonesListItemSwitchChanged(position, isChecked, buttonView.isPressed());
                        }
                    }
                };
                if (viewHolder.switchBtn != null)
                {
                    viewHolder.switchBtn.setOnCheckedChangeListener(onCheckedChangeListener);
                }
                if (viewHolder.switchBtn2 != null)
                {
                    viewHolder.switchBtn2.setOnCheckedChangeListener(onCheckedChangeListener);
                }

                if (viewHolder.contentContainer != null)
                {
                    viewHolder.contentContainer.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Sends a content tap through performItemClick, so it takes the same
                            // item-click path as a normal row tap, with a null view and id 0.
                            performItemClick(null, position, 0);
                        }
                    });
                }

                if (viewHolder.playBtn != null)
                {
                    // The play button shows only on the row whose ringtone URI matches the playing
                    // one, compared ignoring case; status 0 hides it, 2 shows the pause icon and
                    // any other value the play icon.
                    if (mCurrentPlayingRingtone != null && item.ringtone != null && mCurrentPlayingRingtone.uri != null && mCurrentPlayingRingtone.uri.equalsIgnoreCase(item.ringtone.uri))
                    {
                        viewHolder.playBtn.setVisibility(mCurrentPlayingRingtone.playbackStatus == 0 ? View.GONE : View.VISIBLE);
                        viewHolder.playBtn.setImageResource(mCurrentPlayingRingtone.playbackStatus == 2 ? R.drawable.btn_pause_white : R.drawable.btn_play_white);
                    } else
                    {
                        viewHolder.playBtn.setVisibility(View.GONE);
                    }

                    viewHolder.playBtn.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (mOnListItemActionListener != null)
                            {
                                mOnListItemActionListener.onRingtonesListItemPlayBtnClick(position);
                            }
                        }
                    });
                }

                return convertView;
            }
        };

        setAdapter(mAdapter);

        // Set through super because this class overrides setOnItemClickListener to only store the
        // caller's listener; this dispatcher notifies the action listener first, then that stored
        // one.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (mOnListItemActionListener != null)
                {
                    mOnListItemActionListener.onRingtonesListItemPressed(position);
                }

                if (mOnItemClickListener != null)
                {
                    mOnItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });

        // Rows draw their own separators, so the built-in divider is turned off.
        setDivider(null);
        setDividerHeight(0);
    }

    public void setOnListItemActionListener(OnListItemActionListener onListItemActionListener)
    {
        mOnListItemActionListener = onListItemActionListener;
    }

    public ArrayList<RingtoneSetting> getData()
    {
        return mData;
    }

    @Override
    public ArrayAdapter<RingtoneSetting> getAdapter()
    {
        return mAdapter;
    }

    public void clearSelection()
    {
        // Clears the flag in place on every item, then redraws; the list object itself is kept.
        for (int i = 0, size = mData.size(); i < size; i++)
        {
            mData.get(i).selected = false;
        }
        getAdapter().notifyDataSetChanged();
    }

    public void loadSystemRingtones()
    {
        // Rows are gathered into the task's own list off the main thread and copied into the
        // view's list only in onPostExecute on the main thread, so the adapter never sees a
        // half-filled list.
        new AsyncTask<Void, Void, Void>()
        {
            ArrayList<RingtoneSetting> mData = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids)
            {
                RingtoneManager ringtoneMgr = new RingtoneManager(getContext());
                ringtoneMgr.setType(RingtoneManager.TYPE_NOTIFICATION);
                Cursor cursor = ringtoneMgr.getCursor();
                // Cursor rows that fromCursor turns into null are skipped; each kept ringtone
                // becomes a type 2 row with both boolean arguments false.
                while (cursor.moveToNext())
                {
                    Ringtone ringtone = Ringtone.fromCursor(cursor);
                    if (ringtone != null)
                    {
                        mData.add(new RingtoneSetting(2, ringtone.title, ringtone, false, false));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
                // Replaces all existing rows, headers included, with the loaded ringtones.
                RingtonesListView.this.mData.clear();
                RingtonesListView.this.mData.addAll(mData);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every row so the previously playing row hides its button and the new one shows it.
     */
    public void setCurrentPlayingRingtone(Ringtone currentPlayingRingtone)
    {
        mCurrentPlayingRingtone = currentPlayingRingtone;
        getAdapter().notifyDataSetChanged();
    }
}
