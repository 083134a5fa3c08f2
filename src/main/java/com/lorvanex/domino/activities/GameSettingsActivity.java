package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentGameSettings;

/**
 * Settings of a new game, or of the running one when started for a result.
 */
public class GameSettingsActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_settings);
	}

	@Override
	public synchronized void onClick(View v) {
		FragmentGameSettings fragment = (FragmentGameSettings) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
