/*
 * Board variant that adds nothing to the base drawing: onDraw only calls the parent, which hands
 * the canvas to the attached runner when one is set.
 */
package com.lorvanex.domino.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class GameBoard_Demo extends AGameBoard {

	

	public GameBoard_Demo(Context context) 
	{
		super(context);
		
	}
	
	public GameBoard_Demo(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	public GameBoard_Demo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}
	
	@Override
	public synchronized void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		
		
	}

}
