/*
 * A ball drawn from a bitmap. It is stored as a center point, an integer diameter and a type index
 * that selects the image. getX and getY turn the center into the top-left corner by subtracting
 * the radius, and drawBitmap uses them so the image sits centred on the ball. Movement data comes
 * from AElementGroupMove, whose no-argument constructor leaves the ball with no movement.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lorvanex.domino.graphics.MyBitmap;

import java.io.Serializable;

public abstract class ABall extends AElementGroupMove implements Cloneable,Serializable{
	private static final long serialVersionUID=1L;
	private int diametre=0;
	private int typebille=0;
	private float xcenter=0,ycenter=0;
	
	
	public ABall(float x,float y,int d,int aspect){
		super();
		xcenter=x;
		ycenter=y;
		diametre=d;
		// The modulo keeps the type inside the bitmap table. With four entries, aspect 6 becomes
		// 2, but a negative aspect stays negative because Java's % keeps the sign.
		typebille=aspect%MyBitmap.TYPE_BILLE.length;
	}
	public ABall(float x,float y,int d){
		this(x,y,d,0);
	}
	public ABall(float x,float y){
		// The default diameter is read from the static Game.radius_ball at construction time.
		this(x,y,Game.radius_ball*2);
	}
	public ABall(int sorte){
		this(0,0, Game.radius_ball*2,sorte);
	}
	public ABall(){
		this(0);
	}
	public synchronized float getXcenter() {
		return xcenter;
	}
	public synchronized float getX() {
		// With the center at 100 and a diameter of 30, the radius is 15, so x is 85.
		return xcenter-getRadius();
	}
	public synchronized float getYcenter() {
		return ycenter;
	}
	public synchronized float getY() {
		return ycenter-getRadius();
	}
	public synchronized void setXcenter(float x) {
		xcenter=x;
	}
	public synchronized void setYcenter(float y) {
		ycenter=y;
	}
	public synchronized void setCenter(float x, float y) {
		setXcenter(x);
		setYcenter(y);
	}
	public synchronized int getTypebille() {
		return typebille;
	}
	protected synchronized void setTypebille(int typebille) {
		this.typebille=(typebille%MyBitmap.TYPE_BILLE.length);
	}
	public synchronized int getDiametre() {
		return diametre;
	}
	public synchronized void setDiametre(int diametre) {
		this.diametre = diametre;
	}
	/**
	 * Uses float division, so a diameter of 31 gives a radius of 15.5 instead of being truncated.
	 */
	public synchronized float getRadius(){
		return diametre/2f;
	}
	/**
	 * This is an overload on the type index and not Object.equals, so collections and ==
	 * comparisons don't use it.
	 */
	public synchronized boolean equals(int typ) {
		return typebille==typ;
	}
	
	public synchronized Bitmap getBitmap(){
		return MyBitmap.getBmp_ball(getTypebille());
	}
	public synchronized ABall clone(){
		// Copies the position, type and diameter through clone(ABall). The movement fields from
		// AElementGroupMove keep their no-movement defaults.
		ABall ball=new ABall() {};
		ball.clone(this);
		return ball;
	}
	/**
	 * The source must not be null. The type is copied as it is, without the modulo that
	 * setTypebille applies.
	 */
	public synchronized void clone(ABall ball){
		xcenter=ball.getXcenter();
		ycenter=ball.getYcenter();
		typebille=ball.getTypebille();
		diametre=ball.getDiametre();
	}
	public synchronized void drawBitmap(Canvas canvas) {
		canvas.drawBitmap(getBitmap(), getX(), getY(), null);
	}
	
	/**
	 * The diameter is stored rather than computed, so this call is what brings it back in line
	 * with the current Game.radius_ball.
	 */
	public synchronized void refresh(){
		diametre=Game.radius_ball*2;
	}
}
