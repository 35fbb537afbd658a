/*
 * Binds the arm-buttons layout to an AreaArmingSceneDelegate with the same logic as
 * TabbedScreenArmButtonsStateArmBindingImpl: while getInAlarm() is true the arm, sleep and stay
 * ImageViews are GONE, and otherwise they are VISIBLE. Changes reach it in two ways, a new
 * delegate through setDelegate or notifications from the current delegate through onFieldChange.
 * Both only set dirty bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the instance lock and writes the visibilities.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvotra.R;

public class TabbedScreenArmButtonsStateArmBindingNotnightImpl extends TabbedScreenArmButtonsStateArmBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Only disarm (slot 4) and cancel (slot 5) need an id lookup, because they carry no
		// expressions.
		sViewsWithIds.put(R.id.arm_disarm, 4);
		sViewsWithIds.put(R.id.arm_cancel, 5);
	}

	/**
	 * -1L sets all bits, and invalidateAll in the constructor replaces that with 0x4.
	 */
	private long mDirtyFlags = -1L;

	public TabbedScreenArmButtonsStateArmBindingNotnightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TabbedScreenArmButtonsStateArmBindingNotnightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts rely on mapBindings producing the slot order 0 root, 1 sleep, 2 stay, 3 arm, 4
		// disarm, 5 cancel. A wrong index gives a ClassCastException or binds the wrong view.
		super(bindingComponent, root, 1, (ImageView)bindings[3], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0], (ImageView)bindings[5], (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2]);
		this.armArm.setTag(null);
		this.armButtonsRoot.setTag(null);
		this.armSleep.setTag(null);
		this.armStay.setTag(null);
		// Lets the data binding library find this binding again from the root view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit counts as pending, including one whose rebind was requested but has
			// not run yet.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (99 == variableId) {
			// A value of another type under id 99 fails this cast with ClassCastException, while
			// null passes through.
			setDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDelegate(@Nullable com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate) {
		// Slot 0 is the one observed field declared to the superclass, so the listener for the
		// delegate lives there.
		updateRegistration(0, Delegate);
		this.mDelegate = Delegate;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells this binding's own property listeners that the delegate changed, separately from
		// the view rebind that follows.
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only registered observable, so every other id falls through to
				// false.
				return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 214) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean delegateInAlarm = false;
		int delegateInAlarmViewGONEViewVISIBLE = 0;
		com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;

		if ((dirtyFlags & 0x7L) != 0) {
			// getInAlarm() is read once per pass, even when several bits are set.
			if (delegate != null) {
				// read Delegate.inAlarm
				delegateInAlarm = delegate.getInAlarm();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (delegateInAlarm) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


				// read Delegate.inAlarm ? View.GONE : View.VISIBLE
				delegateInAlarmViewGONEViewVISIBLE = ((delegateInAlarm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// One computed value drives all three buttons, so they always hide and show together.
			this.armArm.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
			this.armSleep.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
			this.armStay.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
		}
	}
}
