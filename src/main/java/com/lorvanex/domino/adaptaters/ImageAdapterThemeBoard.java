package com.lorvanex.domino.adaptaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lorvanex.domino.graphics.CheckableImageView;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.main_game.IGameRunner;

/**
 * One thumbnail per board theme, with the board's proportions.
 */
public class ImageAdapterThemeBoard extends ImageAdapter {

	public ImageAdapterThemeBoard(Context c, int numColumns, int width) {
		super(c, numColumns, (int) IGameRunner.DEFAULT_LARGEUR_GAMEBOARD, (int) IGameRunner.DEFAULT_HAUTEUR_GAMEBOARD, width);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckableImageView imageView = (CheckableImageView) super.getView(position, convertView, parent);
		imageView.setImageResource(MyBitmap.TYPE_BOARD_THEME[position]);
		imageView.setLayoutParams(new GridView.LayoutParams(getLargeur(), getHauteur()));
		return imageView;
	}
}
