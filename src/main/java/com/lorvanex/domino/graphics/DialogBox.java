package com.lorvanex.domino.graphics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.main_game.AGameRunner;

/**
 * description of a dialog box customized for our windows
 */
public class DialogBox extends Dialog
{
	/**
	 * Dialog drawn from its own layout; title, message and the three buttons are views from that
	 * layout.
	 */
	protected final TextView mTextView_title ;
	protected final TextView mTextView_message ;
	protected final Button mButton_ok ;
	protected final Button mButton_ignore ;
	protected final Button mButton_cancel ;
	/**
	 * A no-argument Handler binds to the looper of the constructing thread, so the dialog must be
	 * built on a thread with a Looper, and the timed cancel runs there.
	 */
	private final Handler handler = new Handler() ;
	private int delai ;
	private AGameRunner game ;
	
	public DialogBox(Context context)
	{
		// Default auto-cancel delay of 1000 ms, used by showTime.
		this(context,1000) ;
	}
	
	public DialogBox(Context context,int time)
	{
		this(context,time,null) ;
	}
	
	public DialogBox(Context context,AGameRunner runner)
	{
		this(context, 1000,runner) ;
	}
	
	public DialogBox(Context context,int time,AGameRunner runner)
	{
		super(context) ;
		// Must come before setContentView, or Android throws. The title then goes to the layout's
		// own TextView.
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		setContentView(R.layout.message_dialog_layout) ;
		
		mTextView_title = (TextView) findViewById(R.id.title) ;
		mTextView_message = (TextView) findViewById(R.id.message_dialog) ;
		mButton_ok = (Button) findViewById(R.id.button_ok) ;
		mButton_ignore = (Button) findViewById(R.id.button_ignore) ;
		mButton_cancel = (Button) findViewById(R.id.button_cancel) ;
		delai = time ;
		game = runner ;
		// The back key also cancels, which triggers the same OnCancelListener as the button.
		this.setCancelable(true) ;
	}
	
	public static DialogBox goalMessage(final AGameRunner game,Context context)
	{
		return goalMessage(game, context, true) ;
	}
	
	public static DialogBox goalMessage(final AGameRunner game,Context context,final boolean startingLevel)
	{
		// game must be non-null: its level is read right below.
		final DialogBox messageDialog = new DialogBox(context, game) ;
		
		// Gives the niveau string, a space and the level number, e.g. level 3 gives "<niveau> 3",
		// formatted with the configuration locale.
		messageDialog.setTitle(String.format(context.getResources().getConfiguration().locale,"%s %d",
				context.getResources().getString(R.string.niveau),messageDialog.game.getmLevel().getLevel())) ;
		messageDialog.setMessage(messageDialog.game.getmLevel().getLevelDefaultVariables().
				getGoalMessage(context.getResources())) ;
		
		messageDialog.setNegativeButton(context.getString(android.R.string.ok), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// cancel rather than dismiss, so the OnCancelListener runs and can restart the
				// filling runner.
				messageDialog.cancel() ;				
			}
		}) ;
		
		/*
		 * when this message is cancelled at the start of a level,
		 * the level filling runner is restarted
		 */
		messageDialog.setOnCancelListener(new OnCancelListener()
		{
			
			@Override
			public void onCancel(DialogInterface dialog) 
			{
				// When startingLevel is false, closing the dialog leaves the runner untouched.
				if(startingLevel)
					messageDialog.game.getRunner_filling_level_balls().restart() ;
			}
		}) ;
		
		return messageDialog ;
	}
	
	/**
	 * Overridden because the native title is removed; the text goes to the layout view instead.
	 */
	@Override
	public void setTitle(int resId)
	{
		mTextView_title.setText(resId) ;
	}
	
	@Override
	public void setTitle(CharSequence title)
	{
		mTextView_title.setText(title) ;
	}
	
	/**
	 * set the message of this alert dialog
	 * @param msg	: the message
	 */
	public void setMessage(CharSequence msg)
	{
		mTextView_message.setText(msg) ;
	}
	
	/**
	 * set the information for the positive button in the alert dialog
	 * @param resId		: the id
	 */
	public void setPositiveButton(int resId)
	{
		mButton_ok.setText(resId) ;
		mButton_ok.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the positive button in the alert dialog
	 * @param resId		: the id
	 * @param listener	: the onClickListener
	 */
	public void setPositiveButton(int resId,View.OnClickListener listener)
	{
		// Text and visibility are set first. The listener replaces any one set before.
		setPositiveButton(resId) ;
		mButton_ok.setOnClickListener(listener) ;
	}
	
	/**
	 * set the information for the positive button in the alert dialog
	 * @param text		: the title
	 */
	public void setPositiveButton(String text)
	{
		mButton_ok.setText(text) ;
		mButton_ok.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the positive button in the alert dialog
	 * @param text		: the title
	 * @param listener	: the onClickListener
	 */
	public void setPositiveButton(String text,View.OnClickListener listener)
	{
		setPositiveButton(text) ;
		mButton_ok.setOnClickListener(listener) ;
	}
	
	/**
	 * set the information for the negative button in the alert dialog
	 * @param resId		: the id
	 */
	public void setNegativeButton(int resId)
	{
		mButton_cancel.setText(resId) ;
		mButton_cancel.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the negative button in the alert dialog
	 * @param resId		: the id
	 * @param listener	: the onClickListener
	 */
	public void setNegativeButton(int resId,View.OnClickListener listener)
	{
		setNegativeButton(resId) ;
		mButton_cancel.setOnClickListener(listener) ;
	}
	
	/**
	 * set the information for the negative button in the alert dialog
	 * @param text		: the title
	 */
	public void setNegativeButton(String text)
	{
		mButton_cancel.setText(text) ;
		mButton_cancel.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the negative button in the alert dialog
	 * @param text		: the title
	 * @param listener	: the onClickListener
	 */
	public void setNegativeButton(String text,View.OnClickListener listener)
	{
		setNegativeButton(text) ;
		mButton_cancel.setOnClickListener(listener) ;
	}
	
	/**
	 * set the information for the ignore button in the alert dialog
	 * @param resId		: the id
	 */
	public void setIgnoreButton(int resId)
	{
		mButton_ignore.setText(resId) ;
		mButton_ignore.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the ignore button in the alert dialog
	 * @param resId		: the id
	 * @param listener	: the onClickListener
	 */
	public void setIgnoreButton(int resId,View.OnClickListener listener)
	{
		setIgnoreButton(resId) ;
		mButton_ignore.setOnClickListener(listener) ;
	}
	
	/**
	 * set the information for the ignore button in the alert dialog
	 * @param text		: the title
	 */
	public void setIgnoreButton(String text)
	{
		mButton_ignore.setText(text) ;
		mButton_ignore.setVisibility(View.VISIBLE) ;
	}
	
	/**
	 * set the information for the ignore button in the alert dialog
	 * @param text		: the title
	 * @param listener	: the onClickListener
	 */
	public void setIgnoreButton(String text,View.OnClickListener listener)
	{
		setIgnoreButton(text) ;
		mButton_ignore.setOnClickListener(listener) ;
	}
	
	/**
	 * get the time used to show this alert dialog
	 * @return
	 *	the delai	: the time
	 */
	public int getDelai()
	{
		return delai ;
	}

	/**
	 * set the time used to show this alert dialog
	 * @param delai
	 *		the delai to set
	 */
	public void setDelai(int delai)
	{
		this.delai = delai ;
	}

	/**
	 * @return the handler
	 */
	public Handler getHandler()
	{
		return handler ;
	}

	/**
	 * @return the game
	 */
	public AGameRunner getGame()
	{
		return game ;
	}

	/**
	 * @param game
	 *		the game to set
	 */
	public void setGame(AGameRunner game)
	{
		this.game = game ;
	}
	
	public synchronized void showTime()
	{
		// A delai of zero or less shows the dialog with no auto-cancel.
		show(delai) ;
	}
	
	/**
	 * show the dialog and cancel it after the given time when it is positive
	 */
	public synchronized void show(int time)
	{
		// Shown before the cancel is queued. Each call queues its own cancel, and ones queued by
		// earlier calls still run.
		show() ;
		
		if(time > 0)
			handler.postDelayed(new Runnable() {
						
						@Override
						public void run() 
						{
							cancel() ;				
						}
					}, time) ;
	}

}
