/*
 * Holds the app's shared constants: string keys for stored settings and saved state, raw sound
 * resource ids, and the default value for each setting. It has no state and no behaviour.
 * FragmentDemo uses TAG_POSITION_CHOSEN in two roles: as the key in its saved-state Bundle and as
 * the name of the Intent extra it reads when there is no saved state.
 */
package com.lorvanex.domino.backup;

import com.lorvanex.domino.R;
import com.lorvanex.domino.main_game.Game;

/**
 * Warnings about unused members are silenced for the whole class, so the IDE will not point out a
 * constant that has lost all its readers.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class MyApplicationPreferences {
	//-------------------------------PREFERENCES TAGS-------------------
    public static final String TAG_SOUND = "com.africa_jeux.games.enable_sound";
    // Each key string is the identity of the value stored under it, so changing a string makes any
    // value saved under the old string unreachable.
    public static final String TAG_SOUND_BACKGROUND = "com.africa_jeux.games.enable_sound_background";
    public static final String TAG_CHOSEN_PLAYER_MODE = "com.africa_jeux.games.chosen_player_mode";
    public static final String TAG_CHOSEN_STARTER_MODE = "com.africa_jeux.games.starter_mode";
    public static final String TAG_CHOSEN_FORMULE = "com.africa_jeux.games.chosen_formule";
    public static final String TAG_PURCHASE_NORMAL = "com.africa_jeux.games.purchase_normal_ball";
    public static final String TAG_QUANTITY_BALLS_NORMAL = "com.africa_jeux.games.quantity_sku_normal";
    public static final String TAG_POSITION_CHOSEN = "com.africa_jeux.games.position_chosen";
    public static final String TAG_TO_REPLAY = "com.africa_jeux.games.to_replay";

    public static final String TAG_NEW_GAME = "com.africa_jeux.games.new_game";
    public static final String TAG_CHOSEN_REFLEXION_TIME = "com.africa_jeux.games.chosen_reflexion_time";
    public static final String TAG_CHOSEN_MOVE_TIME = "com.africa_jeux.games.chosen_move_time";
    public static final String TAG_CHOSEN_LEVEL = "com.africa_jeux.games.chosen_level";
    public static final String TAG_CHOSEN_LANGUAGE = "com.africa_jeux.games.chosen_language";
    public static final String TAG_IS_OPTION_PANEL_VISIBLE = "com.africa_jeux.games.isOptionPanelVisible";
    // These three keys, and the two below them, follow a different naming pattern from the others.
    // They are still distinct strings, so no two settings share a slot.
    public static final String TAG_GAME_CHOSEN_GAME = "chosen_game";
    public static final String TAG_GAME_CURRENT_GAME = "current_game";
    public static final String TAG_GAME_CURRENT_LEVEL = "current_level";
    public static final String TAG_SENDER_CODE = "com.africa_jeux.games.sender_code";

    public static final String TAG_RESULTS = "ndzika_results";
    // TAG_SAVE_FRAGMENT and SAVE_FRAGMENT_TAG are two separate constants with different string
    // values, so code that stores under one cannot read back under the other.
    public static final String TAG_SAVE_FRAGMENT = "TAG_SAVE_FRAGMENT";

    public static final String SAVE_FRAGMENT_TAG = "SAVE_FRAGMENT_TAG";

    //----------------------------SOUNDS----------------------------
    public static final int SOUND_BACKGROUND = R.raw.sound_background;
    // SOUND_RESTING, SOUND_DISTRIBUTION_MORE and SOUND_DISTRIBUTION_ONE all point to the same raw
    // resource, so replacing that file changes all three sounds.
    public static final int SOUND_RESTING = R.raw.sound_distribution_one;
    public static final int SOUND_LOSE = R.raw.sound_lose_jet;
    public static final int SOUND_WIN = R.raw.sound_win_jet;
    public static final int SOUND_COLLECT = R.raw.sound_collect;
	public static final int SOUND_DISTRIBUTION_MORE = R.raw.sound_distribution_one;
	public static final int SOUND_DISTRIBUTION_ONE = R.raw.sound_distribution_one;

    //------------------------------------------DEFAULT CHOSEN VALUES----------------------------
    public static final boolean DEFAULT_ENABLE_SOUND = true;
    public static final boolean DEFAULT_ENABLE_SOUND_BACKGROUND = true;
    public static final int DEFAULT_PURCHASE_NORMAL_QUANTITY = 0;
    public static final int DEFAULT_CHOSEN_PLAYER_MODE = 0;
    public static final int DEFAULT_CHOSEN_STARTER_MODE = 0;
    public static final int DEFAULT_CHOSEN_FORMULE = 0;

	// The default move time is the only non-zero numeric default among these choices.
	public static final int DEFAULT_CHOSEN_MOVE_TIME = 4;
	public static final int DEFAULT_CHOSEN_LEVEL = 0;
    // Evaluated once, when this class is initialised, so it holds whatever Game returns at that
    // moment and does not follow later changes.
    public static final int DEFAULT_CHOSEN_REFLEXION_TIME = Game.getDefaultReflexionTime();
    // -1 lies outside every array index, unlike the zero defaults around it.
    public static final int DEFAULT_CHOSEN_LANGUAGE = -1;
    public static final boolean DEFAULT_CHOSEN_NEW_GAME = false;
	public static final int DEFAULT_GAME_CHOSEN = 0;
    public static final int DEFAULT_THEME_BOARD = 0;
    // Volumes are fractions of full level; the background default of 0.2f is one fifth of the 1.0f
    // default.
    public static final float DEFAULT_VOLUME = 1.0f;
    public static final float DEFAULT_VOLUME_BACKGROUND = 0.2f;
    public static final boolean DEFAULT_TO_REPLAY = false;

}
