/*
 * Base spinner adapter whose text comes from getData, which returns null here and is overridden by
 * subclasses that keep their own data. The closed spinner is drawn by getView with
 * item_spinner_level. The open list goes through getCustomView with item_spinner_langue and a
 * background that alternates between orange and blue by position parity. getItem also goes through
 * getData, so what is shown and what is returned always match.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvanex.domino.R;

import java.util.ArrayList;

public class AdaptaterSpinner extends ArrayAdapter<String> {

	/*
	 * Data
	 */

	/* 
	 * mContext
	 */
	private Context mContext;
	/*
	 * mContext
	 */
	protected LayoutInflater mInflater;
	
	protected static final int TYPE_MAX_COUNT = 1;
	/*
	 * Data
	 */
	public Context getmContext() {
		return mContext;
	}

	/*
	 * Builder
	 */
	public AdaptaterSpinner(Context context, int spinner_layout,  String[] objects) {
		super(context, spinner_layout, objects);
		mContext = context;
		// Kept for getView and getCustomView; protected so subclasses can inflate their own rows.
		mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public AdaptaterSpinner(Context context, int spinner_layout,  ArrayList<String> objects) {
		// Copies the list into an array and defers to the array constructor.
		this(context, spinner_layout, objects.toArray(new String[0]));
	}
	public AdaptaterSpinner(Context context, int spinner_layout) {
		super(context, spinner_layout);
		mContext = context;
		mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Built with no items, so subclasses using this constructor must report their size through
		// getCount.
		notifyDataSetChanged();
	}
	public AdaptaterSpinner(Context context) {
		this(context, R.layout.item_spinner_level);
	}
	/*
	 * Builder
	 */

	/*
	 * Accessors
	 */

	// Overridden by subclasses to supply the displayed text
	public synchronized String getData(int pos) {
		return null;
	}

	
	@Override
	public String getItem(int position) {
		return getData(position);
	}
	
	// Alternates between two background styles in the drop-down list
	@Override
	public int getItemViewType(int position) {
		// Even positions give type 0 and odd positions type 1, e.g. position 5 gives 1;
		// getCustomView picks the background from this value.
		return position % 2;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	
	@Override
	public long getItemId(int position) {
		return position;
	}
	/*
	 * Accessors
	 */
	

	/*
	 * Methods
	 */

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View v;
		if (convertView == null) {
			v = mInflater.inflate(R.layout.item_spinner_level, null);
		} else {
			v = convertView;
		}
		// Both layouts must hold a TextView with the id android.R.id.text1, otherwise t is null
		// here.
		TextView t = (TextView) v.findViewById(android.R.id.text1);
		t.setText(getData(position));
		return v;

	}
	public View getCustomView(final int position, final View convertView, final ViewGroup parent) {
		int type = getItemViewType(position);
		View v;
		if (convertView == null) {
			v = mInflater.inflate(R.layout.item_spinner_langue, null);
		} else {
			v = convertView;
		}
		// A recycled row gets its background set again on every bind, so it never keeps the colour
		// of its previous position.
		switch (type) {
			case 0:
				v.setBackgroundResource(R.drawable.shape_text_orange);
				break;
			case 1:
				v.setBackgroundResource(R.drawable.shape_text_blue);
				break;
		}
		TextView t = (TextView) v.findViewById(android.R.id.text1);
		t.setText(getData(position));
		return v;
	}
	/*
	 * Methods
	 */
}
