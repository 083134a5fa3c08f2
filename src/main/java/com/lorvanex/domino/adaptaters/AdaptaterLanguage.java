package com.lorvanex.domino.adaptaters;

import android.content.Context;

import com.lorvanex.domino.R;

/**
 * Language list drawn with the language spinner's row.
 */
public class AdaptaterLanguage extends AAdaptaterLanguage {

	public AdaptaterLanguage(Context c) {
		super(c, R.layout.item_spinner_langue);
	}
}
