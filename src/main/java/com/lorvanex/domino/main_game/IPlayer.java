package com.lorvanex.domino.main_game;

import java.io.Serializable;

/**
 * Cloneable declares no clone() method, and Object.clone() is protected. A clone therefore cannot
 * be requested through an IPlayer reference without casting to the implementing class.
 */
public interface IPlayer extends Cloneable, Serializable {
	public static final long serialVersionUID = 1L;
	
	/**
	 * gets the table indicating the hole's order of extraction to obtain a valuable hole
	 * This method is utilized in conjunction with the method given below:{@link com.lorvanex.domino.main_game.IPlayer#chooseRandomHole()}
	 * This method respects the ranking (ranking) of holes, printed on the table accessible by
	 * this method.
	 * @return an integer array with holes order.
	 */
	int[] getTabClassement();
	
	/** 
	 * The following method has sum up the operation described in the previous method \\
	 * {@link com.lorvanex.domino.main_game.IPlayer#getTabClassement()}<br>
	 * The score of a player is determined by selecting a marble that is in a random holes \\
	 * respecting the classification. The number of marbles in a hole determined, method so on \\
	 * Returns the result (also known as the hole value)
	 * @return The valuable set in the hole.
	 */
	int chooseRandomHole();
	
	/** 
	 * @return the score of this player
	 */
	int getScore();
	
	/** 
	 * @param pScore
	 */
	void setScore(final int pScore);
	
	/** 
	 * return the list of holes of this player.
	 */
	Hole[] getHoles();
}
