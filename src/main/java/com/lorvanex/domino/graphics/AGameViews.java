package com.lorvanex.domino.graphics;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.domino.fragment.AFragmentModel;
import com.lorvanex.domino.main_game.AGameRunner;

/**
 * Holds the views of one game screen. Most refresh and set methods below do nothing here, and
 * subclasses override the ones their screen shows.
 */
public abstract class AGameViews
{
	protected AGameBoard gameboard ;
	private TextView[] text_score_players ;
	protected TextView text_level ;
	private TextView[] text_box_players ;
	protected TextView text_message ;
	private TextView   text_formule ;
	protected AFragmentModel mFragment ;
	
	public AGameViews(View view)
	{
		// The fragment stays null.
		this(view,null);
	}
	
	/**
	 * Leaves every view null and never calls setGraph, so views must be set through the setters.
	 */
	public AGameViews()
	{
		initParams() ;
	}
	
	/**
	 * Order matters: this() nulls every view first, then the fragment is stored so setGraph can
	 * use it. Because setGraph runs inside this constructor, subclass field initializers have not
	 * run yet, and any of them will overwrite what setGraph assigned.
	 */
	public AGameViews(View view,AFragmentModel fragment)
	{
		this() ;
		mFragment = fragment ;
		setGraph(view) ;
	}
	
	public abstract void setGraph(View view) ;
	
	/**
	 * A null view is silently ignored. params are the format arguments of the string resource.
	 */
	public final static void setText(TextView textview,int idString,Object... params)
	{
		if(textview != null)
			textview.setText(textview.getResources().getString(idString, params)) ;
	}
	
	/**
	 * An int argument picks this overload and is passed as the single format argument.
	 */
	public final static void setText(TextView textview,int idString,int params)
	{
		if(textview != null)
			textview.setText(textview.getResources().getString(idString, params)) ;
	}

	public TextView getText_level() {
		return text_level;
	}

	public void setText_level(TextView text_level) {
		this.text_level = text_level;
	}

	public AFragmentModel getmFragment() 
	{
		return mFragment;
	}

	public void setmFragment(AFragmentModel mFragment)
	{
		this.mFragment = mFragment;
	}

	public synchronized AGameBoard getGameboard() {
		return gameboard;
	}

	public synchronized void setGameboard(AGameBoard gameboard) {
		this.gameboard = gameboard;
	}

	/**
	 * gameboard must have been set by setGraph or setGameboard, otherwise this throws.
	 */
	public synchronized void refreshGameBoard()
	{
		gameboard.invalidate();
		
	}


	public synchronized TextView getText_message()
	{
		return text_message;
	}

	public synchronized void setText_message(TextView text_message) {
		this.text_message = text_message;
	}

	/**
	 * initialize the class attributs to null
	 */
	public final synchronized void initParams() 
	{
		gameboard = null ;
		text_score_players = null ;
		text_level = null ;
		text_box_players = null ;
		text_message = null ;
		text_formule = null ;

	}

	public synchronized TextView[] getText_score_players() 
	{
		return text_score_players ;
	}
	
	/**
	 * The array must be set and idPlayer must be within its length.
	 */
	public synchronized TextView getText_score_players(int idPlayer)
	{
		return text_score_players[idPlayer] ;
	}

	public synchronized void setText_score_players(TextView[] text_score_players) {
		this.text_score_players = text_score_players;
	}

	/**
	 * Only replaces one slot, so the array must already have been set with enough length.
	 */
	public synchronized void setText_score_players(TextView text_score_players,int idPlayer) 
	{
		this.text_score_players[idPlayer] = text_score_players;
	}

	public synchronized TextView[] getText_box_players() 
	{
		return text_box_players;
	}
	
	/**
	 * Same preconditions as for the score views.
	 */
	public synchronized TextView getText_box_players(int idPlayer) 
	{
		return text_box_players[idPlayer];
	}

	public synchronized void setText_box_players(TextView[] text_box_players)
	{
		this.text_box_players = text_box_players;
	}
	
	public synchronized void setText_box_players(TextView text_box_players,int idPlayer)
	{
		this.text_box_players[idPlayer] = text_box_players;
	}

	public synchronized TextView getText_formule()
	{
		return text_formule;
	}

	public synchronized void setText_formule(TextView text_formule)
	{
		this.text_formule = text_formule;
	}

	/**
	 * set the classment
	 */
	public synchronized void todoAfterGameOver() 
	{
		
	}

	/**
	 * draw the current score of the player with idPlayer
	 * @param score	: the current score
	 * @param idPlayer	: the id of the player
	 */
	public void refreshLevelScoreData(int score,int idPlayer)
	{

	}

	/**
	 * draw the scores of two players
	 * @param score1	: the first score
	 * @param score2	: the second score
	 */
	public void refreshLevelScores(int score1,int score2)
	{

	}

	/**
	 * draw the score of each players
	 * @param scores	: the scores of each players
	 */
	public void refreshLevelScores(int[] scores)
	{

	}

	/**
	 * draw the level data
	 * @param level	: the level number
	 */
	public void refreshLevelData(int level)
	{

	}
	
	/**
	 * Check if the level description must be shown in the message_text in the welcome 
	 * message of each level
	 * @param canshow
	 * @return
	 */
	public boolean showLevelText(boolean canshow)
	{
		// By default the level description is never shown, whatever canshow is.
		return false ;

	}

	public void refreshFormuleData(int idFormule)
	{

	}

	/**
	 * draw the remaining time for playing
	 * @param time
	 * @param idPlayer
	 */
	public void refreshCountDownData(int time,int idPlayer)
	{

	}

	/**
	 * draw the classement data of the player with idPlayer
	 * @param idPlayer	: the id of the player to show
	 */
	public void refreshClassementData(int idPlayer)
	{

	}
	
	/**
	 * draw the classement
	 */
	public void refreshClassementData()
	{

	}

	/**
	 * ask a player with idPlayer if he has something else to play
	 * @param count	: the number of balls in hand
	 * @param idPlayer
	 */
	public void refreshInOneHand(int count,int idPlayer)
	{

	}

	/**
	 * ask if the two players want to change their balls again
	 * @param idLooser
	 * @param idWinner
	 */
	public void refreshInBothHands(int idLooser,int idWinner)
	{

	}

	/**
	 * ask if the players want to change their balls again
	 * @param ids	: the ids of the two players
	 */
	public void refreshInBothHands(int[] ids)
	{

	}

	/**
	 * ask a player with idPlayer if he has won or not
	 * @param scores
	 * @param idPlayer
	 */
	public void refreshWinData(int scores,int idPlayer)
	{

	}

	/**
	 * clear the message_clear and restore the message_box of a player with playerId
	 * @param playerId
	 */
	public synchronized void setText_clear(int playerId) 
	{

	}
	
	/**
	 * clear the message_clear and restore the message_box of all players
	 */
	public synchronized void setText_clear() 
	{

	}
	

	public synchronized void setText_classement(int playerId)
	{

	}

	public synchronized void setText_classement() 
	{

	}
	

	public synchronized void setText_in_hand(int playerId,int n_balls)
	{

	}

	/**
	 * send the counting information to the message_timing
	 * @param playerId	: the id of the message_clear
	 * @param time		: the time information used on the message_clear
	 */
	public synchronized void setText_timing(int playerId,int time) 
	{

	}
	
	public synchronized void setJetScoreMessageBox(int score,int id)
	{

	}
	
	public synchronized void setJetScoreMessageBox(AGameRunner stage)
	{

	}
	

	public synchronized void setText_box_players_MessageId(int messageId,int playerId)
	{

	}
	
	public synchronized void setText_box_players_MessageId(int messageId,AGameRunner stage)
	{

	}
	
	public synchronized void cleanPlayerShower(int current)
	{

	}
	
	public synchronized void prepareWinPointMessage(AGameRunner stage)
	{

	}
	
	public synchronized void prepareNoPointMessage(AGameRunner stage)
	{

	}
	
	public synchronized void prepareClassement(AGameRunner stage)
	{

	}
	
	/**
	 * start counting the time
	 * @param stage
	 */
	public synchronized void prepareCountDown(AGameRunner stage)
	{

	}
	
	public synchronized void enableTextPlayer(int current,boolean enable)
	{

	}
	
	public synchronized void enableTextPlayer(AGameRunner stage,boolean enable)
	{

	}
	
	public synchronized void setTextWinner(int playerId) 
	{
		
	}
	
	public synchronized void setTextLoser(int playerId)
	{
		
	}
	
	public synchronized void setTextDraw()
	{
		
	}
	
	public synchronized void setTextGameOver()
	{
		
	}
	
	public synchronized void resetText()
	{
		
	}
	public synchronized void runMessageReplay(AGameRunner stage)
	{
		
	}
	
	public synchronized void enableTextWin(AGameRunner stage,boolean enable)
	{
		
	}
	
	public synchronized void todoBeforeClassement()
	{
		// Requires both the board and its runner to be set.
		getGameboard().getGame_Stage().startAfterClassement() ;
	}

	/**
	 * confirm the classement
	 */
	public synchronized void confirmClassement() 
	{
		
	}
}
