package app.bloodpressure.statistics;

import androidx.lifecycle.h0_2;

import app.ads.helpers.BloodPressureRepository;

import java.util.List;

import app.model.BloodPressureRecord;

public class BloodPressureViewModel extends h0_2 {
    /**
     * Each call reads the repository again; this class keeps no copy.
     */
    public List<BloodPressureRecord> getRecords() {
        return BloodPressureRepository.Companion.getAllBloodPressure();
    }
}
