package com.lorvanex.domino.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

/**
 * Backs up the "user_preferences" file. PREFS must match the file name the app writes, and the key
 * names this data set in the backup.
 */
public class MyPrefsBackupAgent extends BackupAgentHelper {

  // preference file name
  static final String PREFS = "user_preferences";
  // A key to uniquely identify the set of backup data
  static final String PREFS_BACKUP_KEY = "prefs";

  // Allocate a helper and add it to the backup agent
  @Override
  public void onCreate() {
    SharedPreferencesBackupHelper helper =
        new SharedPreferencesBackupHelper(this, PREFS);
    addHelper(PREFS_BACKUP_KEY, helper);
  }
}
