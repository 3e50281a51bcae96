/*
 * Entry screen for a blood-sugar reading. initViews prepares storage, the view model, the status
 * spinner, the starting unit, today's date and time, and the banner. initListeners wires every
 * control and ends with prepareEditMode, whose setText and setSelection calls go through the same
 * listeners as user input. Unit, status and text changes all lead to updateRange, which keeps the
 * limits, typeBS, the markers and the warning in step with value, unitIndex and statusBS. Saving
 * checks hasValue and the valid range and may pass through an interstitial; saveRecord then merges
 * date and time, converts units, stores the record and opens the result screen.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_sugar;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;

import adapter.StatusSpinnerAdapter;
import app.ads.helpers.AdConfig;
import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.TemperatureRepository;
import app.ads.helpers.UnitPrefs;
import app.data.bloodsugar.BloodSugarRecord;
import app.databinding.AddTrackerBloodSugarBinding;
import app.dialog.BloodSugarInfoDialog;
import banner.BannerConfig;
import base.BaseActivity;
import callback.AdCallback;
import dialog.DialogCallback;
import dialog.SelectTimeDialog;
import prefs.PreferenceHelper;
import viewmodel.TrackerBloodSugarViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Adds a blood-sugar reading, or edits one when started with "is_edit_tracker" and "id_tracker".
 * The value is typed in the unit chosen (0 = mmol/L, 1 = mg/dL; mg = mmol x 18) and both are
 * stored. statusBS is the spinner position (measuring context 0..7); typeBS is 0 low, 1 normal,
 * 2 pre-diabetes, 3 diabetes, by the same limits as the detail screen. Also the reminder
 * notification's target, so it opens the repositories itself and clears the notification.
 */
public class AddTrackerBloodSugarActivity extends BaseActivity<AddTrackerBloodSugarBinding> {
    /** Per limit row: low, normal, pre-diabetes in mmol/L, then the same in mg/dL. */
    private static final float[][] LIMITS = {
            {4.0f, 5.5f, 7.0f, 72.0f, 99.0f, 126.0f},
            {4.0f, 7.8f, 8.5f, 72.0f, 140.4f, 153.0f},
            {4.0f, 4.7f, 7.0f, 72.0f, 84.6f, 126.0f}};
    /** Accepted input: mmol/L then mg/dL, min and max. */
    private static final float[][] VALID = {{1.1f, 33.3f}, {20f, 600f}};

    /**
     * Holds the picked date. Its hour and minute are overwritten from hourOfDay and minuteOfHour
     * only in saveRecord, so the date picker and the time dialog each change their own half.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private final ArrayList<String> statusLabels = new ArrayList<>();
    /**
     * Time of day is kept apart from calendar: the time dialog writes only these two fields, and
     * saveRecord merges them into calendar's date.
     */
    private int hourOfDay;
    private int minuteOfHour;
    private boolean isEditMode;
    private int trackerId;
    private TrackerBloodSugarViewModel viewModel;
    /**
     * 0 for mmol/L and 1 for mg/dL. It indexes VALID directly and picks the half of a LIMITS row
     * that starts at unitIndex * 3.
     */
    private int unitIndex;
    private int statusBS;
    /**
     * Recomputed by updateRange on every unit, status or text change. With nothing typed it is 0,
     * because value is then 0.
     */
    private int typeBS;
    private float value;
    /**
     * False when the field is empty or not a number, and value is then 0. This keeps an empty
     * field from showing the range warning, while onSaveClick still refuses it.
     */
    private boolean hasValue;
    private float lowLimit, normalLimit, preDiabetesLimit;

    @Override
    protected AddTrackerBloodSugarBinding createViewBinding() {
        return AddTrackerBloodSugarBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initViews() {
        // Preloads the shared back interstitial only when none is held, so onBackPressed has one
        // to show.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null && AdManager.getInstance().isAdsEnabled()) {
            InterstitialAdManager.Companion.loadBackAd(this);
        }
        PrefsUtils.init(this);
        BloodSugarRepository.INSTANCE.initDatabase(this);
        BloodPressureRepository.INSTANCE.initDatabase(this);
        BloodOxygenRepository.INSTANCE.initDatabase(this);
        TemperatureRepository.INSTANCE.initDatabase(this);
        viewModel = new ViewModelProvider(this).get(TrackerBloodSugarViewModel.class);

        // Label order fixes the meaning of statusBS. Positions 3 and 4 select the second and third
        // LIMITS rows in updateRange, so adding or reordering labels shifts the meaning of stored
        // statuses.
        statusLabels.add(getString(R.string.bs_status_default));
        statusLabels.add(getString(R.string.bs_status_vegetarian));
        statusLabels.add(getString(R.string.bs_status_before_eating));
        statusLabels.add(getString(R.string.bs_status_after_eating1h));
        statusLabels.add(getString(R.string.bs_status_after_eating2h));
        statusLabels.add(getString(R.string.bs_status_sleeping));
        statusLabels.add(getString(R.string.bs_status_before_workout));
        statusLabels.add(getString(R.string.bs_status_after_workout));
        binding.spinnerBloodSugar.setAdapter(new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, statusLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected));
        // Any stored unit other than "mmol/L", including none, starts in mg/dL. selectUnit also
        // draws the first range table, with statusBS still at its default 0.
        selectUnit(Objects.equals(UnitPrefs.getUnit(this), "mmol/L") ? 0 : 1);

        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        binding.tvTime.setText(timeFormat.format(calendar.getTime()));
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);

        // When the stored flag is true, the notification with id 9999 is cancelled once. The flag
        // is then cleared, so later opens of this screen leave notifications alone.
        if (PrefsUtils.getBoolean("ClickFormNotify")) {
            NotificationManagerCompat.from(this).cancel(9999);
            PrefsUtils.putBoolean("ClickFormNotify", false);
        }
        boolean collapsible = AdManager.getInstance().isAdsEnabled();
        // With ads enabled the collapsible bottom banner is used, gated by isLoadBannerCollapse;
        // otherwise the adaptive banner is used, gated by isLoadBannerAll. Without network, or
        // with the gate off, the banner view is hidden.
        if (NetworkUtil.isNetworkAvailable(this) && (collapsible ? AdConfig.isLoadBannerCollapse : AdConfig.isLoadBannerAll)) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(collapsible ? R.string.banner_colapse : R.string.banner_all);
            bannerConfig.bannerSize = collapsible ? BannerConfig.BannerSize.CollapsibleBottom : BannerConfig.BannerSize.Adaptive;
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /** In edit mode the stored reading replaces the defaults, shown in the preferred unit. */
    private void prepareEditMode() {
        // Outside edit mode trackerId stays at the default 0 and saveRecord does not use it.
        isEditMode = getIntent().getBooleanExtra("is_edit_tracker", false);
        trackerId = getIntent().getIntExtra("id_tracker", 0);
        if (!isEditMode) return;
        List<BloodSugarRecord> records = viewModel.getAllBloodSugar();
        // A null list is treated as empty. An unknown id keeps the defaults but still switches the
        // header and button to the edit texts.
        for (BloodSugarRecord record : records == null ? new ArrayList<BloodSugarRecord>() : records) {
            if (record.getId() == trackerId) {
                statusBS = record.getStatus();
                // setSelection later reaches the spinner listener, which sets statusBS again and
                // redraws the range for this status.
                binding.spinnerBloodSugar.setSelection(statusBS);
                // A record stored from 100 mg/dL holds about 5.5556 mmol/L, shown here as 5.56.
                // Saving then recomputes both units from the shown text, giving mmol 5.56 and mg
                // 100.08.
                float shown = unitIndex == 0 ? record.getMmolValue() : record.getMgValue();
                // setText fires the text watcher, which sets value and hasValue just as typing
                // would. This is why prepareEditMode runs only after the listeners are attached.
                binding.etBloodSugarInput.setText(String.valueOf(Math.round(shown * 100.0f) / 100.0));
                // Moving calendar to the record's time gives the date pickers and saveRecord the
                // stored date.
                calendar.setTimeInMillis(record.getTimestamp());
                hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                minuteOfHour = calendar.get(Calendar.MINUTE);
                binding.tvDate.setText(dateFormat.format(calendar.getTime()));
                binding.tvTime.setText(timeFormat.format(calendar.getTime()));
                binding.etTakeNote.setText(record.getNote());
            }
        }
        binding.tvHeader.setText(getString(R.string.edit_record));
        binding.btnSaveTrackerBS.setText(getString(R.string.save_change));
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Switching unit only relabels the typed number and does not convert value. For example,
        // 5.5 typed in mmol/L becomes 5.5 mg/dL, which is below 20 and shows the warning.
        binding.viewBsMmol.setOnClickListener(v -> selectUnit(0));
        binding.viewBsMg.setOnClickListener(v -> selectUnit(1));
        // The picker opens on calendar's date and writes only year, month and day back into it.
        binding.layoutDate.setOnClickListener(v -> new DatePickerDialog(this, R.style.TimePickerTheme, (view, year, month, day) -> {
            calendar.set(year, month, day);
            binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show());
        binding.layoutTime.setOnClickListener(v -> {
            SelectTimeDialog dialog = new SelectTimeDialog(this);
            dialog.setTimeListener(new SelectTimeDialog.TimeListener() {
                @Override
                public void onAcceptTime(Long time) {
                    // The dialog returns a full timestamp. Only its hour and minute are kept; its
                    // date part is ignored.
                    Calendar picked = Calendar.getInstance();
                    picked.setTimeInMillis(time);
                    hourOfDay = picked.get(Calendar.HOUR_OF_DAY);
                    minuteOfHour = picked.get(Calendar.MINUTE);
                    binding.tvTime.setText(timeFormat.format(picked.getTime()));
                }
            });
            dialog.show();
        });
        binding.spinnerBloodSugar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as is. It becomes the record's status and selects the
                // LIMITS row.
                statusBS = position;
                updateRange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.etBloodSugarInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Every edit, including setText from prepareEditMode, is reparsed. Empty or
                    // unparsable text falls into the catch.
                    value = Float.parseFloat(editable.toString());
                    hasValue = true;
                } catch (NumberFormatException e) {
                    value = 0;
                    hasValue = false;
                }
                updateRange();
            }
        });
        binding.btnSaveTrackerBS.setOnClickListener(v -> onSaveClick());
        binding.imgMoreInfoBs.setOnClickListener(v -> new BloodSugarInfoDialog(this).show());
        prepareEditMode();
    }

    private void selectUnit(int unit) {
        unitIndex = unit;
        binding.imgActiveMmol.setImageResource(unit == 0 ? R.drawable.ic_radio_selected : R.drawable.ic_radio_non_select);
        binding.imgActiveMg.setImageResource(unit == 1 ? R.drawable.ic_radio_selected : R.drawable.ic_radio_non_select);
        // LengthFilter caps the number of characters, decimal point included: 5 for mmol/L, as in
        // "33.30", and 6 for mg/dL, as in "600.00".
        binding.etBloodSugarInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(unit == 0 ? 5 : 6)});
        updateRange();
    }

    /** Range table, marker, typeBS and the out-of-range warning for the status, unit and value now chosen. */
    private void updateRange() {
        // Status 3 uses row 1 and status 4 uses row 2; every other status uses row 0.
        float[] row = LIMITS[statusBS == 3 ? 1 : statusBS == 4 ? 2 : 0];
        // Example: status 3 in mg/dL reads row 1 at indexes 3, 4 and 5, giving 72.0, 140.4 and
        // 153.0.
        lowLimit = row[unitIndex * 3];
        normalLimit = row[unitIndex * 3 + 1];
        preDiabetesLimit = row[unitIndex * 3 + 2];
        binding.tvRangeLowValue.setText("< " + lowLimit);
        binding.tvRangeNormalValue.setText(lowLimit + " ~ " + normalLimit);
        binding.tvRangePreDiabetesValue.setText(normalLimit + " ~ " + preDiabetesLimit);
        binding.tvRangeDiabetesValue.setText("> " + preDiabetesLimit);
        // Each limit is the first value of the next band. With those limits, 150 gives typeBS 2,
        // exactly 140.4 also gives 2, and exactly 72.0 gives 1.
        typeBS = value < lowLimit ? 0 : value < normalLimit ? 1 : value < preDiabetesLimit ? 2 : 3;
        binding.imgSelectRange.setVisibility(typeBS == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgSelectRangeNormal.setVisibility(typeBS == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgSelectRangePreDiabetes.setVisibility(typeBS == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.imgSelectRangeDiabetes.setVisibility(typeBS == 3 ? View.VISIBLE : View.INVISIBLE);
        // onSaveClick shows tvErrors' text in its toast, and this branch sets that text for the
        // current unit.
        if (hasValue && !inValidRange()) {
            binding.tvErrors.setText(getString(unitIndex == 0 ? R.string.msg_error_valid_value_blood_sugar_mmol : R.string.msg_error_valid_value_blood_sugar_mg));
            binding.tvErrors.setVisibility(View.VISIBLE);
        } else {
            binding.tvErrors.setVisibility(View.GONE);
        }
    }

    private boolean inValidRange() {
        // Both ends are inclusive: 1.1 and 33.3 pass in mmol/L, and 20 and 600 pass in mg/dL.
        return value >= VALID[unitIndex][0] && value <= VALID[unitIndex][1];
    }

    /** Saves with count 0, 2 or 4 go through the interstitial first (until unlocked); every outcome saves. */
    private void onSaveClick() {
        if (!hasValue) {
            Toast.makeText(this, getString(R.string.msg_error_blood_sugar_value), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!inValidRange()) {
            Toast.makeText(this, binding.tvErrors.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        int count = UnitPrefs.getSaveCount(this);
        // On this path only a confirm advances the save count. Cancel, close and no-ad still save
        // but leave the count as it was, so the next save meets the same check. Example: count 0
        // confirmed becomes 1, and the next save takes the else branch and moves it to 2.
        if (!UnitPrefs.isUnlocked(this) && (count == 0 || count == 2 || count == 4)) {
            showInterstitialThen(this, new DialogCallback() {
                @Override
                public void onConfirmed() {
                    UnitPrefs.incrementSaveCount(AddTrackerBloodSugarActivity.this);
                    saveRecord();
                }

                @Override
                public void onCancelled() {
                    saveRecord();
                }

                @Override
                public void onAdClosed() {
                    saveRecord();
                }

                @Override
                public void onNoAd() {
                    saveRecord();
                }
            });
        } else {
            // Once the count passes 4, no interstitial is tried again.
            UnitPrefs.incrementSaveCount(this);
            saveRecord();
        }
    }

    /** A merged date and time later than now only shows a toast; nothing is stored. */
    private void saveRecord() {
        // Merges the picked date with the separately kept hour and minute. Seconds and
        // milliseconds stay as calendar already held them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minuteOfHour);
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            Toast.makeText(this, getString(R.string.not_valid_time), Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: 90 mg/dL gives 5.0 mmol/L, and 5.5 mmol/L gives 99.0 mg/dL.
        float mmol = unitIndex == 0 ? value : value / 18f;
        float mg = unitIndex == 0 ? value * 18f : value;
        // A null id marks a new record and trackerId marks an update. statusBS and typeBS are the
        // values last set by the spinner and updateRange.
        BloodSugarRecord record = new BloodSugarRecord(isEditMode ? trackerId : null, mmol, mg, calendar.getTimeInMillis(), binding.etTakeNote.getText().toString(), statusBS, typeBS);
        if (isEditMode) {
            viewModel.updateBloodSugar(record);
        } else {
            viewModel.insertBloodSugar(record);
        }
        // This activity is not finished and stays beneath the result screen.
        Intent intent = new Intent(this, ResultTrackerBloodSugarActivity.class);
        intent.putExtra("type_blood_sugar", typeBS);
        intent.putExtra("mmol_value", mmol);
        intent.putExtra("mg_value", mg);
        if (isEditMode) intent.putExtra("is_success", true);
        startActivity(intent);
    }

    private void navigateBack() {
        // Hides the keyboard before leaving, if any view holds focus.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Edit mode returns to the screen that opened it. Otherwise a fresh MainActivity starts
        // and finishAffinity closes this task's activities, so leaving a new entry, even one
        // opened from the notification, lands on the main screen.
        if (isEditMode) {
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, and every branch and callback ends in navigateBack. The back
        // interstitial is tried only when all four gates pass.
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            AdManager.getInstance().showInterstitialAd(this, InterstitialAdManager.backAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    // Stores the close time under "TURN_ON_OFF_RESUME_15S" before leaving.
                    PreferenceHelper.putLong(AddTrackerBloodSugarActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                    navigateBack();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    navigateBack();
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    navigateBack();
                }

                @Override
                public void onNextAction() {
                    // Starts loading the next back ad before leaving.
                    InterstitialAdManager.Companion.loadBackAd(AddTrackerBloodSugarActivity.this);
                    navigateBack();
                }
            });
        } else {
            navigateBack();
        }
    }
}
