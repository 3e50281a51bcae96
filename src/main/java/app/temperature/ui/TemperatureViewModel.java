package app.temperature.ui;

import androidx.lifecycle.h0_2;

import app.ads.helpers.TemperatureRepository;
import app.temperature.data.Temperature;

import java.util.List;

public class TemperatureViewModel extends h0_2 {
    /**
     * Queries the repository on every call; nothing is cached here.
     */
    public List<Temperature> getTemperatures() {
        return TemperatureRepository.instance.getAll();
    }
}
