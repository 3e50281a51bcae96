/*
 * Runs a form for entering a new blood pressure reading (systolic, diastolic, pulse, date, time
 * and note) or for editing an existing one. initViews loads the stored records, fills the date and
 * time with the current moment, and then loadTrackerForEdit overwrites them when the launching
 * intent asks for edit mode. initListeners wires text watchers that copy each field into an int
 * and refresh the inline warnings. Saving runs validateInput, may route through an ad dialog
 * depending on a persisted save counter, and ends in saveTracker, which inserts or updates through
 * the view model and opens the result screen. The chosen date lives in calendar while hour and
 * minute are kept apart, and the two are merged only at save time.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_pressure;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;
import app.databinding.AddTrackerBloodPressureBinding;
import dialog.SelectTimeDialog;
import dialog.SuggestionBpDialog;

import prefs.PreferenceHelper;

import banner.BannerConfig;

import callback.AdCallback;

import app.bloodpressure.statistics.BloodPressureViewModel;

import keyboard.KeyboardVisibilityWatcher;

import base.BaseActivity;

import bloodpressure.BloodPressureRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTrackerBloodPressureActivity extends BaseActivity<AddTrackerBloodPressureBinding> {


    /**
     * Holds the chosen date, and in edit mode starts as the record's full timestamp; the time of
     * day is tracked separately in hour and minute.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Two-digit year pattern, used for both the default text and picked dates; validateInput
     * treats the literal text "--/--/--" as a missing date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Set to the current time in initViews, then replaced by the time picker or by the record
     * being edited.
     */
    private int hour;
    private int minute;
    private int year;
    private int month;
    private int day;
    /**
     * Mirrors of the three input fields, written by the text watchers; an empty or unparsable
     * field stores 0.
     */
    private int systolic;
    private int diastolic;
    private int pulse;
    /**
     * Comes from the "id_tracker" extra, defaulting to 0, and is reused as the id of the updated
     * record.
     */
    private int trackerId;

    private boolean isEditMode = false;
    /**
     * True while the matching field holds any text; the warnings stay hidden until these flags
     * allow them.
     */
    private boolean hasSystolic;
    private boolean hasDiastolic;
    private boolean hasPulse;
    private BloodPressureViewModel viewModel;
    private List<BloodPressureRecord> trackers;
    /**
     * The record whose id equals trackerId, found by a linear scan over trackers.
     */
    private BloodPressureRecord editTracker;


    private void showTimePicker(View view) {
        SelectTimeDialog timePickerDialog = new SelectTimeDialog(this);
        timePickerDialog.setTimeListener(new SelectTimeDialog.TimeListener() {
            @Override
            public void onAcceptTime(Long time) {
                updateTime(time);
            }
        });
        timePickerDialog.show();
    }

    /**
     * Keeps only the hour and minute of the picked instant and leaves calendar untouched, so the
     * date part of millis is ignored; e.g. a pick of 14:05 sets hour 14, minute 5 and shows
     * "14:05".
     */
    private void updateTime(Long millis) {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(millis);
        hour = picked.get(Calendar.HOUR_OF_DAY);
        minute = picked.get(Calendar.MINUTE);
        binding.tvTime.setText(timeFormat.format(picked.getTimeInMillis()));
    }


    private void showDatePicker(View view) {
        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                updateDate(view, year, month, dayOfMonth);
            }
        };
        // The dialog opens on calendar's current date, which is the record's date in edit mode and
        // otherwise the moment the activity was created.
        DatePickerDialog pickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme, callback, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        pickerDialog.show();
    }

    private void updateDate(DatePicker view, int year, int month, int dayOfMonth) {
        // Changes only year, month and day, keeping calendar's time fields; DatePicker hands over
        // a zero-based month, which Calendar also expects.
        calendar.set(year, month, dayOfMonth);
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
    }

    private void showSuggestionDialog(View view) {
        SuggestionBpDialog suggestionBpDialog = new SuggestionBpDialog(this);
        suggestionBpDialog.show();
    }

    private void loadAdaptiveBanner() {
        // Without a network connection or with the adaptive banner switched off, the banner
        // container is hidden and no load is attempted.
        if (!NetworkUtil.isNetworkAvailable(this) || !AdConfig.isLoadBannerAll) {
            binding.banner.setVisibility(View.GONE);

        } else {
            BannerConfig.BannerConfigBuilder builder = new BannerConfig.BannerConfigBuilder();
            builder.adUnitId = getString(R.string.banner_all);
            builder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // The interval is turned into an int through its string form, so parseInt throws
            // NumberFormatException if that string is not a plain integer.
            builder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            builder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), builder);

        }
    }

    private void loadCollapsibleBanner() {
        // Same gate as the adaptive banner, but keyed on the collapsible banner switch.
        if (!NetworkUtil.isNetworkAvailable(this) || !AdConfig.isLoadBannerCollapse) {
            binding.banner.setVisibility(View.GONE);

        } else {
            BannerConfig.BannerConfigBuilder builder = new BannerConfig.BannerConfigBuilder();
            builder.adUnitId = getString(R.string.banner_colapse);
            builder.bannerSize = BannerConfig.BannerSize.CollapsibleBottom;
            builder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            builder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), builder);

        }
    }

    @Override
    protected AddTrackerBloodPressureBinding createViewBinding() {
        return AddTrackerBloodPressureBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initViews() {

        // Preloads the back-navigation interstitial only when none is held yet, so repeated visits
        // reuse a loaded ad.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null && AdManager.getInstance().isAdsEnabled()) {
            InterstitialAdManager.Companion.loadBackAd(this);
        }
        viewModel = new ViewModelProvider(this).get(BloodPressureViewModel.class);
        // A null result becomes an empty list, so the edit lookup scans nothing instead of
        // dereferencing null.
        trackers = viewModel.getAllRecords();
        if(trackers==null){
            trackers  = new ArrayList<>();
        }
        // Initialize default values for date and time
        Calendar calendarNow = Calendar.getInstance();
        // Defaults to now; these values are what a new record gets unless the pickers change them.
        binding.tvDate.setText(dateFormat.format(calendarNow.getTime()));
        binding.tvTime.setText(timeFormat.format(calendarNow.getTimeInMillis()));
        hour = calendarNow.get(Calendar.HOUR_OF_DAY);
        minute = calendarNow.get(Calendar.MINUTE);

        // Runs after the defaults so that, in edit mode, the record's values, date and time
        // replace them.
        loadTrackerForEdit();


        // An open keyboard hides the banner; closing it restores the banner only if the same load
        // conditions still hold.
        KeyboardVisibilityWatcher.observe(this, isKeyboardOpen -> {
            updateBannerVisibility(isKeyboardOpen);
        });

        // With ads enabled the collapsible banner is loaded, otherwise the adaptive one;
        // updateBannerVisibility mirrors this choice.
        if (AdManager.getInstance().isAdsEnabled()) {
            loadCollapsibleBanner();
        } else {
            loadAdaptiveBanner();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Set click listeners for buttons
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        // Three characters cap each field at 999, which the 300 and 200 range checks then reject.
        binding.etDiastolicInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        binding.etSystolicInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        binding.etPulseInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        binding.btnSaveTrackerBP.setOnClickListener(this::onSaveClicked);
        binding.layoutTime.setOnClickListener(this::showTimePicker);
        binding.layoutDate.setOnClickListener(this::showDatePicker);
        binding.imgBpType.setOnClickListener(this::showSuggestionDialog);


        binding.etSystolicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For empty text the flag turns false and parseInt throws, so systolic falls back
                // to 0; non-numeric text also gives 0 but leaves the flag true, which makes the
                // warning show.
                try {
                    hasSystolic = !s.toString().isEmpty();
                    systolic = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    systolic = 0;
                    e.printStackTrace();
                }
                // Re-evaluated on every edit so the warning follows the current pair of values.
                updateBloodPressureWarning();
            }
        });
        binding.etDiastolicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same handling as systolic: empty text clears the flag and stores 0.
                    hasDiastolic = !s.toString().isEmpty();
                    diastolic = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    diastolic = 0;
                    e.printStackTrace();
                }
                updateBloodPressureWarning();
            }
        });
        binding.etPulseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Pulse feeds only the pulse warning, not the pressure warning.
                    hasPulse = !s.toString().isEmpty();
                    pulse = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    pulse = 0;
                    e.printStackTrace();
                }
                updatePulseWarning();
            }
        });
    }

    /**
     * Updates the blood pressure warning based on the current systolic and diastolic values.
     * The warning stays hidden until both values have been entered.
     */
    private void updateBloodPressureWarning() {
        if (hasSystolic && hasDiastolic) {
            // Both values must lie in 20..300 inclusive and systolic must exceed diastolic; e.g.
            // 120/80 hides the warning, while 80/120 or 120/120 shows it.
            if (systolic >= 20 && systolic <= 300 && diastolic >= 20 && diastolic <= 300 && systolic > diastolic) {
                binding.tvErrors.setVisibility(View.GONE);
            } else {
                binding.tvErrors.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvErrors.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the pulse warning based on the current pulse value.
     * The warning stays hidden until a pulse has been entered.
     */
    private void updatePulseWarning() {
        if (hasPulse) {
            // Inclusive range 20..200; e.g. 19 or 201 shows the warning and 60 hides it.
            if (pulse >= 20 && pulse <= 200) {
                binding.tvErrorsPulse.setVisibility(View.GONE);
            } else {
                binding.tvErrorsPulse.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvErrorsPulse.setVisibility(View.GONE);
        }
    }

    /**
     * Calculates the blood pressure type based on the provided systolic and diastolic readings.
     *
     * @param systolic  The systolic blood pressure value.
     * @param diastolic The diastolic blood pressure value.
     * @return The calculated blood pressure type as a level from 0 to 4.
     */
    private int getBloodPressureType(int systolic, int diastolic) {

        int systolicLevel;

        // Systolic bands: below 120 gives 0, 120–129 gives 1, 130–139 gives 2, 140–179 gives 3,
        // 180 and above gives 4.
        if (systolic < 120) {
            systolicLevel = 0;
        } else if (systolic < 130) {
            systolicLevel = 1;
        } else if (systolic < 140) {
            systolicLevel = 2;
        } else if (systolic < 180) {
            systolicLevel = 3;
        } else {
            systolicLevel = 4;
        }

        int diastolicLevel;
        // Diastolic bands skip level 1: below 80 gives 0, 80–89 gives 2, 90–119 gives 3, 120 and
        // above gives 4.
        if (diastolic < 80) {
            diastolicLevel = 0;
        } else if (diastolic < 90) {
            diastolicLevel = 2;
        } else if (diastolic < 120) {
            diastolicLevel = 3;
        } else {
            diastolicLevel = 4;
        }

        // The worse of the two readings decides the type; e.g. 125/85 gives max(1, 2) = 2, and
        // 185/70 gives max(4, 0) = 4.
        int highestLevel = Math.max(systolicLevel, diastolicLevel);

        // Each level maps to itself; the default branch returns 4, though highestLevel can only be
        // 0 to 4 here.
        switch (highestLevel) {
            case 0:
                return 0;

            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
            default:
                return 4;
        }
    }

    /**
     * Validates user input for blood pressure readings.
     *
     * @return A {@code boolean} value indicating whether the user input is valid.
     */
    private boolean validateInput() {
        // Check if the input is valid
        if (systolic < 20 || systolic > 300 || diastolic < 20 || diastolic > 300 || systolic <= diastolic || pulse < 20 || pulse > 200) {
            // Input is invalid
            if (binding.etSystolicInput.getText().toString().isEmpty()
                    || binding.etDiastolicInput.getText().toString().isEmpty()
                    || binding.etPulseInput.getText().toString().isEmpty()) {
                // Display a message for empty input
                Toast.makeText(this, getString(R.string.msg_error_blood_pressure_value), Toast.LENGTH_SHORT).show();
            } else {
                // Only the first failing rule is reported, in this priority: value range, then
                // systolic above diastolic, then pulse range. Empty fields are checked before this
                // because they store 0, which would otherwise produce the range message instead.
                if (systolic < 20 || systolic > 300 || diastolic < 20 || diastolic > 300) {
                    // Display a message for invalid values
                    Toast.makeText(this, getString(R.string.msg_error_blood_valid_value_blood_pressure_sys_dia), Toast.LENGTH_SHORT).show();
                } else if (systolic <= diastolic) {
                    // Display a message for invalid systolic to diastolic relationship
                    Toast.makeText(this, getString(R.string.msg_error_systolic_to_diastolic), Toast.LENGTH_SHORT).show();
                } else if (pulse < 20 || pulse > 200) {
                    // Display a message for invalid pulse value
                    Toast.makeText(this, getString(R.string.msg_error_blood_valid_value_blood_pressure_pul), Toast.LENGTH_SHORT).show();
                }
            }

            // Any failed value rule ends validation here, whichever message was shown.
            return false;
        } else if (binding.tvDate.getText().equals("--/--/--") || binding.tvTime.getText().equals("--:--")) {
            // Values are valid but the date or time is missing
            Toast.makeText(this, getString(R.string.msg_error_blood_date_time), Toast.LENGTH_SHORT).show();
            // The date and time placeholders are only checked once all three values pass.
            return false;
        }
        return true;
    }

    private void loadTrackerForEdit() {
        // Edit mode and the target id both come from intent extras, defaulting to false and 0, so
        // a plain launch opens an empty form.
        isEditMode = getIntent().getBooleanExtra("is_edit_tracker", false);
        trackerId = getIntent().getIntExtra("id_tracker", 0);
        if (isEditMode) {
            // Every record is scanned without stopping early, so if two records share the id the
            // later one is used.
            for (BloodPressureRecord tracker : trackers) {
                if (tracker.getId() == trackerId) {
                    editTracker = tracker;
                }
            }
            // Assigned directly as well as through setText, so the fields hold the record's values
            // whether or not the text watchers are attached yet.
            systolic = editTracker.getSystolic();
            diastolic = editTracker.getDiastolic();
            pulse = editTracker.getPulse();
            binding.etSystolicInput.setText(String.valueOf(editTracker.getSystolic()));
            binding.etDiastolicInput.setText(String.valueOf(editTracker.getDiastolic()));
            binding.etPulseInput.setText(String.valueOf(editTracker.getPulse()));
            binding.etTakeNote.setText(editTracker.getNote());
            // Takes the record's full timestamp; hour and minute are extracted so an unchanged
            // save keeps the original time of day.
            calendar.setTimeInMillis(editTracker.getTime());
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            binding.tvDate.setText(dateFormat.format(calendar.getTime()));
            binding.tvTime.setText(timeFormat.format(calendar.getTime()));
            binding.tvHeader.setText(getString(R.string.edit_record));
            binding.btnSaveTrackerBP.setText(getString(R.string.save_change));
        }
    }

    /**
     * remove is true while the keyboard is open.
     */
    private void updateBannerVisibility(boolean remove) {
        if (remove) {
            binding.banner.setVisibility(View.GONE);
        } else {
            // The same switch as the banner that initViews loaded: collapsible while ads are on.
            if (NetworkUtil.isNetworkAvailable(this) && (AdManager.getInstance().isAdsEnabled() ? AdConfig.isLoadBannerCollapse : AdConfig.isLoadBannerAll)) {
                binding.banner.setVisibility(View.VISIBLE);
            } else {
                binding.banner.setVisibility(View.GONE);
            }
        }
    }

    private void onCloseClicked(View view){
        // The interstitial is shown only when the back-ad switch is on, a network is available,
        // canShowInterstitial allows it and ads are enabled; otherwise navigation is immediate.
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            showAdThenNavigate();
        } else {
            navigateToMain();
        }
    }
    private void onSaveClicked(View view) {
        if (validateInput()) {
            // Unlocked users never see the ad dialog; their counter still grows on each save.
            if (UnitPrefs.isUnlocked(this)) {
                UnitPrefs.incrementSaveCount(this);
                saveTracker();
            } else {
                int count = UnitPrefs.getSaveCount(this);
                // For locked users the dialog appears when the counter is 0, 2 or 4, and the save
                // then happens in SaveAfterAdCallback. On other counts the counter grows and the
                // save is immediate, so counts 1, 3 and from 5 upward skip the dialog.
                if (count == 0 || count == 2 || count == 4) {
                        showAdDialog(this, new SaveAfterAdCallback(this));
                } else {
                    UnitPrefs.incrementSaveCount(this);
                    saveTracker();
                }
            }
        }
    }

    /**
     * Package-private and final so SaveAfterAdCallback can finish a save that waited on the ad
     * dialog.
     */
    final void saveTracker() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        // Merges the picked date with the separately kept hour and minute; the seconds and
        // milliseconds already in calendar are left as they were.
        calendar.set(year, month, day, hour, minute);
        // Values are parsed again from the text fields rather than taken from the
        // watcher-maintained ints.
        systolic = Integer.parseInt(binding.etSystolicInput.getText().toString());
        diastolic = Integer.parseInt(binding.etDiastolicInput.getText().toString());
        pulse = Integer.parseInt(binding.etPulseInput.getText().toString());
        // A new record carries a null id and a type computed by getBloodPressureType.
        BloodPressureRecord newRecord = new BloodPressureRecord(null, systolic, diastolic, pulse, calendar.getTimeInMillis(), getBloodPressureType(systolic, diastolic), binding.etTakeNote.getText().toString());
        // A timestamp later than now is refused with a message, nothing is stored, and the form
        // stays open.
        if (calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            Toast.makeText(this, getString(R.string.not_valid_time), Toast.LENGTH_SHORT).show();
        } else {
            if (isEditMode) {
                // Built with trackerId so the update targets the record being edited.
                BloodPressureRecord updatedRecord = new BloodPressureRecord(
                        trackerId, systolic, diastolic, pulse, calendar.getTimeInMillis(), getBloodPressureType(systolic, diastolic), binding.etTakeNote.getText().toString()
                );
                viewModel.update(updatedRecord);
                Intent intent = new Intent(this, ResultTrackerBloodPressureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type_blood_pressure", getBloodPressureType(systolic, diastolic));
                bundle.putInt("systolic", systolic);
                bundle.putInt("diastolic", diastolic);
                bundle.putInt("pulse", pulse);
                // Only the edit path sets is_success; the insert path leaves that extra unset.
                bundle.putBoolean("is_success", true);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // A new reading is inserted, and the result screen gets the same type and values
                // as in edit mode.
                viewModel.insert(newRecord);
                Intent intent = new Intent(this, ResultTrackerBloodPressureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type_blood_pressure", getBloodPressureType(systolic, diastolic));
                bundle.putInt("systolic", systolic);
                bundle.putInt("diastolic", diastolic);
                bundle.putInt("pulse", pulse);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    private void showAdThenNavigate() {
        // Every callback below ends in navigateToMain, so leaving the screen does not depend on
        // whether the ad is shown.
        AdManager.getInstance().showInterstitial(
                this,
                InterstitialAdManager.backAd,
                new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Stores the moment the ad closed under this preference key.
                        PreferenceHelper.putLong(AddTrackerBloodPressureActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                        navigateToMain();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        navigateToMain();
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        super.onAdFailedToShow(adError);
                        navigateToMain();
                    }

                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        // The back ad is reloaded before leaving, so a later screen can find one
                        // ready.
                        InterstitialAdManager.Companion.loadBackAd(AddTrackerBloodPressureActivity.this);
                        navigateToMain();
                    }

                }
        );
    }

    private void navigateToMain() {
        // The soft keyboard is hidden through the focused view's window token before the screen
        // changes; with nothing focused this step is skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Edit mode returns to the detail screen below. New-record mode opens MainActivity and
        // clears the task, so back does not return to this form.
        if(!isEditMode){
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Same gate as the close button, so system back and the on-screen back behave alike.
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            showAdThenNavigate();
        } else {
            navigateToMain();
        }
    }
}
