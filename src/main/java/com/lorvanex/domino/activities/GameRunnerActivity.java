/*
 * Hosts the game screen, whose layout holds a FragmentGameRunner under the id myfragment. Each
 * click that reaches onClick, on the board's buttons or on the option panel, is passed on to that
 * fragment unchanged.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentGameRunner;

/**
 * The game screen: board, scores and option panel.
 */
public class GameRunnerActivity extends AFragmentActivityModel {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_runner);
	}

	@Override
	public synchronized void onClick(View v) {
		// The cast holds only while myfragment in activity_game_runner is a FragmentGameRunner.
		FragmentGameRunner fragment = (FragmentGameRunner) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		fragment.onClick(v);
	}
}
