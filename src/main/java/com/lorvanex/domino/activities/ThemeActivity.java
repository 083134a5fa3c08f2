/*
 * Hosts the board theme chooser: each click that reaches onClick goes to the FragmentTheme held
 * under the id myfragment in activity_theme.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentTheme;

/**
 * Board theme chooser.
 */
public class ThemeActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_theme is a FragmentTheme.
		FragmentTheme fragment = (FragmentTheme) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
