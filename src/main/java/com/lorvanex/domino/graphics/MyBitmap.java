package com.lorvanex.domino.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.main_game.Game;

import java.util.ArrayList;

/**
 * The bitmaps every board draws, scaled once to the board size that Game.setParamsConst sets.
 */
public class MyBitmap {
	public static final int[] TYPE_BILLE = { R.drawable.ball01, R.drawable.ball02, R.drawable.ball03,
			R.drawable.ball04, R.drawable.ball05, R.drawable.ball06, R.drawable.ball07, R.drawable.ball08,
			R.drawable.ball09, R.drawable.ball10 };
	public static final int[] TYPE_BOARD_THEME = { R.drawable.board01, R.drawable.board02, R.drawable.board03,
			R.drawable.board04, R.drawable.board05, R.drawable.board06, R.drawable.board07, R.drawable.board08,
			R.drawable.board09, R.drawable.board10, R.drawable.board11, R.drawable.board12, R.drawable.board13,
			R.drawable.board14, R.drawable.board15, R.drawable.board16, R.drawable.board17, R.drawable.board18 };

	public static Bitmap bmp_board = null;
	public static Bitmap bmp_finger = null;
	/**
	 * Indexed by player id: the upper player's hand reaches down, the lower player's hand up.
	 */
	public static ArrayList<Bitmap> bmp_hands = new ArrayList<Bitmap>();
	private static final Bitmap[] bmp_balls = new Bitmap[TYPE_BILLE.length];
	/**
	 * Set by MyAsyncTask once the board of the new theme is built.
	 */
	public static volatile boolean isCreatingThemeFinished = false;

	public static Bitmap getBmp_ball(int type) {
		return bmp_balls[type];
	}

	/**
	 * Sets the board constants from the board height, then builds every bitmap. It must run before
	 * any runner is built, since holes and hands read those constants when they are created.
	 */
	public static synchronized void createBitmap(Resources res, int boardHeight, int theme) {
		Game.setParamsConst(boardHeight);
		int hand_width = (int) (2 * Game.radius_hole);
		Game.hand_height = 3 * hand_width / 2;
		createBoard(res, theme);
		for (int i = 0; i < TYPE_BILLE.length; i++)
			bmp_balls[i] = scaled(res, TYPE_BILLE[i], 2 * Game.radius_ball, 2 * Game.radius_ball);
		ArrayList<Bitmap> hands = new ArrayList<Bitmap>();
		hands.add(scaled(res, R.drawable.hand_down, hand_width, Game.hand_height));
		hands.add(scaled(res, R.drawable.hand_up, hand_width, Game.hand_height));
		bmp_hands = hands;
		bmp_finger = scaled(res, R.drawable.finger, hand_width, hand_width);
	}

	private static void createBoard(Resources res, int theme) {
		bmp_board = scaled(res, TYPE_BOARD_THEME[theme], Game.board_width, Game.board_height);
	}

	private static Bitmap scaled(Resources res, int id, int width, int height) {
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, id), width, height, true);
	}

	/**
	 * Rebuilds the board of MyApplication.themeBoard in the background; the bar, if any, is hidden
	 * at the end.
	 */
	public static class MyAsyncTask extends AsyncTask<Void, Void, Void> {
		private final Context mContext;
		private final ProgressBar mBar;

		public MyAsyncTask(Context context, ProgressBar bar) {
			mContext = context.getApplicationContext();
			mBar = bar;
		}

		@Override
		protected Void doInBackground(Void... params) {
			createBoard(mContext.getResources(), MyApplication.themeBoard);
			isCreatingThemeFinished = true;
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (mBar != null)
				mBar.setVisibility(View.GONE);
		}
	}
}
