/*
 * Spinner adapter over a fixed array of strings, which can also be built from integers formatted
 * with the app's configured locale. Given only a context, it lists IGameRunner.GAMME_MOVEMENT_RATE
 * in the item_spinner_level layout. getCount and getData both read mData, so the size always
 * matches the array built in the constructor.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;

import com.lorvanex.domino.R;
import com.lorvanex.domino.main_game.IGameRunner;

import java.util.ArrayList;

public class AdaptaterSpinnerIntArray extends AdaptaterSpinner {
	// Data
	private final String[] mData;
	/*
	 * Data
	 */
	// Builder
	public AdaptaterSpinnerIntArray(Context context, int spinner_layout, String[] objects) {
		super(context, spinner_layout, objects);
		mData = objects;
	}
	public AdaptaterSpinnerIntArray(Context context, int spinner_layout, ArrayList<String> objects) {
		this(context, spinner_layout, objects.toArray(new String[0]));
	}
	public AdaptaterSpinnerIntArray(Context context, int spinner_layout, int[] objects) {
		super(context, spinner_layout);
		mData = new String[objects.length];
		for (int l = 0; l < objects.length; l++) {
			// Each int becomes its decimal text under the app's current locale, so row l shows the
			// value of objects[l].
			mData[l] = String.format(context.getApplicationContext().getResources().getConfiguration().locale, "%d", objects[l]);
		}
		notifyDataSetChanged();
	}
	public AdaptaterSpinnerIntArray(Context context, int[] objects) {
		this(context, R.layout.item_spinner_level, objects);
	}
	public AdaptaterSpinnerIntArray(Context context) {
		this(context, IGameRunner.GAMME_MOVEMENT_RATE);
	}
	/*
	* Builder
	 */

	// Accessors
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mData.length;
	}
	@Override
	public synchronized String getData(int pos) {
		return mData[pos];
	}
	/*
	 * Accessors
	 */
}
