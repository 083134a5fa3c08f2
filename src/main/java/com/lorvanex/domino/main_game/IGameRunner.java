/*
 * Collects the constants shared by the game, in the form of a Runnable contract with no methods of
 * its own: board geometry and marble counts, timing values, game and stage state codes, player
 * identifiers and the table of hole rankings. Several values are built from others, so changing a
 * base constant such as FRAME_RATE or PLAYER_UP_ID changes its dependents too. For example, the
 * refresh period is 1000 / 20 = 50 ms.
 */
package com.lorvanex.domino.main_game;

public interface IGameRunner extends Runnable {

	/*
	 * Defines the level
	 */
	public static final int DEFAULT_LEVEL = 0;

	/********* euclidian space *********/

	public static final float DEFAULT_LARGEUR_GAMEBOARD = 1200.f;
	public static final float DEFAULT_HAUTEUR_GAMEBOARD = 617f;
	public static final float DEFAULT_DIAMETRE_CASE = 120f;
	public static final float DEFAULT_PAD_GAMEBOARD = 15f;
	public static final int DEFAULT_NOMBRE_BILLES_PAR_CASE = 2;
	/**
	 * 32 marbles per player equals NOMBRE_CASES_PAR_JOUEUR (16) times
	 * DEFAULT_NOMBRE_BILLES_PAR_CASE (2), and the two players together give NOMBRE_TOTAL_BILLES
	 * (64).
	 */
	public static final int DEFAULT_NOMBRE_BILLES_PAR_JOUEUR = 32;
	/**
	 * 33 is one more than half of NOMBRE_TOTAL_BILLES (64).
	 */
	public static final int DEFAULT_WIN_SCORE = 33;
	/**
	 * Matches the 11 rows of TAB_CLASSEMENT, and each row holds 16 entries, as many as
	 * NOMBRE_CASES_PAR_JOUEUR.
	 */
	public static final int DEFAULT_NOMBRE_CLASSEMENT = 11;
	public static final int PLAYER_UP_ID = 0;
	public static final int PLAYER_DOWN_ID = PLAYER_UP_ID + 1;

	public static final int DEFAULT_INCREMENT_POINTS_TIME = 1000;
	public static final int DEFAULT_INCREMENT_POINTS_DELAI = 100;

	/**************** screen as time *******************/
	public static final int FRAME_RATE = 20;
	/*
	 * Refresh period of the UI, in milliseconds
	 */
	public static final int DEFAULT_PERIOD_REFRESHING = 1000 / FRAME_RATE;
	public static final long DEFAULT_COUNTDOWN_TIME_RATE = 100L;

	/********* delays **********/
	public static final int DEFAULT_DELAI_MACHINE = 5;
	public static final int DEFAULT_DELAI_MOUVEMENT = 500;
	public static final int DEFAULT_DELAI_REFLEXION = 10;

	/********* demo mode **********/
	public static final int DEFAULT_TIME_MOVE = 500;
	public static final int DEFAULT_DHOLE_PER_RBILLE = 10;
	public static final int DEFAULT_DISPERSION_TIME = 500;
	public static final int DEFAULT_DEMO_MOVE_FINGER_TIME_TO_HOLE = 500;
	public static final int DEFAULT_DEMO_MOVE_FINGER_TIME_COLLECT_ALL = 3000;

	/**************** used index ****************/
	public static final int DEFAULT_NIVEAU = 0;
	public static final int DEFAULT_SCORE = 0;
	public static final int DEFAULT_SCORE_WORST = DEFAULT_SCORE;
	public static final int DEFAULT_SCORE_BEST = DEFAULT_SCORE;
	public static final int DEFAULT_TIME = 0;

	/*************** global variable ************/
	public static final int NGOLA_CLASSE_5 = 4;
	public static final int NGOLA_CLASSE_4 = 3;
	public static final int NGOLA_CLASSE_3 = 2;
	public static final int NGOLA_CLASSE_2 = 1;
	/**
	 * The five classes run from 0 for NGOLA_CLASSE_1 up to 4 for NGOLA_CLASSE_5, so each one can
	 * serve as a zero-based index.
	 */
	public static final int NGOLA_CLASSE_1 = 0;

	public static final int[] GAMME_MOVEMENT_RATE = { 100, 200, 300, 400, 500, 800, 900, 1000, 1500, 2000 };
	/**
	 * Index 4 selects 500 from GAMME_MOVEMENT_RATE, which is the same value as
	 * DEFAULT_DELAI_MOUVEMENT; valid indexes run from 0 to 9.
	 */
	public static final int GAMME_MOVEMENT_RATE_DEFAULT_INDEX = 4;
	public static final int[] GAMME_REFLEXION_TIME = { 120, 90, 60, 30, 10 };
	/**
	 * Index 0 selects 120, the largest value, and the range goes down to 10 at index 4.
	 */
	public static final int GAMME_REFLEXION_TIME_DEFAULT_INDEX = 0;

	public static final int DEFAULT_GOAL_SHOW_TIME = 5000;
	/**
	 * 32 holes in total: 2 players times 16 holes each, laid out as 4 lines of 8
	 * (NOMBRE_LIGNES_PAR_JOUEUR per player times NOMBRE_JOUEUR).
	 */
	public static final int NOMBRE_CASES_TOTAL = 32;
	public static final int NOMBRE_CASES_PAR_LIGNE = 8;
	public static final int NOMBRE_CASES_PAR_JOUEUR = 16;
	public static final int NOMBRE_JOUEUR = 2;
	public static final int NOMBRE_TOTAL_BILLES = 64;
	public static final int NOMBRE_LIGNES_PAR_JOUEUR = 2;

	public static final int GAME_ON_GOING = 1;
	/**
	 * The chained game states resolve to the distinct codes 1 to 9: ON_GOING 1, ON_PAUSE 2,
	 * ON_LOSER 3, ON_WINNER 4, OVER_LOSER 5, OVER_WINNER 6, ON_STANDBY 7, ON_PREPARE 8, OVER 9.
	 * Adding a state means rechecking every chained definition so that no two codes become equal.
	 */
	public static final int GAME_OVER = GAME_ON_GOING + 8;
	public static final int GAME_ON_PAUSE = GAME_ON_GOING + 1;
	public static final int GAME_ON_LOSER = GAME_ON_PAUSE + 1;
	public static final int GAME_OVER_LOSER = GAME_ON_LOSER + 2;
	public static final int GAME_ON_WINNER = GAME_ON_LOSER + 1;
	public static final int GAME_OVER_WINNER = GAME_OVER_LOSER + 1;
	public static final int GAME_ON_STANDBY = GAME_OVER_WINNER + 1;
	public static final int GAME_ON_PREPARE = GAME_ON_STANDBY + 1;

	public static final int STAGE_ON = 1001;
	/**
	 * Resolves to 1, while the other stage codes are 1001, 2001, 3001 and 4001.
	 */
	public static final int STAGE_ON_PAUSE = STAGE_ON - 1000;
	public static final int STAGE_RETRY = 2001;
	public static final int STAGE_DRAW = 3001;
	public static final int STAGE_UP = 4001;

	public static final int DEFAULT_TRANSITION_PERIOD = 1000;

	public static final int INDEX_LIMIT_ADJI_TOHOUNTADJI = 2;

	/************ players modes ************/
	public static final int DEFAULT_PLAYER_MODE = 0;
	public static final int DEFAULT_STARTER_MODE = 0;
	public static final int DEFAULT_CHOIX_JOUEURS = 1;

	/************** holes and tables *******************/
	public static final int DEFAULT_POSITION_HAND = -1;
	/**
	 * Both position markers are negative, so they can never equal an array index.
	 */
	public static final int DEFAULT_POSITION_GAIN = -2;
	/** 2D table of hole rankings */
	public static final int[][] TAB_CLASSEMENT = {
			{ 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 }, { 0, 4, 0, 4, 0, 4, 0, 4, 0, 4, 0, 4, 0, 4, 0, 4 },
			{ 5, 0, 0, 0, 0, 0, 0, 0, 6, 6, 5, 4, 3, 2, 1, 0 }, { 8, 0, 0, 4, 0, 4, 0, 0, 8, 0, 0, 4, 0, 4, 0, 0 },
			{ 0, 2, 0, 6, 0, 3, 0, 4, 0, 4, 2, 3, 0, 2, 3, 3 }, { 0, 2, 0, 1, 4, 0, 2, 0, 4, 0, 4, 0, 4, 4, 3, 4 },
			{ 0, 3, 0, 0, 0, 4, 3, 4, 0, 4, 0, 3, 3, 2, 2, 4 }, { 0, 1, 0, 3, 0, 4, 1, 0, 4, 3, 0, 4, 3, 4, 3, 2 },
			{ 0, 3, 0, 2, 0, 3, 1, 0, 2, 4, 0, 4, 3, 3, 3, 4 }, { 0, 2, 0, 2, 0, 0, 2, 0, 3, 3, 3, 4, 3, 3, 4, 3 },
			{ 0, 3, 4, 0, 0, 0, 0, 4, 0, 4, 4, 4, 4, 0, 2, 3 } };

	public static final int TOTAL_OF_LEVELS = 8;

}
