/*
 * Checks the about screen in two ways. Started for a result by HomeActivity, it must show the
 * htm_about text, and its OK button must return RESULT_OK, set keepMusicGoing and finish.
 * FacebookActivity, opened with no caller, must show the same text and finish on OK.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvanex.domino.activities.AboutActivity;
import com.lorvanex.domino.activities.FacebookActivity;
import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * Both screens are read through the same view id, message_dialog, so a single helper compares
	 * them.
	 */
	private static String shownText(Activity screen) {
		return ((TextView) screen.findViewById(R.id.message_dialog)).getText().toString();
	}

	@Test
	public void aboutShowsTheTextAndOkCloses() {
		Activity about = AppTestSupport.openForResult(AboutActivity.class, new Intent(), HomeActivity.class);
		String aboutText = about.getText(R.string.htm_about).toString();
		// A length over 100 makes sure the resource holds real text, so the equality checks below
		// cannot pass on a short or empty string.
		assertTrue(aboutText.length() > 100);
		assertEquals(aboutText, shownText(about));
		about.findViewById(R.id.button_ok).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
		assertTrue(MyApplication.keepMusicGoing);
		assertTrue(about.isFinishing());

		// No caller is set here, so the fragment skips the result branch and only finishing is
		// checked.
		Activity facebook = AppTestSupport.open(FacebookActivity.class, new Intent()).get();
		assertEquals(aboutText, shownText(facebook));
		facebook.findViewById(R.id.button_ok).performClick();
		assertTrue(facebook.isFinishing());
	}
}
