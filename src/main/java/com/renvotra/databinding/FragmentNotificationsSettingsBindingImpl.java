/*
 * Binds the notification settings screen: a scroll view holds a column with ten included layouts
 * (eight setting-item rows and two category-item headers) and a reset text view. A single view
 * model supplies one item delegate per row and a Boolean LiveData. executeBindings reads those
 * values according to bits in mDirtyFlags, pushes each delegate into its row's included binding,
 * then runs the included bindings. The delegates and the LiveData are observed through local field
 * slots 0 to 8, whose change handlers set matching dirty bits. Taps on rows and on the reset text
 * come back through _internalCallbackOnClick, which maps a numeric source id to a view model call.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implementing the Listener interface lets all nine click callback objects route back into one
 * dispatch method, each carrying its own source id.
 */
public class FragmentNotificationsSettingsBindingImpl extends FragmentNotificationsSettingsBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen bound slots: 0 the scroll view, 1 the column, 2 the text view, and 3
        // to 12 the included layouts. setIncludes attaches the ten includes to slot 1, and its
        // three arrays (layout names, slot indices, layout resources) are matched by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_notification_settings_item", "view_events_list_category_item", "view_notification_settings_item", "view_notification_settings_item", "view_notification_settings_item", "view_events_list_category_item", "view_notification_settings_item", "view_notification_settings_item", "view_notification_settings_item", "view_notification_settings_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.view_notification_settings_item, R.layout.view_events_list_category_item, R.layout.view_notification_settings_item, R.layout.view_notification_settings_item, R.layout.view_notification_settings_item, R.layout.view_events_list_category_item, R.layout.view_notification_settings_item, R.layout.view_notification_settings_item, R.layout.view_notification_settings_item, R.layout.view_notification_settings_item});
        // No view is looked up by id, so all thirteen slots come from tags and sIncludes.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x100 stand for local field slots 0 to 8 (see onFieldChange), 0x200 for the view
     * model variable and 0x400 for a full rebind. The starting value of -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Field names don't follow slot order: mboundView11 is slot 3 and mboundView110 is slot 12, so
     * check the constructor before changing anything by index.
     */
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView110;
    /**
     * The two category headers, mboundView12 (slot 4) and mboundView16 (slot 8), only get a label
     * in the full-rebind block and never get a delegate or click listener.
     */
    @NonNull
    private final com.renvotra.databinding.ViewEventsListCategoryItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView15;
    @NonNull
    private final com.renvotra.databinding.ViewEventsListCategoryItemBinding mboundView16;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView17;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView18;
    @NonNull
    private final com.renvotra.databinding.ViewNotificationSettingsItemBinding mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Each callback keeps the source id passed to it in the constructor: mCallback134 to
     * mCallback142 carry ids 1 to 9 in order, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks the root view and fills a 13-slot array from tags and sIncludes before the
     * private constructor casts each slot.
     */
    public FragmentNotificationsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable field slots, matching ids 0 to 8 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags used to map slots are cleared once each view has been fetched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[3];
        // setContainedBinding makes each included binding a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the same ten
        // children.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView12 = (com.renvotra.databinding.ViewEventsListCategoryItemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.renvotra.databinding.ViewEventsListCategoryItemBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.renvotra.databinding.ViewNotificationSettingsItemBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        // These source ids must match the cases in _internalCallbackOnClick and the views each
        // callback is attached to in the 0x400 block of executeBindings. For example, id 1 goes on
        // the slot-3 row and calls onItemClick with the all-item delegate.
        mCallback136 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.renvotra.generated.callback.OnClickListener(this, 9);
        mCallback140 = new com.renvotra.generated.callback.OnClickListener(this, 7);
        mCallback139 = new com.renvotra.generated.callback.OnClickListener(this, 6);
        mCallback137 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback135 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.renvotra.generated.callback.OnClickListener(this, 8);
        // This is called last so that every final field above is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. 0x400 alone is enough because every
                // mask tested in executeBindings includes 0x400, so all reads and view updates run
                // again.
                mDirtyFlags = 0x400L;
        }
        // The children keep their own dirty flags, so each one is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one from a field change that hasn't been bound
            // yet. The children are checked only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 660 (the view model) is accepted. Any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel ViewModel) {
        // Null is allowed: executeBindings then passes null to every row's setDelegate and reads
        // the reset flag as false, which hides the text view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x200 alone makes executeBindings reread every delegate and the LiveData,
            // because each item mask includes that bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData in slot 1 is observed only while a lifecycle owner is set. The owner is
        // forwarded so every child binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot n sets dirty bit 1 << n; for example, slot 4 (the alarm
        // delegate) sets 0x10. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoorbellMotionItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelHasResetLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDoorbellRecordItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelSystemItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelAlarmItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelDoorbellEventsItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 6 :
                return onChangeViewModelDoorbellAlertItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 7 :
                return onChangeViewModelAllItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
            case 8 :
                return onChangeViewModelArmItemDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellMotionItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelDoorbellMotionItemDelegate, int fieldId) {
        // Only fieldId 0 dirties the row. Changes reported under any other property id are ignored
        // and return false, and every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResetLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasResetLiveData, int fieldId) {
        // The base class reports LiveData value changes with fieldId 0, so any new value sets 0x2
        // and the next pass recomputes the text view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellRecordItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelDoorbellRecordItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystemItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelSystemItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelAlarmItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellEventsItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelDoorbellEventsItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellAlertItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelDoorbellAlertItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelAllItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArmItemDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate ViewModelArmItemDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock. A change that arrives during binding
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false and 0. When a read branch's mask is clear, the local
        // stays at its default and goes unused, because the matching view update below tests the
        // same mask.
        int viewModelHasResetLiveDataValueViewGONEViewVISIBLE = 0;
        boolean viewModelHasResetLiveDataValue = false;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellMotionItemDelegate = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelSystemItemDelegate = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellEventsItemDelegate = null;
        com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel viewModel = mViewModel;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellAlertItemDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasResetLiveData = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelAllItemDelegate = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelArmItemDelegate = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelAlarmItemDelegate = null;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellRecordItemDelegate = null;

        // 0x7ff covers bits 0x1 through 0x400. When none of them is set, no view model value is
        // read at all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each item reads its delegate when its own bit, the view model bit 0x200 or the
            // full-rebind bit 0x400 is set. For example, a change reported by the motion delegate
            // sets only 0x1, so only this branch and the setDelegate on slot 9 run.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel != null ? viewModel.getDoorbellMotionItemDelegate() : null
                    viewModelDoorbellMotionItemDelegate = ((viewModel) != (null)) ? viewModel.getDoorbellMotionItemDelegate() : null;
                    // updateRegistration moves observation of slot 0 to the newly read object and
                    // drops the old one; passing null just stops observing.
                    updateRegistration(0, viewModelDoorbellMotionItemDelegate);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        // viewModel != null ? viewModel.getHasResetLiveData() : null
                        viewModelHasResetLiveData = ((viewModel) != (null)) ? viewModel.getHasResetLiveData() : null;
                        // LiveData uses its own registration call so it is observed through the
                        // lifecycle owner.
                        updateLiveDataRegistration(1, viewModelHasResetLiveData);


                        // read viewModel.getHasResetLiveData().getValue(), null counts as false
                        viewModelHasResetLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasResetLiveData) != (null)) ? viewModelHasResetLiveData.getValue() : null);
                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelHasResetLiveDataValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read hasResetLiveData value ? View.VISIBLE : View.GONE
                        viewModelHasResetLiveDataValueViewGONEViewVISIBLE = ((viewModelHasResetLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel != null ? viewModel.getDoorbellRecordItemDelegate() : null
                    viewModelDoorbellRecordItemDelegate = ((viewModel) != (null)) ? viewModel.getDoorbellRecordItemDelegate() : null;
                    updateRegistration(2, viewModelDoorbellRecordItemDelegate);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel != null ? viewModel.getSystemItemDelegate() : null
                    viewModelSystemItemDelegate = ((viewModel) != (null)) ? viewModel.getSystemItemDelegate() : null;
                    updateRegistration(3, viewModelSystemItemDelegate);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel != null ? viewModel.getAlarmItemDelegate() : null
                    viewModelAlarmItemDelegate = ((viewModel) != (null)) ? viewModel.getAlarmItemDelegate() : null;
                    updateRegistration(4, viewModelAlarmItemDelegate);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel != null ? viewModel.getDoorbellEventsItemDelegate() : null
                    viewModelDoorbellEventsItemDelegate = ((viewModel) != (null)) ? viewModel.getDoorbellEventsItemDelegate() : null;
                    updateRegistration(5, viewModelDoorbellEventsItemDelegate);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel != null ? viewModel.getDoorbellAlertItemDelegate() : null
                    viewModelDoorbellAlertItemDelegate = ((viewModel) != (null)) ? viewModel.getDoorbellAlertItemDelegate() : null;
                    updateRegistration(6, viewModelDoorbellAlertItemDelegate);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel != null ? viewModel.getAllItemDelegate() : null
                    viewModelAllItemDelegate = ((viewModel) != (null)) ? viewModel.getAllItemDelegate() : null;
                    updateRegistration(7, viewModelAllItemDelegate);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel != null ? viewModel.getArmItemDelegate() : null
                    viewModelArmItemDelegate = ((viewModel) != (null)) ? viewModel.getArmItemDelegate() : null;
                    updateRegistration(8, viewModelArmItemDelegate);
            }
        }
        // View updates use exactly the same masks as the reads. A delegate is pushed to its row
        // only in a pass where it was read; otherwise the null local would clear the row.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView11.setDelegate(viewModelAllItemDelegate);
        }
        // This block runs only on a full rebind. Click listeners and TranslationManager texts are
        // set on construction and after invalidateAll, but not on view model or field changes, so
        // new texts appear only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            // The listeners go on each included row's root view, so a tap anywhere on a row
            // reaches _internalCallbackOnClick with that callback's source id.
            this.mboundView11.getRoot().setOnClickListener(mCallback134);
            this.mboundView110.getRoot().setOnClickListener(mCallback141);
            this.mboundView12.setLabel(TranslationManager.getString(R.string.security_tab));
            this.mboundView13.getRoot().setOnClickListener(mCallback135);
            this.mboundView14.getRoot().setOnClickListener(mCallback136);
            this.mboundView15.getRoot().setOnClickListener(mCallback137);
            this.mboundView16.setLabel(TranslationManager.getString(R.string.doorbell));
            this.mboundView17.getRoot().setOnClickListener(mCallback138);
            this.mboundView18.getRoot().setOnClickListener(mCallback139);
            this.mboundView19.getRoot().setOnClickListener(mCallback140);
            TextViewBindingAdapter.setText(this.mboundView2, TranslationManager.getString(R.string.reset_to_default));
            this.mboundView2.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView110.setDelegate(viewModelDoorbellEventsItemDelegate);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView13.setDelegate(viewModelAlarmItemDelegate);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView14.setDelegate(viewModelArmItemDelegate);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView15.setDelegate(viewModelSystemItemDelegate);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView17.setDelegate(viewModelDoorbellMotionItemDelegate);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView18.setDelegate(viewModelDoorbellAlertItemDelegate);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView19.setDelegate(viewModelDoorbellRecordItemDelegate);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView2.setVisibility(viewModelHasResetLiveDataValueViewGONEViewVISIBLE);
        }
        // The children run their bindings after their delegates are set above, in the same pass,
        // so the rows show new delegates without waiting for another frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
    }
    /**
     * A null view model makes every click do nothing. Each case fetches its delegate from the view
     * model at click time, so it can differ from the delegate last bound if a change is still
     * pending.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewModel.getAllItemDelegate() : null
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelAllItemDelegate = null;
        // viewModel
        com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel viewModel = mViewModel;



        // Ids 1 to 8 pass a row's delegate to onItemClick: 1 all, 2 alarm, 3 arm, 4 system, 5
        // doorbell motion, 6 doorbell alert, 7 doorbell record, 8 doorbell events. Id 9 comes from
        // the text view and calls onResetClick, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        viewModelAllItemDelegate = viewModel.getAllItemDelegate();

                    viewModel.onItemClick(viewModelAllItemDelegate);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getAlarmItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelAlarmItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelAlarmItemDelegate = viewModel.getAlarmItemDelegate();

                    viewModel.onItemClick(viewModelAlarmItemDelegate);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getArmItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelArmItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelArmItemDelegate = viewModel.getArmItemDelegate();

                    viewModel.onItemClick(viewModelArmItemDelegate);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getSystemItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelSystemItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelSystemItemDelegate = viewModel.getSystemItemDelegate();

                    viewModel.onItemClick(viewModelSystemItemDelegate);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getDoorbellMotionItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellMotionItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelDoorbellMotionItemDelegate = viewModel.getDoorbellMotionItemDelegate();

                    viewModel.onItemClick(viewModelDoorbellMotionItemDelegate);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getDoorbellAlertItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellAlertItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelDoorbellAlertItemDelegate = viewModel.getDoorbellAlertItemDelegate();

                    viewModel.onItemClick(viewModelDoorbellAlertItemDelegate);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getDoorbellRecordItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellRecordItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelDoorbellRecordItemDelegate = viewModel.getDoorbellRecordItemDelegate();

                    viewModel.onItemClick(viewModelDoorbellRecordItemDelegate);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.getDoorbellEventsItemDelegate() : null
                com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate viewModelDoorbellEventsItemDelegate = null;
                if (viewModelJavaLangObjectNull) {



                        viewModelDoorbellEventsItemDelegate = viewModel.getDoorbellEventsItemDelegate();

                    viewModel.onItemClick(viewModelDoorbellEventsItemDelegate);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The text view is GONE while the reset LiveData holds false or null, so this
                    // call can only come while that value is true.
                    viewModel.onResetClick();
                }
                break;
            }
        }
    }
}
