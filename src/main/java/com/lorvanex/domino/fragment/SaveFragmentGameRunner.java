/*
 * Headless fragment retained across configuration changes, so the AGameRunner it holds survives
 * activity recreation. findOrCreateRetainFragment returns the fragment already registered under
 * the tag or adds a new one, and access to the game is synchronized.
 */
package com.lorvanex.domino.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lorvanex.domino.main_game.AGameRunner;

public class SaveFragmentGameRunner extends Fragment {

    synchronized public AGameRunner getGame() {
        return game;
    }

    synchronized public void setGame(AGameRunner game) {
        this.game = game;
    }

    private AGameRunner game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    public static SaveFragmentGameRunner findOrCreateRetainFragment(FragmentManager fm, String nom) {
        SaveFragmentGameRunner fragment = (SaveFragmentGameRunner) fm.findFragmentByTag(nom);
        if (fragment == null) {
            fragment = new SaveFragmentGameRunner();
            // commit schedules the add, so the new fragment is returned at once while the
            // transaction runs later.
            fm.beginTransaction().add(fragment, nom).commit();
        }
        return fragment;
    }
}
