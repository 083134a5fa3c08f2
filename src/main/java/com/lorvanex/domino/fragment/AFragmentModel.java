/*
 * Abstract base fragment that logs each lifecycle callback under its concrete class name and
 * applies two shared behaviours. It sets a slide transition on creation and reapplies the
 * application's chosen language before every view is built. Subclasses get access to the
 * MyApplication instance and the chosen Locale. It also offers empty, synchronized play and pause
 * hooks that game fragments such as FragmentDemo override. The finish_creatingView flag is reset
 * to false when a view starts to be built and when it is destroyed; nothing here sets it to true.
 */
package com.lorvanex.domino.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvanex.domino.R;
import com.lorvanex.domino.activities.MyApplication;
import com.lorvanex.domino.utile.MesConstantes;

import java.util.Locale;

public abstract class AFragmentModel extends Fragment  {
    /**
     * Cleared in onCreateView and onDestroyView, so it is only true between a subclass setting it
     * and the view being torn down.
     */
    protected boolean finish_creatingView = false;
    /**
     * Static, so one value is shared by every fragment instance; nothing here sets or resets it.
     */
    public static boolean isViewChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, which is guaranteed by the time onCreate runs.
        getActivity().overridePendingTransition(R.anim.anim_push_right_to_left_in, R.anim.anim_push_right_to_left_out);
        Log.d("GAME:FRAGMENT", getClass() + " is onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the subclass inflates its layout after calling super, as FragmentDemo does,
        // so the layout's strings come out in the chosen language.
        getMApplication().updateLanguage(getMApplication().getChosen_language());
        finish_creatingView = false;
        Log.d("GAME:FRAGMENT", getClass() + " is onCreateView");
        // The base Fragment returns null here, so each subclass must inflate and return its own
        // view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("GAME:FRAGMENT", getClass() + " is onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("GAME:FRAGMENT", getClass() + " is onSaveInstanceState");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Logged under the TRACE tag rather than GAME, like onStop, so a log filter on the GAME
        // tag alone misses these two callbacks.
        Log.d("TRACE:FRAGMENT", getClass() + " is onViewStateRestored");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("GAME:FRAGMENT", getClass() + " is onActivityCreated");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("GAME:FRAGMENT", getClass() + " is onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("GAME:FRAGMENT", getClass() + " is onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("GAME:FRAGMENT", getClass() + " is onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("TRACE:FRAGMENT", getClass() + " is onStop");
    }

    @Override
    public void onDestroyView() {
        // Reset before super tears the view down, so no code running during teardown sees the view
        // as ready.
        finish_creatingView = false;
        super.onDestroyView();
        Log.d("GAME:FRAGMENT", getClass() + " is onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("GAME:FRAGMENT", getClass() + " is onDestroy");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("GAME:FRAGMENT", getClass() + " is onStart");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("GAME:FRAGMENT", getClass() + " is onActivityResult");
    }

    /**
     * Only valid while the fragment is attached, because getActivity() returns null otherwise. The
     * cast requires the application class to be MyApplication.
     */
    public final synchronized MyApplication getMApplication() {
        return ((MyApplication) getActivity().getApplication());
    }

    public synchronized Locale getLocale() {
        // The chosen language is used directly as an index, so it must lie between 0 and
        // LOCALES.length - 1.
        return MesConstantes.LOCALES[getMApplication().getChosen_language()];
    }

    //--------------PLAYING PART----------------------------
    public synchronized void playLastSession() {}

    /**
     * These hooks do nothing by default; FragmentDemo overrides the two setGamePlayOrPauseState
     * variants.
     */
    public synchronized void setGamePlayOrPauseState() {}
    public synchronized void setGamePlayOrPauseState(boolean newState) {}
    public synchronized void setAutoPlayOrPauseState() {}
    public synchronized void setAutoPlayOrPauseState(boolean newState) {}
    public synchronized void autoPlay() {}
    public synchronized void autoPause() {}
}
