/*
 * Process-wide entry to the temperature-free blood sugar store: getDatabase builds the Room
 * database once and returns that same handle afterwards, and callers reach BloodSugar rows through
 * bloodSugarDao().
 */
package com.pritevik.bptracking.diabetestracker.db.blood_sugar;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.bloodsugar.BloodSugarDao;

public abstract class BloodSugarDB extends RoomDatabase {
    /**
     * Kept for the life of the process; volatile so a thread reading it outside the lock sees a
     * fully built database.
     */
    private static volatile BloodSugarDB instance;

    public abstract BloodSugarDao bloodSugarDao();

    public static BloodSugarDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (BloodSugarDB.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so the handle does
                    // not hold on to an activity; a version change with no migration drops and
                    // rebuilds the tables.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BloodSugarDB.class, "blood_sugar_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
