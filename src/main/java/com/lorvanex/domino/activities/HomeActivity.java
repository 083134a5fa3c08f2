/*
 * Hosts the home menu and passes each click that reaches onClick to the FragmentHome held under
 * the id myfragment, which decides what the clicked button does.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentHome;

/**
 * Home menu; the buttons of its layout reach FragmentHome.
 */
public class HomeActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_home is a FragmentHome.
		FragmentHome fragment = (FragmentHome) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
