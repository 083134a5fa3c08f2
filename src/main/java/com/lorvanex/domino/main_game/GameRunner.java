/*
 * A playable runner that adds no behaviour of its own: every constructor passes its arguments
 * unchanged to the matching AGameRunner constructor. The three constructors that take no formule
 * (the no-argument one, the ALevel one and the views one) set formule 0 after the super call. A
 * runner built through any of them therefore always starts on formule 0, which is the first column
 * GameResult accepts.
 */
package com.lorvanex.domino.main_game;

import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.level.ALevel;

/**
 * 
 *   This class is a Playable Game declaration
 *
 */
public class GameRunner extends AGameRunner{
	
	
	public GameRunner(){
		super();
		// Set after super() returns, so this value replaces whatever formule the base constructor
		// stored.
		setmGame_Formule(0);
	}
	
	/**
	 * The overloads differ only in which optional settings they take (starter mode, think time,
	 * move time, views). The order is always formule, player count, then those settings.
	 */
	public GameRunner(int formule,  int n_players, int level){
		super(formule,n_players, level);
	}
	
	public GameRunner(int formule,  int n_players, int level, AGameViews mViews){
		super(formule,n_players, level,  mViews);
	}
	
	public GameRunner(int formule,  int n_players, int starter_mode, int level){
		super(formule,n_players, starter_mode, level);
	}
	
	public GameRunner(int formule,  int n_players, int starter_mode, int level, AGameViews mViews){
		super(formule,n_players, starter_mode, level, mViews);
	}
	
	public GameRunner(int formule,  int n_players, int level, int timeReflexion, int timeMove){
		super(formule,n_players, level, timeReflexion, timeMove);
	}
	
	public GameRunner(int formule,  int n_players, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(formule,n_players, level, timeReflexion, timeMove, mViews);
	}
	
	public GameRunner(int formule,  int n_players, int starter_mode, int level, int timeReflexion, int timeMove){
		super(formule,n_players, starter_mode, level, timeReflexion, timeMove);
	}
	
	public GameRunner(int formule,  int n_players, int starter_mode, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(formule,n_players, starter_mode, level, timeReflexion, timeMove, mViews);
	}
	
	public GameRunner(ALevel mLevel){
		super(mLevel);
		setmGame_Formule(0);
	}
	
	public GameRunner(AGameViews mViews){
		super(mViews);
		setmGame_Formule(0);
	}
	

}
