/*
 * Board theme picker. A grid shows the theme images, and a click only records the index in
 * mThemeBoard. OK applies the index to MyApplication.themeBoard and, when it changed, starts
 * MyBitmap.MyAsyncTask to rebuild the bitmaps. It then either starts GameRunnerActivity (direct
 * launch) or returns a result to the caller. The adapter is made in onCreate and reused by each
 * new view. onActivityCreated builds the options intent and onViewStateRestored restores the
 * choice through performItemClick.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.GameRunnerActivity;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.adaptaters.ImageAdapter;
import com.lorvanex.domino.adaptaters.ImageAdapterThemeBoard;
import com.lorvanex.domino.graphics.MyBitmap;
import com.lorvanex.domino.main_game.Game;
import com.lorvanex.domino.utile.MesConstantes;

public class FragmentTheme extends AFragmentModel implements AdapterView.OnItemClickListener {

    private ImageAdapter mAdapter;
    private int numColumns;

    private int mThemeBoard;

    private GridView grid_theme_choice;
    private Intent options;
	public FragmentTheme() {
	}

	public static interface FragmentCallBack {

	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The same column count sizes the adapter's images and the grid, together with the first
        // value from getTailleEcran.
        numColumns = getResources().getInteger(R.integer.num_columns_theme);

        mAdapter = new ImageAdapterThemeBoard(getActivity(), numColumns, ImageAdapter.getTailleEcran(getActivity())[0]);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_theme_layout,
				container, false);
		
		grid_theme_choice = (GridView)view.findViewById(R.id.gridview_boardtheme);
		grid_theme_choice.setNumColumns(numColumns);
		grid_theme_choice.setAdapter(mAdapter);
		grid_theme_choice.setOnItemClickListener(this);
		
		// Cancel is hidden when there is no caller, since it would only close the screen.
		if (getActivity().getCallingActivity() == null)
        	view.findViewById(R.id.button_annuler).setVisibility(View.GONE);
        else
        	view.findViewById(R.id.button_annuler).setVisibility(View.VISIBLE);
        return view;

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

        mThemeBoard = position;
	}
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
		// On direct launch a new intent to GameRunnerActivity gets the game settings copied by
		// Game.saveGameSettingsIntent from this activity's intent. Otherwise the incoming intent
		// is kept.
		if (getActivity().getCallingActivity() == null) {
			options = new Intent(getActivity(),
					GameRunnerActivity.class);
			Game.saveGameSettingsIntent(getActivity().getIntent(), options);
		} else
			options = getActivity().getIntent();

		((GridView)getView().findViewById(R.id.gridview_boardtheme)).setItemChecked(0, true);

        super.onActivityCreated(savedInstanceState);

	}


	@Override
	public void onSaveInstanceState(final Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);



		savedInstanceState.putInt("com.africa_jeux.games.position_chosen",
                mThemeBoard);


	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		// Uses the saved index, else the current app theme. performItemClick then routes through
		// onItemClick to set mThemeBoard.
		if (savedInstanceState != null) {
            mThemeBoard = savedInstanceState.getInt("com.africa_jeux.games.position_chosen", 0);
        } else {
            mThemeBoard = MyApplication.themeBoard;
        }
        grid_theme_choice.performItemClick(null, mThemeBoard, 1);
	}

	public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_ok:
                if (getActivity().getCallingActivity() == null) {
                    // Bitmaps are rebuilt only when the theme actually changed.
                    if (MyApplication.themeBoard != mThemeBoard) {
                        MyApplication.themeBoard = mThemeBoard;
                        new MyBitmap.MyAsyncTask(getView().getContext(), null).execute();}
                    startActivity(options);
                } else {
                    // For a caller an unchanged theme reports RESULT_CANCELED; a change reports
                    // RESULTCODE_THEME without a data intent.
                    if (MyApplication.themeBoard == mThemeBoard)
                        getActivity().setResult(Activity.RESULT_CANCELED);
                    else {
                    getActivity().setResult(MesConstantes.RESULTCODE_THEME);
                    MyApplication.themeBoard = mThemeBoard;
                        new MyBitmap.MyAsyncTask(getView().getContext(), null).execute();}
                }
                MyApplication.keepMusicGoing=true;
                getActivity().finish();
                break;
            case R.id.button_annuler:
                if (getActivity().getCallingActivity() != null)
                    getActivity().setResult(Activity.RESULT_CANCELED);
                MyApplication.keepMusicGoing=true;
                getActivity().finish();
                break;
        }
    }
	
	@Override
	public void onResume() {
		super.onResume();
    	// Redraws the grid images each time the screen returns to the foreground.
    	mAdapter.notifyDataSetChanged();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}



}
