/*
 * Base adapter for a list or spinner of plain strings. Subclasses choose only the row layout. Rows
 * are inflated from that layout and filled from an internal list that only grows through addItem,
 * and each addition tells the attached view to redraw. A row's id is its position, so ids shift
 * whenever the order of additions changes.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List of language names, one row each from the given layout, which must hold a TextView with id
 * android.R.id.text1. Positions follow the order of addItem.
 */
public abstract class AAdaptaterLanguage extends BaseAdapter {
	private final LayoutInflater mInflater;
	private final ArrayList<String> mData = new ArrayList<String>();
	private final int mResourcesId;

	public AAdaptaterLanguage(Context c, int layoutRow) {
		super();
		// The inflater is fetched once here and reused for every row that getView has to create.
		mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mResourcesId = layoutRow;
	}

	/**
	 * The synchronized lock guards only additions; getView reads the list without the lock, so
	 * items should be added on the UI thread.
	 */
	public synchronized void addItem(final String title) {
		mData.add(title);
		notifyDataSetChanged();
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
		// A recycled row is reused as it is, and only its text is replaced. A new row is inflated
		// with the parent for its layout params but not attached, because the adapter view
		// attaches it itself.
		View v = (convertView == null) ? mInflater.inflate(mResourcesId, parent, false) : convertView;
		((TextView) v.findViewById(android.R.id.text1)).setText(mData.get(position));
		return v;
	}
}
