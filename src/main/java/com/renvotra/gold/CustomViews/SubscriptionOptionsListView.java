/*
 * Shows subscription plans as a vertical grid, two columns by default, with an optional full-width
 * footer cell after the plans. The view builds its adapter and grid in the constructor, and
 * setData filters its input down to Billing.Plan items kept in the adapter's single list. A span
 * lookup gives the footer, free plans and a lone plan the full row. A post queued by
 * setVerticalGrid later divides the measured width by the column count and hands that cell width
 * to the adapter, which applies it to each plan cell while binding.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.Models.Billing;
import com.renvotra.gold.Models.SubscriptionOptionViewHolder;

import java.util.ArrayList;

public class SubscriptionOptionsListView extends RecyclerView {

    /**
     * Created in init before setVerticalGrid installs a layout manager, so the setLayoutManager
     * override can copy the manager into it.
     */
    SubscriptionOptionsListAdapter mAdapter;

    /**
     * Binds plan cells and one trailing footer cell from mData; entries that are not Billing.Plan
     * still occupy positions but are bound without changes.
     */
    public class SubscriptionOptionsListAdapter extends Adapter<SubscriptionOptionViewHolder> {

        public static final int CELL_TYPE_PLAN = 0;
        /**
         * No path in getItemViewType returns this value; getLayout would give it the plan layout.
         */
        public static final int CELL_TYPE_HEADER = 1;
        public static final int CELL_TYPE_FOOTER = 2;


        /**
         * Never null after construction; setData clears and refills this same list, so a list
         * returned earlier by getData stays current.
         */
        ArrayList mData;
        Context mContext;
        LayoutManager mLayoutManager;
        /**
         * Used for non-free plan cells; replaced by width / spanCount once the view has been
         * measured.
         */
        int mCellWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int mCellHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Only matters while the list is empty, since showFooter is already true whenever there is
         * at least one entry.
         */
        boolean mShowFooter = false;
        public AdapterView.OnItemSelectedListener planSelectionListener;


        public SubscriptionOptionsListAdapter(Context mContext, ArrayList mData) {
            this.mContext = mContext;
            this.mData = mData == null ? new ArrayList() : mData;
        }

        /**
         * Set the size of each cell
         * @param width cell width
         * @param height cell height
         */
        public void setCellSize(int width, int height) {
            mCellWidth = width;
            mCellHeight = height;
            // Full rebind so every visible plan cell picks up the new size.
            notifyDataSetChanged();
        }

        /**
         * Get the displayed data
         * @return the dataset
         */
        public ArrayList getData() {
            return mData;
        }

        /**
         * The footer gets its own layout; plan and header types share the option layout.
         */
        public int getLayout(int cellType) {
            switch (cellType) {
                case CELL_TYPE_FOOTER:
                    return R.layout.view_subscription_list_footer;
                default:
                    return R.layout.view_subscription_option;
            }

        }

        @Override
        public SubscriptionOptionViewHolder onCreateViewHolder(ViewGroup parent, int cellType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(cellType), parent, false);
            // The holder receives the adapter itself, which gives it access to members such as
            // planSelectionListener.
            return new SubscriptionOptionViewHolder(view, this);


        }

        @Override
        public void onBindViewHolder(SubscriptionOptionViewHolder viewHolder, int i) {

            int cellType = getItemViewType(i);

            switch (cellType) {
                case CELL_TYPE_PLAN:
                    if (mData.get(i) instanceof Billing.Plan) {
                        Billing.Plan plan = (Billing.Plan) mData.get(i);
                        viewHolder.loadPlan(plan);
                        // Assumes contentContainer's parent is a RelativeLayout; any other parent
                        // makes this cast throw.
                        RelativeLayout.LayoutParams cellParams = (RelativeLayout.LayoutParams) viewHolder.contentContainer.getLayoutParams();
                        // Free plans stretch to fill their full-span slot; others use mCellWidth,
                        // e.g. 540 px in a 1080 px wide list with two columns.
                        cellParams.width = plan != null && plan.isFree() ? ViewGroup.LayoutParams.MATCH_PARENT : mCellWidth;
                        cellParams.height = mCellHeight;
                        viewHolder.contentContainer.setLayoutParams(cellParams);
                    }
                    if (viewHolder.itemView != null
                            && mLayoutManager != null && mLayoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
                        int spanCount = gridLayoutManager.getSpanCount();

                    }

                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Example: three plans give 4 items, positions 0 to 2 for plans and 3 for the footer;
            // an empty list gives 0, or 1 after setShowFooter(true).
            return (mData != null ? mData.size() : 0) + (showFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == getItemCount() - 1 && showFooter()) {
                return CELL_TYPE_FOOTER;
            } else {
                return CELL_TYPE_PLAN;
            }
        }

        /**
         * Choose to show the footer cell
         * @param showFooter
         */
        public void setShowFooter(boolean showFooter) {
            mShowFooter = showFooter;
            notifyDataSetChanged();
        }

        /**
         * @return if should show the footer cell
         */
        public boolean showFooter() {
            // True for any non-empty list whatever mShowFooter holds.
            return mShowFooter || (mData != null && mData.size() > 0);
        }

        /**
         * Clears the selected state of all plans
         */
        public void clearSelections() {
            if (mData != null) {
                for (Object o : mData) {
                    if (o != null && o instanceof Billing.Plan) {
                        Billing.Plan plan = (Billing.Plan) o;
                        // Only the flags change; nothing is rebound here, so visible cells keep
                        // their look until the adapter is notified.
                        plan.selected = false;
                    }
                }
            }
        }

        public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener planSelectionListener) {
            this.planSelectionListener = planSelectionListener;
        }
    }

    public SubscriptionOptionsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        // Null data makes the adapter start with its own empty list.
        mAdapter = new SubscriptionOptionsListAdapter(context, null);
        setAdapter(mAdapter);
        setVerticalGrid(2);

    }


    public void setVerticalGrid(final int spanCount) {
        // Example with spanCount 2 and plans [paid, free, paid, paid] plus the footer: spans are
        // 1, 2, 1, 1, 2, so the free plan and the footer each take a full row.
        LayoutManager linearLayoutManager = new GridLayoutManager(getContext(), spanCount, LinearLayout.VERTICAL, false);
        ((GridLayoutManager) linearLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int cellType = mAdapter.getItemViewType(i);
                //full-width footer cell
                if (cellType == SubscriptionOptionsListAdapter.CELL_TYPE_FOOTER) {
                    return spanCount;
                }
                //free plan - fullscreen or if there is only one plan
                else if (cellType == SubscriptionOptionsListAdapter.CELL_TYPE_PLAN && getData() != null && getData().get(i) instanceof Billing.Plan && (((Billing.Plan) getData().get(i)).isFree() || mAdapter.getData().size() == 1)) {
                    // Plan positions always fall below the data size, because only the last
                    // position can be the footer; a single plan also fills the row.
                    return spanCount;
                }
                return 1;
            }
        });
        setLayoutManager(linearLayoutManager);
        // Width is zero before layout, so the division is posted to run after measurement; e.g.
        // 1080 px and 2 columns give 540 px cells whose height wraps content.
        post(new Runnable() {
            @Override
            public void run() {
                int width = getWidth();
                int cellWidth = width / spanCount;
                int cellHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                setCellSize(cellWidth, cellHeight);
            }
        });

    }

    @Override
    public void setLayoutManager(LayoutManager mLayoutManager) {
        super.setLayoutManager(mLayoutManager);
        mAdapter.mLayoutManager = mLayoutManager;
    }



    public ArrayList getData() {
        return mAdapter.getData();
    }

    /**
     * Drops null and non-plan elements; null data leaves the list empty. The list is cleared in
     * place rather than replaced.
     */
    public void setData(ArrayList data) {
        mAdapter.getData().clear();

        if (data != null) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (data.get(i) instanceof Billing.Plan) {
                    Billing.Plan plan = (Billing.Plan) data.get(i);
                    mAdapter.getData().add(plan);
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    public void setCellSize(int width, int height) {
        mAdapter.setCellSize(width, height);
    }

    /**
     * Clears the selected state of all plans
     */
    public void clearSelections() {
        mAdapter.clearSelections();
    }

    @Override
    public SubscriptionOptionsListAdapter getAdapter() {
        //It's OK - setAdapter called anyway
        return mAdapter;
    }

}
