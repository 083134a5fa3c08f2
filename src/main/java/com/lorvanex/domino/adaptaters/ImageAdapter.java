/*
 * Grid adapter that shows one checkable image per entry of MyBitmap.TYPE_BOARD_THEME, all sized to
 * fit a given number of columns. The constructor splits the available width across the columns and
 * derives the height from a width-to-height ratio. setNumColumns later rescales those sizes for a
 * new column count. The static helpers read an activity's display metrics and return the screen
 * size, its shorter side or its longer side.
 */
package com.lorvanex.domino.adaptaters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.graphics.CheckableImageView;
import com.lorvanex.domino.graphics.MyBitmap;

public class ImageAdapter extends BaseAdapter {

	/*
	 * Data
	 */
	/*
	 * mContext
	 */
	private Context mContext;

	/*
	 * spacing
	 */
	private int spacing;
	
	/*
	 * largeur hauteur
	 */
	private int largeur;
	/**
	 * Cell height in pixels, derived from largeur and the ratio given to the constructor.
	 */
	private int hauteur;

	/*
	 * numColumns
	 */
	private int numColumns = 1;

	/*
	 * Data
	 */

	/*
	 * Builder
	 */
	public ImageAdapter(Context c, int ncols, int dlarg, int dhaut, int alargeur) {
		super();
		mContext = c;
		// Padding in pixels applied to each side of every new image, read from the space_columns
		// dimension.
		spacing = mContext.getResources().getDimensionPixelSize(R.dimen.space_columns);
		numColumns = ncols;
		// Example: a width of 1080 over 3 columns gives largeur 360, and dlarg 4 with dhaut 3
		// gives hauteur 360*3/4 = 270; ncols and dlarg must be non-zero or the division throws
		// ArithmeticException.
		largeur = (alargeur) / numColumns;
		hauteur = (largeur * dhaut / dlarg);
	}

	public ImageAdapter(Context c) {
		// Starts with one column of width and height 1 until setLargeur, setHauteur or
		// setNumColumns change it.
		this(c, 1, 1, 1, 1);
	}
	/*
	 * Builder
	 */

	/*
	 * Methods
	 */
	/**
	 * Return the number of item in the Adapter
	 */
	@Override
	public int getCount() {
		// The count comes from the static theme table, not from instance data.
		return MyBitmap.TYPE_BOARD_THEME.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Return a CheckableImageView for the item, creating one if none can be recycled
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckableImageView imageView;
		if (convertView == null) {
			// if it's not recycled, initialize some attributes
			imageView = new CheckableImageView(mContext);
			// Lets the image view resize its bounds to keep the drawable's aspect ratio.
			imageView.setAdjustViewBounds(true);
			imageView.setPadding(spacing, spacing, spacing, spacing);
		} else {
			imageView = (CheckableImageView) convertView;
		}
		imageView.setImageResource(MyBitmap.TYPE_BOARD_THEME[position]);
		// Layout params are set on every bind, so a recycled view picks up sizes changed since it
		// was created.
		imageView.setLayoutParams(new GridView.LayoutParams(largeur, hauteur));
		return imageView;
	}

	public static final int[] getTailleEcran(Activity context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return new int[] {
				displayMetrics.widthPixels, displayMetrics.heightPixels
		};
	}
	public static final int getMinTailleEcran(Activity context) {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Returns the shorter side, e.g. 1080 for a 1080 by 1920 display.
		return displayMetrics.widthPixels < displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
	}
	public static final int getMaxTailleEcran(Activity context) {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels < displayMetrics.widthPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
	}
	/*
	 * Methods
	 */

	/*
	 * Accessors
	 */

	/*
	 * mContext
	 */
	public synchronized Context getmContext() {
		return mContext;
	}

	public synchronized int getNumColumns() {
		return numColumns;
	}

	public synchronized void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	// Rescales the item size, padding included, to the new column count
	public synchronized void setNumColumns(int ncols) {
		// Example: with spacing 8, largeur 360 and 3 columns, switching to 4 gives (360+16)*3/4-16
		// = 266; numColumns is updated only after both lines because they read the old count.
		largeur = (largeur + spacing * 2) * numColumns / ncols - spacing * 2;
		hauteur = (hauteur + spacing * 2) * numColumns / ncols - spacing * 2;
		numColumns = ncols;
	}

	public synchronized int getLargeur() {
		return largeur;
	}

	public synchronized int getHauteur() {
		return hauteur;
	}

	public synchronized void setLargeur(int alargeur) {
		// The argument is the full cell size, so twice the spacing is removed to leave the image
		// area; setHauteur does the same.
		this.largeur = alargeur - spacing * 2;
	}

	public synchronized void setHauteur(int hauteur) {
		this.hauteur = hauteur - spacing * 2;
	}

	public synchronized int getSpacing() {
		return spacing;
	}

	public synchronized void setSpacing(int spacing) {
		// Padding is applied only when getView creates a view, so views already built keep the old
		// spacing.
		this.spacing = spacing;
	}

	/*
	 * Accessors
	 */
}
