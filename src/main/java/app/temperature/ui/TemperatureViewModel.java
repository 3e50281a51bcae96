/*
 * Forwards each read and write to the shared TemperatureRepository.INSTANCE and holds no cached
 * data of its own, so getTemperatures returns whatever the repository returns.
 */
package app.temperature.ui;

import androidx.lifecycle.ViewModel;

import app.ads.helpers.TemperatureRepository;
import app.temperature.data.Temperature;

import java.util.List;

public class TemperatureViewModel extends ViewModel {
    public List<Temperature> getTemperatures() {
        return TemperatureRepository.INSTANCE.getAll();
    }

    public void insertTemperature(Temperature temperature) {
        TemperatureRepository.INSTANCE.insert(temperature);
    }

    public void updateTemperature(Temperature temperature) {
        TemperatureRepository.INSTANCE.update(temperature);
    }

    public void deleteTemperature(Temperature temperature) {
        TemperatureRepository.INSTANCE.delete(temperature);
    }
}
