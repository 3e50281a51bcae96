/*
 * Insert, update, delete and read-all for blood oxygen records.
 */
package oxygendao;

import bloodoxygen.BloodOxygenRecord;

import java.util.List;

public interface BloodOxygenDao {
    void insert(BloodOxygenRecord record);

    void update(BloodOxygenRecord record);

    void delete(BloodOxygenRecord record);

    List<BloodOxygenRecord> getAll();
}
