package com.lorvanex.domino;

import android.content.pm.Signature;

import com.lorvanex.domino.activities.MyApplication;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app as a device runs it: its package is signed, and every sound can be played.
 */
public class TestApplication extends MyApplication {

	@Override
	public void onCreate() {
		Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
				new Signature[] { new Signature(new byte[] { 1, 2, 3 }) };
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
		super.onCreate();
	}
}
