/*
 * Passes every blood sugar list, insert, update and delete call straight to the shared repository
 * singleton. It keeps no state of its own, so whatever each call returns comes from the repository
 * at that moment.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.ads.helpers.BloodSugarRepository;
import app.data.bloodsugar.BloodSugarRecord;

import java.util.List;

/** Blood-sugar readings for the add/edit and detail screens; every call goes to the repository. */
public class TrackerBloodSugarViewModel extends ViewModel {
    public List<BloodSugarRecord> getAllBloodSugar() {
        return BloodSugarRepository.INSTANCE.getAll();
    }

    public void insertBloodSugar(BloodSugarRecord record) {
        BloodSugarRepository.INSTANCE.insert(record);
    }

    public void updateBloodSugar(BloodSugarRecord record) {
        BloodSugarRepository.INSTANCE.update(record);
    }

    public void deleteBloodSugar(BloodSugarRecord record) {
        BloodSugarRepository.INSTANCE.delete(record);
    }
}
