/*
 * The minimal contract for a stage: position updates, setup against a game runner, and an integer
 * status.
 */
package com.lorvanex.domino.level;

import com.lorvanex.domino.main_game.AGameRunner;

public interface IStage {
	void updatePosition();
	void initialiser(AGameRunner gamerunner);
	int getStatus();
	void setStatus(int status);
}
