/*
 * Hands the fragment the full list of blood sugar records, fetched from the repository singleton
 * on every call.
 */
package app.ui.bloodsugar;

import androidx.lifecycle.ViewModel;

import app.ads.helpers.BloodSugarRepository;
import app.data.bloodsugar.BloodSugarRecord;

import java.util.List;

public class BloodSugarViewModel extends ViewModel {

    public List<BloodSugarRecord> getRecords() {
        return BloodSugarRepository.INSTANCE.getAll();
    }
}
