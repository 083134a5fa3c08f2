/*
 * A self-running board built on GameRunner, with formule fixed at 0 in every constructor that
 * takes parameters. It ignores board touches and plays turns only through the computer. It turns
 * the message, ranking, countdown and player-display hooks into no-ops. endGame resets and
 * immediately calls startLevel again, so once started the game keeps replaying by itself. Setup
 * forces a think time of 2 before the base runner setup runs.
 */
package com.lorvanex.domino.main_game;

import android.view.MotionEvent;

import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.level.ALevel;
import com.lorvanex.domino.level.ILevel;

public class GameRunnerHome extends GameRunner {
	
	public GameRunnerHome(){
		super();
	}
	
	public GameRunnerHome(int n_players, int level){
		// The formule argument is dropped from every parameterised constructor here and 0 is
		// passed instead.
		super(0, n_players, level);
	}
	
	public GameRunnerHome(int n_players, int level, AGameViews mViews){
		super(0, n_players, level,  mViews);
	}
	
	public GameRunnerHome(int n_players, int starter_mode, int level){
		super(0,n_players, starter_mode, level);
	}
	
	public GameRunnerHome(int n_players, int starter_mode, int level, AGameViews mViews){
		super(0,n_players, starter_mode, level, mViews);
	}
	
	public GameRunnerHome(int n_players, int level, int timeReflexion, int timeMove){
		super(0,n_players, level, timeReflexion, timeMove);
	}
	
	public GameRunnerHome(int n_players, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(0,n_players, level, timeReflexion, timeMove, mViews);
	}
	
	public GameRunnerHome(int n_players, int starter_mode, int level, int timeReflexion, int timeMove){
		super(0,n_players, starter_mode, level, timeReflexion, timeMove);
	}
	
	public GameRunnerHome(int n_players, int starter_mode, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(0,n_players, starter_mode, level, timeReflexion, timeMove, mViews);
	}
	
	public GameRunnerHome(ALevel mLevel){
		super(mLevel);
	}
	
	public GameRunnerHome(AGameViews mViews){
		super(mViews);
	}
	
	@Override
	public synchronized void setRunners() {
		// Set before delegating, so the value is already in place when the base setRunners runs.
		setmTimeReflexion(2);
		super.setRunners();
	}
	
	@Override
	public synchronized boolean onTouchBoardEvent(MotionEvent e) {
		// Returning false reports the touch as not handled, so the player cannot act on this
		// board.
		return false;
	}
	
	@Override
	public synchronized boolean onLongTouch(float x, float y) {
		// Reports long touches as consumed without doing anything with them.
		return true;
	}
	
	@Override
	public synchronized void startLevel() {
		refreshTextViewData();
		// Only refreshes the text and restarts the ball-filling runner; it makes no other calls
		// when a level starts.
		getRunner_filling_level_balls().restart();
	}
	
	@Override
	public synchronized void prepareWinPointMessage() {
	}
	
	@Override
	public synchronized void prepareNoPointMessage() {
	}
	
	@Override
	public synchronized void prepareClassement() {
	}
	
	@Override
	public synchronized void cleanPlayerShower() {
	}
	
	@Override
	public synchronized void cleanPlayerShower(int playerIndex) {
	}

	
	@Override
	public synchronized void prepareCountDown() {
	}

	
	@Override
	public synchronized void annonceTurn() {
		// Marks the level as at the start of a turn and then goes straight to the computer's move,
		// with no announcement to a human.
		getmLevel().setJetResult(ILevel.JetResultState.TURN_ON_START);
		startTurnPC();
	}

	@Override
	public synchronized void runWinningAnimation() {
		// The win animation is replaced by just resetting the player's hand.
		restPlayerHand();
	}

	@Override
	public synchronized void endGame() {
		// Reset comes first so the new level starts from a clean state; restarting here is what
		// makes the game loop.
		reset();
		startLevel();
	}
	
}
