/*
 * Draws the board and turns touch gestures into calls on an attached AGameRunner. onDraw hands the
 * canvas to the runner, and every touch goes through a GestureDetector whose listener forwards
 * single taps and long presses while consuming the other gestures. The runner is attached later
 * through setGame_Stage and may be null, so each use checks it first. Every constructor builds the
 * detector, so onTouchEvent can rely on it being set.
 */
package com.lorvanex.domino.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorvanex.domino.main_game.AGameRunner;

public abstract class AGameBoard extends View implements IGameBoard
{
	private AGameRunner game_Stage ;
	protected GestureDetector mDetector ;
	
	public class GestureOnBoard extends GestureDetector.SimpleOnGestureListener{

		/**
		 * A tap passes the whole MotionEvent to the runner, while a long press below passes only
		 * its x and y.
		 */
		public boolean onSingleTapUp(MotionEvent e)
		{
			if(getGame_Stage() != null)
				getGame_Stage().onTouchBoardEvent(e) ;
			
			return true ;
		}
		public void onLongPress (MotionEvent e)
		{
			if(getGame_Stage() != null)
				getGame_Stage().onLongTouch(e.getX(), e.getY()) ;
		}
		public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			return true ;
		}
		public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			return true ;
		}
		public void onShowPress (MotionEvent e)
		{
			super.onShowPress(e) ;
		}
		/**
		 * Returning true here makes the detector report the down event as handled, so the view
		 * keeps receiving the rest of the gesture; without it, taps and long presses would not be
		 * detected.
		 */
		public boolean onDown(MotionEvent e)
		{
			return true ;
		}
		public boolean onDoubleTap(MotionEvent e)
		{
			return true ;
		}
		public boolean onDoubleTapEvent(MotionEvent e)
		{
			return true ;
		}
		public boolean onSingleTapConfirmed(MotionEvent e)
		{
			return true ;
		}

	}
	
	public AGameBoard(Context context) 
	{
		super(context);
		setTouchListener(context) ;
	}
	
	public AGameBoard(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		setTouchListener(context) ;

	}
	
	public AGameBoard(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		setTouchListener(context) ;
	}
	
	@Override
	public synchronized AGameRunner getGame_Stage() 
	{
		return game_Stage;
	}

	@Override
	public synchronized void setGame_Stage(AGameRunner game_Stage) 
	{
		this.game_Stage = game_Stage;
	}
	
	@Override
	public synchronized void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		
		if(getGame_Stage() != null)
			getGame_Stage().onDrawGameBoard(canvas) ;
		
		
			
	}
	
	@Override
	public synchronized boolean onTouchEvent(MotionEvent ev)
	{
		return mDetector.onTouchEvent(ev);
		
	}

	@Override
	public boolean isInEditMode() 
	{
		return true ;
	}
	
	/**
	 * Long presses are detected by the GestureDetector, so the View's own long-click handling is
	 * turned off.
	 */
	protected void setTouchListener(Context context)
	{
		mDetector = new GestureDetector(context, new GestureOnBoard());
		mDetector.setIsLongpressEnabled(true);
		setLongClickable(false);
	}
}
