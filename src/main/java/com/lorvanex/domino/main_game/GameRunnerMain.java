/*
 * A serializable AGameRunner that adds a copy constructor, a clone built on it, and a level setter
 * typed to MLevel.
 */
package com.lorvanex.domino.main_game;

import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.level.MLevel;

import java.io.Serializable;

public class GameRunnerMain extends AGameRunner implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public GameRunnerMain() {
		super();
	}
	
	public GameRunnerMain(GameRunnerMain gameRunner) {
		super();
		// Starts from a default base state, then copies the given runner's state through the base
		// clone(gameRunner).
		super.clone(gameRunner);
	}

	public GameRunnerMain(AGameViews mViews){
		super(mViews);
	}

	public GameRunnerMain(MLevel mLevel) {
		super(mLevel);
	}

	public synchronized void setLevel(MLevel level) {
		super.setmLevel(level);
	}

	@Override
	public GameRunnerMain clone() {
		// Builds the copy through the copy constructor rather than Object.clone.
		return new GameRunnerMain(this);
	}

}
