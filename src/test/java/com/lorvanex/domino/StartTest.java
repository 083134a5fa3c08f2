package com.lorvanex.domino;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvanex.domino.activities.HomeActivity;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.main_game.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start command: opens the manifest's launcher activity as a person does, waits for Home and
 * saves a screenshot of it in target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherLoadsDataBuildsBoardAndOpensHome() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertNotNull(launch);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

		final Intent[] home = new Intent[1];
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
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File dir = new File("target/screenshots");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The launcher's bitmaps are built on a background thread: give it real time. */
	private static boolean waitABit() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return false;
	}
}
