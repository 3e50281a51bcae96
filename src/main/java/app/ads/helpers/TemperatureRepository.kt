/*
 * A singleton gateway to the temperature DAO. initDatabase must run first; after that, each call
 * fetches the DAO and runs on the caller's thread.
 */
package app.ads.helpers

import android.content.Context
import com.pritevik.bptracking.diabetestracker.db.temperature.TemperatureDB
import app.temperature.data.Temperature

/**
 * Holds a single database handle. Until initDatabase runs, writes do nothing and reads return null.
 */
object TemperatureRepository {
    private var database: TemperatureDB? = null

    fun initDatabase(context: Context) {
        // Calling this again replaces the held handle.
        database = TemperatureDB.getDatabase(context)
    }

    fun insert(record: Temperature) {
        database?.temperatureDao()?.insert(record)
    }

    fun getAll(): List<Temperature>? {
        // A null result means the database is not yet set up, as opposed to holding no rows.
        return database?.temperatureDao()?.getAll()
    }

    fun update(record: Temperature) {
        database?.temperatureDao()?.update(record)
    }

    fun delete(record: Temperature) {
        database?.temperatureDao()?.delete(record)
    }
}
