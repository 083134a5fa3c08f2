/*
 * Walks through the help screen's scripted demonstrations. First it sets up the data and bitmaps,
 * then it steps through the script with the next button and through the steps list. At each step
 * it checks the description shown and the state of the game that step plays. It also checks that a
 * step chosen from the list stops the previous game, and that quitting finishes the screen.
 */
package com.lorvanex.domino;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvanex.domino.activities.DemoActivity;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.fragment.FragmentDemo;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.Hole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DemoTest {

	@Test
	public void eachStepPlaysItsScriptOnTheBoard() {
		// startApp has to run before the screen opens, since holes and hands read the board
		// constants that createBitmap sets when they are built.
		AppTestSupport.startApp();
		DemoActivity help = AppTestSupport.openForResult(DemoActivity.class, new Intent(), HomeActivity.class);
		FragmentDemo demo = (FragmentDemo) help.getSupportFragmentManager().findFragmentById(R.id.myfragment);
		String[] descriptions = help.getResources().getStringArray(R.array.demo_list_description);
		// On the first step there is nothing to go back to, so the back button is hidden.
		assertEquals(View.GONE, help.findViewById(R.id.back_button).getVisibility());

		AGameRunner dealing = demo.getCurrentGame();
		// Dealing is finished when both players hold 32 balls; up to 200 steps of 100 ms gives it
		// 20 s of looper time.
		AppTestSupport.runUntil(() -> Game.getContenu(dealing.getPlayer(0)) == 32 && Game.getContenu(dealing.getPlayer(1)) == 32, 100, 200);

		// One click moves from step 0 to step 1, whose script sows from player 1's hole 11.
		help.findViewById(R.id.next_button).performClick();
		AppTestSupport.run(100);
		assertEquals(descriptions[1], ((TextView) help.findViewById(R.id.textview_description)).getText().toString());
		AGameRunner sowing = demo.getCurrentGame();
		Hole hole11 = sowing.getPlayer(1).getHoles(11);
		// Before the move, the demonstration finger is visible and centred on hole 11, to within
		// 0.01 in x.
		assertTrue(sowing.getmFingerDemo().isVisible());
		assertEquals(hole11.getXcenter(), sowing.getmFingerDemo().getXcenter(), 0.01);
		// The first move counts as turn 1, and after it hole 11 has been emptied by the sowing.
		AppTestSupport.runUntil(() -> sowing.getPlayer(1).getCounter_turn() == 1, 100, 30);
		AppTestSupport.runUntil(() -> hole11.getContenu() == 0, 100, 30);

		// Three clicks move from step 1 to step 4, the time-out demonstration.
		help.findViewById(R.id.next_button).performClick();
		help.findViewById(R.id.next_button).performClick();
		help.findViewById(R.id.next_button).performClick();
		AppTestSupport.run(100);
		assertEquals(descriptions[4], ((TextView) help.findViewById(R.id.textview_description)).getText().toString());
		AGameRunner timeOut = demo.getCurrentGame();
		// the balls are dealt, then the countdown of 2 s runs out and a hole is played
		AppTestSupport.runUntil(() -> timeOut.getPlayer(1).getCounter_turn() == 1, 100, 120);

		// Four clicks move from step 4 to step 8, the last step, where next is hidden and back is
		// shown.
		for (int i = 0; i < 4; i++)
			help.findViewById(R.id.next_button).performClick();
		AppTestSupport.run(100);
		assertEquals(descriptions[8], ((TextView) help.findViewById(R.id.textview_description)).getText().toString());
		assertEquals(View.GONE, help.findViewById(R.id.next_button).getVisibility());
		assertEquals(View.VISIBLE, help.findViewById(R.id.back_button).getVisibility());

		// a step picked from the list stops the game that is playing
		Spinner steps = (Spinner) help.findViewById(R.id.spinner_listdemo);
		// Step 0 is chosen and given 300 ms to start its game, which is kept as left before step 4
		// is chosen.
		steps.setSelection(0);
		AppTestSupport.run(300);
		AGameRunner left = demo.getCurrentGame();
		steps.setSelection(4);
		AppTestSupport.run(100);
		assertEquals(descriptions[4], ((TextView) help.findViewById(R.id.textview_description)).getText().toString());
		// If the game of step 0 were still running, its board would change over these 2 s; equal
		// snapshots show it was stopped.
		int[] board = Game.getArrayContenu(left);
		AppTestSupport.run(2000);
		assertArrayEquals(board, Game.getArrayContenu(left));

		// The quit button finishes the screen.
		help.findViewById(R.id.button_quitter).performClick();
		assertTrue(help.isFinishing());
	}
}
