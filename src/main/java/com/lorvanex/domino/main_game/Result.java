/*
 * Keeps per-level statistics: the level settings copied from a LevelDefaultVariables, plus counts
 * of tries, wins and draws and the best and worst scores. The constructors go through initialize,
 * but the ALevel one does so only when its argument is non-null. synchronizeResult then folds each
 * finished game's scores into the counters. Every accessor locks the instance, so a fold and a
 * read never interleave.
 */
package com.lorvanex.domino.main_game;

import android.content.Context;
import android.content.res.Resources;

import com.lorvanex.domino.R;
import com.lorvanex.domino.level.ALevel;
import com.lorvanex.domino.level.LevelDefaultVariables;

import java.io.Serializable;

public class Result implements Serializable {
	/**
	 * Default serial version id
	 */
	private static final long serialVersionUID = 1L;

	private int mLevel;
	private int default_time;
	private int default_win_score;

	public Result(final LevelDefaultVariables level_runner) {
		initialize(level_runner);
	}
	
	/**
	 * When the level is null nothing is initialized, and every field keeps Java's default of 0.
	 */
	public Result (final ALevel level_runner){
		if (level_runner != null)
			initialize(level_runner.getLevelDefaultVariables());
	}
	
	public Result(final int level_number){
		initialize(new LevelDefaultVariables(level_number));
	}
	
	public Result (){
		this(IGameRunner.DEFAULT_LEVEL);
	}
	
	/**
	 * Builds the level settings from a bare level number; setmLevel uses this path.
	 */
	private final void initialize(final int level){
		initialize(new LevelDefaultVariables(level));
	}

	/**
	 * Copies the level's settings and also resets scores and counters. Any later call through
	 * setmLevel or setLevel therefore erases the history gathered so far.
	 */
	private final void initialize(final LevelDefaultVariables level_runner) {

		mLevel = level_runner.getmLevel();
		default_time = level_runner.getmDefault_time_reflexion();
		default_win_score = level_runner.getDefault_win_score();
		worst_score = IGameRunner.DEFAULT_SCORE_WORST;
		best_score = IGameRunner.DEFAULT_SCORE_BEST;
		n_essai = 0;
		n_win = 0;
		n_draw = 0;
	}

	public synchronized int getmLevel() {
		return mLevel;
	}

	public synchronized void setmLevel(final int mLevel) {
		initialize(mLevel);
	}

	public synchronized void setLevel(final ALevel level_) {
		initialize(level_.getLevelDefaultVariables());
	}

	public synchronized int getBest_score() {
		return best_score;
	}

	public synchronized void setBest_score(final int best_score) {
		this.best_score = best_score;
	}

	public synchronized int getN_essai() {
		return n_essai;
	}

	public synchronized void setN_essai(final int n_essai) {
		this.n_essai = n_essai;
	}

	public synchronized int getN_win() {
		return n_win;
	}

	public synchronized void setN_win(final int n_win) {
		this.n_win = n_win;
	}

	public synchronized int getN_draw() {
		return n_draw;
	}

	public synchronized void setN_draw(final int n_draw) {
		this.n_draw = n_draw;
	}

	/**
	 * Counts every non-null game as a try. It then counts a win when the down player's score is
	 * higher than the up player's, or a draw when they are equal; a loss only increases n_essai.
	 * Example: down 34, up 30 and best 20 give n_essai+1, n_win+1 and a new best of 34.
	 */
	public synchronized void synchronizeResult(final AGameRunner game) {
		if (game != null) {

			n_essai++;
			if (game.getScores(IGameRunner.PLAYER_DOWN_ID) > game.getScores(IGameRunner.PLAYER_UP_ID)) {
				n_win++;
			} else if (game.getScores(IGameRunner.PLAYER_DOWN_ID) == game.getScores(IGameRunner.PLAYER_UP_ID)) {
				n_draw++;
			}
			if (game.getScores(IGameRunner.PLAYER_DOWN_ID) > getBest_score()) {
				this.best_score = game.getScores(IGameRunner.PLAYER_DOWN_ID);
			}
			if (game.getScores(IGameRunner.PLAYER_DOWN_ID) < getWorst_score()) {
				this.worst_score = game.getScores(IGameRunner.PLAYER_DOWN_ID);
			}
		}
	}

	public synchronized int getWorst_score() {
		return worst_score;
	}

	public synchronized void setWorst_score(final int worst_score) {
		this.worst_score = worst_score;
	}

	/**
	 * Gets the worst score to display.
	 * @return
	 */
	public synchronized int showWorst_score() {
		return worst_score;
	}

	/**
	 * Gets the best score to display.
	 * @return
	 */
	public synchronized int showBest_score() {
		return best_score;
	}

	public synchronized String getGoalMessage(final Context context) {
		return getGoalMessage(context.getResources());
	}

	public synchronized String getGoalMessage(final Resources res) {
		return getGoalMessage(res, default_win_score);
	}

	/**
	 * Formats the goal_ string resource with the win score as its argument; it is static because
	 * it needs no instance state.
	 */
	public static final String getGoalMessage(final Resources res,
			final int win_score) {
		return res.getString(R.string.goal_, win_score);
	}

	public synchronized int getDefault_win_score() {
		return default_win_score;
	}

	public synchronized void setDefault_win_score(final int default_win_score) {
		this.default_win_score = default_win_score;
	}

	public synchronized int getDefault_time() {
		return default_time;
	}

	public synchronized void setDefault_time(final int default_time) {
		this.default_time = default_time;
	}

	/**
	 * Declared after the methods, but written by initialize and updated by synchronizeResult.
	 */
	private int best_score;
	private int worst_score;
	private int n_essai;// nombre d'essai
	private int n_win;
	private int n_draw;

}
