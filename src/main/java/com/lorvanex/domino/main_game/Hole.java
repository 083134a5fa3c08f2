/*
 * A circular board cell that holds a list of balls. Adding through ajouter, rangerBilles or
 * setContenu(int) re-lays the balls out with refresh. refresh puts the first ball at the center,
 * fills concentric rings outward, and places any overflow at random. Board positions run from 0 to
 * 31 and wrap through next and previous. Balls leave through retrancher (the last ball), vider or
 * ejectBalls, none of which re-lays out the balls that remain.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class Hole extends Circle implements Cloneable, Serializable, IGraphicObject {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only through setNextBox. This is separate from next(), which derives a neighbour from
	 * position.
	 */
	protected int nextBox;
	
	protected int previousBox;
	
	protected ArrayList<ABall> mBalls;
	
	private int position = 0;
	
	private int start_angle = 0;

	public Hole(){
		super(0,0,Game.radius_hole);
		mBalls = new ArrayList<ABall>();
	}
	
	public Hole(ArrayList<ABall> balls){
		super(0,0,Game.radius_hole);
		
		this.mBalls = balls;
		
		this.refresh();
	}
	
	/**
	 * Totals the balls across the given holes. A null or empty list gives 0.
	 */
	public static int nombreBilles (ArrayList<Hole> holes) {
		int nb_bille = 0;
		
		if (holes != null && !holes.isEmpty()) {
			for (int i = 0; i < holes.size(); i++) {
				nb_bille += holes.get(i).getContenu();
			}
		}
		
		return nb_bille;
	}
	
	public Hole(ArrayList<ABall> balls, int nombre){
		this();

		for (int i=0; i< nombre; ++i) {
			// Takes balls from the end of the source list. Each ajouter calls refresh, so the
			// layout is recomputed once per ball.
			ajouter(balls.remove(balls.size()-1));
		}
	}
	
	
	public Hole(int nombre){
		this();

		for (int i=0; i< nombre; ++i) {
			ajouter(new Ball(i));
		}
	}

	public synchronized ArrayList<ABall> getBilles() {
		return mBalls;
	}

	public synchronized void setBilles(ArrayList<ABall> balls) {
		this.mBalls = balls;
	}

	public synchronized int getNextBox() {
		return nextBox;
	}

	public synchronized void setNextBox(int next) {
		this.nextBox = next;
	}

	public synchronized int getPreviousBox() {
		return previousBox;
	}

	public synchronized void setPreviousBox(int previous) {
		this.previousBox = previous;
	}

	public synchronized boolean estVide() {
		return  mBalls.isEmpty();
	}

	public synchronized int getContenu() {
		return  mBalls.size();
	}




	public synchronized void refresh() {

		if (!this.estVide()) {
			
			// first ball in the center, the others on concentric rings
			ABall centerBall = mBalls.get(0);
			centerBall.setCenter(this.getXcenter(),this.getYcenter());

			int index = 1;
			// The first ring sits one ball diameter from the center.
			int dist = centerBall.getDiametre();

			// A new ring is started while balls remain and a ball at that distance still fits
			// inside the hole's edge.
			while ((dist < getRadius() - centerBall.getRadius()) && (index < mBalls.size())) {

				// A ring holds 6*dist/diameter balls, evenly spaced. For example, with a diameter
				// of 10 the ring at distance 10 takes 6 balls and the ring at distance 20 takes
				// 12.
				int j = 6*dist/centerBall.getDiametre();

				double angle = (2*Math.PI)/j;

				for (int i = 0; i < j  && index < mBalls.size(); ++i) {

					mBalls.get(index).setCenter((float) (dist * Math.cos(i * angle) + getXcenter())
												, (float) (dist * Math.sin(i * angle) + getYcenter()));
					index++;
				}

				dist +=centerBall.getDiametre();
			}

			// remaining balls are placed randomly inside the hole
			for (int i=index ; i<mBalls.size(); ++i) {

				ABall ball = mBalls.get(i);
				Random r = new Random();
				// Picks a distance in [0, radius - diameter). Random.nextInt throws if that bound
				// truncates to 0 or less.
				int randomDist = r.nextInt((int) (getRadius() - ball.getDiametre()));
				double angle = Math.toRadians(r.nextInt(360));

				mBalls.get(i).setCenter((float) (randomDist * Math.cos(angle) + getXcenter())
										, (float) (randomDist * Math.sin(angle) + getYcenter()));

			}

		}

	}

	public synchronized void refreshAll(float x, float y) {

		setCenter(x, y);

		// The radius is reset to Game.radius_hole before the balls are laid out again.
		setRadius(Game.radius_hole);

		refresh();

	}

	public synchronized void setContenu(ArrayList<ABall> balls) {
		this.mBalls.clear();
		// Goes through ajouter, so the layout is refreshed only when balls is non-empty.
		this.ajouter(balls);
	}

	public synchronized void setContenu(int nombre) {
		mBalls = new ArrayList<ABall> ();
		for (int i=0; i< nombre; ++i) {
			mBalls.add(new Ball(i));
		}
		refresh();
	}

	public synchronized void rangerBilles(ArrayList<ABall> source, int nombre) {
		for (int i=0; i< nombre; ++i) {
			// Takes balls from the end of the source list and lays them all out once at the end.
			this.mBalls.add(source.remove(source.size()-1));
		}

		refresh();
	}

	public synchronized void ajouter(ABall b) {
		mBalls.add(b);
		refresh();
	}

	public synchronized void ajouter(ArrayList<ABall> liste) {
		if (liste != null && !liste.isEmpty()){
			mBalls.addAll(liste);
			refresh();
		}
	}

	public synchronized void ajouter(Hole b) {
		ajouter(b.retrancher());
	}

	public synchronized  ABall retrancher() {
		// Removes the last ball without re-laying out the rest. It throws on an empty hole.
		return mBalls.remove(mBalls.size()-1);
	}

	public synchronized ArrayList<ABall> ejectBalls () {

		ArrayList<ABall> b = new ArrayList<ABall>();

		// Loops as many times as the hole had balls and takes from the front each time. This keeps
		// the original order and leaves the hole empty.
		for (int i=this.getBilles().size()-1 ; i>=0 ; --i) {
			b.add(this.getBilles().remove(0));
		}
		
		return b;
	}

	public synchronized  ArrayList<ABall> getmBalls() {
		return mBalls;
	}

	public synchronized void setmBalls(ArrayList<ABall> mBalls) {
		this.mBalls = mBalls;
	}

	public synchronized int getStart_angle() {
		return start_angle;
	}

	public synchronized void setStart_angle(int start_angle) {
		this.start_angle = start_angle;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	
	public synchronized int next() {
		// Wraps around 32 positions: 31 is followed by 0, and previous() takes 0 back to 31.
		return (getPosition() == 31) ? 0 : getPosition()+1;
	}
	
	public synchronized int previous() {
		return (getPosition() == 0) ? 31 : getPosition()-1;
	}

	public synchronized void transfererVers(Hole b) {
		// vider returns null for an empty hole and ajouter ignores null, so transferring from an
		// empty hole changes nothing.
		b.ajouter(this.vider());
	}

	public synchronized  ArrayList<ABall> vider() {

		ArrayList<ABall> bil;

		// An empty hole yields null rather than an empty list.
		if (mBalls.isEmpty()) bil = null;
		else {
			bil = new ArrayList<ABall>();
			for (int i=0 ; i<mBalls.size() ; i++) {
				bil.add(mBalls.get(i));
			}
			mBalls.clear();
		}

		return bil;
	}

	public synchronized  float getX() {
		return getXcenter()-getRadius();
	}

	public synchronized  float getY() {
		return getYcenter()-getRadius();
	}

	public synchronized  void drawBitmap(Canvas canvas) {
		if (getmBalls()!= null && !getmBalls().isEmpty()){
			for (int i = 0; i < getContenu(); i++) {
				// Each ball is drawn with its own bitmap at its top-left corner. The hole itself
				// draws nothing.
				canvas.drawBitmap(getmBalls().get(i).getBitmap(), getmBalls().get(i).getX(), getmBalls().get(i).getY(), null);
			}
		}

	}

	public synchronized  boolean isWinning() {
		// A hole counts as winning only when it holds exactly 2 or 3 balls.
		return  (getContenu() == 2) || (getContenu() == 3);
	}

	public synchronized  boolean isEmpty() {
		return mBalls.isEmpty();
	}

	public synchronized  void clear() {
		if (mBalls != null ) mBalls.clear();
	}

	public synchronized  void setCenter(IGraphicObject g) {
		setCenter(g.getXcenter(), g.getYcenter());
	}

	@Override
	public Bitmap getBitmap() {
		// Returns null because a hole has no image of its own and only its balls are drawn.
		return null;
	}

	/**
	 * True only when the hole holds more than one ball.
	 */
	public synchronized boolean isBeginabled() { return getContenu() > 1; }
	
}
