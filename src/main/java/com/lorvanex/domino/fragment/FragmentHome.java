/*
 * Runs the home screen: a small game board played by a GameRunnerHome beside buttons that open
 * settings, language, about, demo or the running game, or quit. The runner survives recreation
 * through a retained SaveInstanceFragment under the tag TAG_SAVE_FRAGMENT: onSaveInstanceState
 * detaches the views and stores the runner, and onCreateView takes it back and attaches the new
 * views. initialiser runs once, posted 20 ms after onActivityCreated, to size the board and, on a
 * fresh start, create the retained fragment and start a level. onResume and onPause resume and
 * auto-pause the runner, and onActivityResult handles what the child screens return.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.AboutActivity;
import com.lorvanex.domino.activities.DemoActivity;
import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.GameSettingsActivity;
import com.lorvanex.domino.activities.LangueActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.graphics.DialogBox;
import com.lorvanex.domino.graphics.GameViewsHome;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.GameRunnerHome;
import com.lorvanex.domino.utile.MesConstantes;

public class FragmentHome extends AFragmentModel{
	
	private Button mButton_about;
    private Button mButton_language;
    private Button mButton_help;
    private Button mButton_new_game;

    private GameViewsHome gameRunnerViews;
    /**
     * Built or recovered in onCreateView, so every later lifecycle callback and button handler can
     * use it.
     */
    private GameRunnerHome gameRunner = null;
    
    private Handler frame;
    private int themeBoard;
    
    private int statePause=0;
	/**
	 * isPlaying and isRunning are set together by play; pause only acts when both are true.
	 */
	private boolean isRunning=false;
	private boolean isPlaying=false;
	private FragmentCallBack myCallBack;
	/**
	 * Target of the settings case in onActivityResult: a ThemeActivity intent flagged as a new
	 * game, or the launching intent when started for a result.
	 */
	private Intent options;
	private SaveInstanceFragment saveInstanceFragment;
	
	/**
	 * Declares no methods; myCallBack only stores and returns an instance.
	 */
	public interface FragmentCallBack{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view;
		// The layout variant follows FragmentLauncher.getTooSmall; both are read with the same
		// view ids in setGraph and initialiser.
		if(FragmentLauncher.getTooSmall(getActivity())){
			view = inflater.inflate(R.layout.fragment_home_layout_small, container, false);
		}else{
			view = inflater.inflate(R.layout.fragment_home_layout_large, container, false);
		}
		setGraph(view);
		// The tag must match the one used in initialiser. Without a retained fragment, as after a
		// recreation that came before initialiser, the runner is built afresh.
		if(savedInstanceState!=null)
			saveInstanceFragment=(SaveInstanceFragment)getFragmentManager().findFragmentByTag("TAG_SAVE_FRAGMENT");
		if(saveInstanceFragment==null){
			// A fresh runner gets the new views at construction; setRunners is called here and
			// again in initialiser on a fresh start.
			gameRunner = new GameRunnerHome(0, 0, 1, gameRunnerViews);
			gameRunner.setRunners();
		}else{
			// New views are attached to the retained runner.
			gameRunner = (GameRunnerHome) saveInstanceFragment.getGameRunner();
			gameRunner.setGameViews(gameRunnerViews);
		}
		
		return view;
	}
		
	@Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        if(getActivity().getCallingActivity()==null){
            options = new Intent(getActivity(),ThemeActivity.class);
            options.putExtra("com.africa_jeux.games.new_game", true);
        }else{
            options = getActivity().getIntent();
        }
        frame=new Handler();
        // initialiser runs once, 20 ms later. Whether onCreateView found a retained fragment tells
        // it whether this is a fresh start.
        frame.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				frame.removeCallbacks(this);
				initialiser(savedInstanceState);
			}
		}, 20L);
		super.onActivityCreated(savedInstanceState);
    }
	
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Before initialiser there is no retained fragment, and a recreation starts afresh.
        if(saveInstanceFragment==null)
        	return;
        // The views belong to the screen being torn down, so they are detached before the runner
        // is kept in the retained fragment; onResume and onActivityResult attach the current ones
        // again.
        gameRunner.setGameViews(null);
        saveInstanceFragment.setGameRunner(gameRunner);
    }
	
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// A destroyed fragment must not run the pending initialiser.
		frame.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	
	@Override
	public void onPause() {
		autoPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
    	// Reattaches views that onSaveInstanceState may have cleared, then resumes play.
    	gameRunner.setGameViews(gameRunnerViews);
		setGamePlayOrPauseState(true);
	}
	
	@Override
	public synchronized void onActivityResult(int requestCode, int resultCode,
			Intent intentData) {
		// Returning from a child screen can follow onSaveInstanceState, so the views are attached
		// again before anything else.
		gameRunner.setGameViews(gameRunnerViews);
		super.onActivityResult(requestCode, resultCode, intentData);
		// A settings result copies its extras into options through Game.saveGameSettingsIntent and
		// starts it, leaving home; a language result only relabels the buttons; other codes change
		// nothing.
		switch(resultCode){
			case MesConstantes.RESULTCODE_SETTINGS_ACTIVITY:
				Game.saveGameSettingsIntent(intentData,options);
				startActivity(options);
				MyApplication.keepMusicGoing=true;
				getActivity().finish();
			break;
			case MesConstantes.RESULTCODE_LANGAGE:
				refreshViewData();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Board size comes from Game.board_width and board_height and is applied before any branch. A
	 * missing retained fragment marks a fresh start; otherwise the recovered runner just resumes.
	 */
	public synchronized void initialiser(Bundle savedInstanceState){
    	LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) gameRunner.getGameboard().
    			getLayoutParams();
        params.width=Game.board_width;
        params.height=Game.board_height;
        gameRunner.getGameboard().setLayoutParams(params);
        if(saveInstanceFragment==null){
        	saveInstanceFragment=new SaveInstanceFragment();
        	FragmentManager fm=getFragmentManager();
            FragmentTransaction ft=fm.beginTransaction();
            ft.add(saveInstanceFragment, "TAG_SAVE_FRAGMENT");
            // The screen may already have saved its state when it went to the background.
            ft.commitAllowingStateLoss();
            saveInstanceFragment.setRetainInstance(true);
        	gameRunner.setRunners();
        	gameRunner.refreshBoard();
        	gameRunner.startLevel();
        	// The next button and replay prompt appear only when MyApplication.isToReplay is set
        	// and the intent has no sender_code extra (read as 0); the cancel path of
        	// FragmentGameSettings adds one when it returns here.
        	if(MyApplication.isToReplay &&
        			getActivity().getIntent().getIntExtra("com.africa_jeux.games.sender_code", 0)==0){
        		getView().findViewById(R.id.button_next).setVisibility(View.VISIBLE);
    			confirmAction();
        	}else{
            	getView().findViewById(R.id.button_next).setVisibility(View.GONE);
        	}
        }else{
        	play();
        }
        // Play is requested whichever branch ran, so the board moves once setup ends.
        setGamePlayOrPauseState(true);
    }

	public synchronized void pause()
	{
		// Ignored before play has run, and a second call does nothing until play runs again.
		if(isPlaying && isRunning){
			isPlaying=false;
			gameRunner.pause();
		}
	}

	public synchronized void play(){
		isPlaying=true;
		isRunning=true;
		gameRunner.play();
	}

	public synchronized int getThemeBoard() {
		return themeBoard;
	}

	public synchronized void setThemeBoard(int themeBoard) {
		this.themeBoard = themeBoard;
	}

	public GameRunnerHome getGameRunner() {
		return gameRunner;
	}

	public void setGameRunner(GameRunnerHome gameRunner) {
		this.gameRunner = gameRunner;
	}

	public Handler getFrame() {
		return frame;
	}

	public void setFrame(Handler frame) {
		this.frame = frame;
	}

	public int getStatePause() {
		return statePause;
	}

	public void setStatePause(int statePause) {
		this.statePause = statePause;
	}

	public FragmentCallBack getMyCallBack() {
		return myCallBack;
	}

	public void setMyCallBack(FragmentCallBack myCallBack) {
		this.myCallBack = myCallBack;
	}




	/**
	 * New game and next start another screen and finish this one; language, about and help use
	 * startActivityForResult with request code 1, so this screen stays and onActivityResult sees
	 * their result.
	 */
	public synchronized void onClick(View view) {
		Intent intent;
		//this handles all button click action
        switch (view.getId()){
           case R.id.button_new_game:
               intent = new Intent(getActivity(),GameSettingsActivity.class);
               intent.putExtra("com.africa_jeux.games.new_game", true);
               startActivity(intent);
               MyApplication.keepMusicGoing=true;
               getActivity().finish();
           break;
           case R.id.button_language:
               intent = new Intent(getActivity(),LangueActivity.class);
               startActivityForResult(intent,1);
               MyApplication.keepMusicGoing=true;
           break;
           case R.id.button_apropos:
               intent = new Intent(getActivity(),AboutActivity.class);
               startActivityForResult(intent,1);
               MyApplication.keepMusicGoing=true;
           break;
           case R.id.button_help:
               intent = new Intent(getActivity(),DemoActivity.class);
               startActivityForResult(intent,1);
               MyApplication.keepMusicGoing=true;
           break;
           case R.id.button_quit:
        	   // Only a quit returning to a caller sets the music flag; a direct launch just
        	   // finishes.
        	   if(getActivity().getCallingActivity()!=null){
        		   getActivity().setResult(Activity.RESULT_CANCELED);
        		   MyApplication.keepMusicGoing=true;
        	   }
               getActivity().finish();
           break;
           case R.id.button_next:
        	   startActivity(new Intent(getActivity(),
       					GameRunnerActivity.class ));
        	   	MyApplication.keepMusicGoing=true;
               getActivity().finish();
           break;
        }

    }
	/**
	 * Reloads the four button labels so a language change shows without recreating the screen.
	 */
	public synchronized void refreshViewData(){
        mButton_language.setText(R.string.langue);
        mButton_about.setText(R.string.about_menu);
        mButton_help.setText(R.string.demo);
        mButton_new_game.setText(R.string.new_game);
    }

	/**
	 * The GameViewsHome built here is the one onCreateView hands to the runner, so setGraph must
	 * run first.
	 */
	public final synchronized void setGraph(View view){
		gameRunnerViews=new GameViewsHome(view,this);
        mButton_language=(Button) view.findViewById(R.id.button_language);
        mButton_about=(Button) view.findViewById(R.id.button_apropos);
        mButton_help=(Button) view.findViewById(R.id.button_help);
        mButton_new_game=(Button) view.findViewById(R.id.button_new_game);
	}

	@Override
	public synchronized void setGamePlayOrPauseState(boolean state) {
		if(state){
			getGameRunner().play();
		}else{
			getGameRunner().pause();
		}
	}
    
	@Override
	public synchronized void setAutoPlayOrPauseState() {
		getGameRunner().playAuto();
	}
	

	@Override
	public synchronized void autoPlay() {
		// Auto start playing
		getGameRunner().playAuto();
	}
	
	@Override
	public synchronized void autoPause() {
		// onPause calls this so the board stops while the screen is hidden; onResume's
		// setGamePlayOrPauseState(true) starts it again.
		getGameRunner().pauseAuto();
	}
	
    /**
     * The dialog is made non-cancelable; continue opens GameRunnerActivity and finishes home, new
     * game reuses the button handler, and cancel only closes the dialog, leaving the next button
     * visible.
     */
    public synchronized void confirmAction(){
        final DialogBox messageDialog=new DialogBox(getActivity());
        messageDialog.setCancelable(false);
        messageDialog.setTitle(R.string.message_todo);
        messageDialog.setMessage(getActivity().
        		getResources().getString(R.string.message_game_onsave));
        messageDialog.setPositiveButton(getActivity().getString(R.string.continuer),
        		new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {
		            	startActivity(new Intent(getActivity(),
		       					GameRunnerActivity.class ));
		            	MyApplication.keepMusicGoing=true;
		            	messageDialog.dismiss();
		                getActivity().finish();
		            }
            });
        messageDialog.setIgnoreButton(getActivity().getString(R.string.new_game), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	messageDialog.dismiss();
            	// Passing the button makes onClick take the button_new_game branch, the same as a
            	// tap.
            	FragmentHome.this.onClick(mButton_new_game);
            }
        });
	    messageDialog.setNegativeButton(getActivity().getString(R.string.annuler), new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    	    messageDialog.cancel();
	        }
	    });
	    messageDialog.show();
	}
}
