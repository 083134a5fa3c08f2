/*
 * Hosts the about screen, whose layout holds a FragmentFacebook under the id myfragment. Each
 * click that reaches onClick is passed on to that fragment, which handles its OK button.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentFacebook;

/**
 * About screen, shown by FragmentFacebook as FacebookActivity does.
 */
public class AboutActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}

	@Override
	public synchronized void onClick(View v) {
		// The fragment is looked up again on every click, and the cast holds only while myfragment
		// in activity_about is a FragmentFacebook.
		FragmentFacebook fragment = (FragmentFacebook) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
