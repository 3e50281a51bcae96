package viewmodel

import androidx.lifecycle.ViewModel
import app.ads.helpers.BloodOxygenRepository
import app.ads.helpers.BloodPressureRepository
import app.ads.helpers.BloodSugarRepository
import app.ads.helpers.TemperatureRepository

/** Every stored reading of each kind, for ExportFileActivity; null until the repositories are open. */
class ExportViewModel : ViewModel() {
    fun getBloodSugarRecords() = BloodSugarRepository.getAll()

    fun getBloodPressureRecords() = BloodPressureRepository.getAllBloodPressure()

    fun getBloodOxygenRecords() = BloodOxygenRepository.getAllBloodOxygen()

    fun getTemperatureRecords() = TemperatureRepository.getAll()
}
