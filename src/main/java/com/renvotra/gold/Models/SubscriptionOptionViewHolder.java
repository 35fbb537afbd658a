/*
 * Binds one subscription plan row in a RecyclerView. The constructor attaches the annotated views
 * and makes the whole row clickable. loadPlan fills the labels from a Billing.Plan and then
 * applies setSelected, which switches the row between a filled selected look and a white
 * unselected look. Clicks on rows whose adapter view type is 0 are passed to the adapter's plan
 * selection listener with the row's adapter position.
 */
package com.renvotra.gold.Models;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.SubscriptionOptionsListView;
import com.renvotra.gold.Managers.TranslationManager;

import javax.annotation.Nullable;

public class SubscriptionOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Nullable
    @BindView(R.id.bullet)
    public ImageView bullet;

    @Nullable
    @BindView(R.id.duration)
    public TextView duration;

    @Nullable
    @BindView(R.id.cost)
    public TextView cost;

    @Nullable
    @BindView(R.id.savings)
    public TextView savings;

    @Nullable
    @BindView(R.id.details)
    public TextView details;

    @Nullable
    @BindView(com.renvotra.insitegoldv2.R.id.contentContainer)
    public LinearLayout contentContainer;

    @Nullable
    @BindView(R.id.savingsContainer)
    public RelativeLayout savingsContainer;

    @Nullable
    @BindView(R.id.savingsBg)
    public ImageView savingsBg;

    @Nullable
    @BindView(R.id.message1)
    public TextView message1;

    @Nullable
    @BindView(R.id.message2)
    public TextView message2;

    /**
     * Taken from the item view in the constructor and used to resolve colours and strings for this
     * row.
     */
    Context mContext;
    View mView;

    private SubscriptionOptionsListView.SubscriptionOptionsListAdapter mAdapter;

    public SubscriptionOptionViewHolder(View itemView, SubscriptionOptionsListView.SubscriptionOptionsListAdapter adapter) {
        super(itemView);

        // Must run before any view field is used; each field is bound as optional, so a layout
        // without a given id leaves that field null, which loadPlan checks only for message1 and
        // message2.
        ButterKnife.bind(this, itemView);
        mView = itemView;
        mContext = itemView.getContext();
        mAdapter = adapter;


        // The holder itself is the click listener, so a tap anywhere on the row reaches onClick.
        itemView.setOnClickListener(this);
    }

    /**
     * Selected rows get a filled container with white text and an inverted savings badge (white
     * badge, coloured text); unselected rows get a white container, label-coloured text and a
     * coloured badge with white text.
     */
    public void setSelected(boolean selected) {
        // The container's background must be a GradientDrawable or this cast throws; its fill
        // colour is changed in place rather than replaced.
        GradientDrawable drawable = (GradientDrawable) contentContainer.getBackground();
        drawable.setColor(selected ? mContext.getResources().getColor(R.color.media_files_download_progress_color) : Color.WHITE);

        // Colour 0 is fully transparent, so the SRC_ATOP tint that ImageView applies leaves the
        // bullet showing its own colours.
        bullet.setColorFilter(selected ? Color.WHITE : 0);
        duration.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.media_files_list_item_label_color));
        cost.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.media_files_list_item_label_color));
        savings.setTextColor(selected ? mContext.getResources().getColor(R.color.media_files_download_progress_color) : Color.WHITE);
        // Same requirement as the container: savingsBg's background must be a GradientDrawable.
        GradientDrawable savBg = (GradientDrawable) savingsBg.getBackground();
        savBg.setColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.media_files_download_progress_color));

        details.setTextColor(!selected ? mContext.getResources().getColor(R.color.media_files_list_item_label_color) : Color.WHITE);
    }

    public void loadPlan(Billing.Plan plan) {
        if (plan != null) {
            duration.setText(plan.name);
            // A free plan shows the free_of_charge string; otherwise the price is formatted
            // directly, e.g. a price of 9.99 becomes "$9.99 USD*".
            cost.setText(plan.isFree() ? mContext.getResources().getText(R.string.free_of_charge) : "$" + plan.price + " USD*");
            // A non-empty description gets "**" appended; an empty or null one clears the text so
            // a reused row does not keep the previous plan's details.
            details.setText(!TextUtils.isEmpty(plan.description) ? plan.description + "**" : "");

            boolean isSavings = !TextUtils.isEmpty(plan.discount);

            // INVISIBLE keeps the badge's layout space, so rows with and without a discount stay
            // the same size.
            savingsContainer.setVisibility(isSavings ? View.VISIBLE : View.INVISIBLE);
            savings.setText(isSavings ? plan.discount : "");

            // Called on every bind so the colours always match plan.selected, even when the holder
            // previously showed a plan with the other state.
            setSelected(plan.selected);
        }

        // Runs whether or not plan is null, and only when both message views exist in this row's
        // layout.
        if (message1 != null && message2 != null) {
            message1.setText(TranslationManager.getString(R.string.price_excludes_vat));
            message2.setText(TranslationManager.getString(R.string.accepted_cards));
        }
    }

    @Override
    public void onClick(View view) {
        int position = this.getAdapterPosition();

        // Only view type 0 rows report a selection; the listener gets a null parent, the clicked
        // view, the current adapter position and an id of 0.
        if (mAdapter.getItemViewType(position) == 0 && mAdapter.planSelectionListener != null) {
            mAdapter.planSelectionListener.onItemSelected(null, view, this.getAdapterPosition(), 0L);
        }

    }
}
