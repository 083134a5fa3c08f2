/*
 * Motion with constant acceleration whose stepping is inherited from AMouvement. It adds only
 * constructors and a clone that copies acceleration, velocity and position into a new instance.
 */
package com.lorvanex.domino.movement;

import android.graphics.Point;

import java.io.Serializable;

public class MRUA extends AMouvement implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	
	public MRUA(float a0_x, float a0_y, float v0_x, float v0_y, float p0_x, float p0_y) {
		super(a0_x, a0_y, v0_x, v0_y, p0_x, p0_y);
	}
	
	public MRUA(Point a0, Point v0, Point p0) {
		super(a0, v0, p0);
	}
	
	public MRUA() {
		super();
	}
	
	@Override
	public MRUA clone() {
		return new MRUA(this.getA0_x(), this.getA0_y(), this.getV0_x(),
				this.getV0_y(), this.getP0_x(), this.getP0_y());
	}
	
}
