/*
 * Home screen of the tracker. Four cards open the add screens. Tapping a row in the recent list
 * opens that reading's detail screen with its id. The alarm card stores a reminder time in
 * preferences, schedules it and shows it. The recent list is reloaded from the four repositories
 * in onResume. The host activity calls the listener methods to load, show or hide the native ad in
 * the ad frame.
 */
package com.pritevik.bptracking.diabetestracker.view.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritevik.bptracking.diabetestracker.service.AlarmReceiver;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen.AddTrackerBloodOxygenActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen.TrackerBloodOxygenDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.AddTrackerBloodPressureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.TrackerBloodPressureDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.AddTrackerBloodSugarActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.TrackerBloodSugarDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.temperature.AddTrackerTemperatureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.temperature.TrackerTemperatureDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.MainActivityListener;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.TemperatureRepository;
import app.databinding.FragmentHomeBinding;
import app.dialog.AlarmDialog;
import base.BaseFragment;
import ui.tracker.RecentTrackerAdapter;

/**
 * Home page: cards that open the add screens, the daily reminder, the home native ad and the
 * latest readings of all four kinds, newest first.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements MainActivityListener {
    private RecentTrackerAdapter adapter;

    @Override
    protected FragmentHomeBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container);
    }

    /**
     * Registers this fragment with the host activity; the cast throws if the host is not a
     * MainActivity, and requireActivity throws if the fragment is detached.
     */
    @Override
    protected void initViews() {
        ((MainActivity) requireActivity()).setNavigator(this);
        // The four null lists leave the adapter empty until onResume fills it; each lambda sends
        // the tapped record id to the detail screen for its own kind of reading.
        adapter = new RecentTrackerAdapter(requireContext(), null, null, null, null,
                id -> openDetail(TrackerBloodSugarDetailActivity.class, id),
                id -> openDetail(TrackerBloodPressureDetailActivity.class, id),
                id -> openDetail(TrackerBloodOxygenDetailActivity.class, id),
                id -> openDetail(TrackerTemperatureDetailActivity.class, id));
        binding.rvRecently.setAdapter(adapter);
        // Restores the label from a previously saved reminder, so it survives the view being
        // rebuilt.
        showAlarmTime();
    }

    @Override
    protected void initListeners() {
        binding.cvBloodSugarInfo.setOnClickListener(v -> open(AddTrackerBloodSugarActivity.class));
        binding.cvBloodPressureInfo.setOnClickListener(v -> open(AddTrackerBloodPressureActivity.class));
        binding.cvBloodOxygen.setOnClickListener(v -> open(AddTrackerBloodOxygenActivity.class));
        binding.cvTemperature.setOnClickListener(v -> open(AddTrackerTemperatureActivity.class));
        // The dialog opens at the current time; on a pick the millis are stored before
        // showAlarmTime runs, because that method reads the time back from preferences and would
        // otherwise show the old value.
        binding.cvAlarm.setOnClickListener(v -> {
            AlarmDialog dialog = new AlarmDialog(requireContext(), System.currentTimeMillis(), false);
            dialog.setListener(millis -> {
                PrefsUtils.putLong("AlarmTimeSet", millis);
                new AlarmReceiver().setAlarm(requireContext(), millis);
                showAlarmTime();
            });
            dialog.show();
        });
    }

    /** Readings may have been added, edited or deleted on another screen, so the list is reread on each return. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.updateData(BloodSugarRepository.INSTANCE.getAll(), BloodPressureRepository.INSTANCE.getAllBloodPressure(),
                BloodOxygenRepository.INSTANCE.getAllBloodOxygen(), TemperatureRepository.INSTANCE.getAll());
        // Checked after updateData so the empty message matches the freshly loaded count; the list
        // shows whenever any of the four kinds has a reading.
        binding.notFound.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A stored 0 means no reminder was ever set, so the label keeps its layout text. Otherwise the
     * 12-hour pattern turns 14:05 into 02:05 PM, or the default locale's AM/PM marker.
     */
    private void showAlarmTime() {
        long time = PrefsUtils.getLong("AlarmTimeSet", 0L);
        if (time != 0L) {
            binding.tvAlarmTime.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time));
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    /**
     * The record id travels under the key id_tracker, so each detail screen must read that same
     * key.
     */
    private void openDetail(Class<?> screen, int id) {
        startActivity(new Intent(requireContext(), screen).putExtra("id_tracker", id));
    }

    @Override
    public void loadNativeAd() {
        // The manager is given the frame to fill; showing and hiding are left to the two methods
        // below.
        NativeAdManager.Companion.showHomeNative(requireContext(), binding.frAds);
    }

    @Override
    public void showNativeAd() {
        binding.frAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNativeAd() {
        // GONE, not INVISIBLE, so the empty ad frame takes no space on the page.
        binding.frAds.setVisibility(View.GONE);
    }

    /** Nothing on the home page changes while the add dialog is up. */
    @Override
    public void onDismiss() {
    }
}
