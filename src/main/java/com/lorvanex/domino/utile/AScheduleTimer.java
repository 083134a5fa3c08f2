/*
 * Base for a repeating timer that posts itself on an Android Handler every delai milliseconds. It
 * calls onTick with an elapsed count that grows by delai per tick, and onFinish when totalTime is
 * reached or finish has been called. start goes through isfree, so a running, unpaused timer is
 * not posted again. When the linked game is paused or stopped, the timer marks itself pausing and
 * joins the game's pause list instead of reposting.
 */
package com.lorvanex.domino.utile;

import android.os.Handler;

import com.lorvanex.domino.main_game.AGameRunner;

import java.io.Serializable;

public abstract class AScheduleTimer implements Runnable, Serializable, Cloneable{
	private static final long serialVersionUID = 1L;

	private long totalTime;
	private boolean isrunning;
	private boolean ispausing;
	private long countupTime;
	private long delai;
	/**
	 * Handler and game are transient: after deserialization, isfree builds a new Handler, and the
	 * game must be set again with setGame.
	 */
	private transient Handler handler;
	private transient AGameRunner game;

	public AScheduleTimer(long totalTime, long interval, AGameRunner game) {
		this.totalTime = totalTime;
		this.delai = interval;
		this.game = game;
		initialize();
	}

	public AScheduleTimer(long totalTime, long interval) {

		this(totalTime, interval, null);
		initialize();
	}

	public AScheduleTimer(long totalTime) {
		this(totalTime, 100);
	}

	public AScheduleTimer() {
		this(0);
	}

	public boolean isPending() {
		return false;
	}

	/**
	 * Needs a non-null game, since it adds the timer to the game's pause list.
	 */
	public void onPending() {
		ispausing = true;
		game.getSchedulers_in_pause().add(this);
	}

	public synchronized void initialize() {
		countupTime = 0;
		isrunning = false;
		ispausing = false;
	}

	/**
	 * Example: countupTime 2350 with delai 100 gives "02 : 03". The second field counts delai
	 * steps within the current second, and a delai of 0 throws ArithmeticException.
	 */
	public synchronized String getCountdownTimeText() {
		long secs = countupTime/1000;
		long cents = (countupTime % 1000) / delai;

		return String.format("%02d : %02d", secs, cents);
	}

	public synchronized void pause() {
		ispausing = true;
	}

	public synchronized void cancel() {
		ispausing = true;
		isrunning = false;
	}

	public final synchronized void stop() {
		initialize();
	}

	/**
	 * Returns true only when a post chain should begin. That is the first start, which creates the
	 * Handler on the calling thread's Looper, or a stopped timer, or a paused one. A timer already
	 * running returns false.
	 */
	public synchronized boolean isfree() {
		boolean free = false;
		if (game!=null && (game.isPausing() || !game.isRunning())) {
			ispausing = true;
			game.getSchedulers_in_pause().add(this);
		} else {
			if (handler == null) {
				handler = new Handler();
				isrunning = true;
				ispausing = false;
				free = true;
			} else if (!isrunning) {
				isrunning = true;
				ispausing = false;
				free = true;
			} else if (ispausing){
				ispausing = false;
				free = true;
			}
		}
		return free;
	}

	public synchronized void start() {
		if (isfree()) {
			handler.post(this);
		}
	}

	public synchronized void restart() {
		initialize();
		start();
	}

	public synchronized void start(int totalTime) {
		this.totalTime = totalTime;
		start();
	}

	public synchronized void restart(int totalTime) {
		initialize();
		start(totalTime);
	}

	public abstract void onTick(long countup_time); 

	public abstract void onFinish();

	public synchronized long getCountdownTime() {
		return countupTime;
	}

	public synchronized long getDelai() {
		return delai;
	}

	protected synchronized void setCountupTime(long countupTime) {
		this.countupTime = countupTime;
	}

	protected synchronized void setDelai(long delai) {
		this.delai = delai;
	}

	protected synchronized long getCountupTime() {
		return countupTime;
	}


	public synchronized AGameRunner getGame() {
		return game;
	}

	public synchronized void setGame(AGameRunner game) {
		this.game = game;
	}


	public void setText() {  }

	@Override
	public final synchronized void run() {
		// Clearing queued posts of this runnable first keeps a restart from leaving two chains
		// alive.
		handler.removeCallbacks(this);
		if (!isrunning || ispausing)
			return;

		if (isPending()) {
			ispausing = true;
			onPending();
		}else  {
			if (game!=null && (game.isPausing() || !game.isRunning())) {
				ispausing = true;
				game.getSchedulers_in_pause().add(this);
			} else  if ((totalTime > 0) && (countupTime >= totalTime)) {
				onFinish();
			} else {
				onTick(countupTime);

				// A negative count means finish() was called, possibly from onTick, so the chain
				// ends with onFinish.
				if (countupTime >= 0) {
					countupTime += delai;
					if (game!=null && (game.isPausing() || !game.isRunning())) {
						ispausing = true;
						game.getSchedulers_in_pause().add(this);
					} else {
						handler.postDelayed(this, delai);
					}

				} else {
					onFinish();
				}
			}
		}
	}
	

	public synchronized void initialize(int gameMode) {

	}

	public synchronized void finish() {
		countupTime = -1;
	}

	public long getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}

	public boolean isIsrunning() {
		return isrunning;
	}

	public void setIsrunning(boolean isrunning) {
		this.isrunning = isrunning;
	}

	public boolean isIspausing() {
		return ispausing;
	}

	public void setIspausing(boolean ispausing) {
		this.ispausing = ispausing;
	}

	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}
}
