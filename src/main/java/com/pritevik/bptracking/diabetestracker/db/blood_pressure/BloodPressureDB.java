/*
 * Holds one process-wide Room database of blood pressure readings, created lazily and shared by
 * every caller. Rows are reached through the abstract DAO accessor that Room implements.
 */
package com.pritevik.bptracking.diabetestracker.db.blood_pressure;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import pressuredao.BloodPressureDao;

public abstract class BloodPressureDB extends RoomDatabase {
    private static volatile BloodPressureDB instance;

    public abstract BloodPressureDao bloodPressureDao();

    public static BloodPressureDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (BloodPressureDB.class) {
                if (instance == null) {
                    // Uses the application context, so no activity is held. Main-thread queries
                    // are allowed, and a version with no migration path wipes and recreates the
                    // file.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BloodPressureDB.class, "blood_pressure_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
