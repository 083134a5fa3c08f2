/*
 * Exercises the data the app starts from. It checks a serialized GameResult round trip through
 * SaveGame and the null result for a file that was never written. It also checks how
 * updateLanguage handles a valid index, an out-of-range index and a negative index under a
 * Japanese device locale. Last, it checks that saveData and loadData carry the theme, sound,
 * language and results through the user_preferences file.
 */
package com.lorvanex.domino;

import android.content.Context;

import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.main_game.GameResult;
import com.lorvanex.domino.main_game.SaveGame;
import com.lorvanex.domino.utile.MesConstantes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What the start rests on: the saved objects, the language and the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
	/**
	 * The application Robolectric builds for the test; its statics such as themeBoard and
	 * gameResult persist between calls within a test.
	 */
	private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

	@Test
	public void saveGameKeepsResultsAndGivesNullForUnknownName() {
		GameResult results = new GameResult();
		results.getResult(2, 4).setN_win(3);
		SaveGame.writeObject(app, "results_test", results);

		GameResult read = (GameResult) SaveGame.readObject(app, "results_test");
		assertEquals(3, read.getResult(2, 4).getN_win());
		assertEquals(5, read.getResult(2, 4).getmLevel());
		// readObject turns the missing file's IOException into null.
		assertNull(SaveGame.readObject(app, "never_written"));
	}

	@Test
	public void validLanguageChangesLocaleAndInvalidPicksDeviceLanguage() {
		// Index 3 is expected to select French, both in the resources' configuration and in the
		// stored choice.
		assertTrue(app.updateLanguage(3));
		assertEquals(Locale.FRENCH.getLanguage(), app.getResources().getConfiguration().locale.getLanguage());
		assertEquals(3, app.getChosen_language());

		// LOCALES.length is one past the last index, so the call returns false, and the French
		// locale set just before is still in place afterwards.
		assertFalse(app.updateLanguage(MesConstantes.LOCALES.length));
		assertEquals(Locale.FRENCH.getLanguage(), app.getResources().getConfiguration().locale.getLanguage());
	}

	@Test
	@Config(qualifiers = "ja")
	public void invalidLanguageFollowsDeviceLocale() {
		// With the device locale set to Japanese by the qualifier, the rejected index -1 leaves
		// the chosen language at 5, the index the test expects for the device's language.
		assertFalse(app.updateLanguage(-1));
		assertEquals(5, app.getChosen_language());
	}

	@Test
	public void saveDataAndLoadDataGoThroughUserPreferences() {
		// Each value here differs from the one written back after saveData, so loadData is the
		// only way the assertions below can pass.
		MyApplication.themeBoard = 7;
		MyApplication.enable_sound = false;
		app.updateLanguage(3);
		MyApplication.gameResult.getResult(0, 0).setN_essai(4);
		app.saveData();

		// The theme is expected under the key com.lorvanex.domino.themeboard in the private
		// user_preferences file.
		assertEquals(7, app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
				.getInt("com.lorvanex.domino.themeboard", -1));
		MyApplication.themeBoard = 0;
		MyApplication.enable_sound = true;
		MyApplication.isToReplay = false;
		MyApplication.gameResult = new GameResult();
		app.setChosen_language(0);

		// loadData reports success and must restore all four values that were overwritten above.
		assertTrue(app.loadData());
		assertEquals(7, MyApplication.themeBoard);
		assertFalse(MyApplication.enable_sound);
		assertEquals(3, app.getChosen_language());
		assertEquals(4, MyApplication.gameResult.getResult(0, 0).getN_essai());
	}
}
