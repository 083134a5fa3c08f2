/*
 * A player with a row of holes, a HandGaming hand tagged with the player's id, a turn counter and
 * a human flag. The constructor creates NOMBRE_CASES_PAR_JOUEUR fresh holes numbered from 0,
 * together with the hand. reset empties the holes and refills the hand, and the classer methods
 * then move balls from the hand into the holes and pause the hand. The score is the number of
 * balls in the holes, read through Game.getContenu, plus the balls in the hand.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Canvas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public abstract class APlayer implements IPlayer,Cloneable,Serializable {
	private HandGaming playerHand;
	private Hole[] holes=null;
	private int id,counter_turn;
	private boolean isHuman;
	private static final long serialVersionUID=1L;
	
	
	public APlayer(int playerId,boolean human){
		super();
		isHuman=human;
		id=playerId;
		counter_turn=0;
		setHoles();
		playerHand=new HandGaming();
		playerHand.setmPlayerId(id);
	}
	public APlayer(int playerId){
		this(playerId,true);
	}
	public APlayer(){
		this(1);
	}
	
	public static int chooseRandomHole( Hole[] holes){
		// tableau collects the indices of eligible holes in its first hole_index slots.
		int hole,hole_index=0,tableau[]=new int[IGameRunner.NOMBRE_CASES_PAR_JOUEUR];
		if(holes!=null){
			// Reads the first NOMBRE_CASES_PAR_JOUEUR entries, so a non-null array must be at
			// least that long and hold no null holes.
			for(int i=0;i<IGameRunner.NOMBRE_CASES_PAR_JOUEUR;i++){
				// only holes holding more than one ball can be chosen
				if(holes[i].getContenu()>1){
					tableau[hole_index]=i;
					hole_index++;
				}
			}
		}
		// Returns -1 when holes is null or no hole holds more than one ball. For contents
		// [0,3,1,2], the candidates are 1 and 3, and each is picked with even chance.
		if(hole_index==0) hole=-1;
		else{
			Random r=new Random();
			hole=tableau[r.nextInt(hole_index)];
		}
		return hole;
	}
	public static int[] getTabClassementBilles(Hole[] holes){
		if(holes!=null){
			// The result is indexed by each hole's position and not by its array index, so every
			// position must be below holes.length. Positions from setHoles(int) start at 0, which
			// meets this.
			int[] tab=new int[holes.length];
			for(int i=0;i<IGameRunner.NOMBRE_CASES_PAR_JOUEUR;i++){
				// A single null hole makes the whole table null instead of a partial one.
				if(holes[i]==null)
					return null;
				tab[holes[i].getPosition()]=holes[i].getContenu();
			}
			return tab;
		}
		return null;
	}
	@Override
	public synchronized int getScore(){
		// Returns 0 when no holes are set.
		return getHoles()==null?0:(Game.getContenu(this)+playerHand.getContenu());
	}
	@Override
	public synchronized void setScore(int score) {
	}
	public synchronized int getCounter_turn() {
		return counter_turn;
	}
	public synchronized void setCounter_turn(int counter_turn) {
		this.counter_turn = counter_turn;
	}
	public synchronized void increment_turn(){
		counter_turn++;
	}
	public synchronized boolean isHuman() {
		return isHuman;
	}
	public synchronized void setIsHuman(boolean isHuman) {
		this.isHuman = isHuman;
	}
	public synchronized int getId() {
		return id;
	}
	/**
	 * Assumes the ids are 0 and 1: id 0 gives 1, and id 1 gives 0.
	 */
	public synchronized int getOpponentId() {
		return 1-id;
	}
	public synchronized void setId(int id) {
		this.id = id;
	}
	public synchronized HandGaming getPlayerHand() {
		return playerHand;
	}
	public synchronized void setPlayerHand(HandGaming playerHand) {
		this.playerHand = playerHand;
	}
	
	@Override
	public synchronized Hole[] getHoles() {
		return holes;
	}
	
	public synchronized Hole getHoles(int n) {
		return holes[n];
	}
	public synchronized void setHoles(ArrayList<Hole> holes) {
		setHoles(holes.toArray(new Hole[0]));
	}
	
	/**
	 * Stores the array as given and renumbers its holes with an offset from the player id. With n
	 * holes per player, id 1 gets positions n to 2n-1. Every element must be non-null.
	 */
	public synchronized void setHoles(Hole[] holes) {
		this.holes = holes;
		for(int i=0;i<this.holes.length;i++){
			this.holes[i].setPosition(getId()*IGameRunner.NOMBRE_CASES_PAR_JOUEUR+i);
		}
	}
	/**
	 * Numbers the holes 0 to n-1 whatever the player id is, unlike setHoles(Hole[]).
	 */
	public synchronized void setHoles(int n) {
		holes = new Hole[n];
		for(int i=0;i<n;i++){
			holes[i]=new Hole();
			holes[i].setPosition(i);
		}
	}
	public synchronized void setHoles() {
		setHoles(IGameRunner.NOMBRE_CASES_PAR_JOUEUR);
	}
	
	/**
	 * Array clone is shallow, so the copy shares the Hole objects with the source, and it also
	 * shares the same hand. The human flag keeps the copy's own value.
	 */
	public synchronized void clone(APlayer aPlayer){
		if(aPlayer!=null){
			setScore(aPlayer.getScore());
			setId(aPlayer.getId());
			counter_turn=aPlayer.counter_turn;
			playerHand=aPlayer.playerHand;
			holes=aPlayer.holes.clone();
		}
	}
	public synchronized APlayer clone(){
		// The anonymous player starts with id 1, fresh holes and a fresh hand, and clone(APlayer)
		// then overwrites its fields from this player.
		APlayer aPlayer=new APlayer() {
			
		};
		aPlayer.clone(this);
		return aPlayer;
	}
	public synchronized int chooseRandomHole() {
		return chooseRandomHole(holes);
	}
	public synchronized int[] getTabClassement() {
		return getTabClassementBilles(getHoles());
	}
	public synchronized void drawBitmapHole(Canvas canvas){
		if(getHoles()!=null)
			for(int i=0;i<getHoles().length;i++)
				getHoles()[i].drawBitmap(canvas);
	}
	public synchronized void drawBitmap(Canvas canvas,AGameRunner game) {
		drawBitmapHole(canvas);
		playerHand.drawBitmap(canvas,game);
	}
	/**
	 * Becomes true once the turn counter reaches 3.
	 */
	public synchronized boolean isInFinalPhase() {
		return getCounter_turn()>2;
	}
	public synchronized int bestOneTurnIndex(AGameRunner board) {
		return 0;
	}
	public synchronized int bestTwoTurnIndex(AGameRunner board) {
		return 0;
	}
	public synchronized int bestTreeTurnIndex(AGameRunner board) {
		return 0;
	}
	/**
	 * Sets the counter, empties the holes, and then refills the hand to
	 * DEFAULT_NOMBRE_BILLES_PAR_JOUEUR, so the next classer call starts from full.
	 */
	public synchronized void reset(int counter){
		setCounter_turn(counter);
		Game.clearAllHoles(getHoles());
		playerHand.setContenu(IGameRunner.DEFAULT_NOMBRE_BILLES_PAR_JOUEUR);
	}
	public synchronized void reset(){
		reset(0);
	}
	/**
	 * Refills the hand and then moves DEFAULT_NOMBRE_BILLES_PAR_CASE balls into each hole, without
	 * emptying the holes first.
	 */
	public synchronized void classer() {
		playerHand.setContenu(IGameRunner.DEFAULT_NOMBRE_BILLES_PAR_JOUEUR);
		for(int i=0;i<holes.length;i++)
			playerHand.classBalls(holes[i],IGameRunner.DEFAULT_NOMBRE_BILLES_PAR_CASE);
		getPlayerHand().pause();
	}
	
	public synchronized void classer(int[] config_holes, int counter){
		// Runs reset first so that the holes start empty and the hand starts full before the
		// configuration is distributed.
		reset(counter);
		classer(config_holes, this.getPlayerHand());
	}
	public synchronized void classer(int[] config_holes){
		classer(config_holes, 0);
	}
	/**
	 * config_holes must have at least holes.length entries, and entry i goes to holes[i].
	 */
	public synchronized void classer(int[] config_holes, HandGaming hand){
		for(int i=0;i<holes.length;i++)
			hand.classBalls(holes[i],config_holes[i]);
		hand.pause();
	}
}
