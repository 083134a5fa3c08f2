package com.lorvanex.domino.main_game;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps objects in the app's private files with Java serialization.
 */
public class SaveGame {

	public static synchronized void writeObject(Context context, String name, Object object) {
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
			out.writeObject(object);
		} catch (IOException e) {
			Log.e("SaveGame", "cannot write " + name, e);
		}
	}

	/**
	 * Gives null when the file is missing or cannot be read back.
	 */
	public static synchronized Object readObject(Context context, String name) {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}
}
