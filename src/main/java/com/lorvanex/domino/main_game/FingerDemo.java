/*
 * A serializable finger marker drawn on the game board at a hole's center, shown only between a
 * down and an up. Its center, radius, action and visibility are read and written only through
 * synchronized methods, so drawing and the touch sequence see consistent values. The down method
 * that takes a runner moves the finger onto a player's hole, shows it and redraws the board. The
 * up, long-touch and touch-board methods hide it, redraw, then pass its center to the runner as a
 * touch or long touch.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.lorvanex.domino.graphics.MyBitmap;

import java.io.Serializable;

/**
 * A basic implementation of a finger bitmap for demonstration mode
 */
public class FingerDemo implements Serializable, IGraphicObject {
	private float xcenter = 0;
	private float ycenter = 0;
	private int mAction;
	private boolean visible;
	private float radius;
	private static final long serialVersionUID = 1L;
	
	public FingerDemo(float ycenter, float xcenter, float radius,
			int mAction, boolean visible) {
		super();
		this.ycenter = ycenter;
		this.xcenter = xcenter;
		this.radius = radius;
		this.mAction = mAction;
		this.visible = visible;
	}

	public FingerDemo() {
		// Starts hidden at the origin, with Game.radius_hole as radius, which stays 0 until
		// Game.setParamsConst has run.
		this(0, 0, Game.radius_hole, MotionEvent.ACTION_DOWN, false);
	}
	 
	public synchronized int getmAction() {
		return mAction;
	}
	public synchronized void setmAction(int mAction) {
		this.mAction = mAction;
	}
	
	public synchronized boolean isVisible() {
		return visible;
	}

	public synchronized void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public synchronized float getRadius() {
		return radius;
	}

	public synchronized void setRadius(float radius) {
		this.radius = radius;
	}
	
	/**
	 * Uses the ball radius rather than the hole radius that the no-argument constructor takes.
	 */
	public final synchronized void setRadius() {
		this.radius = Game.radius_ball;
	}

	@Override
	public synchronized float getXcenter() {
		return xcenter;
	}
	
	@Override
	public synchronized float getX() {
		// Top-left corner used for drawing: a center of 100 with radius 20 gives 80.
		return xcenter - getRadius();
	}

	@Override
	public synchronized float getYcenter() {
		return ycenter;
	}
	
	@Override
	public synchronized float getY() {
		return ycenter - getRadius();
	}

	@Override
	public synchronized void setXcenter(float xcenter) {
		this.xcenter = xcenter;
	}

	@Override
	public synchronized void setYcenter(float ycenter) {
		this.ycenter = ycenter;
	}

	///////////////////////////////////////////////
	@Override
	public synchronized void setCenter(float xcenter, float ycenter) {
		this.setXcenter(xcenter);
		this.setYcenter(ycenter);
	}
	@Override
	public synchronized void setCenter(IGraphicObject graphicObject) {
		this.setCenter(graphicObject.getXcenter(), graphicObject.getYcenter());
	}

	@Override
	public synchronized Bitmap getBitmap() {
		return MyBitmap.bmp_finger;
	}

	@Override
	public synchronized void drawBitmap(Canvas canvas) {
		// Nothing is drawn while the finger is hidden or while the bitmap is null.
		if (isVisible()) {
			if (this.getBitmap() != null) 
				canvas.drawBitmap(this.getBitmap(), this.getX(),this.getY(), null);
		}
	}
	
	public synchronized void down() {
		this.mAction = MotionEvent.ACTION_DOWN;
		this.setVisible(true);
	}
	
	public synchronized void down(AGameRunner myGameRunner, int position, int movePlayerId) {
		// Copies the hole's current center, so the holes must already be positioned.
		this.setCenter(myGameRunner.getPlayer(movePlayerId).getHoles(position));
		this.down();
		myGameRunner.refreshBoard();
	}
	
	public synchronized void up() {
		this.mAction = MotionEvent.ACTION_UP;
		this.setVisible(false);
	}
	public synchronized void up(AGameRunner myGameRunner) {
		this.up();
		myGameRunner.refreshBoard();
		// onTouchBoard calls up and refreshes again, so the action it passes is ACTION_UP.
		this.onTouchBoard(myGameRunner);
	}
	
	public synchronized void onLongTouch(AGameRunner myGameRunner) {
		this.up();
		myGameRunner.refreshBoard();
		myGameRunner.onLongTouch(this.getXcenter(), this.getYcenter());
	}
		
	public synchronized void onTouchBoard(AGameRunner myGameRunner) {
		this.up();
		myGameRunner.refreshBoard();
		myGameRunner.onTouch(this.getXcenter(), this.getYcenter(), this.mAction);
	}
}
