/*
 * Starts the app the way a home-screen tap would, under Robolectric with native graphics, and
 * checks that the launcher hands over to HomeActivity only once the board's size and bitmap are
 * set. The first test resolves the launcher from the manifest, polls for the intent it starts,
 * then opens Home and writes its drawn view to a PNG. The second test holds MyBitmap's class lock
 * so the build stalls while the launcher is paused, stopped, resumed and recreated, then releases
 * it and checks Home starts once and not again.
 */
package com.lorvanex.domino;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.activities.LauncherActivity;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.main_game.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens the manifest's launcher activity as a person does, waits for Home and
 * saves a screenshot of it in target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherLoadsDataBuildsBoardAndOpensHome() throws Exception {
		// Asking the package manager for the launch intent makes the test follow whatever the
		// manifest declares as launcher; the result is null if none is declared.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertNotNull(launch);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

		// A one-element array lets the lambda store the intent, since captured locals must be
		// effectively final.
		final Intent[] home = new Intent[1];
		// The condition turns true once an intent is seen; until then waitABit sleeps and returns
		// false so polling continues.
		AppTestSupport.runUntil(() -> (home[0] = AppTestSupport.nextStarted(start)) != null || waitABit(), 10, 500);
		assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
		assertTrue(start.isFinishing());
		assertTrue(Game.board_width > 0 && Game.board_height > 0);
		assertTrue(Game.board_width > Game.board_height);
		assertEquals(Game.board_width, MyBitmap.bmp_board.getWidth());
		assertEquals(Game.board_height, MyBitmap.bmp_board.getHeight());

		Activity homeScreen = AppTestSupport.open(HomeActivity.class, home[0]).get();
		AppTestSupport.run(3000);
		View root = homeScreen.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so the decor view must have been laid out
		// by this point.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File dir = new File("target/screenshots");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void launcherLeftWhileBuildingOpensHomeOnceTheBoardIsReady() throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		ActivityController<LauncherActivity> launcher;
		// the bitmaps are built under MyBitmap's lock: holding it keeps the launcher building
		synchronized (MyBitmap.class) {
			launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
			// Waits at most 500 × 10 ms for some thread to block, taken as the builder waiting on
			// the lock held here; if none blocks, the loop simply ends.
			for (int i = 0; i < 500 && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getState() == Thread.State.BLOCKED); i++)
				Thread.sleep(10);
			launcher.pause().stop().saveInstanceState(new Bundle());
			AppTestSupport.run(100);
			assertNull(app.getNextStartedActivity());
			launcher.start().resume();
			// recreate replaces the instance, so launcher.get() below refers to the new one.
			launcher.recreate();
			AppTestSupport.run(100);
			assertNull(app.getNextStartedActivity());
		}
		final Intent[] home = new Intent[1];
		AppTestSupport.runUntil(() -> (home[0] = app.getNextStartedActivity()) != null || waitABit(), 10, 500);
		assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
		assertTrue(launcher.get().isFinishing());
		AppTestSupport.run(500);
		assertNull(app.getNextStartedActivity());
	}

	/** The launcher's bitmaps are built on a background thread: give it real time. */
	private static boolean waitABit() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that Thread.sleep cleared on throwing.
			Thread.currentThread().interrupt();
		}
		return false;
	}
}
