/*
 * A circle stored as a center and a radius that is never negative, with tests for points inside or
 * on the circle and geometry helpers for a tangent line and a line intersection. Lines use
 * coefficients a, b and c for the equation a*x + b*y = c. The boundary tests compare float
 * distances for exact equality.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Point;
import android.graphics.PointF;

import com.lorvanex.domino.utile.Line;
import com.lorvanex.domino.utile.Util;

import java.io.Serializable;

public class Circle implements Serializable{
	private static final long serialVersionUID=1L;
	private float xcenter,ycenter,radius;
	public Circle(float x, float y, float r) {
		super();
		xcenter = x;
		ycenter = y;
		if(r<0)
			radius =Math.abs(r);
		else radius = r;
	}
	public Circle() {
		this(0, 0, 0);
	}
	/**
	 * The two points are the ends of a diameter. For (0,0) and (4,0), the center is (2,0) and the
	 * radius is 2.
	 */
	public Circle(float x1, float y1, float x2, float y2) {
		super();
		xcenter=(x1+x2)/2f;
		ycenter=(y1+y2)/2f;
		radius=(float)Util.distance(xcenter, ycenter, x2,y2);
	}
	public float getXcenter() {
		return xcenter;
	}
	public float getYcenter() {
		return ycenter;
	}
	public synchronized void setXcenter(float xcenter) {
		this.xcenter = xcenter;
	}
	public synchronized void setYcenter(float ycenter) {
		this.ycenter = ycenter;
	}
	public synchronized void setCenter(IGraphicObject object) {
		setCenter(object.getXcenter(),object.getYcenter());
	}
	public void setCenter(float xcenter, float ycenter) {
		this.xcenter = xcenter;
		this.ycenter = ycenter;
	}
	public void setCenter(PointF c) {
		this.xcenter = c.x;
		this.ycenter = c.y;
	}
	public float getRadius() {
		return radius;
	}
	public void setRadius(float r) {
		if(r<0)
			radius =Math.abs(r);
		else
			radius = r;
	}
	/**
	 * A distance below the radius gives true and a distance above it gives false. A point exactly
	 * on the boundary gets btolerance.
	 */
	public boolean isInside(float x,float y,boolean btolerance){
		float f=(float)Util.distance(getXcenter(), getYcenter(), x, y);
		return f>getRadius()?false:f<getRadius()?true:btolerance;
	}
	public boolean isInside(Point p,boolean btolerance){
		return isInside(p.x, p.y, btolerance);
	}
	
	/**
	 * Uses exact float equality, so only points whose computed distance equals the radius bit for
	 * bit count as on the circle.
	 */
	public boolean contains(float px, float py){
		return (float)Util.distance(getXcenter(), getYcenter(), px, py)==getRadius();
	}
	
	public boolean contains(Point p) {
		return contains(p.x, p.y);
	}
	
	public boolean contains(PointF p) {
		return (float)Util.distance(getXcenter(), getYcenter(), p.x, p.y)==getRadius();
	}
	
	/**
	 * The tangent at p has the normal (p - center). For center (0,0) and p (3,4), it is 3x + 4y =
	 * 25. Returns null when p is not exactly on the circle.
	 */
	public Line tangente(PointF p){
		if(contains(p)){
			float a=p.x-getXcenter(),b=p.y-getYcenter(),c=p.x*a+p.y*b;
			return new Line(a, b, c);
		}
		else return null;
	}
	/**
	 * Returns null when the line misses the circle. Otherwise it returns the single touching
	 * point, or one of the two crossings chosen with reference to p.
	 */
	public PointF intersection(PointF p,Line d){
		PointF f;
		float discr;
		float abs;
		if(d.isVertical()){
			// For the vertical line x = c/a, discr is the squared half-chord r² - (x - xc)². With
			// center (0,0), r 5 and x 3, it is 16, which gives y = ±4.
			discr=(float)(getRadius()*getRadius()-Math.pow((abs=d.getC()/d.getA())-getXcenter(),2));
			if(discr<0)return null;
			else if(discr==0)
				return new PointF(abs, getYcenter());
			discr=(float)Math.sqrt(discr);
			// keep the intersection on the same side as p
			if(p.y<getYcenter()){
				f=new PointF(abs,getYcenter()-discr);
			}
			else{
				f=new PointF(abs,getYcenter()+discr);
			}
		}
		else{
			// Substituting y = (c - a*x)/b gives A*x² - 2*B*x + C = 0, with A, B and C held in a,
			// b and c. discr is the reduced discriminant B² - A*C, and the roots are (B ±
			// √discr)/A. For r 5 at the origin and the line y = 3, A=1, B=0 and C=-16, so x = ±4.
			float a=(float)(1.+Math.pow(d.getA()/d.getB(),2.)),b=getXcenter()-(getYcenter()-d.getC()/d.getB())*d.getA()/d.getB(),c=(float)(getXcenter()*getXcenter()+getYcenter()*getYcenter()+Math.pow(d.getC()/d.getB(),2.)-2.f*getYcenter()*d.getC()/d.getB()-getRadius()*getRadius());
			discr=b*b-a*c;
			if(discr<0)return null;
			else if(discr==0)return new PointF((abs=b/a),(d.getC()-d.getA()*abs)/d.getB());
			else {
				discr=(float)(Math.sqrt(discr)/a);
				b/=a;
				a=b-discr;
				b+=discr;
				// Both crossings are built from their x roots on the line and passed with p to
				// Util.nearest to select one.
				f=Util.nearest(p,new PointF(a,(d.getC()-d.getA()*a)/d.getB()), new PointF(b,(d.getC()-d.getA()*b)/d.getB()));
			}
		}
		return f;
	}
}
