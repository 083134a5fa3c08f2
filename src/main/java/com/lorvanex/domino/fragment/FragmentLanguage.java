/*
 * Lets the user pick the app language from a list built from MesConstantes.LOCALES, saves the
 * choice, then either returns a result to the calling activity or opens ThemeActivity and
 * finishes. onActivityCreated posts a short delayed task that calls initialiser, which picks the
 * destination intent and then fills the list. The list view must already be found in onCreateView
 * by then. Because the click listener is attached only in setGraph, after options is set,
 * onItemClick never sees a null options.
 */
package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.activities.ThemeActivity;
import com.lorvanex.domino.adaptaters.AAdaptaterLanguage;
import com.lorvanex.domino.adaptaters.AdaptaterLanguage;
import com.lorvanex.domino.utile.MesConstantes;

public class FragmentLanguage extends AFragmentModel implements AdapterView.OnItemClickListener {
    private ListView maListViewLanguages;
    private Intent options;

	public FragmentLanguage() {
	}

	public static interface FragmentCallBack {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_language,
				container, false);
        maListViewLanguages = (ListView) view.findViewById(R.id.languelistview);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs initialiser on the main thread about 20 ms later; the runnable removes itself first
		// so it cannot run again from this handler.
		final Handler frame = new Handler();
		frame.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				frame.removeCallbacks(this);
				initialiser();
			}
		}, 20);
		super.onActivityCreated(savedInstanceState);
		
	}

	synchronized public void initialiser() {

		// A null calling activity means the screen was started without startActivityForResult, so
		// a fresh intent to ThemeActivity is built. Otherwise the activity's own intent is reused
		// as the result data.
		if (getActivity().getCallingActivity() == null) {
			options = new Intent(getActivity(),
					ThemeActivity.class);
		} else
			options = getActivity().getIntent();
        setGraph();

	}

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {


        // The clicked position is used directly as the language index, so the list order built in
        // setGraph must match MesConstantes.LOCALES.
        getMApplication().updateLanguage(position);
        getMApplication().saveData();

        // With a caller, the result code RESULTCODE_LANGAGE and options are returned. Without one,
        // the theme screen is started instead; keepMusicGoing is set in both cases before finish.
        if (getActivity().getCallingActivity() != null)
            getActivity().setResult(MesConstantes.RESULTCODE_LANGAGE, options);
        else
            startActivity(options);
        MyApplication.keepMusicGoing = true;
        getActivity().finish();
    }

    private void setGraph(){
        final AAdaptaterLanguage adapter = new AdaptaterLanguage(getActivity());
        for (int i=0; i<MesConstantes.LOCALES.length; i++){
            // Each label is the locale's language name written in that same locale and uppercased
            // with its rules, so a French locale shows "FRANÇAIS".
            adapter.addItem(MesConstantes.LOCALES[i].getDisplayLanguage(MesConstantes.LOCALES[i]).toUpperCase(MesConstantes.LOCALES[i]));
        }

        maListViewLanguages.setAdapter(adapter);
        maListViewLanguages.setOnItemClickListener(this);
    }

    /**
     * OK sets RESULTCODE_LANGAGE with no data intent. Cancel sets RESULT_CANCELED only when there
     * is a caller; both finish the activity.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_ok:
                getActivity().setResult(MesConstantes.RESULTCODE_LANGAGE);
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

}
