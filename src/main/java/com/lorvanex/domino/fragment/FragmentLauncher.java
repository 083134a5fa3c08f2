/*
 * Splash screen that prepares the game before opening HomeActivity. On first creation it starts
 * the background sound, computes isTooSmall and runs MyAsyncTask, which sizes the board, loads
 * saved data, builds the board bitmaps and finally clears iscreatingBitmap. Meanwhile a
 * main-thread handler polls that flag every 10 ms and, once it is false, starts HomeActivity and
 * finishes. The flag is kept in the instance state, so a recreation reruns the task only if the
 * bitmaps were not finished. sizeBoardConfiguration is static and read elsewhere through
 * getSizeBoardConfiguration.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.adaptaters.ImageAdapter;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.utile.PlaySound;

public class FragmentLauncher extends AFragmentModel {
	/**
	 * 1 when the long screen side fits two boards plus a button height, else 0; written by
	 * MyAsyncTask.
	 */
	private static int sizeBoardConfiguration = 0;
	private boolean iscreatingBitmap = true;

	public FragmentLauncher() {
	}

	public static interface FragmentCallBack {

	}
	ProgressBar bar;
	private Handler handler;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_launcher,
				container, false);
		bar = (ProgressBar) view.findViewById(R.id.progressBar1);
		return view;

	}

	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
		
		savedInstanceState.putBoolean("iscreatingBitmap", iscreatingBitmap);
	}



	@Override
	public void onViewStateRestored(final Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

	}



	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new Handler();
		// Poll until the bitmaps are ready, then open the home screen
		handler.post(new Runnable() {
		    @Override
		    public void run() {
		    	// Clears every pending post before either leaving or re-posting, so at most one
		    	// poll is queued at a time.
		    	handler.removeCallbacksAndMessages(null);
		    	if (iscreatingBitmap == false){
		    		startActivity(getmStartActivityIntent());
					MyApplication.keepMusicGoing=true;
		    		getActivity().finish();}
		    	else
		    	handler.postDelayed(this, 10);
		    }
		});
		
		// Sound, flags and the bitmap task start only on first creation. A recreation while the
		// bitmaps were still being built runs the task again, for this fragment's flag.
		if (savedInstanceState == null) {
	
			PlaySound.initSoundBackground(getActivity().getApplicationContext());
			MyApplication.isToReplay=false;
			MyApplication.isTooSmall = getTooSmall(getActivity());
			new MyAsyncTask().execute();
		} else {
			iscreatingBitmap = savedInstanceState.getBoolean("iscreatingBitmap");
			if (iscreatingBitmap)
				new MyAsyncTask().execute();
		}

	}

	@Override
	public void onDestroy() {
		// A destroyed fragment stops polling; its recreation polls again.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}


	class MyAsyncTask extends AsyncTask<Void, Integer, String> {

		@Override
		protected String doInBackground(Void... params) {

			// Board size: the short screen side minus 3.5 button heights (integer math, *7/2) and
			// one menu height. For example 1080 - 350 - 80 = 650 with a 100 px button and an 80 px
			// menu.
			int taillemin = ImageAdapter.getMinTailleEcran(getActivity()) - getResources().getDimensionPixelSize(R.dimen.height_button)
						* 7 / 2 - getResources()
						.getDimensionPixelSize(R.dimen.height_menu);
			// Room along the long side once the option button and the spacing on both sides are
			// removed.
			int taillemax = ImageAdapter.getMaxTailleEcran(getActivity()) - getResources().getDimensionPixelSize(R.dimen.button_option_width)
			- getResources().getDimensionPixelSize(R.dimen.space_all)*2;
			// With taillemin 650 and a 100 px button, taillemax must be at least 1400 for
			// configuration 1. At 1200 it falls to 0, and since 1200 < 1300 taillemin shrinks to
			// 600 so two boards still fit.
			if (taillemax >= 2*taillemin+getResources().getDimensionPixelSize(R.dimen.height_button) )
				sizeBoardConfiguration = 1;
			else {
				sizeBoardConfiguration = 0;
				if (taillemax < (2 * taillemin))
					taillemin = taillemax/2;
			}
			// Runs before createBitmap, which reads MyApplication.themeBoard and uses the computed
			// taillemin.
			loadData();
			MyBitmap.createBitmap(getResources(), taillemin, MyApplication.themeBoard);
			
			// Clearing the flag is what releases the poll in onActivityCreated. The returned
			// string is unused because onPostExecute does nothing.
			iscreatingBitmap = false;
			return "return object when task is finished";
		}

		@Override
		protected void onProgressUpdate(Integer... diff) {
			// Adds the first reported value to the progress bar.
			bar.incrementProgressBy(diff[0]);
		}

		@Override
		protected void onPostExecute(String res) {
		}
	}
	

	
	/**
	 * True when the long side minus two board heights is narrower than 2.1 text_show_width widths.
	 * In landscape (onland) the height loses 3.5 buttons and one menu, otherwise 1.5 buttons and
	 * two menus. Example: 1920 - 2×650 = 620, which is below 2.1×300 = 630, so the result is true.
	 */
	public static final boolean getTooSmall(Activity activity){
		float height = ImageAdapter.getMinTailleEcran(activity);
		float width = ImageAdapter.getMaxTailleEcran(activity);
		if (activity.getResources().getBoolean(R.bool.onland))
			height = height-activity.getResources().getDimensionPixelSize(R.dimen.height_button) *
				 7  / 2- activity.getResources().getDimensionPixelSize(R.dimen.height_menu);
		else
			height = height-activity.getResources().getDimensionPixelSize(R.dimen.height_button) *
					3  / 2- activity.getResources().getDimensionPixelSize(R.dimen.height_menu)*2;
		
		return (width-2*height <(2.1* activity.getResources().getDimensionPixelSize(R.dimen.text_show_width)));
	
}
	/**
	 * Loads application data, then re-applies the stored language; returns isToReplay, which first
	 * creation set to false.
	 */
	public boolean loadData(){

        getMApplication().loadData();
        getMApplication().updateLanguage(getMApplication().getChosen_language());

		return MyApplication.isToReplay;
	}
	


	
	public Intent getmStartActivityIntent(){

		return new Intent(getActivity(), HomeActivity.class);
		
	}
	public static int getSizeBoardConfiguration(){
		return sizeBoardConfiguration;
	}
}
