/*
 * Plays games of level 3 against the computer through the board view, with Robolectric in place of
 * a device. Long presses on hole centres pick up and drop balls, the play/pause toggle starts
 * play, and AppTestSupport advances time until the game reaches the state each step needs. Each
 * test first calls startApp and then open, which stores the activity, its game fragment and its
 * controller in fields. longPress, arrange and panelButton read those fields, so open must run
 * before them. Outcomes are checked through the shared MyApplication.gameResult store, the score
 * labels and the dialogs the game shows.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvanex.domino.activities.AboutActivity;
import com.lorvanex.domino.activities.DemoActivity;
import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.GameSettingsActivity;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.LangueActivity;
import com.lorvanex.domino.activities.ResultActivity;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.fragment.FragmentGameRunner;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.level.ILevel;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.Hole;
import com.lorvanex.domino.main_game.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A game against the computer, played through the board view as a person plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	/**
	 * Index of the person's side; player 0 is the computer, whose score is read as the top one.
	 */
	private static final int HUMAN = 1;
	/**
	 * Set by open and read by longPress, arrange and panelButton, so they always act on the screen
	 * opened last.
	 */
	private Activity screen;
	private FragmentGameRunner fragment;

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/** A new game as the theme screen starts it: level index 2 is level 3, whose computer plays best-of-one. */
	static Intent newGame(int levelIndex, int reflexionTime) {
		Intent intent = new Intent();
		intent.putExtra("com.africa_jeux.games.new_game", true);
		intent.putExtra("com.africa_jeux.games.chosen_level", levelIndex);
		intent.putExtra("com.africa_jeux.games.chosen_reflexion_time", reflexionTime);
		intent.putExtra("com.africa_jeux.games.chosen_move_time", 0);
		return intent;
	}

	/**
	 * Kept so a test can pause and stop the game screen later.
	 */
	private ActivityController<GameRunnerActivity> controller;

	/**
	 * Opens the game screen from the intent and returns the runner its fragment holds.
	 */
	private AGameRunner open(Intent intent) {
		controller = AppTestSupport.open(GameRunnerActivity.class, intent);
		screen = controller.get();
		fragment = (FragmentGameRunner) ((GameRunnerActivity) screen).getSupportFragmentManager().findFragmentById(R.id.myfragment);
		return fragment.getGame();
	}

	/**
	 * Holds a touch on the centre of a hole 50 ms past the platform long-press timeout before
	 * lifting it, so the board sees a long press and not a tap; the up event reuses the down time
	 * so both events form one gesture.
	 */
	private void longPress(Hole hole) {
		View board = screen.findViewById(R.id.gameBoard);
		long down = SystemClock.uptimeMillis();
		board.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, hole.getXcenter(), hole.getYcenter(), 0));
		AppTestSupport.run(ViewConfiguration.getLongPressTimeout() + 50);
		board.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, hole.getXcenter(), hole.getYcenter(), 0));
	}

	/**
	 * True only while the person is to move, the game runs and the level waits for a move to
	 * start; presses at other times are not expected to count as moves.
	 */
	private static boolean humanOnTurn(AGameRunner game) {
		return game.getPlayerId_running() == HUMAN && game.isRunning()
				&& game.getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_START;
	}

	/** Arranges as a person does: takes hole 0 into the hand and drops both balls into hole 1. */
	private void arrange(AGameRunner game) {
		// Presses move balls between the person's own holes only in the arranging phase, so the
		// test waits for it.
		AppTestSupport.runUntil(() -> game.getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT, 100, 100);
		Hole[] mine = game.getPlayer(HUMAN).getHoles();
		longPress(mine[0]);
		longPress(mine[1]);
		longPress(mine[1]);
		// Each hole starts with 2 of the 32 balls, so emptying hole 0 and dropping its two balls
		// with two presses on hole 1 leaves 0 and 4.
		assertEquals(0, mine[0].getContenu());
		assertEquals(4, mine[1].getContenu());
		// With the hand empty, play/pause ends arranging and starts play at once.
		screen.findViewById(R.id.playPause_button).performClick();
		assertTrue(game.isRunning());
	}

	/**
	 * A hole with more than one ball, the kind the loops press to make a move; null if the person
	 * has none.
	 */
	private static Hole firstPlayable(AGameRunner game) {
		for (Hole hole : game.getPlayer(HUMAN).getHoles())
			if (hole.getContenu() > 1)
				return hole;
		return null;
	}

	/**
	 * A hole holding exactly one ball, used to check that such a hole does not start a move.
	 */
	private static Hole firstSingle(AGameRunner game) {
		for (Hole hole : game.getPlayer(HUMAN).getHoles())
			if (hole.getContenu() == 1)
				return hole;
		return null;
	}

	/**
	 * Text id for the side whose score is own: equal scores give the draw text, own 34 against 30
	 * the winner text, and 30 against 34 the loser text.
	 */
	private static int resultText(int own, int other) {
		return own == other ? R.string.message_draw : own > other ? R.string.message_winner : R.string.message_loser;
	}

	@Test
	public void arrangeThenPlayAgainstTheComputerToTheEndAndReplay() {
		// A thinking time of 3 lets the first countdown run out within the waits below.
		AGameRunner game = open(newGame(2, 3));
		AppTestSupport.runUntil(() -> game.getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT, 100, 100);
		Hole[] mine = game.getPlayer(HUMAN).getHoles();
		// A press on a computer hole while arranging takes nothing: its 2 balls stay and the
		// computer's hand stays empty.
		longPress(game.getPlayer(0).getHoles(0));
		assertEquals(2, game.getPlayer(0).getHoles(0).getContenu());
		assertTrue(game.getPlayer(0).getPlayerHand().isEmpty());
		// Taking hole 0 puts its 2 balls in the person's hand.
		longPress(mine[0]);
		assertEquals(2, game.getPlayer(HUMAN).getPlayerHand().getContenu());
		// Starting play with balls still in hand asks for confirmation instead, and the game stays
		// stopped.
		screen.findViewById(R.id.playPause_button).performClick();
		Dialog finish = ShadowDialog.getLatestDialog();
		assertTrue(finish.isShowing());
		assertEquals(screen.getString(R.string.message_confirm_classement),
				((TextView) finish.findViewById(R.id.message_dialog)).getText().toString());
		assertFalse(game.isRunning());
		// Cancel keeps arranging, so the two balls can still be dropped.
		finish.findViewById(R.id.button_cancel).performClick();
		longPress(mine[1]);
		longPress(mine[1]);
		screen.findViewById(R.id.playPause_button).performClick();
		assertTrue(game.isRunning());

		// the first countdown runs out: a hole is played for the person
		AppTestSupport.runUntil(() -> humanOnTurn(game), 100, 50);
		// After 2.9 s of the 3 s no turn is counted yet, so the turn that follows comes from the
		// countdown running out.
		AppTestSupport.run(2900);
		assertEquals(0, game.getPlayer(HUMAN).getCounter_turn());
		AppTestSupport.runUntil(() -> game.getPlayer(HUMAN).getCounter_turn() == 1, 100, 10);

		// Set once a one-ball hole has been pressed; such a hole must turn up at least once before
		// the game ends.
		boolean triedSingle = false;
		// Plays until the store records a try for this level, which happens when the game ends;
		// each pass waits through the computer's moves for the person's turn.
		while (MyApplication.gameResult.getResult(0, 2).getN_essai() == 0) {
			AppTestSupport.runUntil(() -> humanOnTurn(game) || MyApplication.gameResult.getResult(0, 2).getN_essai() > 0, 100, 3000);
			// The wait ended because the game did, not because the person is to move.
			if (!humanOnTurn(game))
				break;
			Hole single = firstSingle(game);
			// A one-ball hole is pressed only once per game: the level stays at TURN_ON_START and
			// the hole keeps its ball, so no move started.
			if (!triedSingle && single != null) {
				longPress(single);
				assertEquals(ILevel.JetResultState.TURN_ON_START, game.getmLevel().getJetResult());
				assertEquals(1, single.getContenu());
				triedSingle = true;
			}
			// Each press on a hole of two or more balls must count exactly one turn.
			int turns = game.getPlayer(HUMAN).getCounter_turn();
			longPress(firstPlayable(game));
			assertEquals(turns + 1, game.getPlayer(HUMAN).getCounter_turn());
		}
		assertTrue(triedSingle);
		Result result = MyApplication.gameResult.getResult(0, 2);
		// One finished game adds exactly one try.
		assertEquals(1, result.getN_essai());
		if (result.getN_win() == 1) {
			// a win deals the balls of the next level at once, so the scores read now are 32 each
			assertEquals(0, result.getN_draw());
			assertGoalOfNextLevel(game);
			return;
		}
		// up is the computer's score on top, down the person's below; since the game was not won
		// here, the asserts require down not to be above up.
		int up = game.getScores(0), down = game.getScores(HUMAN);
		assertEquals(down > up ? 1 : 0, result.getN_win());
		assertEquals(down == up ? 1 : 0, result.getN_draw());
		// For example, with up 34 and down 30 the top label reads the winner text and the bottom
		// label the loser text.
		assertEquals(screen.getString(resultText(up, down)),
				((TextView) screen.findViewById(R.id.textView_player_up)).getText().toString());
		assertEquals(screen.getString(resultText(down, up)),
				((TextView) screen.findViewById(R.id.textView_player_down)).getText().toString());

		// after a loss or a draw the level is offered again
		AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != finish && ShadowDialog.getLatestDialog().isShowing(), 100, 100);
		// OK on that dialog deals the same level again.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		AppTestSupport.runUntil(() -> game.getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT, 100, 100);
		// 32 balls are back on the person's side and the level is still 3, so a loss or draw
		// raises nothing.
		assertEquals(32, Game.getContenu(game.getPlayer(HUMAN)));
		assertEquals(3, game.getmLevel().getLevel());
	}

	/** After a win the level is raised, its goal is shown for 5 s and the balls are dealt again. */
	private void assertGoalOfNextLevel(AGameRunner game) {
		// The latest dialog is the goal of the new level, titled with its number.
		Dialog goal = ShadowDialog.getLatestDialog();
		assertTrue(goal.isShowing());
		assertEquals(4, game.getmLevel().getLevel());
		assertEquals(screen.getString(R.string.niveau) + " 4", ((TextView) goal.findViewById(R.id.title)).getText().toString());
		// The goal dialog must close by itself; the next wait then reaches the arranging of the
		// new deal.
		AppTestSupport.runUntil(() -> !goal.isShowing(), 100, 60);
		AppTestSupport.runUntil(() -> game.getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT, 100, 100);
		// Both sides are back to 32 balls each.
		assertEquals(32, Game.getContenu(game.getPlayer(HUMAN)));
		assertEquals(32, Game.getContenu(game.getPlayer(0)));
	}

	@Test
	public void aWinRaisesTheLevelAndShowsItsGoal() {
		// A thinking time of 30 keeps any countdown from running out while the test moves balls by
		// hand.
		AGameRunner game = open(newGame(2, 30));
		arrange(game);
		AppTestSupport.runUntil(() -> humanOnTurn(game), 100, 3000);
		// the computer's balls go to the person's last hole: after the person's move it has none to play
		Hole last = game.getPlayer(HUMAN).getHoles(15);
		// Each computer hole is emptied into the person's hand and its count given straight to
		// hole 15, so balls are moved and not added, and the computer keeps none.
		for (Hole hole : game.getPlayer(0).getHoles()) {
			int balls = hole.getContenu();
			game.getPlayer(HUMAN).getPlayerHand().collectAll(hole);
			game.getPlayer(HUMAN).getPlayerHand().giveBallsTo(last, balls);
		}
		// A single move by the person then leaves the computer with no move, which ends the game
		// as a win.
		longPress(firstPlayable(game));
		AppTestSupport.runUntil(() -> MyApplication.gameResult.getResult(0, 2).getN_essai() == 1, 100, 300);
		assertEquals(1, MyApplication.gameResult.getResult(0, 2).getN_win());
		assertGoalOfNextLevel(game);
	}

	@Test
	public void anEndPenaltyCollectsEveryHoleOfThatPlayer() {
		AGameRunner game = open(newGame(2, 30));
		arrange(game);
		// Penalises the person's side directly; after end_game_status reaches 1, all balls of
		// their holes are expected in the hand: 0 on the board and 32 held.
		game.runEndPenality(HUMAN);
		AppTestSupport.runUntil(() -> game.getEnd_game_status() == 1, 100, 300);
		assertEquals(0, Game.getContenu(game.getPlayer(HUMAN)));
		assertEquals(32, game.getPlayer(HUMAN).getPlayerHand().getContenu());
	}

	@Test
	public void leavingSavesTheGameAndHomeContinuesIt() {
		AGameRunner game = open(newGame(2, 30));
		arrange(game);
		// One move is played, then the test waits for the person's next turn so the saved board is
		// a settled position with the person to move.
		AppTestSupport.runUntil(() -> humanOnTurn(game), 100, 3000);
		longPress(firstPlayable(game));
		AppTestSupport.runUntil(() -> humanOnTurn(game), 100, 3000);
		// Counts of every hole, compared with the continued game below.
		int[] board = Game.getArrayContenu(game);
		// Pausing and stopping the screen is expected to leave a game that Home offers to
		// continue.
		controller.pause().stop();

		Activity home = AppTestSupport.open(HomeActivity.class, new Intent()).get();
		AppTestSupport.run(100);
		// OK on Home's continue prompt starts the game screen again, and open picks up that
		// intent.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		AGameRunner continued = open(AppTestSupport.nextStarted(home));
		// A new runner, not the old object, rebuilt with the same hole counts and with player 1 to
		// move.
		assertNotSame(game, continued);
		assertArrayEquals(board, Game.getArrayContenu(continued));
		assertEquals(1, continued.getPlayerId_running());

		// Play/pause is pressed once before the move below is expected to count.
		screen.findViewById(R.id.playPause_button).performClick();
		int turns = continued.getPlayer(HUMAN).getCounter_turn();
		longPress(firstPlayable(continued));
		assertEquals(turns + 1, continued.getPlayer(HUMAN).getCounter_turn());
	}

	/**
	 * Clicks a panel button, expects it to start the given screen for a result, and returns that
	 * intent so a result can be sent back for it.
	 */
	private Intent panelButton(int id, Class<? extends Activity> expected) {
		screen.findViewById(id).performClick();
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(expected.getName(), started.intent.getComponent().getClassName());
		return started.intent;
	}

	@Test
	public void optionPanelScreensAndTheirResults() {
		// Level index 0, whose goal text carries 33; tapping the goal shows that text in a dialog.
		AGameRunner game = open(newGame(0, 30));
		screen.findViewById(R.id.textView_objectif).performClick();
		assertEquals(screen.getString(R.string.goal_, 33),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog)).getText().toString());
		// The option button shows the panel whose buttons are checked next.
		screen.findViewById(R.id.button_option).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.option_layout).getVisibility());
		// New game goes to settings with the new_game flag set; the other buttons each open their
		// own screen.
		Intent newGame = panelButton(R.id.button_new_game, GameSettingsActivity.class);
		assertTrue(newGame.getBooleanExtra("com.africa_jeux.games.new_game", false));
		Intent settings = panelButton(R.id.button_game_settings, GameSettingsActivity.class);
		Intent theme = panelButton(R.id.button_theme, ThemeActivity.class);
		Intent results = panelButton(R.id.button_results, ResultActivity.class);
		Intent about = panelButton(R.id.button_apropos, AboutActivity.class);
		Intent language = panelButton(R.id.button_language, LangueActivity.class);
		panelButton(R.id.button_help, DemoActivity.class);
		ShadowActivity shadow = shadowOf(screen);

		((MyApplication) screen.getApplication()).updateLanguage(3);
		shadow.receiveResult(language, 1001, language);
		assertEquals(View.GONE, screen.findViewById(R.id.option_layout).getVisibility());
		assertEquals("Plateau", ((TextView) screen.findViewById(R.id.button_theme)).getText().toString());

		// The about screen returning RESULT_OK leaves play/pause checked.
		shadow.receiveResult(about, Activity.RESULT_OK, null);
		assertTrue(((ToggleButton) screen.findViewById(R.id.playPause_button)).isChecked());

		// Code 7001 with starter mode 1, thinking time 50 and move time 2 copies all three into
		// the running game.
		settings.putExtra("com.africa_jeux.games.starter_mode", 1);
		settings.putExtra("com.africa_jeux.games.chosen_reflexion_time", 50);
		settings.putExtra("com.africa_jeux.games.chosen_move_time", 2);
		shadow.receiveResult(settings, 7001, settings);
		assertEquals(1, game.getModeChoiceStarter());
		assertEquals(50, game.getmTimeReflexion());
		assertEquals(2, game.getmTimeMoveIndex());

		// Theme 5 is set and a bitmap task is started before code 2001; the game takes the theme
		// while the finished-theme flag still reads false.
		MyApplication.themeBoard = 5;
		new MyBitmap.MyAsyncTask(screen, null).execute();
		shadow.receiveResult(theme, 2001, null);
		assertEquals(5, game.getTheme_board());
		assertFalse(MyBitmap.isCreatingThemeFinished);

		// Code 3001 with level index 3 and formule 2 replaces the game with a new one at level 4
		// with that formule.
		results.putExtra("com.africa_jeux.games.chosen_level", 3);
		results.putExtra("com.africa_jeux.games.chosen_formule", 2);
		shadow.receiveResult(results, 3001, results);
		assertNotSame(game, fragment.getGame());
		assertEquals(4, fragment.getGame().getmLevel().getLevel());
		assertEquals(2, fragment.getGame().getmGame_Formule());
	}
}
