package com.lorvanex.domino.graphics;

import com.lorvanex.domino.main_game.AGameRunner;

/**
 * A view that draws a game and passes its touches to the runner attached to it.
 */
public interface IGameBoard {
	AGameRunner getGame_Stage();

	void setGame_Stage(AGameRunner game_Stage);
}
