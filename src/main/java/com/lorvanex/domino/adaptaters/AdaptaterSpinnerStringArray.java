/*
 * Spinner adapter over a string array that either comes from the caller or is loaded from a
 * string-array resource. When a resource id is held, notifyDataSetChanged reloads the array before
 * notifying. The labels therefore follow the current resources, for example after the app's locale
 * changes. setIdString switches to another resource and refreshes at once.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;

import com.lorvanex.domino.R;

import java.util.ArrayList;

public class AdaptaterSpinnerStringArray extends AdaptaterSpinner {
	// Data
	private String[] mData;
	// String-array resource id; 0 when the data was passed in directly
	private int idString;
	/*
	 * Data
	 */
	// Builder
	public AdaptaterSpinnerStringArray(Context context, int spinner_layout, String[] objects) {
		super(context, spinner_layout, objects);
		mData = objects;
		idString = 0;
	}
	public AdaptaterSpinnerStringArray(Context context, int spinner_layout, ArrayList<String> objects) {
		this(context, spinner_layout, objects.toArray(new String[0]));
	}
	public AdaptaterSpinnerStringArray(Context context, int spinner_layout, int arrayId) {
		super(context, spinner_layout);
		idString = arrayId;
		mData = context.getApplicationContext().getResources().getStringArray(idString);
		notifyDataSetChanged();
	}
	public AdaptaterSpinnerStringArray(Context context, int arrayId) {
		this(context, R.layout.item_spinner_level, arrayId);
	}
	/*
	* Builder
	 */

	// Accessors
	@Override
	public void notifyDataSetChanged() {
		if (idString != 0) {
			// Reading the resource again on each notify keeps mData in step with the current
			// configuration.
			mData = getmContext().getApplicationContext().getResources().getStringArray(idString);
		}
		super.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mData.length;
	}
	public int getIdString() {
		return idString;
	}
	public void setIdString(int arrayId) {
		idString = arrayId;
		// The array is loaded before notifying, so getCount already reflects the new resource's
		// length.
		mData = getmContext().getApplicationContext().getResources().getStringArray(idString);
		notifyDataSetChanged();
	}
	@Override
	public synchronized String getData(int pos) {
		return mData[pos];
	}
	/*
	 * Accessors
	 */
}
