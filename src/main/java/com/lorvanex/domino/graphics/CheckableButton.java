/*
 * Button that keeps a checked flag and adds android's state_checked to its drawable state while
 * checked. A selector background can then draw the chosen look, as the single choice grid that
 * calls setChecked expects.
 */
package com.lorvanex.domino.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

/**
 * Button whose checked state, set by the grid's single choice, shows through its background's
 * state_checked item.
 */
public class CheckableButton extends Button implements Checkable {
	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
	private boolean mChecked = false;

	public CheckableButton(Context context) {
		super(context);
	}

	public CheckableButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void setChecked(boolean checked) {
		// The drawable state is rebuilt only when the flag actually changes, so repeated calls
		// with the same value cost nothing.
		if (mChecked != checked) {
			mChecked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so that merging the single state_checked entry still fits in
		// the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		return drawableState;
	}
}
