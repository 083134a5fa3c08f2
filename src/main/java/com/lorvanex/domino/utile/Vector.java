package com.lorvanex.domino.utile;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Provides many method to handle two dimensional vectors.
 * 
 */
public class Vector implements Cloneable, Serializable {
	// serialVersionUID : long
	private static final long serialVersionUID = 1L;
	/**
	 * x : float ;A vector point.
	 */
	private float x;
	/**
	 * y : float ;A vector point.
	 */
	private float y;

	/**
	 * Will construct a vector with the point (0;0).
	 */
    public Vector() {
        super();
        this.x = 0F;
        this.y = 0F;
    }

    public Vector(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Will construct a vector on the segment (x1;y1);(x2;y2).
     *<p/>
     * The length of vector is the same as the length of the segment.
     *
     * @param x1 The first abscissae of the point.
     * @param y1 The first ordinate of the point.
     * @param x2 The second abscissae of the point.
     * @param y2 The second ordinate of the point.
     */
    public Vector(final float x1, final float y1, final float x2, final float y2) {
        super();
        // Points from (x1, y1) to (x2, y2): (1, 2) to (4, 6) gives (3, 4), length 5.
        this.x = x2 - x1;
        this.y = y2 - y1;
    }

    public Vector(final PointF p) {
        // Copies the point's coordinates as components; a null point throws NullPointerException.
        this.x = p.x;
        this.y = p.y;
    }

    /**
     * Will construct a vector based on the segment (p1,p2).
     *<p/>
     * The length of vector is the same as the length of the segment.
     *
     * @param p1 The first point.
     * @param p2 The second point.
     */
    public Vector(final PointF p1, final PointF p2) {
        super();
        this.x = p2.x - p1.x;
        this.y = p2.y - p1.y;
    }

    public float getX() {
        return x;
    }

    public void setX(final float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(final float y) {
        this.y = y;
    }

    public void setLocation(float vx, float vy) {
        this.x = vx;
        this.y = vy;
    }

    /**
     * Gets a copy of the vector.
     *
     * @return The copy of the vector.
     * @throws java.lang.CloneNotSupportedException
     */
    @Override
    public Vector clone() throws CloneNotSupportedException {
        // A shallow copy is enough because both fields are primitives. Since the class implements
        // Cloneable, Object.clone does not throw here.
        return (Vector) super.clone();
    }

    /**
     * Gets the (rho, theta) vector with and angle theta in respect with the screen horizontal line going toward right
     * (from left to right).
     *
     * @return The polar coordinates (vector length, theta with -pi <= theta <= pi
     */
    public PointF toPolar() {
        return new PointF(this.norm(), (float) Math.atan2(this.getY(), this.getX()));
    }

    /**
     * Gets the (rho, theta) vector with and angle theta in respect with the screen horizontal line going toward right
     * (from left to right).
     *
     * @param v The vector to convert in polar coordinates.
     * @return The polar coordinates (vector length, theta with -pi <= theta <= pi
     */
    public static PointF toPolar(final Vector v) {
        return new PointF(v.norm(), (float) Math.atan2(v.getY(), v.getX()));
    }

    /**
     * Rescales its components so that its length becomes <b>length</b> and returns its previous norm.
     *
     * @param length The new length of the vector.
     * @return The length of vector before rescaling.
     */
    public float norm(final float length) {
        // A zero vector gives 0/0, so both components become NaN. Worked number: (3, 4) with
        // length 10 becomes (6, 8) and returns 5. A negative length also reverses the direction.
        final float norme = (float) Math.sqrt((this.getX() * this.getX()) + (this.getY() * this.getY()));
        this.setLocation(this.getX() * length / norme, this.getY() * length / norme);
        return norme;
    }

    /**
     * Gets the length of the vector.
     *
     * @return The length of vector.
     */
    public float norm() {
        return (float) Math.sqrt((this.getX() * this.getX()) + (this.getY() * this.getY()));
    }

    /**
     * Divides its components by its two-norm.
     * <p/>
     * Upon return this vector's length is one.
     */
    public void normalize() {
        // A zero vector becomes (NaN, NaN).
        final float norme = (float) Math.sqrt((this.getX() * this.getX()) + (this.getY() * this.getY()));
        this.setLocation((this.getX()) / norme, (this.getY()) / norme);
    }

    /**
     * Gets a new negative vector of it self, with same length as the original
     * one but with the components multiplied by -1.
     *
     * @return Vector The opposed vector.
     */
    public Vector opposed() {
        return new Vector(-this.getX(), -this.getY());
    }

    /**
     * Gets a new orthogonal vector of it self, with same length as the original
     * one, rotated by a right angle.
     *
     * @return The orthogonal vector.
     */
    public Vector orthogonal() {
        // (x, y) maps to (y, -x), e.g. (1, 0) to (0, -1); the dot product with the original is 0.
        return new Vector(this.getY(), -this.getX());
    }

	public boolean equals(final float x, final float y) {
		// Exact float comparison with no tolerance; NaN components never match.
		return (this.getX() == x) && (this.getY() == y);
	}

    public boolean isZero() {
        // -0F == 0F holds, so a vector with negative zero components also counts as zero.
        return (this.getX() == 0F) && (this.getY() == 0F);
    }

	public PointF translate(final PointF p) {
		if (p == null) {
			return null;
		} else {
			return new PointF(p.x + this.getX(), p.y + this.getY());
		}
	}

    /**
     * Checks for equality between this vector and another.
     *
     * @param v1 The vector.
     * @return True iff v1 and this vector have the same components.
     */
    public boolean equals(final Vector v1) {
        // This overloads rather than overrides Object.equals, so equals(Object) and hash-based
        // collections still compare by identity.
        return (v1 != null) && (this != null) && (v1.getX() == this.getX()) && (v1.getY() == this.getY());
    }

    /**
     * Gets the symmetry of vector to another.
     *
     * @param v The vector to symmetrize.
     * @return The symmetry vector of the original vector.
     */
    public Vector getSymmetry(final Vector v) {
        // A zero-length this makes det 0, and the result is NaN or infinite. Worked number: this =
        // (1, 0), v = (1, 1) gives (1, -1).
        final float det = (this.getX() * this.getX()) + (this.getY() * this.getY());
        final float c1 = (this.getX() * v.getX()) + (this.getY() * v.getY());
        final float c2 = (this.getY() * v.getX()) - (this.getX() * v.getY());
        return new Vector((this.getX() * c1 - this.getY() * c2) / det, (this.getX() * c2 + this.getY() * c1) / det);
    }

    public static float prodScalar(final Vector v1, final Vector v2) {
        // Zero for perpendicular vectors, e.g. (1, 0) and (0, 1).
        return (v1.getX() * v2.getX()) + (v1.getY() * v2.getY());
    }

	/**
	 * Calculates the determinant of the two vectors.
	 *
	 * @param v1firs
	 *            The first vector.
	 * @param v2sec
	 *            The second vector.
     * @return The determinant of the two vectors.
	 */
	public static float det(final Vector v1firs, final Vector v2sec) {
		// Zero for parallel vectors. Example: (1, 0) and (0, 1) give 1, and swapping the arguments
		// gives -1.
		return v1firs.getX() * v2sec.getY() - v1firs.getY() * v2sec.getX();
	}

    public Vector scale(final float k) {
        // Returns a new vector and leaves this unchanged; a negative k reverses the direction.
        return new Vector((this.getX()) * k, (this.getY()) * k);
    }
}
