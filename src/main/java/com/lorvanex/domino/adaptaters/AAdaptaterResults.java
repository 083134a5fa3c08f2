/*
 * Supplies a grid of text buttons, one per string added through addItem, where only positions
 * below mLevel_max_reached are enabled. getView inflates the layout given at construction as a
 * CheckableButton, or reuses the recycled one. It sets the label from mData and copies the checked
 * state held by the owning GridView. setmLevel_max_reached does not call notifyDataSetChanged, so
 * buttons already drawn keep their enabled state until the grid redraws.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lorvanex.domino.graphics.CheckableButton;
import com.lorvanex.domino.main_game.IGameRunner;

import java.util.ArrayList;

public class AAdaptaterResults extends BaseAdapter {

	/*
	 * Data
	 */
	private Context mContext;
	/**
	 * Obtained from the context's system service in the constructor; getView uses it to build
	 * every new button.
	 */
	private LayoutInflater mInflater;
	/**
	 * The same list object is handed out by getmData and replaced whole by setmData, and neither
	 * call notifies the view.
	 */
	private ArrayList<String> mData;
	private static final int TYPE_MAX_COUNT = 1;
	/**
	 * Layout inflated for each new cell; its root must be a CheckableButton or the cast in getView
	 * throws ClassCastException.
	 */
	private int mResourcesId;
	// Items at or beyond this position are shown disabled
	private int mLevel_max_reached;

	/*
	 * Data
	 */

	/*
	 * Builder
	 */
	public AAdaptaterResults(Context c, int layoutButtons) {
		super();

		mContext = c;
		mResourcesId = layoutButtons;

		mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mData = new ArrayList<>();
		// Starting at the total level count leaves every item enabled until a lower limit is set.
		mLevel_max_reached = IGameRunner.TOTAL_OF_LEVELS;
	}
	/*
	 * Builder
	 */

	/******************************** Accessors *****************************/
	/* 
	 * mContext
	 */
	public synchronized Context getmContext() {
		return mContext;
	}

	public synchronized void setmContext(Context mContext) {
		this.mContext = mContext;
	}
	/*
	 * mContext
	 */

	/*
	 * mData
	 */
	public synchronized ArrayList<String> getmData() {
		return mData;
	}

	public synchronized void setmData(ArrayList<String> mData) {
		this.mData = mData;
	}
	/*
	 * mData
	 */

	/*
	 * mInflater
	 */
	public synchronized LayoutInflater getmInflater() {
		return mInflater;
	}

	public synchronized void setmInflater(LayoutInflater mInflater) {
		this.mInflater = mInflater;
	}
	/*
	 * mInflater
	 */

	/*
	 * mResourcesId
	 */
	public synchronized int getmResourcesId() {
		return mResourcesId;
	}

	public synchronized void setmResourcesId(int mResourcesId) {
		this.mResourcesId = mResourcesId;
	}
	/*
	 * mResourcesId
	 */

	/*
	 * mLevel_max_reached
	 */

	public synchronized int getmLevel_max_reached() {
		return mLevel_max_reached;
	}

	public synchronized void setmLevel_max_reached(int mLevel_max_reached) {
		this.mLevel_max_reached = mLevel_max_reached;
	}
	/*
	 * mLevel_max_reached
	 */

	/******************************** Accessors *****************************/


	public synchronized void addItem(final String title) {
		// Appending and then notifying makes the attached grid call getCount again and draw the
		// new button.
		mData.add(title);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemViewType(int position) {
		// A single view type, matching TYPE_MAX_COUNT, lets any recycled button be reused for any
		// position.
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public String getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckableButton b = null;
		if (convertView == null) {
			b = (CheckableButton)mInflater.inflate(mResourcesId, null);
		} else {
			b = (CheckableButton)convertView;
		}
		b.setText(mData.get(position));
		// Example: with the limit at 3, positions 0 to 2 are enabled, and position 3 onward is
		// disabled and made unclickable.
		if (position < mLevel_max_reached) {
			b.setEnabled(true);
			// The parent is cast to GridView, so this adapter only works inside one; the checked
			// state lives in the grid's choice mode, not in the adapter.
			if (((GridView)parent).isItemChecked(position)) {
				b.setChecked(true);
			}
		} else {
			b.setEnabled(false);
			b.setClickable(false);
		}
		return b;
	}
}
