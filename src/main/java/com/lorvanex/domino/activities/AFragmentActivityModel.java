/*
 * Base activity class for the game's screens. It logs lifecycle steps and turns the background
 * music on at each resume. It pauses the music at each stop unless the one-shot
 * MyApplication.keepMusicGoing flag is set, in which case it clears the flag. Back either returns
 * RESULT_CANCELED to the activity that started this one, keeping the music on across the switch,
 * or asks for confirmation before closing.
 */
package com.lorvanex.domino.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.graphics.DialogBox;
import com.lorvanex.domino.utile.PlaySound;

public class AFragmentActivityModel extends FragmentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d("ADJI:ACTIVITY",getClass()+" is onCreate");
	}
	@Override
	protected void onPause() {

		super.onPause();


		Log.d("ADJI:ACTIVITY",getClass()+" is onPause");

	}
	@Override
	protected void onResume() {

		super.onResume();

		PlaySound.playOrPauseBackgroundSound(this, true);

		Log.d("ADJI:ACTIVITY",getClass()+" is onResume");

	}

	@Override
	protected void onStop() {

		super.onStop();

		// Clearing the flag here means it spares only the one stop that follows a screen switch;
		// the next stop pauses the music again.
		Log.d("ADJI:ACTIVITY",getClass()+" is onStop");
		
		// keep the music playing when moving to another activity of the game
		if(!MyApplication.keepMusicGoing)
			PlaySound.playOrPauseBackgroundSound(this, false);
		else
			MyApplication.keepMusicGoing = false;

	}

	public void onClick(View v) { }

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			return true;
		case KeyEvent.KEYCODE_BACK:
			
			// A null calling activity means this screen was not started for a result, so there is
			// no screen to go back to and Back asks before closing.
			if(getCallingActivity() == null){
				exitDialog();
				return true;
			}
			
			setResult(RESULT_CANCELED);
			// Set just before finish so this activity's own onStop finds the flag, clears it and
			// leaves the music playing for the caller.
			MyApplication.keepMusicGoing = true;
			finish();
			return true;
	
		default :
			return super.onKeyDown(keyCode, event);
		}
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			return true;
		case KeyEvent.KEYCODE_BACK:
			
			// Consumed to match onKeyDown, which has already handled Back.
			return true;
	
			default :
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	
		Log.d("ADJI:ACTIVITY",getClass()+" is onWindowFocusChanged : "+hasFocus);
	}

	public final synchronized MyApplication getMApplication() {
		// The cast needs MyApplication to be the app's Application class, or it throws
		// ClassCastException.
		return (MyApplication)super.getApplication();
	}

	public synchronized void exitDialog()
	{
		final DialogBox messageDialog = new DialogBox(this);

		messageDialog.setTitle("ATTENTION");
		messageDialog.setMessage(getString(R.string.confirm_exit));

		// The OK-labelled button takes the cancel route, which reaches the cancel listener below
		// and finishes the activity. The No-labelled button only dismisses the dialog.
		messageDialog.setNegativeButton(getString(android.R.string.ok), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				messageDialog.cancel();
			}
		});
		messageDialog.setPositiveButton(getString(android.R.string.no), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
			}
		});
		
		// cancelling the dialog closes the activity
		messageDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				
				AFragmentActivityModel.this.finish();
			}
		});

		messageDialog.show();
		
	}
	}
