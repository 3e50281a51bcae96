/*
 * Operations for storing, changing, removing and listing Temperature readings.
 */
package app.temperature.data;

import java.util.List;

public interface TemperatureDao {
    void insert(Temperature record);

    void update(Temperature record);

    void delete(Temperature record);

    List<Temperature> getAll();
}
