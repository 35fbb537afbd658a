/*
 * Shows a list of options in a dialog that points at a target view, and reports the user's
 * choices. Items are drawn through an ArrayAdapter over mListData, and positions held in
 * mSelectedPositions get a check mark and a stronger label colour. In single-selection mode a tap
 * replaces the selection and dismisses at once. In multiple-selection mode each tap toggles an
 * item and reports it through onSelectionChanged, and the submit button or a tap on the container
 * dismisses. dismiss() sends onDialogFinish if any item was tapped, and after the window gains
 * focus toggleIndicator moves the indicator image under mTargetView.
 */
package com.renvotra.gold.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvotra.insitegoldv2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaFilesFilterPickerDialog extends Dialog {

    /**
     * Leaves mSelectedPositions null; isChecked and selectItem both handle that case.
     */
    public MediaFilesFilterPickerDialog(Context context) {
        super(context);
    }

    /**
     * Single-selection form: a negative position means nothing is preselected, so -1 gives null
     * while 2 gives the list [2].
     */
    public MediaFilesFilterPickerDialog(Context context, ArrayList data, int selectedPosition, OnSelectionChangedListener listener) {
        this( context,
              data,
              (selectedPosition >= 0) ? Arrays.asList(Integer.valueOf(selectedPosition)) : null,
              false,
              listener );
    }

    public MediaFilesFilterPickerDialog(Context context, ArrayList data, List<Integer> selectedPositions, boolean multipleSelection, OnSelectionChangedListener listener) {
        super(context);

        // Runs before onCreate, so mListAdapter is still null and only the backing list is filled;
        // the adapter later wraps that same list.
        setData(data);

        mSelectedPositions = new ArrayList<Integer>();
        mMultipleSelection = multipleSelection;
        mOnSelectionChangedListener = listener;
        if( selectedPositions != null ) {
            // The positions are copied into a new list, so later changes to the caller's list do
            // not reach the dialog.
            mSelectedPositions.addAll(selectedPositions);
        }
    }

    @BindView(R.id.contentContainer)
    LinearLayout contentContainer;
    @BindView(com.renvotra.R.id.indicator)
    ImageView indicator;
    @BindView(R.id.mainList)
    ListView mainList;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Shared by setData and the adapter; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the current contents.
     */
    ArrayList mListData = new ArrayList();
    ArrayAdapter mListAdapter;
    boolean mMultipleSelection = false;
    /**
     * Set on the first item tap and never reset, so sendOnFinish stays silent when the user only
     * opens and closes the dialog.
     */
    boolean mSelectionHasChanged = false;
    /**
     * Reset on each show, so the indicator is placed once per showing, on the first focus gain.
     */
    boolean mIndicatorPositionSet = false;
    View mTargetView;
    ArrayList<Integer> mSelectedPositions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.renvotra.R.layout.view_media_files_filter_picker_dialog);
        ButterKnife.bind(this);

        // Created in onCreate, after binding, because it is attached to mainList and each row asks
        // isChecked for its state.
        mListAdapter = new ArrayAdapter(getContext(), com.renvotra.R.layout.view_media_files_filter_picker_list_item, mListData) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // A recycled row is reused; a fresh row is inflated only when the list offers
                // none.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(this.getContext());
                    convertView = inflater.inflate(com.renvotra.R.layout.view_media_files_filter_picker_list_item, null);
                }

                Object model = mListData.get(position);

                TextView label = (TextView) convertView.findViewById(R.id.label);
                ImageView checkbox = (ImageView) convertView.findViewById(com.renvotra.R.id.checkbox);
                // Every row is redrawn from the current selection, which is why selectItem calls
                // notifyDataSetChanged.
                boolean checked = isChecked(position);

                // A null item shows empty text instead of throwing.
                label.setText((model != null) ? model.toString() : null);
                label.setTextColor(getContext().getResources().getColor( checked
                        ? com.renvotra.R.color.media_files_list_item_label_color
                        : com.renvotra.R.color.input_hint));
                checkbox.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);

                // Remove the label's left margin
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
                layoutParams.leftMargin = 0;
                label.setLayoutParams(layoutParams);

                return convertView;
            }

        };

        mainList.setAdapter(mListAdapter);
        mainList.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Marked before selectItem, so that the dismiss in single mode, which calls
                // sendOnFinish, sees a change.
                mSelectionHasChanged = true;

                selectItem(position);

                // Single mode finishes on the first tap; the dismiss triggers onDialogFinish with
                // the one selected position.
                if( ! mMultipleSelection ) {
                    dismiss();
                } else {
                    if( mOnSelectionChangedListener != null ) {
                        // Reports the tapped position's new state: true if the toggle added it,
                        // false if it removed it.
                        mOnSelectionChangedListener.onSelectionChanged(position, mSelectedPositions.contains(position));
                    }
                }
            }
        });


        // A transparent window background means only the layout's own content is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Returns this so it can be chained; it must be set before the window gains focus, or the
     * indicator stays hidden.
     */
    public MediaFilesFilterPickerDialog setTargetView(View targetView) {
        mTargetView = targetView;
        return this;
    }

    @OnClick(R.id.submitBtn)
    void onSubmitBtnClick() {
        dismiss();
    }

    /**
     * A tap on the container around the list closes the dialog and reports the current selection,
     * just as the submit button does.
     */
    @OnClick(R.id.contentContainer)
    void onContentContainerClick() {
        dismiss();
    }


    @Override
    public void show() {

        mIndicatorPositionSet = false;

        // The first show runs onCreate and binds the views, so submitBtn is only touched after
        // super.show().
        super.show();

        // Submit is needed only in multiple mode, since single mode closes on a tap.
        submitBtn.setVisibility(mMultipleSelection ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Runs once per show; contentContainer stays null until onCreate has bound the views.
        if(contentContainer != null && hasFocus && ! mIndicatorPositionSet) {
            mIndicatorPositionSet = true;

            // Posted so that measuring happens after the pending layout pass, once screen
            // locations and measured sizes are settled.
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    toggleIndicator();
                }
            });
        }
    }


    void toggleIndicator() {

        boolean success = false;

        if(mTargetView != null) {
            indicator.setVisibility(View.VISIBLE);

            int[] targetLocation=new int[2];
            int[] indicatorLocation=new int[2];
            mTargetView.getLocationOnScreen(targetLocation);
            indicator.getLocationOnScreen(indicatorLocation);

            // The indicator's screen position includes its current margins, so they are added back.
            LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();

            // Centres the indicator horizontally under the target. For example, target x=300 and
            // width 100, indicator x=40, width 20 and left margin 0, give 300-40+0+(100-20)/2 =
            // 300.
            int leftMargin = targetLocation[0] - indicatorLocation[0] + currentParams.leftMargin +
                        (mTargetView.getMeasuredWidth() - indicator.getMeasuredWidth()) / 2;
            // Target bottom minus indicator top without its margin, plus the indicator height. For
            // example, target y=200 and height 50, indicator y=100 and height 10, gives 200+50-100+10 = 160.
            int topMargin = targetLocation[1] + mTargetView.getMeasuredHeight() - indicatorLocation[1] +
                        currentParams.topMargin + indicator.getMeasuredHeight();

            // A top margin of zero or less leaves the indicator unmoved and hides it instead.
            if(topMargin > 0) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                layoutParams.topMargin = topMargin;
                // A negative left margin is not applied, and the previous left margin stays.
                if(leftMargin>0) {
                    layoutParams.leftMargin = leftMargin;
                }
                indicator.setLayoutParams(layoutParams);


                success = true;
            }
        }

        if(!success) {
            indicator.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * False when no selection list exists, as with the context-only constructor before any tap.
     */
    boolean isChecked(int position) {

        return mSelectedPositions != null && mSelectedPositions.contains(position);
    }


    /**
     * Replaces the items in place; selected positions are kept even if they now point past the
     * end, and sendOnFinish skips those.
     */
    public void setData(ArrayList data) {

        mListData.clear();
        if( data != null ) {
            mListData.addAll(data);
        }

        if(mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    void selectItem(int position) {

        if(mSelectedPositions == null)
            mSelectedPositions = new ArrayList<>();

        // Single mode always clears and adds, so re-tapping a selected item keeps it selected,
        // while multiple mode toggles the position.
        if( ! mSelectedPositions.contains(position) || ! mMultipleSelection ) {

            if( ! mMultipleSelection) {
                mSelectedPositions.clear();
            }
            mSelectedPositions.add(position);

        } else {

            // indexOf yields an index, and remove(int) removes the entry at that index.
            mSelectedPositions.remove( mSelectedPositions.indexOf(position) );
        }

        if( mListAdapter != null ) {
            mListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * T is the item type handed back in finalItems; the dialog fills that list with the objects
     * held in mListData.
     */
    public interface OnSelectionChangedListener<T> {
        void onSelectionChanged(int changedPosition, boolean isItemSelected);
        void onDialogFinish(ArrayList<Integer> finalPositions, ArrayList<T> finalItems);
    }

    OnSelectionChangedListener mOnSelectionChangedListener;


    void sendOnFinish() {

        // Nothing is sent unless an item has been tapped since the dialog was created.
        if(mOnSelectionChangedListener != null && mSelectionHasChanged) {

            ArrayList<Object> selectedItems = new ArrayList<>();

            if( mSelectedPositions != null ) {

                final int dataTotal = mListData.size();
                // Out-of-range positions are skipped for the items but still appear in the
                // positions list. For example, with 3 items and selection [1, 5], finalItems holds
                // only item 1 while finalPositions is [1, 5].
                for ( Integer position : mSelectedPositions ) {
                    if( position < 0 || position >= dataTotal ) {
                        continue;
                    }
                    selectedItems.add( mListData.get(position) );
                }
            }

            // The live mSelectedPositions list is passed, not a copy.
            mOnSelectionChangedListener.onDialogFinish(mSelectedPositions, selectedItems);
        }
    }


    @Override
    public void dismiss() {

        // The finish callback runs before the real dismissal, on every close path that calls this
        // method, including single-mode taps, submit and container taps.
        sendOnFinish();

        super.dismiss();
    }
}
