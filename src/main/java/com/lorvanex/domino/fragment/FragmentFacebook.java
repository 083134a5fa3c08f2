package com.lorvanex.domino.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;

/**
 * Shows the about text. No sharing is offered: the Facebook SDK is only a stand-in here.
 */
public class FragmentFacebook extends AFragmentModel {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_about_layout, container, false);
		// getText keeps the bold and line breaks of the resource
		((TextView) view.findViewById(R.id.message_dialog)).setText(getText(R.string.htm_about));
		return view;
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				// A caller gets RESULT_OK and keeps its music going.
				if (getActivity().getCallingActivity() != null) {
					getActivity().setResult(Activity.RESULT_OK);
					MyApplication.keepMusicGoing = true;
				}
				getActivity().finish();
				break;
		}
	}
}
