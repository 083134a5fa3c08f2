package com.lorvanex.domino.movement;

import android.graphics.Point;

import java.io.Serializable;

/**
 * This interface emphasize the primary information of a movement.<br>
 * It can be a MRU(Rectileaire Movement) or circular.
 *
 */
public interface IMouvement extends Serializable {
	/**
	 * Positions, speeds and accelerations are per-axis floats. The Point getters and setters pass
	 * int coordinates, so fractions are lost through them.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Get the beginning position of the current movement (x and y axis).
	 * @return The beginning position.
	 */
	Point getP0();

	/**
	 * Set the beginning position of the current movement (x and y axis).
	 * @param x The horizontal position value.
	 * @param y The vertical position value.
	 */
	void setP0(float x, float y);

	/**
	 * Set the beginning position of the current movement (x and y axis).
	 * @param p The beginning position where the movement is to occur.
	 */
	void setP0(Point p);

	/**
	 * Get the move speed value and apply on both axis (x and y).
	 * @return A values represented in a vector form.
	 */
	Point getV0();

	/**
	 * Set the move speed value to a new value.
	 * @param x The horizontal move speed value.
	 * @param y The vertical move speed value.
	 */
	void setV0(float x, float y);

	/**
	 * Set the move speed value to a new value.
	 * @param v The move speed value.
	 */
	void setV0(Point v);

	/**
	 * Get the move's acceleration value off both axis.
	 * @return A values represented in a vector form.
	 */
	Point getA0();

	/**
	 * Set the acceleration of the movement (both axis).
	 * @param x The horizontal acceleration value.
	 * @param y The vertical acceleration value.
	 */
	void setA0(float x, float y);

	/**
	 * Set the acceleration of the movement (both axis).
	 * @param a A two values acceleration related to each axis of this movement.
	 */
	void setA0(Point a);

	/**
	 * Prepare the next position for the current movement (x and y axis).
	 */
	void nextPosition();

	/**
	 * Similar to {@link com.lorvanex.domino.movement.IMouvement#nextPosition()} <br>
	 * In addtion this method calculate the next move's speed (x and y axis).
	 */
	void update();

	/** Inverse the current movement's speed direction on x's axis. */
	void inverseXdir();

	/** Inverse the current movement's speed direction on y's axis. */
	void inverseYdir();

	/** Inverse the movement's direction on both axis. */
	void inverseDir();

	/**
	 * Get the current movement's acceleration direction on x's axis.
	 * @return The current acceleration on the horizontal axis.
	 */
	float getA0_x();

	/**
	 * Get the current movement's acceleration direction on y's axis.
	 * @return The current acceleration on the vertical axis.
	 */
	float getA0_y();

	/**
	 * Get the current movement's speed direction on x's axis.
	 * @return The current speed on the horizontal axis.
	 */
	float getV0_x();

	/**
	 * Get the current movement's speed direction on y's axis.
	 * @return The current speed on the vertical axis.
	 */
	float getV0_y();

	/**
	 * Get the current movement's position direction on x's axis.
	 * @return The current position on the horizontal axis.
	 */
	float getP0_x();

	/**
	 * Get the current movement's position direction on y's axis.
	 * @return The current position on the vertical axis.
	 */
	float getP0_y();

	/**
	 * Set the value of the movement's acceleration to a new one directed to the x axis.
	 * @param a0_x The new acceleration.
	 */
	void setA0_x(final float a0_x);

	/**
	 * Set the value of the movement's acceleration to a new one directed to the y axis.
	 * @param a0_y The new acceleration.
	 */
	void setA0_y(final float a0_y);

	/**
	 * Set the value of the movement's speed to a new one directed to the x axis.
	 * @param v0_x The new speed.
	 */
	void setV0_x(final float v0_x);

	/**
	 * Set the value of the movement's speed to a new one directed to the y axis.
	 * @param v0_y The new speed.
	 */
	void setV0_y(final float v0_y);

	/**
	 * Set the new position of the movement to a new one directed to the x axis.
	 * @param p0_x The new position.
	 */
	void setP0_x(final float p0_x);

	/**
	 * Set the new position of the movement to a new one directed to the y axis.
	 * @param p0_y The new position.
	 */
	void setP0_y(final float p0_y);
}
