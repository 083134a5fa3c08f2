/*
 * Static helpers that play sound effects and looping background music through MediaPlayer. The
 * players and sound switches live in MyApplication's static fields, not in this class. Effects
 * share one player that is released before each new sound, so a new effect cuts off the previous
 * one. Background music is created lazily, and pausing releases it, so resuming creates a fresh
 * player.
 */
package com.lorvanex.domino.utile;

import android.content.Context;
import android.media.MediaPlayer;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;

public class PlaySound{
	public static MediaPlayer mediaplayer = null;
	public static MediaPlayer mediaplayerbackground = null;
	public static boolean onPause = false;
	public static boolean enable_sound = true;
	public static boolean enable_sound_bille = true;
	

	/**
	 * Skipped when MyApplication.enable_sound is off. The application context keeps the player
	 * from holding a reference to an activity.
	 */
	public static void playSound(Context context, int soundID) {
		if (MyApplication.enable_sound) {
			if (MyApplication.mediaplayer != null)
				MyApplication.mediaplayer.release();
			MyApplication.mediaplayer = MediaPlayer.create(context.getApplicationContext(), soundID);
			MyApplication.mediaplayer.setVolume(1, 1);
			MyApplication.mediaplayer.start();
		}
	}

	public static void stopSound() {
		if (MyApplication.mediaplayer != null) {
			MyApplication.mediaplayer.stop();
			MyApplication.mediaplayer.release();
			MyApplication.mediaplayer = null;
		}
	}

	public static void initSoundBackground(Context context) {
		if (MyApplication.mediaplayerbackground != null)
			MyApplication.mediaplayerbackground.release();
		MyApplication.mediaplayerbackground = MediaPlayer.create(context.getApplicationContext(), R.raw.sound_background);
		// Background music plays at 0.2 of full volume on both channels and loops until paused.
		MyApplication.mediaplayerbackground.setVolume(.2f, .2f);
		MyApplication.mediaplayerbackground.setLooping(true);
	}

	public static void playSoundBackground(Context context) {
		if (MyApplication.mediaplayerbackground == null) {
			initSoundBackground(context.getApplicationContext());
		}
		// Starts only when not already playing and background sound is enabled; onPause is cleared
		// only in that case.
		if (!MyApplication.mediaplayerbackground.isPlaying() && MyApplication.enable_sound_background) {
			MyApplication.mediaplayerbackground.start();
			MyApplication.onPause = false;
		} 
	}

	/**
	 * A player that is not playing stays allocated. A playing one is released, so the next play
	 * starts the track from the beginning.
	 */
	public static void pauseSoundBackground() {
		if (MyApplication.mediaplayerbackground != null) {
			if (MyApplication.mediaplayerbackground.isPlaying()) {
				MyApplication.mediaplayerbackground.pause();
				MyApplication.mediaplayerbackground.release();
				MyApplication.mediaplayerbackground = null;
			}
		}
	}

	public static void playOrPauseBackgroundSound(Context context, boolean play) {
		if (play) 
			playSoundBackground(context);
		else
			pauseSoundBackground();
	}
	
	/**
	 * playSoundResting and the two distribution methods all play the same resource.
	 */
	public static void playSoundResting(Context context) {
		playSound(context, R.raw.sound_distribution_one);
	}

	public static void playSoundDistributionOne(Context context) {
		playSound(context, R.raw.sound_distribution_one);
	}

	public static void playSoundDistributionMore(Context context) {
		playSound(context, R.raw.sound_distribution_one);
	}
	
	public static void playSoundCollect(Context context){
		playSound(context, R.raw.sound_collect);
	}

	public static void playSoundWin(Context context){
		playSound(context, R.raw.sound_win_jet);
	}

	public static void playSoundLose(Context context){
		playSound(context, R.raw.sound_lose_jet);
	}

}
