/*
 * A level stage whose initialiser(AGameRunner) only marks it as ready for a throw. The
 * board-taking constructor runs that step after the level-0 defaults are in place.
 */
package com.lorvanex.domino.level;

import com.lorvanex.domino.main_game.AGameRunner;

public class Stage_Home extends ALevel {
	public static int moveTime=10;
	private int time=0;
	/**
	 * This field is separate from the status that getStatus and setStatus read and write, which is
	 * ALevel's private field.
	 */
	protected int status=1;
	private boolean onthrow=false,isReadyForThrow=false,isoverbound=false;
	private int delaiMouvement=50;
	
	public Stage_Home() {
	}
	public Stage_Home(AGameRunner gmrunner){
		this();
		initialiser(gmrunner);
	}
	public boolean isOnthrow() {
		return onthrow;
	}
	public void setOnthrow(boolean onthrow) {
		this.onthrow = onthrow;
	}
	
	@Override
	public synchronized void updatePosition() {
	}
	
	@Override
	public synchronized void initialiser(AGameRunner gamerunner) {
		isReadyForThrow=true;
	}
}
