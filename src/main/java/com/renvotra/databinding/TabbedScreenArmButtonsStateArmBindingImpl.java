/*
 * Concrete binding for the arm-buttons layout that hides the arm, sleep and stay buttons while the
 * delegate reports an alarm and shows them otherwise. setDelegate registers the delegate as
 * observed slot 0 and marks it dirty, and change callbacks from the delegate arrive through
 * onFieldChange and also set dirty bits. executeBindings later snapshots the bits, reads
 * getInAlarm once and applies one visibility to all three views. Disarm and cancel are only looked
 * up by id and never written here.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvotra.R;

public class TabbedScreenArmButtonsStateArmBindingImpl extends TabbedScreenArmButtonsStateArmBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views without binding expressions are found by id: disarm goes to slot 4 and cancel to
		// slot 5, while slots 0 to 3 are the tagged views.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.arm_disarm, 4);
		sViewsWithIds.put(R.id.arm_cancel, 5);
	}

	/**
	 * Bit 0x1 means the delegate was replaced or fully changed, 0x2 means its property 214
	 * changed, and 0x4 means full invalidation. The field starts with every bit set until the
	 * constructor narrows it.
	 */
	private long mDirtyFlags = -1L;

	public TabbedScreenArmButtonsStateArmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TabbedScreenArmButtonsStateArmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order is 0 root, 1 sleep, 2 stay, 3 arm, 4 disarm, 5 cancel, and the superclass
		// parameters come in a different order, so each index must match its parameter. The 1 is
		// the single observed field, the delegate.
		super(bindingComponent, root, 1, (ImageView)bindings[3], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0], (ImageView)bindings[5], (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2]);
		// Clears the tags that were used to locate these views during mapping.
		this.armArm.setTag(null);
		this.armButtonsRoot.setTag(null);
		this.armSleep.setTag(null);
		this.armStay.setTag(null);
		setRootTag(root);
		// Makes the first executeBindings apply visibility even before any delegate is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 alone is enough, since every check in executeBindings masks with 0x7.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 99 is the same id that setDelegate announces, and any other id returns false to report
		// that this binding has no such variable.
		if (99 == variableId) {
			setDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDelegate(@Nullable com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate) {
		// Moves the change listener from the old delegate to the new one in slot 0 before the
		// field is replaced, and null just removes it.
		updateRegistration(0, Delegate);
		this.mDelegate = Delegate;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
		// fieldId 0 means every property of the delegate changed, so it is treated like a
		// replacement. Property 214 gets its own bit, and any other property returns false and
		// triggers no rebind.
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
			// Clearing under the lock means a change that arrives during this pass sets fresh bits
			// and gets its own rebind instead of being lost.
			mDirtyFlags = 0;
		}
		boolean delegateInAlarm = false;
		int delegateInAlarmViewGONEViewVISIBLE = 0;
		com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;

		if ((dirtyFlags & 0x7L) != 0) {
			// With no delegate, delegateInAlarm stays false and the three buttons become VISIBLE.
			if (delegate != null) {
				// read Delegate.inAlarm
				delegateInAlarm = delegate.getInAlarm();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				// 0x10 records the in-alarm branch and 0x8 the other, and both live only in this
				// local copy.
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

			// Example: getInAlarm() returning true gives GONE, so arm, sleep and stay disappear
			// and disarm and cancel keep whatever the layout gave them.
			this.armArm.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
			this.armSleep.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
			this.armStay.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
		}
	}
}
