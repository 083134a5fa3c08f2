/*
 * Spinner adapter that lists language names, either from a given array or from
 * MesConstantes.LOCALES. The closed spinner and the drop-down rows both use item_spinner_langue,
 * and getData returns the stored name. The drop-down keeps the base class's alternating
 * backgrounds.
 */
package com.lorvanex.domino.adaptaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.utile.MesConstantes;

public class AdaptaterSpinnerLanguage extends AdaptaterSpinner {
	// Data

	private final String[] mData;

	/*
	 * Data
	 */
	// Builder
	public AdaptaterSpinnerLanguage(Context context, int spinner_layout, String[] objects) {
		super(context, spinner_layout, objects);
		mData = objects;
	}
	public AdaptaterSpinnerLanguage(Context context, int spinner_layout) {
		super(context, spinner_layout);
		// One entry per locale in LOCALES order, so position l always maps back to LOCALES[l].
		mData = new String[MesConstantes.LOCALES.length];
		// Each language name is shown in its own language, upper-cased
		for (int l = 0; l < MesConstantes.LOCALES.length; l++) {
			// For example, a French Locale gives its name in French, upper-cased with French
			// rules.
			mData[l] = MesConstantes.LOCALES[l].getDisplayLanguage(MesConstantes.LOCALES[l]).toUpperCase(MesConstantes.LOCALES[l]);
		}
		notifyDataSetChanged();
	}
	public AdaptaterSpinnerLanguage(Context context) {
		this(context, R.layout.item_spinner_langue);
	}
	/*
	* Builder
	 */

	// Accessors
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
	// Methods

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Replaces the base getView so the closed spinner is inflated from item_spinner_langue,
		// the same layout as the drop-down rows.
		View v;
		TextView t;
		if (convertView == null) {
			v = mInflater.inflate(R.layout.item_spinner_langue, null);
		} else {
			v = convertView;
		}
		t = (TextView) v.findViewById(android.R.id.text1);
		t.setText(getData(position));
		return v;
	}

	/*
	* Methods
	 */
}
