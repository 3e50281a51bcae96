/*
 * A singleton gateway to the blood sugar DAO. initDatabase must run first; after that, each call
 * asks the database for its DAO and runs on the caller's thread.
 */
package app.ads.helpers

import android.content.Context
import com.pritevik.bptracking.diabetestracker.db.blood_sugar.BloodSugarDB
import app.data.bloodsugar.BloodSugarRecord

/**
 * Holds a single database handle. Until initDatabase runs, writes do nothing and reads return null.
 */
object BloodSugarRepository {
    private var database: BloodSugarDB? = null

    fun initDatabase(context: Context) {
        // Calling this again replaces the handle with whatever getDatabase returns.
        database = BloodSugarDB.getDatabase(context)
    }

    fun insert(record: BloodSugarRecord) {
        database?.bloodSugarDao()?.insert(record)
    }

    fun getAll(): List<BloodSugarRecord>? {
        // A null result means the database is not yet set up, which is different from an empty
        // list.
        return database?.bloodSugarDao()?.getAll()
    }

    fun update(record: BloodSugarRecord) {
        database?.bloodSugarDao()?.update(record)
    }

    fun delete(record: BloodSugarRecord) {
        database?.bloodSugarDao()?.delete(record)
    }
}
