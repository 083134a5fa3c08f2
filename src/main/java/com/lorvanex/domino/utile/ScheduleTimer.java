/*
 * A concrete timer that keeps the tick and finish callbacks empty and reports itself pending
 * whenever the game returned by getGame is pausing, leaving countdown and pending handling to
 * AScheduleTimer.
 */
package com.lorvanex.domino.utile;

import com.lorvanex.domino.main_game.AGameRunner;

import java.io.Serializable;

public class ScheduleTimer extends AScheduleTimer implements Serializable,
		Cloneable {
	private static final long serialVersionUID = 1L;

	public ScheduleTimer(long countdown, long del, AGameRunner game) {
		super(countdown, del, game);
	}

	public ScheduleTimer(long countdown, long del) {
		super(countdown, del);
	}

	public ScheduleTimer(long countdown) {
		super(countdown);
	}

	public ScheduleTimer() {
	}

	@Override
	public synchronized void onTick(long countup_time) {
		// Nothing to implement
	}

	@Override
	public synchronized void onFinish() {
		// Nothing to implement
	}

	@Override
    public synchronized boolean isPending(){
        // Pending state is read from the game on each call rather than stored in this timer.
        return getGame().isPausing();
    }

	@Override
	public synchronized void onPending() {
        super.onPending();
	}

    @Override
    public ScheduleTimer clone(){
        return null;
    }
}
