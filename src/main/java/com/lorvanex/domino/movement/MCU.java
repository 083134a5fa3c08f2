/*
 * Models uniform circular motion around a center: each nextPosition or update adds omega radians
 * to theta, then setP0 rebuilds the position p0 from center, radius and theta, and setV0 derives
 * the tangent velocity v0. The center, radius, angle and omega setters all end in setP0, so p0 and
 * v0 follow the polar state. The acceleration members do nothing or return zero or null.
 */
package com.lorvanex.domino.movement;

import android.graphics.Point;

import com.lorvanex.domino.utile.Util;

import java.io.Serializable;

public class MCU implements IMouvement, Serializable{
	private static final long serialVersionUID = 1L;
	
	private float x_center;
	private float y_center;
	/**
	 * Angular step in radians per nextPosition call; its sign sets the turning sense.
	 */
	private float omega;
	private float theta;
	private float radius;

	/**
	 * p0 and v0 are derived by setP0 and setV0, not advanced on their own.
	 */
	private float p0_x;
	private float p0_y;
	private float v0_x;
	private float v0_y;

	
	/**
	 * With isPolar, the third and fourth arguments are a radius and an angle in degrees. Otherwise
	 * they are the x and y of a start point on the circle. T is the number of steps per full turn.
	 */
	public MCU(float x_c, float y_c, float radius, float theta, int T, boolean isPolar){
		if (isPolar)
			initializePolar(x_c, y_c, radius, theta, T);
		else
			initializeRectangular(x_c, y_c, radius, theta, T);
		
	}



	/**
	 * omega_deg is converted to a per-step angle: 6 gives about 0.1047 rad, which makes a full
	 * circle in 60 steps.
	 */
	public MCU(float x_c, float y_c, float radius, float theta_deg, float omega_deg) {
		this.x_center = x_c;
		this.y_center = y_c;
		this.omega = (float) Math.toRadians(omega_deg);
		this.theta = (float) Math.toRadians(theta_deg);
		this.radius = radius;
		setP0();
	}
	/**
	 * Radius and angle are measured from the given point, and omega stays 0, so the position holds
	 * until omega is set.
	 */
	public MCU(float x_c, float y_c, float x_0, float y_0) {
		this.x_center = x_c;
		this.y_center = y_c;
		this.p0_x = x_0;
		this.p0_y = y_0;
		this.radius = (float) Util.distance(x_c, y_c, x_0, y_0);
		this.theta = (float) Math.atan2(y_0 - y_c, x_0 - x_c);
		this.omega = 0;
	}
	public MCU(float radius, float theta_deg, float omega_deg) {
		this(0f, 0f, radius, theta_deg, omega_deg);
	}
	public MCU(float x_c, float y_c) {
		this(x_c, y_c, 0, 0, 0);
	}
	public MCU(Point center, float radius, float theta_deg, float omega_deg) {
		this(center.x, center.y, radius, theta_deg, omega_deg);
	}
	public MCU(Point center) {
		this(center.x, center.y);
	}
	public MCU() {
		this(0, 0, 0, 0, 0);
	}



	public final void initializePolar(float x_c, float y_c, float radius, float theta, int T) {
		this.x_center = x_c;
		this.y_center = y_c;
		// A T of 0 gives an infinite omega, since float division does not throw.
		this.omega = 2 * (float) Math.PI / T;
		this.theta = (float) Math.toRadians(theta);
		this.radius = radius;
		setP0();
	}

	public final void initializeRectangular(float x_c, float y_c, float x_0, float y_0, int T) {
		this.x_center = x_c;
		this.y_center = y_c;
		this.p0_x = x_0;
		this.p0_y = y_0;
		this.radius = (float) Util.distance(x_c, y_c, x_0, y_0);
		this.theta = (float) Math.atan2(y_0 - y_c, x_0 - x_c);
		this.omega = 2 * (float) Math.PI / T;
		setV0();
	}
	
	public synchronized float getOmega() {
		return omega;
	}
	public synchronized void setOmega(float omega) {
		this.omega = omega;
		setP0();
	}
	public synchronized float getX_center() {
		return x_center;
	}
	public synchronized void setX_center(float x_center) {
		this.x_center = x_center;
		setP0();
	}
	public synchronized float getY_center() {
		return y_center;
	}
	public synchronized void setY_center(float y_center) {
		this.y_center = y_center;
		setP0();
	}
	public float getRadius() {
		return radius;
	}
	public synchronized void setRadius(float radius) {
		this.radius = radius;
		setP0();
	}
	public synchronized float getTheta() {
		return theta;
	}
	/**
	 * Takes radians, unlike the constructors, which take degrees.
	 */
	public synchronized void setTheta(float theta) {
		this.theta = theta;
		setP0();
	}


	
	/**
	 * Example: center (0, 0), radius 10 and theta 0 give p0 (10, 0). With omega 0.1, setV0 then
	 * gives v0 (0, 1), perpendicular to the radius.
	 */
	public final synchronized void setP0() {
		p0_x = this.x_center + (float) (this.radius * Math.cos(this.theta));
		p0_y = this.y_center + (float) (this.radius * Math.sin(this.theta));
		setV0();
	}

	/**
	 * v0 is the radius vector turned a quarter turn and scaled by omega, so p0 must be current
	 * before this runs.
	 */
	public final synchronized void setV0() {
		this.v0_x =  this.omega * (this.y_center - this.p0_y);
		this.v0_y =  this.omega * (this.p0_x - this.x_center);
	}

	@Override
	public synchronized Point getP0() {
		return new Point((int) p0_x, (int) p0_y);
	}
	
	@Override
	public synchronized void setP0(float x, float y) {
		// The offset of (x, y) from the center sets the radius and angle, and setP0 adds the center
		// back.
		this.theta = (float) Math.atan2(y - y_center, x - x_center);
		this.radius = (float) Util.distance(x_center, y_center, x, y);
		setP0();
	}
	
	@Override
	public synchronized void setP0(Point p0) {
		setP0(p0.x, p0.y);
	}
	
	@Override
	public synchronized Point getV0() {
		return null;
	}
	
	@Override
	public synchronized void setV0(float v0_x, float v0_y) {
	}
	
	@Override
	public synchronized void setV0(Point v0) {
	}

	@Override
	public synchronized Point getA0() {
		return null;
	}
	
	@Override
	public synchronized void setA0(float a0_x, float a0_y) {
	}
	
	@Override
	public synchronized void setA0(Point a0) {
	}
	
	
	@Override
	public synchronized void nextPosition() {

		// Theta is never wrapped; cos and sin in setP0 treat it modulo 2π.
		this.theta += this.omega;
		setP0();
	}
	
	@Override
	public synchronized void update() {
		nextPosition();
	}
	
	@Override
	public void setA0_x(float x) {  }



	@Override
	public synchronized void inverseXdir() {
		// Negating omega reverses the turning sense and flips v0; inverseYdir does the same.
		omega *= -1;
		setV0();
	}



	@Override
	public synchronized void inverseYdir() {
		omega *= -1;
		setV0();
	}



	@Override
	public synchronized void inverseDir() {
		inverseXdir();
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
	public synchronized void setA0_y(float a0_y) {  }

	/**
	 * The value becomes the angular step; v0 keeps its old value until setP0 or setV0 runs.
	 */
	@Override
	public synchronized void setV0_x(float v0_x) {
		omega = v0_x;
	}

	@Override
	public synchronized void setV0_y(float v0_y) {
		omega = v0_y;
	}

	@Override
	public synchronized void setP0_x(float p0_x) {
		// Only the cached coordinate changes; the next setP0 or nextPosition recomputes it from
		// theta and radius.
		this.p0_x = p0_x;

	}

	@Override
	public synchronized void setP0_y(float p0_y) {
		this.p0_y = p0_y;

	}

	@Override
	public float getA0_x() {
		return 0;
	}

	@Override
	public float getA0_y() {
		return 0;
	}

	@Override
	public float getV0_x() {
		return v0_x;
	}
	

}
