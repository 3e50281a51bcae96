/*
 * Temperature entry screen. initViews writes the range labels from the constants, shows today's
 * date and time, and draws the first marker. initListeners wires the pickers, the text watcher and
 * save, then calls prepareEditMode, so an edited record's value passes through the watcher. Each
 * text change reparses value and lets updateBand set temperatureType, the marker and the warning.
 * Saving validates, may pass through an interstitial, then saveRecord merges date and time, stores
 * the record and opens the result screen; back goes through the optional back interstitial and
 * navigateBack.
 */
package com.pritevik.bptracking.diabetestracker.view.home.temperature;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;
import app.databinding.ActivityAddTrackerTemperatureBinding;
import app.dialog.TemperatureInfoDialog;
import app.temperature.data.Temperature;
import app.temperature.ui.TemperatureViewModel;
import banner.BannerConfig;
import base.BaseActivity;
import callback.AdCallback;
import dialog.DialogCallback;
import dialog.SelectTimeDialog;
import prefs.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adds a body temperature (°C), or edits one when started with "is_edit_tracker" and
 * "id_tracker". temperatureType: 0 below 36.1, 1 from 36.1 to 37.3 inclusive, 2 above, as the detail
 * screen's bands. Accepted input is 32.0 to 43.0.
 */
public class AddTrackerTemperatureActivity extends BaseActivity<ActivityAddTrackerTemperatureBinding> {
    /**
     * MIN_NORMAL and MAX_NORMAL bound the normal band and feed the range labels. MIN_VALID and
     * MAX_VALID are inclusive input limits.
     */
    private static final double MIN_NORMAL = 36.1, MAX_NORMAL = 37.3, MIN_VALID = 32.0, MAX_VALID = 43.0;

    /**
     * Holds the picked date. Hour and minute are taken from hourOfDay and minuteOfHour only at
     * save time.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private int hourOfDay;
    private int minuteOfHour;
    private boolean isEditMode;
    private int trackerId;
    private TemperatureViewModel viewModel;
    /**
     * The parsed input, or 0 when the field is empty or not a number; hasValue tells these cases
     * apart.
     */
    private double value;
    private boolean hasValue;
    /**
     * The last result of updateBand. It is saved with the record and passed to the result screen.
     */
    private int temperatureType;

    @Override
    protected ActivityAddTrackerTemperatureBinding createViewBinding() {
        return ActivityAddTrackerTemperatureBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initViews() {
        // Preloads the shared back interstitial only when none is held.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null && AdManager.getInstance().isAdsEnabled()) {
            InterstitialAdManager.Companion.loadBackAd(this);
        }
        viewModel = new ViewModelProvider(this).get(TemperatureViewModel.class);
        // The labels are set once here, showing "36.1" and "37.3"; afterwards only the markers
        // change.
        binding.tvRangeLowValue.setText("< " + MIN_NORMAL);
        binding.tvRangeNormalValue.setText(MIN_NORMAL + " ~ " + MAX_NORMAL);
        binding.tvRangePreDiabetesValue.setText("> " + MAX_NORMAL);
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        binding.tvTime.setText(timeFormat.format(calendar.getTime()));
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);
        // With nothing typed, value is 0, so the low marker shows and the warning stays hidden.
        updateBand();

        boolean collapsible = AdManager.getInstance().isAdsEnabled();
        // With ads enabled the collapsible bottom banner is used, gated by isLoadBannerCollapse;
        // otherwise the adaptive banner is used, gated by isLoadBannerAll.
        if (NetworkUtil.isNetworkAvailable(this) && (collapsible ? AdConfig.isLoadBannerCollapse : AdConfig.isLoadBannerAll)) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(collapsible ? R.string.banner_colapse : R.string.banner_all);
            bannerConfig.bannerSize = collapsible ? BannerConfig.BannerSize.CollapsibleBottom : BannerConfig.BannerSize.Adaptive;
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            // When no banner is loaded, the whole banner container is hidden.
            binding.rlBanner.setVisibility(View.GONE);
        }
    }

    private void prepareEditMode() {
        isEditMode = getIntent().getBooleanExtra("is_edit_tracker", false);
        trackerId = getIntent().getIntExtra("id_tracker", 0);
        if (!isEditMode) return;
        List<Temperature> records = viewModel.getTemperatures();
        // A null list is treated as empty. An unknown id keeps the defaults but still shows the
        // edit texts.
        for (Temperature record : records == null ? new ArrayList<Temperature>() : records) {
            if (record.getId() == trackerId) {
                // setText fires the text watcher, which sets value, hasValue and temperatureType
                // as typing would. This is why prepareEditMode runs after the listeners are
                // attached.
                binding.etBloodSugarInput.setText(String.valueOf(record.getValue()));
                calendar.setTimeInMillis(record.getTime());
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
        // Writes only the date fields; the time stays in hourOfDay and minuteOfHour.
        binding.layoutDate.setOnClickListener(v -> new DatePickerDialog(this, R.style.TimePickerTheme, (view, year, month, day) -> {
            calendar.set(year, month, day);
            binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show());
        binding.layoutTime.setOnClickListener(v -> {
            SelectTimeDialog dialog = new SelectTimeDialog(this);
            dialog.setTimeListener(new SelectTimeDialog.TimeListener() {
                @Override
                public void onAcceptTime(Long time) {
                    // Only the hour and minute of the returned timestamp are kept.
                    Calendar picked = Calendar.getInstance();
                    picked.setTimeInMillis(time);
                    hourOfDay = picked.get(Calendar.HOUR_OF_DAY);
                    minuteOfHour = picked.get(Calendar.MINUTE);
                    binding.tvTime.setText(timeFormat.format(picked.getTime()));
                }
            });
            dialog.show();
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
                    // Every edit is reparsed. Empty or unparsable text falls into the catch.
                    value = Double.parseDouble(editable.toString());
                    hasValue = true;
                } catch (NumberFormatException e) {
                    value = 0;
                    hasValue = false;
                }
                updateBand();
            }
        });
        binding.btnSaveTrackerBS.setOnClickListener(v -> onSaveClick());
        binding.imgMoreInfoBs.setOnClickListener(v -> new TemperatureInfoDialog(this).show());
        prepareEditMode();
    }

    /** Marker and temperatureType for the value now typed; an out-of-range value shows the warning. */
    private void updateBand() {
        // The lower bound is exclusive and the upper inclusive: 36.0 gives 0, 36.1 and 37.3 give
        // 1, and 37.4 gives 2.
        temperatureType = value < MIN_NORMAL ? 0 : value <= MAX_NORMAL ? 1 : 2;
        binding.imgSelectRange.setVisibility(temperatureType == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgSelectRangeNormal.setVisibility(temperatureType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgSelectRangePreDiabetes.setVisibility(temperatureType == 2 ? View.VISIBLE : View.INVISIBLE);
        // Visibility depends on hasValue, so an empty field shows no warning. The text set is the
        // same string every time.
        binding.tvErrors.setVisibility(hasValue && !inValidRange() ? View.VISIBLE : View.GONE);
        binding.tvErrors.setText(getString(R.string.msg_error_valid_value_temperature));
    }

    private boolean inValidRange() {
        // Both ends are inclusive: 32.0 and 43.0 pass, while 31.9 and 43.1 do not.
        return value >= MIN_VALID && value <= MAX_VALID;
    }

    /** Saves with count 0, 2 or 4 go through the interstitial first (until unlocked); every outcome saves. */
    private void onSaveClick() {
        if (!hasValue) {
            Toast.makeText(this, getString(R.string.msg_error_temperature_value), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!inValidRange()) {
            Toast.makeText(this, getString(R.string.msg_error_valid_value_temperature), Toast.LENGTH_SHORT).show();
            return;
        }
        int count = UnitPrefs.getSaveCount(this);
        // Only onConfirmed advances the count; the other outcomes save without counting, so the
        // next save meets the same check. Example: count 2 confirmed becomes 3, the next save
        // moves it to 4 without an ad, and the save after that tries the ad again.
        if (!UnitPrefs.isUnlocked(this) && (count == 0 || count == 2 || count == 4)) {
            showInterstitialThen(this, new DialogCallback() {
                @Override
                public void onConfirmed() {
                    UnitPrefs.incrementSaveCount(AddTrackerTemperatureActivity.this);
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
        // A null id marks a new record and trackerId marks an update. The value is stored as
        // typed, with no conversion.
        Temperature record = new Temperature(isEditMode ? trackerId : null, value, calendar.getTimeInMillis(), binding.etTakeNote.getText().toString(), temperatureType);
        if (isEditMode) {
            viewModel.updateTemperature(record);
        } else {
            viewModel.insertTemperature(record);
        }
        Intent intent = new Intent(this, ResultTrackerTemperatureActivity.class);
        // The result screen gets the type under "type_bo" and the value as a double under "value";
        // this screen stays beneath it.
        intent.putExtra("type_bo", temperatureType);
        intent.putExtra("value", value);
        if (isEditMode) intent.putExtra("is_success", true);
        startActivity(intent);
    }

    private void navigateBack() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Edit mode returns to the screen that opened it. Otherwise a fresh MainActivity starts
        // and finishAffinity closes this task's activities.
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
                    PreferenceHelper.putLong(AddTrackerTemperatureActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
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
                    InterstitialAdManager.Companion.loadBackAd(AddTrackerTemperatureActivity.this);
                    navigateBack();
                }
            });
        } else {
            navigateBack();
        }
    }
}
