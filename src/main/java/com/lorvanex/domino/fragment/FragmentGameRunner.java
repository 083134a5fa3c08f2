/*
 * Runs a domino game screen. It inflates a small or large layout and wraps it in GameViews, then
 * gets the AGameRunner from one of three sources: a game saved to storage, a new game built from
 * the activity intent, or the retained SaveFragmentGameRunner after the fragment is recreated. The
 * play/pause toggle drives the runner's manual and automatic play/pause calls, and opening the
 * option panel pauses automatic play. Menu buttons start child activities with request code 5001,
 * and onActivityResult rebuilds or adjusts the runner based on the result code. onPause writes
 * preferences and serializes the runner under "current_game", which loadData reads back on a later
 * launch.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.AboutActivity;
import com.lorvanex.domino.activities.DemoActivity;
import com.lorvanex.domino.activities.GameSettingsActivity;
import com.lorvanex.domino.activities.LangueActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ResultActivity;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerLanguage;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.graphics.DialogBox;
import com.lorvanex.domino.graphics.GameViews;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.level.ILevel;
import com.lorvanex.domino.level.MLevel;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.GameRunner;
import com.lorvanex.domino.main_game.SaveGame;
import com.lorvanex.domino.utile.MesConstantes;
import com.lorvanex.domino.utile.PlaySound;

public class FragmentGameRunner extends AFragmentModel implements DialogInterface.OnClickListener, AdapterView.OnItemSelectedListener{
	
	/**
	 * Current runner. It is replaced as a whole on a new game, on a level chosen from results, and
	 * on the dialog's negative button, and its views are detached before it is handed to the
	 * retained fragment.
	 */
	private AGameRunner game;
	private GameViews gameViews;
	private Spinner language_choice;
	/**
	 * Set true only when loadData finds a saved runner; onCreateView resets it first so that a
	 * failed load falls back to creating a new game, and initialiser reads it to choose between
	 * resuming and starting.
	 */
	private boolean isLoaded = false;
	/**
	 * Retained fragment looked up by a fixed tag, so the same instance carries the runner across
	 * fragment recreation.
	 */
	private SaveFragmentGameRunner saveInstanceFragment;
	
	private ToggleButton mToggleButtonPlayPause;
	private ToggleButton mToggleButtonSettingsHide;
	
	/**
	 * Kept both in the instance bundle and in shared preferences, so the panel state survives
	 * recreation and relaunch.
	 */
	private boolean isOptionPanelVisible = false;
	/**
	 * Stays false until the spinner's first selection callback, which is the one fired when the
	 * adapter is attached rather than a user choice.
	 */
	private boolean isOptionActivated = false;
	
	public interface FragmentCallBack  {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = null;
		// A board configuration of 0 selects the small layout; any other value selects the large
		// one.
		if (FragmentLauncher.getSizeBoardConfiguration() == 0){
			rootView = inflater.inflate(R.layout.fragment_game_runner_small, container, false);
		}else{
			rootView = inflater.inflate(R.layout.fragment_game_runner_large, container, false);
		}
		
		language_choice = (Spinner)rootView.findViewById(R.id.spinner_language);
		
		mToggleButtonPlayPause = (ToggleButton) rootView.findViewById(R.id.playPause_button);
		mToggleButtonSettingsHide = (ToggleButton) rootView.findViewById(R.id.button_option);
		
		gameViews = new GameViews(rootView, this);
		isLoaded = false;
		
		saveInstanceFragment = SaveFragmentGameRunner.findOrCreateRetainFragment(getFragmentManager(), "TAG_SAVE_FRAGMENT");
		
		if(savedInstanceState == null){
			// A saved game is loaded only when the intent does not ask for a new game and the
			// replay flag is set; if nothing is loaded, isLoaded stays false and the next block
			// creates a fresh game.
			if (getActivity().getIntent().getBooleanExtra("com.africa_jeux.games.new_game", false) == false && MyApplication.isToReplay){
				loadData(getActivity(), gameViews);
			}
			if (isLoaded==false){
				game = Game.createGame(getActivity().getIntent(), gameViews);
				game.setRunners();
			}
		}else{
			// After recreation the runner comes from the retained fragment, which holds it with
			// null views, so it must be attached to the newly built gameViews before use.
			isOptionPanelVisible = savedInstanceState.getBoolean("com.africa_jeux.games.isOptionPanelVisible",false);
			game = saveInstanceFragment.getGame();
			this.getGame().setGameViews(gameViews);
		}
		setLanguageChoiceBox();
		
		// Initialise toggleButton to the current value
		mToggleButtonSettingsHide.setChecked(isOptionPanelVisible);
		((ToggleButton)rootView.findViewById(R.id.button_sound_background)).setChecked(MyApplication.enable_sound_background);
		((ToggleButton)rootView.findViewById(R.id.button_sound)).setChecked(MyApplication.enable_sound);
		super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}
	
	@Override
	public void onActivityCreated (Bundle savedInstanceState){
		// Runs before super so the board is sized and the game started or refreshed once the view
		// from onCreateView exists.
		initialiser(this.getView(),savedInstanceState);
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState){
		super.onSaveInstanceState(savedInstanceState);
		// Pausing with false always unchecks the toggle and calls pauseAuto, so the saved runner
		// is stopped.
		this.setAutoPlayOrPauseState(false);
		savedInstanceState.putBoolean("com.africa_jeux.games.isOptionPanelVisible",isOptionPanelVisible);
		AGameRunner gameRunner = this.game;
		// Views are cleared so the runner kept in the retained fragment does not reference the
		// layout being torn down; onResume and onActivityResult reattach them.
		gameRunner.setGameViews(null);
		saveInstanceFragment.setGame(gameRunner);
	}
		
	@Override
	public void onViewStateRestored(Bundle savedState) {
		super.onViewStateRestored(savedState);
		// True only when state is being restored, which onResume uses as the signal to resume
		// automatic play once.
		this.isViewChanged = (savedState!=null);
	}
	
	//***********************************Code Lyfecycle methods**********************************//
	@Override
	public void onPause() {
		super.onPause();
		// Auto-pause comes first so the game is stopped before the application data and the
		// serialized runner are written.
		autoPause();
		getMApplication().saveData();
		saveData(getActivity());
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PlaySound.playOrPauseBackgroundSound(getActivity(), true);
		// The runner may still have null views from onSaveInstanceState, so they are reattached on
		// every resume.
		this.getGame().setGameViews(gameViews);
		
		if (isViewChanged){
			// Resumes only if the game reports isRunning; this one-shot flag is cleared right
			// after.
			setAutoPlayOrPauseState(true);
		}
		this.isViewChanged = false;
	}
	
	@Override
	public void onStop(){
		super.onStop();
	}

	//*****************Called from activity to refresh data if necessary
	@Override
	public synchronized void onActivityResult(int requestCode, int resultCode, Intent options) {
		// Views are reattached first because the runner may have been detached while the child
		// activity was shown.
		this.getGame().setGameViews(gameViews);
		super.onActivityResult(requestCode, resultCode, options);
		//Close the settings panel if it is open
		if (isOptionPanelVisible == true){
			// The panel is open here, so the expression always yields false; the onClick call then
			// takes the closing branch, which hides the panel and resumes automatic play.
			mToggleButtonSettingsHide.setChecked((isOptionPanelVisible)?false:true);
			this.onClick(mToggleButtonSettingsHide);
		}

		// A canceled result skips the switch entirely, leaving only the panel closing above.
		if (resultCode != Activity.RESULT_CANCELED)
		switch (resultCode){
			case MesConstantes.RESULTCODE_LANGAGE:
				this.refreshViewData();
			break;
			case Activity.RESULT_OK:
				this.getGame().refreshBoard();
				setGamePlayOrPauseState(true);
			break;
			case MesConstantes.RESULTCODE_RESULTS_ACTIVITY:
				// The results screen returns a zero-based level, so 1 is added; for example,
				// chosen_level 2 becomes level 3, matching the getLevel()-1 sent when that screen
				// is opened.
				int level_chosen = options.getIntExtra("com.africa_jeux.games.chosen_level",MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL)+1;
				int game_formule = options.getIntExtra("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
				// Only the game formula and level come from the result; the starter mode is
				// carried over from the previous runner.
				this.game = Game.createGame(game_formule,0,this.game.getModeChoiceStarter(),level_chosen,gameViews);
				this.game.setRunners();
				this.game.refreshTextViewData();
				this.game.refreshBoard();
				this.game.startLevel();
			break;
			case MesConstantes.RESULTCODE_SETTINGS_ACTIVITY:
				// When the result flags a new game, the whole runner is rebuilt from the returned
				// intent; otherwise only the move time, reflexion time and starter mode of the
				// current runner are updated.
				if(options.getBooleanExtra("com.africa_jeux.games.new_game", false)==true){
					this.game = Game.createGame(options,gameViews);
					this.game.setRunners();
					this.game.refreshTextViewData();
					this.game.refreshBoard();
					this.game.startLevel();
				}else{
					int starter_game = options.getIntExtra("com.africa_jeux.games.starter_mode", MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE);
					int time_reflexion = options.getIntExtra("com.africa_jeux.games.chosen_reflexion_time", 0);
					int time_move = options.getIntExtra("com.africa_jeux.games.chosen_move_time", 0);
					this.game.setmTimeMoveIndex(time_move);
					this.game.setmTimeReflexion(time_reflexion);
					this.game.setModeChoiceStarter(starter_game);
				}
			break;
			case MesConstantes.RESULTCODE_THEME:
				this.getGame().setTheme_board(MyApplication.themeBoard);
				// Wait until the new theme bitmaps are ready
				while (!MyBitmap.isCreatingThemeFinished) ;
				MyBitmap.isCreatingThemeFinished = false;
				this.getGame().refreshBoard();
			break;
		}
	}
	
	public synchronized void initialiser(View view, Bundle savedInstanceState){
		// The board's layout params are cast to RelativeLayout params and sized from the static
		// Game board dimensions.
		android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) getGame().getGameboard().getLayoutParams();
		params.width = Game.board_width;
		params.height = Game.board_height;
		this.getGame().getGameboard().setLayoutParams(params);
		if (savedInstanceState == null){
			// A resumed saved game only refreshes its labels, plus the game-over state if its
			// level ended that way, and it is not restarted; a new game starts its level and is
			// set playing.
			if (getActivity().getIntent().getBooleanExtra("com.africa_jeux.games.new_game", false) != true && isLoaded == true){
				if (this.getGame().getmLevel().getJetResult() == ILevel.JetResultState.GAME_OVER){
					this.getGame().setGameOver();
				}
				this.getGame().refreshTextViewData();
			}else{
				game.refreshTextViewData();
				game.refreshBoard();
				game.startLevel();
				setGamePlayOrPauseState(true);
			}
		}else{
			this.getGame().refreshTextViewData();
		}
		// The toggle is already checked, so the panel is opened without toggling it back.
		if (isOptionPanelVisible)
			onClick(view.findViewById(R.id.button_option));
		this.getGame().refreshBoard();
	}
	
	public synchronized void onClick(View v) {
		switch (v.getId()){
			case R.id.button_option:
				// Checked means the panel is being opened.
				if (((ToggleButton)v).isChecked()){
					// Play/pause is disabled while the panel is open, so the game cannot be
					// resumed underneath it.
					mToggleButtonPlayPause.setEnabled(false);
					setAutoPlayOrPauseState(false);
					isOptionPanelVisible=true;
					getView().findViewById(R.id.option_layout).setVisibility(View.VISIBLE);
					getView().findViewById(R.id.option_layout).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_push_left_to_right_up));
				}else{
					isOptionPanelVisible=false;
					getView().findViewById(R.id.option_layout).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_push_right_to_left_down));
					// The panel is hidden right after its exit animation starts.
					getView().findViewById(R.id.option_layout).setVisibility(View.GONE);
					setAutoPlayOrPauseState(true);
					mToggleButtonPlayPause.setEnabled(true);
				}
			break;
			case R.id.button_sound_background:
				MyApplication.enable_sound_background = ((ToggleButton)v).isChecked();
				PlaySound.playOrPauseBackgroundSound(getActivity().getApplicationContext(), MyApplication.enable_sound_background);
			break;
			case R.id.button_sound:
				MyApplication.enable_sound = ((ToggleButton)v).isChecked();
			break;
			default:
				// Ids not handled here go to the int overload, which covers the menu and play
				// buttons.
				this.onClick(v.getId());
			break;
		}
	}
	
	/**
	 * define click action
	 * @param id id of the clicked view
	 */
	public synchronized void onClick(int id) {
		switch(id){
			case R.id.playPause_button:
				// While the ranking is unfinished, play is refused: the toggle is reset and a
				// confirmation is shown instead.
				if (this.getGame().isClassementNotFinished()){
					mToggleButtonPlayPause.setChecked(false);
					this.getGame().getGameViews().confirmClassement();
					return;
				}else{
					setGamePlayOrPauseState();
				}
			break;
			case R.id.button_quitter:
				setGamePlayOrPauseState(false);
				// The game is paused and saved before the activity finishes.
				saveData(getActivity());
				getActivity().finish();
			break;
			case R.id.button_new_game:
				setAutoPlayOrPauseState(false);
				Intent intentSettings = new Intent(getActivity(), GameSettingsActivity.class);
				// The level is sent zero-based, so level 3 goes as 2, and the final true marks the
				// request as a new game; the settings button below sends false.
				Game.saveGameSettingsIntent(intentSettings, this.getGame().getmGame_Formule(), this.getGame().getModePlayers(), 
						this.getGame().getModeChoiceStarter(),
						this.getGame().getmLevel().getLevel()-1, this.getGame().getmTimeReflexion(), 
						this.getGame().getmTimeMoveIndex(), true);
				startActivityForResult(intentSettings, 5001);
				// Each child activity is started with request code 5001, and onActivityResult
				// dispatches only on the result code.
				MyApplication.keepMusicGoing = true;
			break;
			// The facebook button falls through to the same About screen.
			case R.id.button_facebook:	
			case R.id.button_apropos:
				Intent intentAbout = new Intent(getActivity(), AboutActivity.class);
				startActivityForResult(intentAbout, 5001);
				MyApplication.keepMusicGoing = true;
			break;
			case R.id.button_language:
				Intent intentLanguage = new Intent(getActivity(), LangueActivity.class);
				startActivityForResult(intentLanguage, 5001);
				MyApplication.keepMusicGoing = true;
			break;
			case R.id.button_help:
				Intent intentHelp = new Intent(getActivity(), DemoActivity.class);
				startActivityForResult(intentHelp, 5001);
				MyApplication.keepMusicGoing = true;
			break;
			case R.id.textView_objectif:
				DialogBox.goalMessage(getGame(),getActivity(),false).show();
			break;
			case R.id.button_game_settings:
				 intentSettings = new Intent(getActivity(), GameSettingsActivity.class);
				Game.saveGameSettingsIntent(intentSettings, this.getGame().getmGame_Formule(), this.getGame().getModePlayers(), 
						this.getGame().getModeChoiceStarter(),
						this.getGame().getmLevel().getLevel()-1, this.getGame().getmTimeReflexion(), 
						this.getGame().getmTimeMoveIndex(), false);
				startActivityForResult(intentSettings, 5001);
				MyApplication.keepMusicGoing = true;
			break;
			case R.id.button_theme:
				Intent intentTheme = new Intent(getActivity(), ThemeActivity.class);
				startActivityForResult(intentTheme, 5001);	
				MyApplication.keepMusicGoing = true;
			break;
			case R.id.button_results:
				Intent intentResults = new Intent(getActivity(), ResultActivity.class);					
				// The position is zero-based, and on return the results result code adds 1 back.
				intentResults.putExtra("com.africa_jeux.games.position_chosen", this.getGame().getmLevel().getLevel()-1);
				intentResults.putExtra("com.africa_jeux.games.chosen_formule", this.getGame().getmGame_Formule());
				startActivityForResult(intentResults, 5001);
				MyApplication.keepMusicGoing = true;
			break;
		}

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which){
			case DialogInterface.BUTTON_NEGATIVE:
				// Only the negative button acts: it replaces the game with a fresh GameRunner at
				// level 1 and leaves it paused.
				game = new GameRunner(gameViews);
				this.getGame().setmLevel(new MLevel(1,this.getGame()));
				this.getGame().setRunners();
				this.getGame().refreshTextViewData();
				this.getGame().refreshBoard();
				setGamePlayOrPauseState(false);
			break;
		}
	}
	
	/**
	 * Reapplies localized strings to the labels and menu buttons after a language change; it is
	 * called from the spinner and from the language result code.
	 */
	public synchronized void refreshViewData(){
		this.getGame().refreshTextViewData();
		
		// Menu
		((Button)getView().findViewById(R.id.button_theme)).setText(R.string.piste);
		((Button)getView().findViewById(R.id.button_results)).setText(R.string.result);
		((Button)getView().findViewById(R.id.button_help)).setText(R.string.demo);
		((Button)getView().findViewById(R.id.button_game_settings)).setText(R.string.settings);
		((Button)getView().findViewById(R.id.button_new_game)).setText(R.string.new_game);
		mToggleButtonSettingsHide.setTextOff(getMApplication().getString(R.string.tool));
		mToggleButtonSettingsHide.setTextOn(getMApplication().getString(R.string.hide));
		// Rechecking reapplies the new on/off texts while keeping the panel state.
		mToggleButtonSettingsHide.setChecked(isOptionPanelVisible);
		
		((Button)getView().findViewById(R.id.button_apropos)).setText(R.string.about_menu);
	}
	
	public void saveData(Context context){
		// Setting the replay flag makes the next onCreateView try loadData instead of creating a
		// game.
		MyApplication.isToReplay = true;
		SharedPreferences.Editor spe =  context.getApplicationContext().getSharedPreferences(context.getApplicationContext().getString(R.string.preference_data), Context.MODE_PRIVATE).edit();
		spe.putInt("com.lorvanex.domino.themeboard", MyApplication.themeBoard);
		// chosen_game is stored under the key named chosen_level.
		spe.putInt("com.africa_jeux.games.chosen_level", MyApplication.chosen_game);
		spe.putBoolean("com.africa_jeux.games.to_replay", MyApplication.isToReplay);
		spe.putBoolean("com.africa_jeux.games.isOptionPanelVisible", isOptionPanelVisible);
		spe.apply();
		// The runner is serialized under "current_game", the same name loadData reads.
		SaveGame.writeObject(context.getApplicationContext(), "current_game", game);
	}
	
	public boolean loadData(Context context,AGameViews aGameViews){
		// The panel flag is read from the same preference file saveData writes, through the
		// activity rather than the context argument.
		isOptionPanelVisible = getActivity().getApplicationContext().getSharedPreferences(getActivity().getApplicationContext().getString(R.string.preference_data), Context.MODE_PRIVATE)
		.getBoolean("com.africa_jeux.games.isOptionPanelVisible", false);
		
		game = (AGameRunner) SaveGame.readObject(context.getApplicationContext(),"current_game");
		if (game != null){
			// If the saved board height differs from the current one, the holes are recomputed for
			// the current size.
			if (game.getHeight()!= Game.board_height){
				Game.refreshAllHoles(game);
			}
			// Runners are attached before the views, and the ranking text is set once the views
			// are in place.
			game.attacheRunners();
			this.getGame().setGameViews(aGameViews);
			this.getGame().getGameViews().setText_classement();
			this.isLoaded = true;
		}else{
			this.isLoaded = false;
		}
		return this.isLoaded;
	}

	//*********************************Getters*******************************//
	

	public synchronized int getLevel() {
		return this.getGame().getmLevel().getLevel();
	}

	public synchronized AGameRunner getGame() {
		return game;
	}


	//*********************************methods controlling Game*************************//
	
	@Override
	public synchronized void setGamePlayOrPauseState() {
		// The toggle's checked state is the source of truth for manual play versus pause.
		if (mToggleButtonPlayPause.isChecked()){
			this.getGame().play();
		}else{
			this.getGame().pause();
		}
	}

	@Override
	public synchronized void setGamePlayOrPauseState(boolean playing) {
		mToggleButtonPlayPause.setChecked(playing);
		setGamePlayOrPauseState();
	}

	@Override
	public synchronized void setAutoPlayOrPauseState() {
		if (mToggleButtonPlayPause.isChecked()){
			this.getGame().playAuto();
		}else{
			this.getGame().pauseAuto();
		}
	}

	@Override
	public synchronized void setAutoPlayOrPauseState(boolean playing) {
		// Pausing always applies; playing applies only if the game reports isRunning, otherwise
		// the toggle is left as it is.
		if (playing==false){
			mToggleButtonPlayPause.setChecked(playing);
			setAutoPlayOrPauseState();
		}else if(this.getGame().isRunning()){
			mToggleButtonPlayPause.setChecked(playing);
			setAutoPlayOrPauseState();
		}
	}

	@Override
	public synchronized void autoPlay() {
		mToggleButtonPlayPause.setChecked(true);
		this.getGame().playAuto();
	}

	@Override
	public synchronized void autoPause() {
		mToggleButtonPlayPause.setChecked(false);
		this.getGame().pauseAuto();
	}

	//**********************************Language Spinner Setup******************************//
	public final synchronized void setLanguageChoiceBox(){
		//Init Spinner data
		AdaptaterSpinnerLanguage adapter = new AdaptaterSpinnerLanguage(getActivity());
        language_choice.setAdapter(adapter);
        language_choice.setOnItemSelectedListener(this);
	}
	
	//*********************************Listener of Spinner Language******************//
	@Override
	public void onItemSelected(AdapterView<?> adapter, View view, int position,
			long id) {
		switch(adapter.getId()){
		case R.id.spinner_language:
			// After the first callback, each selection updates the application language and
			// relabels the screen.
			if (isOptionActivated){
				getMApplication().updateLanguage(position);
				this.refreshViewData();
			}else{
				// First call comes from the adapter being set: restore the saved language
				isOptionActivated=true;
				// The first callback restores the saved language index instead of applying the
				// adapter's default position.
				language_choice.setSelection(getMApplication().getChosen_language());
			}
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapter) {
	}
	
	@Override
    public synchronized void playLastSession(){
    	// chosen_game is reset to 0 before the runner is reattached, redrawn and set to automatic
    	// play.
    	MyApplication.chosen_game=0;
    	this.game.setGameViews(gameViews);
    	game.refreshTextViewData();
		game.refreshBoard();
		this.getGame().playAuto();
    }
	
	public synchronized void restartLevel(){
		this.getGame().restartLevel();
	}

}
