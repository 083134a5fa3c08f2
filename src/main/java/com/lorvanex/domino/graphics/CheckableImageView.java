/*
 * Image cell of a single choice grid. Its constructor applies the selector background, and while
 * the cell is checked it adds state_checked to the drawable state, so the selector draws the frame
 * around the image.
 */
package com.lorvanex.domino.graphics;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageView;

import com.lorvanex.domino.R;

/**
 * Image cell of a single choice grid: the checked cell shows a coloured frame through its padding.
 */
public class CheckableImageView extends ImageView implements Checkable {
	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
	private boolean mChecked = false;

	public CheckableImageView(Context context) {
		super(context);
		// The background has to be set here, since it is the part that reacts to state_checked and
		// shows through the padding.
		setBackgroundResource(R.drawable.check_image_background_selector);
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void setChecked(boolean checked) {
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
		// One extra slot is requested so that merging the single state_checked entry fits in the
		// array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		return drawableState;
	}
}
