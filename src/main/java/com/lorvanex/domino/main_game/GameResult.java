/*
 * Holds one Result for every pair of level and formule, stored as results[level][formule], and
 * fills every cell in the constructor so a lookup inside the bounds never returns null. Index
 * lookups return null outside the bounds. synchronizeResult finds a game's cell from its formule
 * and level and hands the copying to that Result. Every method locks on the instance.
 */
package com.lorvanex.domino.main_game;

import com.lorvanex.domino.level.ALevel;

import java.io.Serializable;

public class GameResult implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private final Result[][] results;
	
	public GameResult() {
		
		results = new Result[IGameRunner.TOTAL_OF_LEVELS][IGameRunner.DEFAULT_NOMBRE_CLASSEMENT];
		
		for (int i = 0; i < IGameRunner.TOTAL_OF_LEVELS; i++) {
			for (int j = 0; j < IGameRunner.DEFAULT_NOMBRE_CLASSEMENT; j++) {
				// Result takes a 1-based level number while the row index is 0-based, so row 0
				// holds level 1.
				results[i][j] = new Result(i + 1);
			}
		}
	}
	
	/**
	 * Returns the stored array itself, so a caller writing into it changes this object's results.
	 */
	public synchronized Result[][] getResults() {
		return results;
	}

	public synchronized Result getResult(int formule, int level) {
		return (results != null && formule >= 0 && level >= 0 && formule < IGameRunner.DEFAULT_NOMBRE_CLASSEMENT && level < IGameRunner.TOTAL_OF_LEVELS) ? results[level][formule] : null;
	}
	
	/**
	 * Turns the 1-based level number into a row index; for example level 3 reads row 2. A null
	 * mLevel throws.
	 */
	public synchronized Result getResult(int formule, ALevel mLevel) { return getResult(formule, mLevel.getLevel() - 1); }
	
	public synchronized void synchronizeResult(AGameRunner game) {
		if (game != null && getResult(game.getmGame_Formule(), game.getmLevel()) != null) getResult(game.getmGame_Formule(), game.getmLevel()).synchronizeResult(game);
	}

}
