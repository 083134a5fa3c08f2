/*
 * Represents a straight line by the equation a*x + b*y = c, with (a, b) as its normal vector.
 * Constructors accept a normal and a constant, two points, or a point with a direction or a normal
 * vector; degenerate input leaves every coefficient at 0. The reflection methods find the
 * intersection of two lines, mirror a second point with getSymmetry(PointF), and build the image
 * line through both points.
 */
package com.lorvanex.domino.utile;

import android.graphics.PointF;

import java.io.Serializable;

public class Line implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	
	private float a;
	private float b;
	private float c;
	
	public Line(float x, float y, float c) {
		if (x !=0 || y!= 0) 
		{
			this.a = x;
			this.b = y;
			this.c = c;
		}
	}

	public Line(float x, float y, PointF p) {
		if (x !=0 || y!= 0) 
		{
			this.a = x;
			this.b = y;
			this.c = a * p.x + b * p.y;
		}
	}

	/**
	 * Example: (0, 0) and (2, 2) give a = 2, b = -2, c = 0, that is 2x - 2y = 0.
	 */
	public Line(double x1, double y1, double x2, double y2) {
		if (x1 != x2 || y1 != y2 ) {
			this.a = (float) (y2-y1);
			this.b = (float) (x1-x2);
			this.c = (float) (a * x1 + b * y1);
		}
	}

	public Line(PointF p1, PointF p2) {
		if (p1 != p2){
			a = p2.y - p1.y;
			b = p1.x - p2.x;
			c = a * p1.x + b * p1.y;
		}
	}

	/**
	 * u is a direction, so the normal is u turned a quarter turn: (u.y, -u.x).
	 */
	public Line(PointF p, Vector u) {
		if (u.getX() != 0 || u.getY() != 0) {
			a = u.getY();
			b = -u.getX();
			c = a*p.x + b*p.y;
		}
	}

	public Line(Vector n, PointF p) {
		if (n.getX() != 0 || n.getY() != 0) {
			a =  n.getX();
			b =  n.getY();
			c = a*p.x + b*p.y;
		}
	}

	public float getA() {
		return a;
	}

	public void setA(float a) {
		this.a = a;
	}

	public float getB() {
		return b;
	}

	public void setB(float b) {
		this.b = b;
	}

	public float getC() {
		return c;
	}

	public void setC(float c) {
		this.c = c;
	}

	/**
	 * True when the coefficient triples are proportional, such as x + y = 2 and 2x + 2y = 4; all
	 * three cross determinants must be zero.
	 */
	public boolean equals(Line d) {

		return getA() * d.getB() - getB() * d.getA() == 0
				&& getA() * d.getC() - getC() * d.getA() == 0
				&& getB() * d.getC() - getC() * d.getB() == 0;
	}

	/**
	 * Gives the angle between the normals from atan(cross / dot), in (-π/2, π/2). Perpendicular
	 * lines give π/2 and a null line gives NaN.
	 */
	public float getAngle(Line d) {
		if (d == null)
			return Float.NaN;
		double scalar = getA() * d.getA() + getB() * d.getB();
		if (scalar == 0)
			return (float) (Math.PI / 2);
		return (float) Math.atan((getA() * d.getB() - getB() * d.getA()) / scalar);
	}

	public double getAngle() {
		if (getB() == 0)
			return Math.PI / 2;
		else
			return Math.atan(-getA()/getB());
	}

	public Line orthogonal(PointF p) {
		// The normal (b, -a) is perpendicular to (a, b), and the constant makes p satisfy the
		// equation.
		return new Line(getB(), -getA(), getB()*p.x - getA()*p.y);
	}

	/**
	 * Example: for x = 1 (a = 1, b = 0, c = 1) and p (3, 5), x_sym = (2 - 3) / 1 = -1 and y_sym =
	 * 5, so the mirror is (-1, 5). Lines with a = 0 take the first branch because y_sym divides by
	 * a.
	 */
	public PointF getSymmetry(PointF p) {
		PointF p_symetrique;
		if (isHorizontal()) {
			p_symetrique = new PointF(p.x,  2*getC()/getB() - p.y);
		}
		else {
			float x_sym = (2*getA()*(getC()-getB()*p.y) + (getB()*getB()-getA()*getA())*p.x) / (getB()*getB()+ getA()*getA()); 
			float y_sym = getB()*(x_sym - p.x)/getA() + p.y;
			p_symetrique = new PointF(x_sym, y_sym);
		}

		return p_symetrique;
	}

	/**
	 * Mirrors d across this line. Parallel lines keep this normal, and c becomes twice this c
	 * minus d's constant rescaled to the same normal.
	 */
	public Line getSymmetry(Line d) {
		float produit_vectoriel = getA() * d.getB() - getB() * d.getA();
		Line d1 = null;
		if (produit_vectoriel == 0) {
			if (a == 0)
				d1 = new Line(getA(), getB(), 2*getC() - getB() * d.getC() / d.getB());
			else 
				d1 = new Line(getA(), getB(), 2*getC() - getA() * d.getC() / d.getA());
		}
		else {
			PointF p_Int = new PointF();
			if (isHorizontal()) {
				p_Int.y = getC() / getB();
				p_Int.x = (d.getC() - d.getB() * p_Int.y) / d.getA();
				d1 = new Line(d.getA(), -d.getB(), d.getA() * p_Int.x - d.getB() * p_Int.y);
			}
			else {
				p_Int.y = (getA() * d.getC() - getC() * d.getA()) / (getA() * d.getB() - getB() * d.getA());
				p_Int.x = (getC() - getB() * p_Int.y) / getA();

				// (d.b, -d.a) is a direction along d, so the shifted point lies on d, and its
				// mirror fixes the image line together with the intersection.
				PointF p_Sym = getSymmetry( Util.translate(p_Int, d.getB(), -d.getA()) );

				d1 = new Line(p_Int, p_Sym);
			}
		} 
		return d1;
	}

	/**
	 * Mirrors this line across d, the reverse of getSymmetry(Line); a null or parallel d gives
	 * null. A horizontal d only flips the sign of b and keeps the intersection.
	 */
	public Line getReflexion(Line d) {
		if (d == null || isParallel(d)) 
			return null;

		Line d1;
		if (d.isHorizontal()) {
			double y = d.getC() / d.getB();
			double x = (getC() - getB() * y) / getA();
			d1 = new Line(getA(), -getB(), (float) (getA()*x - getB()*y));
		}
		else {
			PointF p_Int = new PointF();
			p_Int.y = (getA() * d.getC() - getC() * d.getA()) / (getA() * d.getB() - getB() * d.getA());
			p_Int.x = (d.getC() - d.getB() * p_Int.y) / d.getA() ;

			PointF p_Sym = d.getSymmetry(Util.translate(p_Int, getB(), -getA()));

			d1 = new Line(p_Int, p_Sym);
		}

		return d1;
	}

	public boolean isVertical() {
		return getB() == 0;
	}

	public boolean isHorizontal() {
		return getA() == 0;
	}
	
	public boolean isParallel(Line d) {
		return d!=null && (getA() * d.getB() - getB() * d.getA() == 0);
	}

	public static void show(Line d) {
		if (d == null)
			System.out.println("n'exite pas");
		else
			System.out.printf("&eacute;quation : %g*x + %g*y = %g\n", d.a, d.b, d.c);
	}

	public static void show(String str, Line d) {
		if (d == null)
			System.out.printf("%s n'exite pas\n", str);
		else
			System.out.printf("%s a pour &eacute;quation :: %g*x + %g*y = %g\n", str, d.a, d.b, d.c);
	}

	public void show() {
		System.out.printf("a = %g; b = %g; c = %g\n", a, b, c);
	}

	public void show(String str) {
		System.out.printf("%s a pour &eacute;quation :: %g*x + %g*y = %g\n", str, a, b, c);
	}
	
	@Override
	public Line clone() throws CloneNotSupportedException {
		return (Line) super.clone();
	}

}
