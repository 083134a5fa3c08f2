package com.lorvanex.domino.graphics;

import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.AFragmentModel;

/**
 * Views of the home screen: only the board on which the computer plays against itself.
 */
public class GameViewsHome extends AGameViews {

	public GameViewsHome(View view, AFragmentModel fragment) {
		super(view, fragment);
	}

	@Override
	public void setGraph(View view) {
		gameboard = (AGameBoard) view.findViewById(R.id.gameBoard);
	}
}
