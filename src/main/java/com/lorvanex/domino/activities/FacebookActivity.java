/*
 * Hosts the fragment from activity_facebook and passes view clicks to it. It keeps the base
 * activity's music rule: play on resume, pause on stop unless keepMusicGoing is set, which is then
 * cleared.
 */
package com.lorvanex.domino.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.FragmentFacebook;
import com.lorvanex.domino.utile.PlaySound;

public class FacebookActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook);

	}

	public synchronized void onClick(View v) {

		FragmentFacebook fragment = (FragmentFacebook) getSupportFragmentManager().findFragmentById(R.id.myfragment);
		// Throws if the layout has no FragmentFacebook with id myfragment, since findFragmentById
		// then returns null.
		fragment.onClick(v);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	protected void onResume() {
		super.onResume();
		PlaySound.playOrPauseBackgroundSound(this, true);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if(!MyApplication.keepMusicGoing)
			PlaySound.playOrPauseBackgroundSound(this, false);
		else
			MyApplication.keepMusicGoing = false;
	}
}
