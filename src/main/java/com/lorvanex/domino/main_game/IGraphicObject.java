package com.lorvanex.domino.main_game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.Serializable;

/**
 * Positions come in two forms. getX and getY give absolute canvas coordinates, while the center
 * getters and setters work on the image center. setCenter(IGraphicObject) takes its position from
 * another object.
 */
public interface IGraphicObject extends Serializable{
	public static final long serialVersionUID = 1L;
	
	/**
	 * Draws a bitmap on the canvas.
	 * @param pCanvas
	 */
	public void drawBitmap(Canvas pCanvas);
	
	/**
	 * Gets the center of a bitmap on the canvas.
	 * @return the center point.
	 */
	public float getXcenter();
	
	/**
	 * Gets the center of a bitmap on the canvas.
	 * @return the centre point.
	 */
	public float getYcenter();
	
	/**
	 * Gets the absolute coordinates of a bitmap within the canvas.
	 * @return
	 */
	public float getX();
	
	/**
	 * Gets the absolute coordinates of a bitmap within the canvas.
	 * @return
	 */
	public float getY();
	
	/**
	 * Sets the new center of an image.
	 * @param pX
	 */
	public void setXcenter(final float pX);
	
	/**
	 * Sets the new center of an image.
	 * @param pY
	 */
	public void setYcenter(final float pY);
	
	/**
	 * Facilitates the position assignment of a bitmap within the canvas.
	 * @param pX
	 * @param pY
	 */
	public void setCenter(final float pX, final float pY);
	
	/**
	 * Facilitates the position assignment of a graphical object within the canvas.
	 * @param pGraphicObject
	 */
	public void setCenter(final IGraphicObject pGraphicObject);
	
	/**
	 * Gets the image associated with this graphical object.
	 * @return the bitmap image.
	 */
	public Bitmap getBitmap();
	
}
