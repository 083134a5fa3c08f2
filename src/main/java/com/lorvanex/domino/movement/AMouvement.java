package com.lorvanex.domino.movement;

import android.graphics.Point;

import java.io.Serializable;

/**
 * This class symbolize a movement from a source point to another.<br>
 * Its externale helper is creating a mouvement from a source point to a destination point.
 *
 */
public abstract class AMouvement implements IMouvement, Serializable, Cloneable {

	/**
	 * @serial The serial version of the class, for serialization purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * General method to get a one axis speed to reach a value of position given a length of time.
	 * @param y_min Minimum position.
	 * @param y_max Maximum position.
	 * @param time the time.
	 * @return an array of two values based on acceleration and speed.
	 */
	public static final float[] getVitessMRUA(final float y_min,
			final float y_max, final int time) {
		// Example: y_min 0, y_max 100, time 10 gives a = 8 and v = -40. Stepping with update, the
		// position is 100 lower at step 5 (speed 0 there) and back at the start at step 10. time *
		// time is int arithmetic and overflows above 46340; time 0 gives an infinite or NaN
		// acceleration.
		final float a = 8.0f * (y_max - y_min) / (time * time);
		final float v = -a * time / 2.0f;
		return new float[] { a, v };
	}

	public AMouvement(final float ax, final float ay, final float vx,
			final float vy, final float px, final float py) {
		a0_x = ax;
		a0_y = ay;
		v0_x = vx;
		v0_y = vy;
		p0_x = px;
		p0_y = py;
	}

	/**
	 * Point holds int coordinates, so this constructor only yields whole-number values; a null
	 * point throws NullPointerException.
	 */
	public AMouvement(final Point a, final Point v, final Point p) {
		a0_x = a.x;
		a0_y = a.y;
		v0_x = v.x;
		v0_y = v.y;
		p0_x = p.x;
		p0_y = p.y;
	}

	public AMouvement() {
		this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
	}

	@Override
	public synchronized Point getP0() {
		// The cast truncates toward zero; the float getters keep the fractional part.
		return new Point((int) p0_x, (int) p0_y);
	}

	@Override
	public synchronized void setP0(final float x, final float y) {
		p0_x = x;
		p0_y = y;
	}

	@Override
	public synchronized void setP0(final Point p) {
		p0_x = p.x;
		p0_y = p.y;
	}

	@Override
	public synchronized Point getV0() {
		return new Point((int) v0_x, (int) v0_y);
	}

	@Override
	public synchronized void setV0(final float x, final float y) {
		v0_x = x;
		v0_y = y;
	}

	@Override
	public synchronized void setV0(final Point v) {
		v0_x = v.x;
		v0_y = v.y;
	}

	@Override
	public synchronized Point getA0() {
		return new Point((int) a0_x, (int) a0_y);
	}

	@Override
	public synchronized void setA0(final float x, final float y) {
		a0_x = x;
		a0_y = y;
	}

	@Override
	public synchronized void setA0(final Point a) {
		a0_x = a.x;
		a0_y = a.y;
	}

	@Override
	public synchronized void nextPosition() {
		// Adding v + a / 2 per step, then raising v by a in update, keeps the position at p0 + v*t
		// + a*t*t/2 exactly at each whole step. For example, v 2 and a 1 from 0 give 2.5, then 6.
		p0_x += v0_x + a0_x / 2.0f;
		p0_y += v0_y + a0_y / 2.0f;
	}

	@Override
	public synchronized void update() {
		// nextPosition must run before the speed changes; swapping the two lines would count the
		// acceleration one extra time per step.
		nextPosition();
		v0_x += a0_x;
		v0_y += a0_y;
	}

	@Override
	public synchronized void inverseXdir() {
		v0_x *= -1.0f;
	}

	@Override
	public synchronized void inverseYdir() {
		v0_y *= -1.0f;
	}

	@Override
	public synchronized void inverseDir() {
		inverseXdir();
		inverseYdir();
	}

	@Override
	public synchronized float getA0_x() {
		return a0_x;
	}

	@Override
	public synchronized float getA0_y() {
		return a0_y;
	}

	@Override
	public synchronized float getV0_x() {
		return v0_x;
	}

	@Override
	public synchronized float getV0_y() {
		return v0_y;
	}

	@Override
	public synchronized float getP0_x() {
		return p0_x;
	}

	@Override
	public synchronized float getP0_y() {
		return p0_y;
	}

	@Override
	public synchronized void setA0_x(final float a0_x) {
		this.a0_x = a0_x;
	}

	@Override
	public synchronized void setA0_y(final float a0_y) {
		this.a0_y = a0_y;
	}

	@Override
	public synchronized void setV0_x(final float v0_x) {
		this.v0_x = v0_x;
	}

	@Override
	public synchronized void setV0_y(final float v0_y) {
		this.v0_y = v0_y;
	}

	@Override
	public synchronized void setP0_x(final float p0_x) {
		this.p0_x = p0_x;
	}

	@Override
	public synchronized void setP0_y(final float p0_y) {
		this.p0_y = p0_y;
	}

	/**
	 * Move the current position to the given delta (in the X's positive direction)
	 * @param dx
	 */
	public synchronized void translateX(final float dx) {
		// Translation moves the position only; speed and acceleration are left as they are.
		p0_x += dx;
	}

	/**
	 * Move the current position to the given delta (in the Y's positive direction)
	 * @param dy
	 */
	public synchronized void translateY(final float dy) {
		p0_y += dy;
	}

	/**
	 * Move the current position to the given delta (in both axis).
	 * @param dx
	 * @param dy
	 */
	public synchronized void translate(final float dx, final float dy) {
		translateX(dx);
		translateY(dy);
	}

	/**
	 * The acceleration of this movement (vector).
	 */
	private float a0_x;
	private float a0_y;
	/**
	 * The speed of this movement (vector).
	 */
	private float v0_x;
	private float v0_y;
	/**
	 * The position in space of this movement.
	 */
	private float p0_x;
	private float p0_y;

	@Override
	public AMouvement clone() {
		return null;
	}

	/**
	 * Static helper to move a graphical object to a final position.
	 * 
	 * @param mvt
	 * @param x
	 *            The horizontal final position.
	 * @param y
	 *            The vertical final position.
	 * @param moveTime
	 *            The amount of time to consume to reach the final position.
	 * @return The resulting movement made to reach this final position.
	 */
	public static final synchronized MRU moveTo(final IMouvement mvt,
			final float x, final float y, final int moveTime) {
		// The speed per step is the gap divided by moveTime, e.g. from 100 to 300 over 50 gives 4.
		// moveTime 0 gives an infinite or NaN speed. Being static synchronized, both helpers lock
		// on AMouvement.class, not on mvt.
		return new MRU((x - mvt.getP0_x()) / moveTime,
				(y - mvt.getP0_y()) / moveTime, mvt.getP0_x(), mvt.getP0_y());
	}

	/**
	 * Static helper to move a graphical object to a final position.
	 * 
	 * @param sx
	 *            The horizontal source position.
	 * @param sy
	 *            The vertical source position.
	 * @param fx
	 *            The horizontal final position.
	 * @param fy
	 *            The vertical final position.
	 * @param moveTime
	 *            The amount of time to consume to reach the final position.
	 * @return The resulting movement made to reach this final position.
	 */
	public static final synchronized MRU moveTo(final float sx, final float sy,
			final float fx, final float fy, final int moveTime) {
		// Same as above, with an explicit source point instead of the movement's current position.
		return new MRU((fx - sx) / moveTime, (fy - sy) / moveTime, sx, sy);
	}
}
