/*
 * Holds one process-wide Room database of blood oxygen readings, built on the first getDatabase
 * call and reused after that. Callers reach the rows through the abstract DAO accessor, which Room
 * implements.
 */
package com.pritevik.bptracking.diabetestracker.db.blood_oxygen;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import oxygendao.BloodOxygenDao;

public abstract class BloodOxygenDB extends RoomDatabase {
    private static volatile BloodOxygenDB instance;

    public static BloodOxygenDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (BloodOxygenDB.class) {
                // The second null check inside the lock stops two racing threads from each
                // building a database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), BloodOxygenDB.class, "blood_oxygen_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
    public abstract BloodOxygenDao bloodOxygenDao();
}
