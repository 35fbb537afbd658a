/*
 * Shows a compact drop-down-style field whose text is the comma-joined list of the selected
 * entries, and opens a MediaFilesFilterPickerDialog when tapped. A setContents overload must run
 * first: it copies the items, optional display labels and initial selected positions into the
 * view's own lists, then refreshes the text. On click the dialog gets the labels if labels were
 * supplied, otherwise the raw items, plus the current positions. Its callbacks are forwarded to
 * the caller's listener, and when it finishes, the returned positions replace the stored ones and
 * the text is rebuilt. The getters read those positions back, mapping them to labels where labels
 * exist.
 */
package com.renvotra.gold.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.MediaFilesFilterPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaFilesFilterSpinner extends RelativeLayout implements View.OnClickListener {

    /**
     * Items that the positions index into; null until a setContents overload runs, and its size
     * bounds which stored positions getSelectedItems accepts.
     */
    ArrayList mDataList;
    /**
     * Display strings matched to mDataList by index, set only by the overloads that take labels;
     * where one exists for a position, getSelectedItems uses it instead of the item.
     */
    ArrayList mDataListLabels;
    /**
     * Selected indices into mDataList, with the first entry treated as the single selection;
     * replaced as a whole by the list the dialog returns on finish.
     */
    ArrayList<Integer> mSelectedPositions;
    boolean mMultipleSelection;
    MediaFilesFilterPickerDialog.OnSelectionChangedListener mOnSelectionChangedListener;
    /** Flag indicating if we should show labels in the dialog **/
    boolean insertLabels = false;

    @BindView(com.renvotra.insitegoldv2.R.id.label)
    TextView label;

    @BindView(R.id.checkbox)
    ImageView checkbox;

    /**
     * Class constructor
     *
     * @param context Context
     * @param attrs   Xml view attributes
     */
    public MediaFilesFilterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind so that label and checkbox exist to be looked
     * up; binding fails if the layout lacks either id. The arrow size is written into the
     * checkbox's existing layout params object in place.
     */
    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_media_files_filter_picker_list_item, this);

        ButterKnife.bind(this);

        label.setSingleLine(true);
        label.setTextColor(getResources().getColor(R.color.accentColor));

        checkbox.setImageResource(R.drawable.drop_down_arrow);

        LayoutParams layout = (LayoutParams) checkbox.getLayoutParams();
        layout.width = (int) getResources().getDimension(R.dimen.media_files_filter_picker_arrow_size);
        layout.height = (int) getResources().getDimension(R.dimen.media_files_filter_picker_arrow_size);

        // Set click listener for opening the dialog picker
        setOnClickListener(this);
    }

    /**
     * Copies items and defSelection into fresh lists, so later changes to the caller's lists do
     * not reach the spinner, then refreshes the text; the listener may be null, in which case
     * dialog events are not forwarded.
     */
    public void setContents(List items, List<Integer> defSelection, boolean multipleSelection, MediaFilesFilterPickerDialog.OnSelectionChangedListener onSelectionChangedListener) {
        mDataList = new ArrayList();
        mSelectedPositions = new ArrayList();
        mMultipleSelection = multipleSelection;
        mOnSelectionChangedListener = onSelectionChangedListener;

        mDataList.addAll(items);
        mSelectedPositions.addAll(defSelection);

        updateLabel();
    }

    public void setContents(List items, int defSelection, MediaFilesFilterPickerDialog.OnSelectionChangedListener onSelectionChangedListener) {
        // Wraps the single position in a one-element list, e.g. 2 becomes [2], and forces single
        // selection.
        setContents(items, Arrays.asList(defSelection), false, onSelectionChangedListener);
    }

    /**
     * Same as the item-only overload, but it also stores labels and sets insertLabels, so the
     * dialog lists the labels instead of the items.
     */
    public void setContents(List items, List<String> labels, List<Integer> defSelection, boolean multipleSelection, MediaFilesFilterPickerDialog.OnSelectionChangedListener onSelectionChangedListener) {
        mDataList = new ArrayList();
        mDataListLabels = new ArrayList();
        mSelectedPositions = new ArrayList();
        mMultipleSelection = multipleSelection;
        mOnSelectionChangedListener = onSelectionChangedListener;

        mDataList.addAll(items);
        mDataListLabels.addAll(labels);

        insertLabels = true;

        mSelectedPositions.addAll(defSelection);

        updateLabel();
    }

    public void setContents(List items, List labels, int defSelectionPosition, MediaFilesFilterPickerDialog.OnSelectionChangedListener onSelectionChangedListener) {
        setContents(items, labels, Arrays.asList(defSelectionPosition), false, onSelectionChangedListener);
    }

    /**
     * OnClick method for implementing {@link View.OnClickListener} interface
     *
     * @param view Clicked view
     */
    @Override
    public void onClick(View view) {
        // Both branches build the same dialog and callbacks; they differ only in whether the
        // labels or the raw items are listed.
        if(insertLabels) {
            new MediaFilesFilterPickerDialog(
                    getContext(),
                    mDataListLabels,
                    mSelectedPositions,
                    mMultipleSelection,
                    new MediaFilesFilterPickerDialog.OnSelectionChangedListener() {
                        @Override
                        public void onSelectionChanged(int position, boolean newValue) {
                            if (mOnSelectionChangedListener != null)
                                mOnSelectionChangedListener.onSelectionChanged(position, newValue);
                        }

                        @Override
                        public void onDialogFinish(ArrayList selectedPositions, ArrayList selectedItems) {
                            // Adopts the dialog's list as the new selection before updating the
                            // text, so the label and the getters already reflect the choice when
                            // the caller's listener runs.
                            mSelectedPositions = selectedPositions;

                            updateLabel();

                            if (mOnSelectionChangedListener != null)
                                mOnSelectionChangedListener.onDialogFinish(selectedPositions, selectedItems);
                        }
                    }
            ).
                    setTargetView(this).
                    show();
        } else {
            new MediaFilesFilterPickerDialog(
                    getContext(),
                    mDataList,
                    mSelectedPositions,
                    mMultipleSelection,
                    new MediaFilesFilterPickerDialog.OnSelectionChangedListener() {
                        @Override
                        public void onSelectionChanged(int position, boolean newValue) {
                            if (mOnSelectionChangedListener != null)
                                mOnSelectionChangedListener.onSelectionChanged(position, newValue);
                        }

                        @Override
                        public void onDialogFinish(ArrayList selectedPositions, ArrayList selectedItems) {
                            // Same ordering as the label branch: store the returned positions,
                            // rebuild the text, then notify the caller.
                            mSelectedPositions = selectedPositions;

                            updateLabel();

                            if (mOnSelectionChangedListener != null)
                                mOnSelectionChangedListener.onDialogFinish(selectedPositions, selectedItems);
                        }
                    }
            ).
                    setTargetView(this).
                    show();
        }
    }

    /**
     * Puts a separator before every entry and then strips the first one; e.g. selections "A" and
     * "B" build ", A, B", which is shown as "A, B". With nothing selected, the label is empty.
     */
    void updateLabel() {
        String labelText = "";

        for (Object item : getSelectedItems())
            labelText += ", " + item.toString();

        // Drop the leading separator
        label.setText(labelText.replaceFirst(", ", ""));
    }

    public ArrayList getSelectedItems() {
        ArrayList output = new ArrayList();

        // Before setContents, or when nothing is selected, this returns an empty list rather than
        // null.
        if (mSelectedPositions == null || mDataList == null)
            return output;
        int dataSize = mDataList.size();

        // Prefer the label of a selected position when one exists
        for (Integer position : mSelectedPositions)
            if (position >= 0 && position < dataSize) {
                // Out-of-range positions are skipped silently. E.g. with 3 items and 2 labels,
                // positions [0, 2] yield label 0 and item 2, because no label exists at index 2.
                if(mDataListLabels != null && mDataListLabels.size() > position) {
                    output.add(mDataListLabels.get(position));
                } else {
                    output.add(mDataList.get(position));
                }
            }

        return output;
    }

    /**
     * Returns the first entry of getSelectedItems, which is a label when one exists, or null when
     * no valid position is selected.
     */
    public Object getSelectedItem() {
        ArrayList selectedItems = getSelectedItems();

        if (selectedItems.size() > 0)
            return selectedItems.get(0);
        else
            return null;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change the spinner's
     * selection. Null before setContents.
     */
    public ArrayList<Integer> getSelectedItemsPositions() {
        return mSelectedPositions;
    }

    /**
     * Returns the first stored position without checking it against the item count, or -1 when
     * there is none or setContents has not run.
     */
    public int getSelectedItemPosition() {
        if (mSelectedPositions != null && mSelectedPositions.size() > 0)
            return mSelectedPositions.get(0);

        return -1;
    }
}
