/*
 * Shows stored statistics per level and per "formule": a grid of level numbers and a spinner of
 * formule choices. Selecting either one refreshes five text views from MyApplication.gameResult
 * for the current pair. onCreateView calls setGraph to bind views, adapters and listeners.
 * onViewStateRestored then restores the pair from saved state or the launching intent and
 * simulates a level click, which also reveals detail_board. position_selected and formule_selected
 * are the shared state read by setTextResult, and actionclick hands them back to the caller.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.adaptaters.AAdaptaterResults;
import com.lorvanex.domino.adaptaters.AdaptaterSpinnerStringInt;
import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.main_game.GameResult;
import com.lorvanex.domino.main_game.IGameRunner;
import com.lorvanex.domino.main_game.Result;
import com.lorvanex.domino.utile.MesConstantes;

public class FragmentResult extends AFragmentModel implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Only read and written through getVisible and setVisible.
     */
    private int visible = View.INVISIBLE;
    private int position_selected = 0;
    private int formule_selected = 0;
    private Spinner spinner_formule_choice;

	public FragmentResult() {
	}

	public static interface FragmentCallBack {

	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		
		View view = inflater.inflate(R.layout.fragment_result,
				container, false);
		setGraph(view);
		return view;

	}
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The level and formule indexes survive recreation under the same keys read back in
        // onViewStateRestored.
        savedInstanceState.putInt("com.africa_jeux.games.position_chosen",
                position_selected);
        savedInstanceState.putInt("com.africa_jeux.games.chosen_formule",
                formule_selected);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Saved state defaults the level to 0. Without saved state the intent is read, with the
        // level defaulting to 1 and the formule to DEFAULT_CHOSEN_FORMULE.
        if (savedInstanceState != null) {
            position_selected = savedInstanceState.getInt("com.africa_jeux.games.position_chosen", 0);
            formule_selected = savedInstanceState.getInt("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
        } else {
            formule_selected = getActivity().getIntent().getIntExtra("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
            position_selected = getActivity().getIntent().getIntExtra("com.africa_jeux.games.position_chosen", 1);
        }
        // formule_selected is already set, so the spinner's later onItemSelected callback sees an
        // equal position and skips a second refresh.
        spinner_formule_choice.setSelection(formule_selected);
        // Passing a null view still goes through onItemClick, which sets the level, fills the
        // texts and shows detail_board.
        result_level_choice.performItemClick(null, position_selected, 1);
    }



    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
	 
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * View references filled by setGraph; the text getters return null until it has run.
	 */
	private transient TextView text_bestscore = null;
	private transient TextView text_lowestscore = null;
	private transient TextView text_nturn = null;
	private transient TextView text_nwin = null;
	private transient TextView text_ndraw = null;
	private GridView result_level_choice;

    synchronized public void setSelection(int pos) {
		// Positions at or past TOTAL_OF_LEVELS are ignored and keep the previous selection.
		if (pos < IGameRunner.TOTAL_OF_LEVELS) {
			position_selected = pos;
			setTextResult();
		
		}
	}

    synchronized public void setSelectionFormule(int position) {
        formule_selected = position;
        setTextResult();
    }

    @Override
    synchronized public void onItemClick(final AdapterView<?> parent,
                                            final View view, final int position, final long id) {

        // Out-of-range positions fall back to level 0; either way the detail board is made
        // visible.
        if (position < IGameRunner.TOTAL_OF_LEVELS) {
            setSelection(position);
            getView().findViewById(R.id.detail_board).setVisibility(View.VISIBLE);
        } else {
            setSelection(0);
            getView().findViewById(R.id.detail_board).setVisibility(View.VISIBLE);
        }
    }
	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view, final int pos,
            final long id) {
        // Skips the refresh when the spinner reports the formule already shown.
        if (pos != formule_selected){
            setSelectionFormule(pos);
        }
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
		
	}

    synchronized public void actionclick(int id) {
        switch (id) {
            case R.id.playPause_button:
                // Reuses the activity's own intent as result data, adding chosen_level and
                // chosen_formule, and returns RESULTCODE_RESULTS_ACTIVITY.
                final Intent option = getActivity().getIntent();
                option.putExtra("com.africa_jeux.games.chosen_level",
                        position_selected);
                option.putExtra("com.africa_jeux.games.chosen_formule",
                        formule_selected);
                getActivity().setResult(MesConstantes.RESULTCODE_RESULTS_ACTIVITY, option);
                MyApplication.keepMusicGoing=true;
                getActivity().finish();
                break;
            // RESULT_CANCELED is set only when a caller waits for a result; any other id simply
            // finishes.
            case R.id.button_quitter:
                if (getActivity().getCallingActivity() != null) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    MyApplication.keepMusicGoing=true;
                }
                getActivity().finish();
                break;
            default:
                getActivity().finish();
                break;
        }
    }
    private AAdaptaterResults mGridViewAdapter;
    public final synchronized void setGraph(final View view)  {
 		setText_bestscore((TextView) view.findViewById(R.id.textView_bestscore));
		setText_lowestscore((TextView) view
				.findViewById(R.id.textView_lowestScore));
		setText_nturn((TextView) view.findViewById(R.id.textView_nturn));
		setText_nwin((TextView) view.findViewById(R.id.textView_nwin));
		setText_ndraw((TextView) view.findViewById(R.id.textView_ndraw));
		result_level_choice = (GridView)view.findViewById(R.id.list_level);
		spinner_formule_choice = (Spinner)view.findViewById(R.id.spinner_formule);
        // Spinner entries are built from IGameRunner.DEFAULT_NOMBRE_CLASSEMENT and
        // R.string.classement; the spinner position is used as the formule index.
        final BaseAdapter adapter = new AdaptaterSpinnerStringInt(getActivity(), IGameRunner.DEFAULT_NOMBRE_CLASSEMENT, R.string.classement);
        spinner_formule_choice.setAdapter(adapter);
        spinner_formule_choice.setOnItemSelectedListener(this);

        mGridViewAdapter = new AAdaptaterResults(getActivity(), R.layout.item_gridview_result_list_layout);
        // Grid position i is level index i and is labelled i+1, formatted with the configuration
        // locale, e.g. position 0 shows "1".
        for (int i=0; i<IGameRunner.TOTAL_OF_LEVELS;i++){
            mGridViewAdapter.addItem(String.format(getResources().getConfiguration().locale,
                    "%d",i+1));
        }

        result_level_choice.setAdapter(mGridViewAdapter);
        result_level_choice.setOnItemClickListener(this);
	}

	public TextView getText_ndraw() {
		return text_ndraw;
	}

	public void setText_ndraw(final TextView text_ndraw) {
		this.text_ndraw = text_ndraw;
	}

	

	public int getVisible() {
		return visible;
	}

	public void setVisible(final int visible) {
		this.visible = visible;
	}

	public TextView getText_bestscore() {
		return text_bestscore;
	}

	public void setText_bestscore(final TextView textView_bestscore) {
		this.text_bestscore = textView_bestscore;
	}

	public TextView getText_nturn() {
		return text_nturn;
	}

	public void setText_nturn(final TextView textView_nturn) {
		this.text_nturn = textView_nturn;
	}

	public TextView getText_nwin() {
		return text_nwin;
	}

	public void setText_nwin(final TextView textView_nwin) {
		this.text_nwin = textView_nwin;
	}

	public TextView getText_lowestscore() {
		return text_lowestscore;
	}

	public void setText_lowestscore(final TextView textView_lowestScore) {
		this.text_lowestscore = textView_lowestScore;
	}

    /**
     * Writes worst and best score, wins, draws and tries into the five views; setGraph must have
     * run first.
     */
    synchronized public void setTextResult(Result result){
		getText_lowestscore().setText(
                getString(R.string.lowest_score_, result.showWorst_score()));
		getText_bestscore().setText(
                getString(R.string.bestscore_, result.showBest_score()));
		getText_nwin().setText(
                getString(R.string.nwin_, result.getN_win()));
        getText_ndraw().setText(
                getString(R.string.ndraw_, result.getN_draw()));
		getText_nturn().setText(
                getString(R.string.nturn_, result.getN_essai()));
    }
    /**
     * Reads the result for an explicit formule and level.
     */
    synchronized public void setTextResult(final GameResult gameresult, int formule,
                                        int position) {
        setTextResult(gameresult.getResult(formule, position));
    }
    /**
     * Same, using the currently selected formule.
     */
    synchronized public void setTextResult(final GameResult gameresult,
                                        int position) {
        setTextResult(gameresult.getResult(formule_selected, position));
    }
	/**
	 * Refreshes from the global MyApplication.gameResult for the current formule and level.
	 */
	synchronized public void setTextResult() {
		setTextResult(MyApplication.gameResult, position_selected);
	}
}
