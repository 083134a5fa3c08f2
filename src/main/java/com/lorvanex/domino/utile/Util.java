package com.lorvanex.domino.utile;

import android.graphics.PointF;

import java.util.Random;

/**
 * This class makes many calculus of points.
 * 
 */
public class Util {
    /**
     * Calculates the square of any double.
     *
     * @param x Number to get the square.
     * @return res The square of <b>x</b>
     */
    public static double square(final double x) {
        return x * x;
    }

    /**
     * Calculates the square of any float.
     *
     * @param x Number to get the square.
     * @return res The square of <b>x</b>
     */
    public static float square(final float x) {
        return x * x;
    }

    /**
     * Calculates the distance between two points.
     *
     * @param x1 X component of the first point.
     * @param y1 Y component of the first point.
     * @param x2 X component of the second point.
     * @param y2 Y component of the second point.
     * @return dist The distance in anyway between the two points.
     */
    public static double distance(final double x1, final double y1, final double x2, final double y2) {
        // Used for the PointF overload after its null check, so this version needs no null
        // handling.
        return Math.sqrt(square(x2 - x1) + square(y2 - y1));
    }

    /**
     * Calculates the distance between two points.
     *
     * @param p1 The first PointF.
     * @param p2 The second PointF.
     * @return dist The distance in anyway between the two points.
     */
    public static double distance(final PointF p1, final PointF p2) {
        // A null point yields NaN, and every comparison with NaN is false, so callers testing a
        // distance against a bound get false.
        if (p1 == null || p2 == null)
            return Double.NaN;
        else
            return distance(p1.x, p1.y, p2.x, p2.y);
    }

	/**
	 * Calculates the i norm of the difference of two points.
	 * 
	 * @param i  The order of the norm, strictly positive.
	 * @param p1 The first point.
	 * @param p2 The second point.
	 * @return The i norm between the two points, NaN if i <= 0 or a point is null.
	 */
    public static double norm(final int i,final PointF p1,final PointF p2) {
        if ((i <= 0) || (p1 == null) || (p2 == null))
            return Double.NaN;
        else
            return Math.pow(Math.pow(Math.abs(p2.x - p1.x), i) + Math.pow(Math.abs(p2.y - p1.y), i), 1D / i);
    }

    /**
     * Tests the equality between a point (p1) and b point (p2).
     * <p/>
     * nul if : I) eps <= 0 II) p1 null or p2 null
     *
     * @param p1  The first point.
     * @param p2  The second point.
     * @param eps The analyze's border between the two points.
     * @return True if the analyze's border between x and y is less than eps;otherwise false.
     */
    public static boolean equality(final PointF p1, final PointF p2, final double eps) {
        if ((p1 == null) || (p2 == null) || (eps <= 0))
            return false;
        else {
            // Strict test: points exactly eps apart are not equal.
            return distance(p1, p2) < eps;
        }
    }

    /**
     * Tests the equality between a point (p1) and b point (p2).
     * <p/>
     * nul if : p1 null or p2 null
     *
     * @param p1 The first point.
     * @param p2 The second point.
     * @return True if the distance between the points is less than 1;otherwise false.
     */
    public static boolean equality(final PointF p1, final PointF p2) {
        if ((p1 == null) || (p2 == null))
            return false;
        else {
            // Fixed tolerance of one unit, e.g. points 0.99 apart count as equal, points 1.0 apart
            // do not.
            return distance(p1, p2) < 1D;
        }
    }

    /**
     * Gets the nearest point two points (p1 or p2) to a point (p).
     *
     * @param p  A point.
     * @param p1 The first point.
     * @param p2 The second point.
     * @return The nearest point (p1 or p2) of point (p)
     *         null if p, p1 or p2 is null.
     */
    public static PointF nearest(final PointF p, final PointF p1, final PointF p2) {
        if ((p == null) || (p1 == null) || (p2 == null))
            return null;
        else {
            // Compares squared distances, so no square root is needed; on a tie p1 is returned.
            if (Math.pow(p.x - p1.x, 2) + Math.pow(p.y - p1.y, 2) > Math.pow(p.x - p2.x, 2) + Math.pow(p.y - p2.y, 2))
                return p2;
            else
                return p1;
        }
    }

    /**
     * State when two points (p1 or p2) is the nearest to a point (p).
     *
     * @param p  A point.
     * @param p1 The first point.
     * @param p2 The second point.
     * @return If the first point:if the first near point to p is the point 1 return true;if the first near point
     *         to px is the point 2 return false.
     *         false if p, p1 or p2 is null.
     */
    public static boolean isnear(final PointF p, final PointF p1, final PointF p2) {
        if ((p == null) || (p1 == null) || (p2 == null))
            return false;
        else
            return (Math.pow(p.x - p1.x, 2) + Math.pow(p.y - p1.y, 2)) <= (Math.pow(p.x - p2.x, 2) + Math.pow(p.y - p2.y, 2));
	}

    /**
     * Calculates the middle of two points.
     *
     * @param p1 The first point.
     * @param p2 The second point.
     * @return The middle between p1 and p2, null if a point is null.
     */
    public static PointF middle(final PointF p1, final PointF p2) {
        if (p1 == null || p2 == null)
            return null;
        else
            return new PointF((p2.x + p1.x) / 2, (p2.y + p1.y) / 2);
    }

    public static PointF translate(final PointF p, final float ux, final float uy) {
        if (p == null)
            return null;
        else
            return new PointF(p.x + ux, p.y + uy);
    }

    public static PointF pointscale(final PointF p, final float factor) {
        return new PointF(factor * p.x, factor * p.y);
    }

    public static PointF pointscale(final PointF p, final float factor, final float dx, final float dy) {
        // Scales first, then shifts: (1, 1) with factor 2 and dx = 3, dy = 0 gives (5, 2).
        return new PointF((factor * p.x) + dx, (factor * p.y) + dy);
    }

    public static PointF toPolar(final PointF p) {
        return new PointF((float) Math.sqrt(p.x * p.x + p.y * p.y), (float) Math.atan2(p.y, p.x));
    }

    public static void show(final String message, final PointF p) {
        if (p == null)
            System.out.printf("%s n'existe pas.\n", message);
        else
            System.out.printf("%s (%g ; %g)\n", message, p.x, p.y);
    }

    public static void show(final PointF p) {
        if (p == null)
            System.out.println("Le point n'existe pas.\n");
        else
            System.out.printf("Point : (x = %g ; y = %g)\n", p.x, p.y);
    }

    public static boolean isNull(final Object object) {
        return object == null;
    }

    /**
     * dim 1 reads x, dim 2 reads y, any other value falls back to x. An empty array throws
     * ArrayIndexOutOfBoundsException and a null element throws NullPointerException.
     */
    public static float max(final PointF tabPoint[], final int dim) {
        float max;
        final int len = tabPoint.length;
        switch (dim) {
            case 1:
                max = tabPoint[0].x;
                for (int i = 1; i < len; i++)
                    if (tabPoint[i].x > max)
                        max = tabPoint[i].x;
                break;
            case 2:
                max = tabPoint[0].y;
                for (int i = 1; i < len; i++)
                    if (tabPoint[i].y > max)
                        max = tabPoint[i].y;
                break;
            default:
                max = max(tabPoint, 1);
        }
        return max;
    }

    /**
     * Same dim rules and empty-array behaviour as max.
     */
    public static float min(final PointF tabPoint[], final int dim) {
        float min;
        final int len = tabPoint.length;
        switch (dim) {
            case 1:
                min = tabPoint[0].x;
                for (int i = 1; i < len; i++)
                    if (tabPoint[i].x < min)
                        min = tabPoint[i].x;
                break;
            case 2:
                min = tabPoint[0].y;
                for (int i = 1; i < len; i++)
                    if (tabPoint[i].y < min)
                        min = tabPoint[i].y;
                break;
            default:
                min = min(tabPoint, 1);
        }
        return min;
    }

    public static PointF relativePosition(final PointF p, final float originX, final float originY) {
        // Worked number: p = (5, 7) with origin (2, 3) gives (3, 4).
        return new PointF(p.x - originX, p.y - originY);
    }

    public static PointF relativePosition(final PointF p, final PointF origin) {
        return new PointF(p.x - origin.x, p.y - origin.y);
    }

    /**
     * The Util class and all methods it contains, are not instantiable in any capacity whatsoever.
     */
    private Util() {
    }

    public static final boolean[] randomBoolean(int range,int trueCount) {
        // A count above range wraps modulo range, e.g. range 5 with trueCount 7 marks 2 cells. A
        // count equal to range is kept, so every cell becomes true. A range of 0 with any positive
        // count throws ArithmeticException.
        if(trueCount > range)
            trueCount %= range;
            Random r = new Random();
            boolean[] result = new boolean[range];
            int i;
            // Redraws until it hits an unmarked cell, so the number of draws grows as trueCount
            // nears range. A zero or negative count leaves all cells false.
            while(trueCount > 0){
                i =  r.nextInt(range);
                if(!result[i]){
                    result[i] = true;
                    trueCount--;
                }
            }
        return result;
    }
    
    /**
     * Spreads maxRandom units over range cells so that they sum to maxRandom. Each cell gets
     * maxRandom / range, and the remainder goes one unit each to distinct random cells. Example:
     * range 4, maxRandom 10 gives two cells of 3 and two of 2. range must be positive, otherwise
     * the division or nextInt throws.
     */
    public static final int[] randomInt(int range,int maxRandom){
    	int i,perCell = 0,remainder=maxRandom;
    	int[] result = new int[range];
    	if(maxRandom >=range){
	    	perCell = maxRandom/range;
	    	remainder =  maxRandom%range;
    	}
    	// With maxRandom below range, perCell stays 0 and exactly maxRandom cells get 1. A negative
    	// maxRandom skips this loop and leaves all cells 0.
    	if(remainder!=0){
	        Random r = new Random();
	        while(remainder > 0){
	            i =  r.nextInt(range);
	            if(result[i] == 0){
	                result[i] = 1;
	                remainder--;
	            }
	        }
    	}
    	if(perCell != 0){
    		for(i=0;i<range;i++){
    			result[i]+=perCell;
    		}
    	}
    	return result;
    }
    // Marks the positions range-1, range-4 and range-6 with 1, all others with 0
    public static final int[] classerGold(int range){
    	int i;
    	int[] result = new int[range];
    	for(i=0;i<range;i++){result[i] = 0;}
		// range must be at least 6, or range-6 is negative and ArrayIndexOutOfBoundsException is
		// thrown. For range 6 the marked indices are 5, 2 and 0.
		result[range-1] = 1;
		result[range-4] = 1;
		result[range-6] = 1;
    	return result;
    }
}
