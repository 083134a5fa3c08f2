/*
 * Extends IStage with access to the level number and a factory for levels, and defines the states
 * that a jet's result moves through.
 */
package com.lorvanex.domino.level;

public interface ILevel extends IStage{
	enum JetResultState{TURN_ON_STANDBY,TURN_ON_CLASSEMENT,TURN_ON_START,TURN_ON_GOING,TURN_WINNER,TURN_LOSER,GAME_OVER};
	
	int getLevel();
	void setLevel(int level);
	ALevel createLevel(int level);
}
