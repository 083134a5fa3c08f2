/*
 * Uniform straight-line motion: each step adds the velocity to the position, and both acceleration
 * arguments are passed to AMouvement as zero.
 */
package com.lorvanex.domino.movement;

import android.graphics.Point;

import java.io.Serializable;

public class MRU extends AMouvement implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;

	public MRU(float v0_x, float v0_y, float p0_x, float p0_y) {
		super(0, 0, v0_x, v0_y, p0_x,  p0_y);
	}
	
	public MRU(Point v0, Point p0) {
		this(v0.x, v0.y, p0.x, p0.y);
	}
	
	public MRU() {
		super();
	}
	
	@Override
	public synchronized void nextPosition() {
		
		// Example: p0 (5, 5) with v0 (2, -1) becomes (7, 4) after one call.
		setP0_x(getV0_x() + getP0_x());
		setP0_y(getV0_y() + getP0_y());

	}
	
	@Override
	public synchronized void update() {
		nextPosition();
	}
	
	@Override
	public MRU clone() {
		return new MRU(this.getV0_x(), this.getV0_y(), this.getP0_x(), this.getP0_y());
	}

}
