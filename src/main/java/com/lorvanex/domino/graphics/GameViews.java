/*
 * Binds the game screen's text views and gives the runner the calls it needs to show the game.
 * Index 0 of the box and score arrays is the upper player and index 1 the lower one, and all
 * player-based calls use that numbering. Each player's box is a single TextView shared by the
 * countdown, the count of balls in hand, the points message and the win or loss text, so each of
 * these calls overwrites the previous one. The other calls write the level, the formule and a
 * shared message line, or open dialogs through the fragment.
 */
package com.lorvanex.domino.graphics;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.fragment.AFragmentModel;
import com.lorvanex.domino.fragment.FragmentGameRunner;
import com.lorvanex.domino.level.ILevel;
import com.lorvanex.domino.main_game.AGameRunner;

/**
 * Views of the game screen. Each player has a box (hand, countdown, points, result) and a score;
 * player 0 plays the upper rows and player 1 the lower ones.
 */
public class GameViews extends AGameViews {

	public GameViews(View view, AFragmentModel fragment) {
		super(view, fragment);
	}

	@Override
	public void setGraph(View view) {
		// setGraph fills every view field, so the refresh and text calls below depend on it having
		// run first.
		gameboard = (AGameBoard) view.findViewById(R.id.gameBoard);
		setText_box_players(new TextView[] { (TextView) view.findViewById(R.id.textView_player_up),
				(TextView) view.findViewById(R.id.textView_player_down) });
		setText_score_players(new TextView[] { (TextView) view.findViewById(R.id.textView_score_up),
				(TextView) view.findViewById(R.id.textView_score_down) });
		text_level = (TextView) view.findViewById(R.id.textView_level);
		text_message = (TextView) view.findViewById(R.id.textView_message);
		setText_formule((TextView) view.findViewById(R.id.textView_formule));
	}

	@Override
	public boolean showLevelText(boolean canshow) {
		// The caller's flag is returned unchanged, so this screen shows the level text exactly
		// when the caller allows it.
		return canshow;
	}

	@Override
	public void refreshLevelData(int level) {
		setText(text_level, R.string.niveau_, level);
	}

	@Override
	public void refreshFormuleData(int idFormule) {
		// Formule ids start at 0 but are shown from 1: for example idFormule 2 is displayed as 3.
		setText(getText_formule(), R.string.formule, idFormule + 1);
	}

	@Override
	public void refreshLevelScoreData(int score, int idPlayer) {
		setText(getText_score_players(idPlayer), R.string.score_, score);
	}

	@Override
	public void refreshLevelScores(int score1, int score2) {
		// Score 1 goes to the upper player (id 0) and score 2 to the lower player (id 1).
		refreshLevelScoreData(score1, 0);
		refreshLevelScoreData(score2, 1);
	}

	@Override
	public void refreshCountDownData(int time, int idPlayer) {
		setText(getText_box_players(idPlayer), R.string.timeCounter_, time);
	}

	@Override
	public void refreshInOneHand(int count, int idPlayer) {
		setText(getText_box_players(idPlayer), R.string.message_ball_in_hand, count);
	}

	@Override
	public synchronized void cleanPlayerShower(int current) {
		// The box is both emptied and made visible, which undoes an earlier
		// enableTextPlayer(false) or enableTextWin(false).
		getText_box_players(current).setText("");
		getText_box_players(current).setVisibility(View.VISIBLE);
	}

	@Override
	public synchronized void prepareClassement(AGameRunner stage) {
		text_message.setText(R.string.message_classement);
	}

	@Override
	public synchronized void prepareCountDown(AGameRunner stage) {
		text_message.setText("");
		// The message line is cleared and the running player's box starts at the runner's full
		// thinking time.
		refreshCountDownData(stage.getmTimeReflexion(), stage.getPlayerId_running());
	}

	@Override
	public synchronized void prepareWinPointMessage(AGameRunner stage) {
		// The points shown are the level's jet score, written into the box of the player who is
		// playing.
		setText(getText_box_players(stage.getPlayerId_running()), R.string.message_win_points, stage.getmLevel().getJetScore());
	}

	@Override
	public synchronized void enableTextPlayer(AGameRunner stage, boolean enable) {
		getText_box_players(stage.getPlayerId_running()).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public synchronized void enableTextWin(AGameRunner stage, boolean enable) {
		// Every player's box is shown or hidden, whichever player is running.
		for (TextView box : getText_box_players())
			box.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public synchronized void setTextWinner(int playerId) {
		getText_box_players(playerId).setText(R.string.message_winner);
	}

	@Override
	public synchronized void setTextLoser(int playerId) {
		getText_box_players(playerId).setText(R.string.message_loser);
	}

	@Override
	public synchronized void setTextDraw() {
		// Both boxes show the same draw text.
		for (TextView box : getText_box_players())
			box.setText(R.string.message_draw);
	}

	@Override
	public synchronized void setTextGameOver() {
		text_message.setText(R.string.message_game_over);
	}

	@Override
	public synchronized void resetText() {
		// Both player boxes and the message line are cleared, leaving the boxes visible.
		cleanPlayerShower(0);
		cleanPlayerShower(1);
		text_message.setText("");
	}

	@Override
	public synchronized void setText_classement() {
		// The hint is written only when the level's jet result is TURN_ON_CLASSEMENT; in any other
		// case the message line keeps its current text.
		if (getGameboard().getGame_Stage().getmLevel().getJetResult() == ILevel.JetResultState.TURN_ON_CLASSEMENT)
			text_message.setText(R.string.message_todo_classement);
	}

	/**
	 * The balls are dealt: the players arrange them by long presses, and the play button, left
	 * off, ends the arranging.
	 */
	@Override
	public synchronized void todoBeforeClassement() {
		// The runner enters its arranging phase first, then the play button is put in the off
		// state that the players use to end it, and last the hint is shown.
		getGameboard().getGame_Stage().startClassement();
		mFragment.setGamePlayOrPauseState(false);
		setText_classement();
	}

	@Override
	public synchronized void confirmClassement() {
		final DialogBox messageDialog = new DialogBox(mFragment.getActivity());
		messageDialog.setTitle(R.string.message_classement);
		messageDialog.setMessage(mFragment.getString(R.string.message_confirm_classement));
		// The dialog has only one button, and it just dismisses the dialog; the confirmation
		// changes no game state.
		messageDialog.setNegativeButton(android.R.string.ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
			}
		});
		messageDialog.show();
	}

	/**
	 * The game ends: the result is shown, then recorded by updateJetResult.
	 */
	@Override
	public synchronized void runMessageReplay(AGameRunner stage) {
		// The game is marked over before updateJetResult runs, so the result is recorded for a
		// finished game.
		stage.setGameOver();
		stage.updateJetResult();
	}

	/**
	 * After a loss or a draw, offers to play the level again.
	 */
	@Override
	public synchronized void todoAfterGameOver() {
		final DialogBox messageDialog = new DialogBox(mFragment.getActivity());
		messageDialog.setTitle(R.string.message_game_over);
		messageDialog.setMessage(mFragment.getString(R.string.message_todo));
		messageDialog.setPositiveButton(R.string.reset, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the level restarts. The cast requires this view
				// set to belong to a FragmentGameRunner.
				messageDialog.dismiss();
				((FragmentGameRunner) mFragment).restartLevel();
			}
		});
		messageDialog.setNegativeButton(R.string.annuler, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling only closes the dialog and leaves the game over.
				messageDialog.dismiss();
			}
		});
		messageDialog.show();
	}
}
