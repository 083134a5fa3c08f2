/*
 * Models movement along a circle centred on (0,0). Each step, an angle advances by an angular
 * speed, and that speed itself grows by an angular acceleration; x and y are then recomputed from
 * the angle and the radius. The constructors take angles and rates in degrees and store radians,
 * but the single-value setters store their input unchanged. Callers call update once per step.
 */
package com.lorvanex.domino.movement;

import android.graphics.Point;

import java.io.Serializable;

/**
 * This symbolizes a circular movement
 *
 */
public abstract class AMC implements IMouvement, Serializable {

	/**
	 * @serial The serial version of the class, for serialization purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns an acceleration and a starting speed for the stepping scheme that adds speed plus
	 * half the acceleration, then adds the acceleration to the speed. Example: 0, 100, 10 gives a
	 * = 8 and v = -40, which moves the value by -100 after 5 steps and brings it back after 10. A
	 * time of 0 divides by zero.
	 */
	public static final float[] getVitessMRUA(final float y_min,
			final float y_max, final int time) {
		final float a = 8.0f * (y_max - y_min) / (time * time);
		final float v = -a * time / 2.0f;
		return new float[] { a, v };
	}

	public AMC(final float a, final float v, final float theta, final float r) {
		domega_0 = (float) Math.toRadians(a);
		omega_0 = (float) Math.toRadians(v);
		theta_0 = (float) Math.toRadians(theta);
		r_0 = r;
		p0_x = (float) (r_0 * Math.cos(theta_0));
		p0_y = (float) (r_0 * Math.sin(theta_0));
	}

	public AMC(final float a, final float v, final Point p) {
		domega_0 = (float) Math.toRadians(a);
		omega_0 = (float) Math.toRadians(v);
		theta_0 = (float) Math.atan2(p.y, p.x);
		r_0 = (float) Math.sqrt(p.x * p.x + p.y * p.y);
		p0_x = p.x;
		p0_y = p.y;
	}

	public AMC() {
		this(0.0f, 0.0f, 0.0f, 0.0f);
	}

	@Override
	public synchronized Point getP0() {
		return new Point((int) p0_x, (int) p0_y);
	}

	@Override
	public synchronized void setP0(final float x, final float y) {
		theta_0 = (float) Math.atan2(y, x);
		r_0 = (float) Math.sqrt(x * x + y * y);
		p0_x = x;
		p0_y = y;
	}

	@Override
	public synchronized void setP0(final Point p) {
		theta_0 = (float) Math.atan2(p.y, p.x);
		r_0 = (float) Math.sqrt(p.x * p.x + p.y * p.y);
		p0_x = p.x;
		p0_y = p.y;
	}

	@Override
	public synchronized Point getV0() {
		return null;
	}

	@Override
	public synchronized void setV0(final float x, final float y) {
	}

	@Override
	public synchronized void setV0(final Point v) {
	}

	@Override
	public synchronized Point getA0() {
		return null;
	}

	@Override
	public synchronized void setA0(final float x, final float y) {
	}

	@Override
	public synchronized void setA0(final Point a) {
	}

	/**
	 * The half-acceleration term gives the exact displacement over one step at constant angular
	 * acceleration. The point is rebuilt from theta_0 and r_0, so any value set with setP0_x or
	 * setP0_y is replaced here.
	 */
	@Override
	public synchronized void nextPosition() {
		theta_0 += omega_0 + domega_0 / 2.0;
		p0_x = (float) (r_0 * Math.cos(theta_0));
		p0_y = (float) (r_0 * Math.sin(theta_0));
	}

	@Override
	public synchronized void update() {
		// The position advances with the old angular speed before the speed grows, which is what
		// the half-acceleration term relies on.
		nextPosition();
		omega_0 += domega_0;
	}

	@Override
	public synchronized void inverseXdir() {
		omega_0 *= -1.0f;
	}

	@Override
	public synchronized void inverseYdir() {
		omega_0 *= -1.0f;
	}

	/**
	 * Both axis flips negate the same angular speed, so calling both would cancel out; only one
	 * flip is made.
	 */
	@Override
	public synchronized void inverseDir() {
		inverseXdir();
	}

	@Override
	public synchronized float getA0_x() {
		return domega_0;
	}

	@Override
	public synchronized float getA0_y() {
		return domega_0;
	}

	@Override
	public synchronized float getV0_x() {
		return omega_0;
	}

	@Override
	public synchronized float getV0_y() {
		return omega_0;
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
		domega_0 = a0_x;
	}

	@Override
	public synchronized void setA0_y(final float a0_y) {
		domega_0 = a0_y;
	}

	@Override
	public synchronized void setV0_x(final float v0_x) {
		omega_0 = v0_x;
	}

	@Override
	public synchronized void setV0_y(final float v0_y) {
		omega_0 = v0_y;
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
	 * The current angle of this circular movement.
	 */
	private float theta_0;
	/**
	 * The angular speed of this circular movement.
	 */
	private float omega_0;// vitesse angulaire
	/**
	 * The angular acceleration of this circular movement.
	 */
	private float domega_0;
	/**
	 * The radius of the circle.
	 */
	private float r_0;// rayon du cercle
	/**
	 * The x coordinate of the position of this circular movement.
	 */
	private float p0_x;
	/**
	 * The y coordinate of the position of this circular movement.
	 */
	private float p0_y;
}
