/*
 * Keeps one BloodPressureDB handle and passes insert, read-all, update and delete of
 * BloodPressureRecord to its DAO. Before initDatabase is called, every write does nothing and
 * getAllBloodPressure returns null.
 */
package app.ads.helpers

import android.content.Context
import com.pritevik.bptracking.diabetestracker.db.blood_pressure.BloodPressureDB
import bloodpressure.BloodPressureRecord

object BloodPressureRepository {
    private var database: BloodPressureDB? = null
    /**
     * A repeated call replaces the stored handle with whatever getDatabase returns for the given
     * context.
     */
    fun initDatabase(context: Context) {
        database = BloodPressureDB.getDatabase(context)
    }

    fun insert(bloodPressure: BloodPressureRecord) {
        database?.bloodPressureDao()?.insert(bloodPressure)
    }

    fun getAllBloodPressure(): List<BloodPressureRecord>? {
        return database?.bloodPressureDao()?.getAll()
    }

    fun update(bloodPressure: BloodPressureRecord) {
        database?.bloodPressureDao()?.update(bloodPressure)
    }

    fun delete(bloodPressure: BloodPressureRecord) {
        database?.bloodPressureDao()?.delete(bloodPressure)
    }
}
