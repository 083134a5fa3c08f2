/*
 * The concrete level type that ALevel's factories build. Its constructors forward to ALevel, and
 * clone() goes through the copy constructor so the copy stays an MLevel.
 */
package com.lorvanex.domino.level;

import com.lorvanex.domino.main_game.AGameRunner;

import java.io.Serializable;

public class MLevel extends ALevel implements Serializable,Cloneable {
	private static final long serialVersionUID=1L;
	
	public MLevel(int niveau) {
		super(niveau);
	}
	public MLevel(int niveau, AGameRunner board) {
		super(niveau,board);
	}
	public MLevel(AGameRunner board) {
		super(board);
	}
	
	/**
	 * The implicit super() first builds level-0 defaults, and clone(aLevel) then overwrites them.
	 * With a null source the object stays at level 0.
	 */
	public MLevel(ALevel aLevel){
		super.clone(aLevel);
	}
	
	public synchronized MLevel clone(){
		return new MLevel(this);
	}
}
