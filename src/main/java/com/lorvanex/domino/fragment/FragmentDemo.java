/*
 * Shows a series of scripted demonstration boards picked from a spinner, with back, next,
 * play/pause and quit buttons handled in actionclick. Every change of position, from the spinner,
 * the buttons or restored state, goes through setSelection. setSelection records chosen_theme,
 * shows or hides the back and next buttons, sets the description text, and then initializeGame
 * builds a new GameRunnerDemo and runs that theme's setup. The call order matters: setGraph builds
 * the views in onCreateView, initialiser sizes the board in onActivityCreated, and the saved or
 * intent-supplied position is applied in onViewStateRestored once the views exist. chosen_theme is
 * the shared state that onItemSelected compares against so the same theme is not rebuilt.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerStringArray;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.graphics.GameViewsHelp;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.GameRunnerDemo;
import com.lorvanex.domino.main_game.IGameRunner;

public class FragmentDemo extends AFragmentModel implements AdapterView.OnItemSelectedListener{
    /**
     * Replaced by a new runner on every call to initializeGame; null until the first one.
     */
    private AGameRunner game_demo = null;
    private GameViewsHelp gameRunnerViews;
    private ToggleButton mToggleButtonPlayPause;
    private TextView textView_theme_description;
    private Spinner spinner_theme_choice;
    AdaptaterSpinnerStringArray mAdapter_themes;
    /**
     * The number of entries in demo_list_choice, set in setGraph; valid positions run from 0 to
     * QUANTITY_HELP - 1.
     */
    private int QUANTITY_HELP;
    private int statePause = 0;
    /**
     * Index of the demo shown, which is also the spinner position and the index into the
     * description array.
     */
    private int chosen_theme = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        if (FragmentLauncher.getTooSmall(getActivity()))
            view = inflater.inflate(R.layout.fragment_demo_layout_small, container, false);
        else
            view = inflater.inflate(R.layout.fragment_demo_layout, container, false);

        // Receives the freshly inflated view because getView() does not return it until
        // onCreateView has finished.
        setGraph(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Sizes the board before super so the layout is already right when the lifecycle
        // continues.
        initialiser();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment returns to the same demo rather than the first one.
        outState.putInt(MyApplicationPreferences.TAG_POSITION_CHOSEN, chosen_theme);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Saved state takes priority over the Intent extra, and position 0 is used when neither
        // has a value.
        if (savedInstanceState != null)
            chosen_theme = savedInstanceState.getInt(MyApplicationPreferences.TAG_POSITION_CHOSEN, 0);
        else
            chosen_theme = getActivity().getIntent().getIntExtra(MyApplicationPreferences.TAG_POSITION_CHOSEN, 0);

        // Spinner selection can fire onItemSelected, but chosen_theme already equals this
        // position, so that callback does nothing and the setSelection call below builds the game
        // exactly once.
        spinner_theme_choice.setSelection(chosen_theme);
        setSelection(chosen_theme);
    }

    public final synchronized void setGraph(View view) {
        gameRunnerViews = new GameViewsHelp(view, this);
        mToggleButtonPlayPause = (ToggleButton) view.findViewById(R.id.playPause_button);
        textView_theme_description = (TextView) view.findViewById(R.id.textview_description);

        // Read from the same array the spinner shows, so the bounds checks in setSelection and
        // actionclick stay in step with the spinner's entries.
        QUANTITY_HELP = getResources().getStringArray(R.array.demo_list_choice).length;
        //initialisation du Spinner_theme_choice
        spinner_theme_choice = (Spinner) view.findViewById(R.id.spinner_listdemo);
        mAdapter_themes = new AdaptaterSpinnerStringArray(getActivity(), R.layout.item_spinner_demo_layout, R.array.demo_list_choice);
        mAdapter_themes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_theme_choice.setAdapter(mAdapter_themes);
        spinner_theme_choice.setOnItemSelectedListener(this);
    }

    @SuppressWarnings({"EqualsBetweenInconvertibleTypes"})
	@Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This fragment listens to only one spinner, so every other view id is ignored.
        switch (parent.getId()) {
            case R.id.spinner_listdemo:
                // Skips selections equal to the current theme, such as programmatic ones, so the
                // game is not rebuilt twice. The playing game is paused before it is replaced.
                if (position != chosen_theme) {
                    getCurrentGame().pause();
                    setSelection(position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * Chooses button visibility by position. For example, with 9 entries, position 0 hides back
     * and shows next, position 8 hides next and shows back, and positions 1 to 7 show both.
     */
    public synchronized void setSelection(int position) {
        chosen_theme = position;
        if (position == 0) {
            getView().findViewById(R.id.back_button).setVisibility(View.GONE);
            getView().findViewById(R.id.next_button).setVisibility(View.VISIBLE);
        }else if(position==QUANTITY_HELP-1){
            getView().findViewById(R.id.back_button).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.next_button).setVisibility(View.GONE);
        }else{
            getView().findViewById(R.id.back_button).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.next_button).setVisibility(View.VISIBLE);
        }
        // The description array must have at least as many entries as the spinner list, or this
        // index goes out of range.
        textView_theme_description.setText(getResources().getStringArray(R.array.demo_list_description)[chosen_theme]);
        // Every selection discards the previous runner and starts a new one, even when the same
        // theme is chosen again.
        initializeGame();
    }

    private synchronized void initializeGame() {
        // Only positions 0 to 8 build a game. Any other position leaves game_demo as it was, so
        // the previous runner stays current.
        if (chosen_theme <= 8 && chosen_theme >= 0) {
			game_demo = new GameRunnerDemo(0, 1, 0, 1, -1, 4, gameRunnerViews);
			// The running player, the runners and play must be in place before the theme-specific
			// setup below runs on the new game.
			getCurrentGame().setPlayerId_running(IGameRunner.PLAYER_DOWN_ID);
            game_demo.setRunners();
            getCurrentGame().play();

            // each demo theme prepares its own board and scripted moves
            switch (chosen_theme) {
                case 0:
                    getCurrentGame().refreshBoard();
                    getCurrentGame().getRunner_filling_level_balls().restart();
                    break;
                // Cases 1 and 2 run the same steps, so they show the same scripted move.
                case 1:
                    getCurrentGame().classer();
                    getCurrentGame().refreshBoard();
                    getCurrentGame().runDemoLongTouche(11, 1);
                    break;
                case 2:
                    getCurrentGame().classer();
                    getCurrentGame().refreshBoard();
                    getCurrentGame().runDemoLongTouche(11, 1);
                    break;
                case 3:
                    getCurrentGame().classer(new int[][]{
                            {4, 0, 4, 4, 0, 0, 0, 4, 0, 4, 0, 4, 0, 4, 0, 4},
                            {4, 0, 4, 4, 0, 0, 4, 0, 0, 2, 6, 0, 0, 3, 0, 5}
                    });
                    getCurrentGame().refreshBoard();
                    getCurrentGame().runDemoLongTouche(6, 1);
                    break;
                case 4:
                    // Unlike the scripted themes, case 4 shortens the reflexion time to 2 and
                    // starts a level instead of running a demo touch.
                    getCurrentGame().setmTimeReflexion(2);
                    getCurrentGame().refreshBoard();
                    getCurrentGame().startLevel();
                    break;
                case 5:
                    getCurrentGame().classer(new int[][]{
                            {2, 3, 4, 4, 0, 0, 1, 4, 0, 4, 2, 4, 0, 4, 0, 4},
                            {4, 0, 4, 4, 0, 5, 0, 5, 0, 0, 3, 0, 1, 1, 0, 1}});
                    getCurrentGame().refreshBoard();
                    getCurrentGame().runDemoLongTouche(0, 1);
                    break;

				case 6:
					getCurrentGame().classer();
					getCurrentGame().refreshBoard();
					getCurrentGame().runDemoLongTouche(6, 1);
					break;
				// Cases 7 and 8 load the same layout; case 7 stops after refreshing the board,
				// while case 8 then runs a simple touch demo on square 7.
				case 7:
					getCurrentGame().classer(new int[][]{
                            {1, 0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1},
                            {8, 0, 4, 4, 0, 10, 0, 14, 0, 0, 5, 0, 5, 2, 3, 1}
                    });
					getCurrentGame().refreshBoard();
					break;
				case 8:
					getCurrentGame().classer(new int[][]{
                            {1, 0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1},
                            {8, 0, 4, 4, 0, 10, 0, 14, 0, 0, 5, 0, 5, 2, 3, 1}
                    });
					getCurrentGame().refreshBoard();
					getCurrentGame().runDemoSimpleTouche(7);
					break;
				default:
					break;
            }
        }
    }

    /**
     * Handles a button by its view id; ids with no matching case are ignored.
     */
    public synchronized void actionclick(int id_button) {
        switch (id_button) {
            //--------------play part-----------------------
            case R.id.back_button:
                // The game is paused even when already on the first demo, where the check below
                // stops any move.
                getCurrentGame().pause();
                if (chosen_theme > 0) {
                    // The toggle is set to playing for the new demo. Moving the spinner fires
                    // onItemSelected, which sees a different position and rebuilds. For example,
                    // from theme 3 a tap on back selects 2, so theme 2 is built.
                    mToggleButtonPlayPause.setChecked(true);
                    spinner_theme_choice.setSelection(spinner_theme_choice.getSelectedItemPosition() - 1);
                }
                break;
            case R.id.playPause_button:
                setGamePlayOrPauseState();
                break;
            case R.id.next_button:
                getCurrentGame().pause();
                if (chosen_theme < QUANTITY_HELP - 1) {
                    mToggleButtonPlayPause.setChecked(true);
                    spinner_theme_choice.setSelection(spinner_theme_choice.getSelectedItemPosition() + 1);
                }
                break;
            case R.id.button_quitter:
                if (chosen_theme >= 0)
                    getCurrentGame().pause();
                // The cancelled result and the flag to keep the music going are only set when this
                // activity was started for a result.
                if (getActivity().getCallingActivity() != null) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    MyApplication.keepMusicGoing = true;
                }
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings({"ConstantConditions"})
    public synchronized AGameRunner getCurrentGame() {
        // Returns null for a negative theme index, which callers here do not check before use.
        return chosen_theme >= 0 ? game_demo : null;
    }

    @Override
    public synchronized void setGamePlayOrPauseState() {
        // A checked toggle means play: with no paused schedulers the demo is rebuilt from the
        // start, otherwise the paused ones resume. An unchecked toggle pauses the game.
        if (mToggleButtonPlayPause.isChecked()) {
            if (getCurrentGame().getSchedulers_in_pause().isEmpty()) {
                initializeGame();
            }else
                getCurrentGame().play();
        } else {
            getCurrentGame().pause();
        }
    }

    @Override
    public synchronized void setGamePlayOrPauseState(boolean newState) {
        // Sets the toggle first so the no-argument version reads the new state and uses the same
        // play or pause rules.
        mToggleButtonPlayPause.setChecked(newState);
        setGamePlayOrPauseState();
    }

    public synchronized void initialiser() {
        // The cast requires the board's parent to be a RelativeLayout, and the board takes Game's
        // static width and height.
        android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)gameRunnerViews.getGameboard().getLayoutParams();
        params.width = Game.board_width;
        params.height = Game.board_height;
        gameRunnerViews.getGameboard().setLayoutParams(params);
    }

    /**
     * statePause is only read and written through these two accessors.
     */
    public int getStatePause() {
        return statePause;
    }

    public void setStatePause(int statePause) {
        this.statePause = statePause;
    }
}
