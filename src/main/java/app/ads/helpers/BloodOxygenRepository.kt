/*
 * Keeps one BloodOxygenDB handle and passes insert, read-all, update and delete of
 * BloodOxygenRecord to its DAO. Until initDatabase has run, writes do nothing and
 * getAllBloodOxygen returns null.
 */
package app.ads.helpers

import android.content.Context
import com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenDB
import bloodoxygen.BloodOxygenRecord

object BloodOxygenRepository {
    private var database: BloodOxygenDB? = null

    fun initDatabase(context: Context) {
        database = BloodOxygenDB.getDatabase(context)
    }

    fun insert(record: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.insert(record)
    }


    /**
     * A null result means no database handle is set, which is different from an empty list.
     */
    fun getAllBloodOxygen(): List<BloodOxygenRecord>? {
        return database?.bloodOxygenDao()?.getAll()
    }

    fun update(record: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.update(record)
    }

    fun delete(record: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.delete(record)
    }

}
