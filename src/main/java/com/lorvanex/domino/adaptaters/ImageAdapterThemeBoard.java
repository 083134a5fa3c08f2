package com.lorvanex.domino.adaptaters;

import android.content.Context;

import com.lorvanex.domino.main_game.IGameRunner;

/**
 * One thumbnail per board theme, with the board's proportions.
 */
public class ImageAdapterThemeBoard extends ImageAdapter {

	public ImageAdapterThemeBoard(Context c, int numColumns, int width) {
		super(c, numColumns, (int) IGameRunner.DEFAULT_LARGEUR_GAMEBOARD, (int) IGameRunner.DEFAULT_HAUTEUR_GAMEBOARD, width);
	}
}
