/*
 * A ViewFlipper that changes pages only through setDisplayedChild. That method picks a horizontal
 * slide from the new index relative to the current one. A move to child zero from any other child
 * fires the home listener, either at once or when the incoming slide ends. Every call then passes
 * the new index to the displayed-child listener.
 */
package com.renvotra.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class ViewFlipperCleanupOnHome extends ViewFlipper {
	private OnHomeListener mHomeListener = null;
	private OnSetDisplayedChildListener mSDCListener = null;
	/**
	 * When true, the home callback waits for the in-animation to end; the one-argument setter
	 * turns this on.
	 */
	private boolean mWaitAniDone = false;
	public static final int mDuration = 160;
	
	public ViewFlipperCleanupOnHome (Context context) {
		super(context);
	}
	public ViewFlipperCleanupOnHome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * No-ops: children change only through setDisplayedChild, which sets the direction and fires
	 * the listeners.
	 */
	@Override
	public void showNext() {}
	@Override
	public void showPrevious() {}
	
	/**
	 * Passes whatever view is current when it runs: the outgoing child when run at once, child
	 * zero when run from the animation end.
	 */
	private void OnHome() {
		if (mHomeListener != null) { mHomeListener.onHome(super.getCurrentView()); }
	}
	
	public void setOnHomeListener(OnHomeListener listener) {
		mWaitAniDone = true;
		mHomeListener = listener;
	}
	public void setOnHomeListener(boolean waitAniDone, OnHomeListener listener) {
		mWaitAniDone = waitAniDone;
		mHomeListener = listener;
	}
	public void setOnSetDisplayedChildListener(OnSetDisplayedChildListener listener) {
		mSDCListener = listener;
	}
	
	@Override
	public void setDisplayedChild(int newChild) {
		// Example: from child 2, index 3 slides in from the right and index 1 from the left; an
		// equal index keeps the previous animations and only logs.
		if (newChild > super.getDisplayedChild()) {
			setInAnimation(inFromRightAnimation());
			setOutAnimation(outToLeftAnimation());
			
		}
		else if (newChild < super.getDisplayedChild()) {
			setInAnimation(inFromLeftAnimation());
			setOutAnimation(outToRightAnimation());
		}
		else {
			Log.e("setDisplayedChild"," NOT MOVING" );
		}
		// Checked before super.setDisplayedChild, so getDisplayedChild still holds the old index.
		boolean doOnHome = (newChild == 0 && newChild != super.getDisplayedChild() );
		if(doOnHome) {
			if (mWaitAniDone) {
				// The in-animation was just built by inFromLeftAnimation, because zero is below
				// any other index.
				getInAnimation().setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation) {}
					public void onAnimationEnd(Animation animation)
					{	 OnHome();		}
					public void onAnimationRepeat(Animation animation) {}
				});
			}
			else OnHome();
		}
		super.setDisplayedChild(newChild);
		// Runs on every request, including ones that did not change the child.
		if (mSDCListener != null) { mSDCListener.onSetDisplayedChild(newChild); }
	}

	/**
	 * Slides up by 100 pixels; setDisplayedChild does not use it.
	 */
	public static Animation upToTop() {
		TranslateAnimation titleAnim = new TranslateAnimation(
				Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE, -100);
		titleAnim.setDuration(mDuration);
		titleAnim.setInterpolator(new AccelerateInterpolator());
		
		return titleAnim;
	}
	
	/**
	 * Values are fractions of the parent width: 1.0 starts one full width to the right and ends in
	 * place.
	 */
	public static Animation inFromRightAnimation() {
		Animation inFromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(mDuration);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		
		return inFromRight;
	}
	
	public static Animation outToLeftAnimation() {
		Animation outToLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, -1.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outToLeft.setDuration(mDuration);
		outToLeft.setInterpolator(new AccelerateInterpolator());

		return outToLeft;
	}
	
	public static Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(mDuration);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		
		return inFromLeft;
	}
	
	public static Animation outToRightAnimation() {
		Animation outToRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, +1.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f, 
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outToRight.setDuration(mDuration);
		outToRight.setInterpolator(new AccelerateInterpolator());
		
		return outToRight;
	}
}
