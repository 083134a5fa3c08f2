/*
 * Fills the shared result store with three finished games, then checks the figures the results
 * screen shows for each level and formule, and the result it returns to play a level. record
 * builds a runner, puts each final score in a hand and passes the runner to synchronizeResult. A
 * game counts as won when the bottom score is higher.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ResultActivity;
import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.GameRunner;
import com.lorvanex.domino.main_game.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	/** Records a finished game of the given formule index and level with these final scores. */
	private static void record(int formule, int level, int up, int down) {
		Game.setParamsConst(310);
		AGameRunner game = new GameRunner(formule, 0, level);
		game.getPlayer(0).getPlayerHand().setContenu(up);
		game.getPlayer(1).getPlayerHand().setContenu(down);
		MyApplication.gameResult.synchronizeResult(game);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void assertShown(Activity screen, int tries, int wins, int draws, int best) {
		assertEquals(screen.getString(R.string.nturn_, tries), text(screen, R.id.textView_nturn));
		assertEquals(screen.getString(R.string.nwin_, wins), text(screen, R.id.textView_nwin));
		assertEquals(screen.getString(R.string.ndraw_, draws), text(screen, R.id.textView_ndraw));
		assertEquals(screen.getString(R.string.bestscore_, best), text(screen, R.id.textView_bestscore));
	}

	@Test
	public void showsStatsOfChosenLevelAndFormuleAndPlaysALevel() {
		// Formule 0 level 2 is won 24 to 40 and lost 40 to 24; formule 2 level 5 is won 30 to 34.
		record(0, 2, 24, 40);
		record(0, 2, 40, 24);
		record(2, 5, 30, 34);
		Intent intent = new Intent();
		// Grid position 1 with formule 0 shows the two level 2 games: 2 tries, 1 win, no draw,
		// best 40.
		intent.putExtra("com.africa_jeux.games.position_chosen", 1);
		intent.putExtra("com.africa_jeux.games.chosen_formule", 0);
		Activity screen = AppTestSupport.openForResult(ResultActivity.class, intent, GameRunnerActivity.class);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.detail_board).getVisibility());
		assertShown(screen, 2, 1, 0, 40);

		GridView levels = (GridView) screen.findViewById(R.id.list_level);
		// Position 4 holds the level 5 game, which shows only once formule 2 is selected: 1 try, 1
		// win, best 34.
		levels.performItemClick(levels.getChildAt(4), 4, 4);
		assertShown(screen, 0, 0, 0, 0);
		((Spinner) screen.findViewById(R.id.spinner_formule)).setSelection(2);
		AppTestSupport.run(100);
		assertShown(screen, 1, 1, 0, 34);

		// Choosing position 3 and pressing play returns code 3001 with level 3 and the selected
		// formule 2.
		levels.performItemClick(levels.getChildAt(3), 3, 3);
		screen.findViewById(R.id.playPause_button).performClick();
		assertEquals(3001, shadowOf(screen).getResultCode());
		assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("com.africa_jeux.games.chosen_level", -1));
		assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("com.africa_jeux.games.chosen_formule", -1));
	}
}
