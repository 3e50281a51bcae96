/*
 * Process-wide entry to the temperature store: getDatabase builds the Room database once and
 * returns that same handle afterwards, and callers reach Temperature rows through
 * temperatureDao().
 */
package com.pritevik.bptracking.diabetestracker.db.temperature;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.temperature.data.TemperatureDao;

public abstract class TemperatureDB extends RoomDatabase {
    /**
     * Lives as long as the process; volatile so a thread reading it outside the lock never sees a
     * half-built database.
     */
    private static volatile TemperatureDB instance;

    public abstract TemperatureDao temperatureDao();

    public static TemperatureDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (TemperatureDB.class) {
                if (instance == null) {
                    // Only the application context is kept, so the handle does not hold on to an
                    // activity; a version change with no migration drops and rebuilds the table.
                    instance = Room.databaseBuilder(context.getApplicationContext(), TemperatureDB.class, "temperature_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
