/*
 * Retained headless fragment that keeps an AGameRunner across activity recreation.
 * findOrCreateRetainFragment returns the instance registered under the given tag or adds a new
 * one; unlike SaveFragmentGameRunner, its accessors are not synchronized.
 */
package com.lorvanex.domino.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lorvanex.domino.main_game.AGameRunner;

public class SaveInstanceFragment extends Fragment {

    public AGameRunner getGameRunner() {
        return gameRunner;
    }

    public void setGameRunner(AGameRunner gameRunner) {
        this.gameRunner = gameRunner;
    }

    private AGameRunner gameRunner;

    public void setAll(){
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps gameRunner attached when the activity is destroyed and
        // rebuilt for a configuration change.
        setRetainInstance(true);
    }

    public static SaveInstanceFragment findOrCreateRetainFragment(FragmentManager fm, String nom) {
        SaveInstanceFragment fragment = (SaveInstanceFragment) fm.findFragmentByTag(nom);
        if (fragment == null) {
            fragment = new SaveInstanceFragment();
            // commit only schedules the add; the fragment is returned before the transaction
            // executes.
            fm.beginTransaction().add(fragment, nom).commit();
        }
        return fragment;
    }
}
