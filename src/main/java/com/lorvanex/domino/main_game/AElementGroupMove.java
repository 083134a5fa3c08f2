/*
 * Movement bookkeeping for a game element: an AMouvement, an on-move flag, and two integer links
 * named previous and next. Without a movement, both links default to -1 and the flag to false.
 * Deep copies go through clone(AElementGroupMove), which also clones the movement object.
 */
package com.lorvanex.domino.main_game;

import com.lorvanex.domino.movement.AMouvement;

import java.io.Serializable;

public abstract class AElementGroupMove implements Cloneable,Serializable {
	private boolean onMove;
	private int previous,next;
	private AMouvement mvt;
	private static final long serialVersionUID=1L;
	
	public AElementGroupMove(AMouvement mvt,int previous,int next,boolean onmove) {
		super();
		this.mvt=mvt;
		onMove=onmove;
		this.previous=previous;
		this.next=next;
	}
	public AElementGroupMove(AMouvement mvt,int previous,int next) {
		this(mvt,previous,next,false);
	}
	public AElementGroupMove(AMouvement mvt){
		this(mvt,-1,-1);
	}
	public AElementGroupMove(){
		this(null);
	}
	public synchronized boolean isOnMove() {
		return onMove;
	}
	public synchronized int getPrevious() {
		return previous;
	}
	public synchronized int getNext() {
		return next;
	}
	public synchronized void setOnMove(boolean onMove) {
		this.onMove = onMove;
	}
	public synchronized void setPrevious(int previous) {
		this.previous = previous;
	}
	public synchronized void setNext(int next) {
		this.next = next;
	}
	public synchronized AMouvement getMvt() {
		return mvt;
	}
	public synchronized void setMvt(AMouvement mvt) {
		this.mvt=mvt;
	}
	@Override
	public AElementGroupMove clone() throws CloneNotSupportedException {
		return null;
	}
	/**
	 * The source must have a non-null movement, because its getMvt() result is dereferenced to
	 * clone it.
	 */
	public void clone(AElementGroupMove elementGroupMove) throws CloneNotSupportedException {

		onMove=elementGroupMove.onMove;
		mvt=elementGroupMove.getMvt().clone();
		next=elementGroupMove.getNext();
		previous=elementGroupMove.getPrevious();
	}
	
}
