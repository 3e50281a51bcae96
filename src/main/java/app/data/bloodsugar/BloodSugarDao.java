/*
 * Lists the record operations that BloodSugarRepository forwards: insert, update, delete and read
 * all.
 */
package app.data.bloodsugar;

import java.util.List;

public interface BloodSugarDao {
    void insert(BloodSugarRecord record);

    void update(BloodSugarRecord record);

    void delete(BloodSugarRecord record);

    List<BloodSugarRecord> getAll();
}
