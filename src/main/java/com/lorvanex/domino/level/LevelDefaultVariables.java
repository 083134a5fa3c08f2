/*
 * Settings derived from a level number: a PC time that is always 1, a changeable flag that is set
 * on odd levels, and a reflection time. Both the constructor and setmLevel run initialiser(), so
 * changing the level recomputes all three and overwrites any values stored earlier through the
 * setters. Also builds the goal message for a fixed winning score.
 */
package com.lorvanex.domino.level;

import android.content.res.Resources;

import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.main_game.IGameRunner;
import com.lorvanex.domino.main_game.Result;

import java.io.Serializable;

public class LevelDefaultVariables implements Serializable,Cloneable
{
	private static final long serialVersionUID=1L;
	private final int default_win_score=IGameRunner.DEFAULT_WIN_SCORE;
	private int mLevel,mDefault_time_PC,mDefault_time_reflexion;
	private boolean isChangeable;
	
	public LevelDefaultVariables(int niveau) {
		mLevel=niveau;
		initialiser();
	}
	public LevelDefaultVariables() {
		this(0);
	}
	
	public synchronized int getmLevel() {
		return mLevel;
	}
	public synchronized void setmLevel(int mLevel) {
		this.mLevel = mLevel;
		initialiser();
	}

	public final void initialiser() {
		mDefault_time_PC=1;
		// Java's % keeps the sign of the dividend, so level 3 gives true but level -3 gives -1 and
		// therefore false.
		isChangeable=mLevel%2==1;
		if(mLevel==0)
			mDefault_time_reflexion=0;
		else {
			// The values assigned in cases 1 to 9 are replaced after the break by
			// Game.getReflexionTime(mLevel-1). Only the default branch, which covers levels above
			// 9 and negative levels, returns early and keeps 10.
			switch (mLevel) {
			case 1:
			case 2:
				mDefault_time_reflexion=120;
			    break;
			case 3:
			case 4:
				mDefault_time_reflexion=90;
				break;
			case 5:
			case 6:
				mDefault_time_reflexion=45;
				break;
			case 7:
			case 8:
				mDefault_time_reflexion=15;
				break;
			case 9:
				mDefault_time_reflexion=10;
				break;
			default:
				mDefault_time_reflexion=10;
				return;
			}
			// For example, level 3 ends up with Game.getReflexionTime(2).
			mDefault_time_reflexion=Game.getReflexionTime(mLevel-1);
		}
	}
	public synchronized int getDefault_win_score() {
		return default_win_score;
	}
	public synchronized boolean isChangeable() {
		return isChangeable;
	}
	public synchronized void setIsChangeable(boolean isChangeable) {
		this.isChangeable = isChangeable;
	}
	public synchronized int getmDefault_time_PC() {
		return mDefault_time_PC;
	}
	public synchronized void setmDefault_time_PC(int mDefault_time_PC) {
		this.mDefault_time_PC = mDefault_time_PC;
	}
	public synchronized int getmDefault_time_reflexion() {
		return mDefault_time_reflexion;
	}
	public synchronized void setmDefault_time_reflexion(int mDefault_time_reflexion) {
		this.mDefault_time_reflexion = mDefault_time_reflexion;
	}
	
	/**
	 * A null source is ignored. default_win_score is a final constant, so it is the same in every
	 * instance and is not copied.
	 */
	public synchronized void clone(LevelDefaultVariables source){
		if(source!=null){
			mLevel=source.getmLevel();
			isChangeable=source.isChangeable;
			mDefault_time_PC=source.mDefault_time_PC;
			mDefault_time_reflexion=source.mDefault_time_reflexion;
		}
	}
	public synchronized LevelDefaultVariables clone(){
		// The anonymous subclass first runs initialiser() for level 0, and then every settable
		// field is overwritten from this instance.
		LevelDefaultVariables copy=new LevelDefaultVariables() {};
		copy.clone(this);
		return copy;
	}
	public synchronized String getGoalMessage(Resources res){
		return Result.getGoalMessage(res,default_win_score);
	}
	/**
	 * Returns an empty string when either argument is null, so the caller never has to check
	 * before asking for the message.
	 */
	public static final String getLevelGoalMessage(LevelDefaultVariables level,Resources res){
		return (res==null||level==null)?"":level.getGoalMessage(res);
	}
}
