/*
 * Hosts the language chooser: each click that reaches onClick goes to the FragmentLanguage held
 * under the id myfragment in activity_langue.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentLanguage;

/**
 * Language chooser.
 */
public class LangueActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_langue);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_langue is a FragmentLanguage.
		FragmentLanguage fragment = (FragmentLanguage) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
