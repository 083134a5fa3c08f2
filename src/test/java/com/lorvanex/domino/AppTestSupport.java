package com.lorvanex.domino;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.graphics.MyBitmap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers the screen tests share: the app's start, looper time and screens opened by intent.
 */
public final class AppTestSupport {
	private AppTestSupport() {
	}

	/** Runs the main looper in steps of the given milliseconds until the condition holds. */
	public static void runUntil(BooleanSupplier condition, long stepMillis, int maxSteps) {
		boolean reached = condition.getAsBoolean();
		for (int i = 0; i < maxSteps && !reached; i++) {
			run(stepMillis);
			reached = condition.getAsBoolean();
		}
		assertTrue("condition not reached in time", reached);
	}

	public static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** What the launcher does before Home: data loaded and bitmaps sized for this screen. */
	public static void startApp() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.loadData();
		MyBitmap.createBitmap(app.getResources(), 310, MyApplication.themeBoard);
	}

	public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** A screen started for a result by the given caller. */
	public static <T extends Activity> T openForResult(Class<T> screen, Intent intent, Class<? extends Activity> caller) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		shadowOf(controller.get()).setCallingActivity(new ComponentName(controller.get(), caller));
		T activity = controller.setup().get();
		run(100);
		return activity;
	}

	public static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
