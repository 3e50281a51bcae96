package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.ads.helpers.BloodOxygenRepository;
import bloodoxygen.BloodOxygenRecord;

/**
 * Blood oxygen readings for the add/edit and detail screens; reads and writes go straight to the
 * repository.
 */
public class TrackerBloodOxygenViewModel extends ViewModel {
    public List<BloodOxygenRecord> getAllRecords() {
        return BloodOxygenRepository.INSTANCE.getAllBloodOxygen();
    }

    public List<BloodOxygenRecord> getAllBloodOxygen() {
        return getAllRecords();
    }

    public void insertRecord(BloodOxygenRecord record) {
        BloodOxygenRepository.INSTANCE.insert(record);
    }

    public void updateRecord(BloodOxygenRecord record) {
        BloodOxygenRepository.INSTANCE.update(record);
    }

    public void deleteBloodOxygen(BloodOxygenRecord record) {
        BloodOxygenRepository.INSTANCE.delete(record);
    }
}
