/*
 * A runner flagged as a demo: every constructor calls the matching AGameRunner constructor and
 * then sets the demo flag to true. Only the no-argument constructor also forces formule 0. The
 * ALevel and views constructors keep whatever formule the base constructor set, unlike the same
 * constructors in GameRunner. Apart from the flag, it adds no behaviour.
 */
package com.lorvanex.domino.main_game;

import com.lorvanex.domino.graphics.AGameViews;
import com.lorvanex.domino.level.ALevel;

public class GameRunnerDemo extends AGameRunner {


	public GameRunnerDemo(){
		super();
		setmGame_Formule(0);
		// The flag is set last, after the base constructor has finished its setup, so that setup
		// cannot overwrite it.
		setIsDemo(true);
	}

	public GameRunnerDemo(int formule,  int n_players, int level){
		super(formule,n_players, level);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int level, AGameViews mViews){
		super(formule,n_players, level,  mViews);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int starter_mode, int level){
		super(formule,n_players, starter_mode, level);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int starter_mode, int level, AGameViews mViews){
		super(formule,n_players, starter_mode, level, mViews);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int level, int timeReflexion, int timeMove){
		super(formule,n_players, level, timeReflexion, timeMove);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(formule,n_players, level, timeReflexion, timeMove, mViews);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int starter_mode, int level, int timeReflexion, int timeMove){
		super(formule,n_players, starter_mode, level, timeReflexion, timeMove);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(int formule,  int n_players, int starter_mode, int level, int timeReflexion, int timeMove, AGameViews mViews){
		super(formule,n_players, starter_mode, level, timeReflexion, timeMove, mViews);
		setIsDemo(true);
	}
	
	/**
	 * No setmGame_Formule(0) here, so the formule is whatever AGameRunner(ALevel) leaves.
	 */
	public GameRunnerDemo(ALevel mLevel){
		super(mLevel);
		setIsDemo(true);
	}
	
	public GameRunnerDemo(AGameViews mViews){
		super(mViews);
		setIsDemo(true);
	}

}
