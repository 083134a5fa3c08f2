/*
 * Holds the per-level state of a game session: a LevelDefaultVariables object with the level
 * number and timing settings, plus a jet counter, a jet score, a status code and a JetResultState.
 * The static factories always build an MLevel, and a level number above
 * IGameRunner.TOTAL_OF_LEVELS falls back to level 0. Every constructor ends in ALevel(int), which
 * builds the defaults for the level and then resets the jet state through initialiser(). Copies go
 * through clone(ALevel), which clones the defaults object and copies the scalar fields.
 */
package com.lorvanex.domino.level;

import com.lorvanex.domino.main_game.AGameRunner;
import com.lorvanex.domino.main_game.IGameRunner;

import java.io.Serializable;

public abstract class ALevel implements ILevel,Serializable,Cloneable  
{
	private static final long serialVersionUID = 1L;
	private LevelDefaultVariables levelDefaultVariables;
	/**
	 * jet_counter grows through addJet and jetScore through addJetScore; initialiser() and retry()
	 * both set them back to 0.
	 */
	private int jet_counter,jetScore=0;
	/**
	 * Starts at 1. initialiser() sets it back to 1, but retry() leaves it unchanged.
	 */
	private int status=1;
	private JetResultState jetResult;
	/**
	 * Only values strictly greater than TOTAL_OF_LEVELS are replaced by 0, so TOTAL_OF_LEVELS
	 * itself is kept; negative values pass through unchanged.
	 */
	public static ALevel CreateLevel(int level){
		return level>IGameRunner.TOTAL_OF_LEVELS?new MLevel(0):new MLevel(level);
	}
	/**
	 * This form has no range check, unlike the one-argument factory.
	 */
	public static ALevel CreateLevel(AGameRunner board, int level){
		return  new MLevel(level,board);
	}
	/**
	 * The defaults for niveau must exist before initialiser() runs, because the level number lives
	 * inside levelDefaultVariables.
	 */
	public ALevel(int niveau) {
		levelDefaultVariables=new LevelDefaultVariables(niveau);
		initialiser();
	}
	public ALevel(int niveau, AGameRunner board){
		this(niveau);
	}
	public ALevel(AGameRunner board){
		this(0, board);
	}
	public ALevel(){
		this(0);
	}
	@Override
	public synchronized int getLevel() {
		return levelDefaultVariables.getmLevel();
	}
	@Override
	public synchronized void setLevel(int level) {
		levelDefaultVariables.setmLevel(level);
	}
	@Override
	public synchronized int getStatus() {
		return status;
	}
	@Override
	public synchronized void setStatus(int status) {
		this.status=status;
	}
	@Override
	public synchronized ALevel createLevel(int level){
		return CreateLevel(level);
	}
	/**
	 * Returns a new object and leaves this one unchanged. At level TOTAL_OF_LEVELS, the next
	 * number is above the limit, so the factory returns level 0.
	 */
	public synchronized ALevel upLevel(){
		return createLevel(getLevel()+1);
	}
	@Override
	public synchronized void updatePosition() {
		
	}
	/**
	 * Declared final because the constructor calls it, so no subclass override can run before the
	 * subclass's own fields are set.
	 */
	public final void initialiser() {
		jetResult=JetResultState.TURN_ON_STANDBY;
		jetScore=0;
		status=1;
		setJet_counter(0);
	}
	@Override
	public synchronized void initialiser(AGameRunner gamerunner) {
		
	}
	public synchronized int getJet_counter() {
		return jet_counter;
	}
	public synchronized void setJet_counter(int jet_counter) {
		this.jet_counter = jet_counter;
	}
	
	public synchronized void resetLevel(){
		retry();
	}
	/**
	 * Clears the jet result, the jet score and the jet counter, but keeps the status and the
	 * level, unlike initialiser().
	 */
	public synchronized void retry(){
		jetResult=JetResultState.TURN_ON_STANDBY;
		jetScore=0;
		setJet_counter(0);
	}
	public synchronized void addJetScore(int defaultScorePerJet) {
		jetScore+=defaultScorePerJet;
	}
	public synchronized void addJet(int jet){
		jet_counter+=jet;
	}
	public JetResultState getJetResult() {
		return jetResult;
	}
	public synchronized void setJetResult(JetResultState jetResult) {
		this.jetResult = jetResult;
	}
	public synchronized int getJetScore() {
		return jetScore;
	}
	public void setJetScore(int jetScore) {
		this.jetScore = jetScore;
	}
	/**
	 * A null source is ignored. The defaults are copied through their own clone, so later changes
	 * to the copy's level don't reach the source. The remaining fields are primitives or an enum
	 * constant.
	 */
	public synchronized void clone(ALevel aLevel){
		if(aLevel!=null){
			levelDefaultVariables=aLevel.levelDefaultVariables.clone();
			jet_counter=aLevel.jet_counter;
			jetScore=aLevel.jetScore;
			status=aLevel.status;
			jetResult=aLevel.jetResult;
		}
	}
	public synchronized ALevel clone(){
		// The anonymous subclass starts at level 0 and is then overwritten from this instance, so
		// the returned object is not an MLevel even when this instance is one.
		ALevel aLevel=new ALevel() {};
		aLevel.clone(this);
		return aLevel;
	}
	public synchronized LevelDefaultVariables getLevelDefaultVariables() {
		return levelDefaultVariables;
	}
	public synchronized void setLevelDefaultVariables(
			LevelDefaultVariables levelDefaultVariables) {
		this.levelDefaultVariables = levelDefaultVariables;
	}
}
