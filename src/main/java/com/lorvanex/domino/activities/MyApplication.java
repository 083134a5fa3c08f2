/*
 * Holds application-wide state for the domino game: sound switches, board theme, chosen game,
 * replay flag, purchased balls, language and the GameResult record. Much of it lives in public
 * static fields that screens read and write directly. onCreate publishes the singleton and calls
 * loadData, which fills the fields from a private SharedPreferences file and from SaveGame.
 * Changes persist only when saveData is called. keepMusicGoing is read and cleared by the
 * activities' onStop so that music keeps playing across screen switches.
 */
package com.lorvanex.domino.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.lorvanex.domino.R;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.main_game.GameResult;
import com.lorvanex.domino.main_game.SaveGame;
import com.lorvanex.domino.utile.MesConstantes;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MyApplication extends Application
{
	public static final boolean DEBUG = true;

	public static final int MAIN_FRAGMENT_DISPLAYED = 0;
	public static final int DETAIL_FRAGMENT_DISPLAYED = 1;
	public static final int ITEM_ID_DEFAULT_VALUE = -1;

	public static boolean onPause = false;
	public static boolean enable_sound = true;
	public static boolean enable_sound_background = true;
	public static boolean keepMusicGoing = false;
	public static int themeBoard = 0;
	public static int chosen_game = 0;
	public static boolean isTooSmall = false;
	/**
	 * saveData sets and stores this as true, so loadData reports true after any earlier save.
	 */
	public static boolean isToReplay = false;
	
	/**
	 * Not null once loadData has run, because an empty GameResult replaces a null read.
	 */
	public static GameResult gameResult;
	
	public static MediaPlayer mediaplayer = null, mediaplayerbackground = null;


	public synchronized int getBallsPurchase_normal() {
		return ballsPurchase_normal;
	}


	public synchronized void setBallsPurchase_normal(int ballsPurchase_normal) {
		this.ballsPurchase_normal = ballsPurchase_normal;
	}


	/**
	 * There is no range check: a negative delta removes balls, and the sum wraps on int overflow.
	 * The value is stored only by saveData.
	 */
	public synchronized void addBallsPurchase_normal(int dBallsPurchase_normal) {
		this.ballsPurchase_normal += dBallsPurchase_normal;
		
	}


	private static MyApplication instance;

	public static MyApplication getInstance() {
		// Null until onCreate has run.
		return instance;
	}
	
	

	@Override
	public void onCreate() {

		super.onCreate();
		
		FacebookSdk.sdkInitialize(getApplicationContext());
		
		Log.d("APPLICATION:onCreate",getClass()+" is create");
		

		instance = this;
		loadData();
		
		// log the key hash of each signing certificate
		try {
	        // Each signing certificate is hashed with SHA and logged in Base64. A missing package
	        // or algorithm is swallowed, and startup goes on.
	        PackageInfo info = getPackageManager().getPackageInfo(
	                "com.lorvanex.domino", 
	                PackageManager.GET_SIGNATURES);
	        for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
	        }
	    } catch (PackageManager.NameNotFoundException e) {

	    } catch (NoSuchAlgorithmException e) {

	    }

	}
	

	public synchronized void saveData()
	{
		// Set before writing, so the stored replay flag is true after every save, whatever it was
		// in memory.
		isToReplay = true;

		SharedPreferences.Editor spe = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.preference_data), Context.MODE_PRIVATE).edit();

		// Keys must match those in loadData exactly, prefixes included. The language index is
		// saved directly but read back through updateLanguage.
		spe.putInt("com.africa_jeux.games.chosen_language", chosen_language);
		spe.putInt("com.lorvanex.domino.themeboard", themeBoard);
		spe.putInt("com.africa_jeux.games.chosen_level", chosen_game);
		spe.putBoolean("com.africa_jeux.games.to_replay", isToReplay);
		spe.putInt("com.africa_jeux.games.purchase_normal_ball", ballsPurchase_normal);
		spe.putBoolean("com.africa_jeux.games.enable_sound_background", enable_sound_background);
		spe.putBoolean("com.africa_jeux.games.enable_sound", enable_sound);

		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so it returns without waiting.
		spe.apply();
		
		// The results record is stored apart from the preferences under ndzika_results, the name
		// loadData reads.
		SaveGame.writeObject(getApplicationContext(), "ndzika_results", gameResult);
		
		Log.d("APPLICATION",getClass()+"  is saving data");
		
	}

	public synchronized boolean loadData()
	{
		SharedPreferences sp = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.preference_data), Context.MODE_PRIVATE);
		
		// Missing keys fall back to defaults: MyApplicationPreferences constants for level, theme
		// and language, false for replay, 0 balls, and both sounds on.
		chosen_game = sp.getInt("com.africa_jeux.games.chosen_level", MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL);
		themeBoard = sp.getInt("com.lorvanex.domino.themeboard", MyApplicationPreferences.DEFAULT_THEME_BOARD);
		isToReplay = sp.getBoolean("com.africa_jeux.games.to_replay",false);
		ballsPurchase_normal = sp.getInt("com.africa_jeux.games.purchase_normal_ball", 0);
		enable_sound_background = sp.getBoolean("com.africa_jeux.games.enable_sound_background",true);
		enable_sound = sp.getBoolean("com.africa_jeux.games.enable_sound",true);
		
		// An out-of-range stored index leaves the configuration unchanged and takes
		// chosen_language from the device locale instead.
		updateLanguage(sp.getInt("com.africa_jeux.games.chosen_language", MyApplicationPreferences.DEFAULT_CHOSEN_LANGUAGE));
		
		gameResult = (GameResult)SaveGame.readObject(getApplicationContext(), "ndzika_results");
		
		if(gameResult == null)
				gameResult = new GameResult();
		
		Log.d("APPLICATION",getClass()+" is loading data");
		
		// Callers can use this to tell whether state was saved before.
		return isToReplay;

	}


	public static void setInstance(MyApplication instance) {
		MyApplication.instance = instance;
	}



	private int chosen_language;
	/**
	 * A value of -1 means neither MAIN_FRAGMENT_DISPLAYED nor DETAIL_FRAGMENT_DISPLAYED has been
	 * set yet.
	 */
	private int displayedFragment = -1;
	private int ballsPurchase_normal;

	public synchronized int getChosen_language() {
		return chosen_language;
	}

	public synchronized void setChosen_language(int chosen_language) {
		this.chosen_language = chosen_language;
	}

	/** The current selected item */

	private int selectedItem = -1;


	/** returns the selected item number */
	public final int getSelectedItem() {
		return selectedItem;
	}

	/** 
	 * Method to set the currently selected item number 
	 */
	public final void setSelectedItem(int selectedItem) {
		this.selectedItem = selectedItem;
	}

	/** 
	 * @return the displayedFragment
	 */
	public final int getDisplayedFragment() {
		Log.v("MyApplication", "getDisplayedFragment : " + displayedFragment);
		return displayedFragment;
	}

	/**
	 * @param displayedFragment the displayedFragment to set
	 */
	public final void setDisplayedFragment(int displayedFragment) {
		Log.v("MyApplication", "setDisplayedFragment : " + displayedFragment);
		this.displayedFragment = displayedFragment;
	}

	/** Method called when the application is terminate/finish */
	@Override
	public void onTerminate() {
		Log.e("MyApplication:","Application is terminate" );
		super.onTerminate();
	}

	/**
	 * Applies the given language index; an invalid index only picks the
	 * index matching the device locale (or 0) and returns false.
	 */
	public synchronized boolean updateLanguage(int language)
	{

		// Example: with three LOCALES entries, language 3 fails this check. If the device language
		// matches LOCALES[1] ignoring case, chosen_language becomes 1 and false is returned.
		if(language < 0 || language >= MesConstantes.LOCALES.length)
		{
			Locale locale = getResources().getConfiguration().locale;

			for (int i=0;i<MesConstantes.LOCALES.length ;i++){
				if(locale.getLanguage().equalsIgnoreCase(MesConstantes.LOCALES[i].getLanguage()))
				{
					chosen_language = i;
					return false;
				}

			}
			chosen_language = 0;
			return false;
		}

		// The current configuration is copied so that only the locale changes, then pushed into
		// the app resources; strings looked up afterwards use the new language.
		Configuration conf = new Configuration(getApplicationContext().getResources().getConfiguration());
		conf.locale = MesConstantes.LOCALES[language];
		getApplicationContext().getResources().updateConfiguration(conf,getResources().getDisplayMetrics());

		chosen_language = language;
		return true;

	}


	public static boolean isEnable_sound() {
		return enable_sound;
	}


	public static void setEnable_sound(boolean enable_sound) {
		MyApplication.enable_sound = enable_sound;
	}


	public static boolean isEnable_sound_background() {
		return enable_sound_background;
	}


	public static void setEnable_sound_background(boolean enable_sound_background) {
		MyApplication.enable_sound_background = enable_sound_background;
	}


	public static boolean isKeepMusicGoing() {
		return keepMusicGoing;
	}


	public static void setKeepMusicGoing(boolean keepmusicgoing) {
		MyApplication.keepMusicGoing = keepmusicgoing;
	}


	public static GameResult getGameResult() {
		return gameResult;
	}


	public static void setGameResult(GameResult gameResult) {
		MyApplication.gameResult = gameResult;
	}


	public static int getThemeBoard() {
		return themeBoard;
	}


	public static void setThemeBoard(int themeBoard) {
		MyApplication.themeBoard = themeBoard;
	}


	public static int getChosen_game() {
		return chosen_game;
	}


	public static void setChosen_game(int chosen_game) {
		MyApplication.chosen_game = chosen_game;
	}


	public static boolean isTooSmall() {
		return isTooSmall;
	}


	public static void setIsTooSmall(boolean isTooSmall) {
		MyApplication.isTooSmall = isTooSmall;
	}


	public static boolean isToReplay() {
		return isToReplay;
	}


	public static void setIsToReplay(boolean istoreplay) {
		// Like the other static setters, this changes memory only; saveData also forces the stored
		// replay flag back to true.
		MyApplication.isToReplay = istoreplay;
	}

}
