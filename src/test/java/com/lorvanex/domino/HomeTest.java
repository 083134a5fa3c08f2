/*
 * Checks Home through Robolectric: the board that plays by itself behind the menu, the buttons
 * that open other screens, rotating or hiding Home before its board starts, the prompt to continue
 * a saved game, and the confirmation that Back asks for. Each test starts the app afresh in
 * startApp. openHome stores the activity in the home field that click and the checks read.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lorvanex.domino.activities.AboutActivity;
import com.lorvanex.domino.activities.DemoActivity;
import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.GameSettingsActivity;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.LangueActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.fragment.FragmentHome;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private Activity home;

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/**
	 * Opens Home and lets 100 ms pass so its board and any prompt are up.
	 */
	private Activity openHome() {
		home = AppTestSupport.open(HomeActivity.class, new Intent()).get();
		AppTestSupport.run(100);
		return home;
	}

	private void click(int id) {
		home.findViewById(id).performClick();
	}

	/**
	 * The latest dialog, which must exist and be showing.
	 */
	private static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void boardPlaysByItselfBehindTheMenu() {
		openHome();
		// With no saved game the continue button stays hidden.
		assertEquals(View.GONE, home.findViewById(R.id.button_next).getVisibility());
		AGameRunner runner = ((FragmentHome) ((HomeActivity) home).getSupportFragmentManager()
				.findFragmentById(R.id.myfragment)).getGameRunner();
		// Waits until each side has been dealt 32 balls before taking the snapshot.
		AppTestSupport.runUntil(() -> Game.getContenu(runner.getPlayer(0)) == 32 && Game.getContenu(runner.getPlayer(1)) == 32, 100, 200);
		int[] dealt = Game.getArrayContenu(runner);
		// At least three turns in all must change the hole counts, while the 64 balls stay split
		// between the holes and the two hands.
		AppTestSupport.runUntil(() -> runner.getPlayer(0).getCounter_turn() + runner.getPlayer(1).getCounter_turn() >= 3, 100, 1000);
		assertFalse(Arrays.equals(dealt, Game.getArrayContenu(runner)));
		assertEquals(64, Game.getContenuAll(runner) + runner.getPlayer(0).getPlayerHand().getContenu()
				+ runner.getPlayer(1).getPlayerHand().getContenu());

		ShadowActivity screen = shadowOf(home);
		// Language, about and help start their screens for a result and leave Home open; new game
		// starts settings directly with the new_game flag and finishes Home.
		click(R.id.button_language);
		assertEquals(LangueActivity.class.getName(), screen.getNextStartedActivityForResult().intent.getComponent().getClassName());
		click(R.id.button_apropos);
		assertEquals(AboutActivity.class.getName(), screen.getNextStartedActivityForResult().intent.getComponent().getClassName());
		click(R.id.button_help);
		assertEquals(DemoActivity.class.getName(), screen.getNextStartedActivityForResult().intent.getComponent().getClassName());
		assertFalse(home.isFinishing());
		click(R.id.button_new_game);
		Intent settings = screen.getNextStartedActivity();
		assertEquals(GameSettingsActivity.class.getName(), settings.getComponent().getClassName());
		assertTrue(settings.getBooleanExtra("com.africa_jeux.games.new_game", false));
		assertTrue(home.isFinishing());
	}

	/**
	 * Reads the runner through the controller, so that after a recreate it comes from the new
	 * activity's fragment.
	 */
	private static AGameRunner runnerOf(ActivityController<HomeActivity> controller) {
		return ((FragmentHome) controller.get().getSupportFragmentManager().findFragmentById(R.id.myfragment)).getGameRunner();
	}

	/** Home up, before the looper has run the 20 ms that start its board. */
	private static ActivityController<HomeActivity> shownBeforeItsFirstFrame() {
		return Robolectric.buildActivity(HomeActivity.class, new Intent()).create().start().postCreate(null).resume();
	}

	@Test
	public void leavingBeforeTheBoardStartsKeepsHomeWorking() {
		// rotated at once: the recreated screen starts the board afresh
		ActivityController<HomeActivity> rotated = shownBeforeItsFirstFrame();
		rotated.recreate();
		// The recreated screen's board still deals 32 balls.
		AppTestSupport.runUntil(() -> Game.getContenu(runnerOf(rotated).getPlayer(0)) == 32, 100, 200);

		// sent to the background at once: the board starts, and a later rotation keeps it
		ActivityController<HomeActivity> hidden = shownBeforeItsFirstFrame();
		// Stops the screen and saves its state, lets 100 ms pass, then brings it back before the
		// rotation below.
		hidden.pause().stop().saveInstanceState(new Bundle());
		AppTestSupport.run(100);
		hidden.start().resume();
		AGameRunner runner = runnerOf(hidden);
		hidden.recreate();
		// A recreate after that keeps the very same runner object, and its board still deals.
		assertSame(runner, runnerOf(hidden));
		AppTestSupport.runUntil(() -> Game.getContenu(runner.getPlayer(0)) == 32, 100, 200);
	}

	@Test
	public void savedGameShowsReplayPromptAndContinueOpensGame() {
		// Marks a saved game as present before Home opens.
		MyApplication.isToReplay = true;
		openHome();
		// The continue button shows and a prompt appears at once; OK opens the game screen and
		// finishes Home.
		assertEquals(View.VISIBLE, home.findViewById(R.id.button_next).getVisibility());
		Dialog prompt = shownDialog();
		prompt.findViewById(R.id.button_ok).performClick();
		assertEquals(GameRunnerActivity.class.getName(), AppTestSupport.nextStarted(home).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backAsksBeforeClosingHome() {
		openHome();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.dispatchKeyEvent(back);
		shownDialog().findViewById(R.id.button_ok).performClick(); // "no"
		assertFalse(home.isFinishing());
		home.dispatchKeyEvent(back);
		shownDialog().findViewById(R.id.button_cancel).performClick(); // "OK"
		AppTestSupport.run(10);
		assertTrue(home.isFinishing());
	}
}
