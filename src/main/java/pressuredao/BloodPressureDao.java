/*
 * Insert, update, delete and read-all for blood pressure records; BloodPressureDao_Impl runs them
 * as SQL.
 */
package pressuredao;

import bloodpressure.BloodPressureRecord;

import java.util.List;

public interface BloodPressureDao {
    void insert(BloodPressureRecord record);

    void update(BloodPressureRecord record);

    void delete(BloodPressureRecord record);

    List<BloodPressureRecord> getAll();
}
