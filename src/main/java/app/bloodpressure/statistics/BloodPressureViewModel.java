/*
 * Gives the statistics screen access to stored blood-pressure records by passing each call to
 * BloodPressureRepository.INSTANCE. getRecords, getAllRecords and getAllTrackers return that
 * repository list, while insert, update and deleteTracker forward a single record.
 */
package app.bloodpressure.statistics;

import androidx.lifecycle.ViewModel;

import app.ads.helpers.BloodPressureRepository;

import java.util.List;

import bloodpressure.BloodPressureRecord;

public class BloodPressureViewModel extends ViewModel {
    public List<BloodPressureRecord> getRecords() {
        return BloodPressureRepository.INSTANCE.getAllBloodPressure();
    }

    public List<BloodPressureRecord> getAllRecords() {
        return getRecords();
    }

    public List<BloodPressureRecord> getAllTrackers() {
        return getRecords();
    }

    public void insert(BloodPressureRecord record) {
        BloodPressureRepository.INSTANCE.insert(record);
    }

    public void update(BloodPressureRecord record) {
        BloodPressureRepository.INSTANCE.update(record);
    }

    public void deleteTracker(BloodPressureRecord record) {
        BloodPressureRepository.INSTANCE.delete(record);
    }
}
