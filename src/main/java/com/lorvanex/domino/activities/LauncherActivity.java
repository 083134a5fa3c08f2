package com.lorvanex.domino.activities;

import android.os.Bundle;

import com.lorvanex.domino.R;

/**
 * Start screen: FragmentLauncher loads the data and builds the bitmaps, then opens HomeActivity.
 */
public class LauncherActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
	}
}
