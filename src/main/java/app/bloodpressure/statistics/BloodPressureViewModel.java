package app.bloodpressure.statistics;

import androidx.lifecycle.ViewModel;

import app.ads.helpers.BloodPressureRepository;

import java.util.List;

import bloodpressure.BloodPressureRecord;

public class BloodPressureViewModel extends ViewModel {
    /**
     * Each call reads the repository again; this class keeps no copy.
     */
    public List<BloodPressureRecord> getRecords() {
        return BloodPressureRepository.INSTANCE.getAllBloodPressure();
    }
}
