/*
 * Changes the language from Home through the language screen and checks Home's labels and the
 * stored choice. pickFromHome needs Home open first: it clicks Home's language button, picks a row
 * on the language screen, and feeds that screen's result code and intent back to Home. Row 3 and
 * row 0 are picked in turn, so each set of labels is checked after a change.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.LangueActivity;
import com.lorvanex.domino.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	/** From Home: language, pick the row, and Home gets the result. */
	private static void pickFromHome(Activity home, int row) {
		home.findViewById(R.id.button_language).performClick();
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		Activity languages = AppTestSupport.openForResult(LangueActivity.class, request.intent, HomeActivity.class);
		ListView list = (ListView) languages.findViewById(R.id.languelistview);
		list.performItemClick(list.getChildAt(row), row, row);
		shadowOf(home).receiveResult(request.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
	}

	private static String text(Activity home, int id) {
		return ((Button) home.findViewById(id)).getText().toString();
	}

	@Test
	public void pickedLanguageShowsOnHomeAndIsKept() {
		AppTestSupport.startApp();
		Activity home = AppTestSupport.open(HomeActivity.class, new Intent()).get();
		AppTestSupport.run(100);

		pickFromHome(home, 3);
		assertEquals("Langue", text(home, R.id.button_language));
		assertEquals("Nouvelle partie", text(home, R.id.button_new_game));
		pickFromHome(home, 0);
		assertEquals("Language", text(home, R.id.button_language));
		assertEquals("New game", text(home, R.id.button_new_game));

		// The last pick, row 0, is stored as 0 in the user_preferences file.
		MyApplication app = (MyApplication) home.getApplication();
		assertEquals(0, app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
				.getInt("com.africa_jeux.games.chosen_language", -1));
		pickFromHome(home, 3);
		// After row 3 is picked, loadData must bring 3 back from storage over the 0 set in memory.
		app.setChosen_language(0);
		app.loadData();
		assertEquals(3, app.getChosen_language());
	}
}
