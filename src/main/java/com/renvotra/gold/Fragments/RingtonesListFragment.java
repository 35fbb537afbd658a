/*
 * Fragment hosting a RingtonesListView bound from the fragment_ringtones_list layout with
 * ButterKnife, which reports its attach, create, create-view and detach steps to an optional
 * listener. The listener is kept only in a field, not in the arguments, so a fragment the system
 * recreates through the empty constructor has none until setOnStatusChangeListener is called
 * again. setListData replaces the list's contents only while the view is bound.
 */
package com.renvotra.gold.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.RingtonesListView;
import com.renvotra.gold.Models.RingtoneSetting;

import java.util.ArrayList;

public class RingtonesListFragment extends Fragment {


    /**
     * Null before onCreateView binds it and again after onDestroyView unbinds.
     */
    @BindView(R.id.ringtoneList)
    public RingtonesListView ringtonesList ;

    private Unbinder mUnbinder;


    /**
     * Optional; each lifecycle callback checks it for null.
     */
    OnStatusChangeListener mOnStatusChangeListener;



    public interface OnStatusChangeListener {
        void onRingtonesListFragmentCreate(RingtonesListFragment fragment) ;
        void onRingtonesListFragmentAttach(RingtonesListFragment fragment) ;
        void onRingtonesListFragmentDetach(RingtonesListFragment fragment);
        void onRingtonesListFragmentCreateView(RingtonesListFragment fragment);
    }

    public static RingtonesListFragment newInstance(OnStatusChangeListener listener) {
        RingtonesListFragment fragment = new RingtonesListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setOnStatusChangeListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // onAttach runs before onCreate, so the listener hears Attach, then Create, then
        // CreateView.
        if (mOnStatusChangeListener!=null) {
            mOnStatusChangeListener.onRingtonesListFragmentCreate(this) ;
        }

    }

    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        mOnStatusChangeListener = onStatusChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ringtones_list, container, false);

        // Bound before the listener is told, so the listener can already use ringtonesList.
        mUnbinder = ButterKnife.bind(this, view);


        if (mOnStatusChangeListener!=null) {
            mOnStatusChangeListener.onRingtonesListFragmentCreateView(this) ;
        }



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Unbinding nulls ringtonesList, so later setListData calls do nothing.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mOnStatusChangeListener!=null) {
            mOnStatusChangeListener.onRingtonesListFragmentAttach(this) ;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mOnStatusChangeListener!=null) {
            mOnStatusChangeListener.onRingtonesListFragmentDetach(this) ;
        }

    }



    public void setListData( ArrayList<RingtoneSetting> list) {
        if (ringtonesList!=null) {
            // The view's own list is refilled rather than replaced, so its adapter keeps the same
            // list object; a null argument makes addAll throw.
            ringtonesList.getData().clear();
            ringtonesList.getData().addAll(list);

            ringtonesList.getAdapter().notifyDataSetChanged();
        }

    }



}
