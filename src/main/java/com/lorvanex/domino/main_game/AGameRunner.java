/*
 * Runs one session of a two-player sowing board game on Android. It holds the two players with
 * their holes and hands, the level, the timing settings, and a set of ScheduleTimer runners that
 * each animate one phase a tick at a time. A turn follows a chain. annonceTurn or start arms the
 * reflexion countdown. Then a long touch, a PC strategy or a time-out calls startTurn.
 * runner_collect_simple picks up the chosen hole and runner_distribution sows one ball per tick.
 * Next, endTurnOrContinue either relays from the landing hole or captures the rival's two facing
 * holes through runner_collect_win and runner_win_points. The views field is transient and must be
 * attached with setGameViews before any UI call, and setRunners (reached through reset) must run
 * before any phase timer is used.
 */
package com.lorvanex.domino.main_game;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Toast;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.graphics.AGameBoard;
import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.graphics.DialogBox;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.level.ALevel;
import com.lorvanex.domino.level.ILevel;
import com.lorvanex.domino.level.MLevel;
import com.lorvanex.domino.utile.AScheduleTimer;
import com.lorvanex.domino.utile.PlaySound;
import com.lorvanex.domino.utile.ScheduleTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public abstract class AGameRunner implements Serializable,Cloneable {
    /**
     * Read by setPlayerStarter: 0 gives the first move to player 1, 1 gives it to player 0, and 2
     * draws the starter at random.
     */
    private int modeChoiceStarter;
    /**
     * 0 plays against the PC: the formula and level come from the caller, and player 0 is built
     * with false while player 1 is built with true. 1 builds both players with true and forces
     * formula 0 and level 0.
     */
    private int modePlayers;
    private float height;
    private float radius_hole;
    /**
     * Index of the hole the sowing cursor is on; runner_distribution advances it with Game.next
     * before each ball is dropped.
     */
    private int current_position;
    /**
     * Hole the current sowing started from. A capture resows its balls from here, and the demo
     * finger is placed on it.
     */
    private int begin_position;
    /**
     * Milliseconds left in the reflexion countdown. runner_timeCounter lowers it by one delay per
     * tick, and refreshCountDownData shows it divided by 1000.
     */
    private int remainig_Time;
    /**
     * Index, 0 or 1, of the player to move; the rival is always 1 minus this value.
     */
    private int playerId_running;
    private float width_BOARD;
	
	private APlayer[] players;
	private int mGame_Formule;
	/**
	 * Index passed to Game.getMovementRate; setmTimeMoveIndex keeps mTimeMove equal to the
	 * resulting rate, which the sowing timers use as their tick delay.
	 */
	private int mTimeMoveIndex;
	/**
	 * Seconds allowed per move; runner_timeCounter.initialize multiplies it by 1000. A negative
	 * value makes change_turn and startAfterClassement do nothing, so the game does not continue.
	 */
	private int mTimeReflexion;
	private int mTimeMove;
	/**
	 * Cleared by pause() but not by pauseAuto(), so playAuto resumes only after an automatic
	 * pause.
	 */
	private boolean running;
	private boolean pausing;
	private ALevel mLevel;
	private int theme_board;
	private boolean isDemo;
	private FingerDemo mFingerDemo;
	
	private int previous_position;
	
	/**
	 * Not serialized, and clone() sets it to null, so after either one setGameViews must be called
	 * again before any refresh, sound or context lookup.
	 */
	private transient AGameViews gameViews = null;
	
	/**
	 * Timers waiting to be restarted; play and playAuto take them off the front of the list and
	 * start them in order.
	 */
	private ArrayList<AScheduleTimer> schedulers_in_pause;	
	private AScheduleTimer runner_timeCounter;
	private AScheduleTimer runner_distribution;
	private AScheduleTimer runner_filling_level_balls;	
	private AScheduleTimer runner_collect_simple;
	private AScheduleTimer runner_collect_win;
	private AScheduleTimer runner_goal_message;
	private AScheduleTimer runner_win_points;
	private AScheduleTimer runner_lose_no_point;
	private AScheduleTimer runner_game_over;
	private AScheduleTimer runner_demo_simple_touch = null;
	private AScheduleTimer runner_demo_long_touch = null;
	/**
	 * Counts finished end-of-game sweeps from runEndPenality; reset sets it back to 0.
	 */
	private int end_game_status;
	private static final long serialVersionUID = 1L;

	/**
	 * Builds a runner from the default preferences through initParams(), with no views attached
	 * and not in demo mode.
	 */
	public AGameRunner() {
		super();
		mLevel = null;
		gameViews = null;
		initParams();
	}
	
	/**
	 * The views are attached after the parameters, so setGameViews can register this fully set-up
	 * runner with the board.
	 */
	public AGameRunner(int gameFormule, int modePlayers, int modeChoiceStarter, int level, int timeReflexion, int timeMove, AGameViews gameViews) {
		super();
		initParams(gameFormule,modePlayers,modeChoiceStarter,level,timeReflexion,timeMove, false);
		setGameViews(gameViews);
	}
	
	public AGameRunner(int gameFormule, int modePlayers, int modeChoiceStarter, int level, int timeReflexion, int timeMove) {
		this( gameFormule,  modePlayers, modeChoiceStarter,  level,  timeReflexion,  timeMove, null);
	}
	
	public AGameRunner(int gameFormule, int modePlayers, int level, int timeReflexion, int timeMove, AGameViews gameViews) {
		this( gameFormule,  modePlayers,0,  level,  timeReflexion,  timeMove, gameViews);
	}
	
	public AGameRunner(int gameFormule, int modePlayers, int level, int timeReflexion, int timeMove) {
		this( gameFormule,  modePlayers,0,  level,  timeReflexion,  timeMove, null);
	}

	/**
	 * This variant takes no times: the reflexion time comes from the level defaults and the move
	 * rate from the default preference.
	 */
	public AGameRunner(int gameFormule, int modePlayers, int modeChoiceStarter, int level, AGameViews gameViews) {
		super();
		initParams(gameFormule,modePlayers,modeChoiceStarter,level);
		setGameViews(gameViews);
	}

	public AGameRunner(int gameFormule, int modePlayers, int modeChoiceStarter, int level) {
		this(gameFormule,modePlayers,modeChoiceStarter,level, null);
	}

	public AGameRunner(int gameFormule, int modePlayers, int level, AGameViews gameViews) {
		this(gameFormule,modePlayers,0,level, gameViews);
	}
	
	public AGameRunner(int gameFormule, int modePlayers, int level) {
		this(gameFormule,modePlayers, level, null);
	}

	public AGameRunner(AGameViews gameViews) {
		this();
		setGameViews(gameViews);
	}

	/**
	 * The defaults are built first, and then the level they created is replaced by the given one.
	 */
	public AGameRunner(ALevel mLevel) {
		this();
		setmLevel(mLevel);
	}
	
	/**
	 * Resets the run flags and the scores state, and reads the board geometry from the Game
	 * statics. It then chooses the formula, level and reflexion time by mode, and rebuilds both
	 * players and their hole positions, dropping any earlier ones. With isDemo true, setIsDemo
	 * also creates the finger and the demo timers here.
	 */
	public final synchronized void initParams(int gameFormule, int modePlayers, int modeChoiceStarter, int level, int timeReflexion, int timeMove, boolean isDemo) {
		running = false;
		pausing = false;
		width_BOARD = Game.board_width;
		height = Game.board_height;
		radius_hole = Game.radius_hole;
		end_game_status = 0;
		remainig_Time = 0;
		playerId_running = 0;
		setIsDemo(isDemo);
		this.modeChoiceStarter = modeChoiceStarter;
		this.modePlayers = modePlayers;
		if (this.modePlayers == 0) {//jeu contre PC
			mGame_Formule = gameFormule;
			setmLevel(new MLevel(level));
			// Against the PC, an even level ignores the caller's reflexion time and uses the level
			// default; for example, level 4 takes the default while level 3 keeps timeReflexion.
			if (level%2 == 0) {
				mTimeReflexion = mLevel.getLevelDefaultVariables().getmDefault_time_reflexion();
			}else {
				mTimeReflexion = timeReflexion;
			}
		}else {
			// In two-player mode the caller's formula and level are ignored: formula 0 and a level
			// built from 0 are used, with the caller's reflexion time.
			mGame_Formule = 0;
			setmLevel(new MLevel(0));
			mTimeReflexion = timeReflexion;
		}
		setmTimeMoveIndex(timeMove);	
		
		setPlayers();
	}
	
	public final synchronized void initParams(int gameFormule, int modePlayers, int modeChoiceStarter, int level, int timeReflexion, int timeMove) {
		initParams(gameFormule,modePlayers,modeChoiceStarter,level,timeReflexion,timeMove, false);
	}
	
	/**
	 * Same reset as the full variant, but never a demo: the reflexion time is always the level
	 * default and the move rate is the default preference.
	 */
	public final synchronized void initParams(int gameFormule, int modePlayers, int modeChoiceStarter, int level) {
		running = false;
		pausing = false;
		width_BOARD = Game.board_width;
		height = Game.board_height;
		radius_hole = Game.radius_hole;
		end_game_status = 0;
		remainig_Time = 0;
		playerId_running = 0;
		setIsDemo(false);
		this.modeChoiceStarter = modeChoiceStarter;
		this.modePlayers = modePlayers;
		if (this.modePlayers == 0) {//jeu contre PC
			mGame_Formule = gameFormule;
			setmLevel(new MLevel(level));
		}else {
			mGame_Formule = 0;
			setmLevel(new MLevel(0));
		}
		mTimeReflexion = mLevel.getLevelDefaultVariables().getmDefault_time_reflexion();
		setmTimeMoveIndex(MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME);
		
		setPlayers();
	}
	
	public final synchronized void initParams(boolean isDemo) {
		initParams(MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE, MyApplicationPreferences.DEFAULT_CHOSEN_PLAYER_MODE, MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE, MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL, MyApplicationPreferences.DEFAULT_CHOSEN_REFLEXION_TIME,MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME,isDemo);
	}
	
	public final synchronized void initParams() {
		initParams(false);
	}
	
	/**
	 * Copies the settings and the live state of another runner into this one. The players array is
	 * copied shallowly, so both runners share the same APlayer objects. The timers and the pause
	 * queue are shared by reference, and attacheRunners then calls setGame(this) on each of them.
	 * The level is cloned. Views are left null, so setGameViews is needed afterwards. The source
	 * must already have had setRunners run, or attacheRunners meets null timers.
	 */
	public void clone(AGameRunner gameplay) {
		this.end_game_status = gameplay.end_game_status;
		this.isDemo = gameplay.isDemo;
		this.mFingerDemo = gameplay.mFingerDemo;
		this.gameViews = null;
		this.mGame_Formule = gameplay.mGame_Formule;
		this.modePlayers = gameplay.modePlayers;
		this.modeChoiceStarter = gameplay.modeChoiceStarter;
		this.playerId_running = gameplay.playerId_running;
		this.width_BOARD = gameplay.width_BOARD;
		this.height = gameplay.getHeight();
		this.radius_hole = gameplay.radius_hole;
		this.mTimeReflexion = gameplay.mTimeReflexion;
		this.setmTimeMoveIndex(gameplay.mTimeMoveIndex);
		this.mTimeMove = gameplay.mTimeMove;
		this.running = gameplay.running;
		this.pausing = gameplay.pausing;
		this.theme_board = gameplay.theme_board;
		this.players = gameplay.players.clone();
		this.runner_filling_level_balls = gameplay.runner_filling_level_balls;
		this.runner_timeCounter = gameplay.runner_timeCounter;
		this.runner_collect_simple = gameplay.runner_collect_simple;
		this.runner_distribution = gameplay.runner_distribution;
		this.runner_collect_win = gameplay.runner_collect_win;
		this.runner_goal_message = gameplay.runner_goal_message;
		this.runner_lose_no_point = gameplay.runner_lose_no_point;
		this.runner_game_over = gameplay.runner_game_over;
		this.runner_win_points = gameplay.runner_win_points;
		this.schedulers_in_pause = gameplay.schedulers_in_pause;
		this.setmLevel(gameplay.getmLevel().clone());
		
		attacheRunners();
	}

	public synchronized boolean isDemo() {
		return isDemo;
	}
	
	/**
	 * Turning demo on creates a new finger and new demo timers on every call. Turning it off drops
	 * the finger but keeps the demo timers.
	 */
	public synchronized void setIsDemo(boolean isDemo) {
		this.isDemo = isDemo;
		if (this.isDemo) {
			mFingerDemo = new FingerDemo();
			setDemoRunners();
		}else {
			mFingerDemo = null;
		}
	}

	public synchronized FingerDemo getmFingerDemo() {
		return mFingerDemo;
	}

	public synchronized void setmFingerDemo(FingerDemo mFingerDemo) {
		this.mFingerDemo = mFingerDemo;
	}

	public synchronized int getmTimeMoveIndex() {
		return mTimeMoveIndex;
	}

	/**
	 * The timers read the rate at each start, so a change here takes effect the next time a sowing
	 * timer starts.
	 */
	public synchronized void setmTimeMoveIndex(int mTimeMoveIndex) {
		this.mTimeMoveIndex = mTimeMoveIndex;
		mTimeMove = Game.getMovementRate(this.mTimeMoveIndex);
	}

	public synchronized int getModePlayers() {
		return modePlayers;
	}

	public synchronized void setModePlayers(int modePlayers) {
		this.modePlayers = modePlayers;
	}
	
	public synchronized int getModeChoiceStarter() {
		return modeChoiceStarter;
	}
	
	public synchronized void setModeChoiceStarter(int modeChoiceStarter) {
		this.modeChoiceStarter = modeChoiceStarter;
	}

	public AScheduleTimer getRunner_game_over() {
		return runner_game_over;
	}

	public void setRunner_game_over(AScheduleTimer runner_game_over) {
		this.runner_game_over = runner_game_over;
	}

	public synchronized AScheduleTimer getRunner_filling_level_balls() {
		return runner_filling_level_balls;
	}

	public synchronized void setRunner_filling_level_balls(AScheduleTimer runner_filling_level_balls) {
		this.runner_filling_level_balls = runner_filling_level_balls;
	}

	public synchronized AScheduleTimer getRunner_collect_simple() {
		return runner_collect_simple;
	}

	public synchronized void setRunner_collect_simple(AScheduleTimer runner_collect_simple) {
		this.runner_collect_simple = runner_collect_simple;
	}

	public synchronized AScheduleTimer getRunner_collect_win() {
		return runner_collect_win;
	}

	public synchronized void setRunner_collect_win(AScheduleTimer runner_collect_win) {
		this.runner_collect_win = runner_collect_win;
	}

	/**
	 * Maps a global hole index onto the two players. With N holes per player, 0 to N-1 are player
	 * 0's holes and N to 2N-1 are player 1's holes shifted by N; for example, N+3 is player 1's
	 * hole 3. Any index outside the total returns null.
	 */
	public synchronized Hole getHole(int position) {
		if((position < 0) || (position >=IGameRunner.NOMBRE_CASES_TOTAL)) {
			return null;
		}else if(position < IGameRunner.NOMBRE_CASES_PAR_JOUEUR)
			return players[0].getHoles()[position];
		else
			return players[1].getHoles()[position-IGameRunner.NOMBRE_CASES_PAR_JOUEUR];
	}
	
	public synchronized APlayer[] getPlayers() {
		return players;
	}

	/**
	 * Replaces the whole array and recomputes the hole positions for the new players.
	 */
	public synchronized void setPlayers(APlayer[] mPlayers) {
		this.players = mPlayers;
		setPositionHoles();
	}
	
	public synchronized APlayer getPlayer(int playerIndex) {
		return players[playerIndex];
	}
	
	/**
	 * Sets one slot only and does not recompute hole positions; setPlayers() calls
	 * setPositionHoles itself after filling both slots.
	 */
	public synchronized void setPlayers(APlayer _player, int playerIndex) {
		players[playerIndex] = _player;
	}
	
	/**
	 * Allocates NOMBRE_JOUEUR fresh slots and fills them by modePlayers. Any mode other than 0 or
	 * 1 leaves both slots null.
	 */
	public synchronized void setPlayers() {
		players = new APlayer[IGameRunner.NOMBRE_JOUEUR];
		switch (modePlayers) {
		case 0://pour solo
			setPlayers(new APlayer(0, false) {}, 0);
			setPlayers(new APlayer(1, true) {}, 1);

			break;
		case 1:
			for (int i = 0; i < IGameRunner.NOMBRE_JOUEUR; i++) {
				setPlayers(new APlayer(i, true) {}, i);
			}
			break;
		default:
			break;
		}
		setPositionHoles();

	}
	
	public synchronized int getmGame_Formule() {
		return mGame_Formule;
	}

	public synchronized void setmGame_Formule(int mGame_Formule) {
		this.mGame_Formule = mGame_Formule;
	}

	public synchronized int getmTimeReflexion() {
		return mTimeReflexion;
	}

	public synchronized void setmTimeReflexion(int mTimeReflexion) {
		this.mTimeReflexion = mTimeReflexion;
	}

	public synchronized int getmTimeMove() {
		return mTimeMove;
	}
	
	public synchronized void setmTimeMove(int mTimeMove) {
		this.mTimeMove = mTimeMove;
	}

	public synchronized int getPrevious_position() {
		return previous_position;
	}

	public synchronized void setPrevious_position(int previous_position) {
		this.previous_position = previous_position;
	}

	public synchronized int getCurrent_position() {
		return current_position;
	}
	
	public synchronized void setCurrent_position(int current_position) {
		this.current_position = current_position;
	}
	
	public synchronized int getBegin_position() {
		return begin_position;
	}
	
	public synchronized void setBegin_position(int begin_position) {
		this.begin_position = begin_position;
	}

	public synchronized int getRemainig_Time() {
		return remainig_Time;
	}

	public synchronized void setRemainig_Time(int remainig_Time) {
		this.remainig_Time = remainig_Time;
	}

	private void setRemainig_Time() {
		this.remainig_Time = getmLevel().getLevelDefaultVariables().getmDefault_time_reflexion();
	}
	
	public synchronized int getPlayerId_running() {
		return playerId_running;
	}

	public synchronized void setPlayerId_running(int playerId_running) {
		this.playerId_running = playerId_running;
	}
		
	/**
	 * Passes the turn to the rival through start, which ends the game if that player cannot move.
	 */
	public synchronized void change_turn() {
		if(getmTimeReflexion() >= 0) {
			start(1-playerId_running);
		}
	}
	
	public synchronized ALevel getmLevel() {
		return mLevel;
	}

	public synchronized void setmLevel(ALevel mLevel) {
		this.mLevel = mLevel;
	}
	
	/**
	 * Expects at least NOMBRE_JOUEUR entries, in player index order.
	 */
	public synchronized void setScores(int[] scores) {
		for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
			players[i].setScore(scores[i]);
		}
	}
	
	public synchronized int getScores(int indexPlayer) {
		return players[indexPlayer].getScore();
	}
	
	/**
	 * Throws NullPointerException while no views are attached.
	 */
	public synchronized AGameBoard getGameboard() {
		return gameViews.getGameboard();
	}
	
	public synchronized AGameViews getGameViews() {
		return gameViews;
	}

	/**
	 * Also hands this runner to the board through setGame_Stage, so the board and the runner refer
	 * to each other. Passing null only clears this side.
	 */
	public synchronized void setGameViews(AGameViews gameViews) {
		this.gameViews = gameViews;
		if (this.gameViews != null) {
			this.gameViews.getGameboard().setGame_Stage(this);
		}
	}

	public synchronized float getWidth_BOARD() {
		return width_BOARD;
	}
	
	public synchronized void setWidth_BOARD(float width_BOARD) {
		this.width_BOARD = width_BOARD;
	}
	
	public synchronized float getRadius_hole() {
		return radius_hole;
	}

	public synchronized void setRadius_hole(float radius_hole) {
		this.radius_hole = radius_hole;
	}

	public synchronized float getHeight() {
		return height;
	}
	
	public synchronized void setHeight(float height) {
		this.height = height;
	}
	
	public synchronized boolean isRunning() {
		return running;
	}
	
	public synchronized void setRunning(boolean running) {
		this.running = running;
	}
	
	public synchronized boolean isPausing() {
		return pausing;
	}
	
	public synchronized void setPausing(boolean pausing) {
		this.pausing = pausing;
	}	
	
	public synchronized void refreshBoard() {
		gameViews.refreshGameBoard();
	}
	
	public synchronized int getTheme_board() {
		return theme_board;
	}
	
	public synchronized void setTheme_board(int theme_board) {
		this.theme_board = theme_board;
	}

	public synchronized ArrayList<AScheduleTimer> getSchedulers_in_pause() {
		return schedulers_in_pause;
	}

	public synchronized void setSchedulers_in_pause(ArrayList<AScheduleTimer> schedulers_in_pause) {
		this.schedulers_in_pause = schedulers_in_pause;
	}

	public synchronized AScheduleTimer getRunner_lose_no_point() {
		return runner_lose_no_point;
	}

	public synchronized void setRunner_lose_no_point(AScheduleTimer runner_lose_no_point) {
		this.runner_lose_no_point = runner_lose_no_point;
	}

	public synchronized AScheduleTimer getRunner_goal_message() {
		return runner_goal_message;
	}

	public synchronized void setRunner_goal_message(AScheduleTimer runner_goal_message) {
		this.runner_goal_message = runner_goal_message;
	}

	public synchronized AScheduleTimer getRunner_win_points() {
		return runner_win_points;
	}

	public synchronized void setRunner_win_points(AScheduleTimer runner_win_points) {
		this.runner_win_points = runner_win_points;
	}

	public AScheduleTimer getRunner_distribution() {
		return runner_distribution;
	}

	public synchronized void setRunner_distribution(AScheduleTimer runner_distribution) {
		this.runner_distribution = runner_distribution;
	}
	
	public AScheduleTimer getRunner_timeCounter() {
		return runner_timeCounter;
	}

	public synchronized void setRunner_timeCounter(AScheduleTimer runner_timeCounter) {
		this.runner_timeCounter = runner_timeCounter;
	}

	public synchronized void runTimeOut() {
		updateOut(R.string.timeOut);
	}
	
	/**
	 * initialize must come first: it stores the message id that start then writes into the
	 * players' text box. The lose sound plays between the two calls.
	 */
	public synchronized void updateOut(int  messageId) {
		runner_lose_no_point.initialize(messageId);
		PlaySound.playSoundLose(getGameboard().getContext().getApplicationContext());
		runner_lose_no_point.start();	
	}
	
	/**
	 * Runs when runner_lose_no_point finishes. If the level reports GAME_OVER, the lower player's
	 * score is compared with the upper one's: higher gives STAGE_UP, equal gives STAGE_DRAW, and
	 * lower gives STAGE_RETRY. For example, 30 against 18 is STAGE_UP.
	 */
	public synchronized void updateJetResult() {
		if(getmLevel().getJetResult() == ILevel.JetResultState.GAME_OVER) {
			if(getScores(IGameRunner.PLAYER_DOWN_ID) > getScores(IGameRunner.PLAYER_UP_ID)) {
				getmLevel().setStatus(IGameRunner.STAGE_UP);
			}
			else if(getScores(IGameRunner.PLAYER_DOWN_ID) == getScores(IGameRunner.PLAYER_UP_ID)) {
				getmLevel().setStatus(IGameRunner.STAGE_DRAW);
			}
			else {
				getmLevel().setStatus(IGameRunner.STAGE_RETRY);
			}
			// Recorded before the branch on status, so retry, draw and level-up are all stored.
			MyApplication.gameResult.synchronizeResult(this);
			
			switch (mLevel.getStatus()) {
			case IGameRunner.STAGE_RETRY:
			case IGameRunner.STAGE_DRAW:	
				// Retry and draw only replay the game-over animation; the level stays as it is.
				runner_game_over.restart();
				break;
			case IGameRunner.STAGE_UP:
				// The raised level starts over from full hands: its goal shows, then the balls are
				// dealt. Without a level to raise, the last session is replayed.
				if(upgradeLevel()) {
					reset();
					refreshLevelData();
					runner_goal_message.restart();
				}else{
					getGameViews().getmFragment().playLastSession();					
				}
				break;
			default:
				break;
			}
		}
		else{
			// The game is not over yet, so only the pending jet score is cleared and the labels
			// are refreshed.
			getmLevel().setJetScore(0);	
			refreshTextViewData();

		}
	}
	
	/**
	 * Returns false only when there is no level. Otherwise the level becomes whatever
	 * mLevel.upLevel() returns, and the result is true.
	 */
	public synchronized boolean upgradeLevel() {
		boolean result = false;
		
		if(mLevel != null) {
			setmLevel(mLevel.upLevel());			
			result = true;
		}
		return result;
	}
	
	public synchronized void resetLevelFree() {
		getmLevel().retry();
		refreshTextViewData();
		getGameViews().getmFragment().setGamePlayOrPauseState(true);
	}
	
	public synchronized void setJetScoreMessageBox() {
		gameViews.setJetScoreMessageBox(this);
	}
	
	public synchronized void cleanPlayerShower() {//clean text player shower
		for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
			cleanPlayerShower(i);
		}
		
	}
	
	public synchronized void cleanPlayerShower(int playerIndex) {
		gameViews.cleanPlayerShower(playerIndex);
	}
	
	/**
	 * Requires attached views whose fragment is attached to an activity.
	 */
	public synchronized Context getContext() {
		return gameViews.getmFragment().getActivity().getApplicationContext();
	}
	
	/**
	 * Builds a new timer object for every game phase and empties the pause queue, replacing any
	 * earlier timers. Each timer is given this runner as its game. The sowing timers call
	 * setDelai(getmTimeMove()) in start, so a change to the move rate applies at their next start.
	 */
	public synchronized void setRunners() {
		schedulers_in_pause = new ArrayList<AScheduleTimer>();

		runner_filling_level_balls = new ScheduleTimer(0,getmTimeMove(), this) {
			private int counter;
			
			@Override
			public synchronized void initialize() {
				super.initialize();
				counter = 0;
			}

			@Override
			public synchronized void start() {
				setDelai(getmTimeMove());
				refreshBoard();
				refreshTextViewData();
				prepareClassement();
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				// Once counter reaches the number of holes per player, every hole index has been
				// visited.
				if(counter >= IGameRunner.NOMBRE_CASES_PAR_JOUEUR) {
					for(int p=0; p < IGameRunner.NOMBRE_JOUEUR;p++) {
						players[p].getPlayerHand().pause();
					}					
					PlaySound.playSoundResting(getContext());
					refreshBoard();
					finish();
				}else {
					for(int p=0; p < IGameRunner.NOMBRE_JOUEUR;p++) {
						players[p].getPlayerHand().classBalls(AGameRunner.this, p, counter);
					}				
				    PlaySound.playSoundDistributionMore(getContext());
					refreshBoard();
					refreshInBothHands();
					
					counter++;
					
				}				
			} 

			@Override
			public synchronized void onFinish() {
				cleanPlayerShower();
				getGameViews().todoBeforeClassement();
			}
			
		};//End of runner_filling_level_balls
		
		// Reflexion countdown for the player to move. initialize converts seconds to milliseconds:
		// for example, 30 s gives a total and a remaining time of 30000. start marks
		// TURN_ON_START, the only state in which onLongTouch accepts a starting hole. If the
		// countdown runs out, onFinish clears the mover's label and plays a random hole through
		// runPenalty.
		runner_timeCounter = new ScheduleTimer(10 * 1000,IGameRunner.DEFAULT_COUNTDOWN_TIME_RATE, this) {			

			@Override
			public synchronized void initialize() {
				setTotalTime(getmTimeReflexion() * 1000);
				setRemainig_Time((int)getTotalTime());
				super.initialize();
			}

			@Override
			public synchronized void start() {
				prepareCountDown();
				getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_START);//start time reflexion
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				// One delay is subtracted per tick; with a hypothetical 100 ms delay, 30000 ms
				// would take 300 ticks to reach zero.
				remainig_Time -= getDelai();	
				refreshCountDownData();
			}

			@Override
			public synchronized void onFinish() {
				cleanPlayerShower(getPlayerId_running());
				runPenalty();
			}
			
		};//end times_counter_aux
		
		// Picks up the hole at current_position for the player on turn. Each tick moves that
		// hole's balls into the hand, and the timer finishes on the first tick that finds the hole
		// empty. onFinish then starts the sowing.
		runner_collect_simple = new ScheduleTimer(0, getmTimeMove(),this) {			

			@Override
			public synchronized void initialize() {
				super.initialize();
			}
			
			@Override
			public synchronized void start() {
				setDelai(getmTimeMove());
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				if(getPlayerOnTurn().getHoles(current_position).isEmpty()) {
					finish();
				}else{
					getPlayerOnTurn().getPlayerHand().collectAll(getPlayerOnTurn().getHoles(current_position));
					PlaySound.playSoundCollect(getContext());
					refreshBoard();
					refreshInOneHand();
				}
			}

			@Override
			public synchronized void onFinish() {
				runner_distribution.restart();
			}
			
		};//End of runner_collect_simple
		
		// Sows the hand one ball per tick into the player's own holes. When the hand is empty it
		// finishes. If isFinished was set, the hand is rested and the turn passes; otherwise
		// endTurnOrContinue chooses between a capture and a relay.
		runner_distribution = new ScheduleTimer(0, getmTimeMove(),this) {
			private boolean isFinished;
			
			@Override
			public synchronized void initialize() {
				super.initialize();
				isFinished = false;
			}
			
			@Override
			public synchronized void start() {
				setDelai(getmTimeMove());
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				if (getPlayerOnTurn().getPlayerHand().isEmpty()) {
					finish();
				}else {					
					// The cursor moves before the drop, so the hole the balls were taken from gets
					// no ball on the first step.
					current_position = Game.next(current_position);
					// Last ball rule: if the hole it would land in is empty, the cursor skips one
					// more hole and the turn ends after this drop. For example, with one ball at p
					// and next(p) empty, the ball lands in next(next(p)); the next tick finds the
					// hand empty and the turn changes.
					if((getPlayerOnTurn().getPlayerHand().getContenu() == 1)) {
						if (getPlayerOnTurn().getHoles(current_position).isEmpty()) {
								current_position = Game.next(current_position);
								isFinished = true;//onFinish() then rests playerHand and changes turn
						}
					}
					distributeOne();					
				}				
				
			}

			@Override
			public synchronized void onFinish() {
				if(isFinished) {//If current turn is finished, rest playerHand first and next change turn
					restPlayerHand();
					change_turn();
				}else{//don't rest playerHand and continue current turn
					endTurnOrContinue();
				}
				
			}
			
		};// End of runner_distribution
		
		// Capture phase. canWin collects two rival holes on ticks 0 and 1, and tick 2 finishes.
		// Distribution only hands over here when the hand is empty, so the jet score equals the
		// balls captured; for example, 3 and 4 captured give 7. The captured balls are then resown
		// from begin_position while the win-points animation runs.
		runner_collect_win = new ScheduleTimer(0, getmTimeMove(),this) {
			private int counter;
			
			@Override
			public synchronized void initialize() {
				super.initialize();
				counter = 0;
			}
			
			@Override
			public synchronized void start() {
				setDelai(getmTimeMove());
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				if(canWin(counter)) {
					
					counter++;
				}else {
					finish();
				}				
			}

			@Override
			public synchronized void onFinish() {
				getmLevel().setJetScore(getPlayerOnTurn().getPlayerHand().getContenu());
				setCurrent_position(begin_position);
				runWinningAnimation();
				runner_distribution.restart();
			}
			
		};//End of runner_collect_win
		
		// Shows the level goal dialog for DEFAULT_GOAL_SHOW_TIME. start does not call
		// super.start(); it posts the timer to its handler itself, and only when the timer is
		// free, so a second start while busy shows no second dialog. Ticks do nothing, and
		// onFinish closes the dialog.
		runner_goal_message = new ScheduleTimer(IGameRunner.DEFAULT_GOAL_SHOW_TIME,100, this) {
			private transient DialogBox dialog = null;
			
			@Override
			public synchronized void start() {
				// the dialog is only created and shown while the timer is free
				if(isfree()) {
					dialog = DialogBox.goalMessage(getGame(), getGame().getGameViews().getmFragment().getActivity());
					dialog.show();
					getHandler().post(this);
				}
			}

			@Override
			public synchronized void onTick(long countup_time) {
	        }

			@Override
			public synchronized void onFinish() {
				dialog.cancel();
			}
			
		};
		
		// Blinks the player text by flipping enabled on each tick. When it finishes, it rests the
		// mover's hand, shows the new scores and clears the jet score.
		runner_win_points = new ScheduleTimer(IGameRunner.DEFAULT_INCREMENT_POINTS_TIME,IGameRunner.DEFAULT_INCREMENT_POINTS_DELAI, this) {
			private boolean enabled = true;
			
			@Override
			public synchronized void start() {
				prepareWinPointMessage();
				super.start();
			}

			@Override
			public synchronized void initialize() {
				super.initialize();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				getGameViews().enableTextPlayer(AGameRunner.this,enabled);
				enabled = !enabled;		
			}

			@Override
			public synchronized void onFinish() {
				restPlayerHand();
				refreshLevelScores();
				getmLevel().setJetScore(0);//effecer L'Increment score
			}
			
		};// End of runner_win_points
		
		// Blinks the no-point message, whose id is set through initialize(int) by updateOut before
		// start. When it finishes, updateJetResult decides whether the game is over.
		runner_lose_no_point = new ScheduleTimer(1000,100, this) {
			private boolean enabled = true;
			private int increment_score = 0;
			
			@Override
			public synchronized void start() {
				getGameViews().setText_box_players_MessageId(increment_score, AGameRunner.this);
				prepareNoPointMessage();
				super.start();
			}

			@Override
			public synchronized void initialize(int messageId) {
				super.initialize();
				increment_score = messageId;
				getGameViews().setText_box_players_MessageId(increment_score, AGameRunner.this);
			}
			
			@Override
			public synchronized void onTick(long countup_time) {
				getGameViews().enableTextPlayer(AGameRunner.this,enabled);
				enabled = ! enabled;		
			}

			@Override
			public synchronized void onFinish() {
				updateJetResult();
			}
			
		};//End of runner_lose_no_point
		
		runner_game_over = new ScheduleTimer(5000,100, this){
			private boolean enabled = true; 
			
			@Override
			public synchronized void start() {
				setGameOver();
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				getGameViews().enableTextWin(AGameRunner.this,enabled);
				enabled = !enabled;		
			}

			@Override
			public synchronized void onFinish() {
				getGameViews().enableTextWin(AGameRunner.this,true);
				getGameViews().todoAfterGameOver();
			}
			
		};
		
	}//End of setRunners method
	
	/**
	 * Both demo timers place the finger on begin_position for the running player when started,
	 * then replay a touch (after 500) or a long touch (after 1500) through FingerDemo. setRunners
	 * does not rebuild them, so they survive reset.
	 */
	public synchronized void setDemoRunners() {
		runner_demo_simple_touch = new ScheduleTimer(500, 500, this) {
			
			@Override
			public synchronized void start() {
				getmFingerDemo().down(AGameRunner.this, getBegin_position(), getPlayerId_running());
				super.start();
			}
			
			@Override
			public synchronized void onFinish() {
				getmFingerDemo().onTouchBoard(AGameRunner.this);
			}

			
		};
		
		runner_demo_long_touch = new ScheduleTimer(1500, 1500, this) {
			
			@Override
			public synchronized void start() {
				getmFingerDemo().down(AGameRunner.this, getBegin_position(), getPlayerId_running());
				super.start();
			}
			
			@Override
			public synchronized void onFinish() {
				getmFingerDemo().onLongTouch(AGameRunner.this);
			}
			
		};
	}
	
	public synchronized void runDemoSimpleTouche(int demo_position) {
		setBegin_position(demo_position);
		runner_demo_simple_touch.restart();
	}
	
	/**
	 * The state is set to TURN_ON_START so that the replayed long touch is accepted as a turn
	 * start by onLongTouch.
	 */
	public synchronized void runDemoLongTouche(int demo_position, int demo_player) {
		setPlayerId_running(demo_player);
		setBegin_position(demo_position);
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_START);
		runner_demo_long_touch.restart();
	}
	
	/**
	 * For counter 0 and 1, moves the rival's hole at current_position into the mover's hand,
	 * updates the board, hand and scores, and moves the cursor to Game.opposite; it returns false
	 * from counter 2 on. With the cursor at pos_up1, tick 0 takes pos_up1 and moves to pos_up2 =
	 * opposite(pos_up1), and tick 1 takes pos_up2.
	 */
	public synchronized boolean canWin(int counter) {
		boolean whin = true;
		
		if(counter > 1) {
			whin = false;
		}else {
			getPlayerOnTurn().getPlayerHand().collectAll(getPlayer(1-playerId_running).getHoles(current_position));
			PlaySound.playSoundCollect(getContext());
			refreshBoard();
			refreshInOneHand();
			refreshLevelScores();	
			current_position = Game.opposite(current_position);
			
		}
		
		return whin;		
	}
	
	/**
	 * Called when the hand runs out in mid-turn. If the last ball landed on an up position and
	 * both rival holes facing it, pos_up1 and its opposite pos_up2, hold balls, the turn becomes a
	 * capture starting at pos_up1. Otherwise the hole where the ball landed is picked up and
	 * sowing continues from it.
	 */
	public synchronized void endTurnOrContinue() {
		int id_rival = 1 - playerId_running;
		int pos_up1 = Game.getPositionOpposedSide(current_position);
		int pos_up2 = Game.opposite(pos_up1);	
		
		if(Game.isUpPosition(current_position) && (!getPlayer(id_rival).getHoles(pos_up1).isEmpty()) && (!getPlayer(id_rival).getHoles(pos_up2).isEmpty())){
			getmLevel().setJetResult(ILevel.JetResultState.TURN_WINNER);//Set ON turn winner
			setCurrent_position(pos_up1);
			runner_collect_win.restart();
					
		}else{
			// The landing hole becomes the new begin position, so a later capture in this turn
			// resows from here.
			setBegin_position(getCurrent_position());
			setCurrent_position(getBegin_position());
			getRunner_collect_simple().restart();
					
		}
	}
	
	public synchronized void runWinningAnimation() {
		runner_win_points.restart();
	}
	
	/**
	 * True as soon as one of the mover's holes holds more than one ball. For example, a side where
	 * every hole has 0 or 1 ball gives false, and start then ends the game.
	 */
	public synchronized boolean isContinuable() {
		boolean result = true;
		for(int i=0; i < IGameRunner.NOMBRE_CASES_PAR_JOUEUR; i++){
			if(getPlayerOnTurn().getHoles(i).getContenu() > 1){
				return result;
			}
		}
		result = false;
		return result;
	}
	
	public synchronized void endGame() {
	    getGameViews().runMessageReplay(this);
	}
	
	public synchronized void restingHand(int playerIndex) {
			getPlayer(playerIndex).getPlayerHand().pause();
			PlaySound.playSoundResting(getContext());
			refreshBoard();
	}
	
	public synchronized void restingHand() {//resting playerOnTurn
		getPlayerOnTurn().getPlayerHand().pause();
		PlaySound.playSoundResting(getContext());
		refreshBoard();
	}

	public synchronized void distributeOne() {
		getPlayerOnTurn().getPlayerHand().giveBallsTo(getPlayerOnTurn().getHoles(current_position), 1);
		PlaySound.playSoundDistributionOne(getContext());
		refreshBoard();
		refreshInOneHand();
	}
	
	/**
	 * Pauses one player's hand but clears the labels of both players.
	 */
	public synchronized void restPlayerHand(int index) {		
		players[index].getPlayerHand().pause();
		PlaySound.playSoundResting(getContext());
		refreshBoard();
		cleanPlayerShower();
	}
	
	public synchronized void restPlayerHand() {//resting playerRunning
		restPlayerHand(playerId_running);
	}
	
	public synchronized void restPlayers() {//resting Players
		for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
			players[i].getPlayerHand().pause();
		}
		PlaySound.playSoundResting(getContext());
		refreshBoard();
		cleanPlayerShower();
	}
	
	public synchronized void pauseHands() {
		for(int i=0; i < getPlayers().length;i++) {
			getPlayer(i).getPlayerHand().pause();
		}
	}
	
	/**
	 * Needs every phase timer and the pause queue to be built; it makes each of them refer to this
	 * runner again, as clone() needs.
	 */
	public synchronized void attacheRunners() {//Attache all schedule runners to this game
		for(int i=0; i < schedulers_in_pause.size();i++) {
			schedulers_in_pause.get(i).setGame(this);
		}
		runner_timeCounter.setGame(this);
		runner_distribution.setGame(this);
		runner_filling_level_balls.setGame(this);
		runner_collect_simple.setGame(this);
		runner_collect_win.setGame(this);
		runner_goal_message.setGame(this);
		runner_win_points.setGame(this);
		runner_lose_no_point.setGame(this);
		runner_game_over.setGame(this);
		
	}
	
	public synchronized void ejectHoleBalls() {
	}
	
	/**
	 * Replaces only the level and shows its goal; players, hands and timers are not reset here.
	 */
	public synchronized void resetGame(int level) {		
		setmLevel(ALevel.CreateLevel(this, level));
		refreshTextViewData();
		refreshBoard();
		getRunner_goal_message().restart();
	}
	
	public synchronized void resetGame() {
		this.resetGame(1);
	}
	
	/**
	 * Clears running as well as setting pausing, so a later playAuto will not resume; only play
	 * does.
	 */
	public synchronized void pause() {
		setRunning(false);
		setPausing(true);
	}
	
	/**
	 * Keeps running set, so playAuto can resume the queued timers.
	 */
	public synchronized void pauseAuto() {
		setPausing(true);
	}
	
	/**
	 * True during placement while at least one hand still holds balls.
	 */
	public synchronized boolean isClassementNotFinished() {
		return ((getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT ) && 
				((!getPlayer(0).getPlayerHand().isEmpty())||
				(!getPlayer(1).getPlayerHand().isEmpty())));
	}
	
	/**
	 * During placement, play either starts the game, when both hands are empty, or asks the views
	 * to confirm the placement. Otherwise it marks the game running and starts the queued timers
	 * in the order they were queued.
	 */
	public synchronized void play() {
		if(getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT){
			if(getPlayer(0).getPlayerHand().isEmpty() && getPlayer(1).getPlayerHand().isEmpty()) {
				startAfterClassement();
			}
			else {
				getGameViews().confirmClassement();
			}
		}else{
			setRunning(true);
			setPausing(false);
			while(!schedulers_in_pause.isEmpty()) {
				schedulers_in_pause.remove(0).start();
			}
		}
	}
	
	/**
	 * Resumes only if pause() did not clear running.
	 */
	public synchronized void playAuto() {
		if(isRunning()) {
			setPausing(false);
			while(!schedulers_in_pause.isEmpty()) {
				schedulers_in_pause.remove(0).start();
			}
		}
	}
	
	@Override
	public AGameRunner clone() {
		return null;
	}
	
	/**
	 * Relies on setRunners having already run; restartLevel calls reset first for this reason.
	 */
	public synchronized void startLevel() {
		getGameViews().resetText();
		refreshTextViewData();
		getRunner_filling_level_balls().restart();
	}
	
	public synchronized boolean onTouchBoardEvent(MotionEvent event) {
		return onTouch(event.getX(),event.getY(), event.getAction());
	}
	
	public synchronized boolean onTouchJetEvent(float x, float y, int action) {
		return true;
	}
	
	/**
	 * A short tap only shows a Toast with the ball count of the touched hole. getPositionInsideBox
	 * returns the hole index first and the player index second, or null outside the holes. The
	 * event is always reported as handled.
	 */
	public synchronized boolean onTouch(float x, float y, int action) {
		int[] holes_pposition = Game.getPositionInsideBox(x,y);
		if(holes_pposition != null) {
			Toast.makeText(getContext(), Integer.toString(getPlayer(holes_pposition[1]).getHoles(holes_pposition[0]).getContenu()),Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	
	/**
	 * During placement, a long press on a human player's hole drops one ball from that player's
	 * hand into it, or takes the hole's balls back once the hand is empty. Outside placement it
	 * starts a turn, but only while running, not paused, on a human's turn in TURN_ON_START, and
	 * on the mover's own hole that isBeginabled.
	 */
	public synchronized boolean onLongTouch(float x, float y) {
		
		int[] holes_position;
		if (getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT) {
			  holes_position = Game.getPositionInsideBox(x,y);
			  if(holes_position != null && getPlayer(holes_position[1]).isHuman()) {
				  if(!getPlayer(holes_position[1]).getPlayerHand().isEmpty()) {
					  getPlayer(holes_position[1]).getPlayerHand().giveBallsTo(getPlayer(holes_position[1]).getHoles(holes_position[0]), 1);
					  PlaySound.playSoundDistributionOne(getContext());
					  refreshBoard();
					  refreshInOneHand(holes_position[1]);
				  }else if(!getPlayer(holes_position[1]).getHoles(holes_position[0]).isEmpty()) {
					  getPlayer(holes_position[1]).getPlayerHand().collectAll(getPlayer(holes_position[1]).getHoles(holes_position[0]));
					  PlaySound.playSoundCollect(getContext());
					  refreshBoard();
					  refreshInOneHand(holes_position[1]);
				  }
			  }
			
		}else if((!isPausing()) && isRunning() && getPlayerOnTurn().isHuman()) {
			switch (getmLevel().getJetResult()) {
				case TURN_ON_START:
					holes_position = Game.getPositionInsideBox(x, y);
					if( holes_position != null && (holes_position[1] == playerId_running) && getPlayer(holes_position[1]).getHoles(holes_position[0]).isBeginabled()) {
						 startTurn(holes_position[0]);
					}
					 break;
				default:
					break;
			}
		}
		return true;			
	}
	
	/**
	 * True only in TURN_ON_START.
	 */
	public synchronized boolean upgradePositions() {
		boolean result = false;
		switch (getmLevel().getJetResult()) {
		case TURN_ON_START:
			 result = true;
			 break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Draws in layers: the board, then every hole, then the hands, which are hidden during
	 * placement, and finally the demo finger on top.
	 */
	public synchronized void onDrawGameBoard(Canvas canvas) {
		canvas.drawBitmap(MyBitmap.bmp_board, 0, 0, null);
		
		if(players != null) {
			for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
				players[i].drawBitmapHole(canvas);
			}
			
			if(getmLevel().getJetResult() != ILevel.JetResultState.TURN_ON_CLASSEMENT) {
				for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
					players[i].getPlayerHand().drawBitmap(canvas, this);
				}
			}
		}
		
		if(isDemo) {
			mFingerDemo.drawBitmap(canvas);
		}
	}
	
	/**
	 * Loads the countdown's total and remaining time without starting it.
	 */
	public synchronized void configTime() {
		runner_timeCounter.initialize();
	}
	
	public void classerBilles() {
		runner_filling_level_balls.restart();
	}
	
	public final synchronized void setPositionHoles() {
		Game.setPositionHoles(this);
	}

	public synchronized APlayer playerDown() {
		return players[IGameRunner.PLAYER_DOWN_ID];
	}
	
	public synchronized APlayer playerUp() {
		return players[IGameRunner.PLAYER_UP_ID];
	}
	
	public synchronized APlayer getPlayerOnTurn() {
		return getPlayer(playerId_running);
	}
	
	/**
	 * Any other mode value leaves playerId_running as it was.
	 */
	public synchronized void  setPlayerStarter() {//with id_player is running through this method		
		switch (modeChoiceStarter) {
		case 0:
			playerId_running = 1;
			break;
		case 1:
			playerId_running = 0;
			break;
		case 2:
			playerId_running = randomPlayerStarterIndexChoice();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Returns 0 or 1 with equal odds.
	 */
	public synchronized int randomPlayerStarterIndexChoice() {		
		Random randomGenerator = new Random();
		return randomGenerator.nextInt(2);
	}
	
	public synchronized void startClassement() {
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_CLASSEMENT);
	}
	
	public synchronized void startAfterClassement() {
		// A negative reflexion time keeps the game from starting after placement.
		if(getmTimeReflexion() >= 0) {//continuer Game
			setRunning(true);
			setPausing(false);	
			setPlayerStarter();
			annonceTurn();
		}
	}
	
	/**
	 * Order matters. Leaving TURN_ON_START first stops further long touches from starting a second
	 * turn. Stopping the countdown keeps it from firing a penalty move during the sowing. The
	 * cursor is then set to the chosen hole before the collect timer starts reading it.
	 */
	public synchronized void startTurn(int position_begin) {
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_GOING);
		runner_timeCounter.stop();
		setBegin_position(position_begin);
		current_position = begin_position;
		getPlayerOnTurn().increment_turn();
		getRunner_collect_simple().restart();
	}
	
	/**
	 * On time-out the player loses the choice, and a random hole is played for them.
	 */
	public synchronized void runPenalty() {
		randomStartTurn();
	}
	
	public synchronized void randomStartTurn() {//i.e perdu la jouer randomly
		startTurn(Game.randomFindHolePosition(this));
	}
	
	/**
	 * Unlike start(int), this does not check isContinuable. For a PC player the move is chosen at
	 * once, and startTurn stops the countdown that was just restarted.
	 */
	public synchronized void annonceTurn() {
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_START);
		runner_timeCounter.restart();
		if(!getPlayerOnTurn().isHuman()) {
			startTurnPC();
		}
	}
	
	public synchronized void start(int player_id) {
		playerId_running = player_id;
		if(isContinuable()) {
			runner_timeCounter.restart();
			if(!getPlayerOnTurn().isHuman()) {
				startTurnPC();
			}
		}else{//game over
			endGame();
		}
	}
	
	/**
	 * Levels are grouped in pairs by strategy: 1 and 2 random, 3 and 4 best-one, 5 and 6 best-two,
	 * 7 and 8 best-three, and any other level random. Each best strategy plays the first entry of
	 * the array Game returns.
	 */
	public synchronized void startTurnPC() {
		switch (getmLevel().getLevel()) {
		case 1:
		case 2:
			randomStartTurn();
			break;
		case 3:
		case 4:	
			bestOneStartTurn();
			break;
		case 5:
		case 6:
			bestTwoStartTurn();		
			break;
		case 7:
		case 8:
			bestThreeStartTurn();
			break;
		default:
			randomStartTurn();
			break;
		}    
	}
	
	public synchronized int resultTurn(int[] myHoles,int[] yourHoles, int begin_position) {
		return Game.resultTurn(myHoles,yourHoles, begin_position);
	}
	
	public synchronized void bestOneStartTurn() {
		startTurn(Game.bestOneTurnIndex(this)[0]);
	}
	
	public synchronized void bestTwoStartTurn() {
		startTurn(Game.bestTwoTurnIndex(this)[0]);
	}
	
	public synchronized void bestThreeStartTurn() {
		startTurn(Game.bestThreeTurnIndex(this)[0]);
	}
		
	/**
	 * Scores are compared from the running player's side: that player is named winner when ahead,
	 * loser when behind, and equal scores show a draw.
	 */
	public synchronized void setGameOver() {
		getmLevel().setJetResult(ILevel.JetResultState.GAME_OVER);		
		int oppnentId = 1 - getPlayerId_running();
		if (getScores(getPlayerId_running()) > getScores(oppnentId)) {
				getGameViews().setTextWinner(getPlayerId_running());
				getGameViews().setTextLoser(oppnentId);
		}
		else if(getScores(getPlayerId_running()) == getScores(oppnentId)) {
			getGameViews().setTextDraw();
		}
		else {
				getGameViews().setTextLoser(getPlayerId_running());
				getGameViews().setTextWinner(oppnentId);
		}		
		getGameViews().setTextGameOver();
	}
	
	public void restartLevel() {
		reset();
		startLevel();
		
	}
	
	/**
	 * Ends a game by sweeping one player's side into that player's hand. The scan starts at global
	 * index NOMBRE_CASES_PAR_JOUEUR times playerId and stops 15 further on; for example, with N
	 * holes per player, player 1 scans N to N+15. Each tick collects the first non-empty hole
	 * found. When none is left, the score label is refreshed, the hand is rested and the timer
	 * finishes. onFinish counts the sweep and shows the replay message.
	 */
	public synchronized void runEndPenality(int playerId) {
		 AScheduleTimer runnerPenalty = new ScheduleTimer(0, getmTimeMove(),this) {
			 private int current;
			 private int pos_MAX;
			 private int state;
			 private final int id = playerId;
			 
			@Override
			public synchronized void initialize() {
				state = 0;
				current = IGameRunner.NOMBRE_CASES_PAR_JOUEUR * id;
				pos_MAX = current + 15;
				super.initialize();
			}

			@Override
			public synchronized void start() {
				super.start();
			}

			@Override
			public synchronized void onTick(long countup_time) {
				switch (state) {
				case 0:
					// The loop stops at pos_MAX even if that hole is empty, so the check below
					// decides whether anything is left. The cursor stays on a hole after
					// collecting it, and the next tick finds that hole empty and moves on.
					while(getHole(current).isEmpty() && current < pos_MAX) {
						current++;
					}
					
					if(getHole(current).isEmpty()) {
						state = 1;
					}
					else{
						getPlayer(id).getPlayerHand().collectAll(getHole(current));
						PlaySound.playSoundCollect(getContext());
						refreshBoard();
						refreshInOneHand(id);
					}
					break;
				// Reached once the scan finds nothing more to collect.
				case 1:
					PlaySound.playSoundDistributionMore(getContext());
					refreshBoard();
					refreshLevelScoreData(id);
					cleanPlayerShower(id);
					state = 2;
					// falls through to rest the hand at once
				case 2:
					getPlayer(id).getPlayerHand().pause();
					PlaySound.playSoundResting(getContext());
					refreshBoard();
					finish();
					break;

				default:
					break;
				}
				
			}

			@Override
			public synchronized void onFinish() {
				end_game_status ++;
				getGameViews().runMessageReplay(AGameRunner.this);
			}
			 
		 };
		 
		runnerPenalty.restart();
	}
	
	/**
	 * Resets every player for the given starter index, empties the pause queue, builds new phase
	 * timers and pauses both hands. Any references kept elsewhere to the old timers are no longer
	 * the runner's timers afterwards.
	 */
	public synchronized void reset(int id_player) {
		end_game_status = 0;
		
		for(int i=0; i < getPlayers().length;i++) {
			getPlayer(i).reset(id_player);
		}	
		
		schedulers_in_pause.clear();
		
		setRunners();
		pauseHands();
	}
	
	/**
	 * Puts the level in standby before the reset, then resets with player 0 as the starter index.
	 */
	public synchronized void reset() {//reset for default playerId_running = 0
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_STANDBY);
		reset(0);
	}
	
	public synchronized void classer(int id_player) {
		reset(id_player);
		
		for(int i=0; i < getPlayers().length;i++) {
			getPlayer(i).classer();
		}
		
		pauseHands();
	}
	
	public synchronized void classer() {
		classer(0);
	}
	
	/**
	 * config_holes needs one row per player. After the reset, player 1's hand is given wholly to
	 * player 0's hand, and both players are then arranged from their own row using player 0's hand
	 * as the source.
	 */
	public synchronized void classer(int[][] config_holes, int id_player) {
		reset(id_player);
		getPlayer(1).getPlayerHand().giveAll(getPlayer(0).getPlayerHand());

		for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
			getPlayer(i).classer(config_holes[i],getPlayer(0).getPlayerHand());
		}
	}
	
	public synchronized void classer(int[][] config_holes) {
		classer(config_holes,0);
	}
	
	public synchronized void prepareWinPointMessage() {
		getGameViews().prepareWinPointMessage(this);
	}
	
	public synchronized void prepareNoPointMessage() {
		getGameViews().prepareNoPointMessage(this);
	}
	
	public synchronized void prepareClassement() {
		getGameViews().prepareClassement(this);
	}
	
	public synchronized void prepareCountDown() {
		getGameViews().prepareCountDown(this);
	}
	
	public synchronized void refreshLevelData() {
		refreshLevelData(mLevel.getLevel());
	}
	
	public synchronized void refreshFormuleData(int formule) {
		gameViews.refreshFormuleData(formule);
	}
	public synchronized void refreshFormuleData() {
		refreshFormuleData(getmGame_Formule());
	}
	
	public synchronized void refreshTextViewData() {
		refreshTextViewData(mLevel);
	}
	
	public void refreshLevelScoreData(int score, int index) {
		gameViews.refreshLevelScoreData(score, index);
	}
	
	public void refreshLevelScoreData(int index) {
		gameViews.refreshLevelScoreData(getScores(index), index);
	}
	
	public void refreshLevelScoreData() {//(levelScoreShower, Points playerId_running)
		refreshLevelScoreData(playerId_running);
	}
	
	public void refreshLevelScores(int score0, int score1) {
		gameViews.refreshLevelScores(score0, score1);
	}
	
	public void refreshLevelScores(int[] scores) {
		gameViews.refreshLevelScores(scores);
	}
	/**
	 * The upper player's score is passed first and the lower player's second.
	 */
	public synchronized void refreshLevelScores() {
		refreshLevelScores(playerUp().getScore(),playerDown().getScore());
	}
	
	public synchronized void refreshClassementData(int index) {
		getGameViews().refreshClassementData(index);
	}
	
	public synchronized void refreshClassementData() {
		getGameViews().refreshClassementData();
	}
	
	public synchronized void refreshCountDownData(int count_down, int index) {
		getGameViews().refreshCountDownData(count_down,index);
	}
	
	public synchronized void refreshCountDownData(int count_down) {
		refreshCountDownData(count_down,playerId_running);
	}
	
	public synchronized void refreshCountDownData() {
		refreshCountDownData(getRemainig_Time()/1000);
	}
	
	public void refreshInOneHand(int count, int index) {//index for player shower in both hand, count for number of remaining balls in hand
		getGameViews().refreshInOneHand(count,index);
	}
	
	public void refreshInOneHand(int index) {//index for player shower in both hand
		refreshInOneHand(getPlayer(index).getPlayerHand().getContenu(), index);
	}
	
	public void refreshInOneHand() {
		refreshInOneHand(this.playerId_running);
	}
	
	public void refreshInBothHands(int counter0, int counter1) {
		getGameViews().refreshInBothHands(counter0,counter1);
	}
	
	public void refreshInBothHands() {
		for(int index=0; index < IGameRunner.NOMBRE_JOUEUR; index++) {
			refreshInOneHand(index);
		}
	}

	/**
	 * Refreshes the formula, both scores and the level number for the given level, in that order.
	 */
	public synchronized void refreshTextViewData(ALevel cas) {
    	refreshFormuleData();
		refreshLevelScores();

		refreshLevelData(cas.getLevel());
	}
	
	/**
	 * The level text is updated only when the views accept showing it, and they are told whether
	 * the mode is against the PC.
	 */
	public synchronized void refreshLevelData(int level) {
		if(gameViews.showLevelText(getModePlayers() == 0)) {
			gameViews.refreshLevelData(level);
		}
	}
		
	/**
	 * Returns false at the first hand that is not pausing, and true only when every hand is
	 * paused.
	 */
	public synchronized boolean isAllPlayersResting() {
		boolean result = true;
		for(int i=0; i < IGameRunner.NOMBRE_JOUEUR;i++) {
			result = getPlayer(i).getPlayerHand().isPausing();
			if(!result) {
				return result;// return false
			}
		}
		
		return result;// return true
	}

	public synchronized AScheduleTimer getRunner_demo_long_touch() {
		return runner_demo_long_touch;
	}

	public synchronized void setRunner_demo_long_touch(AScheduleTimer runner_demo_long_touch) {
		this.runner_demo_long_touch = runner_demo_long_touch;
	}

	public synchronized AScheduleTimer getRunner_demo_simple_touch() {
		return runner_demo_simple_touch;
	}

	public synchronized void setRunner_demo_simple_touch(AScheduleTimer runner_demo_simple_touch) {
		this.runner_demo_simple_touch = runner_demo_simple_touch;
	}

	public synchronized int getEnd_game_status() {
		return end_game_status;
	}

	public synchronized void setEnd_game_status(int end_game_status) {
		this.end_game_status = end_game_status;
	}

}
