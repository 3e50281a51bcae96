/*
 * Builds a CSV of one kind of health record from HistoryViewModel as soon as the screen opens,
 * writes it to the public Downloads folder and shows its name and creation time. initViews reads
 * the "fileExport" extra and lets exportSelectedType pick one exporter. That exporter appends a
 * header and one row per record through its format*Row helper, writes the file and stores
 * filePath, which the Save and Share buttons act on later. The current permission (storage up to
 * API 32, notifications from API 33) decides whether the save/share group or btnActive is shown.
 * btnActive opens an ad dialog whose close listener asks for that permission, and a storage grant
 * writes the file again.
 */
package com.pritevik.bptracking.diabetestracker.view.setting

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import bloodoxygen.BloodOxygenRecord
import bloodpressure.BloodPressureRecord
import app.data.bloodsugar.BloodSugarRecord
import com.pritevik.bptracking.diabetestracker.R
import com.nlbn.ads.util.AppResumeManager
import app.databinding.ActivityExportBinding
import app.dialog.NativeAdDialog
import prefs.LanguagePrefs
import app.temperature.data.Temperature
import app.home.HistoryViewModel
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The class-wide suppression covers deprecated calls used below, such as
 * Environment.getExternalStoragePublicDirectory, the Date.date setter and startActivityForResult.
 */
@Suppress("DEPRECATION")
class ExportFileActivity : BaseActivity<ActivityExportBinding>() {
    private var fileUri: Uri? = null
    /**
     * Reset in initViews and set by the first save tap on an existing file, so onSaveClicked can
     * choose between the success toast and the file-exists toast.
     */
    private var exported = false
    /**
     * The two request codes tell onRequestPermissionsResult which permission request a result
     * belongs to, and each code leads to different handling.
     */
    private val notificationPermissionRequestCode = 112
    private val storagePermissionRequestCode = 115
    private var fileUriString: String = ""
    lateinit var viewModel: HistoryViewModel
    /**
     * Both formats are created in initViews before the export runs. They are nullable, and the
     * exporters fall back to an empty string if a format is null.
     */
    private var fileNameDateFormat: DateFormat? = null
    private var displayDateFormat: DateFormat? = null
    /**
     * Absolute path of the file the last exporter wrote. It stays empty until an exporter runs and
     * is read by both the save and the share handlers.
     */
    private var filePath = ""
    var exportDialog: NativeAdDialog? = null
    private var exportType: Int? = null
    override fun createViewBinding(): ActivityExportBinding {
        return ActivityExportBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews() {
        // A missing extra gives 1, which exportSelectedType treats as blood sugar.
        exportType = intent.getIntExtra("fileExport", 1)
        Log.d("iii", exportType.toString())
        // Runs before exportSelectedType, which reads the CSV header strings through getString.
        LanguagePrefs.applyLocale(this)
        updatePermissionViews()
        // The 'th' literal is added to every day, so the first of a month shows as "01th". hh is
        // the 12-hour field and the pattern has no AM/PM marker, so 14:07 and 02:07 display alike.
        displayDateFormat = SimpleDateFormat("dd'th' MMM yy, hh:mm ")
        // Used in file names. The time at 14:07 gives "0207" because hh is the 12-hour field.
        fileNameDateFormat = SimpleDateFormat("ddMMyyyy_hhmm")
        // Both formats must be set before exportSelectedType. Otherwise the ?: fallbacks leave the
        // stamp empty and the name becomes "BloodSugar_.csv".
        exported = false
        viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        // The export runs each time the activity is created, before the user taps anything. The
        // buttons only report on or share the result.
        exportSelectedType()
        bindClickListeners()
        binding.rlBanner.visibility = View.GONE
    }


    override fun initObserver() {
    }

    override fun initListeners() {

    }

    private fun bindClickListeners() {
        binding.icBack.setOnClickListener { onBackClicked(it) }
        binding.btnSaveToDevice.setOnClickListener { onSaveClicked(it) }
        binding.btnShareTo.setOnClickListener { onShareClicked(it) }
        binding.btnActive.setOnClickListener { onExportDialogClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Blocks repeated taps while the share chooser is open. onResume sets it back to true when the
     * user returns.
     */
    private var shareEnabled = true
    private fun onShareClicked(view: View) {
        if (shareEnabled) {
            shareFileAtPath(filePath)
            // App-resume handling is switched off while the user leaves for the chooser. onResume
            // switches it back on for this activity class.
            AppResumeManager.getInstance().disableAppResume()
            shareEnabled = false
        }
    }

    /**
     * The file was already written in initViews. The first tap only reports success, and later taps
     * report that the file already exists. A file that could not be written is reported as such.
     */
    private fun onSaveClicked(view: View) {
        if (!File(filePath).isFile) {
            Toast.makeText(this, getString(R.string.export_failed), Toast.LENGTH_SHORT).show()
        } else if (!exported) {
            Toast.makeText(this, getString(R.string.export_success), Toast.LENGTH_SHORT).show()
            exported = true
        } else Toast.makeText(this, getString(R.string.file_exits), Toast.LENGTH_SHORT).show()
    }

    private fun shareFileAtPath(path: String) {
        if (path.startsWith("content://com.")) {
            shareFile(File(Uri.parse(path).path))
        } else if (path.startsWith("content://")) {
            fileUriString = path
            fileUriString = "file://$path"
            shareFile(File(Uri.parse(fileUriString).path))
        } else {
            fileUriString = "file://$path"
            shareFile(File(Uri.parse(fileUriString).path))
        }
    }

    private fun shareFile(file: File) {
        // Write errors are only logged during export. A file that was never created cannot be
        // shared, and the user is told so.
        if (!file.exists()) {
            Toast.makeText(this, getString(R.string.export_failed), Toast.LENGTH_SHORT).show()
        } else {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the paths configured for this authority. The chooser therefore depends on Downloads
            // being covered by the provider setup.
            val uri = FileProvider.getUriForFile(this, "com.pritevik.bptracking.diabetestracker", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Blood Sugar")
            // A wildcard text type is used together with the stream extra, so receiving apps get
            // the CSV as an attachment through the content URI.
            intent.type = "text/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, "Blood Sugar file export")
            startActivity(Intent.createChooser(intent, "Where to Share?"))
        }
    }

    // 1 = blood sugar, 2 = blood pressure, 3 = blood oxygen, anything else = temperature
    private fun exportSelectedType() {
        when (exportType) {
            1 -> exportBloodSugarCsv()
            2 -> exportBloodPressureCsv()
            3 -> exportBloodOxygenCsv()
            else -> exportTemperatureCsv()
        }
    }


    /**
     * Writes Downloads/BloodSugar_<stamp>.csv. The labels, fileUri and filePath are updated even
     * when the write threw, which is why the save and share handlers check that the file exists.
     */
    private fun exportBloodSugarCsv() {
        val data = StringBuilder()
        var bloodSugarList = listOf<BloodSugarRecord>()
        val calendar = Calendar.getInstance()
        val currentDate = Date()
        // A new Date already holds the current time. Setting its day of month from a Calendar that
        // reads the same clock keeps it at the current moment.
        currentDate.date = calendar.get(Calendar.DAY_OF_MONTH)
        val exportDateNameString = fileNameDateFormat?.format(currentDate) ?: ""


        // A null result leaves the empty list, so the file holds only the header line.
        viewModel.getBloodSugarRecords()?.let {
            bloodSugarList = it
        }
        // Nothing is appended between the header strings. Any commas separating the columns must
        // come from the string resources themselves.
        data.append(getString(R.string.csv_collum_day))
            .append(getString(R.string.csv_collum_time))
            .append(getString(R.string.csv_collum_blood_sugar))
            .append(getString(R.string.csv_collum_notes))
            .append("\n")

        for (measurement in bloodSugarList) {
            data.append(formatBloodSugarRow(measurement)).append("\n")
        }
        // Writing here on API 32 and below needs WRITE_EXTERNAL_STORAGE. That is why a storage
        // grant in onRequestPermissionsResult runs the export again.
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val fileName = "BloodSugar_$exportDateNameString.csv"
        val file = File(directory, fileName)
        try {
            val writer = FileWriter(file)
            writer.write(data.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The labels show the intended name and time even if the write failed.
        binding.tvFileName.text = fileName
        binding.tvTimeCreate.text = displayDateFormat?.format(currentDate) ?: ""
        fileUri = FileProvider.getUriForFile(
            this, "com.pritevik.bptracking.diabetestracker", file.absoluteFile
        )
        filePath = file.absolutePath
    }

    private fun exportBloodPressureCsv() {
        val data = StringBuilder()
        // A null list from the view model becomes empty, which gives a header-only file.
        val bloodPressureList = viewModel.getBloodPressureRecords() ?: listOf()

        val calendar = Calendar.getInstance()
        val currentDate = Date()
        currentDate.date = calendar.get(Calendar.DAY_OF_MONTH)
        val exportDateNameString = fileNameDateFormat?.format(currentDate) ?: ""


        data.append(getString(R.string.csv_collum_day))
            .append(getString(R.string.csv_collum_time))
            .append(getString(R.string.csv_collum_blood_pressure))
            .append(getString(R.string.csv_collum_notes))
            .append("\n")

        for (measurement in bloodPressureList) {
            data.append(formatBloodPressureRow(measurement)).append("\n")
        }
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // With the stamp from fileNameDateFormat this gives a name like "BloodPressure_" plus
        // ddMMyyyy_hhmm plus ".csv". An export within the same 12-hour minute reuses the name, and
        // FileWriter overwrites that file.
        val fileName = "BloodPressure_$exportDateNameString.csv"
        val file = File(directory, fileName)
        try {
            val writer = FileWriter(file)
            writer.write(data.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        binding.tvFileName.text = fileName
        binding.tvTimeCreate.text = displayDateFormat?.format(currentDate) ?: ""
        fileUri = FileProvider.getUriForFile(
            this, "com.pritevik.bptracking.diabetestracker", file.absoluteFile
        )
        filePath = file.absolutePath
    }

    private fun exportBloodOxygenCsv() {
        val data = StringBuilder()
        val bloodOxygenList = viewModel.getBloodOxygenRecords() ?: listOf()

        val calendar = Calendar.getInstance()
        val currentDate = Date()
        currentDate.date = calendar.get(Calendar.DAY_OF_MONTH)
        val exportDateNameString = fileNameDateFormat?.format(currentDate) ?: ""

        data.append(getString(R.string.csv_collum_day))
            .append(getString(R.string.csv_collum_time))
            .append(getString(R.string.csv_collum_blood_oxygen))
            .append(getString(R.string.csv_collum_notes))
            .append("\n")

        for (measurement in bloodOxygenList) {
            data.append(formatBloodOxygenRow(measurement)).append("\n")
        }
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // Same naming scheme as the other exporters, with a prefix for the blood oxygen type.
        val fileName = "BloodOxygen_$exportDateNameString.csv"
        val file = File(directory, fileName)
        try {
            val writer = FileWriter(file)
            writer.write(data.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        binding.tvFileName.text = fileName
        binding.tvTimeCreate.text = displayDateFormat?.format(currentDate) ?: ""
        fileUri = FileProvider.getUriForFile(
            this, "com.pritevik.bptracking.diabetestracker", file.absoluteFile
        )
        filePath = file.absolutePath
    }

    private fun exportTemperatureCsv() {
        val data = StringBuilder()
        // A null list becomes empty, as in the other exporters.
        val temperatureList = viewModel.getTemperatureRecords() ?: listOf()

        val calendar = Calendar.getInstance()
        val currentDate = Date()
        currentDate.date = calendar.get(Calendar.DAY_OF_MONTH)
        val exportDateNameString = fileNameDateFormat?.format(currentDate) ?: ""


        data.append(getString(R.string.csv_collum_day))
            .append(getString(R.string.csv_collum_time))
            .append(getString(R.string.csv_collum_temperature))
            .append(getString(R.string.csv_collum_notes))
            .append("\n")

        for (measurement in temperatureList) {
            data.append(formatTemperatureRow(measurement)).append("\n")
        }
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val fileName = "Temperature_$exportDateNameString.csv"
        val file = File(directory, fileName)
        try {
            val writer = FileWriter(file)
            writer.write(data.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        binding.tvFileName.text = fileName
        binding.tvTimeCreate.text = displayDateFormat?.format(currentDate) ?: ""
        fileUri = FileProvider.getUriForFile(
            this, "com.pritevik.bptracking.diabetestracker", file.absoluteFile
        )
        filePath = file.absolutePath
    }

    /**
     * Writes five fields: date, 24-hour time, mmolValue, type and the quoted note. Quotes inside
     * the note are doubled, so the note He said "hi" becomes "He said ""hi""".
     */
    private fun formatBloodSugarRow(measurement: BloodSugarRecord): String {
        // Day is unpadded and month padded, so the fifth of March starts with "5/03/".
        val dateFormatter = SimpleDateFormat("d/MM/yyyy")
        val timeFormatter = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        date.time = measurement.timestamp
        Log.d("haha", measurement.timestamp.toString())
        return dateFormatter.format(date) + "," +
                timeFormatter.format(date) + "," +
                measurement.mmolValue + "," +
                measurement.type + "," +
                "\"" + measurement.note?.replace("\"", "\"\"") + "\""
    }

    private fun formatBloodOxygenRow(measurement: BloodOxygenRecord): String {
        val dateFormatter = SimpleDateFormat("d/MM/yyyy")
        val timeFormatter = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        date.time = measurement.time
        return dateFormatter.format(date) + "," +
                timeFormatter.format(date) + "," +
                measurement.value + "," +
                "\"" + measurement.note?.replace("\"", "\"\"") + "\""
    }

    /**
     * Systolic and diastolic share one field joined by "/", so 120 and 80 give "120/80", followed
     * by the quoted note.
     */
    private fun formatBloodPressureRow(measurement: BloodPressureRecord): String {
        val dateFormatter = SimpleDateFormat("d/MM/yyyy")
        val timeFormatter = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        date.time = measurement.time
        return dateFormatter.format(date) + "," +
                timeFormatter.format(date) + "," +
                measurement.systolic + "/" + measurement.diastolic + "," +
                "\"" + measurement.note?.replace("\"", "\"\"") + "\""
    }

    /**
     * Same layout as the blood oxygen row: date, time, value, quoted note.
     */
    private fun formatTemperatureRow(measurement: Temperature): String {
        val dateFormatter = SimpleDateFormat("d/MM/yyyy")
        val timeFormatter = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        date.time = measurement.time
        return dateFormatter.format(date) + "," +
                timeFormatter.format(date) + "," +
                measurement.value + "," +
                "\"" + measurement.note?.replace("\"", "\"\"") + "\""
    }

    /**
     * Opens this app's system details page through a "package" URI built from packageName, then
     * closes the permission dialog.
     */
    private fun onOpenSettingsClicked(
        alertDialog: androidx.appcompat.app.AlertDialog,
        dialog: DialogInterface,
        which: Int
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 123)
        alertDialog.dismiss()
    }

    // Up to API 32 the export needs storage access; from API 33 on the notification permission is asked instead.
    private fun requestExportPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storagePermissionRequestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                notificationPermissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Notification result: a grant shows the save/share group. A denial swaps in btnActive and
        // shows a non-cancelable dialog whose only way out is the settings button.
        if (requestCode == notificationPermissionRequestCode) {
            // An empty result array, as from an interrupted request, leaves the views unchanged.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.clButton.visibility = View.VISIBLE
                    binding.btnActive.visibility = View.GONE
                } else {
                    binding.clButton.visibility = View.GONE
                    binding.btnActive.visibility = View.VISIBLE
                    // The dialog is created first so that its own button lambda can capture it and
                    // dismiss it.
                    val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
                    alertDialog.apply {
                        setCancelable(false)
                        setMessage("You need enable permission")
                        setButton(
                            androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE,
                            "go to setting"
                        ) { dialog: DialogInterface, which: Int ->
                            onOpenSettingsClicked(
                                alertDialog,
                                dialog,
                                which
                            )
                        }

                    }
                    alertDialog.show()
                }
            }
        } else if (requestCode == storagePermissionRequestCode) {
            // Storage result: a denial only swaps the views and shows no settings dialog.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.clButton.visibility = View.VISIBLE
                    binding.btnActive.visibility = View.GONE
                    // The write at open time failed without this permission: write the file now.
                    exportSelectedType()
                } else {
                    binding.clButton.visibility = View.GONE
                    binding.btnActive.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows either the save/share group (clButton) or btnActive, never both, from the permission
     * the current API level needs. It is called from initViews and onResume, so a grant made in
     * system settings shows up on return.
     */
    private fun updatePermissionViews() {
        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 -> {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.clButton.visibility = View.VISIBLE
                    binding.btnActive.visibility = View.GONE
                } else {
                    binding.clButton.visibility = View.GONE
                    binding.btnActive.visibility = View.VISIBLE
                }
            }

            else -> {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.clButton.visibility = View.VISIBLE
                    binding.btnActive.visibility = View.GONE
                } else {
                    binding.clButton.visibility = View.GONE
                    binding.btnActive.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-arms sharing after returning from the chooser or from anywhere else.
        shareEnabled = true
        AppResumeManager.getInstance().enableAppResume(ExportFileActivity::class.java)
        updatePermissionViews()
    }

    /**
     * Creates a new dialog on every tap and keeps it in exportDialog so the close listener can
     * dismiss it.
     */
    private fun onExportDialogClicked(view: View) {
        exportDialog = NativeAdDialog(this)
        exportDialog!!.setCloseListener(ExportDialogListener(this))
        exportDialog?.show()
    }

    /**
     * A nested class, not an inner one, so it takes the activity explicitly. Closing the dialog
     * first starts the permission request and then dismisses the dialog.
     */
    class ExportDialogListener(private val activity: ExportFileActivity) : NativeAdDialog.CloseListener {
        override fun onClose() {
            activity.requestExportPermission()
            activity.exportDialog?.dismiss()
        }
    }
}
