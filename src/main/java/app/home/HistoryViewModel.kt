package app.home

import androidx.lifecycle.ViewModel
import app.ads.helpers.BloodOxygenRepository
import app.ads.helpers.BloodPressureRepository
import app.ads.helpers.BloodSugarRepository
import app.ads.helpers.TemperatureRepository

/** Every stored reading of each kind, for the history and export screens; null until the repositories are open. */
class HistoryViewModel : ViewModel() {
    fun getBloodSugarRecords() = BloodSugarRepository.getAll()

    fun getBloodPressureRecords() = BloodPressureRepository.getAllBloodPressure()

    fun getBloodOxygenRecords() = BloodOxygenRepository.getAllBloodOxygen()

    fun getTemperatureRecords() = TemperatureRepository.getAll()
}
