/*
 * A player's hand of balls that also draws itself: it keeps an ArrayList of ABall plus a center
 * and radius, and it jumps to the center of whichever Hole it last gave balls to or took balls
 * from. Balls leave through giveBallsTo and classBalls, taken from the front of the list. They
 * arrive through collect, collectOne and collectAll, and giveAll pours everything into another
 * hand. A negative x center means paused, which hides the drawing, and setting the position to
 * DEFAULT_POSITION_HAND pauses the hand. Every method except drawBitmap(Canvas) locks on the
 * instance.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.utile.PlaySound;

import java.io.Serializable;
import java.util.ArrayList;

public class HandGaming implements Serializable, IGraphicObject{

    private static final long serialVersionUID = 1L;

    // ----------------------- Class Properties -----------------------

    /**
     * Identifier of the player owning this hand
     */
    private int mPlayerId;

    /**
     * A {@link java.util.ArrayList} that represents the content of this {@link com.lorvanex.domino.main_game.HandGaming}
     * @see #setmBalls(ArrayList)
     * @see #getmBalls()
     */
    protected ArrayList<ABall> mBalls = null;

    /**
     * An {@link Integer} that declares the hand position
     * @see #getmPosition()
     * @see #setmPosition(int)
     */
    private int mPosition;

    /**
     * Copied from Game.radius_hole. refreshAll uses the old value to rescale the center before
     * replacing it.
     */
    private float radius;

    /**
     * xcenter also serves as the pause flag: any value below 0 hides the hand.
     */
    private float xcenter;
    private float ycenter;
    /**
     * Vertical offset subtracted from y when drawing. It is 0 for the bottom player and otherwise
     * Game.hand_height minus one hole diameter.
     */
    private float mHeight;

    // ------------------------- default constructors -------------------------

    public HandGaming(int position, int n_balls) {
        super();
        // Calls setmPosition before setRadius. Depending on the position, this either pauses the
        // hand or puts its center at the origin.
        setmPosition(position);
        setRadius();

        // The new balls are numbered from 0 to n_balls - 1.
        this.mBalls = new ArrayList<>(n_balls);

        for (int n = 0; n < n_balls; n++) {
            this.mBalls.add(new Ball(n));
        }
    }

    public HandGaming(int position, ArrayList<ABall> balls) {
        super();
        setmPosition(position);
        setRadius();
        this.mPosition = position;
        // Stores the caller's list reference, so the caller and the hand share one list.
        this.mBalls = balls;
    }

    public HandGaming(ArrayList<ABall> balls) {
        this(IGameRunner.DEFAULT_POSITION_HAND, balls);
    }

    public HandGaming(int n_balls) {
        this(IGameRunner.DEFAULT_POSITION_HAND, n_balls);
    }

    public HandGaming() {
        this(IGameRunner.DEFAULT_NOMBRE_BILLES_PAR_JOUEUR);
    }

    // ------------------------- getters and setters -------------------------

    public synchronized int getmPosition() {
        return mPosition;
    }

    public synchronized void moveToHole(int position, Hole[] holes) {
        // Only moves the hand onto that hole's center; mPosition is not changed. holes[position]
        // throws if position is out of range.
        this.setCenter(holes[position]);
    }

    public synchronized void setmPosition(int position) {
        this.mPosition = position;
        // Pausing changes only xcenter (to -1), so ycenter is kept. Any other position resets the
        // center to (0, 0), which also unpauses the hand.
        if (this.mPosition == IGameRunner.DEFAULT_POSITION_HAND) this.pause();
        else this.setCenter(0f, 0f);
    }

    public synchronized int getmPlayerId() {
        return mPlayerId;
    }

    public final synchronized void setmPlayerId(int playerId) {
        this.mPlayerId = playerId;
        // mHeight is worked out only here, so it changes only when the player id is set.
        if (isPlayerDown()) mHeight = 0f;
        else mHeight = Game.hand_height - 2f*Game.radius_hole;
    }

    public synchronized ArrayList<ABall> getmBalls() {
        return mBalls;
    }

    public synchronized void setmBalls(ArrayList<ABall> mBalls) {
        this.mBalls = mBalls;
    }

    @Override
    public synchronized Bitmap getBitmap() {
        // The bitmap is picked by player id, so mPlayerId must be a valid index into bmp_hands.
        return (MyBitmap.bmp_hands == null || MyBitmap.bmp_hands.isEmpty()) ? null : MyBitmap.bmp_hands.get(mPlayerId);
    }

    @Override
    public void drawBitmap(Canvas canvas) {
        // Draws with the top-left corner at (x, y - mHeight). For a non-bottom player this raises
        // the image above the hole it sits on.
        if (!isPausing() && getBitmap() != null) canvas.drawBitmap(getBitmap(), getX(), getY() - mHeight, null);
    }

    public synchronized void drawBitmap(Canvas canvas, AGameRunner mGame) {
        // Draws exactly as drawBitmap(Canvas) does, but while holding this object's lock.
        if (!isPausing() && getBitmap() != null) canvas.drawBitmap(getBitmap(), getX(), getY() - mHeight, null);
    }

    public synchronized int getContenu() {
        return (mBalls == null) ? 0 : mBalls.size();
    }

    public synchronized void setContenu(int nombre_billes) {
        // Replaces the list with a new one of fresh balls, whereas the list overload clears and
        // refills the existing list.
        mBalls = new ArrayList<>();
        for (int i=0; i< nombre_billes; i++) {
            mBalls.add(new Ball(i));
        }
    }

    public synchronized void setContenu(ArrayList<ABall> balls) {
        this.mBalls.clear();
        this.collectAll(balls);
    }

    public synchronized  boolean isPlayerDown () {
        return mPlayerId == IGameRunner.PLAYER_DOWN_ID;
    }

    public synchronized boolean isPausing() {
        return xcenter < 0f;
    }

    public synchronized void pause() {
        setXcenter(-1f);
    }

    public synchronized void giveBallsTo(Hole box, int nombre) {

        // A hole without a list gets an empty one first, so the add below cannot hit null.
        if (box.getmBalls() == null) box.setmBalls(new ArrayList<ABall>());

        for(int i = 0 ; i < nombre; ++i) {
            // Removes from the front, so the oldest balls are given first. It throws
            // IndexOutOfBoundsException if the hand holds fewer than nombre balls.
            box.getmBalls().add(this.mBalls.remove(0));
        }

        box.refresh();

        // After giving, the hand moves onto the hole it gave to.
        setCenter(box);
    }

    public synchronized void classBalls(Hole box, int nombre) { this.giveBallsTo(box, nombre);}

    public synchronized boolean classBalls(AGameRunner mGame, int joueur_id, int hole_id) {
        boolean succeded = true;

        // A human always places DEFAULT_NOMBRE_BILLES_PAR_CASE balls. Otherwise the count comes
        // from TAB_CLASSEMENT[formule][hole_id], and an entry of 0 or less places nothing and
        // returns false.
        if (mGame.getPlayer(joueur_id).isHuman()) {
            this.giveBallsTo(mGame.getPlayer(joueur_id).getHoles(hole_id), IGameRunner.DEFAULT_NOMBRE_BILLES_PAR_CASE);
            PlaySound.playSoundDistributionMore(mGame.getContext());
            mGame.refreshInOneHand(joueur_id);

        }

        else {
            if (IGameRunner.TAB_CLASSEMENT[mGame.getmGame_Formule()][hole_id]>0) {
                this.giveBallsTo(mGame.getPlayer(joueur_id).getHoles(hole_id), IGameRunner.TAB_CLASSEMENT[mGame.getmGame_Formule()][hole_id]);
                PlaySound.playSoundDistributionMore(mGame.getContext());
                mGame.refreshInOneHand(joueur_id);
            }
            else succeded = false;
        }

        return succeded;
    }

    public synchronized void collect(ABall bille) { this.mBalls.add(bille); }

    public synchronized void collectOne(Hole box) {
        // retrancher takes the hole's last ball. The hand then moves onto that hole.
        this.collect(box.retrancher());

        setCenter(box);
    }

    public synchronized void collectAll(ArrayList<ABall> balls) {
        // A null or empty list is ignored.
        if (balls!=null && !balls.isEmpty()) this.mBalls.addAll(balls);
    }

    public synchronized void collectAll(Hole box) {
        if (box != null) {
            this.collectAll(box.getmBalls());
            // Clears the hole only after its balls have been copied into this hand. Reversing the
            // two steps would move nothing.
            box.getmBalls().clear();

            setCenter(box);
        }
    }

    /**
     * Takes the last ball and throws if the hand is empty.
     */
    public synchronized ABall removeOne() { return mBalls.remove(mBalls.size()-1); }


    public synchronized void giveAll(HandGaming hand) {
        hand.collectAll(mBalls);
        mBalls.clear();
        // Once emptied, the hand is paused so it is no longer drawn.
        pause();
    }

    /**
     * Throws if mBalls is null, while clear() tolerates null.
     */
    public synchronized boolean isEmpty() { return mBalls.isEmpty(); }

    public synchronized void clear() { if (mBalls != null) mBalls.clear(); }

    public synchronized float getRadius() {
        return radius;
    }

    public synchronized void setRadius(float radius) {
        this.radius = radius;
    }

    public final synchronized void setRadius() {
        this.radius = Game.radius_hole;
    }

    public synchronized float getXcenter() {
        return xcenter;
    }

    public synchronized float getX() {
        return getXcenter()-getRadius();
    }

    public synchronized float getYcenter() {
        return ycenter;
    }

    public synchronized float getY() {
        return getYcenter()-getRadius();
    }

    public synchronized void setXcenter(float xcenter) {
        this.xcenter = xcenter;
    }

    public synchronized void setYcenter(float ycenter) {
        this.ycenter = ycenter;
    }

    public synchronized void setCenter(float xcenter, float ycenter) {
        setXcenter(xcenter);
        setYcenter(ycenter);
    }

    public synchronized void setCenter(IGraphicObject g) {
        setCenter(g.getXcenter(), g.getYcenter());
    }

    public synchronized void refreshAll() {

        // Rescales the center by new radius divided by old radius. For example, with an old radius
        // of 20, a new radius of 30 and a center of (100, 40), the center becomes (150, 60). The
        // radius is then updated and every ball re-laid out.
        float multiplicativeFactor = Game.radius_hole/radius;
        setCenter(getXcenter()*multiplicativeFactor, getYcenter()*multiplicativeFactor);
        setRadius();

        for(int i = 0; i< mBalls.size(); i++)  mBalls.get(i).refresh();
    }

}
