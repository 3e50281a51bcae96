package app.ads.helpers

import android.content.Context
import com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenDB
import bloodoxygen.BloodOxygenRecord

/**
 * Holds a single database handle. Until initDatabase runs, every write does nothing and reads
 * return null.
 */
object BloodOxygenRepository {
    private var database: BloodOxygenDB? = null

    fun initDatabase(context: Context) {
        database = BloodOxygenDB.getDatabase(context)
    }

    fun insert(bpEntity: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.insert(bpEntity)
    }


    /**
     * A null result means initDatabase has not run or the DAO returned null.
     */
    fun getAllBloodOxygen(): List<BloodOxygenRecord>? {
        return database?.bloodOxygenDao()?.getAll()
    }

    fun update(bloodPressure: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.update(bloodPressure)
    }

    fun delete(bloodPressure: BloodOxygenRecord) {
        database?.bloodOxygenDao()?.delete(bloodPressure)
    }

}
