package com.lorvanex.domino.graphics;

import android.view.View;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.AFragmentModel;

/**
 * Views of the help screen: the demonstration board; FragmentDemo shows the texts.
 */
public class GameViewsHelp extends AGameViews {

	public GameViewsHelp(View view, AFragmentModel fragment) {
		super(view, fragment);
	}

	@Override
	public void setGraph(View view) {
		gameboard = (AGameBoard) view.findViewById(R.id.gameBoard);
	}
}
