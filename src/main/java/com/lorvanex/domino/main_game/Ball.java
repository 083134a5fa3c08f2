/*
 * The concrete ball type. clone() returns a Ball carrying the position, type and diameter, and
 * reset() sets Game's shared count of created balls back to zero.
 */
package com.lorvanex.domino.main_game;

import java.io.Serializable;

public class Ball extends ABall implements Cloneable,Serializable{
	private static final long serialVersionUID=1L;
	
	public Ball(float x,float y,int d,int aspect){
		super(x,y,d,aspect);
	}
	public Ball(float x,float y,int d){
		super(x, y, d);
	}
	public Ball(float x,float y){
		super(x, y);
	}
	public Ball(int sorte){
		super(sorte);
	}
	/**
	 * Implicitly runs ABall(), which gives type 0 at the origin with the default diameter.
	 */
	public Ball(){
	}
	
	@Override
	public Ball clone() {
		Ball ball=new Ball();
		ball.clone(this);
		return ball;
	}
	
	public static void reset() {
		Game.compteurBillesCreees=0;
	}
}
