/*
 * Hosts the help screen, whose layout holds a FragmentDemo under the id myfragment. Each click
 * that reaches onClick is handed over as the clicked view's id to the fragment's actionclick.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentDemo;

/**
 * Help screen playing the scripted demonstrations.
 */
public class DemoActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_demo is a FragmentDemo.
		FragmentDemo fragment = (FragmentDemo) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.actionclick(v.getId());
	}
}
