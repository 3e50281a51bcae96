/*
 * Screen for adding a blood oxygen reading, or editing one when opened with the is_edit_tracker
 * extra. initViews sets the band thresholds, fills in the current date and time, and in edit mode
 * loads the chosen record over them. Each edit of the input is parsed into bloodOxygenValue, which
 * moves the range markers and the error text. On save, the input is checked and may be preceded by
 * an interstitial through SaveCallback; then classifyBloodOxygen sets bloodOxygenType, which
 * saveRecord reads. saveRecord merges the picked date in calendar with hourOfDay and minuteOfHour,
 * writes through the view model and opens the result screen.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;

import banner.BannerConfig;
import callback.AdCallback;
import app.ads.helpers.AdConfig;
import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.TemperatureRepository;
import app.ads.helpers.UnitPrefs;
import base.BaseActivity;
import app.databinding.AddTrackerBloodOxygenBinding;
import app.dialog.InfoDialog;
import dialog.SelectTimeDialog;
import bloodoxygen.BloodOxygenRecord;
import network.NetworkListener;
import network.NetworkObserver;
import prefs.PreferenceHelper;
import viewmodel.TrackerBloodOxygenViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTrackerBloodOxygenActivity extends BaseActivity<AddTrackerBloodOxygenBinding> {
    private final ArrayList<String> messages = new ArrayList<>();
    /**
     * Last whole number parsed from the input, or 0 after a failed parse. It is package-visible so
     * SaveCallback can pass it to classifyBloodOxygen.
     */
    int bloodOxygenValue;
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Time of day is kept apart from calendar because the time picker only updates these two
     * fields; saveRecord merges them with the date held in calendar.
     */
    private int hourOfDay;
    private int minuteOfHour;
    /**
     * Holds the picked date, and in edit mode the record's date. saveRecord overwrites its fields
     * and reads its millis as the record time.
     */
    private final Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Chooses update over insert in saveRecord, and where navigateBack returns to.
     */
    private boolean isEditMode = false;
    private int trackerId;
    private TrackerBloodOxygenViewModel viewModel;
    private List<BloodOxygenRecord> records;
    private BloodOxygenRecord editingRecord;
    /**
     * Set only by classifyBloodOxygen, so that call must come before saveRecord, which stores this
     * value and passes it on.
     */
    private int bloodOxygenType;
    /**
     * True while the input has any text. It lets updateIndicators hide the error text for an empty
     * field even though the value is then 0.
     */
    private boolean hasValue;

    @Override
    protected AddTrackerBloodOxygenBinding createViewBinding() {
        return AddTrackerBloodOxygenBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // A back interstitial is requested only when none is cached, so an ad already loaded is
        // reused.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null && AdManager.getInstance().isAdsEnabled()) {
            InterstitialAdManager.Companion.loadBackAd(this);
        }
        PrefsUtils.init(this);
        BloodSugarRepository.INSTANCE.initDatabase(this);
        BloodPressureRepository.INSTANCE.initDatabase(this);
        BloodOxygenRepository.INSTANCE.initDatabase(this);
        TemperatureRepository.INSTANCE.initDatabase(this);
        viewModel = new ViewModelProvider(this).get(TrackerBloodOxygenViewModel.class);
        // Only prepareEditMode uses these records, to find the one being edited. A null result is
        // replaced by an empty list so that loop can run.
        this.records = viewModel.getAllRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Argument order is critical 90, normalMax 97, normalMin 94. Until this runs all three
        // thresholds are 0.
        setThresholds(90, 97, 94);
        Calendar calendar = Calendar.getInstance();
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));
        // Add mode defaults to now; the calendar field also starts at the current date.
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);
        // Runs after the defaults so that an edited record's value, date, time and note replace
        // them.
        prepareEditMode();

        NetworkObserver.observe(this, new NetworkListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                if (!isConnected) {
                    binding.rlBanner.setVisibility(View.GONE);
                } else {
                    // The same switch as the banner loaded below: collapsible while ads are on.
                    if (NetworkUtil.isNetworkAvailable(AddTrackerBloodOxygenActivity.this) && (AdManager.getInstance().isAdsEnabled() ? AdConfig.isLoadBannerCollapse : AdConfig.isLoadBannerAll)) {
                        binding.rlBanner.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlBanner.setVisibility(View.GONE);
                    }


                }
            }
        });
        PrefsUtils.init(this);

        // When the flag is set, notification 9999 is cancelled and the flag cleared, so this
        // happens once per flag set.
        if (PrefsUtils.getBoolean("ClickFormNotify")) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            notificationManager.cancel(9999);
            PrefsUtils.putBoolean("ClickFormNotify", false);
        }
        // With ads enabled the collapsible banner is used; otherwise the adaptive banner, which
        // needs isLoadBannerAll.
        if (AdManager.getInstance().isAdsEnabled()){
            loadCollapsibleBanner();
        }else {
            loadAdaptiveBanner();
        }

    }
    private boolean parseEnabled =true;

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.layoutTime.setOnClickListener(this::openTimePicker);

        binding.layoutDate.setOnClickListener(this::openDatePicker);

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
                    String text = editable.toString();
                    // Input such as ".5" becomes "0.5" with the cursor at the end. This setText
                    // fires this watcher again with the new text.
                    if (text.startsWith(".")) {
                        binding.etBloodSugarInput.setText("0" + text);
                        binding.etBloodSugarInput.setSelection(binding.etBloodSugarInput.length());
                    }
                    hasValue = !editable.toString().isEmpty();
                    if (parseEnabled) {
                        // Integer.parseInt rejects decimals, so "98" gives 98 but "95.5" or "0.5"
                        // throws and sets the value to 0.
                        bloodOxygenValue = Integer.parseInt(editable.toString());

                        Log.d("afterText", "called with text Input and bsValue" + text + "_" + bloodOxygenValue);
                    }
                    parseEnabled = true;

                } catch (NumberFormatException e) {
                    bloodOxygenValue = 0;
                    e.printStackTrace();
                }
                Log.d("AddTrackerBloodSugar", "text change with value " + bloodOxygenValue);
                // Runs after every edit. For empty text the value is 0, so the critical marker
                // shows, but the error text stays hidden.
                updateIndicators(bloodOxygenValue);
            }
        });

        binding.btnSaveTrackerBS.setOnClickListener(this::onSaveClick);
        binding.imgMoreInfoBs.setOnClickListener(this::showHelpDialog);
    }

    private void onBackClicked(View view) {
        // Same test as onBackPressed: an ad is shown only when the back-ad flag, network,
        // canShowInterstitial and ads enabled all hold.
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            showAdThenFinish();
        } else {
            navigateBack();
        }
    }

    private void prepareEditMode() {
        isEditMode = getIntent().getBooleanExtra("is_edit_tracker", false);
        trackerId = getIntent().getIntExtra("id_tracker", 0);
        if (isEditMode) {
            // If several records share the id, the last one in the list wins.
            for (BloodOxygenRecord record : records) {
                if (record.getId() == trackerId) {
                    editingRecord = record;
                }
            }

            // set blood oxygen value
            bloodOxygenValue = editingRecord.getValue();
            binding.etBloodSugarInput.setText(String.valueOf(editingRecord.getValue()));
            // The local calendar only drives the shown date and time. this.calendar keeps the
            // record's date, so saving without picking a new date keeps it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(editingRecord.getTime());
            this.calendar.setTimeInMillis(editingRecord.getTime());
            // set time, date
            hourOfDay = this.calendar.get(Calendar.HOUR_OF_DAY);
            minuteOfHour = this.calendar.get(Calendar.MINUTE);
            binding.tvDate.setText(dateFormat.format(calendar.getTime()));
            binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));
            binding.etTakeNote.setText(editingRecord.getNote());

            // update ui
            binding.tvHeader.setText(getString(R.string.edit_record));
            binding.btnSaveTrackerBS.setText(getString(R.string.save_change));

        }
    }

    private void applyPickedTime(Long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Only hour and minute are taken from the picked millis; its date part is ignored.
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);
        binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));
    }

    private void openTimePicker(View view) {

        SelectTimeDialog dialog = new SelectTimeDialog(this);
        dialog.setTimeListener((Long millis) -> applyPickedTime(millis));
        dialog.show();
    }

    private void applyPickedDate(DatePicker view, int year, int month, int dayOfMonth) {
        // set(year, month, day) leaves calendar's time fields alone; month is zero-based, as
        // DatePicker gives it.
        calendar.set(year, month, dayOfMonth);
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
    }

    private void openDatePicker(View v) {
        // The dialog opens on calendar's current date, which in edit mode is the record's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.TimePickerTheme, (DatePicker view, int year, int month, int dayOfMonth) -> applyPickedDate(view, year, month, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    private void onSaveClick(View v) {
        if (validateInput()) {
            if (!UnitPrefs.isUnlocked(this)) {
                int count = UnitPrefs.getSaveCount(this);
                // Without the unlock, saves at counts 0, 2 and 4 go through an interstitial and
                // SaveCallback saves afterwards. For example, at count 1 the count becomes 2 and
                // the record saves directly; the next save, at count 2, shows the ad.
                if (count == 0 || count == 2 || count == 4) {
                    showInterstitialThen(this, new SaveCallback(this));
                } else {
                    UnitPrefs.incrementSaveCount(this);
                    classifyBloodOxygen(bloodOxygenValue);
                    saveRecord();
                }
            } else {
                // Unlocked users still have their saves counted but never see the ad.
                UnitPrefs.incrementSaveCount(this);
                classifyBloodOxygen(bloodOxygenValue);
                saveRecord();
            }
        }
    }

    private void showHelpDialog(View v) {
        InfoDialog dialog = new InfoDialog(this);
        dialog.show();
    }



    private void loadAdaptiveBanner() {
        if (NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(R.string.banner_all);
            bannerConfig.bannerSize = BannerConfig.BannerSize.Adaptive;
            // The interval goes through its string form to an int. Text that is not a whole number
            // throws NumberFormatException.
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void loadCollapsibleBanner() {
        if (NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerCollapse) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(R.string.banner_colapse);
            bannerConfig.bannerSize = BannerConfig.BannerSize.CollapsibleBottom;
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void navigateBack() {
        // The keyboard is hidden before leaving so it does not stay over the next screen.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Edit mode returns to the detail screen below. Add mode returns to MainActivity and clears
        // the task stack with finishAffinity.
        if (!isEditMode) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }

    final void saveRecord() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // set(y, m, d, h, min) leaves seconds and milliseconds as calendar already had them.
        calendar.set(year, month, dayOfMonth, hourOfDay, minuteOfHour);
        BloodOxygenRecord record = new BloodOxygenRecord(null, bloodOxygenValue, calendar.getTimeInMillis(), binding.etTakeNote.getText().toString(), bloodOxygenType);

        // A time later than now is refused with a toast. Nothing is saved and the screen stays
        // open.
        if (calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            Toast.makeText(this, getString(R.string.not_valid_time), Toast.LENGTH_SHORT).show();
        } else {
            if (isEditMode) {
                // The update keeps trackerId so it targets the existing record; the insert below
                // uses the record built above with a null id.
                BloodOxygenRecord updatedRecord = new BloodOxygenRecord(trackerId, bloodOxygenValue, calendar.getTimeInMillis(), binding.etTakeNote.getText().toString(), bloodOxygenType);

                viewModel.updateRecord(updatedRecord);
                Intent intent = new Intent(this, ResultTrackerBloodOxygenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type_bo", bloodOxygenType);
                bundle.putInt("value", bloodOxygenValue);
                // is_success is sent only after an update, not after an insert.
                bundle.putBoolean("is_success", true);
                intent.putExtras(bundle);

                startActivity(intent);

            } else {
                viewModel.insertRecord(record);
                Intent intent = new Intent(this, ResultTrackerBloodOxygenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type_bo", bloodOxygenType);
                bundle.putInt("value", bloodOxygenValue);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        }
    }

    /**
     * Filled by setThresholds and read by classifyBloodOxygen and updateIndicators; all are 0
     * before then.
     */
    private int normalMin, normalMax, criticalLimit;

    /**
     * Results: below 90 gives type 3, 94 to 100 gives type 2, and anything else gives type 0,
     * i.e. 90 to 93 and above 100. Like updateIndicators and the range labels, 90 is in the low
     * band.
     */
    final void classifyBloodOxygen(int value) {
        // Branches are tested in order. 97 matches both the second and third tests, and 94 matches
        // both the third and fourth, so the earlier branch decides: 97 gives 2 and 94 gives 2.
        if (value < criticalLimit) {
            bloodOxygenType = 3;
        } else if (value >= normalMax && value <= 100) {
            bloodOxygenType = 2;
        } else if (value >= normalMin && value <= normalMax) {
            bloodOxygenType = 2;
        } else if (value <= normalMin && value >= 90) {
            bloodOxygenType = 0;
        } else {
            bloodOxygenType = 0;
        }
        Log.d("setType", "typeBloodSugar " + bloodOxygenType);
    }

    private void setThresholds(int critical, int normalMax, int normalMin) {
        this.criticalLimit = critical;
        this.normalMin = normalMin;
        this.normalMax = normalMax;
        // With 90, 97, 94 the labels read "90 ~ 93", "94 ~ 96", "97 ~ 100" and "< 90%". The low
        // band's lower edge is a fixed 90, not the critical argument.
        binding.tvRangeLowValue.setText("90 ~ " + (normalMin - 1));
        binding.tvRangeNormalValue.setText(String.valueOf(normalMin) + " ~ " + (normalMax - 1));
        binding.tvRangePreDiabetesValue.setText(String.valueOf(normalMax) + " ~ " + 100);
        binding.tvRangeDiabetesValue.setText("< " + String.valueOf(critical) + "%");
    }

    private void updateIndicators(int value) {
        // Same band edges as the labels. The normal band ends below normalMax, so 94 to 96 marks
        // normal. A value above 100 matches no branch, and the markers keep their last state.
        if (value < criticalLimit) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.VISIBLE);
        } else if (value >= normalMax && value <= 100) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.VISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (value >= normalMin && value < normalMax) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.VISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (value >= 90 && value < normalMin) {
            binding.imgSelectRange.setVisibility(View.VISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        }

        if (hasValue) {
            // These are the same 60 to 100 bounds that validateInput enforces on save. For
            // example, 55 shows the emergency text and 101 the high text.
            if (value < 60) {
                binding.tvErrors.setText(getString(R.string.text_blood_oxygen_emergency));
                binding.tvErrors.setVisibility(View.VISIBLE);
            } else if (value > 100) {
                binding.tvErrors.setText(getString(R.string.text_blood_oxygen_high));
                binding.tvErrors.setVisibility(View.VISIBLE);
            } else {
                binding.tvErrors.setVisibility(View.GONE);
            }
        } else {
            binding.tvErrors.setVisibility(View.GONE);
        }
    }

    private void showAdThenFinish() {
        // Every outcome ends in navigateBack, so leaving the screen does not depend on the ad
        // showing.
        AdManager.getInstance().showInterstitialAd(this, InterstitialAdManager.backAd, new AdCallback() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Stores the time the ad closed under TURN_ON_OFF_RESUME_15S.
                PreferenceHelper.putLong(AddTrackerBloodOxygenActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                navigateBack();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                navigateBack();

            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                navigateBack();
            }

            @Override
            public void onAdFinished() {
                super.onAdFinished();
                // Requests a fresh back ad so a later screen has one ready.
                InterstitialAdManager.Companion.loadBackAd(AddTrackerBloodOxygenActivity.this);
                navigateBack();
            }


        });
    }

    @Override
    public void onBackPressed() {
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            showAdThenFinish();
        } else {
            navigateBack();
        }
    }

    private boolean validateInput() {
        // Empty text gets its own message before the range check. Its parsed value of 0 would
        // otherwise fail that check with the range message.
        if (binding.etBloodSugarInput.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.msg_error_blood_blood_oxygen), Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean isValid = true;

        // Unparsable text such as "95.5" leaves the value at 0 and fails here.
        if (bloodOxygenValue < 60 || bloodOxygenValue > 100) {
            Toast.makeText(this, getString(R.string.msg_error_blood_valid_value_blood_oxygen), Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        if (isValid) {
            // The date and time labels are compared against their placeholder text; either
            // placeholder blocks the save.
            if (binding.tvDate.getText().equals("--/--/--") || binding.tvTime.getText().equals("--:--")) {
                Toast.makeText(this, getString(R.string.msg_error_blood_date_time), Toast.LENGTH_SHORT).show();
                isValid = false;
            }
        }

        return isValid;
    }
}
