/*
 * Spinner adapter that builds mCount numbered labels on demand instead of storing them. Each label
 * joins a string resource with the row's 1-based number. Rows use item_spinner_langue by default.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;

import com.lorvanex.domino.R;

public class AdaptaterSpinnerStringInt extends AdaptaterSpinner {
	private final int mCount;
	
	private int stringId;

	public AdaptaterSpinnerStringInt(Context context, int spinner_layout, int max_level, int labelStringId) {
		super(context, spinner_layout);
		// mCount is the row count. For example, max_level 3 gives three rows numbered 1 to 3.
		mCount = max_level;
		stringId = labelStringId;
		notifyDataSetChanged();
	}

	public AdaptaterSpinnerStringInt(Context context, int max_level, int labelStringId) {
		this(context, R.layout.item_spinner_langue, max_level, labelStringId);
	}

	// Label followed by the 1-based position
	@Override
	public synchronized String getData(int pos) {
		// Example: if the resource reads Level, position 0 gives Level 1 and position 2 gives
		// Level 3; the label is fetched on every call, so it follows the current locale.
		return String.format(getmContext().getResources().getConfiguration().locale, "%s %d", getmContext().getResources().getString(stringId), pos + 1);
	}

	@Override
	public String getItem(int pos) {
		return getData(pos);
	}

	@Override
	public int getCount() {
		return mCount;
	}
}
