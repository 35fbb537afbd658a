/*
 * Binds a doorbell configuration screen to a DoorBellConfigurationDelegate and a
 * DoorBellConfigViewModel. The delegate supplies per-section sub-delegates and the flags that
 * decide which rows are visible, and the view model receives row clicks. Setters and change
 * handlers only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values whose masks match, and pushes them into
 * root views and into twenty-four included child bindings. A full invalidation sets one bit found
 * in every dependency mask, so the first pass also sets the fixed titles, icons and click
 * listeners.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvotra.BR;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implements the click Listener interface so that each of the twelve click wrappers created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentDoorbellConfigBindingImpl extends FragmentDoorbellConfigBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are inflated as child bindings, which parent view holds each one,
     * and which slot of the bindings array each child lands in. It is sized for 35 slots, which
     * matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but carry no binding expression of their own. They still get array
     * slots so the superclass constructor can receive them as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 35 covers indices 0 to 34, which is the highest index used in the bindings
        // array (space_view at 34).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Parent view 1 hosts 22 includes. The three arrays are parallel, so the k-th tag, index
        // and layout belong together. For example, the fourth entry sends
        // "view_door_bell_config_wifi" to bindings[12] with the wifi layout. Indices 21 and 23 are
        // absent from this list because they belong to parents 3 and 4 below.
        sIncludes.setIncludes(1, 
            new String[] {"view_door_bell_config_detailes", "view_door_bell_connectivity", "view_doorbell_config_premium_promotion", "view_door_bell_config_wifi", "view_door_bell_config_other", "view_door_bell_config_segment", "view_door_bell_config_segment", "view_door_bell_config_action", "view_door_bell_config_motion_segment", "view_door_bell_toggle_btn", "view_door_bell_ir_custom_segment", "row_generic", "view_row_sound", "view_door_bell_custom_segment", "view_door_bell_custom_segment", "view_door_bell_list_selection", "view_door_bell_config_switch", "view_door_bell_config_other", "view_door_bell_config_other", "view_door_bell_config_other", "view_door_bell_config_other", "view_door_bell_config_other"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 24, 25, 26, 27, 28, 29, 30, 31, 32},
            new int[] {R.layout.view_door_bell_config_detailes,
                R.layout.view_door_bell_connectivity,
                R.layout.view_doorbell_config_premium_promotion,
                R.layout.view_door_bell_config_wifi,
                R.layout.view_door_bell_config_other,
                R.layout.view_door_bell_config_segment,
                R.layout.view_door_bell_config_segment,
                R.layout.view_door_bell_config_action,
                R.layout.view_door_bell_config_motion_segment,
                R.layout.view_door_bell_toggle_btn,
                R.layout.view_door_bell_ir_custom_segment,
                R.layout.row_generic,
                R.layout.view_row_sound,
                R.layout.view_door_bell_custom_segment,
                R.layout.view_door_bell_custom_segment,
                R.layout.view_door_bell_list_selection,
                R.layout.view_door_bell_config_switch,
                R.layout.view_door_bell_config_other,
                R.layout.view_door_bell_config_other,
                R.layout.view_door_bell_config_other,
                R.layout.view_door_bell_config_other,
                R.layout.view_door_bell_config_other});
        // Parent 3 holds a single title include, placed at bindings[21]. The constructor later
        // casts that slot into mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"view_door_bell_config_title"},
            new int[] {21},
            new int[] {R.layout.view_door_bell_config_title});
        // Parent 4 likewise holds one title include, at bindings[23], which becomes mboundView4.
        sIncludes.setIncludes(4, 
            new String[] {"view_door_bell_config_title"},
            new int[] {23},
            new int[] {R.layout.view_door_bell_config_title});
        // Only two id-only views are listed, so slots 33 and 34 are the last entries the
        // constructor reads from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doorbell_img, 33);
        sViewsWithIds.put(R.id.space_view, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Holds all 22 includes registered for parent 1. Here it only has its tag cleared; no value is
     * bound to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Title child bindings, not the LinearLayouts at bindings[3] and bindings[4] that contain
     * them. Their titles are set once per full invalidation.
     */
    private final com.renvotra.databinding.ViewDoorBellConfigTitleBinding mboundView3;
    private final com.renvotra.databinding.ViewDoorBellConfigTitleBinding mboundView4;
    /**
     * Bound only for visibility. mboundView5 follows the installer flag, and mboundView6 to
     * mboundView8 follow the offline flag in executeBindings.
     */
    private final android.view.View mboundView5;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    /**
     * The name suffix and the source id differ by 202 for every wrapper. For example, mCallback205
     * carries id 3 and mCallback214 carries id 12, which helps when matching a field to its case
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback208;

    /**
     * mapBindings walks the inflated view tree once. It fills a 35-slot array with tagged views,
     * id-only views and inflated include bindings, and the private constructor then reads from
     * that array by index.
     */
    public FragmentDoorbellConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. It must read each slot at the index assigned in sIncludes and
     * sViewsWithIds, because a wrong index produces a ClassCastException or a wrong view.
     */
    private FragmentDoorbellConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the number of observable slots this binding can register, numbered 0 to 37, which
        // matches the cases handled in onFieldChange. The remaining arguments are the named views
        // and child bindings, picked out of the array by index.
        super(bindingComponent, root, 38
            , (com.renvotra.databinding.ViewDoorBellConnectivityBinding) bindings[10]
            , (com.renvotra.databinding.RowGenericBinding) bindings[20]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[32]
            , (com.renvotra.databinding.ViewDoorBellConfigDetailesBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (com.renvotra.databinding.ViewDoorBellListSelectionBinding) bindings[26]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.freeRecord.DoorbellFreeRecordView) bindings[2]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[29]
            , (com.renvotra.databinding.ViewDoorBellIrCustomSegmentBinding) bindings[19]
            , (com.renvotra.databinding.ViewDoorBellConfigSwitchBinding) bindings[27]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[30]
            , (com.renvotra.databinding.ViewDoorBellConfigMotionSegmentBinding) bindings[17]
            , (com.renvotra.databinding.ViewDoorBellToggleBtnBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renvotra.databinding.ViewDoorBellConfigSegmentBinding) bindings[14]
            , (com.renvotra.databinding.ViewDoorbellConfigPremiumPromotionBinding) bindings[11]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[13]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[31]
            , (com.renvotra.databinding.ViewDoorBellCustomSegmentBinding) bindings[25]
            , (com.renvotra.databinding.ViewRowSoundBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (com.renvotra.databinding.ViewDoorBellConfigOtherBinding) bindings[28]
            , (com.renvotra.databinding.ViewDoorBellConfigSegmentBinding) bindings[15]
            , (com.renvotra.databinding.ViewDoorBellConfigActionBinding) bindings[16]
            , (com.renvotra.databinding.ViewDoorBellCustomSegmentBinding) bindings[24]
            , (com.renvotra.databinding.ViewDoorBellConfigWifiBinding) bindings[12]
            );
        // Links each child binding to this one as its container. A rebind a child requests is then
        // handled through this binding's pass, where executeBindingsOn runs the child.
        setContainedBinding(this.connectivityView);
        setContainedBinding(this.controlView);
        setContainedBinding(this.deleteView);
        setContainedBinding(this.detailsView);
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // so it no longer carries binding data.
        this.doorbellDevicesTitleView.setTag(null);
        setContainedBinding(this.doorbellRingtoneView);
        this.freeRecordView.setTag(null);
        setContainedBinding(this.installationView);
        setContainedBinding(this.irView);
        setContainedBinding(this.logoView);
        setContainedBinding(this.logsView);
        // The root view is the scroll container at slot 0. Like the other mboundView views, it is
        // kept only so its tag can be cleared or its visibility set.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 21 and 23 are the title includes hosted by parents 3 and 4. They are contained
        // like the named child bindings so they are invalidated and executed along with them.
        this.mboundView3 = (com.renvotra.databinding.ViewDoorBellConfigTitleBinding) bindings[21];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.renvotra.databinding.ViewDoorBellConfigTitleBinding) bindings[23];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.motionView);
        setContainedBinding(this.nightModeView);
        this.phoneView.setTag(null);
        setContainedBinding(this.pirView);
        setContainedBinding(this.promotionView);
        setContainedBinding(this.qrCodeView);
        setContainedBinding(this.rebootView);
        setContainedBinding(this.ringVolumeView);
        setContainedBinding(this.ringtoneView);
        setContainedBinding(this.updatesView);
        setContainedBinding(this.videoView);
        setContainedBinding(this.videoZoneView);
        setContainedBinding(this.voiceVolumeView);
        setContainedBinding(this.wifiView);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // The ids given here are the values _internalCallbackOnClick switches on. The wrappers are
        // only attached to rows in the full-invalidation block of executeBindings, so they must
        // exist before invalidateAll runs.
        mCallback206 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback210 = new com.renvotra.generated.callback.OnClickListener(this, 8);
        mCallback203 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.renvotra.generated.callback.OnClickListener(this, 11);
        mCallback209 = new com.renvotra.generated.callback.OnClickListener(this, 7);
        mCallback214 = new com.renvotra.generated.callback.OnClickListener(this, 12);
        mCallback211 = new com.renvotra.generated.callback.OnClickListener(this, 9);
        mCallback207 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback212 = new com.renvotra.generated.callback.OnClickListener(this, 10);
        mCallback208 = new com.renvotra.generated.callback.OnClickListener(this, 6);
        // Called last, after every final field including the listeners is assigned, because it
        // schedules the first executeBindings pass, which reads them all.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80000000000 and clears the second word. Every dependency mask tested in
     * executeBindings contains that bit, so the next pass recomputes every value and re-applies
     * the fixed content.
     */
    @Override
    public void invalidateAll() {
        // Flags are written under the instance lock because change handlers and executeBindings
        // touch them under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x80000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated as well so their own bindings fully rerun when
        // executeBindingsOn reaches them at the end of this binding's pass.
        detailsView.invalidateAll();
        connectivityView.invalidateAll();
        promotionView.invalidateAll();
        wifiView.invalidateAll();
        qrCodeView.invalidateAll();
        pirView.invalidateAll();
        videoView.invalidateAll();
        videoZoneView.invalidateAll();
        motionView.invalidateAll();
        nightModeView.invalidateAll();
        irView.invalidateAll();
        controlView.invalidateAll();
        mboundView3.invalidateAll();
        ringtoneView.invalidateAll();
        mboundView4.invalidateAll();
        voiceVolumeView.invalidateAll();
        ringVolumeView.invalidateAll();
        doorbellRingtoneView.invalidateAll();
        logoView.invalidateAll();
        updatesView.invalidateAll();
        installationView.invalidateAll();
        logsView.invalidateAll();
        rebootView.invalidateAll();
        deleteView.invalidateAll();
        // Schedules the pass rather than running it immediately, so several invalidations before
        // the next frame lead to one executeBindings call.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit in either word, or if any child still has
     * pending bindings. It checks its own flags under the lock first, then checks the children in
     * the order executeBindings runs them, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (detailsView.hasPendingBindings()) {
            return true;
        }
        if (connectivityView.hasPendingBindings()) {
            return true;
        }
        if (promotionView.hasPendingBindings()) {
            return true;
        }
        if (wifiView.hasPendingBindings()) {
            return true;
        }
        if (qrCodeView.hasPendingBindings()) {
            return true;
        }
        if (pirView.hasPendingBindings()) {
            return true;
        }
        if (videoView.hasPendingBindings()) {
            return true;
        }
        if (videoZoneView.hasPendingBindings()) {
            return true;
        }
        if (motionView.hasPendingBindings()) {
            return true;
        }
        if (nightModeView.hasPendingBindings()) {
            return true;
        }
        if (irView.hasPendingBindings()) {
            return true;
        }
        if (controlView.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (ringtoneView.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (voiceVolumeView.hasPendingBindings()) {
            return true;
        }
        if (ringVolumeView.hasPendingBindings()) {
            return true;
        }
        if (doorbellRingtoneView.hasPendingBindings()) {
            return true;
        }
        if (logoView.hasPendingBindings()) {
            return true;
        }
        if (updatesView.hasPendingBindings()) {
            return true;
        }
        if (installationView.hasPendingBindings()) {
            return true;
        }
        if (logsView.hasPendingBindings()) {
            return true;
        }
        if (rebootView.hasPendingBindings()) {
            return true;
        }
        if (deleteView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 99 goes to setDelegate and 660 to setViewModel. Any other id
     * returns false so the caller knows this layout has no such variable. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new delegate at slot 28 and marks bit 0x10000000. That bit is in every
     * delegate-derived mask, so every sub-delegate and flag is re-read on the next pass. A null
     * delegate leaves all of them at their defaults.
     */
    @Override
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Replaces whatever was observed in slot 28 with the new object, so later property changes
        // on this delegate reach onChangeDelegate through onFieldChange case 28.
        updateRegistration(28, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Uses id 99, the same id setVariable maps to the delegate, so observers of this binding
        // see the variable change.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Stores the view model without observing it; only its isMasterLiveData is observed, at slot
     * 6, during executeBindings. Bit 0x4000000000 is in the installer mask, so a new view model
     * re-evaluates the update and QR row visibility, and the next click reads the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * Passes the owner to every child binding as well. LiveData registered through
     * updateLiveDataRegistration, such as isMasterLiveData at slot 6, is observed against this
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsView.setLifecycleOwner(lifecycleOwner);
        connectivityView.setLifecycleOwner(lifecycleOwner);
        promotionView.setLifecycleOwner(lifecycleOwner);
        wifiView.setLifecycleOwner(lifecycleOwner);
        qrCodeView.setLifecycleOwner(lifecycleOwner);
        pirView.setLifecycleOwner(lifecycleOwner);
        videoView.setLifecycleOwner(lifecycleOwner);
        videoZoneView.setLifecycleOwner(lifecycleOwner);
        motionView.setLifecycleOwner(lifecycleOwner);
        nightModeView.setLifecycleOwner(lifecycleOwner);
        irView.setLifecycleOwner(lifecycleOwner);
        controlView.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        ringtoneView.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        voiceVolumeView.setLifecycleOwner(lifecycleOwner);
        ringVolumeView.setLifecycleOwner(lifecycleOwner);
        doorbellRingtoneView.setLifecycleOwner(lifecycleOwner);
        logoView.setLifecycleOwner(lifecycleOwner);
        updatesView.setLifecycleOwner(lifecycleOwner);
        installationView.setLifecycleOwner(lifecycleOwner);
        logsView.setLifecycleOwner(lifecycleOwner);
        rebootView.setLifecycleOwner(lifecycleOwner);
        deleteView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported on a registered slot to its handler, casting the object to the type
     * registered there. Unknown slots return false. A true result means a bit was set and the
     * superclass should schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsView((com.renvotra.databinding.ViewDoorBellConfigDetailesBinding) object, fieldId);
            case 1 :
                return onChangeQrCodeView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
            case 2 :
                return onChangeRingtoneView((com.renvotra.databinding.ViewRowSoundBinding) object, fieldId);
            case 3 :
                return onChangeUpdatesView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
            case 4 :
                return onChangeDelegateCallRingtoneDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 5 :
                return onChangeIrView((com.renvotra.databinding.ViewDoorBellIrCustomSegmentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsMasterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDelegatePirDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) object, fieldId);
            case 8 :
                return onChangeLogoView((com.renvotra.databinding.ViewDoorBellConfigSwitchBinding) object, fieldId);
            case 9 :
                return onChangePromotionView((com.renvotra.databinding.ViewDoorbellConfigPremiumPromotionBinding) object, fieldId);
            case 10 :
                return onChangeRingVolumeView((com.renvotra.databinding.ViewDoorBellCustomSegmentBinding) object, fieldId);
            case 11 :
                return onChangeDelegateParadoxLogoDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate) object, fieldId);
            case 12 :
                return onChangeDelegateIrPowerDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) object, fieldId);
            case 13 :
                return onChangeDelegateVoiceVolumeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) object, fieldId);
            case 14 :
                return onChangeDoorbellRingtoneView((com.renvotra.databinding.ViewDoorBellListSelectionBinding) object, fieldId);
            case 15 :
                return onChangeDelegateRingVolumeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) object, fieldId);
            case 16 :
                return onChangeInstallationView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
            case 17 :
                return onChangeDelegateVideoDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) object, fieldId);
            case 18 :
                return onChangeDelegateConnectivityDelegate((com.renvotra.databinding.delegates.DoorBellConnectivityDelegate) object, fieldId);
            case 19 :
                return onChangeDelegateMotionFrequencyDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) object, fieldId);
            case 20 :
                return onChangeControlView((com.renvotra.databinding.RowGenericBinding) object, fieldId);
            case 21 :
                return onChangeVoiceVolumeView((com.renvotra.databinding.ViewDoorBellCustomSegmentBinding) object, fieldId);
            case 22 :
                return onChangeDelegateDoorbellWifiDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate) object, fieldId);
            case 23 :
                return onChangeWifiView((com.renvotra.databinding.ViewDoorBellConfigWifiBinding) object, fieldId);
            case 24 :
                return onChangeVideoView((com.renvotra.databinding.ViewDoorBellConfigSegmentBinding) object, fieldId);
            case 25 :
                return onChangeConnectivityView((com.renvotra.databinding.ViewDoorBellConnectivityBinding) object, fieldId);
            case 26 :
                return onChangeDelegateDoorbellControlDelegate((com.renvotra.databinding.delegates.GenericRowDelegate) object, fieldId);
            case 27 :
                return onChangeNightModeView((com.renvotra.databinding.ViewDoorBellToggleBtnBinding) object, fieldId);
            case 28 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
            case 29 :
                return onChangeMotionView((com.renvotra.databinding.ViewDoorBellConfigMotionSegmentBinding) object, fieldId);
            case 30 :
                return onChangeDelegateNightDelegate((com.renvotra.databinding.delegates.DoorBellToggleDelegate) object, fieldId);
            case 31 :
                return onChangePirView((com.renvotra.databinding.ViewDoorBellConfigSegmentBinding) object, fieldId);
            case 32 :
                return onChangeLogsView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
            case 33 :
                return onChangeDelegateFreeRecordDelegate((com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate) object, fieldId);
            case 34 :
                return onChangeDelegateDoorbellRingtoneDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate) object, fieldId);
            case 35 :
                return onChangeDeleteView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
            case 36 :
                return onChangeVideoZoneView((com.renvotra.databinding.ViewDoorBellConfigActionBinding) object, fieldId);
            case 37 :
                return onChangeRebootView((com.renvotra.databinding.ViewDoorBellConfigOtherBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child binding handlers react only to whole-object change notifications. Bit 0x1 appears in
     * no mask in executeBindings, so its effect is to make hasPendingBindings report true until
     * the next pass clears it.
     */
    private boolean onChangeDetailsView(com.renvotra.databinding.ViewDoorBellConfigDetailesBinding DetailsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes set bit 0x2. Like the other child-view bits, it is read by no block in
     * executeBindings; the child's own pending state is handled by executeBindingsOn.
     */
    private boolean onChangeQrCodeView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding QrCodeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the ringtone row's child binding. The ringtone value itself comes from the call
     * ringtone sub-delegate bit 0x10, not from this bit.
     */
    private boolean onChangeRingtoneView(com.renvotra.databinding.ViewRowSoundBinding RingtoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdatesView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding UpdatesView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x80010000010. The next pass re-reads
     * delegate.getCallRingtoneDelegate(), re-registers it at slot 4, and hands it to ringtoneView.
     */
    private boolean onChangeDelegateCallRingtoneDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate DelegateCallRingtoneDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the IR child binding. IR power values reach irView through the sub-delegate bit
     * 0x1000 instead.
     */
    private boolean onChangeIrView(com.renvotra.databinding.ViewDoorBellIrCustomSegmentBinding IrView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in the installer mask and the update-row mask. For example, if isInstaller is
     * false and the LiveData value changes from false to true, the update row goes from GONE to
     * VISIBLE. If the device is also offline, the QR row becomes VISIBLE too.
     */
    private boolean onChangeViewModelIsMasterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMasterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x80010000080. The pass re-reads getPirDelegate(), re-registers slot 7,
     * and sets it on pirView.
     */
    private boolean onChangeDelegatePirDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate DelegatePirDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for the logo switch's child binding. The switch's values come from the logo
     * sub-delegate bit 0x800.
     */
    private boolean onChangeLogoView(com.renvotra.databinding.ViewDoorBellConfigSwitchBinding LogoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionView(com.renvotra.databinding.ViewDoorbellConfigPremiumPromotionBinding PromotionView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingVolumeView(com.renvotra.databinding.ViewDoorBellCustomSegmentBinding RingVolumeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads getParadoxLogoDelegate(), re-registers slot 11, and passes it to
     * logoView.
     */
    private boolean onChangeDelegateParadoxLogoDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate DelegateParadoxLogoDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads getIrPowerDelegate() into slot 12 and irView.
     */
    private boolean onChangeDelegateIrPowerDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate DelegateIrPowerDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads getVoiceVolumeDelegate() into slot 13 and voiceVolumeView.
     */
    private boolean onChangeDelegateVoiceVolumeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate DelegateVoiceVolumeDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorbellRingtoneView(com.renvotra.databinding.ViewDoorBellListSelectionBinding DoorbellRingtoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads getRingVolumeDelegate() into slot 15 and ringVolumeView.
     */
    private boolean onChangeDelegateRingVolumeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate DelegateRingVolumeDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallationView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding InstallationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads getVideoDelegate() into slot 17 and videoView.
     */
    private boolean onChangeDelegateVideoDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate DelegateVideoDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads getConnectivityDelegate() into slot 18 and connectivityView.
     */
    private boolean onChangeDelegateConnectivityDelegate(com.renvotra.databinding.delegates.DoorBellConnectivityDelegate DelegateConnectivityDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads getMotionFrequencyDelegate() into slot 19 and motionView.
     */
    private boolean onChangeDelegateMotionFrequencyDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate DelegateMotionFrequencyDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlView(com.renvotra.databinding.RowGenericBinding ControlView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceVolumeView(com.renvotra.databinding.ViewDoorBellCustomSegmentBinding VoiceVolumeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads getDoorbellWifiDelegate() into slot 22 and wifiView.
     */
    private boolean onChangeDelegateDoorbellWifiDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate DelegateDoorbellWifiDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiView(com.renvotra.databinding.ViewDoorBellConfigWifiBinding WifiView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoView(com.renvotra.databinding.ViewDoorBellConfigSegmentBinding VideoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectivityView(com.renvotra.databinding.ViewDoorBellConnectivityBinding ConnectivityView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 re-reads getDoorbellControlDelegate() into slot 26 and controlView. Control
     * row visibility depends on the installer flag instead.
     */
    private boolean onChangeDelegateDoorbellControlDelegate(com.renvotra.databinding.delegates.GenericRowDelegate DelegateDoorbellControlDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNightModeView(com.renvotra.databinding.ViewDoorBellToggleBtnBinding NightModeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks bit 0x10000000, so everything is re-read. A single property id
     * marks only the bit whose mask depends on that property. The wifi, control and night
     * sub-delegates have no property branch here, so they are refreshed only by a whole-object
     * change, setDelegate or invalidateAll.
     */
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // Property 78 sets the same bit as a change in the connectivity sub-delegate, so only
            // the connectivity value is fetched again and set on connectivityView.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 516) {
            // Bit 0x8000000000 is in the promotion masks only. It recomputes showPremiumPromotion,
            // the promotion row visibility and, through the outer mask, the free-record
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // Shares bit 0x200000000 with the free-record sub-delegate. The sub-delegate is
            // re-read, re-registered at slot 33, and applied to freeRecordView, and free-record
            // visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            // Bit 0x10000000000 is in the installer masks. It re-derives the installation, delete,
            // control, update and QR row visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // Bit 0x20000000000 is in the offline mask and in the installer-derived mask used by
            // the QR row. It updates the three offline frames and the QR row, but not the update
            // row.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 416) {
            // Property 416 reuses the pir sub-delegate bit, and property 656 the video bit. Each
            // refreshes only that one child's delegate.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 656) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 368) {
            // Properties 368, 227, 58, 662, 455, 123 and 410 likewise map onto the motion, IR
            // power, call ringtone, voice volume, ring volume, doorbell ringtone and logo bits
            // respectively.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 662) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotionView(com.renvotra.databinding.ViewDoorBellConfigMotionSegmentBinding MotionView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 re-reads getNightDelegate() into slot 30 and nightModeView.
     */
    private boolean onChangeDelegateNightDelegate(com.renvotra.databinding.delegates.DoorBellToggleDelegate DelegateNightDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePirView(com.renvotra.databinding.ViewDoorBellConfigSegmentBinding PirView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogsView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding LogsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x200000000, which re-fetches the sub-delegate and recomputes
     * visibility. Property 500 sets bit 0x40000000000, which is only in the visibility mask. That
     * bit skips the sub-delegate fetch in the first block, and the fetch happens in the block
     * gated by the promotion-true branch bit.
     */
    private boolean onChangeDelegateFreeRecordDelegate(com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate DelegateFreeRecordDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 500) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000 re-reads getDoorbellRingtoneDelegate() into slot 34 and
     * doorbellRingtoneView.
     */
    private boolean onChangeDelegateDoorbellRingtoneDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate DelegateDoorbellRingtoneDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding DeleteView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoZoneView(com.renvotra.databinding.ViewDoorBellConfigActionBinding VideoZoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRebootView(com.renvotra.databinding.ViewDoorBellConfigOtherBinding RebootView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages. It snapshots and clears the flags, derives sub-delegates and flags for
     * matching masks, fills in lazily needed values using branch bits, applies setters and
     * visibility, and finally runs each child. Locals start at defaults, so a skipped block leaves
     * null or false, but only setters whose masks match use them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;
        com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMasterLiveData = null;
        java.lang.Boolean viewModelIsMasterLiveDataGetValue = null;
        boolean viewModelIsMasterLiveDataValue = false;
        com.renvotra.databinding.delegates.DoorBellConnectivityDelegate delegateConnectivityDelegate = null;
        com.renvotra.databinding.delegates.GenericRowDelegate delegateDoorbellControlDelegate = null;
        com.renvotra.databinding.delegates.DoorBellToggleDelegate delegateNightDelegate = null;
        com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate delegateFreeRecordDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate delegateDoorbellRingtoneDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateCallRingtoneDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate delegateIrPowerDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate delegateVoiceVolumeDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate delegateRingVolumeDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate delegateDoorbellWifiDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegateVideoDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegatePirDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegateMotionFrequencyDelegate = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate delegateParadoxLogoDelegate = null;
        boolean delegateIsOffline = false;
        boolean delegateShowPremiumPromotion = false;
        boolean delegateIsInstaller = false;
        boolean delegateShowFreeRecording = false;
        boolean delegateIsInstallerOrViewModelIsMaster = false;
        boolean showQrCodeView = false;
        int offlineViewsVISIBLEGONE = 0;
        int promotionViewVISIBLEGONE = 0;
        int installationViewVISIBLEGONE = 0;
        int controlViewVISIBLEGONE = 0;
        int freeRecordViewVISIBLEGONE = 0;
        int updatesViewVISIBLEGONE = 0;
        int qrCodeViewVISIBLEGONE = 0;

        // This mask is the union of every delegate-derived mask below. A pass triggered only by
        // child-view bits skips straight to the child executions.
        if ((dirtyFlags & 0xfc6544eb8d0L) != 0) {

            // Each sub-delegate block reads its object when the delegate is present. It then
            // re-registers the slot even for null, which drops the observer on whatever was
            // registered before. Its mask is always bit 0x80000000000, bit 0x10000000, plus the
            // sub-delegate's own bit.
            if ((dirtyFlags & 0x80010000010L) != 0) {
                if (delegate != null) {
                    // read delegate.callRingtoneDelegate
                    delegateCallRingtoneDelegate = delegate.getCallRingtoneDelegate();
                }
                updateRegistration(4, delegateCallRingtoneDelegate);
            }
            // For example, if isOffline is true the three frames become VISIBLE, and if false they
            // become GONE. The branch bits recorded in the local copy tell later blocks which side
            // was taken.
            if ((dirtyFlags & 0xa0010000000L) != 0) {
                if (delegate != null) {
                    // read delegate.isOffline
                    delegateIsOffline = delegate.getIsOffline();
                }
                // Bits 0x8000000000000000 and 0x4000000000000000 exist only in the local
                // dirtyFlags. They lie above every bit a handler sets, so they can mark which side
                // was taken without clashing.
                if((dirtyFlags & 0xa0010000000L) != 0) {
                    if(delegateIsOffline) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // read delegate.isOffline ? View.VISIBLE : View.GONE
                offlineViewsVISIBLEGONE = ((delegateIsOffline) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x80010000080L) != 0) {
                if (delegate != null) {
                    // read delegate.pirDelegate
                    delegatePirDelegate = delegate.getPirDelegate();
                }
                updateRegistration(7, delegatePirDelegate);
            }
            if ((dirtyFlags & 0x80010000800L) != 0) {
                if (delegate != null) {
                    // read delegate.paradoxLogoDelegate
                    delegateParadoxLogoDelegate = delegate.getParadoxLogoDelegate();
                }
                updateRegistration(11, delegateParadoxLogoDelegate);
            }
            if ((dirtyFlags & 0x80010001000L) != 0) {
                if (delegate != null) {
                    // read delegate.irPowerDelegate
                    delegateIrPowerDelegate = delegate.getIrPowerDelegate();
                }
                updateRegistration(12, delegateIrPowerDelegate);
            }
            if ((dirtyFlags & 0x80010002000L) != 0) {
                if (delegate != null) {
                    // read delegate.voiceVolumeDelegate
                    delegateVoiceVolumeDelegate = delegate.getVoiceVolumeDelegate();
                }
                updateRegistration(13, delegateVoiceVolumeDelegate);
            }
            if ((dirtyFlags & 0x80010008000L) != 0) {
                if (delegate != null) {
                    // read delegate.ringVolumeDelegate
                    delegateRingVolumeDelegate = delegate.getRingVolumeDelegate();
                }
                updateRegistration(15, delegateRingVolumeDelegate);
            }
            if ((dirtyFlags & 0x80010020000L) != 0) {
                if (delegate != null) {
                    // read delegate.videoDelegate
                    delegateVideoDelegate = delegate.getVideoDelegate();
                }
                updateRegistration(17, delegateVideoDelegate);
            }
            if ((dirtyFlags & 0x80010040000L) != 0) {
                if (delegate != null) {
                    // read delegate.connectivityDelegate
                    delegateConnectivityDelegate = delegate.getConnectivityDelegate();
                }
                updateRegistration(18, delegateConnectivityDelegate);
            }
            if ((dirtyFlags & 0x80010080000L) != 0) {
                if (delegate != null) {
                    // read delegate.motionFrequencyDelegate
                    delegateMotionFrequencyDelegate = delegate.getMotionFrequencyDelegate();
                }
                updateRegistration(19, delegateMotionFrequencyDelegate);
            }
            // The outer mask adds the free-record bits 42 and 33. A free-record change therefore
            // also re-reads showPremiumPromotion, which the free-record visibility needs.
            if ((dirtyFlags & 0xc8210000000L) != 0) {
                if (delegate != null) {
                    // read delegate.showPremiumPromotion
                    delegateShowPremiumPromotion = delegate.getShowPremiumPromotion();
                }
                if((dirtyFlags & 0xc8210000000L) != 0) {
                    if(delegateShowPremiumPromotion) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // The row uses the narrower mask of bits 43, 39 and 28. If only a free-record bit
                // changed, the computed value is not applied, because the promotion row's setter
                // tests the same narrower mask.
                if((dirtyFlags & 0x88010000000L) != 0) {
                    if(delegateShowPremiumPromotion) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // read delegate.showPremiumPromotion ? View.VISIBLE : View.GONE
                promotionViewVISIBLEGONE = (((dirtyFlags & 0x88010000000L) != 0 && !delegateShowPremiumPromotion) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x80010400000L) != 0) {
                if (delegate != null) {
                    // read delegate.doorbellWifiDelegate
                    delegateDoorbellWifiDelegate = delegate.getDoorbellWifiDelegate();
                }
                updateRegistration(22, delegateDoorbellWifiDelegate);
            }
            if ((dirtyFlags & 0x80014000000L) != 0) {
                if (delegate != null) {
                    // read delegate.doorbellControlDelegate
                    delegateDoorbellControlDelegate = delegate.getDoorbellControlDelegate();
                }
                updateRegistration(26, delegateDoorbellControlDelegate);
            }
            if ((dirtyFlags & 0x80050000000L) != 0) {
                if (delegate != null) {
                    // read delegate.nightDelegate
                    delegateNightDelegate = delegate.getNightDelegate();
                }
                updateRegistration(30, delegateNightDelegate);
            }
            if ((dirtyFlags & 0x80210000000L) != 0) {
                if (delegate != null) {
                    // read delegate.freeRecordDelegate
                    delegateFreeRecordDelegate = delegate.getFreeRecordDelegate();
                }
                updateRegistration(33, delegateFreeRecordDelegate);
            }
            // The mask includes bits 6, 38 and 41 because the update and QR rows depend on
            // isInstaller combined with the master LiveData and offline values. Any of those
            // changes re-reads isInstaller here.
            if ((dirtyFlags & 0xb4010000040L) != 0) {
                if (delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = delegate.getIsInstaller();
                }
                // For example, with isInstaller true the installation and delete rows and
                // mboundView5 become VISIBLE and the control row GONE. With false, the reverse
                // applies.
                if((dirtyFlags & 0x90010000000L) != 0) {
                    if(delegateIsInstaller) {
                            dirtyFlags |= 0x200000000000L | 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L | 0x1000000000000000L;
                    }
                }
                // Branch bit 0x400000000000000 records the false side and is the only gate for
                // reading the master LiveData below. An installer therefore never causes that
                // LiveData to be fetched or registered.
                if((dirtyFlags & 0xb4010000040L) != 0) {
                    if(delegateIsInstaller) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if((dirtyFlags & 0x90010000000L) != 0) {
                    // read delegate.isInstaller ? View.VISIBLE : View.GONE
                    installationViewVISIBLEGONE = ((delegateIsInstaller) ? (View.VISIBLE) : (View.GONE));
                    // read delegate.isInstaller ? View.GONE : View.VISIBLE
                    controlViewVISIBLEGONE = ((delegateIsInstaller) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x80410000000L) != 0) {
                if (delegate != null) {
                    // read delegate.doorbellRingtoneDelegate
                    delegateDoorbellRingtoneDelegate = delegate.getDoorbellRingtoneDelegate();
                }
                updateRegistration(34, delegateDoorbellRingtoneDelegate);
            }
        }
        // Set only when showPremiumPromotion was true. For example, if only property 500 changed,
        // the first block skipped fetching the sub-delegate, so it is fetched, re-registered and
        // asked for showFreeRecording here.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (delegate != null) {
                // read delegate.freeRecordDelegate
                delegateFreeRecordDelegate = delegate.getFreeRecordDelegate();
            }
            updateRegistration(33, delegateFreeRecordDelegate);
            if (delegateFreeRecordDelegate != null) {
                // read delegate.freeRecordDelegate.showFreeRecording
                delegateShowFreeRecording = delegateFreeRecordDelegate.getShowFreeRecording();
            }
        }
        // Runs only on the non-installer branch. A null view model or null LiveData leaves a null
        // value, and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMasterLiveData
                    viewModelIsMasterLiveData = viewModel.isMasterLiveData();
                }
                // Registering at slot 6 ties the LiveData to the lifecycle owner, so later value
                // changes arrive through onChangeViewModelIsMasterLiveData.
                updateLiveDataRegistration(6, viewModelIsMasterLiveData);


                if (viewModelIsMasterLiveData != null) {
                    // read viewModel.isMasterLiveData.getValue()
                    viewModelIsMasterLiveDataGetValue = viewModelIsMasterLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMasterLiveData.getValue())
                viewModelIsMasterLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMasterLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8210000000L) != 0) {
            // free recording is only shown together with the premium promotion
            if (!delegateShowPremiumPromotion) {
                delegateShowFreeRecording = false;
            }
            // For example, promotion true with showFreeRecording true gives VISIBLE. Promotion
            // false forces GONE even if the sub-delegate reports true.
            if((dirtyFlags & 0xc8210000000L) != 0) {
                if(delegateShowFreeRecording) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // read showFreeRecording ? View.VISIBLE : View.GONE
            freeRecordViewVISIBLEGONE = ((delegateShowFreeRecording) ? (View.VISIBLE) : (View.GONE));
        }
        // An installer short-circuits to true without the LiveData. Otherwise the unboxed master
        // value decides, so isInstaller false with a null LiveData value gives false.
        if ((dirtyFlags & 0xb4010000040L) != 0) {
            // read delegate.isInstaller ? true : viewModel.isMasterLiveData.getValue()
            delegateIsInstallerOrViewModelIsMaster = ((delegateIsInstaller) ? (true) : (viewModelIsMasterLiveDataValue));
            if((dirtyFlags & 0x94010000040L) != 0) {
                if(delegateIsInstallerOrViewModelIsMaster) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xb4010000040L) != 0) {
                if(delegateIsInstallerOrViewModelIsMaster) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // The update row is VISIBLE unless the narrower mask matched and neither flag is true.
            // When only the offline bit 41 triggered the block, the value is left VISIBLE but not
            // applied, because the update row's setter tests the same narrower mask.
            updatesViewVISIBLEGONE = (((dirtyFlags & 0x94010000040L) != 0 && !delegateIsInstallerOrViewModelIsMaster) ? (View.GONE) : (View.VISIBLE));
        }
        // Branch bit 0x20000000000000 means the installer-or-master result was true, so the QR row
        // needs isOffline. For example, if only bit 6 changed, the offline block above was skipped
        // and delegateIsOffline would still be its false default, so it is read here.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (delegate != null) {
                // read delegate.isOffline
                delegateIsOffline = delegate.getIsOffline();
            }
            if((dirtyFlags & 0xa0010000000L) != 0) {
                if(delegateIsOffline) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0xb4010000040L) != 0) {
            // For example, installer true and offline true gives VISIBLE, installer true and
            // online gives GONE, and neither installer nor master gives GONE whatever the offline
            // state.
            showQrCodeView = ((delegateIsInstallerOrViewModelIsMaster) ? (delegateIsOffline) : (false));
            if((dirtyFlags & 0xb4010000040L) != 0) {
                if(showQrCodeView) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            qrCodeViewVISIBLEGONE = ((showQrCodeView) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x80010040000L) != 0) {
            this.connectivityView.setDelegate(delegateConnectivityDelegate);
        }
        // Four views share two values from one flag. The delete and installation rows and
        // mboundView5 all use the installer-visible value, while the control row uses its
        // opposite.
        if ((dirtyFlags & 0x90010000000L) != 0) {
            this.controlView.getRoot().setVisibility(controlViewVISIBLEGONE);
            this.deleteView.getRoot().setVisibility(installationViewVISIBLEGONE);
            this.installationView.getRoot().setVisibility(installationViewVISIBLEGONE);
            this.mboundView5.setVisibility(installationViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x80014000000L) != 0) {
            this.controlView.setDelegate(delegateDoorbellControlDelegate);
        }
        // Runs only after invalidateAll, since no handler sets this bit. Titles are read through
        // TranslationManager here, so a change of translated text appears only after the next
        // invalidateAll.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            this.deleteView.setOnClick(mCallback214);
            this.deleteView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_delete_red));
            this.deleteView.setShowActionImg(false);
            this.deleteView.setTextColor(getColorFromResource(getRoot(), R.color.push_alarm_color));
            this.deleteView.setTitle(TranslationManager.getString(R.string.remove_doorbell));
            this.detailsView.setOnClick(mCallback203);
            this.doorbellRingtoneView.setOnClick(mCallback208);
            this.doorbellRingtoneView.setTitle(TranslationManager.getString(R.string.bell_press_ringtone));
            this.installationView.setOnClick(mCallback211);
            this.installationView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_guide));
            this.installationView.setShowActionImg(true);
            this.installationView.setTextColor(getColorFromResource(getRoot(), R.color.dark_blue));
            this.installationView.setTitle(TranslationManager.getString(R.string.installation_guide));
            this.irView.setTitle(TranslationManager.getString(R.string.ir_led_power));
            this.logoView.setOnClick(mCallback209);
            this.logoView.setTitle(TranslationManager.getString(R.string.paradox_logo_on_video));
            this.logsView.setOnClick(mCallback212);
            this.logsView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_logs));
            this.logsView.setShowActionImg(true);
            this.logsView.setTextColor(getColorFromResource(getRoot(), R.color.dark_blue));
            this.logsView.setTitle(TranslationManager.getString(R.string.generate_logs));
            this.mboundView3.setTitle(TranslationManager.getString(R.string.phone_ringtone));
            this.mboundView4.setTitle(TranslationManager.getString(R.string.doorbell_sound));
            this.pirView.setTitle(TranslationManager.getString(R.string.pir));
            this.promotionView.setOnClick(mCallback204);
            this.qrCodeView.setOnClick(mCallback206);
            this.qrCodeView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_qr));
            this.qrCodeView.setShowActionImg(true);
            this.qrCodeView.setTextColor(getColorFromResource(getRoot(), R.color.dark_blue));
            this.qrCodeView.setTitle(TranslationManager.getString(R.string.generate_qr_code));
            this.rebootView.setOnClick(mCallback213);
            this.rebootView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_reboot));
            this.rebootView.setShowActionImg(false);
            this.rebootView.setTextColor(getColorFromResource(getRoot(), R.color.dark_blue));
            this.rebootView.setTitle(TranslationManager.getString(R.string.reboot_doorbell));
            this.ringVolumeView.setTitle(TranslationManager.getString(R.string.ringtone_vol));
            this.updatesView.setOnClick(mCallback210);
            this.updatesView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_update));
            this.updatesView.setShowActionImg(true);
            this.updatesView.setTextColor(getColorFromResource(getRoot(), R.color.dark_blue));
            this.updatesView.setTitle(TranslationManager.getString(R.string.updates_other));
            this.videoView.setTitle(TranslationManager.getString(R.string.video));
            this.videoZoneView.setOnClick(mCallback207);
            this.videoZoneView.setTitle(TranslationManager.getString(R.string.video_detection_zone));
            this.voiceVolumeView.setTitle(TranslationManager.getString(R.string.speaker_vol));
            this.wifiView.setOnClick(mCallback205);
        }
        // detailsView receives the whole configuration delegate rather than a sub-delegate, so it
        // is refreshed on any whole-delegate change.
        if ((dirtyFlags & 0x80010000000L) != 0) {
            this.detailsView.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x80410000000L) != 0) {
            this.doorbellRingtoneView.setDelegate(delegateDoorbellRingtoneDelegate);
        }
        if ((dirtyFlags & 0xc8210000000L) != 0) {
            // Visibility and content of freeRecordView are driven separately. This mask includes
            // the promotion bit, while the indicator setter below depends only on the free-record
            // sub-delegate.
            this.freeRecordView.setVisibility(freeRecordViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x80210000000L) != 0) {
            // A binding adapter function pushes the sub-delegate into the custom view. A null
            // delegate is passed on unchanged.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setFreeIndicatorDelegate(this.freeRecordView, delegateFreeRecordDelegate);
        }
        if ((dirtyFlags & 0x80010001000L) != 0) {
            this.irView.setDelegate(delegateIrPowerDelegate);
        }
        if ((dirtyFlags & 0x80010000800L) != 0) {
            this.logoView.setDelegate(delegateParadoxLogoDelegate);
        }
        // The three frames share one value, so they always show or hide together according to
        // isOffline.
        if ((dirtyFlags & 0xa0010000000L) != 0) {
            this.mboundView6.setVisibility(offlineViewsVISIBLEGONE);
            this.mboundView7.setVisibility(offlineViewsVISIBLEGONE);
            this.mboundView8.setVisibility(offlineViewsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x80010080000L) != 0) {
            this.motionView.setDelegate(delegateMotionFrequencyDelegate);
        }
        if ((dirtyFlags & 0x80050000000L) != 0) {
            this.nightModeView.setDelegate(delegateNightDelegate);
        }
        if ((dirtyFlags & 0x80010000080L) != 0) {
            this.pirView.setDelegate(delegatePirDelegate);
        }
        if ((dirtyFlags & 0x88010000000L) != 0) {
            this.promotionView.getRoot().setVisibility(promotionViewVISIBLEGONE);
        }
        // Uses the full installer mask, including the offline bit, because the QR value needs both
        // the installer-or-master result and isOffline.
        if ((dirtyFlags & 0xb4010000040L) != 0) {
            this.qrCodeView.getRoot().setVisibility(qrCodeViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x80010008000L) != 0) {
            this.ringVolumeView.setDelegate(delegateRingVolumeDelegate);
        }
        if ((dirtyFlags & 0x80010000010L) != 0) {
            this.ringtoneView.setDelegate(delegateCallRingtoneDelegate);
        }
        // Uses the narrower mask without the offline bit, matching the condition under which
        // updatesViewVISIBLEGONE was actually computed.
        if ((dirtyFlags & 0x94010000040L) != 0) {
            this.updatesView.getRoot().setVisibility(updatesViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x80010020000L) != 0) {
            this.videoView.setDelegate(delegateVideoDelegate);
        }
        if ((dirtyFlags & 0x80010002000L) != 0) {
            this.voiceVolumeView.setDelegate(delegateVoiceVolumeDelegate);
        }
        if ((dirtyFlags & 0x80010400000L) != 0) {
            this.wifiView.setDelegate(delegateDoorbellWifiDelegate);
        }
        // Children run after this binding's setters, so they bind with the delegates, titles and
        // listeners assigned just above. Each call runs the child only if it has pending bindings.
        executeBindingsOn(detailsView);
        executeBindingsOn(connectivityView);
        executeBindingsOn(promotionView);
        executeBindingsOn(wifiView);
        executeBindingsOn(qrCodeView);
        executeBindingsOn(pirView);
        executeBindingsOn(videoView);
        executeBindingsOn(videoZoneView);
        executeBindingsOn(motionView);
        executeBindingsOn(nightModeView);
        executeBindingsOn(irView);
        executeBindingsOn(controlView);
        executeBindingsOn(mboundView3);
        executeBindingsOn(ringtoneView);
        executeBindingsOn(mboundView4);
        executeBindingsOn(voiceVolumeView);
        executeBindingsOn(ringVolumeView);
        executeBindingsOn(doorbellRingtoneView);
        executeBindingsOn(logoView);
        executeBindingsOn(updatesView);
        executeBindingsOn(installationView);
        executeBindingsOn(logsView);
        executeBindingsOn(rebootView);
        executeBindingsOn(deleteView);
    }
    /**
     * Receives the source id of the wrapper that fired. Each case copies mViewModel into a local
     * once, so the null check and the call see the same object. A null view model makes the click
     * do nothing, and ids outside 1 to 12 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback203, which is set on detailsView.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.onDetailsClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDetailsClick()
                    viewModel.onDetailsClick();
                }
                break;
            }
            // Id 10 comes from mCallback212 on logsView. It is the only handler that passes the
            // clicked view on to the view model.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.onGenerateLogs(callbackArg_0) : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGenerateLogs(callbackArg_0)
                    viewModel.onGenerateLogs(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback213 on rebootView.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.onRebootDoorBell() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRebootDoorBell()
                    viewModel.onRebootDoorBell();
                }
                break;
            }
            // Id 12 comes from mCallback214 on deleteView.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onDeleteDoorBell() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDeleteDoorBell()
                    viewModel.onDeleteDoorBell();
                }
                break;
            }
            // Id 2 comes from mCallback204 on promotionView.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onPromotionDiscoverClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPromotionDiscoverClick()
                    viewModel.onPromotionDiscoverClick();
                }
                break;
            }
            // Id 3 comes from mCallback205 on wifiView.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onWifiClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onWifiClick()
                    viewModel.onWifiClick();
                }
                break;
            }
            // Id 4 comes from mCallback206 on qrCodeView.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.onGenerateQR() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGenerateQR()
                    viewModel.onGenerateQR();
                }
                break;
            }
            // Id 5 comes from mCallback207 on videoZoneView.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onDefineZoneClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDefineZoneClick()
                    viewModel.onDefineZoneClick();
                }
                break;
            }
            // Id 6 comes from mCallback208 on doorbellRingtoneView.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onDoorBellRingtoneClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDoorBellRingtoneClick()
                    viewModel.onDoorBellRingtoneClick();
                }
                break;
            }
            // Id 7 comes from mCallback209 on logoView.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onLogoClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLogoClick()
                    viewModel.onLogoClick();
                }
                break;
            }
            // Id 8 comes from mCallback210 on updatesView.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null ? viewModel.onUpdatesClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onUpdatesClick()
                    viewModel.onUpdatesClick();
                }
                break;
            }
            // Id 9 comes from mCallback211 on installationView.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel viewModel = mViewModel;
                // viewModel != null
                java.lang.Boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.onGuidClick() : null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGuidClick()
                    viewModel.onGuidClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Both words start with all bits set until the constructor's invalidateAll replaces them. The
     * second word is only ever cleared, by invalidateAll and executeBindings, and checked, by
     * hasPendingBindings; no handler sets a bit in it.
     */
    private  long mDirtyFlags_1 = -1L;
}
