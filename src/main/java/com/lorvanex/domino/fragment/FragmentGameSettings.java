/*
 * Lets the player pick game settings (player mode, starter mode, formule, level, move rate and
 * reflexion time) through five spinners and a text field, keeps the choices in int fields, and
 * hands them on as intent extras. Values come from the saved bundle after a recreation, otherwise
 * from the launching intent, and initialize then pushes them into the widgets. The spinners share
 * one selection listener that dispatches by view id to small handlers, some of which also change
 * row visibility or the reflexion time. On confirm the fields are written into an intent that is
 * either returned to the calling activity or used to start the theme screen.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerIntArray;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerStringArray;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerStringInt;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.IGameRunner;
import com.lorvanex.domino.utile.MesConstantes;

public class FragmentGameSettings extends AFragmentModel implements AdapterView.OnItemSelectedListener{

    /**
     * True when the settings are for a new game; when false, initialize locks the formule, player
     * mode and level spinners. Read from the bundle or intent, defaulting to false.
     */
    private boolean is_for_new_game;
    /**
     * Intent that receives the chosen settings in valider: the calling activity's own intent when
     * launched for a result, otherwise a new intent for ThemeActivity. The cancel path of onClick
     * may replace it with a HomeActivity intent.
     */
    private Intent options;
    private Spinner spinner_level_choice;
    private Spinner spinner_player_mode_choice;
    private Spinner spinner_starter_mode_choice;
    private Spinner spinner_move_rate;
    private Spinner spinner_formule_choice;
    private EditText editText_reflexion;
    private LinearLayout layout_level_choice;
    private LinearLayout layout_formule_choice;
    
    /**
     * Each chosen_ field except the reflexion time holds a spinner position, not the value shown;
     * for example chosen_move_rate indexes IGameRunner.GAMME_MOVEMENT_RATE.
     */
    private int chosen_formule=0;
	private int chosen_player_mode=0;
	private int chosen_starter_mode=0;
	private int chosen_level=0;
	private int chosen_move_rate=0;
    /**
     * Reflexion time as typed or taken from the level; 10 only until a bundle, intent or level
     * replaces it.
     */
    private int chosen_reflexion_time=10;
	
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_game_settings, container, false);
		setGraph(view);
        return view;
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With no calling activity the screen was started directly, so confirming will start
        // ThemeActivity; otherwise the launching intent is reused, so the result goes back
        // carrying the extras it already had.
        if(getActivity().getCallingActivity()==null){
            options = new Intent(getActivity(),ThemeActivity.class);
        }else{
            options = getActivity().getIntent();
        }
        super.onActivityCreated(savedInstanceState);
    }
	
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Leaving the field takes a typed reflexion time before it is saved.
        editText_reflexion.clearFocus();
        saveBundle(savedInstanceState);
    }
	
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// A saved bundle wins over the launching intent, so a rotation keeps edits made after
		// launch; both read the same keys and defaults.
		if(savedInstanceState!=null){
			restoreBundle(savedInstanceState);
		}else{
			restoreIntent(getActivity().getIntent());
		}
		
		// Runs after the fields are loaded and the views exist, since it only copies fields into
		// widgets.
		initialize();
	}
	
	public synchronized void initialize(){
        // setSelection makes the spinners report these positions back through onItemSelected; the
        // handlers compare with the stored field and do nothing when equal, so a restored
        // reflexion time is not overwritten by chooseLevel.
        spinner_formule_choice.setSelection(chosen_formule);
        spinner_player_mode_choice.setSelection(chosen_player_mode);
        spinner_starter_mode_choice.setSelection(chosen_starter_mode);
        spinner_level_choice.setSelection(chosen_level);
        spinner_move_rate.setSelection(chosen_move_rate);
        editText_reflexion.setText(Integer.toString(chosen_reflexion_time));
        // Mode 0 shows the level and formule rows and mode 1 hides them; any other mode leaves
        // their visibility as it is.
        switch(chosen_player_mode){
	        case 0:
	        	layout_level_choice.setVisibility(View.VISIBLE);
	        	layout_formule_choice.setVisibility(View.VISIBLE);
	        break;
	        case 1:
	        	layout_level_choice.setVisibility(View.GONE);
	        	layout_formule_choice.setVisibility(View.GONE);
	        break;
        }
        // Only the formule, player mode and level are locked for an existing game; the starter
        // mode, move rate and reflexion time stay editable.
        if(!is_for_new_game)
        {
            spinner_formule_choice.setEnabled(false);
            spinner_player_mode_choice.setEnabled(false);
            spinner_level_choice.setEnabled(false);
        }else
        {
            spinner_formule_choice.setEnabled(true);
            spinner_player_mode_choice.setEnabled(true);
            spinner_level_choice.setEnabled(true);
        }
    }
	
	/**
	 * Writes every chosen field under the keys that restoreBundle reads; a key changed in one must
	 * change in the other, and in saveIntent and restoreIntent, which use the same strings.
	 */
	public synchronized void saveBundle(Bundle savedInstanceState)
	{
		savedInstanceState.putInt("com.africa_jeux.games.chosen_formule", chosen_formule);
		savedInstanceState.putInt("com.africa_jeux.games.chosen_player_mode", chosen_player_mode);
		savedInstanceState.putInt("com.africa_jeux.games.starter_mode", chosen_starter_mode);
		savedInstanceState.putInt("com.africa_jeux.games.chosen_level", chosen_level);
		savedInstanceState.putInt("com.africa_jeux.games.chosen_reflexion_time",chosen_reflexion_time);
		savedInstanceState.putInt("com.africa_jeux.games.chosen_move_time",chosen_move_rate);
		savedInstanceState.putBoolean("com.africa_jeux.games.new_game",is_for_new_game);
	}
	
	/**
	 * Missing keys fall back to the MyApplicationPreferences defaults and the new-game flag to
	 * false.
	 */
	public synchronized void restoreBundle(Bundle savedInstanceState)
	{
		chosen_formule=savedInstanceState.getInt("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
		chosen_player_mode=savedInstanceState.getInt("com.africa_jeux.games.chosen_player_mode", MyApplicationPreferences.DEFAULT_CHOSEN_PLAYER_MODE);
		chosen_starter_mode=savedInstanceState.getInt("com.africa_jeux.games.starter_mode", MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE);
		chosen_level=savedInstanceState.getInt("com.africa_jeux.games.chosen_level", MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL);
		chosen_reflexion_time=savedInstanceState.getInt("com.africa_jeux.games.chosen_reflexion_time",MyApplicationPreferences.DEFAULT_CHOSEN_REFLEXION_TIME);
		chosen_move_rate=savedInstanceState.getInt("com.africa_jeux.games.chosen_move_time", MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME);
		is_for_new_game=savedInstanceState.getBoolean("com.africa_jeux.games.new_game",false);
	}

	/**
	 * Adds the settings as extras to the given intent, which valider then returns or starts; the
	 * keys match restoreIntent so this screen can read them back.
	 */
	public synchronized void saveIntent(Intent savedIntent)
	{
		savedIntent.putExtra("com.africa_jeux.games.chosen_formule", chosen_formule);
		savedIntent.putExtra("com.africa_jeux.games.chosen_player_mode",chosen_player_mode);
		savedIntent.putExtra("com.africa_jeux.games.starter_mode", chosen_starter_mode);
		savedIntent.putExtra("com.africa_jeux.games.chosen_level", chosen_level);
		savedIntent.putExtra("com.africa_jeux.games.chosen_reflexion_time",chosen_reflexion_time);
		savedIntent.putExtra("com.africa_jeux.games.chosen_move_time",chosen_move_rate);
		savedIntent.putExtra("com.africa_jeux.games.new_game",is_for_new_game);
	}
	/**
	 * Used when no bundle exists, so the first display reflects the extras the screen was started
	 * with, or the defaults where an extra is absent.
	 */
	public synchronized void restoreIntent(Intent savedIntent)
	{
		chosen_formule=savedIntent.getIntExtra("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
		chosen_player_mode=savedIntent.getIntExtra("com.africa_jeux.games.chosen_player_mode", MyApplicationPreferences.DEFAULT_CHOSEN_PLAYER_MODE);
		chosen_starter_mode=savedIntent.getIntExtra("com.africa_jeux.games.starter_mode", MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE);
		chosen_level=savedIntent.getIntExtra("com.africa_jeux.games.chosen_level", MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL);
		chosen_reflexion_time=savedIntent.getIntExtra("com.africa_jeux.games.chosen_reflexion_time",MyApplicationPreferences.DEFAULT_CHOSEN_REFLEXION_TIME);
		chosen_move_rate=savedIntent.getIntExtra("com.africa_jeux.games.chosen_move_time", MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME);
		is_for_new_game=savedIntent.getBooleanExtra("com.africa_jeux.games.new_game",false);
	}
	
	/**
	 * Binds each spinner to its adapter and to this fragment as listener, so every selection goes
	 * through onItemSelected. The formule and level spinners list DEFAULT_NOMBRE_CLASSEMENT and
	 * TOTAL_OF_LEVELS entries labelled with a string resource.
	 */
	public final synchronized void setGraph(View view){
		spinner_player_mode_choice=(Spinner) view.findViewById(R.id.spinner_playerChoice);
        BaseAdapter adapters=new AdaptaterSpinnerStringArray(getActivity(),R.array.n_players);
        spinner_player_mode_choice.setAdapter(adapters);
        spinner_player_mode_choice.setOnItemSelectedListener(this);
        
        spinner_starter_mode_choice=(Spinner) view.findViewById(R.id.spinner_starter_mode);
        adapters=new AdaptaterSpinnerStringArray(getActivity(),R.array.starter_modes);
        spinner_starter_mode_choice.setAdapter(adapters);
        spinner_starter_mode_choice.setOnItemSelectedListener(this);
        
        layout_formule_choice=(LinearLayout) view.findViewById(R.id.formule_layout);
        spinner_formule_choice=(Spinner) view.findViewById(R.id.spinner_formule);
        adapters=new AdaptaterSpinnerStringInt(getActivity(),IGameRunner.DEFAULT_NOMBRE_CLASSEMENT,R.string.classement);
        spinner_formule_choice.setAdapter(adapters);
        spinner_formule_choice.setOnItemSelectedListener(this); 
        
        layout_level_choice=(LinearLayout) view.findViewById(R.id.level_layout);
        spinner_level_choice=(Spinner) view.findViewById(R.id.spinner_level);
        adapters=new AdaptaterSpinnerStringInt(getActivity(),IGameRunner.TOTAL_OF_LEVELS,R.string.niveau);
        spinner_level_choice.setAdapter(adapters);
        spinner_level_choice.setOnItemSelectedListener(this);
        
        spinner_move_rate=(Spinner) view.findViewById(R.id.spinner_moveRate);
        adapters=new AdaptaterSpinnerIntArray(getActivity(),IGameRunner.GAMME_MOVEMENT_RATE);
        spinner_move_rate.setAdapter(adapters);
        spinner_move_rate.setOnItemSelectedListener(this); 
        
        editText_reflexion=(EditText) view.findViewById(R.id.editText_reflexionTime);
        // The typed time is only read when the field loses focus, not on each keystroke.
        editText_reflexion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					int time;
					try{
						time=Integer.parseInt(editText_reflexion.getText().
	        				toString());
					}catch(NumberFormatException e){
						// not a number: treated like an invalid time
						time=-1;
					}
	        		// A negative or non-numeric entry puts the last accepted time back in the
	        		// field, while zero is accepted here. For example with a stored 10, typing abc
	        		// gives -1 and the field shows 10 again, while typing 15 stores 15.
	        		if(time<0){
	        			editText_reflexion.setText(String.valueOf(chosen_reflexion_time));
	        		}else{
	        			chosen_reflexion_time=time;
	        		}
				}
			}
		});
	}
	
	/**
	 * Handles the confirm button and every other view passed in; both paths end by finishing the
	 * activity, with keepMusicGoing set first.
	 */
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.button_valider:
        	valider();
        	break;
        default:
        	// Cancel path: a caller gets RESULT_CANCELED; a direct launch goes to HomeActivity
        	// with a sender_code extra, which FragmentHome.initialiser checks before offering its
        	// replay prompt.
        	if(getActivity().getCallingActivity()!=null){
        		getActivity().setResult(Activity.RESULT_CANCELED);
        	}else{
        		options = new Intent(getActivity(),HomeActivity.class);
        		options.putExtra("com.africa_jeux.games.sender_code", MesConstantes.RESULTCODE_SETTINGS_ACTIVITY);
        		startActivity(options);
        	}
		}
		MyApplication.keepMusicGoing=true;
		getActivity().finish();
	}

	/**
	 * Reads the text field itself rather than relying on the focus listener, since the field may
	 * still have focus when the button is pressed.
	 */
	private void valider() {
		int time;
		try{
			time=Integer.parseInt(editText_reflexion.getText().
				toString());
		}catch(NumberFormatException e){
			// not a number: treated like an invalid time
			time=-1;
		}
		// Unlike the focus listener this also rejects 0; an invalid entry keeps the previous
		// chosen_reflexion_time, and that is the value saved.
		if(time<=0){
			editText_reflexion.setText(String.valueOf(chosen_reflexion_time));
		}else{
			chosen_reflexion_time=time;
		}
    	saveIntent(options);
    	// The same options intent either travels back as the result or starts ThemeActivity, as
    	// chosen in onActivityCreated.
    	if(getActivity().getCallingActivity()!=null){
    		getActivity().setResult(MesConstantes.RESULTCODE_SETTINGS_ACTIVITY, options);
    	}else{
    		startActivity(options);
    	}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// All five spinners share this listener, so the spinner's id picks the handler; other ids
		// are ignored.
		switch(parent.getId()){
			case R.id.spinner_playerChoice:
				onItemSelectedPlayerMode(parent,view, position, id);
			break;
			case R.id.spinner_starter_mode:
				onItemSelectedStarterMode(parent, view, position, id);
			break;
			case R.id.spinner_level:
				onItemSelectedLevel(parent, view, position, id);
			break;
			case R.id.spinner_formule:
				onItemSelectedFormule(parent, view, position, id);
			break;
			case R.id.spinner_moveRate:
				onItemSelectedMoveRate(parent, view, position, id);
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	public synchronized void onItemSelectedFormule(AdapterView<?> parent, View view, int position,
			long id){
		if(position!=chosen_formule){
			chosen_formule=position;
		}
	}
	public synchronized void onItemSelectedPlayerMode(AdapterView<?> parent, View view, int position,
			long id){
		if(position!=chosen_player_mode){
			choosePlayerMode(position);
		}
	}
	public synchronized void onItemSelectedStarterMode(AdapterView<?> parent, View view, int position,
			long id){
		if(position!=chosen_starter_mode){
			chosen_starter_mode=position;
		}
	}
	public synchronized void onItemSelectedLevel(AdapterView<?> parent, View view, int position,
			long id){
		// A real level change loads that level's reflexion time through chooseLevel, replacing any
		// typed value.
		if(position!=chosen_level){
			chosen_level=position;
			chooseLevel(position);
		}
	}
	public synchronized void onItemSelectedMoveRate(AdapterView<?> parent, View view, int position,
			long id){
		if(position!=chosen_move_rate){
			chosen_move_rate=position;
		}
	}
	/**
	 * Stores the mode and updates the rows; mode 0 also resets the reflexion time to the first
	 * level's value and moves the level spinner to its first entry.
	 */
	public synchronized void choosePlayerMode(int mode){
        chosen_player_mode=mode;
		switch(chosen_player_mode){
        	case 0:
        		layout_level_choice.setVisibility(View.VISIBLE);
        		layout_formule_choice.setVisibility(View.VISIBLE);
        		
	        	chooseLevel(0);
	            spinner_level_choice.setSelection(0);
	            spinner_level_choice.performItemClick(null, chosen_level, 1);
        	break;
        	case 1:
        		layout_level_choice.setVisibility(View.GONE);
				layout_formule_choice.setVisibility(View.GONE);
        	break;
        }
	}
	/**
	 * For a level where Game.isLevelFinishedIndex is true the time can't be edited; in every case
	 * the field and chosen_reflexion_time take Game.getReflexionTime for that position.
	 */
	public synchronized void chooseLevel(int level_position){
		if(Game.isLevelFinishedIndex(level_position)){
			editText_reflexion.setEnabled(false);
		}else{
			editText_reflexion.setEnabled(true);
		}
		chosen_reflexion_time=Game.getReflexionTime(level_position);
        editText_reflexion.setText(Integer.toString(chosen_reflexion_time));
	}
}
