/*
 * Follows a new game from the settings screen through the theme screen into the game, and checks
 * what the settings and theme screens return when the game opens them. Native graphics mode lets
 * decoded bitmaps hold real pixels for the board comparison. Each test starts the app afresh.
 * choose lets 100 ms pass after each spinner change, so the screen reacts before the next step.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.GameSettingsActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.fragment.FragmentGameRunner;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGameTest {

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/** The settings screen as Home's "new game" opens it. */
	private static Activity openNewGameSettings() {
		// Only the new_game flag is set, as Home's new game sets it.
		Intent intent = new Intent();
		intent.putExtra("com.africa_jeux.games.new_game", true);
		Activity settings = AppTestSupport.open(GameSettingsActivity.class, intent).get();
		AppTestSupport.run(100);
		return settings;
	}

	private static void choose(Activity screen, int spinnerId, int position) {
		((Spinner) screen.findViewById(spinnerId)).setSelection(position);
		AppTestSupport.run(100);
	}

	private static void typeTime(Activity screen, String text) {
		((EditText) screen.findViewById(R.id.editText_reflexionTime)).setText(text);
	}

	/**
	 * Opens the game screen, lets 100 ms pass and returns the runner its fragment holds.
	 */
	private static AGameRunner openGame(Intent intent) {
		GameRunnerActivity game = AppTestSupport.open(GameRunnerActivity.class, intent).get();
		AppTestSupport.run(100);
		return ((FragmentGameRunner) game.getSupportFragmentManager().findFragmentById(R.id.myfragment)).getGame();
	}

	@Test
	public void settingsAndThemeGoToTheNewGame() throws InterruptedException {
		Activity settings = openNewGameSettings();
		// Player choice 0, starter mode 2, level position 2, formule 4 and 25 s; the game below
		// opens at level 3 with formule 4, time 25 and starter 2.
		choose(settings, R.id.spinner_playerChoice, 0);
		choose(settings, R.id.spinner_starter_mode, 2);
		choose(settings, R.id.spinner_level, 2);
		choose(settings, R.id.spinner_formule, 4);
		typeTime(settings, "25");
		settings.findViewById(R.id.button_valider).performClick();
		Intent toTheme = AppTestSupport.nextStarted(settings);
		assertEquals(ThemeActivity.class.getName(), toTheme.getComponent().getClassName());

		Activity theme = AppTestSupport.open(ThemeActivity.class, toTheme).get();
		AppTestSupport.run(100);
		GridView grid = (GridView) theme.findViewById(R.id.gridview_boardtheme);
		// Grid cell 3 shows the drawable of board theme 3.
		assertEquals(MyBitmap.TYPE_BOARD_THEME[3], shadowOf(((ImageView) grid.getChildAt(3)).getDrawable()).getCreatedFromResId());
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		// Clearing the flag means the wait below ends only when the board for the new theme has
		// been built.
		MyBitmap.isCreatingThemeFinished = false;
		theme.findViewById(R.id.button_ok).performClick();
		Intent toGame = AppTestSupport.nextStarted(theme);
		assertEquals(GameRunnerActivity.class.getName(), toGame.getComponent().getClassName());
		// The pick is stored in the shared theme setting before the game opens.
		assertEquals(3, MyApplication.themeBoard);

		AGameRunner game = openGame(toGame);
		assertEquals(4, game.getmGame_Formule());
		assertEquals(3, game.getmLevel().getLevel());
		assertEquals(25, game.getmTimeReflexion());
		assertEquals(2, game.getModeChoiceStarter());
		// the board of the new theme is built on a background thread
		for (int i = 0; i < 500 && !MyBitmap.isCreatingThemeFinished; i++)
			Thread.sleep(10);
		// The board built for theme 3 has board04's corner colour at its centre.
		int board04 = BitmapFactory.decodeResource(theme.getResources(), R.drawable.board04).getPixel(0, 0);
		assertEquals(board04, MyBitmap.bmp_board.getPixel(MyBitmap.bmp_board.getWidth() / 2, MyBitmap.bmp_board.getHeight() / 2));
	}

	@Test
	public void twoPlayersHideLevelAndFormuleAndPlayLevelZero() {
		Activity settings = openNewGameSettings();
		// Level and formule are chosen before switching to two players, yet the game opens at
		// level 0 with formule 0 and both players human.
		choose(settings, R.id.spinner_level, 4);
		choose(settings, R.id.spinner_formule, 6);
		choose(settings, R.id.spinner_playerChoice, 1);
		assertEquals(View.GONE, settings.findViewById(R.id.level_layout).getVisibility());
		assertEquals(View.GONE, settings.findViewById(R.id.formule_layout).getVisibility());
		settings.findViewById(R.id.button_valider).performClick();

		AGameRunner game = openGame(AppTestSupport.nextStarted(settings));
		assertEquals(0, game.getmLevel().getLevel());
		assertEquals(0, game.getmGame_Formule());
		assertTrue(game.getPlayer(0).isHuman() && game.getPlayer(1).isHuman());
	}

	@Test
	public void wrongThinkingTimeKeepsThePreviousOne() {
		Activity settings = openNewGameSettings();
		// A valid 40 is sent first; then "abc" and "0" are each refused, the extra stays 40 and
		// the field is set back to "40".
		typeTime(settings, "40");
		settings.findViewById(R.id.button_valider).performClick();
		assertEquals(40, AppTestSupport.nextStarted(settings).getIntExtra("com.africa_jeux.games.chosen_reflexion_time", 0));
		for (String wrong : new String[] { "abc", "0" }) {
			typeTime(settings, wrong);
			settings.findViewById(R.id.button_valider).performClick();
			assertEquals(40, AppTestSupport.nextStarted(settings).getIntExtra("com.africa_jeux.games.chosen_reflexion_time", 0));
			assertEquals("40", ((EditText) settings.findViewById(R.id.editText_reflexionTime)).getText().toString());
		}
	}

	@Test
	public void themeOpenedFromTheGameReturns2001OnlyAfterAChange() {
		// Opened for a result from the game: OK with no pick gives RESULT_CANCELED, while picking
		// cell 5 gives code 2001, stores theme 5 and closes the screen.
		Activity theme = AppTestSupport.openForResult(ThemeActivity.class, new Intent(), GameRunnerActivity.class);
		theme.findViewById(R.id.button_ok).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(theme).getResultCode());

		theme = AppTestSupport.openForResult(ThemeActivity.class, new Intent(), GameRunnerActivity.class);
		GridView grid = (GridView) theme.findViewById(R.id.gridview_boardtheme);
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		theme.findViewById(R.id.button_ok).performClick();
		assertEquals(2001, shadowOf(theme).getResultCode());
		assertEquals(5, MyApplication.themeBoard);
		assertTrue(theme.isFinishing());
	}

	@Test
	public void settingsOpenedFromTheGameReturn7001AndKeepTheGameChoices() {
		Intent fromGame = new Intent();
		// Settings as the game passes them; the result below shows formule 3, level 4 and thinking
		// time 60 among them.
		Game.saveGameSettingsIntent(fromGame, 3, 0, 0, 4, 60, 4, false);
		Activity settings = AppTestSupport.openForResult(GameSettingsActivity.class, fromGame, GameRunnerActivity.class);
		// Level, formule and player choice are locked when settings are opened from a running
		// game.
		assertFalse(settings.findViewById(R.id.spinner_level).isEnabled());
		assertFalse(settings.findViewById(R.id.spinner_formule).isEnabled());
		assertFalse(settings.findViewById(R.id.spinner_playerChoice).isEnabled());
		choose(settings, R.id.spinner_starter_mode, 1);
		choose(settings, R.id.spinner_moveRate, 2);
		settings.findViewById(R.id.button_valider).performClick();

		// Code 7001 carries the two changed choices along with the three locked values, unchanged.
		Intent result = shadowOf(settings).getResultIntent();
		assertEquals(7001, shadowOf(settings).getResultCode());
		assertEquals(1, result.getIntExtra("com.africa_jeux.games.starter_mode", -1));
		assertEquals(2, result.getIntExtra("com.africa_jeux.games.chosen_move_time", -1));
		assertEquals(60, result.getIntExtra("com.africa_jeux.games.chosen_reflexion_time", -1));
		assertEquals(4, result.getIntExtra("com.africa_jeux.games.chosen_level", -1));
		assertEquals(3, result.getIntExtra("com.africa_jeux.games.chosen_formule", -1));
	}
}
