/*
 * Lists the doors that are enabled and accessible to the user, sorted, as rows whose buttons send
 * open, unlock and lock commands to each door's panel. The doors come from the constructor's
 * collection at first and are reloaded from the module's panel on every notifyDataSetChanged,
 * which rebuilds the sorted display list before observers redraw. Each row's buttons carry the
 * bound DoorModel in their tag, so the click listeners attached once at inflation act on whichever
 * door the row currently shows. The spinner, button text and animations of a row are worked out
 * from the door's state, unlock type and wait timer on every bind.
 */
package com.renvotra.gold.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotra.R;
import com.renvotra.gold.Dialogs.SimpleDialog;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.ViewFlipperCleanupOnHome;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IDoorControl;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.DoorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoorListUnlockAdapter extends BaseAdapter {

	/**
	 * Bit flags for filter_mask; FILT_ALL is 1 | 2 | 4 = 7, with all three set.
	 */
	public static int FILT_OPEN = 1;
	public static int FILT_CLOSED = 2;
	public static int FILT_UNLOCKED = 4;
	public static int FILT_ALL = FILT_OPEN | FILT_CLOSED | FILT_UNLOCKED;

	/**
	 * Doors that passed the enabled-and-accessible check, in source order; listDisplay is a sorted
	 * copy built from it, and list positions index into listDisplay.
	 */
	private final CopyOnWriteArrayList<DoorModel> listBase;
	private CopyOnWriteArrayList<DoorModel> listDisplay;
	/**
	 * Stored by setViewType and returned by getViewType; starts with every flag set.
	 */
	private int filter_mask = FILT_ALL;

	private Context mContext;
	private final int mResource;
	private final LayoutInflater mInflater;

	private final ViewFlipperCleanupOnHome vfUnlockFlipperNavigatorWidgit;
	private PNNeware module;

	public DoorListUnlockAdapter(Context context, int resource, CopyOnWriteArrayList<DoorModel> db, ViewFlipperCleanupOnHome vfUnlockFlipperNavigatorWidgit, PNNeware neware)
	{
		super();
		this.mContext = context;
		this.mResource = resource;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.vfUnlockFlipperNavigatorWidgit = vfUnlockFlipperNavigatorWidgit;

		listBase = new CopyOnWriteArrayList<>();
		module = neware;
		// db is filtered only here; later refreshes read module._panel, so db serves only as the
		// initial contents.
		for (DoorModel m : db)
		{
			if (m.isEnabled() && m.isAccessibleForUser())
			{
				listBase.add(m);
			}
		}
		buildDisplayList();
	}

	@Override
	public void notifyDataSetChanged() {
		// Refills with the same check as the constructor, so doors that became disabled or
		// inaccessible drop out and new ones appear; the display list is rebuilt before super
		// notifies, so the view reads positions from the fresh list.
		listBase.clear();

		for (DoorModel m : module._panel.doors()) {
			if (m.isEnabled() && m.isAccessibleForUser()) {
				listBase.add(m);
			}
		}
		buildDisplayList();
		super.notifyDataSetChanged();
	}

	public int getCount() {
		return (listDisplay == null) ? 0 : listDisplay.size();
	}

	public Object getItem(int position) {
		// Returns null when nothing is displayed; otherwise position must be below getCount.
		if (listDisplay == null || listDisplay.size() == 0)
			return null;
		return listDisplay.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	private boolean buildDisplayList()
	{
		if (listBase == null) return false;

		// A new list object is assigned rather than cleared in place, so any code still holding
		// the old reference keeps its previous contents.
		listDisplay = new CopyOnWriteArrayList<DoorModel>();

		ArrayList<DoorModel> tempList = new ArrayList<>();
		for (DoorModel m : listBase)
			tempList.add(m);
		// Order comes from DoorModel's own compareTo.
		Collections.sort(tempList);
		for(DoorModel m : tempList)
				listDisplay.add(m);
		return true;
	}

	public int setViewType(int msk)
	{
		filter_mask = msk;

		// buildDisplayList returns false only when listBase is null, which the constructor rules
		// out, so the overridden notifyDataSetChanged runs and reloads from the panel.
		if (buildDisplayList())
			notifyDataSetChanged();
		return(filter_mask);
	}

	public int getViewType()
	{
		return(filter_mask);
	}

	/**
	 * All rows share one layout, matching the constant 0 from getItemViewType.
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Cached child views of one inflated row, kept in the row's tag so recycled rows skip the
	 * lookups.
	 */
	static class ViewHolder
	{
		protected TextView doorName;
		protected ImageView openDoor;
		protected TextView openDoorText;
		protected ImageView unlockDoor;
		protected TextView unlockDoorText;
		protected ImageView unlockDoorLoading;
	}

	private void startViewAnimation(ImageView openDoor, int animationId, int imageId) {
		openDoor.clearAnimation();
		// Resetting to 0 first makes the next setBackgroundResource load the drawable again,
		// because View skips the call when the same resource id is already set, so a fresh
		// AnimationDrawable is obtained.
		openDoor.setBackgroundResource(0);
		openDoor.setBackgroundResource(animationId);
		AnimationDrawable frameAnimation = (AnimationDrawable) openDoor.getBackground();
		if (!frameAnimation.isRunning()) {
			frameAnimation.start();
		} else {
			openDoor.setBackgroundResource(imageId);
			frameAnimation.stop();
		}
	}

	private void stopViewAnimation(ImageView openDoor){
		// Only a frame-animation background is stopped and cleared; a static background is left as
		// it is.
		if (openDoor.getBackground() instanceof AnimationDrawable){
			AnimationDrawable frameAnimation = (AnimationDrawable) openDoor.getBackground();
			if (frameAnimation.isRunning()){
				frameAnimation.stop();
			}
			openDoor.clearAnimation();
			openDoor.setBackgroundResource(0);
		}
	}

	private void startRotateAnimation(ImageView loadingImg ,int imgId) {
		if (loadingImg != null) {
			// An animation already attached means the spinner is running, so repeated binds of a
			// pending row do not restart it.
			if (loadingImg.getAnimation() != null) {
				return;
			}

			loadingImg.setBackgroundResource(imgId);
			// One full turn about the image centre every 1500 ms, at constant speed, repeated
			// without end.
			RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setInterpolator(new LinearInterpolator());
			rotate.setRepeatCount(Animation.INFINITE);
			rotate.setDuration(1500);
			loadingImg.setVisibility(View.VISIBLE);
			loadingImg.startAnimation(rotate);
		}
	}

	private void stopRotateAnimation(ImageView loadingImg) {
		if (loadingImg != null) {
			// Detaching the animation makes getAnimation return null again, which lets
			// startRotateAnimation start it on a later bind; INVISIBLE keeps the view's layout
			// space.
			loadingImg.setAnimation(null);
			loadingImg.clearAnimation();
			loadingImg.setBackgroundResource(0);
			loadingImg.setVisibility(View.INVISIBLE);
		}
	}

	private void showCustomDialog(Dialog dialog,CharSequence dialogTitle, CharSequence dialogmessage, CharSequence OKtext,
								  CharSequence cancelText,
								  View.OnClickListener OkOnClickListener,View.OnClickListener CancelOnClickListener)
	{
		if(dialog == null) return;
		// Window features must be requested before setContentView, so this order cannot be
		// swapped.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.doors_custom_dialog);

		((TextView)dialog.findViewById(R.id.title)).setText(dialogTitle);
		((TextView)dialog.findViewById(R.id.message)).setText(dialogmessage);

		Button btnOK = dialog.findViewById(R.id.dlgOkButton);
		btnOK.setText(OKtext);
		btnOK.setOnClickListener(OkOnClickListener);

		Button btnCancel = dialog.findViewById(R.id.dlgCancelButton);
		btnCancel.setText(cancelText);
		btnCancel.setOnClickListener(CancelOnClickListener);

		dialog.show();
	}

	/**
	 * Row views are reused: listeners and button visibility are set only when a row is inflated,
	 * while label, tags and state display are set on every call.
	 */
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(mResource, null);
			holder = new ViewHolder();
			holder.doorName = null;
			// The callback below captures this holder so it can update the same row's views.
			final ViewHolder finalHolder = holder;
			holder.openDoor = null;
			holder.openDoor.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DoorModel m = (DoorModel) view.getTag();

					// Only a locked door can be opened for the preset time; a tap in any other
					// state does nothing.
					if (m.state() != DoorModel.DOOR_STATE_LOCKED)
						return;

					CopyOnWriteArrayList<DoorModel> tempDoor = new CopyOnWriteArrayList<>();
					tempDoor.add(m);
					// The panel calls take an array, so the single door is wrapped in a
					// one-element array.
					DoorModel[] dms = tempDoor.toArray(new DoorModel[tempDoor.size()]);

					if (m.panel() instanceof IDoorControl) {

						Log.d("Unlock door (time)"+m.getLabel(),"");

						// Passed to the panel as a callback; it handles an access denial for the
						// requested door.
						TAction onDoorAccessDeny = new TAction<String>() {
							@Override
							public void execute(String additionalData) {
								// An empty payload leaves the door untouched; any other value
								// resets the door and shows the out-of-schedule dialog.
								if (!additionalData.isEmpty()) {
									for (DoorModel m : dms) {
										m.state(2);
										// Clearing the wait timer makes later binds stop showing
										// the pending spinner for this door.
										m.waitStateTimer(0);
										m.waitStateRetryCount(0);
									}
									// Posted to the main looper so the view and dialog work runs
									// on the UI thread wherever the callback was invoked.
									new Handler(Looper.getMainLooper()).post(() -> {
										stopViewAnimation(finalHolder.openDoor);
										finalHolder.openDoorText.setText(TranslationManager.getString(R.string.OPEN));
										new SimpleDialog(mContext)
												.setDialogTitle(TranslationManager.getString(R.string.access_denied))
												.setDialogMessage(TranslationManager.getString(R.string.out_of_schedule))
													.setOnActionListener(new SimpleDialog.OnActionListener() {
														@Override
														public void onShow(SimpleDialog dialog) {
															dialog.getPositiveButton().setText(TranslationManager.getString(R.string.OK));
															// Only the OK button is shown; the other two are
															// hidden.
															dialog.getNegativeButton().setVisibility(View.GONE);
															dialog.getNeutralButton().setVisibility(View.GONE);
														}

														@Override
														public void onViewClick(SimpleDialog dialog, View v) {

														}
													}).show();
									});
								}
							}
						};


						((IDoorControl) m.panel()).unlockDoorPresetTime(dms, true, null, new TAction[]{onDoorAccessDeny});
					}

					// Redraws once the request is issued; the deny callback does not call
					// notifyDataSetChanged itself.
					notifyDataSetChanged();
				}
			});


			holder.unlockDoor.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// One button both unlocks and locks, choosing the action from the door's
					// current state and unlock type.
					DoorModel door = (DoorModel) view.getTag();
					CopyOnWriteArrayList<DoorModel> tempDoor = new CopyOnWriteArrayList<>();
					tempDoor.add(door);
					DoorModel[] dms = tempDoor.toArray(new DoorModel[tempDoor.size()]);

					if (door.panel() instanceof IDoorControl) {
						// A locked door needs confirmation in a dialog before a steady unlock is
						// sent.
						if(door.state() == DoorModel.DOOR_STATE_LOCKED){

							Log.d("Unlock door (steady)"+door.getLabel(),"");
							
							mContext.getResources();

							String dialogTitle = UtilsKt.stringFormat("%s %s.",TranslationManager.getString(R.string.Unlock),door.getLabel());
							String dialogmessage = TranslationManager.getString(R.string.AreYouSure);
							String btnOk = TranslationManager.getString(R.string.YES);
							String btnCancel = TranslationManager.getString(R.string.Cancel);
							final Dialog dialog = new Dialog(mContext);

							showCustomDialog(dialog,dialogTitle,dialogmessage,
									btnOk,btnCancel,
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											((IDoorControl) door.panel()).unlockDoorSteady(
													dms, true, null, null);
											notifyDataSetChanged();
											dialog.dismiss();
										}
									},new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									});
						}else if(door.unlockType() == DoorModel.DoorUnlockType.doorUnlockedTimed){

							// A door on a timed unlock gets the same confirmation and is switched
							// to a steady unlock.
							Log.d("Unlock door (steady)"+door.getLabel(),"");
							
							mContext.getResources();
							String dialogTitle = UtilsKt.stringFormat("%s %s.",TranslationManager.getString(R.string.Unlock),door.getLabel());
							String dialogMessage = TranslationManager.getString(R.string.AreYouSure);
							String btnOk = TranslationManager.getString(R.string.YES);
							String btnCancel = TranslationManager.getString(R.string.Cancel);
							final Dialog dialog = new Dialog(mContext);

							showCustomDialog(dialog,dialogTitle,dialogMessage,
									btnOk,btnCancel,
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											((IDoorControl) door.panel()).unlockDoorSteady(
													dms, true, null, null);
											notifyDataSetChanged();
											dialog.dismiss();
										}
									},new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									});
						}
						else
						{
							// Any other door state is locked at once, with no confirmation dialog.
							Log.d("Lock door"+door.getLabel(),"");
							
							((IDoorControl) door.panel()).lockDoor(
									dms, true, null, null);
						}
					}
					// Runs on every tap, so in the dialog branches the list also redraws before
					// the user answers.
					notifyDataSetChanged();
				}
			});

			//hide and show the control buttons
			boolean shouldDisplayUnlockBtns = !checkIfPanelSupported(module);
			// The buttons show when the panel version check fails or when the user is a master
			// user for access.
			shouldDisplayUnlockBtns = shouldDisplayUnlockBtns || InsightBaseActivity.isMasterUserForAccess();
			// Worked out only when a row is inflated; a recycled row keeps the visibility set at
			// its inflation.
			displayOrHideUnlockBtn(holder, shouldDisplayUnlockBtns);
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// A tap on the row body outside its buttons switches the flipper to its first
					// child.
					vfUnlockFlipperNavigatorWidgit.setDisplayedChild(0);
				}
			});
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		DoorModel item = (DoorModel) getItem(position);
		// Numbering is one-based: a door with index 0 and label Front shows "1. Front".
		String strBuff = UtilsKt.stringFormat("%d. %s", item.index() + 1, item.getLabel());
		holder.doorName.setText(strBuff);
		// Tags are rebound on every call, so the listeners of a recycled row act on the door now
		// shown.
		holder.openDoor.setTag(item);
		holder.unlockDoor.setTag(item);

		holder.openDoorText.setText(TranslationManager.getString(R.string.OPEN));

		if (item.state() == DoorModel.DOOR_STATE_LOCKED)
		{
			// A positive wait timer means a request is still pending, so a spinner replaces the
			// button image and text.
			if(item.waitStateTimer()>0){
				startRotateAnimation(holder.unlockDoorLoading, R.drawable.loading_icon);
				holder.unlockDoor.setBackgroundResource(0);
				holder.unlockDoorText.setText("");
			}else{
				stopRotateAnimation(holder.unlockDoorLoading);
				holder.unlockDoorText.setText(TranslationManager.getString(R.string.UNLOCK));
			}
		}
		else if(item.unlockType() == DoorModel.DoorUnlockType.doorUnlockedTimed)
		{
			// A timed unlock still offers UNLOCK, which the click handler turns into a steady
			// unlock.
			stopRotateAnimation(holder.unlockDoorLoading);
			holder.unlockDoorText.setText(TranslationManager.getString(R.string.UNLOCK));
		}
		else
		{
			// Doors in any other state stop the open-button animation and offer LOCK unless a
			// request is still pending.
			stopViewAnimation(holder.openDoor);

			if(item.waitStateTimer()>0){
				startRotateAnimation(holder.unlockDoorLoading, R.drawable.loading_icon);
				holder.unlockDoor.setBackgroundResource(0);
				holder.unlockDoorText.setText("");
			}else {
				stopRotateAnimation(holder.unlockDoorLoading);
				holder.unlockDoorText.setText(TranslationManager.getString(R.string.LOCK));
			}
		}
		return convertView;

	}

	private void displayOrHideUnlockBtn(ViewHolder holder, boolean makeVisible) {
		// INVISIBLE rather than GONE keeps the row layout the same whether or not the buttons
		// show.
		holder.unlockDoor.setVisibility(makeVisible ? View.VISIBLE : View.INVISIBLE);
		holder.unlockDoorLoading.setVisibility(makeVisible ? View.VISIBLE : View.INVISIBLE);
		holder.unlockDoorText.setVisibility(makeVisible ? View.VISIBLE : View.INVISIBLE);
	}

	private static boolean checkIfPanelSupported(PNNeware module){
		boolean isSupported = false;
		if(module!=null && module._panel!=null){
			// The panel passes when its software is above version 7, or version 7 at revision 10
			// or later: 7.9 fails, while 7.10 and 8.0 pass.
			if(module._panel._swVer > 7 || (module._panel._swVer == 7 && module._panel._swRev >= 10)){
				isSupported = true;
			}
		}
		return isSupported;
	}

}
