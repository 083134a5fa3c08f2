/*
 * Hosts the statistics screen and hands the id of each clicked view to the actionclick method of
 * the FragmentResult held under the id myfragment.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentResult;

/**
 * Statistics per level and formule.
 */
public class ResultActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_result is a FragmentResult.
		FragmentResult fragment = (FragmentResult) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.actionclick(v.getId());
	}
}
